/*
 * Gives typed access to the water_user_survey_activity_search layout: a ScrollView root that holds
 * a Button and an EditText. The inflate overloads create the tree and then call bind, which is
 * also the entry point for a tree inflated elsewhere. bind checks determine before select and
 * returns a holder only when both are found. Callers reach the views through the public fields;
 * getRoot is the only accessor.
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

public final class WaterUserSurveyActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button determine;

  @NonNull
  public final EditText select;

  private WaterUserSurveyActivitySearchBinding(@NonNull ScrollView rootView,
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
  public static WaterUserSurveyActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterUserSurveyActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added, so a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.water_user_survey_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterUserSurveyActivitySearchBinding bind(@NonNull View rootView) {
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

      // Only ids and view types are checked. Any ScrollView root with a Button determine and an
      // EditText select passes, including one inflated from well_pump_survey_activity_search.
      return new WaterUserSurveyActivitySearchBinding((ScrollView) rootView, determine, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
