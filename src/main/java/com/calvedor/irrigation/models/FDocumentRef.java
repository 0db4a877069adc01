/*
 * Document reference that adds its own UUID key and the referenced document object to the base
 * reference data.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

/**
 * 基础的文档引用
 */

public class FDocumentRef extends DocumentRefData {
    public UUID getID() {
        return ID;
    }

    public void setID(UUID ID) {
        this.ID = ID;
    }

    //引用主键
    private UUID ID;

    public FDocument getDocument() {
        return Document;
    }

    public void setDocument(FDocument document) {
        Document = document;
    }

    private FDocument Document;
}
