/*
 * Adds a UUID ID and an FArea object to SurfaceWaterLogAreaData; both stay null until their
 * setters are called.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

public class FSurfaceWaterLogArea extends SurfaceWaterLogAreaData{
    private UUID ID;

    private FArea Area;

    public UUID getID() {
        return ID;
    }

    public void setID(UUID ID) {
        this.ID = ID;
    }

    public FArea getArea() {
        return Area;
    }

    public void setArea(FArea area) {
        Area = area;
    }
}
