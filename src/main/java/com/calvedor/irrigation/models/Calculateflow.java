/*
 * Picker-ready enum whose constants carry explicit integer codes; value() returns that code rather
 * than the ordinal, so the third constant gives -1 though its ordinal is 2.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;
import com.calvedor.irrigation.utils.GsonEx;

public enum Calculateflow implements GsonEx.IEnum,IPickerViewData {
    时段流量(0),
    平均流量(1),
    不按流量配水(-1);

    private final int __value;

    public int value(){
        return __value;
    }

    Calculateflow(int __v){__value = __v;}


    @Override
    public String getPickerViewText() {
        return this.name();
    }
}
