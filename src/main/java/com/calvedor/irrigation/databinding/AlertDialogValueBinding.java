/*
 * Gives typed access to the value dialog layout: one EditText and one TextView under a
 * LinearLayout root. It uses the same two ids as AlertDialogRemarksBinding without the remark
 * field. Both inflate overloads end in bind, which finds the two views and throws a
 * NullPointerException naming the first one absent.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;

public final class AlertDialogValueBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText alertDialogAllocateWaterQuantity;

  @NonNull
  public final TextView name;

  private AlertDialogValueBinding(@NonNull LinearLayout rootView,
      @NonNull EditText alertDialogAllocateWaterQuantity, @NonNull TextView name) {
    this.rootView = rootView;
    this.alertDialogAllocateWaterQuantity = alertDialogAllocateWaterQuantity;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than parent; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.alert_dialog_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The EditText is searched first. If it is missing, the break leaves id at
    // R.id.alert_dialog_allocate_water_quantity, name is never searched, and the message names the
    // EditText.
    missingId: {
      id = R.id.alert_dialog_allocate_water_quantity;
      EditText alertDialogAllocateWaterQuantity = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogAllocateWaterQuantity == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only after both lookups succeed.
      return new AlertDialogValueBinding((LinearLayout) rootView, alertDialogAllocateWaterQuantity,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
