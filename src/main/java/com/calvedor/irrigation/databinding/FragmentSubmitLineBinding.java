/*
 * Binds the fragment_submit_line layout, a ConstraintLayout root holding one PolingRefreshView
 * under R.id.logs. inflate creates the tree and passes it to bind, which looks up that single
 * child and throws with its resource name when it is absent. A returned binding therefore always
 * holds a non-null logs view.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;

public final class FragmentSubmitLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PolingRefreshView logs;

  private FragmentSubmitLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull PolingRefreshView logs) {
    this.rootView = rootView;
    this.logs = logs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and added below only on request, so the returned root is the
    // layout's ConstraintLayout and never the parent.
    View root = inflater.inflate(R.layout.fragment_submit_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.logs;
      PolingRefreshView logs = ViewBindings.findChildViewById(rootView, id);
      if (logs == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new FragmentSubmitLineBinding((ConstraintLayout) rootView, logs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
