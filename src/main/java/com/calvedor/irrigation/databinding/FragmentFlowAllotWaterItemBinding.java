/*
 * Wraps the fragment_flow_allot_water_item layout, whose root is a PolingRow and which exposes no
 * child views, so the binding only gives typed access to that row. bind needs no lookups and fails
 * only on a null view or one that is not a PolingRow.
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

public final class FragmentFlowAllotWaterItemBinding implements ViewBinding {
  @NonNull
  private final PolingRow rootView;

  private FragmentFlowAllotWaterItemBinding(@NonNull PolingRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PolingRow getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowAllotWaterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowAllotWaterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row itself is returned; a true attachToParent needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_flow_allot_water_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowAllotWaterItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFlowAllotWaterItemBinding((PolingRow) rootView);
  }
}
