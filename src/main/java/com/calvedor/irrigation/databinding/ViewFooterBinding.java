/*
 * Binds the view_footer layout: a LinearLayout root holding the TextView view_foot_more and the
 * ProgressBar view_foot_progress. inflate loads the layout and passes the root to bind, which
 * finds both children in that order. It then returns a holder with final fields, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;

public final class ViewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewFootMore;

  @NonNull
  public final ProgressBar viewFootProgress;

  private ViewFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView viewFootMore,
      @NonNull ProgressBar viewFootProgress) {
    this.rootView = rootView;
    this.viewFootMore = viewFootMore;
    this.viewFootProgress = viewFootProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params. When attachToParent
    // is true, the caller must supply a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, the error names view_foot_more, because its lookup runs first
    // and the break skips the progress lookup.
    missingId: {
      TextView viewFootMore = ViewBindings.findChildViewById(rootView, R.id.view_foot_more);
      if (viewFootMore == null) {
        id = R.id.view_foot_more;
        break missingId;
      }

      ProgressBar viewFootProgress = ViewBindings.findChildViewById(rootView, R.id.view_foot_progress);
      if (viewFootProgress == null) {
        id = R.id.view_foot_progress;
        break missingId;
      }

      return new ViewFooterBinding((LinearLayout) rootView, viewFootMore, viewFootProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
