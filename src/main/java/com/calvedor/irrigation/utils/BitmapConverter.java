/*
 * Decodes content URIs into bitmaps through the context's ContentResolver; the batch method calls
 * the single-URI method for each entry and keeps only the ones that decode.
 */
package com.calvedor.irrigation.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;
import java.util.List;

/**
 * Bitmap转化工具
 */
public class BitmapConverter {
    // 批量将Uri转换为Bitmap
    public static Bitmap[] urisToBitmaps(Context context, List<Uri> uriList) {
        // The array is sized to the whole list but i only advances on success, so bitmaps are
        // packed at the front and failures leave nulls at the end: with three URIs where the
        // second fails, the result is [first, third, null].
        Bitmap[] bitmaps = new Bitmap[uriList.size()];
        int i = 0;
        for (Uri uri : uriList) {
            Bitmap bitmap = uriToBitmap(context, uri);
            if (bitmap != null) {
                bitmaps[i] = bitmap;
                i++;
            }
        }

        return bitmaps;
    }

    // 单个Uri转换为Bitmap
    private static Bitmap uriToBitmap(Context context, Uri uri) {
        // Any failure to open or decode is printed and turned into null; openInputStream can also
        // return null, and decodeStream then returns null as well.
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (inputStream != null) {
                inputStream.close();
            }

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }
    }
}
