/*
 * Binds the fragment_my_work_order_logs layout. The ConstraintLayout root holds a
 * PolingRefreshView, a LinearLayout and two TextViews, each exposed as a final field. inflate
 * builds the view tree and hands it to bind, which resolves the four children by id in a fixed
 * order. The binding is built only when all of them exist, so callers can use every field without
 * null checks.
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

public final class FragmentMyWorkOrderLogsBinding implements ViewBinding {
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

  private FragmentMyWorkOrderLogsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMyWorkOrderLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWorkOrderLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only here. Attaching happens afterwards and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_work_order_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWorkOrderLogsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is logs, select_linear, select_status, work_order_select. The first id not
    // found ends the block, so if select_linear and work_order_select are both absent, the error
    // names select_linear.
    missingId: {
      id = R.id.logs;
      // The variable's type drives the generic return type of findChildViewById. A view with this
      // id that is not a PolingRefreshView would fail at this assignment instead of yielding null.
      PolingRefreshView logs = ViewBindings.findChildViewById(rootView, id);
      if (logs == null) {
        break missingId;
      }

      id = R.id.select_linear;
      LinearLayout selectLinear = ViewBindings.findChildViewById(rootView, id);
      if (selectLinear == null) {
        break missingId;
      }

      id = R.id.select_status;
      TextView selectStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      id = R.id.work_order_select;
      TextView workOrderSelect = ViewBindings.findChildViewById(rootView, id);
      if (workOrderSelect == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded. The cast still requires the root to
      // be a ConstraintLayout, or ClassCastException is thrown.
      return new FragmentMyWorkOrderLogsBinding((ConstraintLayout) rootView, logs, selectLinear,
          selectStatus, workOrderSelect);
    }
    // getResourceName converts the failing id into its resource name so the message identifies
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
