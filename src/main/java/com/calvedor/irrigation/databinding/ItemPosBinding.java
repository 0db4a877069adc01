/*
 * Binds the item_pos row layout, whose root is a SwipeRevealLayout holding a MaterialCardView, a
 * LinearLayout under R.id.swipe_actions and six text views. bind looks these up in a fixed order
 * and throws on the first one that is missing. The swipe layout needs no lookup because it is the
 * root. The same root reference is therefore held twice, in rootView and swipeLayout.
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

import com.google.android.material.card.MaterialCardView;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.pos.SwipeRevealLayout;

public final class ItemPosBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final LinearLayout swipeActions;

  /**
   * Always the same object as rootView; bind sets both from casts of the one root view.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIdNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSequence;

  @NonNull
  public final TextView tvTel;

  private ItemPosBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull MaterialCardView contentCard, @NonNull LinearLayout swipeActions,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView tvArea, @NonNull TextView tvCode,
      @NonNull TextView tvIdNo, @NonNull TextView tvName, @NonNull TextView tvSequence,
      @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.swipeActions = swipeActions;
    this.swipeLayout = swipeLayout;
    this.tvArea = tvArea;
    this.tvCode = tvCode;
    this.tvIdNo = tvIdNo;
    this.tvName = tvName;
    this.tvSequence = tvSequence;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps the row root as the return value while a given parent still lends
    // layout parameters; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // content_card is looked up first and swipe_actions second. If the card is missing, id still
      // holds R.id.content_card, the error names it, and nothing further is checked.
      id = R.id.content_card;
      MaterialCardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.swipe_actions;
      LinearLayout swipeActions = ViewBindings.findChildViewById(rootView, id);
      if (swipeActions == null) {
        break missingId;
      }

      // The root itself is the swipe layout, so it is taken by cast rather than searched for and
      // cannot be missing. A root of any other type throws a ClassCastException here, before the
      // text views are checked.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_id_no;
      TextView tvIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sequence;
      TextView tvSequence = ViewBindings.findChildViewById(rootView, id);
      if (tvSequence == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // All six text views were found, so the binding is built with every field non-null.
      return new ItemPosBinding((SwipeRevealLayout) rootView, contentCard, swipeActions, swipeLayout,
          tvArea, tvCode, tvIdNo, tvName, tvSequence, tvTel);
    }
    // Converts the stored ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
