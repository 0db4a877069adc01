/*
 * Holds the five required views of activity_water_user_signature: a PolingCells group, a
 * SignatureView, two GradeButton controls named submit8 and submit9, and a PolingRow. Callers get
 * an instance from inflate, which inflates detached, optionally adds the root to a parent and then
 * binds. They can also call bind on an existing tree whose root must be a ConstraintLayout.
 * Binding is all or nothing: the first id not found aborts with a NullPointerException and no
 * instance is built.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.tools.SignatureView;
import com.calvedor.irrigation.ui.widgets.GradeButton;
import com.calvedor.irrigation.ui.widgets.PolingCells;
import com.calvedor.irrigation.ui.widgets.PolingRow;

public final class ActivityWaterUserSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PolingCells polingCells;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final GradeButton submit8;

  @NonNull
  public final GradeButton submit9;

  @NonNull
  public final PolingRow waterUserSurveyInfo;

  /**
   * Private and only reached from bind after all five lookups succeeded. The two GradeButton
   * parameters are easy to swap because they share a type.
   */
  private ActivityWaterUserSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull PolingCells polingCells, @NonNull SignatureView signatureView,
      @NonNull GradeButton submit8, @NonNull GradeButton submit9,
      @NonNull PolingRow waterUserSurveyInfo) {
    this.rootView = rootView;
    this.polingCells = polingCells;
    this.signatureView = signatureView;
    this.submit8 = submit8;
    this.submit9 = submit9;
    this.waterUserSurveyInfo = waterUserSurveyInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterUserSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterUserSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so root is the layout's own
    // ConstraintLayout. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_water_user_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterUserSignatureBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups go polingCells, signature_view, submit8, submit9, waterUserSurveyInfo. A tree
    // missing both buttons therefore reports submit8, and submit9's absence surfaces only after
    // submit8 is added back.
    missingId: {
      id = R.id.polingCells;
      PolingCells polingCells = ViewBindings.findChildViewById(rootView, id);
      if (polingCells == null) {
        break missingId;
      }

      id = R.id.signature_view;
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.submit8;
      GradeButton submit8 = ViewBindings.findChildViewById(rootView, id);
      if (submit8 == null) {
        break missingId;
      }

      id = R.id.submit9;
      GradeButton submit9 = ViewBindings.findChildViewById(rootView, id);
      if (submit9 == null) {
        break missingId;
      }

      id = R.id.waterUserSurveyInfo;
      PolingRow waterUserSurveyInfo = ViewBindings.findChildViewById(rootView, id);
      if (waterUserSurveyInfo == null) {
        break missingId;
      }

      // The cast comes last, so a wrong root type is reported only when every child exists.
      return new ActivityWaterUserSignatureBinding((ConstraintLayout) rootView, polingCells,
          signatureView, submit8, submit9, waterUserSurveyInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
