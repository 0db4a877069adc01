package com.calvedor.irrigation.ui.tools;

import android.content.Context;
import android.widget.ImageView;

import com.calvedor.irrigation.models.ResultT;

/**
 * No photo: shows nothing and uploads as itself, so forms without a photo take the same path.
 */
public class ImageNull implements IImageUri {
    @Override
    public void setToImageView(ImageView imageView, Context context, boolean isOss) {
        imageView.setImageDrawable(null);
    }

    @Override
    public ResultT<IImageUri> upload(Context context) {
        return new ResultT<>(this);
    }

    @Override
    public String getString() {
        return null;
    }

    @Override
    public boolean isNull() {
        return true;
    }
}
