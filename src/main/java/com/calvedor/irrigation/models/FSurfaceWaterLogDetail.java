/*
 * Extends FSurfaceWaterLog with an array of FWaterUsage entries; the constructor passes its five
 * arguments on unchanged, and WaterUsages stays null until setWaterUsages is called.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

public class FSurfaceWaterLogDetail extends FSurfaceWaterLog {
    private FWaterUsage[] WaterUsages;

    public FSurfaceWaterLogDetail(UUID quotaSequenceGuid, ELogState logState, Date createdTime, UUID creatorGuid, BigDecimal acreageWater){
        super(quotaSequenceGuid, logState, createdTime, creatorGuid, acreageWater);
    }
    public FWaterUsage[] getWaterUsages() {
        return WaterUsages;
    }

    public void setWaterUsages(FWaterUsage[] waterUsages) {
        WaterUsages = waterUsages;
    }
}
