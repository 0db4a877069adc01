/*
 * Land kind paired with its crop, shown in pickers as the water group name and the crop name
 * joined by a hyphen.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;

/**
 *土地类型模型
 */

public class FLandKind extends LandKind implements IPickerViewData{

    public FCrop getCrop() {
        return Crop;
    }


    public void setCrop(FCrop crop) {
        Crop = crop;
    }

    public FCrop Crop;

    public FLandKind() {

    }

    public FLandKind(LandKind data, FCrop crop) {
        super(data);
        Crop = crop;
    }

    @Override
    public String getPickerViewText() {
        // Crop and Group must both be set, or this throws a NullPointerException.
        return this.Group.name() + "-" +Crop.getName();
    }
}
