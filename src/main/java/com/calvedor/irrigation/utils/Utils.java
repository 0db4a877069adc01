package com.calvedor.irrigation.utils;

import android.content.Context;
import android.util.TypedValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class Utils {
    /**
     * An area's WholeName lists its levels from the root down, separated by '/'
     * (e.g. "灌区/一站/二村/三组"). The short form keeps the last two levels.
     */
    public static String Short(String wholeName) {
        if (wholeName == null) return "";
        String[] parts = wholeName.split("/");
        if (parts.length <= 2) return wholeName;
        return parts[parts.length - 2] + "/" + parts[parts.length - 1];
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * The time that stands for "not set": 1900-01-01 00:00:00. A new Date each call, equal to any
     * other result and to the same text read back through GsonEx.
     */
    public static Date getNullTime() {
        try {
            return new SimpleDateFormat(GsonEx.DATE_FORMAT).parse("1900-01-01 00:00:00");
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** dp to pixels. */
    public static int pixelConversion(Context context, int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /** Yuan with two decimals, e.g. 12.50. */
    public static String formatAmount(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
