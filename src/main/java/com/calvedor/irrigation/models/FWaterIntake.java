/*
 * Adds a UUID ID and a basin name to WaterIntakeData; both are null until their setters are
 * called.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

public class FWaterIntake extends WaterIntakeData {

    private UUID ID;

    private String BasinName;

    public UUID getID() {
        return ID;
    }

    public void setID(UUID ID) {
        this.ID = ID;
    }

    public String getBasinName() {
        return BasinName;
    }

    public void setBasinName(String basinName) {
        BasinName = basinName;
    }
}
