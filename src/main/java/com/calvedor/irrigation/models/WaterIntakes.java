/*
 * Adds a GUID key to the inherited intake data. It implements the Android-PickerView item
 * interface, so a picker can list the intake by its inherited name.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.UUID;

public class WaterIntakes extends WaterIntakeData implements IPickerViewData {
    private UUID KeyGuid;

    public UUID getKeyGuid() {
        return KeyGuid;
    }

    public void setKeyGuid(UUID keyGuid) {
        KeyGuid = keyGuid;
    }

    @Override
    public String getPickerViewText() {
        return this.getName();
    }
}
