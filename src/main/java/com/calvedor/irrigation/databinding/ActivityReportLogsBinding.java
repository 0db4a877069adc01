/*
 * Gives typed access to the activity_report_logs layout, a ConstraintLayout root with one
 * PolingRefreshView. Both inflate methods end in bind, which finds that single view by ID or
 * throws a NullPointerException naming the ID.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;

public final class ActivityReportLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PolingRefreshView logs;

  private ActivityReportLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PolingRefreshView logs) {
    this.rootView = rootView;
    this.logs = logs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportLogsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // With one lookup, a break here always means the logs view was not found among the root's
    // descendants.
    missingId: {
      id = R.id.logs;
      PolingRefreshView logs = ViewBindings.findChildViewById(rootView, id);
      if (logs == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown.
      return new ActivityReportLogsBinding((ConstraintLayout) rootView, logs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
