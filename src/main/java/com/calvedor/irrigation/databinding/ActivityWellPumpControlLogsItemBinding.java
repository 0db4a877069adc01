/*
 * Wraps the log item layout. Its root is itself a PolingRow, so there are no child lookups and the
 * binding exposes only that root. Both inflate overloads end in bind. bind rejects null with a
 * NullPointerException whose message is just "rootView" and casts anything else to PolingRow.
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

public final class ActivityWellPumpControlLogsItemBinding implements ViewBinding {
  @NonNull
  private final PolingRow rootView;

  private ActivityWellPumpControlLogsItemBinding(@NonNull PolingRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PolingRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellPumpControlLogsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellPumpControlLogsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row itself rather than parent. The manual
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_well_pump_control_logs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellPumpControlLogsItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view that is not a PolingRow fails here with ClassCastException.
    return new ActivityWellPumpControlLogsItemBinding((PolingRow) rootView);
  }
}
