/*
 * Exposes the seven required inputs of the add_water_usage_record layout, a LinearLayout root
 * holding four PolingCell selectors and three EditText fields, as final fields. inflate creates
 * the tree and passes its root to bind. bind looks up each id in a fixed order and builds the
 * binding only if all are found. A missing view ends in a NullPointerException naming the first
 * absent id. A root of another type ends in a ClassCastException at the final cast.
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

public final class AddWaterUsageRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PolingCell croType;

  @NonNull
  public final PolingCell irrigationSequence;

  @NonNull
  public final EditText landAraa;

  @NonNull
  public final PolingCell landType;

  @NonNull
  public final EditText pumpCode;

  @NonNull
  public final PolingCell riverSystem;

  @NonNull
  public final EditText velocityOfFlow;

  /**
   * Private; bind is the only caller and passes views already checked for null. Arguments are
   * positional, and four share the PolingCell type.
   */
  private AddWaterUsageRecordBinding(@NonNull LinearLayout rootView, @NonNull PolingCell croType,
      @NonNull PolingCell irrigationSequence, @NonNull EditText landAraa,
      @NonNull PolingCell landType, @NonNull EditText pumpCode, @NonNull PolingCell riverSystem,
      @NonNull EditText velocityOfFlow) {
    this.rootView = rootView;
    this.croType = croType;
    this.irrigationSequence = irrigationSequence;
    this.landAraa = landAraa;
    this.landType = landType;
    this.pumpCode = pumpCode;
    this.riverSystem = riverSystem;
    this.velocityOfFlow = velocityOfFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWaterUsageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ width and height are not applied until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWaterUsageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees bind sees this layout's root. Attaching happens by
    // hand only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.add_water_usage_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWaterUsageRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Ids mix snake_case and camelCase, for example cro_type beside irrigationSequence, and each
    // must match the layout exactly. The search runs cro_type, irrigationSequence, land_araa,
    // land_type, pumpCode, riverSystem, velocityOfFlow.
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

      id = R.id.riverSystem;
      PolingCell riverSystem = ViewBindings.findChildViewById(rootView, id);
      if (riverSystem == null) {
        break missingId;
      }

      id = R.id.velocityOfFlow;
      EditText velocityOfFlow = ViewBindings.findChildViewById(rootView, id);
      if (velocityOfFlow == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The unchecked cast then requires the
      // root to be a LinearLayout.
      return new AddWaterUsageRecordBinding((LinearLayout) rootView, croType, irrigationSequence,
          landAraa, landType, pumpCode, riverSystem, velocityOfFlow);
    }
    // For example, if pumpCode is absent, the four earlier lookups succeed, id stays at
    // R.id.pumpCode, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
