package com.calvedor.irrigation.ui.tools;

import android.content.Context;
import android.widget.ImageView;

import com.calvedor.irrigation.models.ResultT;

/**
 * A photo of a form: a local one not yet sent (ImageUri), one stored on the server (ImageUrl) or
 * none (ImageNull).
 */
public interface IImageUri {
    /**
     * Shows the image in the view. isOss: the path came from uploadOSS; uploads and plain uploads
     * are stored the same way here, so both are shown the same way.
     */
    void setToImageView(ImageView imageView, Context context, boolean isOss);

    /**
     * Sends a local image to the server and answers the stored image; an image that needs no
     * sending answers itself. Blocks: call it off the UI thread.
     */
    ResultT<IImageUri> upload(Context context);

    /**
     * Same as upload, with the result handed to the callback on the calling thread. There is no
     * object storage: the folder is not used and the image goes to the app's own upload endpoint.
     */
    default void uploadOSS(Context context, OnUploadListener callback, String folder) {
        callback.onUpload(upload(context));
    }

    /**
     * What the server stores for this image (the path answered by the upload); null for none.
     */
    String getString();

    boolean isNull();

    interface OnUploadListener {
        void onUpload(ResultT<IImageUri> result);
    }
}
