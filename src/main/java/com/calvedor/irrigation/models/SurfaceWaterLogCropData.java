/*
 * Attaches the inherited land kind and water index fields to one log through a LogId UUID.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

public class SurfaceWaterLogCropData extends LandKindWithWaterIndex {
    private UUID LogId;

    public UUID getLogId() {
        return LogId;
    }
    public void setLogId(UUID logId) {
        LogId = logId;
    }
}
