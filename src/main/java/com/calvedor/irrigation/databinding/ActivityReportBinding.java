/*
 * Gives typed access to the views of the activity_report layout, whose root is a LinearLayout.
 * Both inflate methods inflate that layout and pass its root to bind, and bind can also wrap a
 * tree inflated elsewhere. In every path bind looks up seventeen child views by ID and hands them
 * to the private constructor. Since bind is the only caller of that constructor, an instance
 * exists only when every lookup succeeded, so none of the public fields is null. The first ID that
 * cannot be found ends binding with a NullPointerException that names it.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingCell;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * The top view of the bound tree, which is the same object bind received cast to LinearLayout;
   * it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addArea;

  @NonNull
  public final TextView addLandKind;

  @NonNull
  public final TextView addWaterIntake;

  @NonNull
  public final PolingRecyclerView areaView;

  /**
   * Declared as LinearLayout, so bind succeeds only if the view with this ID is a LinearLayout or
   * a subclass of one; any other type fails at its lookup with a ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final PolingCell irrigationKind;

  @NonNull
  public final PolingRecyclerView landKindView;

  @NonNull
  public final TextView oriValue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PolingCell quotaSequence;

  @NonNull
  public final TextView reportSurplusWater;

  @NonNull
  public final LinearLayout reportSurplusWaterLayout;

  @NonNull
  public final TextView reportTotalLand;

  @NonNull
  public final TextView reportTotalNumberPeople;

  @NonNull
  public final LinearLayout reportTotalNumberPeopleLayout;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final PolingRecyclerView waterIntakeView;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull TextView addArea,
      @NonNull TextView addLandKind, @NonNull TextView addWaterIntake,
      @NonNull PolingRecyclerView areaView, @NonNull LinearLayout constraintLayout2,
      @NonNull PolingCell irrigationKind, @NonNull PolingRecyclerView landKindView,
      @NonNull TextView oriValue, @NonNull ProgressBar progressBar,
      @NonNull PolingCell quotaSequence, @NonNull TextView reportSurplusWater,
      @NonNull LinearLayout reportSurplusWaterLayout, @NonNull TextView reportTotalLand,
      @NonNull TextView reportTotalNumberPeople,
      @NonNull LinearLayout reportTotalNumberPeopleLayout, @NonNull TextView textView8,
      @NonNull PolingRecyclerView waterIntakeView) {
    // Only stores the references and checks nothing, because bind calls it only after all
    // seventeen lookups returned a view.
    this.rootView = rootView;
    this.addArea = addArea;
    this.addLandKind = addLandKind;
    this.addWaterIntake = addWaterIntake;
    this.areaView = areaView;
    this.constraintLayout2 = constraintLayout2;
    this.irrigationKind = irrigationKind;
    this.landKindView = landKindView;
    this.oriValue = oriValue;
    this.progressBar = progressBar;
    this.quotaSequence = quotaSequence;
    this.reportSurplusWater = reportSurplusWater;
    this.reportSurplusWaterLayout = reportSurplusWaterLayout;
    this.reportTotalLand = reportTotalLand;
    this.reportTotalNumberPeople = reportTotalNumberPeople;
    this.reportTotalNumberPeopleLayout = reportTotalNumberPeopleLayout;
    this.textView8 = textView8;
    this.waterIntakeView = waterIntakeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root instead of the
    // parent; passing parent still lets the inflater build layout parameters for the root from it.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; when attachToParent is true, parent must not be
      // null or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Before each lookup its ID is written to id, so a break leaves id holding the ID of the view
    // that was not found. For example, if add_area is found but add_land_kind is not, id holds
    // R.id.add_land_kind and the fifteen lookups after it never run.
    missingId: {
      id = R.id.add_area;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the ID.
      TextView addArea = ViewBindings.findChildViewById(rootView, id);
      if (addArea == null) {
        break missingId;
      }

      id = R.id.add_land_kind;
      TextView addLandKind = ViewBindings.findChildViewById(rootView, id);
      if (addLandKind == null) {
        break missingId;
      }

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

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.irrigationKind;
      PolingCell irrigationKind = ViewBindings.findChildViewById(rootView, id);
      if (irrigationKind == null) {
        break missingId;
      }

      id = R.id.land_kind_view;
      PolingRecyclerView landKindView = ViewBindings.findChildViewById(rootView, id);
      if (landKindView == null) {
        break missingId;
      }

      id = R.id.ori_value;
      TextView oriValue = ViewBindings.findChildViewById(rootView, id);
      if (oriValue == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quota_sequence;
      PolingCell quotaSequence = ViewBindings.findChildViewById(rootView, id);
      if (quotaSequence == null) {
        break missingId;
      }

      id = R.id.report_surplus_water;
      TextView reportSurplusWater = ViewBindings.findChildViewById(rootView, id);
      if (reportSurplusWater == null) {
        break missingId;
      }

      id = R.id.report_surplus_water_layout;
      LinearLayout reportSurplusWaterLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportSurplusWaterLayout == null) {
        break missingId;
      }

      id = R.id.report_total_land;
      TextView reportTotalLand = ViewBindings.findChildViewById(rootView, id);
      if (reportTotalLand == null) {
        break missingId;
      }

      id = R.id.report_total_number_people;
      TextView reportTotalNumberPeople = ViewBindings.findChildViewById(rootView, id);
      if (reportTotalNumberPeople == null) {
        break missingId;
      }

      id = R.id.report_total_number_people_layout;
      LinearLayout reportTotalNumberPeopleLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportTotalNumberPeopleLayout == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.water_intake_view;
      PolingRecyclerView waterIntakeView = ViewBindings.findChildViewById(rootView, id);
      if (waterIntakeView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; the cast requires rootView to be
      // a LinearLayout, and any other root type throws a ClassCastException here rather than the
      // missing-view error.
      return new ActivityReportBinding((LinearLayout) rootView, addArea, addLandKind, addWaterIntake,
          areaView, constraintLayout2, irrigationKind, landKindView, oriValue, progressBar,
          quotaSequence, reportSurplusWater, reportSurplusWaterLayout, reportTotalLand,
          reportTotalNumberPeople, reportTotalNumberPeopleLayout, textView8, waterIntakeView);
    }
    // Reached only through a break; the numeric ID is turned into its full resource name so the
    // message tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
