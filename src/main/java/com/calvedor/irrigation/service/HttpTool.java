/*
 * Holds the HTTP steps shared by HttpService and file upload. resolveUrl may redirect the app's
 * server origins to the irrigation.server system property, open sets the timeouts, and readResult
 * turns a 200 reply into a ResultT through GsonEx. uploadFile builds the multipart body by hand
 * and, like HttpService.call, disconnects in finally.
 */
package com.calvedor.irrigation.service;

import com.google.gson.reflect.TypeToken;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.utils.GsonEx;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

public class HttpTool {
    private static final String[] SERVER_ORIGINS = {"https://irr.example", "https://www.irrigation-app.example"};

    /**
     * With the system property irrigation.server set (e.g. http://127.0.0.1:18086), a URL on one of
     * the app's server origins goes to that origin instead, path and query kept. Otherwise the URL
     * stays.
     */
    public static String resolveUrl(String url) {
        String server = System.getProperty("irrigation.server");
        if (url == null || server == null || server.isEmpty()) return url;
        for (String origin : SERVER_ORIGINS) {
            // Requiring an exact match or a following slash keeps a longer host that merely begins
            // with an origin from being redirected. Trailing slashes are stripped from the server
            // so that the kept path adds only one.
            if (url.equals(origin) || url.startsWith(origin + "/"))
                return server.replaceAll("/+$", "") + url.substring(origin.length());
        }
        return url;
    }

    /** Posts the files as multipart/form-data, one part named "files" each, to an absolute URL. */
    public static <T> ResultT<T> uploadFile(File[] files, String url, TypeToken<ResultT<T>> type) throws Exception {
        // The boundary is a dashless random UUID, which is unlikely to occur in the file bytes;
        // the parts themselves are not escaped.
        String boundary = "----" + UUID.randomUUID().toString().replace("-", "");
        HttpURLConnection conn = open(resolveUrl(url));
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            OutputStream out = conn.getOutputStream();
            for (File file : files) {
                String head = "--" + boundary + "\r\n"
                        + "Content-Disposition: form-data; name=\"files\"; filename=\"" + file.getName() + "\"\r\n"
                        + "Content-Type: application/octet-stream\r\n\r\n";
                out.write(head.getBytes(StandardCharsets.UTF_8));
                // Each file is read wholly into memory before it is written, so memory use grows
                // with the largest file.
                out.write(Files.readAllBytes(file.toPath()));
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            // The closing delimiter ends with two dashes. The request is completed when readResult
            // asks for the response code.
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            return readResult(conn, type);
        } finally {
            conn.disconnect();
        }
    }

    static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Both values are in milliseconds: 15 seconds to connect and 60 seconds to wait for data.
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(60000);
        return conn;
    }

    /** Any answer but HTTP 200 is an IOException; the body is read as UTF-8 JSON. */
    static <T> ResultT<T> readResult(HttpURLConnection conn, TypeToken<ResultT<T>> type) throws IOException {
        int status = conn.getResponseCode();
        if (status != HttpURLConnection.HTTP_OK)
            throw new IOException("HTTP " + status + " " + conn.getURL());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            byte[] buf = new byte[8192];
            // Copies the body 8192 bytes at a time until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        }
        // The whole body is decoded as UTF-8 and parsed into the ResultT type named by the
        // caller's TypeToken.
        return GsonEx.create().fromJson(body.toString("UTF-8"), type.getType());
    }
}
