/*
 * Gives typed access to the views of the well pump control layout, so callers do not look each one
 * up themselves. Both inflate overloads load the layout and pass its root to bind, and bind can
 * also be called on a view that is already inflated. bind finds seven required child views by id.
 * If one is absent, it throws a NullPointerException that names the first missing one. Every
 * reference is final and set once in the private constructor, so a binding either holds every view
 * or is never created.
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

public final class ActivityWellPumpControlBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to ConstraintLayout,
   * so a root of any other type fails there with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectArea;

  @NonNull
  public final TextView selectIsNoNull;

  @NonNull
  public final TextView selectIsOnLine;

  @NonNull
  public final LinearLayout selectLinear;

  @NonNull
  public final TextView selectStatus;

  @NonNull
  public final PolingRefreshView waterUserSurveyLogs;

  @NonNull
  public final TextView waterUserSurveySelect;

  private ActivityWellPumpControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectArea, @NonNull TextView selectIsNoNull,
      @NonNull TextView selectIsOnLine, @NonNull LinearLayout selectLinear,
      @NonNull TextView selectStatus, @NonNull PolingRefreshView waterUserSurveyLogs,
      @NonNull TextView waterUserSurveySelect) {
    this.rootView = rootView;
    this.selectArea = selectArea;
    this.selectIsNoNull = selectIsNoNull;
    this.selectIsOnLine = selectIsOnLine;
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
  public static ActivityWellPumpControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellPumpControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout's own root instead of parent,
    // while a non-null parent still supplies the layout params. Attaching is then done by hand
    // below, so a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_well_pump_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellPumpControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed order, and id always keeps the id last tried, so a break leaves
    // it pointing at the missing view. Example: if select_area is found but select_isNoNull is
    // not, id stays R.id.select_isNoNull. The views after it are never looked up, and the message
    // names select_isNoNull.
    missingId: {
      id = R.id.select_area;
      TextView selectArea = ViewBindings.findChildViewById(rootView, id);
      if (selectArea == null) {
        break missingId;
      }

      id = R.id.select_isNoNull;
      TextView selectIsNoNull = ViewBindings.findChildViewById(rootView, id);
      if (selectIsNoNull == null) {
        break missingId;
      }

      id = R.id.select_isOnLine;
      TextView selectIsOnLine = ViewBindings.findChildViewById(rootView, id);
      if (selectIsOnLine == null) {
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

      // Reached only when all seven lookups returned non-null; the root is cast here, not before
      // the lookups.
      return new ActivityWellPumpControlBinding((ConstraintLayout) rootView, selectArea,
          selectIsNoNull, selectIsOnLine, selectLinear, selectStatus, waterUserSurveyLogs,
          waterUserSurveySelect);
    }
    // getResourceName turns the numeric id into text of the form package:type/entry, which ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
