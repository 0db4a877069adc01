/*
 * Holds the fragment_sub_work_order_log_item layout, whose root view is a PolingRow with no named
 * children to look up. inflate loads it, bind casts and wraps it, and getRoot returns that same
 * PolingRow.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingRow;

public final class FragmentSubWorkOrderLogItemBinding implements ViewBinding {
  @NonNull
  private final PolingRow rootView;

  private FragmentSubWorkOrderLogItemBinding(@NonNull PolingRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PolingRow getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubWorkOrderLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubWorkOrderLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sub_work_order_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubWorkOrderLogItemBinding bind(@NonNull View rootView) {
    // Only a null root is rejected explicitly. Any non-null root is cast, so one that is not a
    // PolingRow fails there with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSubWorkOrderLogItemBinding((PolingRow) rootView);
  }
}
