/*
 * Wraps the cell_landkind_card layout, whose root is a PolingRow with no child views bound.
 * inflate builds the tree, optionally attaches it, and hands it to bind, which only checks for
 * null and casts.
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

public final class CellLandkindCardBinding implements ViewBinding {
  @NonNull
  private final PolingRow rootView;

  private CellLandkindCardBinding(@NonNull PolingRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PolingRow getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLandkindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLandkindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means attachToParent set to true
    // requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.cell_landkind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLandkindCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a PolingRow; any other view type throws ClassCastException.
    return new CellLandkindCardBinding((PolingRow) rootView);
  }
}
