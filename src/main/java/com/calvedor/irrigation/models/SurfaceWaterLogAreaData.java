/*
 * Pairs a log UUID with one area ID. Unlike SurfaceWaterGuid, the area ID here is an int, not a
 * UUID.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

public class SurfaceWaterLogAreaData {
    private UUID LogId;
    private int AreaId;

    public UUID getLogId() {
        return LogId;
    }
    public void setLogId(UUID logId) {
        LogId = logId;
    }
    public int getAreaId() {
        return AreaId;
    }
    public void setAreaId(int areaId) {
        AreaId = areaId;
    }
}
