/*
 * Binds the activity_patrol_log layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to six typed child views: two text views, a PolingRow, an edit field, an image
 * view and a GradeButton. inflate builds the tree from the layout resource and passes its root to
 * bind. bind fills the fields in one pass or throws a NullPointerException naming the first absent
 * id.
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

public final class ActivityPatrolLogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView image2;

  @NonNull
  public final PolingRow patrolInfo;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final GradeButton submit;

  /**
   * Private, so instances come only from bind with all six views found; getRoot hands back this
   * same root for the binding's whole life.
   */
  private ActivityPatrolLogBinding(@NonNull LinearLayout rootView, @NonNull TextView image2,
      @NonNull PolingRow patrolInfo, @NonNull EditText remarkEdit, @NonNull TextView remarkText,
      @NonNull ImageView selectImg, @NonNull GradeButton submit) {
    this.rootView = rootView;
    this.image2 = image2;
    this.patrolInfo = patrolInfo;
    this.remarkEdit = remarkEdit;
    this.remarkText = remarkText;
    this.selectImg = selectImg;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent shape the root's LayoutParams,
    // while inflate still returns the layout root that bind must search.
    View root = inflater.inflate(R.layout.activity_patrol_log, parent, false);
    // attachToParent true requires a non-null parent; the one-argument inflate avoids this by
    // passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolLogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Order matters only for the error: if image2 and submit are both absent, the break happens at
    // image2 and that id is reported.
    missingId: {
      id = R.id.image2;
      TextView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.patrol_info;
      PolingRow patrolInfo = ViewBindings.findChildViewById(rootView, id);
      if (patrolInfo == null) {
        break missingId;
      }

      id = R.id.remark_edit;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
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

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout, even
      // when all six children were found.
      return new ActivityPatrolLogBinding((LinearLayout) rootView, image2, patrolInfo, remarkEdit,
          remarkText, selectImg, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
