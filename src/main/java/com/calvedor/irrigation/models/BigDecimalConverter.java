/*
 * Converts between text and BigDecimal. A null string becomes zero, and a null BigDecimal becomes
 * null.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;

public class BigDecimalConverter {
    public static BigDecimal fromString(String value) {
        // Text that is not a valid decimal makes the constructor throw NumberFormatException.
        return value == null ? BigDecimal.ZERO : new BigDecimal(value);
    }

    public static String bigDecimalToString(BigDecimal bigDecimal) {
        return bigDecimal == null ? null : bigDecimal.toString();
    }
}
