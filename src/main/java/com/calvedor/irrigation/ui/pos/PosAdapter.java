/*
 * Shows payment rows for users, each with a name, phone, ID number, area, code and sequence, plus
 * payment buttons that appear when the row is swiped. Each button asks for confirmation and then
 * reports the item, kind and amount to an OnActionListener. The adapter keeps its own master list
 * in fullList and hands a fresh copy to ListAdapter after every change, so DiffUtil works out the
 * row updates. A footer row always follows the data rows; setFooterState sets the loading and
 * has-more flags it displays. Only one swiped row stays open at a time, tracked in openLayout.
 */
package com.calvedor.irrigation.ui.pos;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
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
import com.calvedor.irrigation.models.FWaterInfoWithHtmlInfos;
import com.calvedor.irrigation.models.OrderAccountKind;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.utils.Utils;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PosAdapter extends ListAdapter<FWaterInfoWithHtmlInfos, RecyclerView.ViewHolder> {

    /**
     * Called only after the user confirms the dialog; the kind passed is never null, because a
     * null kind is replaced with 综合订单.
     */
    public interface OnActionListener {
        void onAction(FWaterInfoWithHtmlInfos item, OrderAccountKind kind, BigDecimal amount);
    }

    private final OnActionListener actionListener;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    /**
     * Master copy of every loaded item. Each change submits a new ArrayList, because ListAdapter
     * ignores a submitList call that passes the list instance it already holds.
     */
    private final List<FWaterInfoWithHtmlInfos> fullList = new ArrayList<>();
    private boolean loading = false;
    /**
     * Starts true, so the footer stays blank until the first setFooterState call.
     */
    private boolean hasMore = true;
    /**
     * The row currently swiped open, or null when none is; it is shared by all rows' reveal
     * listeners.
     */
    private SwipeRevealLayout openLayout;

    private static final DiffUtil.ItemCallback<FWaterInfoWithHtmlInfos> DIFF =
            new DiffUtil.ItemCallback<FWaterInfoWithHtmlInfos>() {
                @Override
                public boolean areItemsTheSame(@NonNull FWaterInfoWithHtmlInfos oldItem, @NonNull FWaterInfoWithHtmlInfos newItem) {
                    // Both callbacks compare only IDs, so an item whose ID has not changed counts
                    // as unchanged and its row is not rebound.
                    return Objects.equals(oldItem.getID(), newItem.getID());
                }

                @Override
                public boolean areContentsTheSame(@NonNull FWaterInfoWithHtmlInfos oldItem, @NonNull FWaterInfoWithHtmlInfos newItem) {
                    return Objects.equals(oldItem.getID(), newItem.getID());
                }
            };

    public PosAdapter(OnActionListener actionListener) {
        super(DIFF);
        this.actionListener = actionListener;
    }

    public void append(List<FWaterInfoWithHtmlInfos> moreItems) {
        // A null batch is ignored; duplicates are not checked, so an item appended twice shows up
        // twice.
        if (moreItems == null) return;
        fullList.addAll(moreItems);
        submitList(new ArrayList<>(fullList));
    }

    public void clear() {
        fullList.clear();
        submitList(new ArrayList<>(fullList));
    }

    /**
     * Removes only the first entry whose ID matches the target's and resubmits; when nothing
     * matches, no list is submitted. The target must not be null, since getID is called on it.
     */
    public void removeItem(FWaterInfoWithHtmlInfos target) {
        for (int i = 0; i < fullList.size(); i++) {
            if (Objects.equals(fullList.get(i).getID(), target.getID())) {
                fullList.remove(i);
                submitList(new ArrayList<>(fullList));
                return;
            }
        }
    }

    public void setFooterState(boolean loading, boolean hasMore) {
        this.loading = loading;
        this.hasMore = hasMore;
        // The footer sits at the position equal to the number of data rows; with 20 rows it is at
        // position 20, so only the footer rebinds.
        notifyItemChanged(super.getItemCount());
    }

    // one extra row for the footer
    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to n-1 are data rows and position n, where n is the data row count, is the
        // footer.
        return position == super.getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pos_footer, parent, false);
            return new FooterViewHolder(v);
        }

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pos, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            Context ctx = holder.itemView.getContext();
            String text;
            // Loading takes priority; once no more pages remain, the text depends on whether
            // fullList is empty; while more pages may still come, the footer is blank.
            if (loading) {
                text = ctx.getString(R.string.pos_loading);
            } else if (!hasMore) {
                text = fullList.isEmpty() ? ctx.getString(R.string.pos_no_data) : ctx.getString(R.string.pos_no_more);
            } else {
                text = "";
            }
            ((FooterViewHolder) holder).tv.setText(text);
            return;
        }

        FWaterInfoWithHtmlInfos item = getItem(position);
        ItemViewHolder vh = (ItemViewHolder) holder;
        Context ctx = vh.itemView.getContext();

        // Holders are recycled, so the swipe layout is reset before it shows a new item.
        vh.swipeLayout.reset();
        // Each bind replaces the listener. Both callbacks share openLayout: opening a row closes
        // any other open row and records this one, while touching a different row closes the open
        // one and clears the record.
        vh.swipeLayout.setOnRevealListener(new SwipeRevealLayout.OnRevealListener() {
            @Override
            public void onOpen(SwipeRevealLayout layout) {
                if (openLayout != null && openLayout != layout) {
                    openLayout.close();
                }
                openLayout = layout;
            }

            @Override
            public void onTouch(SwipeRevealLayout layout) {
                if (openLayout != null && openLayout != layout) {
                    openLayout.close();
                    openLayout = null;
                }
            }
        });

        // Sets the card's width to the screen width in pixels; if the card has no LayoutParams
        // yet, new ones are created with wrap-content height.
        int screenW = ctx.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams lp = vh.contentCard.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(screenW, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = screenW;
        vh.contentCard.setLayoutParams(lp);

        // With a user, any null field shows "-" through nvl, and a null sequence gives a null
        // name, which also shows "-"; without a user, every field shows "-".
        if (item.getAgrUser() != null) {
            vh.tvName.setText(nvl(item.getAgrUser().getName()));
            vh.tvTel.setText(ctx.getString(R.string.pos_tel, nvl(item.getAgrUser().getTel())));
            vh.tvIdNo.setText(ctx.getString(R.string.pos_id_no, nvl(item.getAgrUser().getIDNo())));
            vh.tvArea.setText(ctx.getString(R.string.pos_area, nvl(Utils.Short(item.getAgrUser().getAreaName()))));
            vh.tvCode.setText(ctx.getString(R.string.pos_code, nvl(item.getAgrUser().getCode())));
            String sequenceName = item.getAgrUser().getSequence() == null ? null : item.getAgrUser().getSequence().getName();
            vh.tvSequence.setText(ctx.getString(R.string.pos_sequence, nvl(sequenceName)));
        } else {
            vh.tvName.setText("-");
            vh.tvTel.setText(ctx.getString(R.string.pos_tel, "-"));
            vh.tvIdNo.setText(ctx.getString(R.string.pos_id_no, "-"));
            vh.tvArea.setText(ctx.getString(R.string.pos_area, "-"));
            vh.tvCode.setText(ctx.getString(R.string.pos_code, "-"));
            vh.tvSequence.setText(ctx.getString(R.string.pos_sequence, "-"));
        }

        fillActions(vh, item);
    }

    private void fillActions(@NonNull ItemViewHolder vh, @NonNull FWaterInfoWithHtmlInfos item) {
        // Buttons are rebuilt on every bind: old ones are removed and one is added per kind. A
        // null kind list leaves the row with no buttons.
        vh.actions.removeAllViews();
        List<OrderAccountKind> kinds = item.getHtmlInfos();
        if (kinds == null) return;

        Context ctx = vh.itemView.getContext();
        String suffix = ctx.getString(R.string.pos_pay_label);
        // Converts 18dp to pixels and rounds it; at a density of 2.0, 18 * 2 + 0.5 = 36.5, which
        // becomes 36.
        int horizontalPadding = (int) (18 * ctx.getResources().getDisplayMetrics().density + 0.5f);
        int bgColor = ContextCompat.getColor(ctx, R.color.blue_main);
        int amountColor = ContextCompat.getColor(ctx, R.color.pos_amount_highlight);

        for (OrderAccountKind k : kinds) {
            TextView btn = new TextView(ctx);
            // A null kind gets an empty label, but its click reports 综合订单.
            String kindName = k == null ? "" : k.name();
            String kindLabel = kindName + suffix;
            // Each button shows the amount of its own kind, the kind its click reports.
            BigDecimal amount = item.GetPayingMoney(k == null ? OrderAccountKind.综合订单 : k);
            String amountText = Utils.formatAmount(amount);
            SpannableStringBuilder sb = new SpannableStringBuilder(kindLabel).append('\n').append(amountText);
            // The amount begins after the label and the newline; for a 6-character label and a
            // 5-character amount, the length is 12 and highlighting starts at 7.
            int highlightStart = sb.length() - amountText.length();
            sb.setSpan(new RelativeSizeSpan(1.3f), highlightStart, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), highlightStart, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ForegroundColorSpan(amountColor), highlightStart, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            btn.setText(sb);
            btn.setTextColor(0xFFFFFFFF);
            btn.setTextSize(14);
            btn.setGravity(Gravity.CENTER);
            btn.setLineSpacing(2f, 1f);
            btn.setBackgroundColor(bgColor);
            btn.setPadding(horizontalPadding, 0, horizontalPadding, 0);
            btn.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));

            // Each button captures its own kind and amount. On confirmation the listener is
            // notified, the row is swiped closed and true is returned to the dialog.
            btn.setOnClickListener(v -> {
                PopupDialogs.showConfirm(ctx,
                        PopupDialogs.Kind.Warn,
                        ctx.getString(R.string.alertDialog_prompted),
                        ctx.getString(R.string.pos_confirm_card_pay) + "\n" + (k == null ? OrderAccountKind.综合订单.name() : k.name()) + ":" + Utils.formatAmount(amount),
                        () -> {
                            if (actionListener != null)
                                actionListener.onAction(item, k == null ? OrderAccountKind.综合订单 : k, amount);
                            vh.swipeLayout.close();
                            return true;
                        });
            });
            vh.actions.addView(btn);
        }
    }

    /**
     * Maps null to "-"; an empty string is kept as it is.
     */
    private static String nvl(String s) {
        return s == null ? "-" : s;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final SwipeRevealLayout swipeLayout;
        final View contentCard;
        final TextView tvName;
        final TextView tvSequence;
        final TextView tvTel;
        final TextView tvIdNo;
        final TextView tvArea;
        final TextView tvCode;
        final LinearLayout actions;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The root view of the item layout must be a SwipeRevealLayout, or this cast throws.
            this.swipeLayout = (SwipeRevealLayout) itemView;
            this.contentCard = itemView.findViewById(R.id.content_card);
            this.tvName = itemView.findViewById(R.id.tv_name);
            this.tvSequence = itemView.findViewById(R.id.tv_sequence);
            this.tvTel = itemView.findViewById(R.id.tv_tel);
            this.tvIdNo = itemView.findViewById(R.id.tv_id_no);
            this.tvArea = itemView.findViewById(R.id.tv_area);
            this.tvCode = itemView.findViewById(R.id.tv_code);
            this.actions = itemView.findViewById(R.id.swipe_actions);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        final TextView tv;

        FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tv = itemView.findViewById(R.id.tv_footer);
        }
    }
}
