/*
 * Wraps the cell_personallandcrop_card layout, whose root is a PolingRow with no child views
 * bound. The no-parent inflate passes null and false, so the view comes back detached. bind
 * accepts any view of the right type.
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

public final class CellPersonallandcropCardBinding implements ViewBinding {
  @NonNull
  private final PolingRow rootView;

  private CellPersonallandcropCardBinding(@NonNull PolingRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PolingRow getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPersonallandcropCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPersonallandcropCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used here for layout params. Attaching is done separately below, so with
    // attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.cell_personallandcrop_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPersonallandcropCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than PolingRow makes this cast throw ClassCastException.
    return new CellPersonallandcropCardBinding((PolingRow) rootView);
  }
}
