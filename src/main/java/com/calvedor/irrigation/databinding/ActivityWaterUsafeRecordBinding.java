/*
 * Binds the activity_water_usafe_record layout, whose ConstraintLayout root holds one required
 * PolingRefreshView with id logs. inflate builds the tree and bind looks up logs. If it is absent,
 * bind throws a NullPointerException naming that id; otherwise the private constructor stores the
 * root and the list.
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

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;

public final class ActivityWaterUsafeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PolingRefreshView logs;

  private ActivityWaterUsafeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PolingRefreshView logs) {
    this.rootView = rootView;
    this.logs = logs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved until the caller
   * attaches getRoot() somewhere.
   */
  @NonNull
  public static ActivityWaterUsafeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterUsafeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_water_usafe_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterUsafeRecordBinding bind(@NonNull View rootView) {
    // With only one view there is no labelled block: the check and throw sit inline. The root is
    // cast to ConstraintLayout only after logs has been found.
    int id = R.id.logs;
    PolingRefreshView logs = ViewBindings.findChildViewById(rootView, id);
    if (logs == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityWaterUsafeRecordBinding((ConstraintLayout) rootView, logs);
  }
}
