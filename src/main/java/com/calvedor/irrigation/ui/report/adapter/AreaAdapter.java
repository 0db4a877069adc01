/*
 * Shows each FAreaData as a swipe-to-delete row whose only content is the area name, and deletes
 * an area after the user confirms. DiffUtil matches rows by ID and rebinds them when equals
 * reports a change. Deletion runs four ViewMode calls in a fixed order through the activity's
 * runOnSingleThread: the area itself, then the personal land crops under its coverage IDs, then
 * the water-volume averaging, then the log-status update.
 */
package com.calvedor.irrigation.ui.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FAreaData;
import com.calvedor.irrigation.ui.report.ViewMode;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.widgets.LeftSlideView;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;

public class AreaAdapter extends PolingRecyclerView.LeftSlideListAdapter<FAreaData, AreaAdapter.AreaViewHolder>  {
    private final ViewMode viewMode;
    private final ActivityBase activityBase;
    public AreaAdapter(ViewMode viewMode, ActivityBase activityBase) {
        super(new DiffUtil.ItemCallback<FAreaData>() {
            @Override
            public boolean areItemsTheSame(@NonNull FAreaData oldItem, @NonNull FAreaData newItem) {
                // Rows are matched by ID, so an edited area is rebound in place rather than
                // removed and reinserted.
                return oldItem.getID() == newItem.getID();
            }

            @Override
            public boolean areContentsTheSame(@NonNull FAreaData oldItem, @NonNull FAreaData newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.viewMode = viewMode;
        this.activityBase = activityBase;
    }

    @NonNull
    @Override
    public View onCreateSlideContentView(@NonNull ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, because AreaViewHolder casts the content view to
        // one.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_area_card, parent, false);
    }

    @Override
    public void onBindSlideViewHolder(@NonNull AreaViewHolder holder, int position) {
        FAreaData item = getItem(position);
        holder.areaName.setText(item.getName());
    }

    @NonNull
    @Override
    public AreaViewHolder createSlideViewHolder(LeftSlideView itemView, View contentView, int viewType) {
        return new AreaViewHolder(itemView, contentView, this);
    }

    @Override
    public void onDelete(View v, AreaViewHolder holder) {
        // The item is read from the holder's current adapter position when delete is pressed. It
        // is captured before the dialog opens, so the confirm callback deletes that same object.
        FAreaData item = getItem(holder.getAbsoluteAdapterPosition());
        PopupDialogs.showConfirm(v.getContext(), PopupDialogs.Kind.Warn,
                v.getContext().getString(R.string.alertDialog_deleteArea) + "\n" +
                        v.getContext().getString(R.string.alertDialog_deleteArea_uighur), item.getName(), ()->{

                    // Averaging and the log update come after both deletions in the same task, so
                    // they see the area and its crops already gone.
                    activityBase.runOnSingleThread(()->{
                        viewMode.deleteAreas(item);
                        viewMode.deletePersonalLandCropsByAreaIds(item.getCoverageIds());
                        viewMode.averageWaterVolume();
                        viewMode.updateLogDataStatus();
                    });
                    return true;});
    }

    static class AreaViewHolder extends PolingRecyclerView.LeftSlideViewHolder {
        TextView areaName;
        public AreaViewHolder(LeftSlideView itemView, View contentView, AreaAdapter listener) {
            super(itemView, listener);
            // The cast holds only while cell_area_card's root view is a TextView.
            areaName = (TextView)contentView;
        }
    }
}
