/*
 * Binds the wait_dialog_builders_layout layout, a LinearLayout root with one TextView for the wait
 * text. inflate creates the view tree detached and attaches it only when asked, then bind finds
 * the text view by id or throws.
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

public final class WaitDialogBuildersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView waitText;

  private WaitDialogBuildersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView waitText) {
    this.rootView = rootView;
    this.waitText = waitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitDialogBuildersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container to build its layout parameters, and
    // it is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitDialogBuildersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wait_dialog_builders_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitDialogBuildersLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.wait_text;
      TextView waitText = ViewBindings.findChildViewById(rootView, id);
      if (waitText == null) {
        break missingId;
      }

      // With one required child, the only failure path leaves id set to wait_text. A root that is
      // not a LinearLayout fails here with ClassCastException instead.
      return new WaitDialogBuildersLayoutBinding((LinearLayout) rootView, waitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
