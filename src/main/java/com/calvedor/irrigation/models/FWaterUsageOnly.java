/*
 * Builds an edit payload through the first WaterUsageData constructor with null log and land
 * GUIDs, so only the ID and the editable values are set.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.UUID;

/**
 * 用水记录本身（含主键），修改时只带可改的水量、备注、次数、面积和锁定状态
 */
public class FWaterUsageOnly extends WaterUsageData {
    private UUID ID;

    public FWaterUsageOnly(UUID id, BigDecimal waterAmount, String remark, int wateringCount, BigDecimal wateringCoverage, boolean locked) {
        super(null, null, waterAmount, remark, wateringCount, wateringCoverage, locked);
        ID = id;
    }

    public UUID getID() {
        return ID;
    }
}
