/*
 * Gives typed access to the remarks dialog layout: two EditTexts and a TextView under a
 * LinearLayout root. Both inflate overloads end in bind. bind finds the three views by id and
 * throws a NullPointerException naming the first absent one.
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

public final class AlertDialogRemarksBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText alertDialogAllocateWaterQuantity;

  @NonNull
  public final EditText alertDialogRemark;

  @NonNull
  public final TextView name;

  private AlertDialogRemarksBinding(@NonNull LinearLayout rootView,
      @NonNull EditText alertDialogAllocateWaterQuantity, @NonNull EditText alertDialogRemark,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.alertDialogAllocateWaterQuantity = alertDialogAllocateWaterQuantity;
    this.alertDialogRemark = alertDialogRemark;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns this layout's root, not parent; attaching by
    // hand then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogRemarksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is the quantity field, then the remark field, then name, and id tracks the
    // current one. Example: if only alert_dialog_remark is missing, id is R.id.alert_dialog_remark
    // at the break, name is never searched, and the message names alert_dialog_remark.
    missingId: {
      id = R.id.alert_dialog_allocate_water_quantity;
      EditText alertDialogAllocateWaterQuantity = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogAllocateWaterQuantity == null) {
        break missingId;
      }

      id = R.id.alert_dialog_remark;
      EditText alertDialogRemark = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogRemark == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Built only when all three lookups returned non-null.
      return new AlertDialogRemarksBinding((LinearLayout) rootView, alertDialogAllocateWaterQuantity,
          alertDialogRemark, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
