/*
 * Gives typed access to the views of the activity_report_log_personal_land_crop_details layout,
 * whose root is a ConstraintLayout. Both inflate methods inflate the layout and pass its root to
 * bind. bind looks up eighteen child views by ID in a fixed order and passes them to the private
 * constructor: nine EditText fields, eight TextView fields and one PolingRow. An instance exists
 * only when every lookup succeeded, so no public field is null; the first ID that cannot be found
 * ends binding with a NullPointerException naming it.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingRow;

public final class ActivityReportLogPersonalLandCropDetailsBinding implements ViewBinding {
  /**
   * The top view of the bound tree, cast to ConstraintLayout in bind and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nine EditText fields from here on are the editable inputs of the layout; callers reach
   * their text directly through these public references.
   */
  @NonNull
  public final EditText address;

  @NonNull
  public final EditText allocatedQuantity;

  @NonNull
  public final EditText crop;

  @NonNull
  public final EditText irrigationType;

  @NonNull
  public final EditText land;

  @NonNull
  public final EditText landType;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText no;

  @NonNull
  public final EditText remark;

  /**
   * Each TextView field below is bound to the view whose ID carries the same name in bind.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final PolingRow waterUserSurveyInfo;

  /**
   * Only stores the references; bind calls it only after all eighteen lookups returned a view, so
   * nothing is checked here.
   */
  private ActivityReportLogPersonalLandCropDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText address, @NonNull EditText allocatedQuantity, @NonNull EditText crop,
      @NonNull EditText irrigationType, @NonNull EditText land, @NonNull EditText landType,
      @NonNull EditText name, @NonNull EditText no, @NonNull EditText remark,
      @NonNull TextView textView, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView16, @NonNull TextView textView4,
      @NonNull PolingRow waterUserSurveyInfo) {
    this.rootView = rootView;
    this.address = address;
    this.allocatedQuantity = allocatedQuantity;
    this.crop = crop;
    this.irrigationType = irrigationType;
    this.land = land;
    this.landType = landType;
    this.name = name;
    this.no = no;
    this.remark = remark;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView4 = textView4;
    this.waterUserSurveyInfo = waterUserSurveyInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportLogPersonalLandCropDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportLogPersonalLandCropDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root; a non-null parent is used only
    // to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_report_log_personal_land_crop_details, parent, false);
    if (attachToParent) {
      // Attaching is done separately; with attachToParent true, a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportLogPersonalLandCropDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is set before each lookup, so on a break it holds the ID of the first view not found. If
    // address and allocatedQuantity are found but crop is missing, the message names crop and the
    // other fifteen lookups are skipped.
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.allocatedQuantity;
      EditText allocatedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (allocatedQuantity == null) {
        break missingId;
      }

      id = R.id.crop;
      EditText crop = ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.irrigation_type;
      EditText irrigationType = ViewBindings.findChildViewById(rootView, id);
      if (irrigationType == null) {
        break missingId;
      }

      id = R.id.land;
      EditText land = ViewBindings.findChildViewById(rootView, id);
      if (land == null) {
        break missingId;
      }

      id = R.id.land_type;
      EditText landType = ViewBindings.findChildViewById(rootView, id);
      if (landType == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no;
      EditText no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.water_user_survey_info;
      PolingRow waterUserSurveyInfo = ViewBindings.findChildViewById(rootView, id);
      if (waterUserSurveyInfo == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws a ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityReportLogPersonalLandCropDetailsBinding((ConstraintLayout) rootView,
          address, allocatedQuantity, crop, irrigationType, land, landType, name, no, remark,
          textView, textView10, textView11, textView12, textView13, textView14, textView16,
          textView4, waterUserSurveyInfo);
    }
    // Reached only through a break; the resource name of id goes into the message so the missing
    // view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
