/*
 * Two payment states coded 0 and 1, reported by value() through GsonEx.IEnum.
 */
package com.calvedor.irrigation.models;

import com.calvedor.irrigation.utils.GsonEx;

public enum EWaterInfoPayStatus implements GsonEx.IEnum {
    未支付(0),
    已支付(1),
    ;

    private final int __value;

    @Override
    public int value() {
        return __value;
    }

    private EWaterInfoPayStatus(int __v) { __value = __v; }
}
