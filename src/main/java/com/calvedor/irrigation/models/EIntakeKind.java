/*
 * A single intake kind coded 0, returned by value() as required by GsonEx.IEnum.
 */
package com.calvedor.irrigation.models;

import com.calvedor.irrigation.utils.GsonEx;

public enum  EIntakeKind implements GsonEx.IEnum {
    一级取水口(0);
    private final int __value;

    @Override
    public int value() {
        return __value;
    }

    EIntakeKind(int __v) {
        this.__value = __v;
    }
}
