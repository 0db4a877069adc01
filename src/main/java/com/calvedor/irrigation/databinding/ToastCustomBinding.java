/*
 * Binds the toast_custom layout: a LinearLayout root and the TextView custom_toast_message inside
 * it. inflate loads the layout and defers to bind, which casts the root, finds the message view
 * and returns a holder. If the message view is absent, bind throws a NullPointerException naming
 * its id.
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

public final class ToastCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through either field affect the one
   * container.
   */
  @NonNull
  public final LinearLayout customToastContainer;

  @NonNull
  public final TextView customToastMessage;

  private ToastCustomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToastContainer, @NonNull TextView customToastMessage) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.customToastMessage = customToastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the toast container.
      LinearLayout customToastContainer = (LinearLayout) rootView;
      // The root cast above runs before this search, so a root of the wrong type fails with a
      // ClassCastException even if the message view exists.
      TextView customToastMessage = ViewBindings.findChildViewById(rootView, R.id.custom_toast_message);
      if (customToastMessage == null) {
        id = R.id.custom_toast_message;
        break missingId;
      }

      return new ToastCustomBinding((LinearLayout) rootView, customToastContainer,
          customToastMessage);
    }
    // Reached only when the message view is missing, so custom_toast_message is the only id this
    // message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
