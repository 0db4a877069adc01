package com.calvedor.irrigation.service;

import com.google.gson.reflect.TypeToken;
import com.calvedor.irrigation.models.ResultT;

import java.util.ArrayList;
import java.util.List;

/**
 * A service that takes named arguments and answers a JSON ResultT. Arguments are built with
 * arg(...).arg(...).argJson(...).toList().
 */
public abstract class AJsonService {
    /**
     * One named argument. A plain one is sent as its text; a JSON one as the value serialized by
     * GsonEx.
     */
    public static class WebArg {
        private final String Name;
        private final Object Value;
        private final boolean IsJson;

        public WebArg(String name, Object value, boolean isJson) {
            Name = name;
            Value = value;
            IsJson = isJson;
        }

        public String getName() {
            return Name;
        }

        public Object getValue() {
            return Value;
        }

        public boolean isJson() {
            return IsJson;
        }
    }

    public static class ArgWrapper {
        private final List<WebArg> args = new ArrayList<>();

        public ArgWrapper arg(String name, Object value) {
            args.add(new WebArg(name, value, false));
            return this;
        }

        public ArgWrapper argJson(String name, Object value) {
            args.add(new WebArg(name, value, true));
            return this;
        }

        public List<WebArg> toList() {
            return args;
        }
    }

    public static ArgWrapper arg(String name, Object value) {
        return new ArgWrapper().arg(name, value);
    }

    public abstract <T> ResultT<T> call(String endpoint, List<WebArg> args, TypeToken<ResultT<T>> type) throws Exception;
}
