/*
 * Binds the fragment_report_log_view layout: a FrameLayout root with three PolingRecyclerView
 * lists, two PolingCell entries, four TextViews and a LinearLayout, each exposed as a final public
 * field. inflate loads the layout and passes the root to bind, which looks up the ten children one
 * after another and builds the holder only when every one is present. The first absent child stops
 * the search, and its resource name goes into the thrown NullPointerException. A layout missing
 * several ids therefore reports only the earliest in lookup order.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentReportLogViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PolingRecyclerView areaView;

  /**
   * This field is typed and looked up as a LinearLayout, so the layout element with this id must
   * be a LinearLayout or a subclass, or the assignment in bind fails with a ClassCastException.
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
  public final PolingCell quotaSequence;

  @NonNull
  public final TextView reportSurplusWater;

  @NonNull
  public final TextView reportTotalLand;

  @NonNull
  public final TextView reportTotalNumberPeople;

  @NonNull
  public final PolingRecyclerView waterIntakeView;

  /**
   * The constructor is private, so instances come only from bind, which passes the root and the
   * ten views in the same order as the fields.
   */
  private FragmentReportLogViewBinding(@NonNull FrameLayout rootView,
      @NonNull PolingRecyclerView areaView, @NonNull LinearLayout constraintLayout2,
      @NonNull PolingCell irrigationKind, @NonNull PolingRecyclerView landKindView,
      @NonNull TextView oriValue, @NonNull PolingCell quotaSequence,
      @NonNull TextView reportSurplusWater, @NonNull TextView reportTotalLand,
      @NonNull TextView reportTotalNumberPeople, @NonNull PolingRecyclerView waterIntakeView) {
    this.rootView = rootView;
    this.areaView = areaView;
    this.constraintLayout2 = constraintLayout2;
    this.irrigationKind = irrigationKind;
    this.landKindView = landKindView;
    this.oriValue = oriValue;
    this.quotaSequence = quotaSequence;
    this.reportSurplusWater = reportSurplusWater;
    this.reportTotalLand = reportTotalLand;
    this.reportTotalNumberPeople = reportTotalNumberPeople;
    this.waterIntakeView = waterIntakeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportLogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportLogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null and the root gets no parent layout params.
    // With a parent and false, the root gets params from that parent but stays detached until the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_report_log_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportLogViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below follows the same pattern: on null, record the id and break out. For
    // example, if ori_value is missing but the four views before it are found, id becomes
    // R.id.ori_value and the five later lookups never run.
    missingId: {
      PolingRecyclerView areaView = ViewBindings.findChildViewById(rootView, R.id.area_view);
      if (areaView == null) {
        id = R.id.area_view;
        break missingId;
      }

      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout2);
      if (constraintLayout2 == null) {
        id = R.id.constraintLayout2;
        break missingId;
      }

      PolingCell irrigationKind = ViewBindings.findChildViewById(rootView, R.id.irrigationKind);
      if (irrigationKind == null) {
        id = R.id.irrigationKind;
        break missingId;
      }

      PolingRecyclerView landKindView = ViewBindings.findChildViewById(rootView, R.id.land_kind_view);
      if (landKindView == null) {
        id = R.id.land_kind_view;
        break missingId;
      }

      TextView oriValue = ViewBindings.findChildViewById(rootView, R.id.ori_value);
      if (oriValue == null) {
        id = R.id.ori_value;
        break missingId;
      }

      PolingCell quotaSequence = ViewBindings.findChildViewById(rootView, R.id.quota_sequence);
      if (quotaSequence == null) {
        id = R.id.quota_sequence;
        break missingId;
      }

      TextView reportSurplusWater = ViewBindings.findChildViewById(rootView, R.id.report_surplus_water);
      if (reportSurplusWater == null) {
        id = R.id.report_surplus_water;
        break missingId;
      }

      TextView reportTotalLand = ViewBindings.findChildViewById(rootView, R.id.report_total_land);
      if (reportTotalLand == null) {
        id = R.id.report_total_land;
        break missingId;
      }

      TextView reportTotalNumberPeople = ViewBindings.findChildViewById(rootView, R.id.report_total_number_people);
      if (reportTotalNumberPeople == null) {
        id = R.id.report_total_number_people;
        break missingId;
      }

      PolingRecyclerView waterIntakeView = ViewBindings.findChildViewById(rootView, R.id.water_intake_view);
      if (waterIntakeView == null) {
        id = R.id.water_intake_view;
        break missingId;
      }

      return new FragmentReportLogViewBinding((FrameLayout) rootView, areaView, constraintLayout2,
          irrigationKind, landKindView, oriValue, quotaSequence, reportSurplusWater,
          reportTotalLand, reportTotalNumberPeople, waterIntakeView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
