/*
 * Gives typed access to the meter submission layout, which has nine required child views under a
 * LinearLayout root. Either inflate overload loads the layout and passes its root to bind, and
 * bind also works on an already inflated view. bind searches for each child by id in a fixed order
 * and builds the binding only when none is missing. Otherwise it throws a NullPointerException
 * naming the first id not found. All fields are final and set once in the private constructor.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.GradeButton;
import com.calvedor.irrigation.ui.widgets.PolingRow;

public final class ActivtySubmitMeterBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to LinearLayout after all lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView image;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout locationGroup;

  @NonNull
  public final ImageView locationIc;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final GradeButton submit;

  @NonNull
  public final PolingRow userInfo;

  @NonNull
  public final EditText volumeEdit;

  @NonNull
  public final TextView volumeText2;

  private ActivtySubmitMeterBinding(@NonNull LinearLayout rootView, @NonNull TextView image,
      @NonNull TextView location, @NonNull LinearLayout locationGroup,
      @NonNull ImageView locationIc, @NonNull ImageView selectImg, @NonNull GradeButton submit,
      @NonNull PolingRow userInfo, @NonNull EditText volumeEdit, @NonNull TextView volumeText2) {
    this.rootView = rootView;
    this.image = image;
    this.location = location;
    this.locationGroup = locationGroup;
    this.locationIc = locationIc;
    this.selectImg = selectImg;
    this.submit = submit;
    this.userInfo = userInfo;
    this.volumeEdit = volumeEdit;
    this.volumeText2 = volumeText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtySubmitMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtySubmitMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root instead of parent, yet still
    // takes layout params from a non-null parent. A true attachToParent then needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.activty_submit_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtySubmitMeterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always keeps the id of the lookup in progress, so a break leaves it at the missing view.
    // Example: if the first seven views exist but volume_edit does not, id is R.id.volume_edit and
    // volume_text2 is never searched. The message then names volume_edit.
    missingId: {
      id = R.id.image;
      TextView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_group;
      LinearLayout locationGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationGroup == null) {
        break missingId;
      }

      id = R.id.location_ic;
      ImageView locationIc = ViewBindings.findChildViewById(rootView, id);
      if (locationIc == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.submit;
      GradeButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.user_info;
      PolingRow userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.volume_edit;
      EditText volumeEdit = ViewBindings.findChildViewById(rootView, id);
      if (volumeEdit == null) {
        break missingId;
      }

      id = R.id.volume_text2;
      TextView volumeText2 = ViewBindings.findChildViewById(rootView, id);
      if (volumeText2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ActivtySubmitMeterBinding((LinearLayout) rootView, image, location, locationGroup,
          locationIc, selectImg, submit, userInfo, volumeEdit, volumeText2);
    }
    // getResourceName maps the numeric id to package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
