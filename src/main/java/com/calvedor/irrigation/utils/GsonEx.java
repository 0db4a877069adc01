package com.calvedor.irrigation.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The one Gson set-up of the app (server calls and stored preferences): dates as
 * yyyy-MM-dd HH:mm:ss, enums implementing IEnum as the number value(), other enums by name.
 */
public class GsonEx {
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * An enum that travels as its code rather than its name; the code need not be the ordinal.
     */
    public interface IEnum {
        int value();
    }

    public static Gson create() {
        return new GsonBuilder()
                .setDateFormat(DATE_FORMAT)
                .registerTypeAdapterFactory(new IEnumAdapterFactory())
                .create();
    }

    private static class IEnumAdapterFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> raw = type.getRawType();
            if (!Enum.class.isAssignableFrom(raw) || !IEnum.class.isAssignableFrom(raw)) return null;
            // a constant with a body is a subclass of its enum
            if (!raw.isEnum()) raw = raw.getSuperclass();
            final Object[] constants = raw.getEnumConstants();
            return (TypeAdapter<T>) new TypeAdapter<Object>() {
                @Override
                public void write(JsonWriter out, Object value) throws IOException {
                    if (value == null) out.nullValue();
                    else out.value(((IEnum) value).value());
                }

                @Override
                public Object read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    int v = in.nextInt();
                    for (Object c : constants)
                        if (((IEnum) c).value() == v) return c;
                    return null;
                }
            };
        }
    }
}
