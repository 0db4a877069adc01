/*
 * Wraps the activity_ditch layout: two PolingRecyclerView lists, selectDitch and showDitch, a
 * GradeButton named submit3, and textView17, all inside a ConstraintLayout root. inflate creates
 * the tree and passes the root to bind, which finds the four views by id in a fixed order. The
 * first missing view stops the lookups and produces an error naming that id, so an instance always
 * has all four fields set.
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
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;

public final class ActivityDitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PolingRecyclerView selectDitch;

  @NonNull
  public final PolingRecyclerView showDitch;

  @NonNull
  public final GradeButton submit3;

  @NonNull
  public final TextView textView17;

  /**
   * selectDitch and showDitch have the same type, so only the argument order in bind keeps them in
   * the right fields.
   */
  private ActivityDitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull PolingRecyclerView selectDitch, @NonNull PolingRecyclerView showDitch,
      @NonNull GradeButton submit3, @NonNull TextView textView17) {
    this.rootView = rootView;
    this.selectDitch = selectDitch;
    this.showDitch = showDitch;
    this.submit3 = submit3;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params; addView attaches the root afterwards, so
   * a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityDitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ditch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDitchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    // Order of checks: select_Ditch, show_Ditch, submit3, textView17. Leaving the block early
    // keeps id at the failed lookup, so the error names exactly that one.
    missingId: {
      id = R.id.select_Ditch;
      PolingRecyclerView selectDitch = ViewBindings.findChildViewById(rootView, id);
      if (selectDitch == null) {
        break missingId;
      }

      id = R.id.show_Ditch;
      PolingRecyclerView showDitch = ViewBindings.findChildViewById(rootView, id);
      if (showDitch == null) {
        break missingId;
      }

      id = R.id.submit3;
      GradeButton submit3 = ViewBindings.findChildViewById(rootView, id);
      if (submit3 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded.
      return new ActivityDitchBinding((ConstraintLayout) rootView, selectDitch, showDitch, submit3,
          textView17);
    }
    // Converts the failing id to its resource name so the message can be read without looking up
    // the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
