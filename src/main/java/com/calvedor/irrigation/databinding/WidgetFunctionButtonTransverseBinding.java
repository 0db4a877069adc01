/*
 * Wraps the widget_function_button_transverse layout, whose LinearLayout root holds an ImageView
 * and two TextViews, functionName and functionNameUighur. The inflate overloads inflate it
 * detached, attach it when asked and pass it to bind. bind resolves the children in a fixed order
 * and throws on the first missing one. The ids and types are the same as in the
 * widget_function_button layout, so this holder and that one differ only in the layout resource
 * each inflates.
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

public final class WidgetFunctionButtonTransverseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView functionImage;

  @NonNull
  public final TextView functionName;

  @NonNull
  public final TextView functionNameUighur;

  private WidgetFunctionButtonTransverseBinding(@NonNull LinearLayout rootView,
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
  public static WidgetFunctionButtonTransverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFunctionButtonTransverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so a null parent is valid only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.widget_function_button_transverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFunctionButtonTransverseBinding bind(@NonNull View rootView) {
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

      id = R.id.function_name_uighur;
      TextView functionNameUighur = ViewBindings.findChildViewById(rootView, id);
      if (functionNameUighur == null) {
        break missingId;
      }

      // bind checks only ids and types under a LinearLayout root, so a root from
      // widget_function_button would also bind here, and the reverse holds too.
      return new WidgetFunctionButtonTransverseBinding((LinearLayout) rootView, functionImage,
          functionName, functionNameUighur);
    }
    // id is the first of function_image, function_name and function_name_uighur whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
