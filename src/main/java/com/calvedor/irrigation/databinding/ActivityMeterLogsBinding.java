/*
 * Binds the activity_meter_logs layout to four typed children: a PolingRefreshView, two text views
 * and a linear layout. inflate builds the views, and bind resolves each child by id into a final
 * field, so callers reach them without repeated lookups. The constructor is private, so instances
 * come only from inflate or bind. A missing child aborts bind with a NullPointerException that
 * names it.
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

public final class ActivityMeterLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PolingRefreshView meterLogs;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView selectArea;

  @NonNull
  public final LinearLayout selectLinear;

  private ActivityMeterLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PolingRefreshView meterLogs, @NonNull TextView select, @NonNull TextView selectArea,
      @NonNull LinearLayout selectLinear) {
    this.rootView = rootView;
    this.meterLogs = meterLogs;
    this.select = select;
    this.selectArea = selectArea;
    this.selectLinear = selectLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeterLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_meter_logs, parent, false);
    // attachToParent true needs a non-null parent; the one-argument inflate passes false with a
    // null parent, so its view comes back unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterLogsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order, so when several ids are absent only the first is reported: if
    // meterLogs is present and both select and select_area are missing, id holds R.id.select at
    // the break.
    missingId: {
      id = R.id.meterLogs;
      PolingRefreshView meterLogs = ViewBindings.findChildViewById(rootView, id);
      if (meterLogs == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.select_area;
      TextView selectArea = ViewBindings.findChildViewById(rootView, id);
      if (selectArea == null) {
        break missingId;
      }

      id = R.id.select_linear;
      LinearLayout selectLinear = ViewBindings.findChildViewById(rootView, id);
      if (selectLinear == null) {
        break missingId;
      }

      return new ActivityMeterLogsBinding((ConstraintLayout) rootView, meterLogs, select,
          selectArea, selectLinear);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message ends
    // in something like "<package>:id/select" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
