/*
 * Two meter log kinds coded 0 and 1, exposed through value() for GsonEx.IEnum.
 */
package com.calvedor.irrigation.models;

import com.calvedor.irrigation.utils.GsonEx;

public enum EWaterMeterLogKind implements GsonEx.IEnum {
	普通抄表(0),
	换表(1),

    ;

    private final int __value;

    @Override
	public int value() { return __value; }

    private EWaterMeterLogKind(int __v) { __value = __v; }
}
