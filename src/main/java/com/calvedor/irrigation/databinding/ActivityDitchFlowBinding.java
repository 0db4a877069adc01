/*
 * Binds the activity_ditch_flow layout: a ConstraintLayout root holding the logs refresh view, the
 * selectLinear container and the selectStatus text. Instances come from inflate, which inflates
 * detached and optionally adds the root to a parent, or from bind on an existing root. bind checks
 * logs, select_linear and select_status in that order and stops at the first one that is absent.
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

public final class ActivityDitchFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PolingRefreshView logs;

  @NonNull
  public final LinearLayout selectLinear;

  @NonNull
  public final TextView selectStatus;

  private ActivityDitchFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull PolingRefreshView logs, @NonNull LinearLayout selectLinear,
      @NonNull TextView selectStatus) {
    this.rootView = rootView;
    this.logs = logs;
    this.selectLinear = selectLinear;
    this.selectStatus = selectStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDitchFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDitchFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ditch_flow, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDitchFlowBinding bind(@NonNull View rootView) {
    int id;
    // id always names the last lookup attempted. Example: if select_linear is missing, logs
    // resolves, id becomes R.id.select_linear, the break skips the constructor, and the thrown
    // message names select_linear.
    missingId: {
      id = R.id.logs;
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

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityDitchFlowBinding((ConstraintLayout) rootView, logs, selectLinear,
          selectStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
