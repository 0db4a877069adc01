/*
 * Adds a settable UUID key to StationData, and lets a picker list a station by the name
 * StationData supplies.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.UUID;

/**
 * 站所，选择器按名称列出
 */
public class FStation extends StationData implements IPickerViewData {
    private UUID ID;

    public UUID getID() {
        return ID;
    }

    public void setID(UUID ID) {
        this.ID = ID;
    }

    @Override
    public String getPickerViewText() {
        return getName();
    }
}
