package com.calvedor.irrigation.models;

import com.calvedor.irrigation.utils.GsonEx;

/**
 * Codes 0 to 8 match ordinal today, but value() reads the constructor argument. A constant
 * inserted mid-list must still keep each existing code.
 */
public enum EMeterStatus implements GsonEx.IEnum {
    /// <summary>
    /// 关阀
    /// </summary>
    关阀(0),
    /// <summary>
    /// 开阀
    /// </summary>
    开阀(1),
    /// <summary>
    /// 异常
    /// </summary>
    异常(2),
    /// <summary>
    /// 正在开关阀
    /// </summary>
    正在开关阀(3),
    /// <summary>
    /// 无阀（C，不带阀）
    /// </summary>
    无阀(4),
    /// <summary>
    /// 阀门到位信号丢失（V）
    /// </summary>
    无到位信号(5),
    /// <summary>
    /// 半开状态
    /// </summary>
    半开阀(6),
    /// <summary>
    /// 阀门强制开启
    /// </summary>
    强制开阀(7),
    /// <summary>
    /// 阀门强制关闭
    /// </summary>
    强制关阀(8);

    private final int __value;

    @Override
    public int value() {
        return __value;
    }

    private EMeterStatus(int __v) {
        __value = __v;
    }
}
