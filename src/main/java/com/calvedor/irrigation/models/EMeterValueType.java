/*
 * Twelve meter value kinds coded 0 to 11; value() returns the code stored with each constant, so
 * reordering the constants does not change any code.
 */
package com.calvedor.irrigation.models;

import com.calvedor.irrigation.utils.GsonEx;

public enum EMeterValueType implements GsonEx.IEnum {
    String(0),
    Int(1),
    MeterStatus(2),
    Decimal(3),
    UShort(4),
    SByte(5),
    Long(6),

    DateTime(7),
    Byte(8),

    StringIp(9),
    UlongIp(10),

    CurrentTraffic(11),

    ;

    private final int __value;

    @Override
    public int value() {
        return __value;
    }

    private EMeterValueType(int __v) {
        __value = __v;
    }
}
