/*
 * Crop model with a UUID key that can feed a picker widget, which shows the crop's name as each
 * item's text.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.UUID;

public class FCrop extends CropData implements IPickerViewData {
    public UUID getID() {
        return ID;
    }

    public void setID(UUID ID) {
        this.ID = ID;
    }

    public UUID ID;

    @Override
    public String getPickerViewText() {
        return getName();
    }
}
