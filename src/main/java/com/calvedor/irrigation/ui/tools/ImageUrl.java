package com.calvedor.irrigation.ui.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.HttpTool;
import com.calvedor.irrigation.service.WebService;

import java.io.InputStream;
import java.net.URL;

/**
 * A photo stored on the server, by its stored path (or an absolute url).
 */
public class ImageUrl implements IImageUri {
    private final String url;

    public ImageUrl(String url) {
        this.url = url;
    }

    /**
     * Loads the image on a worker thread and sets it on the UI thread; callable from any thread.
     */
    @Override
    public void setToImageView(ImageView imageView, Context context, boolean isOss) {
        String address = url.startsWith("http://") || url.startsWith("https://")
                ? url : WebService.instance().webImageUrl(url);
        new Thread(() -> {
            try (InputStream in = new URL(HttpTool.resolveUrl(address)).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                new Handler(Looper.getMainLooper()).post(() -> imageView.setImageBitmap(bitmap));
            } catch (Exception e) {
                Log.e("ImageUrl", "load " + address, e);
            }
        }).start();
    }

    @Override
    public ResultT<IImageUri> upload(Context context) {
        return new ResultT<>(this);
    }

    @Override
    public String getString() {
        return url;
    }

    @Override
    public boolean isNull() {
        return false;
    }
}
