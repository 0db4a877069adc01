/*
 * Two irrigation kinds, each paired with a fixed int that value() returns for GsonEx.IEnum.
 */
package com.calvedor.irrigation.models;

import com.calvedor.irrigation.utils.GsonEx;

public enum EIrrigationKind implements GsonEx.IEnum {
    滴灌(0),
    漫灌(1);

    private final int __value;

    @Override
    public int value() {
        return __value;
    }

    private EIrrigationKind(int __v) {
        __value = __v;
    }
}
