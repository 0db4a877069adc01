/*
 * Binds the activity_read_meter layout to public final fields. inflate builds the view tree, and
 * bind resolves five children by id: three text views, a linear layout and a PolingRefreshView. A
 * missing child stops bind with a NullPointerException naming its id, so a returned binding never
 * holds a null view.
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

public final class ActivityReadMeterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectArea;

  @NonNull
  public final TextView selectInfo;

  @NonNull
  public final LinearLayout selectLinear;

  @NonNull
  public final TextView selectStatus;

  @NonNull
  public final PolingRefreshView users;

  /**
   * Three parameters are TextViews, so swapping selectArea, selectInfo or selectStatus in the call
   * from bind would still compile but bind the wrong views.
   */
  private ActivityReadMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectArea, @NonNull TextView selectInfo,
      @NonNull LinearLayout selectLinear, @NonNull TextView selectStatus,
      @NonNull PolingRefreshView users) {
    this.rootView = rootView;
    this.selectArea = selectArea;
    this.selectInfo = selectInfo;
    this.selectLinear = selectLinear;
    this.selectStatus = selectStatus;
    this.users = users;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given LayoutParams
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_read_meter, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadMeterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // If select_area is found but select_info and users are both absent, the break comes at
    // select_info, and only that id reaches the message.
    missingId: {
      id = R.id.select_area;
      TextView selectArea = ViewBindings.findChildViewById(rootView, id);
      if (selectArea == null) {
        break missingId;
      }

      id = R.id.select_info;
      TextView selectInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectInfo == null) {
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

      id = R.id.users;
      PolingRefreshView users = ViewBindings.findChildViewById(rootView, id);
      if (users == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; a root of any other type throws
      // ClassCastException here, even after all five lookups succeeded.
      return new ActivityReadMeterBinding((ConstraintLayout) rootView, selectArea, selectInfo,
          selectLinear, selectStatus, users);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
