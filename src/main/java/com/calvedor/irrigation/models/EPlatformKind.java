/*
 * Four platform kinds with fixed codes 0 to 3 that value() reports through GsonEx.IEnum.
 */
package com.calvedor.irrigation.models;

import com.calvedor.irrigation.utils.GsonEx;

public enum EPlatformKind implements GsonEx.IEnum {
    电信平台(0),
    移动平台(1),
    自建平台(2),
    机械表平台(3),

    ;

    private final int __value;

    public int value() {
        return __value;
    }

    private EPlatformKind(int __v) {
        __value = __v;
    }
}
