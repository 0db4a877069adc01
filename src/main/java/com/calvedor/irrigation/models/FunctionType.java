/*
 * Numbers each function with a distinct power of two from 1 to 64, so values can be OR-ed into one
 * int without overlapping.
 */
package com.calvedor.irrigation.models;

import com.calvedor.irrigation.utils.GsonEx;

public enum FunctionType implements GsonEx.IEnum
{
    农村饮水(1),
    水资源费(2),
    农业灌溉(4),
    水权交易(8),
    基础水权(16),
    水源水库(32),
    雨水情(64);

    private final int __value;

    @Override
    public int value() {
        return __value;
    }

    FunctionType(int __v) {
        this.__value = __v;
    }
}
