/*
 * Binds the cell_poling layout: a LinearLayout root holding two ImageViews and three TextViews,
 * each exposed as a final field. inflate builds the view tree and hands it to bind. bind looks up
 * the five children by id in a fixed order and constructs the binding only once all of them are
 * found, so callers never see a null field.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;

public final class CellPolingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleUighur;

  private CellPolingBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView rightArrow, @NonNull TextView text, @NonNull TextView title,
      @NonNull TextView titleUighur) {
    this.rootView = rootView;
    this.icon = icon;
    this.rightArrow = rightArrow;
    this.text = text;
    this.title = title;
    this.titleUighur = titleUighur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPolingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPolingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still using parent for layout params. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.cell_poling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPolingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order icon, right_arrow, text, title, title_uighur, and the first one not
    // found ends the block. For example, if both text and title are absent, the error names text
    // only.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_uighur;
      TextView titleUighur = ViewBindings.findChildViewById(rootView, id);
      if (titleUighur == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded. The cast still requires the root to
      // be a LinearLayout, or ClassCastException is thrown.
      return new CellPolingBinding((LinearLayout) rootView, icon, rightArrow, text, title,
          titleUighur);
    }
    // id still holds the failing lookup's value, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
