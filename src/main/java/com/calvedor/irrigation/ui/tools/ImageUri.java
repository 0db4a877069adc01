package com.calvedor.irrigation.ui.tools;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.calvedor.irrigation.models.EReturnCode;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * A photo on this device (taken or picked), not yet on the server.
 */
public class ImageUri implements IImageUri {
    private final Uri uri;

    public ImageUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * Decoded from the content resolver's stream (the host's ImageDecoder path is left out, so a
     * photo shows the same under the test host).
     */
    @Override
    public void setToImageView(ImageView imageView, Context context, boolean isOss) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            imageView.setImageDrawable(null);
        }
    }

    /**
     * Sends the file through WebService.uploadFiles; the answer is the ImageUrl of the stored path.
     */
    @Override
    public ResultT<IImageUri> upload(Context context) {
        boolean isFile = "file".equals(uri.getScheme());
        File file = null;
        try {
            file = isFile ? new File(uri.getPath()) : copyToCache(context);
            ResultT<List<String>> result = WebService.instance().uploadFiles(new File[]{file});
            if (result.isFail())
                return new ResultT<>(result.getCode(), null, result.getMessage());
            if (result.getBody() == null || result.getBody().isEmpty())
                return new ResultT<>(EReturnCode.UnexpectData, null, "上传失败");
            return new ResultT<>(new ImageUrl(result.getBody().get(0)));
        } catch (IOException e) {
            return new ResultT<>(EReturnCode.Exception, null, e.getMessage());
        } finally {
            if (!isFile && file != null)
                file.delete();
        }
    }

    @Override
    public void uploadOSS(Context context, OnUploadListener callback, String folder) {
        callback.onUpload(upload(context));
    }

    private File copyToCache(Context context) throws IOException {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        File file = File.createTempFile("upload", dot < 0 ? ".jpg" : name.substring(dot), context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null)
                throw new IOException("无法读取图片: " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
        } catch (IOException e) {
            file.delete();
            throw e;
        }
        return file;
    }

    @Override
    public String getString() {
        return uri.toString();
    }

    @Override
    public boolean isNull() {
        return false;
    }
}
