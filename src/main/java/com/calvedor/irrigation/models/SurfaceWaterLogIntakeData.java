/*
 * Attaches the inherited intake volume fields to one log through a LogGuid UUID.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

public class SurfaceWaterLogIntakeData extends IntakeVolume {
    private UUID LogGuid;

    public UUID getLogGuid() {
        return LogGuid;
    }

    public void setLogGuid(UUID logGuid) {
        LogGuid = logGuid;
    }
}
