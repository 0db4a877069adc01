/*
 * Wraps the activity_submit_ditch_flow layout so callers reach its seven child views through final
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds every required child by id and only then calls the private constructor, so
 * no instance ever holds a null field. A missing child stops binding with a NullPointerException
 * that names its id, and a root that is not a ConstraintLayout fails at the cast.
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

public final class ActivitySubmitDitchFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final LinearLayout dynamically;

  @NonNull
  public final TextView image;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final GradeButton submit5;

  @NonNull
  public final EditText telEdit;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivitySubmitDitchFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressEdit, @NonNull LinearLayout dynamically, @NonNull TextView image,
      @NonNull EditText nameEdit, @NonNull ImageView selectImg, @NonNull GradeButton submit5,
      @NonNull EditText telEdit) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.dynamically = dynamically;
    this.image = image;
    this.nameEdit = nameEdit;
    this.selectImg = selectImg;
    this.submit5 = submit5;
    this.telEdit = telEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater cannot create layout params for the root, so its layout_
   * attributes take effect only once the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivitySubmitDitchFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitDitchFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root and
    // not the parent. Attaching is done by hand below. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_submit_ditch_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitDitchFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step assigns id before it searches, so a break carries the failing id out of the block.
    // Falling through to the return means all seven views were found.
    missingId: {
      id = R.id.address_edit;
      EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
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

      id = R.id.submit5;
      GradeButton submit5 = ViewBindings.findChildViewById(rootView, id);
      if (submit5 == null) {
        break missingId;
      }

      id = R.id.tel_edit;
      EditText telEdit = ViewBindings.findChildViewById(rootView, id);
      if (telEdit == null) {
        break missingId;
      }

      return new ActivitySubmitDitchFlowBinding((ConstraintLayout) rootView, addressEdit,
          dynamically, image, nameEdit, selectImg, submit5, telEdit);
    }
    // For example, if address_edit is found but dynamically is not, id still holds
    // R.id.dynamically and the message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
