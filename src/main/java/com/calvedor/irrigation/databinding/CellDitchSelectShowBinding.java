/*
 * Wraps the cell_ditch_select_show layout, whose root is itself a PolingRow. The binding therefore
 * holds no child fields and exposes only that root. Both inflate overloads end in bind.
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

public final class CellDitchSelectShowBinding implements ViewBinding {
  @NonNull
  private final PolingRow rootView;

  private CellDitchSelectShowBinding(@NonNull PolingRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PolingRow getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDitchSelectShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDitchSelectShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_ditch_select_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDitchSelectShowBinding bind(@NonNull View rootView) {
    // This is an explicit run-time guard, since the @NonNull annotation does not stop a null
    // argument; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a PolingRow, for example a
    // root taken from a different layout.
    return new CellDitchSelectShowBinding((PolingRow) rootView);
  }
}
