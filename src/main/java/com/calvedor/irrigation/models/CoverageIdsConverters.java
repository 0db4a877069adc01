/*
 * Converts a list of integers to JSON text and back, creating a fresh Gson on each call. Null text
 * yields an immutable empty list, while a null list yields null text.
 */
package com.calvedor.irrigation.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

/**
 * Converter
 */

public class CoverageIdsConverters {
    public static String fromIntegerList(List<Integer> integerList) {
        if (integerList == null) return null;
        // Example: the list [3, 7] becomes the text "[3,7]".
        return new Gson().toJson(integerList, new TypeToken<List<Integer>>() {}.getType());
    }

    public static List<Integer> toIntegerList(String integerListString) {
        if (integerListString == null) return Collections.emptyList();
        return new Gson().fromJson(integerListString, new TypeToken<List<Integer>>() {}.getType());
    }
}
