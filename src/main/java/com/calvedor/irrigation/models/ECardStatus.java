/*
 * Four card statuses coded 0 to 3. value() returns the code, and getPickerViewText returns name(),
 * the declared constant name.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;
import com.calvedor.irrigation.utils.GsonEx;

public enum ECardStatus implements GsonEx.IEnum, IPickerViewData {
    正常(0),
    暂存(1),
    销户(2),
            需要换表(3);

    private final int __value;

    @Override
    public int value() {
        return __value;
    }

    ECardStatus(int __v) {
        this.__value = __v;
    }

    @Override
    public String getPickerViewText() {
        return name();
    }
}
