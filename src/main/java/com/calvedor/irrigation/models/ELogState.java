/*
 * Two log states whose GsonEx.IEnum value() codes, 0 and 1, match their declaration order.
 */
package com.calvedor.irrigation.models;

import com.calvedor.irrigation.utils.GsonEx;

public enum ELogState implements GsonEx.IEnum {
	提报(0),
	审核通过(1),

    ;

    private final int __value;

    @Override
	public int value() { return __value; }

    private ELogState(int __v) { __value = __v; }
}
