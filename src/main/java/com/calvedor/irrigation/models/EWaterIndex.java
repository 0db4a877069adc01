/*
 * Ten water indexes coded 0 to 9, exposed through value() for GsonEx.IEnum and shown by name in
 * pickers.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;
import com.calvedor.irrigation.utils.GsonEx;

public enum EWaterIndex implements GsonEx.IEnum, IPickerViewData {
    //参与数据交换，切勿随意更改
    播前水(0),
    扎根水(1),
    一水(2),
    二水(3),
    三水(4),
    四水(5),
    五水(6),
    六水(7),
    七水(8),
    八水(9),

    ;

    private final int __value;

    @Override
    public int value() {
        return __value;
    }

    private EWaterIndex(int __v) {
        __value = __v;
    }

    /**
     * The picker displays name(), so renaming a constant changes its label while value() stays the
     * same.
     */
    @Override
    public String getPickerViewText() {
        return this.name();
    }
}
