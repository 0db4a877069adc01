/*
 * Wraps the activity_ditch_detail layout: a PolingRefreshView named logs, PolingCells, a
 * GradeButton named submit2, textView15, and a PolingRow named userInfo, inside a ConstraintLayout
 * root. inflate builds the tree and passes its root to bind, which resolves the five views by id
 * in a fixed order. A null from any lookup stops the sequence and raises an error that names that
 * id, so a binding is only constructed when all five views exist.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.GradeButton;
import com.calvedor.irrigation.ui.widgets.PolingCells;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;
import com.calvedor.irrigation.ui.widgets.PolingRow;

public final class ActivityDitchDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PolingRefreshView logs;

  @NonNull
  public final PolingCells polingCells;

  @NonNull
  public final GradeButton submit2;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final PolingRow userInfo;

  /**
   * Only bind calls this, and only after all five views were found, so each field is non-null.
   */
  private ActivityDitchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PolingRefreshView logs, @NonNull PolingCells polingCells,
      @NonNull GradeButton submit2, @NonNull TextView textView15, @NonNull PolingRow userInfo) {
    this.rootView = rootView;
    this.logs = logs;
    this.polingCells = polingCells;
    this.submit2 = submit2;
    this.textView15 = textView15;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDitchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only to shape layout params while inflating; attaching is done with addView
   * afterwards. attachToParent true with a null parent fails at that call.
   */
  @NonNull
  public static ActivityDitchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ditch_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDitchDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    // Checks logs, polingCells, submit2, textView15, then user_info; if several are missing, only
    // the earliest in this order is reported.
    missingId: {
      id = R.id.logs;
      PolingRefreshView logs = ViewBindings.findChildViewById(rootView, id);
      if (logs == null) {
        break missingId;
      }

      id = R.id.polingCells;
      PolingCells polingCells = ViewBindings.findChildViewById(rootView, id);
      if (polingCells == null) {
        break missingId;
      }

      id = R.id.submit2;
      GradeButton submit2 = ViewBindings.findChildViewById(rootView, id);
      if (submit2 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.user_info;
      PolingRow userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout on the success path only; a root of another type
      // would throw ClassCastException here.
      return new ActivityDitchDetailBinding((ConstraintLayout) rootView, logs, polingCells, submit2,
          textView15, userInfo);
    }
    // The resource name of the failed id goes into the message, so it names the missing view by
    // its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
