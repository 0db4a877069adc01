/*
 * Ditch kinds whose codes differ from their ordinals. The first constant is coded -1, so the
 * second has ordinal 1 but value 0.
 */
package com.calvedor.irrigation.models;

import com.calvedor.irrigation.utils.GsonEx;

public enum  EDitchKind implements GsonEx.IEnum {
    不限(-1),
    干渠(0),
    支渠(1),
    斗渠(2);
    private final int __value;

    @Override
    public int value() {
        return __value;
    }

    EDitchKind(int __v) {
        this.__value = __v;
    }
}
