/*
 * Binds the alert_dialog_velocityflow layout: a LinearLayout root with one EditText and two
 * PolingCell rows, end_time and start_time. The inflate overloads produce the tree and delegate to
 * bind. bind locates the three ids in turn and constructs the binding only when every one is
 * found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingCell;

public final class AlertDialogVelocityflowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id is alert_dialog_velocityflow, the same text as the layout name, but it is looked up as
   * a child view id, not as a layout.
   */
  @NonNull
  public final EditText alertDialogVelocityflow;

  @NonNull
  public final PolingCell endTime;

  @NonNull
  public final PolingCell startTime;

  private AlertDialogVelocityflowBinding(@NonNull LinearLayout rootView,
      @NonNull EditText alertDialogVelocityflow, @NonNull PolingCell endTime,
      @NonNull PolingCell startTime) {
    this.rootView = rootView;
    this.alertDialogVelocityflow = alertDialogVelocityflow;
    this.endTime = endTime;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogVelocityflowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot() before its layout_ attributes
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogVelocityflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.alert_dialog_velocityflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogVelocityflowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // end_time is searched before start_time. A layout lacking both time cells reports end_time
    // first.
    missingId: {
      id = R.id.alert_dialog_velocityflow;
      EditText alertDialogVelocityflow = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogVelocityflow == null) {
        break missingId;
      }

      id = R.id.end_time;
      PolingCell endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      PolingCell startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The constructor takes end before start, matching the lookup order. Swapping the two
      // PolingCell arguments would still compile.
      return new AlertDialogVelocityflowBinding((LinearLayout) rootView, alertDialogVelocityflow,
          endTime, startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
