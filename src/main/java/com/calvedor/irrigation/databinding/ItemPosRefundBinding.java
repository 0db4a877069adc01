/*
 * Binds the item_pos_refund row, a SwipeRevealLayout root holding a MaterialCardView, a
 * LinearLayout under R.id.swipe_actions and eight text views. inflate builds the tree and calls
 * bind, which checks the card, then the LinearLayout, then each text view in a fixed order. It
 * throws with the resource name of the first absent view. The root is cast rather than looked up
 * and is stored both as rootView and swipeLayout, so both fields always point to one object.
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

public final class ItemPosRefundBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final LinearLayout swipeActions;

  /**
   * Same instance as rootView; set from the cast of the root in bind.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  /**
   * Each text field is non-null after bind and belongs to this row's view tree, so setting its
   * text changes only this row.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvReferenceNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTraceNo;

  @NonNull
  public final TextView tvUserIdNo;

  private ItemPosRefundBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull MaterialCardView contentCard, @NonNull LinearLayout swipeActions,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView tvAmount,
      @NonNull TextView tvCardNo, @NonNull TextView tvCreateTime, @NonNull TextView tvOrderNo,
      @NonNull TextView tvReferenceNo, @NonNull TextView tvStatus, @NonNull TextView tvTraceNo,
      @NonNull TextView tvUserIdNo) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.swipeActions = swipeActions;
    this.swipeLayout = swipeLayout;
    this.tvAmount = tvAmount;
    this.tvCardNo = tvCardNo;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderNo = tvOrderNo;
    this.tvReferenceNo = tvReferenceNo;
    this.tvStatus = tvStatus;
    this.tvTraceNo = tvTraceNo;
    this.tvUserIdNo = tvUserIdNo;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added only when attachToParent is true, which then
    // requires a non-null parent; the returned view is the row root.
    View root = inflater.inflate(R.layout.item_pos_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order decides which view the error names. If the card is present but R.id.tv_status is
      // missing, the earlier lookups pass, id becomes R.id.tv_status and that lookup returns null.
      // The exception then names tv_status, and tv_trace_no and tv_user_id_no are never searched.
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

      // Taken by cast because the swipe layout is the root; a root of another type fails here with
      // a ClassCastException before any text view is checked.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_reference_no;
      TextView tvReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trace_no;
      TextView tvTraceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceNo == null) {
        break missingId;
      }

      id = R.id.tv_user_id_no;
      TextView tvUserIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdNo == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the root is cast a second time for
      // rootView.
      return new ItemPosRefundBinding((SwipeRevealLayout) rootView, contentCard, swipeActions,
          swipeLayout, tvAmount, tvCardNo, tvCreateTime, tvOrderNo, tvReferenceNo, tvStatus,
          tvTraceNo, tvUserIdNo);
    }
    // The resource name lets the message identify the layout entry that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
