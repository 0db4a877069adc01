/*
 * Four data statuses coded 0 to 3, returned by value() as required by GsonEx.IEnum.
 */
package com.calvedor.irrigation.models;

import com.calvedor.irrigation.utils.GsonEx;

public enum  EDataStatus implements GsonEx.IEnum {
    无操作(0),
    删除(1),
    增加(2),
    修改(3);
    private final int __value;

    @Override
    public int value() {
        return __value;
    }

    EDataStatus(int __v) {
        this.__value = __v;
    }
}
