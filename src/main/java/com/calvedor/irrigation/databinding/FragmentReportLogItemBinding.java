/*
 * Wraps the fragment_report_log_item layout, whose root is itself a PolingRow, so there are no
 * child lookups. inflate loads the layout and passes the root to bind, which only casts it and
 * stores it for getRoot.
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

public final class FragmentReportLogItemBinding implements ViewBinding {
  @NonNull
  private final PolingRow rootView;

  private FragmentReportLogItemBinding(@NonNull PolingRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PolingRow getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportLogItemBinding bind(@NonNull View rootView) {
    // This explicit null check is the only validation, because there is no child search that would
    // fail on a missing view. A root of any other type fails at the cast with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentReportLogItemBinding((PolingRow) rootView);
  }
}
