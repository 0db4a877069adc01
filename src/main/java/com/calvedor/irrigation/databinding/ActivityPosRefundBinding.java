/*
 * Binds activity_pos_refund: a LinearLayout root with the posRefundList RecyclerView plus a search
 * button and a search input. Both inflate overloads end in bind. bind resolves pos_refund_list,
 * search_button and search_input in order, then either builds the binding through the private
 * constructor or throws with the name of the first absent view.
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

public final class ActivityPosRefundBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView posRefundList;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText searchInput;

  private ActivityPosRefundBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView posRefundList, @NonNull Button searchButton,
      @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.posRefundList = posRefundList;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens next, and only when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pos_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosRefundBinding bind(@NonNull View rootView) {
    int id;
    // The search ids are the same ones activity_pos uses, but each lookup searches only under this
    // root, so this layout must contain its own views with those ids.
    missingId: {
      id = R.id.pos_refund_list;
      RecyclerView posRefundList = ViewBindings.findChildViewById(rootView, id);
      if (posRefundList == null) {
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

      return new ActivityPosRefundBinding((LinearLayout) rootView, posRefundList, searchButton,
          searchInput);
    }
    // The name is resolved only on failure, and the NullPointerException carries the missing
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
