/*
 * Binds the widget_function_button layout: a LinearLayout root with an ImageView and two
 * TextViews, functionName and functionNameUighur. inflate builds the tree, optionally adds it to a
 * parent, and delegates to bind. bind looks the three children up in the order image, name, then
 * functionNameUighur. The first lookup that returns null stops the search and determines the id in
 * the exception, so a holder always carries all three views.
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

public final class WidgetFunctionButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView functionImage;

  @NonNull
  public final TextView functionName;

  @NonNull
  public final TextView functionNameUighur;

  private WidgetFunctionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView functionImage, @NonNull TextView functionName,
      @NonNull TextView functionNameUighur) {
    this.rootView = rootView;
    this.functionImage = functionImage;
    this.functionName = functionName;
    this.functionNameUighur = functionNameUighur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFunctionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFunctionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only provides layout parameters. A null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.widget_function_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFunctionButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.function_image;
      ImageView functionImage = ViewBindings.findChildViewById(rootView, id);
      if (functionImage == null) {
        break missingId;
      }

      id = R.id.function_name;
      TextView functionName = ViewBindings.findChildViewById(rootView, id);
      if (functionName == null) {
        break missingId;
      }

      // Third and last lookup. If the image and name were found but this view is missing, the
      // exception names function_name_uighur.
      id = R.id.function_name_uighur;
      TextView functionNameUighur = ViewBindings.findChildViewById(rootView, id);
      if (functionNameUighur == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all three children
      // were found.
      return new WidgetFunctionButtonBinding((LinearLayout) rootView, functionImage, functionName,
          functionNameUighur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
