/*
 * Holds typed references to the view_poling_refresh layout: its LinearLayout root, a
 * PolingRecyclerView and a SwipeRefreshLayout. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent and then pass the root to bind. bind resolves the two children by
 * id in a fixed order. It returns a holder only when both are found; otherwise it throws and names
 * the first missing id.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;

public final class ViewPolingRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PolingRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ViewPolingRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull PolingRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPolingRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPolingRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout parameters. The
    // addView call below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_poling_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPolingRefreshBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      PolingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ViewPolingRefreshBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    // Reached only through a break, so id holds the lookup that failed. If recycler_view is
    // missing, refresh_layout is never searched and the message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
