/*
 * Extends the meter-card model with its attached document references and the meter kind, station
 * and area names, so one object holds a card together with its pictures.
 */
package com.calvedor.irrigation.models;

/**
 * 有图片列表的计量卡展示
 */

public class FCardWithPic extends FCardOnly {
    private FDocumentRef[] Documents;

    private String MeterKindName;

    private String StationName;

    private String AreaName;

    /**
     * Returns the stored array itself, not a copy, and it stays null until setDocuments is called.
     */
    public FDocumentRef[] getDocuments() {
        return Documents;
    }

    public void setDocuments(FDocumentRef[] documents) {
        Documents = documents;
    }

    public String getMeterKindName() {
        return MeterKindName;
    }

    public void setMeterKindName(String meterKindName) {
        MeterKindName = meterKindName;
    }

    public String getStationName() {
        return StationName;
    }

    public void setStationName(String stationName) {
        StationName = stationName;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }
}
