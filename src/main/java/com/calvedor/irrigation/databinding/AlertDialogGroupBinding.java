/*
 * Binds the alert_dialog_group layout: a LinearLayout root with a TextView group_select and a
 * PolingRefreshView group_view, both required. inflate builds the tree and bind finds both
 * children by id before calling the private constructor. If either is missing, bind throws a
 * NullPointerException naming it, and no binding is made.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;

public final class AlertDialogGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupSelect;

  @NonNull
  public final PolingRefreshView groupView;

  private AlertDialogGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView groupSelect,
      @NonNull PolingRefreshView groupView) {
    this.rootView = rootView;
    this.groupSelect = groupSelect;
    this.groupView = groupView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root. Its layout_
    // attributes are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is this layout's LinearLayout. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // group_select is checked before group_view. If both are absent, the message names
    // group_select.
    missingId: {
      id = R.id.group_select;
      TextView groupSelect = ViewBindings.findChildViewById(rootView, id);
      if (groupSelect == null) {
        break missingId;
      }

      id = R.id.group_view;
      PolingRefreshView groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      // The root is cast only after both children exist, so a non-LinearLayout root fails here
      // with a ClassCastException.
      return new AlertDialogGroupBinding((LinearLayout) rootView, groupSelect, groupView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
