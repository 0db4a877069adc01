/*
 * Holds a crop's name with its water kind and water index. Only the name is marked non-null, and
 * that mark is not checked at runtime.
 */
package com.calvedor.irrigation.models;

import javax.annotation.Nonnull;

public class CropData {
    @Nonnull
    private String Name;

    /**
     * Both enum fields may stay null.
     */
    private EWaterKind WaterKind;
    private EWaterIndex WaterIndex;

    @Nonnull
    public String getName() {
        return Name;
    }

    public void setName(@Nonnull String name) {
        this.Name = name;
    }

    public EWaterKind getWaterKind() {
        return WaterKind;
    }

    public void setWaterKind(EWaterKind waterKind) {
        this.WaterKind = waterKind;
    }

    public EWaterIndex getWaterIndex() {
        return WaterIndex;
    }

    public void setWaterIndex(EWaterIndex waterIndex) {
        WaterIndex = waterIndex;
    }
}
