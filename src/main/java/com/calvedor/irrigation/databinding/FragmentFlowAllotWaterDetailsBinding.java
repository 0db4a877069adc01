/*
 * Holds typed references to the views of the fragment_flow_allot_water_details layout: a
 * FrameLayout root with four text views, one EditText, three PolingRecyclerView lists, three
 * PolingCell rows and three LinearLayouts. inflate builds the view tree and hands it to bind,
 * which looks up every view by ID in a fixed order and fails on the first one that is absent. A
 * binding therefore either has all fourteen children or is never built. Once built, the references
 * are final and stay tied to that one view tree.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingCell;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;

public final class FragmentFlowAllotWaterDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every child field is final and non-null once bind returns; each points into the tree under
   * rootView and is only meaningful while that tree is in use.
   */
  @NonNull
  public final TextView IrrigationPersonnel;

  @NonNull
  public final PolingRecyclerView areaView;

  @NonNull
  public final PolingCell calculateflow;

  @NonNull
  public final EditText code;

  /**
   * Typed as a LinearLayout; bind finds it under R.id.constraintLayout2 and casts it to that type.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final TextView flowRateText;

  @NonNull
  public final PolingRecyclerView flowRateView;

  @NonNull
  public final TextView lineState;

  @NonNull
  public final PolingCell quotaSequence;

  @NonNull
  public final LinearLayout reportSurplusWaterLayout;

  @NonNull
  public final LinearLayout reportTotalNumberPeopleLayout;

  @NonNull
  public final PolingCell riverSystem;

  @NonNull
  public final TextView totalWater;

  @NonNull
  public final PolingRecyclerView waterIntakeView;

  private FragmentFlowAllotWaterDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView IrrigationPersonnel, @NonNull PolingRecyclerView areaView,
      @NonNull PolingCell calculateflow, @NonNull EditText code,
      @NonNull LinearLayout constraintLayout2, @NonNull TextView flowRateText,
      @NonNull PolingRecyclerView flowRateView, @NonNull TextView lineState,
      @NonNull PolingCell quotaSequence, @NonNull LinearLayout reportSurplusWaterLayout,
      @NonNull LinearLayout reportTotalNumberPeopleLayout, @NonNull PolingCell riverSystem,
      @NonNull TextView totalWater, @NonNull PolingRecyclerView waterIntakeView) {
    this.rootView = rootView;
    this.IrrigationPersonnel = IrrigationPersonnel;
    this.areaView = areaView;
    this.calculateflow = calculateflow;
    this.code = code;
    this.constraintLayout2 = constraintLayout2;
    this.flowRateText = flowRateText;
    this.flowRateView = flowRateView;
    this.lineState = lineState;
    this.quotaSequence = quotaSequence;
    this.reportSurplusWaterLayout = reportSurplusWaterLayout;
    this.reportTotalNumberPeopleLayout = reportTotalNumberPeopleLayout;
    this.riverSystem = riverSystem;
    this.totalWater = totalWater;
    this.waterIntakeView = waterIntakeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentFlowAllotWaterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowAllotWaterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the returned value the layout root
    // itself, while a given parent still supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.fragment_flow_allot_water_details, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView, so callers
    // must pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowAllotWaterDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores the resource ID in id before its lookup, so after a break id names the view
    // that was not found. For example, if R.id.code is missing, the first three lookups succeed,
    // id is set to R.id.code, the fourth lookup returns null and the error names code; later views
    // are never searched.
    missingId: {
      id = R.id.Irrigation_personnel;
      // findChildViewById searches below rootView and returns null when no view matches; assigning
      // to a TextView throws a ClassCastException if the layout puts another view type under this
      // ID.
      TextView IrrigationPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (IrrigationPersonnel == null) {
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

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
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

      id = R.id.line_state;
      TextView lineState = ViewBindings.findChildViewById(rootView, id);
      if (lineState == null) {
        break missingId;
      }

      id = R.id.quota_sequence;
      PolingCell quotaSequence = ViewBindings.findChildViewById(rootView, id);
      if (quotaSequence == null) {
        break missingId;
      }

      id = R.id.report_surplus_water_layout;
      LinearLayout reportSurplusWaterLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportSurplusWaterLayout == null) {
        break missingId;
      }

      id = R.id.report_total_number_people_layout;
      LinearLayout reportTotalNumberPeopleLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportTotalNumberPeopleLayout == null) {
        break missingId;
      }

      id = R.id.river_system;
      PolingCell riverSystem = ViewBindings.findChildViewById(rootView, id);
      if (riverSystem == null) {
        break missingId;
      }

      id = R.id.total_water;
      TextView totalWater = ViewBindings.findChildViewById(rootView, id);
      if (totalWater == null) {
        break missingId;
      }

      id = R.id.water_intake_view;
      PolingRecyclerView waterIntakeView = ViewBindings.findChildViewById(rootView, id);
      if (waterIntakeView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; a root that is not a FrameLayout fails
      // here with a ClassCastException.
      return new FragmentFlowAllotWaterDetailsBinding((FrameLayout) rootView, IrrigationPersonnel,
          areaView, calculateflow, code, constraintLayout2, flowRateText, flowRateView, lineState,
          quotaSequence, reportSurplusWaterLayout, reportTotalNumberPeopleLayout, riverSystem,
          totalWater, waterIntakeView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // which layout entry was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
