/*
 * Wraps the activity_big_img layout, whose root view is itself a PhotoView. Because of that, bind
 * performs no child lookups and both fields point to the same object.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.calvedor.irrigation.R;

public final class ActivityBigImgBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView previewImage;

  private ActivityBigImgBinding(@NonNull PhotoView rootView, @NonNull PhotoView previewImage) {
    this.rootView = rootView;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImgBinding bind(@NonNull View rootView) {
    // Explicit null check because there is no child lookup that could fail and report a missing
    // id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the preview image, so previewImage and rootView end up as the same
    // object; a root of another type fails here with ClassCastException.
    PhotoView previewImage = (PhotoView) rootView;

    return new ActivityBigImgBinding((PhotoView) rootView, previewImage);
  }
}
