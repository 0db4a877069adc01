/*
 * Maps each order account kind to a fixed int from 0 to 2, returned by value().
 */
package com.calvedor.irrigation.models;

import com.calvedor.irrigation.utils.GsonEx;

public enum OrderAccountKind implements GsonEx.IEnum {
    综合订单(0),
    总站订单(1),
    协会订单(2);

    private final int __value;

    OrderAccountKind(int __v) {
        this.__value = __v;
    }

    @Override
    public int value() {
        return __value;
    }

    /**
     * Linear scan over all constants. Any int without a match, for example 3, returns null, so
     * callers must check.
     */
    public static OrderAccountKind fromValue(int value) {
        for (OrderAccountKind e : OrderAccountKind.values())
            if (e.value() == value)
                return e;
        return null;
    }
}
