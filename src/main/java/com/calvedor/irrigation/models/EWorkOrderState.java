/*
 * Work order states coded -1 to 5, used as GsonEx.IEnum values and as picker entries.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;
import com.calvedor.irrigation.utils.GsonEx;

public enum EWorkOrderState implements GsonEx.IEnum, IPickerViewData {
    /**
     * Codes start at -1, so value() is ordinal() minus one; for example, 已提交 has ordinal 1 and
     * value 0.
     */
    不限状态(-1),
    已提交(0),
    已审核(1),
    审核驳回(2),
    已派工(3),
    进行中(4),
    已完成(5),
    ;

    private final int __value;

    @Override
    public int value() {
        return __value;
    }

    private EWorkOrderState(int __v) {
        __value = __v;
    }

    @Override
    public String getPickerViewText() {
        return this.name();
    }
}
