/*
 * Binds the activity_my_work_order_modify layout, whose nineteen named children are nine edit
 * fields, four text views, two linear layouts, a scroll view, a GradeButton, a PolingCells and a
 * PolingRow. inflate builds the tree and passes its root to bind. bind resolves every child by id
 * in alphabetical field order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first absent id. Callers then read the public final fields
 * directly, and each reference stays fixed for the binding's life.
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

public final class ActivityMyWorkOrderModifyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout so
   * callers get the concrete layout type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText consumableMaterialsEdit;

  @NonNull
  public final TextView consumableMaterialsText;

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
  public final EditText operationCostEdit;

  @NonNull
  public final TextView operationCostText;

  @NonNull
  public final PolingCells polingCells;

  @NonNull
  public final EditText processResultEdit;

  @NonNull
  public final TextView processResultText;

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
   * Private, so every instance comes from bind, and all twenty references are non-null. The
   * argument order must match the call in bind: many parameters share the EditText or TextView
   * type, so a swap would still compile but bind the wrong views.
   */
  private ActivityMyWorkOrderModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressEdit, @NonNull EditText consumableMaterialsEdit,
      @NonNull TextView consumableMaterialsText, @NonNull EditText contentEdit,
      @NonNull EditText deviceIdEdit, @NonNull LinearLayout dynamically, @NonNull TextView image,
      @NonNull LinearLayout linearLayout, @NonNull EditText nameEdit,
      @NonNull EditText operationCostEdit, @NonNull TextView operationCostText,
      @NonNull PolingCells polingCells, @NonNull EditText processResultEdit,
      @NonNull TextView processResultText, @NonNull ScrollView scrollView,
      @NonNull GradeButton submit, @NonNull EditText telEdit, @NonNull PolingRow userInfo,
      @NonNull EditText waterPlantEdit) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.consumableMaterialsEdit = consumableMaterialsEdit;
    this.consumableMaterialsText = consumableMaterialsText;
    this.contentEdit = contentEdit;
    this.deviceIdEdit = deviceIdEdit;
    this.dynamically = dynamically;
    this.image = image;
    this.linearLayout = linearLayout;
    this.nameEdit = nameEdit;
    this.operationCostEdit = operationCostEdit;
    this.operationCostText = operationCostText;
    this.polingCells = polingCells;
    this.processResultEdit = processResultEdit;
    this.processResultText = processResultText;
    this.scrollView = scrollView;
    this.submit = submit;
    this.telEdit = telEdit;
    this.userInfo = userInfo;
    this.waterPlantEdit = waterPlantEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no ViewGroup from which to build LayoutParams for the
   * root element's layout attributes, and the result is left unattached.
   */
  @NonNull
  public static ActivityMyWorkOrderModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorkOrderModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; attaching is done
    // by hand below when requested.
    View root = inflater.inflate(R.layout.activity_my_work_order_modify, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; a null parent
      // here throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorkOrderModifyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each step records its id before the lookup, so a break leaves id on the view that was not
    // found. For example, a layout lacking both user_info and waterPlant_edit reports user_info,
    // because it is checked first.
    missingId: {
      id = R.id.address_edit;
      // The generic result is cast to the assigned type, so an id that belongs to a different
      // widget class throws ClassCastException instead of yielding null.
      EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.consumableMaterials_edit;
      EditText consumableMaterialsEdit = ViewBindings.findChildViewById(rootView, id);
      if (consumableMaterialsEdit == null) {
        break missingId;
      }

      id = R.id.consumableMaterials_text;
      TextView consumableMaterialsText = ViewBindings.findChildViewById(rootView, id);
      if (consumableMaterialsText == null) {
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

      id = R.id.operationCost_edit;
      EditText operationCostEdit = ViewBindings.findChildViewById(rootView, id);
      if (operationCostEdit == null) {
        break missingId;
      }

      id = R.id.operationCost_text;
      TextView operationCostText = ViewBindings.findChildViewById(rootView, id);
      if (operationCostText == null) {
        break missingId;
      }

      id = R.id.polingCells;
      PolingCells polingCells = ViewBindings.findChildViewById(rootView, id);
      if (polingCells == null) {
        break missingId;
      }

      id = R.id.processResult_edit;
      EditText processResultEdit = ViewBindings.findChildViewById(rootView, id);
      if (processResultEdit == null) {
        break missingId;
      }

      id = R.id.processResult_text;
      TextView processResultText = ViewBindings.findChildViewById(rootView, id);
      if (processResultText == null) {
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

      // This is the last check; once it passes, the constructor below receives no null argument.
      id = R.id.waterPlant_edit;
      EditText waterPlantEdit = ViewBindings.findChildViewById(rootView, id);
      if (waterPlantEdit == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityMyWorkOrderModifyBinding((ConstraintLayout) rootView, addressEdit,
          consumableMaterialsEdit, consumableMaterialsText, contentEdit, deviceIdEdit, dynamically,
          image, linearLayout, nameEdit, operationCostEdit, operationCostText, polingCells,
          processResultEdit, processResultText, scrollView, submit, telEdit, userInfo,
          waterPlantEdit);
    }
    // getResourceName maps the int back to its package:type/entry name, giving a message such as
    // "Missing required view with ID: <package>:id/user_info". The exception is thrown instead of
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
