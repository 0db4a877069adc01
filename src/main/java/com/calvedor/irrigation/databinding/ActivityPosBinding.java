/*
 * Binds activity_pos, whose root is a LinearLayout rather than a ConstraintLayout, holding a
 * RecyclerView list, a search button and a search input. inflate inflates detached, adds the root
 * to a parent only when asked, and always finishes in bind. bind checks pos_list, search_button
 * and search_input in that order and throws with the first missing id's name instead of returning
 * a partial binding.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;

public final class ActivityPosBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot returns the concrete root type and callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView posList;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText searchInput;

  private ActivityPosBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView posList,
      @NonNull Button searchButton, @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.posList = posList;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, when requested, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosBinding bind(@NonNull View rootView) {
    int id;
    // After a failed lookup, id still holds that view's id. Example: a missing search_button
    // leaves id as R.id.search_button for the message below.
    missingId: {
      id = R.id.pos_list;
      RecyclerView posList = ViewBindings.findChildViewById(rootView, id);
      if (posList == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ActivityPosBinding((LinearLayout) rootView, posList, searchButton, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
