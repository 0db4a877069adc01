/*
 * Wraps the fragment_meter_log_item layout, whose root is a PolingRow with no child views bound.
 * Both inflate overloads end in bind, which checks for null and casts.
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

public final class FragmentMeterLogItemBinding implements ViewBinding {
  @NonNull
  private final PolingRow rootView;

  private FragmentMeterLogItemBinding(@NonNull PolingRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PolingRow getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeterLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeterLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; a true attachToParent requires a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.fragment_meter_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeterLogItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a PolingRow, this cast throws ClassCastException.
    return new FragmentMeterLogItemBinding((PolingRow) rootView);
  }
}
