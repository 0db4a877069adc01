/*
 * Wraps the work-order edit screen's layout (activity_sub_work_order_modify) in one object with a
 * typed field for each view, so callers need no repeated id lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up thirteen child views by id in a fixed
 * order and then calls the private constructor; it can also be called directly on a tree inflated
 * elsewhere. A missing view stops construction with a NullPointerException naming its id, so a
 * built binding never holds a null field.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.GradeButton;
import com.calvedor.irrigation.ui.widgets.PolingCells;
import com.calvedor.irrigation.ui.widgets.PolingRow;

public final class ActivitySubWorkOrderModifyBinding implements ViewBinding {
  /**
   * The top view of the layout: the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText deviceIdEdit;

  @NonNull
  public final LinearLayout dynamically;

  @NonNull
  public final TextView image;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final PolingCells polingCells;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final GradeButton submit;

  @NonNull
  public final EditText telEdit;

  @NonNull
  public final PolingRow userInfo;

  @NonNull
  public final EditText waterPlantEdit;

  /**
   * Private so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivitySubWorkOrderModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressEdit, @NonNull EditText contentEdit, @NonNull EditText deviceIdEdit,
      @NonNull LinearLayout dynamically, @NonNull TextView image,
      @NonNull LinearLayout linearLayout, @NonNull EditText nameEdit,
      @NonNull PolingCells polingCells, @NonNull ScrollView scrollView,
      @NonNull GradeButton submit, @NonNull EditText telEdit, @NonNull PolingRow userInfo,
      @NonNull EditText waterPlantEdit) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.contentEdit = contentEdit;
    this.deviceIdEdit = deviceIdEdit;
    this.dynamically = dynamically;
    this.image = image;
    this.linearLayout = linearLayout;
    this.nameEdit = nameEdit;
    this.polingCells = polingCells;
    this.scrollView = scrollView;
    this.submit = submit;
    this.telEdit = telEdit;
    this.userInfo = userInfo;
    this.waterPlantEdit = waterPlantEdit;
  }

  /**
   * Returns the root that an activity passes to setContentView or that a parent adds as a child;
   * the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, as for an activity's content view;
   * no parent layout params are then applied to the root.
   */
  @NonNull
  public static ActivitySubWorkOrderModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubWorkOrderModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // without adding the root, so the add happens once, below, and only when asked.
    View root = inflater.inflate(R.layout.activity_sub_work_order_modify, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, or the cast at the end throws
   * ClassCastException. Views are searched for among rootView's descendants. If both address_edit
   * and content_edit are absent, the error names address_edit because it is checked first.
   */
  @NonNull
  public static ActivitySubWorkOrderModifyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address_edit;
      EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.content_edit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.deviceId_edit;
      EditText deviceIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdEdit == null) {
        break missingId;
      }

      id = R.id.dynamically;
      LinearLayout dynamically = ViewBindings.findChildViewById(rootView, id);
      if (dynamically == null) {
        break missingId;
      }

      id = R.id.image;
      TextView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.polingCells;
      PolingCells polingCells = ViewBindings.findChildViewById(rootView, id);
      if (polingCells == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit;
      GradeButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tel_edit;
      EditText telEdit = ViewBindings.findChildViewById(rootView, id);
      if (telEdit == null) {
        break missingId;
      }

      id = R.id.user_info;
      PolingRow userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.waterPlant_edit;
      EditText waterPlantEdit = ViewBindings.findChildViewById(rootView, id);
      if (waterPlantEdit == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed.
      return new ActivitySubWorkOrderModifyBinding((ConstraintLayout) rootView, addressEdit,
          contentEdit, deviceIdEdit, dynamically, image, linearLayout, nameEdit, polingCells,
          scrollView, submit, telEdit, userInfo, waterPlantEdit);
    }
    // Turns the numeric id into its resource name, so the message shows the id from the layout
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
