/*
 * Lists flow-rate entries in swipe-to-delete rows. Each row shows the velocity with its unit and
 * the start-to-end time range. Entries are added only through addItem and removed only through a
 * confirmed delete. Both paths build a fresh list copy and pass it to submitList, so the differ
 * always receives a new instance. The adapter keeps the activity for unit strings and for its
 * single background thread, and each view holder keeps its cell and the item bound to it.
 */
package com.calvedor.irrigation.ui.flowAllotWater.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.SurfaceWaterLogFlowData;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.widgets.LeftSlideView;
import com.calvedor.irrigation.ui.widgets.PolingCell;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FlowRateAdapter extends PolingRecyclerView.LeftSlideListAdapter<SurfaceWaterLogFlowData, FlowRateAdapter.FlowRateAdapterViewHolder> {
    private final ActivityBase activityBase;

    public FlowRateAdapter(ActivityBase activityBase) {
        // Any two items count as the same entry, so DiffUtil pairs rows by position and then uses
        // equals to decide which rows must be rebound.
        super(new DiffUtil.ItemCallback<SurfaceWaterLogFlowData>() {
            @Override
            public boolean areItemsTheSame(@NonNull SurfaceWaterLogFlowData oldItem, @NonNull SurfaceWaterLogFlowData newItem) {
                return true;
            }

            @Override
            public boolean areContentsTheSame(@NonNull SurfaceWaterLogFlowData oldItem, @NonNull SurfaceWaterLogFlowData newItem) {
                // 比较内容是否相同（需在实体类重写 equals()）
                return oldItem.equals(newItem);
            }
        });

        this.activityBase = activityBase;
    }

    /**
     * A new ArrayList is needed because submitList ignores the list instance it already holds. A
     * null current list is treated as empty, and duplicates are kept, so adding one item twice
     * shows two rows.
     */
    public void addItem(SurfaceWaterLogFlowData selectedItem) {
        List<SurfaceWaterLogFlowData> currentList = getCurrentList();
        List<SurfaceWaterLogFlowData> newItemList = new ArrayList<>();
        if(currentList != null)
            newItemList.addAll(currentList);
        newItemList.add(selectedItem);
        submitList(newItemList);
    }

    @Override
    public View onCreateSlideContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_water_intake, parent, false);
    }

    @Override
    public void onBindSlideViewHolder(FlowRateAdapterViewHolder holder, int position) {
        SurfaceWaterLogFlowData item = getItem(position);
        holder.cell.setTitle(item.getVelocityOfFlow() + activityBase.getString(R.string.unit_flow_square));
        // Both times use a two-digit-year pattern and are joined by "~", and each side gets its
        // own SimpleDateFormat.
        String body1 = new SimpleDateFormat("yy-MM-dd HH:mm:ss").format(item.getStartTime()) + "~" + new SimpleDateFormat("yy-MM-dd HH:mm:ss").format(item.getEndTime());
        holder.cell.setText(body1);
        holder.data = item;
    }

    @Override
    public FlowRateAdapterViewHolder createSlideViewHolder(LeftSlideView ItemView, View ContentView, int viewType) {
        return new FlowRateAdapterViewHolder(ItemView, ContentView, this);
    }

    @Override
    public void onDelete(View view, FlowRateAdapterViewHolder holder) {
        // The position and the list snapshot are read when delete is tapped and captured by the
        // dialog callback, so the removal applies to the list as it was when the dialog opened.
        int selectPos = holder.getAbsoluteAdapterPosition();

        List<SurfaceWaterLogFlowData> list = getCurrentList();
        if(list != null) {
            String content = list.get(selectPos).getVelocityOfFlow() + activityBase.getString(R.string.unit_flow_square);
            PopupDialogs.showConfirm(view.getContext(), PopupDialogs.Kind.Warn, "删除?" , content, () -> {
                activityBase.runOnSingleThread(()->{
                    // Removal copies the snapshot and submits a further copy, so the differ
                    // receives a new instance.
                    List<SurfaceWaterLogFlowData> new_list = new ArrayList<>(list);
                    new_list.remove(selectPos);
                    activityBase.runOnUiThread(() -> submitList(new ArrayList<>(new_list)));
                });
                return true;
            });
        }
    }

    /**
     * The constructor casts the content view to PolingCell, so the layout inflated in
     * onCreateSlideContentView must have a PolingCell as its root.
     */
    static class FlowRateAdapterViewHolder extends PolingRecyclerView.LeftSlideViewHolder {
        LeftSlideView itemView;
        PolingCell cell;
        SurfaceWaterLogFlowData data;

        public FlowRateAdapterViewHolder(@NonNull LeftSlideView ItemView, @NonNull View ContentView, FlowRateAdapter listener) {
            super(ItemView, listener);
            this.cell = (PolingCell) ContentView;
            this.itemView = ItemView;
        }
    }
}
