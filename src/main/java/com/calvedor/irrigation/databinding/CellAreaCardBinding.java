/*
 * Wraps the area card layout, whose root is itself a TextView, so bind performs no child lookups.
 * bind throws a NullPointerException with the message "rootView" on null and otherwise casts the
 * view.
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

public final class CellAreaCardBinding implements ViewBinding {
  /**
   * The layout's single view, returned by getRoot.
   */
  @NonNull
  private final TextView rootView;

  private CellAreaCardBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAreaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAreaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the TextView itself rather than parent; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_area_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAreaCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view that is not a TextView fails here with ClassCastException.
    return new CellAreaCardBinding((TextView) rootView);
  }
}
