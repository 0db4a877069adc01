/*
 * Gives the two POS outcomes the fixed ints 0 and 1 through value().
 */
package com.calvedor.irrigation.models;

import com.calvedor.irrigation.utils.GsonEx;

public enum PosStatus implements GsonEx.IEnum {
    消费(0),
    退货(1);

    private final int __value;

    PosStatus(int __v) {
        this.__value = __v;
    }

    @Override
    public int value() {
        return __value;
    }

    /**
     * Returns null for any int other than 0 or 1, so callers must check before use.
     */
    public static PosStatus fromValue(int value) {
        for (PosStatus e : PosStatus.values())
            if (e.value() == value)
                return e;
        return null;
    }
}
