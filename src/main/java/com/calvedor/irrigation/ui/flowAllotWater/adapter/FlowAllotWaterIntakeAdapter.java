/*
 * Shows the water intakes chosen for an allocation as sliding PolingCell rows, each with its name
 * and, when nonzero, its allocated quantity. Items live in the ListAdapter base and are added by
 * copying the current list, appending and resubmitting; DiffUtil matches rows by ID and equals.
 * Removal shows two confirmation dialogs in turn. The second dialog's callback drops the item at
 * its adapter position from a copy of the list, using the activity's single-thread runner. The
 * holder keeps the bound item, so the first dialog can name it without a lookup.
 */
package com.calvedor.irrigation.ui.flowAllotWater.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FWaterIntakeData;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.widgets.LeftSlideView;
import com.calvedor.irrigation.ui.widgets.PolingCell;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FlowAllotWaterIntakeAdapter extends PolingRecyclerView.LeftSlideListAdapter<FWaterIntakeData, FlowAllotWaterIntakeAdapter.FlowAllotWaterIntakeViewHolder> {
    /**
     * Used for unit strings when binding, and to run the list removal off the UI thread.
     */
    private final ActivityBase activityBase;

    public FlowAllotWaterIntakeAdapter(ActivityBase activityBase) {
        super(new DiffUtil.ItemCallback<FWaterIntakeData>() {
            @Override
            public boolean areItemsTheSame(@NonNull FWaterIntakeData oldItem, @NonNull FWaterIntakeData newItem) {
                return oldItem.getID() == newItem.getID();
            }

            @Override
            public boolean areContentsTheSame(@NonNull FWaterIntakeData oldItem, @NonNull FWaterIntakeData newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.activityBase = activityBase;
    }

    public void addItem(FWaterIntakeData item) {
        // A fresh list is needed because submitList ignores an instance it already holds. An empty
        // current list yields a one-item list.
        List<FWaterIntakeData> currentList = getCurrentList();
        List<FWaterIntakeData> newList = new ArrayList<>();
        if (currentList != null) {
            newList.addAll(currentList);
        }
        newList.add(item);
        submitList(newList);
    }

    @NonNull
    @Override
    public View onCreateSlideContentView(ViewGroup parent, int viewType) {
        return LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.cell_water_intake, parent, false);
    }


    @Override
    public void onBindSlideViewHolder(FlowAllotWaterIntakeViewHolder holder, int position) {
        FWaterIntakeData item = getItem(position);
        holder.cell.setTitle(item.getViewName());
        // compareTo ignores scale, so 0 and 0.00 both count as zero and the text is cleared. A
        // quantity of 12.50 shows as "12.50" followed by the unit_side text.
        if (item.getAllocatedQuantity().compareTo(BigDecimal.ZERO)!=0){
            holder.cell.setText(item.getAllocatedQuantity()+activityBase.getString(R.string.unit_side));
            // The text view is looked up in the whole slide item, and it gets 100 pixels of right
            // padding only when a quantity is shown.
            TextView textView = holder.itemView.findViewById(R.id.text);
            if (textView!=null){
                textView.setPadding(0, 0, 100, 0);
            }
        } else {
            holder.cell.setText("");
            TextView textView = holder.itemView.findViewById(R.id.text);
            if (textView!=null){
                textView.setPadding(0, 0, 0, 0);
            }
        }

        // Stored so onDelete can read the item this holder last bound.
        holder.data = item;
    }

    @Override
    public FlowAllotWaterIntakeViewHolder createSlideViewHolder(@NonNull LeftSlideView itemView, View v, int viewType) {
        return new FlowAllotWaterIntakeViewHolder(itemView, v, this);
    }

    @Override
    public void onDelete(View v, FlowAllotWaterIntakeViewHolder viewHolder) {
        // The first dialog names the item from holder.data. The position and the list are read
        // only after that dialog is confirmed.
        FWaterIntakeData data = viewHolder.data;
        PopupDialogs.showConfirm(v.getContext(), PopupDialogs.Kind.Warn,
                v.getContext().getString(R.string.alertDialog_Intake)+"\n"+v.getContext().getString(R.string.alertDialog_deleteArea_uighur)
                , data.getName(), () -> {
                    int adapterPosition = viewHolder.getAbsoluteAdapterPosition();
                    List<FWaterIntakeData> currentList = getCurrentList();
                    if (currentList != null) {
                        // A second confirmation, worded with the area-deletion strings, follows
                        // the first one. Only its callback changes the list.
                        PopupDialogs.showConfirm(v.getContext(), PopupDialogs.Kind.Warn,
                                v.getContext().getString(R.string.alertDialog_deleteArea)+"\n"+v.getContext().getString(R.string.alertDialog_deleteArea_uighur),
                                getItem(adapterPosition).getName()
                                , () -> {
                                    // For example, removing position 0 from [A, B] submits [B].
                                    activityBase.runOnSingleThread(()->{
                                        List<FWaterIntakeData> list = new ArrayList<>(currentList);
                                        list.remove(adapterPosition);
                                        activityBase.runOnUiThread(() -> submitList(new ArrayList<>(list)));
                                    });

                                    return true;
                                });
                    }

                    return true;
                });
    }

    static class FlowAllotWaterIntakeViewHolder extends PolingRecyclerView.LeftSlideViewHolder {
        PolingCell cell;
        LeftSlideView itemView;
        FWaterIntakeData data;

        public FlowAllotWaterIntakeViewHolder(@NonNull LeftSlideView itemView, View content, FlowAllotWaterIntakeAdapter listener) {
            super(itemView, listener);
            // The root of cell_water_intake must be a PolingCell for this cast to work.
            cell = (PolingCell) content;
            this.itemView = itemView;
        }
    }
}
