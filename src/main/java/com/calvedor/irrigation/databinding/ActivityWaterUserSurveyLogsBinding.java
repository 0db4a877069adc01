/*
 * Binds the activity_water_user_survey_logs layout, whose root is a ConstraintLayout, to five
 * typed fields. The inflate methods inflate the layout and pass its root to bind. bind looks up
 * each child by ID in a fixed order and throws a NullPointerException naming the first one
 * missing; otherwise it builds the binding through the private constructor.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;

public final class ActivityWaterUserSurveyLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectArea;

  @NonNull
  public final LinearLayout selectLinear;

  @NonNull
  public final TextView selectStatus;

  /**
   * PolingRefreshView is the app's own widget, so the view under R.id.water_user_survey_logs must
   * be of that class or a subclass.
   */
  @NonNull
  public final PolingRefreshView waterUserSurveyLogs;

  @NonNull
  public final TextView waterUserSurveySelect;

  /**
   * Private so that instances come only from bind; the parameter order matches the argument order
   * of the return in bind.
   */
  private ActivityWaterUserSurveyLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectArea, @NonNull LinearLayout selectLinear,
      @NonNull TextView selectStatus, @NonNull PolingRefreshView waterUserSurveyLogs,
      @NonNull TextView waterUserSurveySelect) {
    this.rootView = rootView;
    this.selectArea = selectArea;
    this.selectLinear = selectLinear;
    this.selectStatus = selectStatus;
    this.waterUserSurveyLogs = waterUserSurveyLogs;
    this.waterUserSurveySelect = waterUserSurveySelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterUserSurveyLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterUserSurveyLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps root as the view passed to
    // bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_water_user_survey_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterUserSurveyLogsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // id keeps the last ID tried, so after a break it names the missing view, e.g.
    // com.calvedor.irrigation:id/select_area if the first lookup fails.
    missingId: {
      id = R.id.select_area;
      TextView selectArea = ViewBindings.findChildViewById(rootView, id);
      if (selectArea == null) {
        break missingId;
      }

      id = R.id.select_linear;
      LinearLayout selectLinear = ViewBindings.findChildViewById(rootView, id);
      if (selectLinear == null) {
        break missingId;
      }

      id = R.id.select_status;
      TextView selectStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      id = R.id.water_user_survey_logs;
      PolingRefreshView waterUserSurveyLogs = ViewBindings.findChildViewById(rootView, id);
      if (waterUserSurveyLogs == null) {
        break missingId;
      }

      id = R.id.water_user_survey_select;
      TextView waterUserSurveySelect = ViewBindings.findChildViewById(rootView, id);
      if (waterUserSurveySelect == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException.
      return new ActivityWaterUserSurveyLogsBinding((ConstraintLayout) rootView, selectArea,
          selectLinear, selectStatus, waterUserSurveyLogs, waterUserSurveySelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
