/*
 * Nine water-price groups coded 0 to 8 that serve both as GsonEx.IEnum codes and as picker items.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;
import com.calvedor.irrigation.utils.GsonEx;

public enum EWaterGroup implements GsonEx.IEnum, IPickerViewData {
    通用水价(0),
    承包用地(1),
    非承包用地(2),
    一档水价(3),
    二档水价(4),
    三档水价(5),
    四档水价(6),
    水价下限(7),
    水价上限(8),

    ;

    private final int __value;

    @Override
    public int value() {
        return __value;
    }

    private EWaterGroup(int __v) {
        __value = __v;
    }

    /**
     * Returns name(), so the picker lists each constant's identifier exactly as declared.
     */
    @Override
    public String getPickerViewText() {
        return this.name();
    }
}
