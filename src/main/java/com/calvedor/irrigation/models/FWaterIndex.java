/*
 * Water index with a public ID, listed in pickers under its inherited name; the data constructor
 * copies the base first.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.UUID;

public class FWaterIndex extends WaterIndexData implements IPickerViewData {
    public FWaterIndex() {
    }

    public FWaterIndex(UUID id, WaterIndexData data) {
        super(data);
        ID = id;
    }

    public UUID ID;

    @Override
    public String getPickerViewText() {
        return getName();
    }
}
