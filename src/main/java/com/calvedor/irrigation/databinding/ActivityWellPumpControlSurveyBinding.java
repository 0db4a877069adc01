/*
 * Gives typed access to the pump control survey layout and its twelve required child views: five
 * GradeButtons, two EditTexts, three TextViews, an ImageView and a PolingRow. Inflating through
 * either overload always ends in bind. bind looks the children up one by one under the given root
 * and builds the binding only when all twelve exist. Otherwise it throws a NullPointerException
 * naming the first id it could not find. The fields are final and public, so callers read the
 * views directly and the set never changes after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.GradeButton;
import com.calvedor.irrigation.ui.widgets.PolingRow;

public final class ActivityWellPumpControlSurveyBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to LinearLayout, so
   * another root type throws ClassCastException once every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView QRCode;

  @NonNull
  public final TextView QRCodeText;

  @NonNull
  public final GradeButton buttonCloseValve;

  @NonNull
  public final GradeButton buttonControlHub;

  @NonNull
  public final GradeButton buttonFlowMeter;

  @NonNull
  public final GradeButton buttonOpenValve;

  @NonNull
  public final EditText controlHubImeiEdit;

  @NonNull
  public final TextView controlHubImeiText;

  @NonNull
  public final TextView flowMeterIMEI;

  @NonNull
  public final EditText flowMeterImeiEdit;

  @NonNull
  public final GradeButton submit;

  @NonNull
  public final PolingRow waterUserSurveyInfo;

  private ActivityWellPumpControlSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView QRCode, @NonNull TextView QRCodeText,
      @NonNull GradeButton buttonCloseValve, @NonNull GradeButton buttonControlHub,
      @NonNull GradeButton buttonFlowMeter, @NonNull GradeButton buttonOpenValve,
      @NonNull EditText controlHubImeiEdit, @NonNull TextView controlHubImeiText,
      @NonNull TextView flowMeterIMEI, @NonNull EditText flowMeterImeiEdit,
      @NonNull GradeButton submit, @NonNull PolingRow waterUserSurveyInfo) {
    this.rootView = rootView;
    this.QRCode = QRCode;
    this.QRCodeText = QRCodeText;
    this.buttonCloseValve = buttonCloseValve;
    this.buttonControlHub = buttonControlHub;
    this.buttonFlowMeter = buttonFlowMeter;
    this.buttonOpenValve = buttonOpenValve;
    this.controlHubImeiEdit = controlHubImeiEdit;
    this.controlHubImeiText = controlHubImeiText;
    this.flowMeterIMEI = flowMeterIMEI;
    this.flowMeterImeiEdit = flowMeterImeiEdit;
    this.submit = submit;
    this.waterUserSurveyInfo = waterUserSurveyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellPumpControlSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellPumpControlSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return this layout's root rather than parent, which
    // bind needs. Parent layout params still apply, and attaching happens below only when asked,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_well_pump_control_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellPumpControlSurveyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null, and id then holds that view's id. Example: if the first six
    // views exist but controlHub_imei_edit does not, id is R.id.controlHub_imei_edit when the
    // break runs. The remaining five views are never searched, and the message names
    // controlHub_imei_edit.
    missingId: {
      id = R.id.QR_Code;
      ImageView QRCode = ViewBindings.findChildViewById(rootView, id);
      if (QRCode == null) {
        break missingId;
      }

      id = R.id.QR_Code_text;
      TextView QRCodeText = ViewBindings.findChildViewById(rootView, id);
      if (QRCodeText == null) {
        break missingId;
      }

      id = R.id.button_close_valve;
      GradeButton buttonCloseValve = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseValve == null) {
        break missingId;
      }

      id = R.id.button_controlHub;
      GradeButton buttonControlHub = ViewBindings.findChildViewById(rootView, id);
      if (buttonControlHub == null) {
        break missingId;
      }

      id = R.id.button_flowMeter;
      GradeButton buttonFlowMeter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlowMeter == null) {
        break missingId;
      }

      id = R.id.button_open_valve;
      GradeButton buttonOpenValve = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenValve == null) {
        break missingId;
      }

      id = R.id.controlHub_imei_edit;
      EditText controlHubImeiEdit = ViewBindings.findChildViewById(rootView, id);
      if (controlHubImeiEdit == null) {
        break missingId;
      }

      id = R.id.controlHub_imei_text;
      TextView controlHubImeiText = ViewBindings.findChildViewById(rootView, id);
      if (controlHubImeiText == null) {
        break missingId;
      }

      id = R.id.flow_Meter_IMEI;
      TextView flowMeterIMEI = ViewBindings.findChildViewById(rootView, id);
      if (flowMeterIMEI == null) {
        break missingId;
      }

      id = R.id.flowMeter_imei_edit;
      EditText flowMeterImeiEdit = ViewBindings.findChildViewById(rootView, id);
      if (flowMeterImeiEdit == null) {
        break missingId;
      }

      // R.id.submit is also looked up by ActivtySubmitMeterBinding. Each bind searches only under
      // the root it is given, so the shared id finds the button of this layout.
      id = R.id.submit;
      GradeButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.water_user_survey_info;
      PolingRow waterUserSurveyInfo = ViewBindings.findChildViewById(rootView, id);
      if (waterUserSurveyInfo == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null, so no field of the new binding is
      // null.
      return new ActivityWellPumpControlSurveyBinding((LinearLayout) rootView, QRCode, QRCodeText,
          buttonCloseValve, buttonControlHub, buttonFlowMeter, buttonOpenValve, controlHubImeiEdit,
          controlHubImeiText, flowMeterIMEI, flowMeterImeiEdit, submit, waterUserSurveyInfo);
    }
    // getResourceName converts the numeric id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
