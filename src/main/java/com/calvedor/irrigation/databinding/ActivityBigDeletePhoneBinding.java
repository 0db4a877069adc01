/*
 * Wraps the activity_big_delete_phone layout, whose root is a LinearLayout holding two TextViews.
 * inflate creates the tree and passes its root to bind, which finds both TextViews by id and
 * throws an error naming the first one it cannot find.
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

public final class ActivityBigDeletePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView selectBig;

  /**
   * Reached only from bind after both lookups succeed, so delete and selectBig are never null.
   */
  private ActivityBigDeletePhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView selectBig) {
    this.rootView = rootView;
    this.delete = delete;
    this.selectBig = selectBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigDeletePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigDeletePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching happens through addView below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_big_delete_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigDeletePhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    // Lookups run delete then select_big; if both are absent, only delete is reported, because the
    // block is left at the first null.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.select_big;
      TextView selectBig = ViewBindings.findChildViewById(rootView, id);
      if (selectBig == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both children exist.
      return new ActivityBigDeletePhoneBinding((LinearLayout) rootView, delete, selectBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
