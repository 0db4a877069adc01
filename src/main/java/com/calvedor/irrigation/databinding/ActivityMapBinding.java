/*
 * Binds the activity_map layout to typed references. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up the submit button and the map view by id and
 * throws a NullPointerException naming the first one it cannot find. The binding keeps the root
 * and both views, so callers read them after a single lookup.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.GradeButton;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradeButton mapSubmit;

  @NonNull
  public final MapView mapView;

  private ActivityMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradeButton mapSubmit, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapSubmit = mapSubmit;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, but it returns
    // the layout's own root rather than the parent, and bind needs that root to search from.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.mapSubmit;
      GradeButton mapSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mapSubmit == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a root of any other
      // type throws ClassCastException here.
      return new ActivityMapBinding((ConstraintLayout) rootView, mapSubmit, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
