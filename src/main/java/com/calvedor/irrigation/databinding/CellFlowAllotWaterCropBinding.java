/*
 * Binds cell_flow_allot_water_crop, a layout whose root is a single TextView with no bound
 * children, so getRoot() is the only view handle. inflate builds it and bind merely checks and
 * casts the root.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvedor.irrigation.R;

public final class CellFlowAllotWaterCropBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CellFlowAllotWaterCropBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFlowAllotWaterCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the TextView's layout_ attributes are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFlowAllotWaterCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_flow_allot_water_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFlowAllotWaterCropBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast unchanged and be stored, leaving a binding
    // whose getRoot() returns null despite its NonNull mark.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a TextView fails here with a ClassCastException.
    return new CellFlowAllotWaterCropBinding((TextView) rootView);
  }
}
