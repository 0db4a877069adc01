/*
 * Wraps the cell_quota_sequence_item layout, exposing its ConstraintLayout root and the
 * quotaSequenceName TextView. inflate builds the view and passes it to bind. bind finds the single
 * child by id and throws NullPointerException naming that id if it is not there, so a returned
 * binding always has both views.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;

public final class CellQuotaSequenceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView quotaSequenceName;

  private CellQuotaSequenceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView quotaSequenceName) {
    this.rootView = rootView;
    this.quotaSequenceName = quotaSequenceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellQuotaSequenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellQuotaSequenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_quota_sequence_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellQuotaSequenceItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports quotaSequenceName as the missing view.
    missingId: {
      id = R.id.quotaSequenceName;
      TextView quotaSequenceName = ViewBindings.findChildViewById(rootView, id);
      if (quotaSequenceName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, even when the child was found.
      return new CellQuotaSequenceItemBinding((ConstraintLayout) rootView, quotaSequenceName);
    }
    // getResourceName converts the int id into its resource name so the thrown message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
