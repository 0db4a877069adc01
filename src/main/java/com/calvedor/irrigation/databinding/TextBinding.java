/*
 * Wraps the layout named text, whose root is a PolingCells view with no child lookups. inflate
 * loads it and bind casts the root and stores it, so getRoot is the only access to the layout.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingCells;

public final class TextBinding implements ViewBinding {
  @NonNull
  private final PolingCells rootView;

  private TextBinding(@NonNull PolingCells rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PolingCells getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check: any non-null root that is not a PolingCells throws a
    // ClassCastException here.
    return new TextBinding((PolingCells) rootView);
  }
}
