package com.calvedor.irrigation.models;

import java.math.RoundingMode;
import java.util.UUID;

/**
 * 抄表记录（含主键）
 */
public class FWaterMeterLogSimple extends WaterMeterLogData {
    private UUID ID;

    public UUID getID() {
        return ID;
    }

    public void setID(UUID ID) {
        this.ID = ID;
    }

    /**
     * The reading rounded half up to two places with the unit 方, as getFormatDeltaVolume does.
     */
    public String getFormatVolume() {
        return getVolume().setScale(2, RoundingMode.HALF_UP).toString() + "方";
    }
}
