/*
 * Holds a user-edited list of FLandKindData crop entries shown as sliding rows. addItem appends to
 * a copy of the list, and onDelete confirms before removing by position from a copy. The
 * ListAdapter base then diffs each new list by ID and equals. Rows show each entry's view name,
 * while the delete dialog names the entry by getName.
 */
package com.calvedor.irrigation.ui.flowAllotWater.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FLandKindData;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.widgets.LeftSlideView;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlowAllotWaterCropAdapter extends PolingRecyclerView.LeftSlideListAdapter<FLandKindData, FlowAllotWaterCropAdapter.CropViewHolder> {

    public FlowAllotWaterCropAdapter() {
        // IDs decide which row an item belongs to, and equals decides whether that row must be
        // rebound.
        super(new DiffUtil.ItemCallback<FLandKindData>() {
            @Override
            public boolean areItemsTheSame(@NonNull FLandKindData oldItem, @NonNull FLandKindData newItem) {
                return oldItem.getID() == newItem.getID();
            }

            @Override
            public boolean areContentsTheSame(@NonNull FLandKindData oldItem, @NonNull FLandKindData newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    public void addItem(FLandKindData data) {
        // Copying into a new ArrayList is required because submitList ignores a list instance it
        // already holds. For example, [X] plus data becomes a new list [X, data].
        List<FLandKindData> currentList = getCurrentList();
        List<FLandKindData> newList = new ArrayList<>();
        if (currentList != null) {
            newList.addAll(currentList);
        }
        newList.add(data);
        submitList(newList);
    }

    @NonNull
    @Override
    public View onCreateSlideContentView(ViewGroup parent, int viewType) {
        return LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.cell_flow_allot_water_crop, parent, false);
    }

    @Override
    public void onBindSlideViewHolder(CropViewHolder holder, int position) {
        FLandKindData item = getItem(position);
        holder.cropName.setText(item.getViewName());
    }

    @Override
    public CropViewHolder createSlideViewHolder(LeftSlideView itemView, View v, int viewType) {
        return new CropViewHolder(itemView, v, this);
    }

    @Override
    public void onDelete(View v, CropViewHolder viewHolder) {
        // The position and the list snapshot are both fixed when the button is pressed, so the
        // removal applies to that snapshot at that index.
        int adapterPosition = viewHolder.getAbsoluteAdapterPosition();
        List<FLandKindData> currentList = getCurrentList();
        if (currentList != null) {
            PopupDialogs.showConfirm(v.getContext(), PopupDialogs.Kind.Warn,
                    v.getContext().getString(R.string.alertDialog_deleteCrop)+"\n"+v.getContext().getString(R.string.alertDialog_deleteArea_uighur),
                    currentList.get(adapterPosition).getName()
                    , () -> {
                        runOnThread(() -> {
                            List<FLandKindData> list = new ArrayList<>(currentList);
                            list.remove(adapterPosition);
                            v.post(() -> submitList(new ArrayList<>(list)));
                        });
                        return true;
                    });
        }
    }

    static class CropViewHolder extends PolingRecyclerView.LeftSlideViewHolder {
        TextView cropName;

        public CropViewHolder(@NonNull LeftSlideView itemView, View content, FlowAllotWaterCropAdapter listener) {
            super(itemView, listener);
            // The root of cell_flow_allot_water_crop must be a TextView for this cast to work.
            cropName = (TextView) content;
        }
    }
    /**
     * Each call starts its own new thread.
     */
    protected static void runOnThread(Runnable runnable) {
        (new Thread(runnable)).start();
    }
}
