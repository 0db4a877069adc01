/*
 * Wraps the cell_water_intake layout, whose root is a PolingCell rather than the PolingRow used by
 * several sibling cells. No child views are bound. inflate hands the built tree to bind, which
 * checks for null and casts.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingCell;

public final class CellWaterIntakeBinding implements ViewBinding {
  @NonNull
  private final PolingCell rootView;

  private CellWaterIntakeBinding(@NonNull PolingCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PolingCell getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWaterIntakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWaterIntakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true, a null parent makes the
    // addView below throw.
    View root = inflater.inflate(R.layout.cell_water_intake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWaterIntakeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a PolingCell; a PolingRow or other view here throws ClassCastException.
    return new CellWaterIntakeBinding((PolingCell) rootView);
  }
}
