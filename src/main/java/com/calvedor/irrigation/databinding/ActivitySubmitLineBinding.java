/*
 * Gathers the fourteen required child views of the activity_submit_line layout into final fields
 * on one object rooted at a LinearLayout. Among them are four PolingRecyclerView lists, three
 * PolingCell rows and the flow-rate edit field. The inflate overloads create the tree and hand its
 * root to bind. bind checks every id in a fixed order and calls the private constructor only when
 * all are present. Otherwise it throws a NullPointerException naming the first id it could not
 * find, and no partial binding is returned.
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
import com.calvedor.irrigation.ui.widgets.PolingCell;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;

public final class ActivitySubmitLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addArea;

  @NonNull
  public final TextView addFlowRate;

  @NonNull
  public final TextView addLandKind;

  @NonNull
  public final TextView addWaterIntake;

  @NonNull
  public final PolingRecyclerView areaView;

  @NonNull
  public final PolingCell calculateflow;

  /**
   * Declared as a LinearLayout. If the view carrying id constraintLayout2 is of another type, the
   * generic lookup in bind fails with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final EditText flowRateEdit;

  @NonNull
  public final TextView flowRateText;

  @NonNull
  public final PolingRecyclerView flowRateView;

  @NonNull
  public final PolingCell quotaSequence;

  @NonNull
  public final PolingCell riverSystem;

  @NonNull
  public final PolingRecyclerView userView;

  @NonNull
  public final PolingRecyclerView waterIntakeView;

  /**
   * Private; its parameter order must match the argument list in bind exactly, since several
   * parameters share a type and a swap would still compile.
   */
  private ActivitySubmitLineBinding(@NonNull LinearLayout rootView, @NonNull TextView addArea,
      @NonNull TextView addFlowRate, @NonNull TextView addLandKind,
      @NonNull TextView addWaterIntake, @NonNull PolingRecyclerView areaView,
      @NonNull PolingCell calculateflow, @NonNull LinearLayout constraintLayout2,
      @NonNull EditText flowRateEdit, @NonNull TextView flowRateText,
      @NonNull PolingRecyclerView flowRateView, @NonNull PolingCell quotaSequence,
      @NonNull PolingCell riverSystem, @NonNull PolingRecyclerView userView,
      @NonNull PolingRecyclerView waterIntakeView) {
    this.rootView = rootView;
    this.addArea = addArea;
    this.addFlowRate = addFlowRate;
    this.addLandKind = addLandKind;
    this.addWaterIntake = addWaterIntake;
    this.areaView = areaView;
    this.calculateflow = calculateflow;
    this.constraintLayout2 = constraintLayout2;
    this.flowRateEdit = flowRateEdit;
    this.flowRateText = flowRateText;
    this.flowRateView = flowRateView;
    this.quotaSequence = quotaSequence;
    this.riverSystem = riverSystem;
    this.userView = userView;
    this.waterIntakeView = waterIntakeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means bind always receives the layout root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_submit_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitLineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups run in the alphabetical order of the fields, add_area first and
    // water_intake_view last. When several views are absent, only the alphabetically first one is
    // reported.
    missingId: {
      id = R.id.add_area;
      TextView addArea = ViewBindings.findChildViewById(rootView, id);
      if (addArea == null) {
        break missingId;
      }

      id = R.id.add_flow_rate;
      TextView addFlowRate = ViewBindings.findChildViewById(rootView, id);
      if (addFlowRate == null) {
        break missingId;
      }

      id = R.id.add_land_kind;
      TextView addLandKind = ViewBindings.findChildViewById(rootView, id);
      if (addLandKind == null) {
        break missingId;
      }

      // The id keeps its capital I, and R field names are case-sensitive, so the layout id must be
      // spelled exactly add_water_Intake.
      id = R.id.add_water_Intake;
      TextView addWaterIntake = ViewBindings.findChildViewById(rootView, id);
      if (addWaterIntake == null) {
        break missingId;
      }

      id = R.id.area_view;
      PolingRecyclerView areaView = ViewBindings.findChildViewById(rootView, id);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.calculateflow;
      PolingCell calculateflow = ViewBindings.findChildViewById(rootView, id);
      if (calculateflow == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.flow_rate_edit;
      EditText flowRateEdit = ViewBindings.findChildViewById(rootView, id);
      if (flowRateEdit == null) {
        break missingId;
      }

      id = R.id.flow_rate_text;
      TextView flowRateText = ViewBindings.findChildViewById(rootView, id);
      if (flowRateText == null) {
        break missingId;
      }

      id = R.id.flow_rate_view;
      PolingRecyclerView flowRateView = ViewBindings.findChildViewById(rootView, id);
      if (flowRateView == null) {
        break missingId;
      }

      id = R.id.quota_sequence;
      PolingCell quotaSequence = ViewBindings.findChildViewById(rootView, id);
      if (quotaSequence == null) {
        break missingId;
      }

      id = R.id.river_system;
      PolingCell riverSystem = ViewBindings.findChildViewById(rootView, id);
      if (riverSystem == null) {
        break missingId;
      }

      id = R.id.user_view;
      PolingRecyclerView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      id = R.id.water_intake_view;
      PolingRecyclerView waterIntakeView = ViewBindings.findChildViewById(rootView, id);
      if (waterIntakeView == null) {
        break missingId;
      }

      // bind accepts any View. A root of another type passes all fourteen lookups and fails only
      // at this cast, with a ClassCastException.
      return new ActivitySubmitLineBinding((LinearLayout) rootView, addArea, addFlowRate,
          addLandKind, addWaterIntake, areaView, calculateflow, constraintLayout2, flowRateEdit,
          flowRateText, flowRateView, quotaSequence, riverSystem, userView, waterIntakeView);
    }
    // For example, if every view but water_intake_view is present, thirteen lookups succeed, id is
    // left at R.id.water_intake_view, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
