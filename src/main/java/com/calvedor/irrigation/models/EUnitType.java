/*
 * Two unit types coded 0 and 1, returned by value() for GsonEx.IEnum.
 */
package com.calvedor.irrigation.models;

import com.calvedor.irrigation.utils.GsonEx;

public enum EUnitType implements GsonEx.IEnum {
    立方米(0),
    升(1);

    private final int __value;

    public int value() {
        return __value;
    }

    private EUnitType(int __v) {
        __value = __v;
    }
}
