/*
 * Three certificate categories with int codes 0 to 2, returned by value() as required by
 * GsonEx.IEnum.
 */
package com.calvedor.irrigation.models;

import com.calvedor.irrigation.utils.GsonEx;

public enum  ECertificateCategory implements GsonEx.IEnum {
    村级水权(0),
    农业初始水权(1),
    取水许可(2);
    private final int __value;

    @Override
    public int value() {
        return __value;
    }

    ECertificateCategory(int __v) {
        this.__value = __v;
    }
}
