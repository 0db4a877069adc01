/*
 * Top of a chain of meter-log classes, adding an array of FDocumentRef to FWaterMeterLogRow.
 */
package com.calvedor.irrigation.models;

public class FWaterMeterLog extends FWaterMeterLogRow {
    private FDocumentRef[] Documents;

    public FDocumentRef[] getDocuments() {
        return Documents;
    }

    public void setDocuments(FDocumentRef[] documents) {
        Documents = documents;
    }
}
