/*
 * Keeps an editable list of FAreaData cards that the user can add to and remove from by sliding a
 * row left. The list lives in the ListAdapter base. addItem and onDelete both build a fresh copy,
 * change it and hand it to submitList, which diffs it against the old list by ID and equals.
 * Removal asks for confirmation first, and the dialog names the area.
 */
package com.calvedor.irrigation.ui.flowAllotWater.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FAreaData;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.widgets.LeftSlideView;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlowAllotWaterAreaAdapter extends PolingRecyclerView.LeftSlideListAdapter<FAreaData, FlowAllotWaterAreaAdapter.FlowAllotWaterAreaViewHolder> {
    private final Activity activityBase;

    public FlowAllotWaterAreaAdapter(Activity activityBase) {
        // Two items count as the same row when their IDs compare equal, and as unchanged when
        // equals holds, so only edited cards are rebound.
        super(new DiffUtil.ItemCallback<FAreaData>() {
            @Override
            public boolean areItemsTheSame(@NonNull FAreaData oldItem, @NonNull FAreaData newItem) {
                return oldItem.getID() == newItem.getID();
            }

            @Override
            public boolean areContentsTheSame(@NonNull FAreaData oldItem, @NonNull FAreaData newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.activityBase = activityBase;
    }

    public void addItem(FAreaData fAreaData) {
        // A new list is built rather than appending to the current one, because ListAdapter's
        // current list is read-only and resubmitting the same instance is ignored. An empty
        // current list simply yields a one-item list.
        List<FAreaData> currentList = getCurrentList();
        List<FAreaData> newList = new ArrayList<>();
        if (currentList != null) {
            newList.addAll(currentList);
        }
        newList.add(fAreaData);
        submitList(newList);
    }

    @NonNull
    @Override
    public View onCreateSlideContentView(ViewGroup parent, int viewType) {
        return LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.cell_area_card, parent, false);
    }


    @Override
    public void onBindSlideViewHolder(FlowAllotWaterAreaViewHolder holder, int position) {
        FAreaData fAreaData = getItem(position);
        holder.areaName.setText(fAreaData.getName());
    }

    @Override
    public FlowAllotWaterAreaViewHolder createSlideViewHolder(@NonNull LeftSlideView itemView, View v, int kind) {
        return new FlowAllotWaterAreaViewHolder(itemView, v, this);
    }

    @Override
    public void onDelete(View v, FlowAllotWaterAreaViewHolder viewHolder) {
        // The position and the list are captured when the delete button is pressed. In the confirm
        // callback, removing index 1 from [A, B, C] submits [A, C].
        int adapterPosition = viewHolder.getAbsoluteAdapterPosition();
        List<FAreaData> currentList = getCurrentList();
        if (currentList != null) {
            PopupDialogs.showConfirm(v.getContext(), PopupDialogs.Kind.Warn,
                    v.getContext().getString(R.string.alertDialog_deleteArea)+"\n"+v.getContext().getString(R.string.alertDialog_deleteArea_uighur),
                    getItem(adapterPosition).getName()
                    , () -> {
                        // Each removal runs on a new thread started through runOnThread.
                        runOnThread(() -> {
                            List<FAreaData> list = new ArrayList<>(currentList);
                            list.remove(adapterPosition);
                            activityBase.runOnUiThread(() -> submitList(new ArrayList<>(list)));
                        });
                        return true;
                    });
        }
    }
    /**
     * Starts a new thread for every call; no pool is used.
     */
    protected static void runOnThread(Runnable runnable) {
        (new Thread(runnable)).start();
    }

    static class FlowAllotWaterAreaViewHolder extends PolingRecyclerView.LeftSlideViewHolder {
        TextView areaName;

        public FlowAllotWaterAreaViewHolder(@NonNull LeftSlideView itemView, View content, FlowAllotWaterAreaAdapter listener) {
            super(itemView, listener);
            // The content view inflated from cell_area_card is cast to TextView, so the root of
            // that layout must be a TextView.
            areaName = (TextView) content;
        }
    }
}
