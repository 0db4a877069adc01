/*
 * Five return codes, with Success as 0, each exposing its fixed int through value() for
 * GsonEx.IEnum.
 */
package com.calvedor.irrigation.models;

import com.calvedor.irrigation.utils.GsonEx;

public enum EReturnCode implements GsonEx.IEnum {
    Success(0),
    Exception(1),
    WrongToken(2),
    WrongPassword(3),
    UnexpectData(4);

    private final int __value;

    public int value() {
        return __value;
    }

    private EReturnCode(int __v) {
        __value = __v;
    }
}
