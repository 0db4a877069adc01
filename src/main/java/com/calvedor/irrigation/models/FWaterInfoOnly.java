/*
 * Pairs a WaterInfoData with a UUID identifier, either by wrapping a given data object or by
 * copying another instance; the ID has no setter.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

public class FWaterInfoOnly extends WaterInfoData {
    private UUID ID;

    public UUID getID() {
        return ID;
    }

    public FWaterInfoOnly() {

    }

    public FWaterInfoOnly(UUID ID, WaterInfoData data) {
        super(data);
        this.ID = ID;
    }

    public FWaterInfoOnly(FWaterInfoOnly rhs) {
        super(rhs);
        this.ID = rhs.ID;
    }
}
