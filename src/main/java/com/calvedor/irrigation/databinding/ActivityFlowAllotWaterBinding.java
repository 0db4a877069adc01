/*
 * Binds activity_flow_allot_water, a ConstraintLayout whose single required child is the logs
 * refresh view. inflate creates the layout detached, adds it to the parent only on request, then
 * defers to bind. bind returns a binding, or throws when logs is absent.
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

public final class ActivityFlowAllotWaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PolingRefreshView logs;

  private ActivityFlowAllotWaterBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityFlowAllotWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowAllotWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned root is the layout's root rather than the parent;
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_flow_allot_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowAllotWaterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logs;
      PolingRefreshView logs = ViewBindings.findChildViewById(rootView, id);
      if (logs == null) {
        break missingId;
      }

      return new ActivityFlowAllotWaterBinding((ConstraintLayout) rootView, logs);
    }
    // Converts the failed id into its resource name so the exception points at the view missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
