/*
 * Nine meter types coded 0 to 8 in declaration order; value() supplies each constant's stored code
 * for GsonEx.IEnum.
 */
package com.calvedor.irrigation.models;

import com.calvedor.irrigation.utils.GsonEx;

public enum EMeterType implements GsonEx.IEnum {
    海龙马(0),
    金超MN(1),
    金超WN(2),
    奇正(3),
    新贝(4),
    熊猫(5),
    三川(6),
    旌旗(7),
    普灵井电双控(8),
    ;

    private final int __value;

    public int value() {
        return __value;
    }

    private EMeterType(int __v) {
        __value = __v;
    }

}
