package com.calvedor.irrigation.utils;

import java.util.List;

public class AssertUtil {
    /** True for a null or an empty list. */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
