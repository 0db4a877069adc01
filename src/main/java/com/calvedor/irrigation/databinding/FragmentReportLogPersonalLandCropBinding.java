/*
 * Binds the fragment_report_log_personal_land_crop layout: a FrameLayout root holding one
 * PolingRefreshView with id persona_land_crops. inflate loads the layout and defers to bind, which
 * locates that child, casts the root and stores both, so once built each field is non-null and
 * never reassigned.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;

public final class FragmentReportLogPersonalLandCropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PolingRefreshView personaLandCrops;

  private FragmentReportLogPersonalLandCropBinding(@NonNull FrameLayout rootView,
      @NonNull PolingRefreshView personaLandCrops) {
    this.rootView = rootView;
    this.personaLandCrops = personaLandCrops;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportLogPersonalLandCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportLogPersonalLandCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_log_personal_land_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportLogPersonalLandCropBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor with id set to the missing
    // resource. The code after the block is therefore reached only on failure, and it always
    // throws.
    missingId: {
      PolingRefreshView personaLandCrops = ViewBindings.findChildViewById(rootView, R.id.persona_land_crops);
      if (personaLandCrops == null) {
        id = R.id.persona_land_crops;
        break missingId;
      }

      // The root is cast only after the child is found; a root that is not a FrameLayout throws a
      // ClassCastException here.
      return new FragmentReportLogPersonalLandCropBinding((FrameLayout) rootView,
          personaLandCrops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
