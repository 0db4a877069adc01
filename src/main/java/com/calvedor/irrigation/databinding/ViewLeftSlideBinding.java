/*
 * Wraps the view_left_slide layout, whose root is a HorizontalScrollView, and keeps typed
 * references to its LeftSlideContentView and its delete TextView. Callers either inflate the
 * layout with one of the two inflate methods or pass an existing root to bind. Both paths end in
 * bind, which looks up each child by id and builds the holder only if every child is present. The
 * references are final, so a holder stays tied to the views it was built from.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.LeftSlideContentView;

public final class ViewLeftSlideBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LeftSlideContentView slideContent;

  @NonNull
  public final TextView slideDeleteButton;

  private ViewLeftSlideBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LeftSlideContentView slideContent, @NonNull TextView slideDeleteButton) {
    this.rootView = rootView;
    this.slideContent = slideContent;
    this.slideDeleteButton = slideDeleteButton;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeftSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeftSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout parameters and attaching happens
    // below. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_left_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeftSlideBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.slide_content;
      LeftSlideContentView slideContent = ViewBindings.findChildViewById(rootView, id);
      if (slideContent == null) {
        break missingId;
      }

      id = R.id.slide_delete_button;
      TextView slideDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (slideDeleteButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a HorizontalScrollView, for example
      // when bind is given the root of a different layout.
      return new ViewLeftSlideBinding((HorizontalScrollView) rootView, slideContent,
          slideDeleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
