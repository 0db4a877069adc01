/*
 * Wraps the activity_button_phone layout: a LinearLayout root with a text option for choosing from
 * the gallery and one for taking a photo. inflate creates the tree and passes its root to bind,
 * which finds both TextViews by id and throws an error naming the first one missing.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;

public final class ActivityButtonPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChooseFromGallery;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Private, so bind is the only way in, and bind calls this only after both TextViews were found.
   */
  private ActivityButtonPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChooseFromGallery, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvChooseFromGallery = tvChooseFromGallery;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityButtonPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; attaching happens separately
   * through addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityButtonPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_button_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityButtonPhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    // Checks tv_choose_from_gallery before tv_take_photo; if both are missing, only the first is
    // named, because the block is left at the first null.
    missingId: {
      id = R.id.tv_choose_from_gallery;
      TextView tvChooseFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFromGallery == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after both lookups have succeeded.
      return new ActivityButtonPhoneBinding((LinearLayout) rootView, tvChooseFromGallery,
          tvTakePhoto);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
