/*
 * Wraps the fragment_water_user_survey_logs_item layout, whose whole content is a PolingRow root.
 * bind has no children to find, so it checks the root for null, casts it and keeps it for getRoot.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingRow;

public final class FragmentWaterUserSurveyLogsItemBinding implements ViewBinding {
  @NonNull
  private final PolingRow rootView;

  private FragmentWaterUserSurveyLogsItemBinding(@NonNull PolingRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PolingRow getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterUserSurveyLogsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterUserSurveyLogsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and is added to parent by hand only when attachToParent is
    // true. bind receives the same root either way.
    View root = inflater.inflate(R.layout.fragment_water_user_survey_logs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterUserSurveyLogsItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentWaterUserSurveyLogsItemBinding((PolingRow) rootView);
  }
}
