/*
 * Sends one call per endpoint. call builds the form string with encode, joins the endpoint to
 * baseUrl and lets HttpTool.resolveUrl redirect it. It then writes the form as a UTF-8 POST body,
 * or appends it as a query string to a GET. HttpTool opens the connection and parses the reply,
 * and the connection is disconnected in finally even when reading fails.
 */
package com.calvedor.irrigation.service;

import com.google.gson.reflect.TypeToken;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.utils.GsonEx;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Calls endpoint names relative to a base URL with form-encoded arguments and reads the JSON
 * ResultT answer. With post false the arguments go in the query string of a GET instead.
 */
public class HttpService extends AJsonService {
    private final String baseUrl;
    private final boolean post;

    public HttpService(String baseUrl, boolean post) {
        this.baseUrl = baseUrl;
        this.post = post;
    }

    @Override
    public <T> ResultT<T> call(String endpoint, List<WebArg> args, TypeToken<ResultT<T>> type) throws Exception {
        String form = encode(args);
        String url = HttpTool.resolveUrl(baseUrl + "/" + endpoint);
        // A GET with no arguments gets no question mark, so the URL stays bare.
        if (!post && !form.isEmpty()) url += "?" + form;
        HttpURLConnection conn = HttpTool.open(url);
        try {
            if (post) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                conn.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            }
            return HttpTool.readResult(conn, type);
        } finally {
            conn.disconnect();
        }
    }

    /** Leaves out arguments with an empty name or a null value. */
    static String encode(List<WebArg> args) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (WebArg a : args) {
            if (a.getName() == null || a.getName().isEmpty() || a.getValue() == null) continue;
            String text = a.isJson() ? GsonEx.create().toJson(a.getValue()) : text(a.getValue());
            // The ampersand goes only between emitted pairs, so skipped arguments leave no empty
            // separators: the args a=1, a null value, and b=2 encode as a=1&b=2.
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(a.getName(), "UTF-8")).append('=').append(URLEncoder.encode(text, "UTF-8"));
        }
        return sb.toString();
    }

    private static String text(Object v) {
        // toPlainString sends a value such as 1E+3 as 1000, never in exponent form.
        if (v instanceof BigDecimal) return ((BigDecimal) v).toPlainString();
        // IEnum is tested before Enum, so an enum that implements IEnum is sent as its value()
        // rather than its name.
        if (v instanceof GsonEx.IEnum) return String.valueOf(((GsonEx.IEnum) v).value());
        if (v instanceof Enum) return ((Enum<?>) v).name();
        if (v instanceof Date) return new SimpleDateFormat(GsonEx.DATE_FORMAT).format((Date) v);
        return v.toString();
    }
}
