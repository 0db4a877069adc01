/*
 * Uses its public Name as both the picker text and getName, so the two always match.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;

public class RiverSystem implements IPickerViewData {
    public String Name;

    @Override
    public String getPickerViewText() {
        return Name;
    }

    public String getName() {
        return Name;
    }
}
