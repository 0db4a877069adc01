/*
 * Shows a paged list of POS payment records followed by one footer row, and lets the user swipe a
 * consumption record left to ask for a refund. Pages arrive through append, which adds them to
 * fullList and submits a new copy so ListAdapter can diff it; clear and removeItem edit and
 * resubmit the same way. The footer sits at position super.getItemCount(), and its text comes from
 * loading and hasMore, which setFooterState sets. Each row's SwipeRevealLayout reports opens and
 * touches back to the adapter, which keeps at most one row open through openLayout, and the refund
 * button calls OnActionListener.onRefund only after a confirmation dialog.
 */
package com.calvedor.irrigation.ui.pos;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FAgrOrderSimple;
import com.calvedor.irrigation.models.FAgrUserSimple;
import com.calvedor.irrigation.models.FPosPaymentResult;
import com.calvedor.irrigation.models.PosStatus;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.utils.Utils;

import java.util.Objects;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 流水列表 Adapter：继承 {@link ListAdapter} 使用 DiffUtil 刷新，
 * 支持追加分页数据，支持左滑退货。
 */
public class PosRefundAdapter extends ListAdapter<FPosPaymentResult, RecyclerView.ViewHolder> {

    /**
     * Every position below the list size is a record row, and the single position equal to the
     * list size is the footer.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    /**
     * Receives the record the user confirmed for refund; the adapter only forwards it and does not
     * remove the row itself.
     */
    public interface OnActionListener {
        void onRefund(FPosPaymentResult item);
    }

    /**
     * areItemsTheSame compares only getId(); areContentsTheSame also compares status and amount,
     * so a row with the same id is rebound when either of those fields changes.
     */
    private static final DiffUtil.ItemCallback<FPosPaymentResult> DIFF = new DiffUtil.ItemCallback<FPosPaymentResult>() {
        @Override
        public boolean areItemsTheSame(@NonNull FPosPaymentResult oldItem, @NonNull FPosPaymentResult newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull FPosPaymentResult oldItem, @NonNull FPosPaymentResult newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId())
                    && oldItem.getPosStatus() == newItem.getPosStatus()
                    && Objects.equals(oldItem.getAmountYuan(), newItem.getAmountYuan());
        }
    };

    /**
     * May be null; the refund confirmation checks for null before calling it.
     */
    private final OnActionListener actionListener;
    // 保存一份完整数据源用于追加/删除，submitList 始终提交新 List 触发 DiffUtil
    private final List<FPosPaymentResult> fullList = new ArrayList<>();
    // 当前展开的滑动布局（同一时刻只允许展开一项）
    private SwipeRevealLayout openLayout;

    // 分页状态：loading 加载中 / hasMore 是否还有下一页
    private boolean loading = false;
    /**
     * Starts true, so before the first setFooterState call an idle footer is blank rather than
     * showing the no-data text.
     */
    private boolean hasMore = true;

    public PosRefundAdapter(OnActionListener actionListener) {
        super(DIFF);
        this.actionListener = actionListener;
    }

    /** 追加一页数据（异步 DiffUtil 计算） */
    public void append(List<FPosPaymentResult> items) {
        // Null is ignored; an empty list still submits a fresh copy.
        if (items == null) return;
        fullList.addAll(items);
        // A new ArrayList is needed because ListAdapter ignores a resubmitted instance that is the
        // same list object, so no diff would run.
        submitList(new ArrayList<>(fullList));
    }

    /** 清空列表 */
    public void clear() {
        fullList.clear();
        submitList(new ArrayList<>(fullList));
    }

    /** 按 id 移除 */
    public void removeItem(FPosPaymentResult item) {
        // Matches by id, not by reference, and removes only the first match; if no record has that
        // id nothing is submitted. item must be non-null since getId() is called on it.
        for (int i = 0; i < fullList.size(); i++) {
            if (Objects.equals(fullList.get(i).getId(), item.getId())) {
                fullList.remove(i);
                submitList(new ArrayList<>(fullList));
                return;
            }
        }
    }

    /** 更新底部脚标状态：加载中 / 没有更多 */
    public void setFooterState(boolean loading, boolean hasMore) {
        this.loading = loading;
        this.hasMore = hasMore;
        // The footer's position equals the current list size, e.g. with 20 records it is position
        // 20, so only that row is rebound.
        notifyItemChanged(super.getItemCount());
    }

    @Override
    public int getItemCount() {
        // 多一行脚标
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 records, positions 0 to 2 are items and position 3 is the footer; an empty list
        // yields only the footer at 0.
        return position == super.getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pos_footer, parent, false);
            return new FooterViewHolder(v);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pos_refund, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            Context ctx = holder.itemView.getContext();
            // Loading takes priority; otherwise, when no more pages exist, an empty fullList shows
            // the no-data text and a non-empty one the no-more text; while more pages remain and
            // nothing is loading, the footer is blank.
            String text = loading ? ctx.getString(R.string.pos_loading)
                    : (!hasMore ? (fullList.isEmpty() ? ctx.getString(R.string.pos_no_data) : ctx.getString(R.string.pos_no_more)) : "");
            ((FooterViewHolder) holder).tv.setText(text);
            return;
        }
        FPosPaymentResult item = getItem(position);
        ItemViewHolder vh = (ItemViewHolder) holder;
        Context context = vh.itemView.getContext();

        // 复用：重置滑动状态
        vh.swipeLayout.reset();
        // A new listener is attached on every bind and updates the adapter-wide openLayout, so
        // opening or touching one row closes whichever other row was open.
        vh.swipeLayout.setOnRevealListener(new SwipeRevealLayout.OnRevealListener() {
            @Override
            public void onOpen(SwipeRevealLayout view) {
                // onOpen records the newly opened row; onTouch only closes the other row and
                // clears the field, leaving the touched row to register itself through onOpen when
                // it snaps open.
                if (PosRefundAdapter.this.openLayout != null && PosRefundAdapter.this.openLayout != view) {
                    PosRefundAdapter.this.openLayout.close();
                }
                PosRefundAdapter.this.openLayout = view;
            }

            @Override
            public void onTouch(SwipeRevealLayout view) {
                if (PosRefundAdapter.this.openLayout != null && PosRefundAdapter.this.openLayout != view) {
                    PosRefundAdapter.this.openLayout.close();
                    PosRefundAdapter.this.openLayout = null;
                }
            }
        });
        // 内容卡片宽度固定为屏幕宽度：左右滑动只切换可见区域，不改变自身框的尺寸
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams lp = vh.contentCard.getLayoutParams();
        // A freshly inflated card may have no params yet, so wrap-content height is used before
        // the width is set. With the card filling the screen, the actions container lies past the
        // right edge and scrolling reveals exactly its width.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = screenWidth;
        vh.contentCard.setLayoutParams(lp);

        // 状态
        PosStatus status = item.getPosStatus();
        // A null status shows "-"; otherwise the enum constant's name is shown as is.
        vh.tvStatus.setText(status == null ? "-" : status.name());
        // Only 退货 gets the label color; every other status, including null, is shown in blue.
        vh.tvStatus.setTextColor(ContextCompat.getColor(context,
                status == PosStatus.退货 ? R.color.text_color_label : R.color.blue_main));

        // 金额（已格式化）
        BigDecimal yuan = item.getAmountYuan();
        // A null amount shows "-" instead of being formatted.
        vh.tvAmount.setText(yuan == null ? "-" : Utils.formatAmount(yuan));

        // 用户/订单信息
        FAgrUserSimple user = item.getUser();
        FAgrOrderSimple order = item.getOrder();
        // A missing user or order and a null field inside one both produce "-" in the formatted
        // string.
        vh.tvUserIdNo.setText(context.getString(R.string.pos_id_no, user == null ? "-" : nvl(user.getIDNo())));
        vh.tvOrderNo.setText(context.getString(R.string.pos_order_no, order == null ? "-" : nvl(order.getNo())));

        // 流水号/参考号/卡号/交易时间
        vh.tvTraceNo.setText(context.getString(R.string.pos_trace_no, nvl(item.getTraceNo())));
        vh.tvReferenceNo.setText(context.getString(R.string.pos_reference_no, nvl(item.getReferenceNo())));
        vh.tvCardNo.setText(context.getString(R.string.pos_card_no, nvl(item.getCardNo())));
        vh.tvCreateTime.setText(context.getString(R.string.pos_trade_time, formatTime(item.getCreateTime())));

        // 滑出操作区：仅"消费"类型可发起退货
        fillActions(vh, item);
    }

    /** 根据状态填充滑出操作区 */
    private void fillActions(ItemViewHolder vh, FPosPaymentResult item) {
        // Views are removed first because a recycled holder may still carry the button from an
        // earlier consumption record.
        vh.actions.removeAllViews();
        // Null and every status other than 消费 leave the actions container empty.
        if (item.getPosStatus() != PosStatus.消费) {
            // 其它状态不展示任何操作
            return;
        }
        Context context = vh.itemView.getContext();
        // Converts 18dp to pixels, rounding to nearest: density 2.0 gives 36.5, cast to 36;
        // density 1.5 gives 27.5, cast to 27.
        int padding = (int) (18 * context.getResources().getDisplayMetrics().density + 0.5f);

        TextView btn = new TextView(context);
        btn.setText(context.getString(R.string.pos_refund_action));
        btn.setTextColor(Color.WHITE);
        btn.setTextSize(14f);
        btn.setGravity(android.view.Gravity.CENTER);
        btn.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_main));
        btn.setPadding(padding, 0, padding, 0);
        // Match-parent height makes the button fill the full height of the actions container.
        btn.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The handler captures the bound item and holder; the amount is read at click time for the
        // confirmation message.
        btn.setOnClickListener(v -> {
            BigDecimal yuan = item.getAmountYuan();
            PopupDialogs.showConfirm(context, PopupDialogs.Kind.Warn,
                    context.getString(R.string.alertDialog_prompted),
                    context.getString(R.string.pos_confirm_refund) + "\n" + Utils.formatAmount(yuan),
                    () -> {
                        // The listener runs before the row is closed, and the callback returns
                        // true to PopupDialogs.
                        if (actionListener != null) actionListener.onRefund(item);
                        vh.swipeLayout.close();
                        return true;
                    });
        });
        vh.actions.addView(btn);
    }

    private static String formatTime(Date date) {
        if (date == null) return "-";
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // calls.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }

    /**
     * Maps null to "-", the same placeholder used for a missing status, amount, user, order or
     * time.
     */
    private static String nvl(String s) {
        return s == null ? "-" : s;
    }

    /**
     * Looks its views up once per inflated row; the root view must itself be a SwipeRevealLayout
     * because it is cast directly.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final SwipeRevealLayout swipeLayout;
        final View contentCard;
        final TextView tvStatus;
        final TextView tvAmount;
        final TextView tvUserIdNo;
        final TextView tvOrderNo;
        final TextView tvTraceNo;
        final TextView tvReferenceNo;
        final TextView tvCardNo;
        final TextView tvCreateTime;
        final LinearLayout actions;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            swipeLayout = (SwipeRevealLayout) itemView;
            contentCard = itemView.findViewById(R.id.content_card);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvUserIdNo = itemView.findViewById(R.id.tv_user_id_no);
            tvOrderNo = itemView.findViewById(R.id.tv_order_no);
            tvTraceNo = itemView.findViewById(R.id.tv_trace_no);
            tvReferenceNo = itemView.findViewById(R.id.tv_reference_no);
            tvCardNo = itemView.findViewById(R.id.tv_card_no);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
            // This id is the one SwipeRevealLayout measures to decide how far a row can open.
            actions = itemView.findViewById(R.id.swipe_actions);
        }
    }

    /**
     * Holds the single text view whose content onBindViewHolder picks from the paging flags.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        final TextView tv;

        FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_footer);
        }
    }
}
