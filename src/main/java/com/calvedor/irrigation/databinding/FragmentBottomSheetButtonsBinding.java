/*
 * Wraps the fragment_bottom_sheet_buttons layout, whose LinearLayout root is exposed both through
 * getRoot and as buttonsContainer. inflate builds the tree and passes it to bind. bind does no
 * child lookups, so it fails only on a null view or a root that is not a LinearLayout.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvedor.irrigation.R;

public final class FragmentBottomSheetButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  private FragmentBottomSheetButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because the view is added to it separately
    // below.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetButtonsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout itself is the buttons container
    LinearLayout buttonsContainer = (LinearLayout) rootView;

    // The same object is passed twice, so views added to buttonsContainer become direct children
    // of the root returned by getRoot.
    return new FragmentBottomSheetButtonsBinding((LinearLayout) rootView, buttonsContainer);
  }
}
