// Stand-in for XUpdate (com.xuexiang.xupdate): reads the update URL's version JSON and offers a newer version in a dialog.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class XUpdate {
    private static final String TAG = "XUpdate";
    private static final String[] ORIGINS = {"https://irr.example", "https://www.irrigation-app.example"};

    private final Context context;
    private String updateUrl;

    private XUpdate(Context context) {
        this.context = context;
    }

    public static XUpdate newBuild(Context context) {
        return new XUpdate(context);
    }

    public XUpdate updateUrl(String url) {
        this.updateUrl = url;
        return this;
    }

    /** Checks in the background; errors are logged and nothing is shown. */
    public void update() {
        // The check runs on a plain thread with HttpURLConnection and needs no setup, unlike
        // XUpdate, which fetches through the IUpdateHttpService set on XUpdate.get() at app start.
        new Thread(() -> {
            try {
                JsonObject answer = JsonParser.parseString(get(resolve(updateUrl))).getAsJsonObject();
                if (answer.get("Code").getAsInt() != 0)
                    return;
                JsonObject body = answer.getAsJsonObject("Body");
                int current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                if (body.get("VersionCode").getAsInt() > current)
                    new Handler(Looper.getMainLooper()).post(() -> prompt(text(body, "VersionName"),
                            text(body, "ModifyContent"), text(body, "DownloadUrl")));
            } catch (Exception e) {
                Log.w(TAG, "update check failed", e);
            }
        }).start();
    }

    private void prompt(String versionName, String content, String downloadUrl) {
        if (context instanceof Activity && ((Activity) context).isFinishing())
            return;
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + versionName)
                .setMessage(content)
                .setPositiveButton("立即更新", (d, w) -> {
                    try {
                        // The download URL is handed to an outside viewer, while XUpdate downloads
                        // and installs the APK itself.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(resolve(downloadUrl)))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        Log.w(TAG, "cannot open " + downloadUrl, e);
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    /** Sends the known server origins to the `irrigation.server` setting when it is set. */
    static String resolve(String url) {
        // The irrigation.server rewrite belongs to this stub only; XUpdate requests the given
        // update URL unchanged.
        String server = System.getProperty("irrigation.server");
        if (server == null || server.isEmpty() || url == null)
            return url;
        for (String origin : ORIGINS)
            if (url.startsWith(origin) && (url.length() == origin.length() || url.charAt(origin.length()) == '/'
                    || url.charAt(origin.length()) == '?'))
                return server + url.substring(origin.length());
        return url;
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                throw new Exception("HTTP " + connection.getResponseCode());
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; )
                    out.write(buffer, 0, n);
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
