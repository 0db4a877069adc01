/*
 * Gives typed access to the activity_sub_work_order layout, whose ConstraintLayout root holds six
 * EditText inputs, a LinearLayout, a TextView, an ImageView and a GradeButton. Both inflate
 * methods inflate the layout and pass its root to bind, which finds the ten children by ID in a
 * fixed order and hands them to the private constructor. An instance exists only if every lookup
 * succeeded, so no public field is null; otherwise the first missing ID is named in a
 * NullPointerException.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.GradeButton;

public final class ActivitySubWorkOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText deviceIdEdit;

  @NonNull
  public final LinearLayout dynamically;

  /**
   * Declared as a TextView, so bind succeeds only if the view with the image ID is a TextView or a
   * subclass; any other type throws a ClassCastException at its lookup.
   */
  @NonNull
  public final TextView image;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final GradeButton submit;

  @NonNull
  public final EditText telEdit;

  @NonNull
  public final EditText waterPlantEdit;

  /**
   * Only stores the references; bind calls it only after all ten lookups returned a view.
   */
  private ActivitySubWorkOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressEdit, @NonNull EditText contentEdit, @NonNull EditText deviceIdEdit,
      @NonNull LinearLayout dynamically, @NonNull TextView image, @NonNull EditText nameEdit,
      @NonNull ImageView selectImg, @NonNull GradeButton submit, @NonNull EditText telEdit,
      @NonNull EditText waterPlantEdit) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.contentEdit = contentEdit;
    this.deviceIdEdit = deviceIdEdit;
    this.dynamically = dynamically;
    this.image = image;
    this.nameEdit = nameEdit;
    this.selectImg = selectImg;
    this.submit = submit;
    this.telEdit = telEdit;
    this.waterPlantEdit = waterPlantEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_sub_work_order, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubWorkOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is written before each lookup, so on a break it still holds the missing view's ID. If
    // address_edit, content_edit and deviceId_edit are found but dynamically is not, the message
    // names dynamically and the last six lookups never run.
    missingId: {
      id = R.id.address_edit;
      EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.content_edit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.deviceId_edit;
      EditText deviceIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdEdit == null) {
        break missingId;
      }

      id = R.id.dynamically;
      LinearLayout dynamically = ViewBindings.findChildViewById(rootView, id);
      if (dynamically == null) {
        break missingId;
      }

      id = R.id.image;
      TextView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.submit;
      GradeButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tel_edit;
      EditText telEdit = ViewBindings.findChildViewById(rootView, id);
      if (telEdit == null) {
        break missingId;
      }

      id = R.id.waterPlant_edit;
      EditText waterPlantEdit = ViewBindings.findChildViewById(rootView, id);
      if (waterPlantEdit == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySubWorkOrderBinding((ConstraintLayout) rootView, addressEdit, contentEdit,
          deviceIdEdit, dynamically, image, nameEdit, selectImg, submit, telEdit, waterPlantEdit);
    }
    // Reached only through a break; the ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
