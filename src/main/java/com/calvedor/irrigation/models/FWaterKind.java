/*
 * Gives WaterKindData a UUID and lets it appear in a picker view, which shows the inherited
 * getName value as its text.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.UUID;

public class FWaterKind extends WaterKindData implements IPickerViewData
{
    private UUID ID;

    public FWaterKind() {
    }

    public FWaterKind(UUID ID, WaterKindData data) {
        super(data);
        this.ID = ID;
    }

    @Override
    public String getPickerViewText() {
        return getName();
    }
}
