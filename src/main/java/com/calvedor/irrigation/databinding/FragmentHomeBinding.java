/*
 * Binds the fragment_home layout: a LinearLayout root with a BoomMenuButton and four TextViews,
 * each exposed as a final field. inflate builds the tree and hands it to bind. bind looks up each
 * child by id in order and builds the binding only if all five exist; otherwise it throws
 * NullPointerException naming the first id that was not found.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nightonke.boommenu.BoomMenuButton;
import com.calvedor.irrigation.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoomMenuButton bmb;

  @NonNull
  public final TextView rootArea;

  @NonNull
  public final TextView rootAreaUighur;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView version;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull BoomMenuButton bmb,
      @NonNull TextView rootArea, @NonNull TextView rootAreaUighur, @NonNull TextView tvTitle,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.bmb = bmb;
    this.rootArea = rootArea;
    this.rootAreaUighur = rootAreaUighur;
    this.tvTitle = tvTitle;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still using parent for layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The order is bmb, root_area, root_area_uighur, tvTitle, version. For example, if
    // root_area_uighur and version are both absent, only root_area_uighur is reported.
    missingId: {
      id = R.id.bmb;
      // findChildViewById returns the generic type the variable asks for, so a view with this id
      // but of another class would fail at this assignment rather than return null.
      BoomMenuButton bmb = ViewBindings.findChildViewById(rootView, id);
      if (bmb == null) {
        break missingId;
      }

      id = R.id.root_area;
      TextView rootArea = ViewBindings.findChildViewById(rootView, id);
      if (rootArea == null) {
        break missingId;
      }

      id = R.id.root_area_uighur;
      TextView rootAreaUighur = ViewBindings.findChildViewById(rootView, id);
      if (rootAreaUighur == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // This is reached only after all five children were found. The root must still be a
      // LinearLayout for the cast to succeed.
      return new FragmentHomeBinding((LinearLayout) rootView, bmb, rootArea, rootAreaUighur,
          tvTitle, version);
    }
    // id holds the lookup that broke the block, and getResourceName makes the message show its
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
