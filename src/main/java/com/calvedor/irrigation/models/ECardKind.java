/*
 * Five card kinds coded 0 to 4 in declaration order. value() returns the code, and the picker text
 * is the constant's name().
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;
import com.calvedor.irrigation.utils.GsonEx;

public enum ECardKind implements GsonEx.IEnum, IPickerViewData {
    金泉仪表(0),
    轻松实业(1),
    成泽仪表(2),
    欧标仪表(3),
    机械表(4);

    private final int __value;

    @Override
    public int value() {
        return __value;
    }

    ECardKind(int __v) {
        this.__value = __v;
    }

    @Override
    public String getPickerViewText() {
        return name();
    }
}
