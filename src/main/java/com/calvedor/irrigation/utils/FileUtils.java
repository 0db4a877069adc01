/*
 * Copies the content behind a Uri into a new ".jpg" temp file in the app's external files
 * directory, whatever the content type, and returns that file, which the caller then owns.
 */
package com.calvedor.irrigation.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具类
 */
public class FileUtils {
    // Uri转换成File
    public static File uriToFile(Uri uri, Context context) throws Exception {
        // createTempFile adds a unique part to the name, so repeated calls never overwrite each
        // other.
        File tempFile = File.createTempFile("poling",".jpg",context.getExternalFilesDir(null));
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             OutputStream outputStream = new FileOutputStream(tempFile)) {

            // A null stream leaves the temp file empty rather than failing; try-with-resources
            // closes both streams even when the copy throws.
            if (inputStream != null) {
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }
        }

        return tempFile;
    }
}
