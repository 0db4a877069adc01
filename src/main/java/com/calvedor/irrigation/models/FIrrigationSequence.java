/*
 * Id and name pair for a picker list; the label is Name as is, so a null Name yields a null label.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.UUID;

public class FIrrigationSequence implements IPickerViewData {

    public UUID getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public UUID ID;

    public String Name;

    @Override
    public String getPickerViewText() {
        return Name;
    }
}
