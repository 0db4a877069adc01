package com.calvedor.irrigation.ui.tools;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.calvedor.irrigation.models.EReturnCode;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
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
     * Sends the file through WebService.uploadFiles (a content uri is first copied to a file by
     * FileUtils.uriToFile); the answer is the ImageUrl of the stored path.
     */
    @Override
    public ResultT<IImageUri> upload(Context context) {
        boolean isFile = "file".equals(uri.getScheme());
        File file = null;
        try {
            file = isFile ? new File(uri.getPath()) : FileUtils.uriToFile(uri, context);
            ResultT<List<String>> result = WebService.instance().uploadFiles(new File[]{file});
            if (result.isFail())
                return new ResultT<>(result.getCode(), null, result.getMessage());
            if (result.getBody() == null || result.getBody().isEmpty())
                return new ResultT<>(EReturnCode.UnexpectData, null, "上传失败");
            return new ResultT<>(new ImageUrl(result.getBody().get(0)));
        } catch (Exception e) {
            return new ResultT<>(EReturnCode.Exception, null, e.getMessage());
        } finally {
            if (!isFile && file != null)
                file.delete();
        }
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
