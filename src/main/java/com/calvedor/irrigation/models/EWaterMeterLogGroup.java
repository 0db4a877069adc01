package com.calvedor.irrigation.models;

import com.calvedor.irrigation.utils.GsonEx;

/**
 * Codes follow declaration order 0 to 3. value() reads the stored code, not ordinal(), so an
 * inserted constant needs its own number.
 */
public enum EWaterMeterLogGroup implements GsonEx.IEnum {
    /// <summary>
    /// 有用水量小计
    /// </summary>
    有用水量(0),
    /// <summary>
    /// 无用水量表号
    /// </summary>
    无用水量(1),
    /// <summary>
    /// 首次抄表表号
    /// </summary>
    首次抄表(2),
    /// <summary>
    /// 常规抄表表号
    /// </summary>
    常规抄表(3),

    ;

    private final int __value;

    @Override
    public int value() {
        return __value;
    }

    private EWaterMeterLogGroup(int __v) {
        __value = __v;
    }
}
