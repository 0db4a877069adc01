/*
 * Binds activity_start_using_water, a LinearLayout root holding eight required views: four
 * PolingCell rows, three EditText inputs and a GradeButton. inflate builds the layout without
 * attaching, optionally adds it to a parent, and hands the root to bind. bind looks the children
 * up in a fixed order, from cro_type to velocityOfFlow. It either passes them all to the private
 * constructor or throws with the name of the first absent view, so callers never see a binding
 * with a null field.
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
import com.calvedor.irrigation.ui.widgets.GradeButton;
import com.calvedor.irrigation.ui.widgets.PolingCell;

public final class ActivityStartUsingWaterBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind; a layout with a different root type cannot
   * be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PolingCell croType;

  @NonNull
  public final PolingCell irrigationSequence;

  /**
   * Bound from R.id.land_araa. Ids in this layout mix snake_case and camelCase, such as land_araa
   * beside pumpCode, and bind uses each exactly as declared.
   */
  @NonNull
  public final EditText landAraa;

  @NonNull
  public final PolingCell landType;

  @NonNull
  public final EditText pumpCode;

  @NonNull
  public final PolingCell riverSystem;

  @NonNull
  public final GradeButton submit4;

  @NonNull
  public final EditText velocityOfFlow;

  /**
   * Private, because bind is the only caller and has already null-checked every argument; the
   * constructor only stores them.
   */
  private ActivityStartUsingWaterBinding(@NonNull LinearLayout rootView,
      @NonNull PolingCell croType, @NonNull PolingCell irrigationSequence,
      @NonNull EditText landAraa, @NonNull PolingCell landType, @NonNull EditText pumpCode,
      @NonNull PolingCell riverSystem, @NonNull GradeButton submit4,
      @NonNull EditText velocityOfFlow) {
    this.rootView = rootView;
    this.croType = croType;
    this.irrigationSequence = irrigationSequence;
    this.landAraa = landAraa;
    this.landType = landType;
    this.pumpCode = pumpCode;
    this.riverSystem = riverSystem;
    this.submit4 = submit4;
    this.velocityOfFlow = velocityOfFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartUsingWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartUsingWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the layout's own root; the parent, if given, only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.activity_start_using_water, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartUsingWaterBinding bind(@NonNull View rootView) {
    int id;
    // Example: if pumpCode is absent, cro_type through land_type resolve, id is set to
    // R.id.pumpCode, the lookup returns null, and the break skips the three remaining lookups and
    // the constructor.
    missingId: {
      id = R.id.cro_type;
      PolingCell croType = ViewBindings.findChildViewById(rootView, id);
      if (croType == null) {
        break missingId;
      }

      id = R.id.irrigationSequence;
      PolingCell irrigationSequence = ViewBindings.findChildViewById(rootView, id);
      if (irrigationSequence == null) {
        break missingId;
      }

      id = R.id.land_araa;
      EditText landAraa = ViewBindings.findChildViewById(rootView, id);
      if (landAraa == null) {
        break missingId;
      }

      id = R.id.land_type;
      PolingCell landType = ViewBindings.findChildViewById(rootView, id);
      if (landType == null) {
        break missingId;
      }

      id = R.id.pumpCode;
      EditText pumpCode = ViewBindings.findChildViewById(rootView, id);
      if (pumpCode == null) {
        break missingId;
      }

      // This field is read from R.id.riverSystem, a different id from the river_system used by
      // activity_add_water_usage_record.
      id = R.id.riverSystem;
      PolingCell riverSystem = ViewBindings.findChildViewById(rootView, id);
      if (riverSystem == null) {
        break missingId;
      }

      id = R.id.submit4;
      GradeButton submit4 = ViewBindings.findChildViewById(rootView, id);
      if (submit4 == null) {
        break missingId;
      }

      id = R.id.velocityOfFlow;
      EditText velocityOfFlow = ViewBindings.findChildViewById(rootView, id);
      if (velocityOfFlow == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityStartUsingWaterBinding((LinearLayout) rootView, croType,
          irrigationSequence, landAraa, landType, pumpCode, riverSystem, submit4, velocityOfFlow);
    }
    // getResourceName gives the full resource name of the failed id, so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
