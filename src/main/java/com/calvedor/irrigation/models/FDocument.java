/*
 * Adds a settable UUID key to the values DocumentData already holds.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

/**
 * 文档（含主键）
 */
public class FDocument extends DocumentData {
    private UUID ID;

    public UUID getID() {
        return ID;
    }

    public void setID(UUID ID) {
        this.ID = ID;
    }
}
