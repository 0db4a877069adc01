/*
 * Wraps the fragment_my_work_order_log_item layout, whose root is a PolingRow with no child views
 * bound. The single-argument inflate passes a null parent and false, so the view is returned
 * detached. bind only guards against null and casts.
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

public final class FragmentMyWorkOrderLogItemBinding implements ViewBinding {
  @NonNull
  private final PolingRow rootView;

  private FragmentMyWorkOrderLogItemBinding(@NonNull PolingRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PolingRow getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWorkOrderLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWorkOrderLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the attach step below runs only on request and then needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_my_work_order_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWorkOrderLogItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a PolingRow; any other view type throws ClassCastException here.
    return new FragmentMyWorkOrderLogItemBinding((PolingRow) rootView);
  }
}
