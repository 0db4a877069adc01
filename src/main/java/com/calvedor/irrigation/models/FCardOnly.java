/*
 * Adds a settable UUID key to the values CardData already holds.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

/**
 * 计量卡本身（含主键），不含关联对象
 */
public class FCardOnly extends CardData {
    private UUID ID;

    public UUID getID() {
        return ID;
    }

    public void setID(UUID ID) {
        this.ID = ID;
    }
}
