/*
 * Picker option that pairs a display label with a Boolean; there are no setters, so both are fixed
 * at construction.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;

public class OnlineStatusOption implements IPickerViewData {
    private String label;
    /**
     * Boxed Boolean, so the constructor accepts null as well as true or false.
     */
    private Boolean value;

    public OnlineStatusOption(String label, Boolean value){
        this.label = label;
        this.value = value;
    }
    @Override
    public String getPickerViewText() {
        return label;
    }
    public Boolean getValue() {
        return value;
    }
}
