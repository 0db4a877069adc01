/*
 * Three read statuses coded 0 to 2, used both as GsonEx.IEnum codes and as picker entries.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;
import com.calvedor.irrigation.utils.GsonEx;

public enum EReadStatus implements GsonEx.IEnum, IPickerViewData {
    所有用户(0),
    最近已抄表(1),
    最近未抄表(2),

    ;

    private final int __value;

    @Override
    public int value() {
        return __value;
    }

    private EReadStatus(int __v) {
        __value = __v;
    }

    /**
     * The picker shows the constant's own identifier, so renaming a constant changes the text
     * users see.
     */
    @Override
    public String getPickerViewText() {
        return this.name();
    }
}
