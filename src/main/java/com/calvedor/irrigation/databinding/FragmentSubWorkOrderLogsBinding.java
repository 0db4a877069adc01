/*
 * Binds the fragment_sub_work_order_logs layout: a ConstraintLayout root with a PolingRefreshView
 * named logs, a LinearLayout and two TextViews. inflate loads the layout against an optional
 * parent and passes the root to bind. bind finds the four children in field order and builds the
 * holder only if all exist; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;

public final class FragmentSubWorkOrderLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PolingRefreshView logs;

  @NonNull
  public final LinearLayout selectLinear;

  @NonNull
  public final TextView selectStatus;

  @NonNull
  public final TextView workOrderSelect;

  private FragmentSubWorkOrderLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PolingRefreshView logs, @NonNull LinearLayout selectLinear,
      @NonNull TextView selectStatus, @NonNull TextView workOrderSelect) {
    this.rootView = rootView;
    this.logs = logs;
    this.selectLinear = selectLinear;
    this.selectStatus = selectStatus;
    this.workOrderSelect = workOrderSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubWorkOrderLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubWorkOrderLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the root detached while letting the inflater give it layout
    // params for that parent. The manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub_work_order_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubWorkOrderLogsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is logs, select_linear, select_status, work_order_select, and this order
    // decides which id is reported. If both select_status and work_order_select are absent, the
    // error names select_status.
    missingId: {
      PolingRefreshView logs = ViewBindings.findChildViewById(rootView, R.id.logs);
      if (logs == null) {
        id = R.id.logs;
        break missingId;
      }

      LinearLayout selectLinear = ViewBindings.findChildViewById(rootView, R.id.select_linear);
      if (selectLinear == null) {
        id = R.id.select_linear;
        break missingId;
      }

      TextView selectStatus = ViewBindings.findChildViewById(rootView, R.id.select_status);
      if (selectStatus == null) {
        id = R.id.select_status;
        break missingId;
      }

      TextView workOrderSelect = ViewBindings.findChildViewById(rootView, R.id.work_order_select);
      if (workOrderSelect == null) {
        id = R.id.work_order_select;
        break missingId;
      }

      // Reached only when all four lookups returned views, so every field of the new holder is
      // non-null.
      return new FragmentSubWorkOrderLogsBinding((ConstraintLayout) rootView, logs, selectLinear,
          selectStatus, workOrderSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
