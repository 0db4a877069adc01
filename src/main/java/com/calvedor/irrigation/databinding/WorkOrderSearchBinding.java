/*
 * Gives typed access to the work_order_search layout: a ScrollView root with a determine Button
 * and a select EditText. Inflation and binding share one path that ends in bind, which requires
 * both children and reports the first missing id. A caller that already has the inflated root can
 * call bind directly.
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

public final class WorkOrderSearchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button determine;

  @NonNull
  public final EditText select;

  private WorkOrderSearchBinding(@NonNull ScrollView rootView, @NonNull Button determine,
      @NonNull EditText select) {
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
  public static WorkOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent serves only for layout parameters. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.work_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkOrderSearchBinding bind(@NonNull View rootView) {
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

      // The same ids and types appear in both survey search layouts, so a root from either of them
      // would also bind here.
      return new WorkOrderSearchBinding((ScrollView) rootView, determine, select);
    }
    // Example: if determine is missing, the block exits at the first check and the message names
    // determine; select is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
