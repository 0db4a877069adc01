/*
 * Adds a UUID ID and an FCrop object to SurfaceWaterLogCropData; both stay null until their
 * setters are called.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

public class FSurfaceWaterLogCrop extends SurfaceWaterLogCropData {
    private UUID ID;

    private FCrop Crop;

    public UUID getID() {
        return ID;
    }

    public void setID(UUID ID) {
        this.ID = ID;
    }

    public FCrop getCrop() {
        return Crop;
    }

    public void setCrop(FCrop crop) {
        Crop = crop;
    }
}
