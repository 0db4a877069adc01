/*
 * Holds typed references to the views of the activity_add_water_usage_record layout, so callers
 * need no per-view lookups. An instance comes either from inflate, which builds the layout and
 * hands its root to bind, or from bind on a root that is already inflated. Both paths end in the
 * private constructor, so every instance has all fourteen child references filled. bind looks each
 * child up in a fixed order and fails on the first one that is absent, so a binding is never
 * returned half-populated.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.GradeButton;
import com.calvedor.irrigation.ui.widgets.PolingCell;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;

public final class ActivityAddWaterUsageRecordBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the given root to ConstraintLayout, so a root of any
   * other type fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addUserGroup;

  @NonNull
  public final EditText code;

  @NonNull
  public final PolingCell endTime;

  @NonNull
  public final TextView flowRateText;

  /**
   * Like every view field here, this is final and set only by the constructor. If its id
   * disappears from the layout, bind throws rather than leaving the field null.
   */
  @NonNull
  public final PolingRecyclerView isSelectUsers;

  @NonNull
  public final PolingCell riverSystem;

  @NonNull
  public final PolingCell rotationPeriod;

  @NonNull
  public final PolingCell startTime;

  @NonNull
  public final GradeButton submit7;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView userSelect;

  @NonNull
  public final PolingRecyclerView userinfoView;

  @NonNull
  public final EditText velocity;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null. The constructor itself does no checks and only stores the references.
   */
  private ActivityAddWaterUsageRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addUserGroup, @NonNull EditText code, @NonNull PolingCell endTime,
      @NonNull TextView flowRateText, @NonNull PolingRecyclerView isSelectUsers,
      @NonNull PolingCell riverSystem, @NonNull PolingCell rotationPeriod,
      @NonNull PolingCell startTime, @NonNull GradeButton submit7, @NonNull TextView textView20,
      @NonNull TextView textView22, @NonNull TextView userSelect,
      @NonNull PolingRecyclerView userinfoView, @NonNull EditText velocity) {
    this.rootView = rootView;
    this.addUserGroup = addUserGroup;
    this.code = code;
    this.endTime = endTime;
    this.flowRateText = flowRateText;
    this.isSelectUsers = isSelectUsers;
    this.riverSystem = riverSystem;
    this.rotationPeriod = rotationPeriod;
    this.startTime = startTime;
    this.submit7 = submit7;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.userSelect = userSelect;
    this.userinfoView = userinfoView;
    this.velocity = velocity;
  }

  /**
   * Returns the same view object that bind received, not a new inflation, so repeated calls yield
   * one object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWaterUsageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the layout gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWaterUsageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. The parent
    // is still used for the root's layout parameters. Adding the view by hand afterwards keeps the
    // returned root as the layout's own root; inflating with attach set to true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_add_water_usage_record, parent, false);
    // With attachToParent true the parent must be non-null; a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWaterUsageRecordBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails, the labelled block is left with
    // id still naming that view, and the code after the block turns it into the error message.
    int id;
    // Each lookup breaks out of this block on null; reaching the return means every view was
    // found. Example: if end_time is missing, add_user_group and code resolve, id becomes
    // R.id.end_time, the lookup returns null, and the exception names end_time.
    missingId: {
      id = R.id.add_user_group;
      // Looks the id up among the views under rootView; a null result means the layout lacks that
      // id.
      TextView addUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (addUserGroup == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.end_time;
      PolingCell endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.flow_rate_text;
      TextView flowRateText = ViewBindings.findChildViewById(rootView, id);
      if (flowRateText == null) {
        break missingId;
      }

      id = R.id.isSelect_users;
      PolingRecyclerView isSelectUsers = ViewBindings.findChildViewById(rootView, id);
      if (isSelectUsers == null) {
        break missingId;
      }

      id = R.id.river_system;
      PolingCell riverSystem = ViewBindings.findChildViewById(rootView, id);
      if (riverSystem == null) {
        break missingId;
      }

      id = R.id.rotation_period;
      PolingCell rotationPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rotationPeriod == null) {
        break missingId;
      }

      id = R.id.start_time;
      PolingCell startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.submit7;
      GradeButton submit7 = ViewBindings.findChildViewById(rootView, id);
      if (submit7 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.user_select;
      TextView userSelect = ViewBindings.findChildViewById(rootView, id);
      if (userSelect == null) {
        break missingId;
      }

      id = R.id.userinfoView;
      PolingRecyclerView userinfoView = ViewBindings.findChildViewById(rootView, id);
      if (userinfoView == null) {
        break missingId;
      }

      id = R.id.velocity;
      EditText velocity = ViewBindings.findChildViewById(rootView, id);
      if (velocity == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have succeeded, so every argument is non-null.
      return new ActivityAddWaterUsageRecordBinding((ConstraintLayout) rootView, addUserGroup, code,
          endTime, flowRateText, isSelectUsers, riverSystem, rotationPeriod, startTime, submit7,
          textView20, textView22, userSelect, userinfoView, velocity);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Throwing
    // here makes a missing view surface at bind time rather than at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
