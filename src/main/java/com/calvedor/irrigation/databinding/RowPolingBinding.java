/*
 * Binds the row_poling layout: a LinearLayout root whose eleven children (seven TextViews, three
 * ImageViews and one CheckBox) become final public fields. inflate loads the layout and hands the
 * root to bind, which searches for each child in turn and returns the holder only when all eleven
 * are found. A single missing id aborts the whole bind with a NullPointerException carrying that
 * id's resource name, so any layout bound here must keep every one of these ids.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;

public final class RowPolingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body1;

  @NonNull
  public final TextView body2;

  @NonNull
  public final TextView body3;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView title;

  /**
   * All eleven views are passed by position, so the argument order must match the parameter list
   * exactly. Several parameters share the TextView type, so swapping two of them would compile but
   * bind the wrong views.
   */
  private RowPolingBinding(@NonNull LinearLayout rootView, @NonNull TextView body1,
      @NonNull TextView body2, @NonNull TextView body3, @NonNull CheckBox checkbox,
      @NonNull ImageView icon, @NonNull TextView info, @NonNull TextView message,
      @NonNull ImageView messageIcon, @NonNull TextView status, @NonNull ImageView statusIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body1 = body1;
    this.body2 = body2;
    this.body3 = body3;
    this.checkbox = checkbox;
    this.icon = icon;
    this.info = info;
    this.message = message;
    this.messageIcon = messageIcon;
    this.status = status;
    this.statusIcon = statusIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPolingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPolingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching makes the inflater return the row's own root rather than the
    // parent, which is what bind expects. Attaching is done afterwards, and only on request.
    View root = inflater.inflate(R.layout.row_poling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPolingBinding bind(@NonNull View rootView) {
    int id;
    // The search runs from body1 through title in the same order as the fields. For example, a
    // layout lacking both checkbox and status reports checkbox, since the break leaves the block
    // at the first miss.
    missingId: {
      TextView body1 = ViewBindings.findChildViewById(rootView, R.id.body1);
      if (body1 == null) {
        id = R.id.body1;
        break missingId;
      }

      TextView body2 = ViewBindings.findChildViewById(rootView, R.id.body2);
      if (body2 == null) {
        id = R.id.body2;
        break missingId;
      }

      TextView body3 = ViewBindings.findChildViewById(rootView, R.id.body3);
      if (body3 == null) {
        id = R.id.body3;
        break missingId;
      }

      CheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        id = R.id.checkbox;
        break missingId;
      }

      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      TextView info = ViewBindings.findChildViewById(rootView, R.id.info);
      if (info == null) {
        id = R.id.info;
        break missingId;
      }

      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        id = R.id.message;
        break missingId;
      }

      ImageView messageIcon = ViewBindings.findChildViewById(rootView, R.id.message_icon);
      if (messageIcon == null) {
        id = R.id.message_icon;
        break missingId;
      }

      TextView status = ViewBindings.findChildViewById(rootView, R.id.status);
      if (status == null) {
        id = R.id.status;
        break missingId;
      }

      ImageView statusIcon = ViewBindings.findChildViewById(rootView, R.id.status_icon);
      if (statusIcon == null) {
        id = R.id.status_icon;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed, so a wrong root
      // type surfaces as a ClassCastException rather than a missing-view error.
      return new RowPolingBinding((LinearLayout) rootView, body1, body2, body3, checkbox, icon,
          info, message, messageIcon, status, statusIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
