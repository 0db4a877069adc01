/*
 * Adds a UUID ID and an FWaterIntake object to SurfaceWaterLogIntakeData, the same shape used for
 * the area and crop entries of a surface-water log.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

public class FSurfaceWaterLogIntake extends SurfaceWaterLogIntakeData {

    private UUID ID;

    private FWaterIntake Intake;

    public UUID getID() {
        return ID;
    }

    public void setID(UUID ID) {
        this.ID = ID;
    }

    public FWaterIntake getIntake() {
        return Intake;
    }

    public void setIntake(FWaterIntake intake) {
        Intake = intake;
    }
}
