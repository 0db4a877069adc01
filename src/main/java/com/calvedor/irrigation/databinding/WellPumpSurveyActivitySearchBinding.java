/*
 * Wraps the well_pump_survey_activity_search layout as a ScrollView root with a determine Button
 * and a select EditText. The view tree comes either from inflate, which inflates detached and
 * attaches on request, or from a caller's existing root. In both cases bind resolves the two
 * children in order and fails on the first missing one.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;

public final class WellPumpSurveyActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button determine;

  @NonNull
  public final EditText select;

  private WellPumpSurveyActivitySearchBinding(@NonNull ScrollView rootView,
      @NonNull Button determine, @NonNull EditText select) {
    this.rootView = rootView;
    this.determine = determine;
    this.select = select;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WellPumpSurveyActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellPumpSurveyActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps attaching under the control of attachToParent. Passing true with a
    // null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.well_pump_survey_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellPumpSurveyActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.determine;
      Button determine = ViewBindings.findChildViewById(rootView, id);
      if (determine == null) {
        break missingId;
      }

      id = R.id.select;
      EditText select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // Because the ids and types match the other search layouts, a root inflated from
      // water_user_survey_activity_search or work_order_search would also bind here.
      return new WellPumpSurveyActivitySearchBinding((ScrollView) rootView, determine, select);
    }
    // Example: if determine is found but select is not, id was last set to select, so the
    // exception names select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
