/*
 * Land type with an integer ID, shown in pickers by its inherited name; the data constructor
 * copies the base first.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;

public class FLandType extends LandTypeData implements IPickerViewData {
    private int ID;

    public FLandType() {
    }

    public FLandType(int id, LandTypeData data) {
        super(data);
        ID = id;
    }

    @Override
    public String getPickerViewText() {
        return getName();
    }
}
