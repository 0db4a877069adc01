/*
 * Two aperture kinds, each carrying an explicit int code returned by value(). Pickers show the
 * declared constant name itself.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;
import com.calvedor.irrigation.utils.GsonEx;

public enum EApertureKind implements GsonEx.IEnum, IPickerViewData {
    普通孔径(0),
    轻松大孔径(1);

    private final int __value;

    @Override
    public int value() {
        return __value;
    }

    EApertureKind(int __v) {
        this.__value = __v;
    }

    @Override
    public String getPickerViewText() {
        return name();
    }
}
