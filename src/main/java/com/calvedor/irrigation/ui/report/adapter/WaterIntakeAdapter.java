/*
 * Rows bound here come from the shared ViewMode, and a delete goes through that same ViewMode
 * rather than the adapter's list. After the user confirms, a fixed sequence runs on the
 * single-thread executor: remove the intake, write the new total into a copy of the log, store
 * that log, re-average the water, then refresh the log's status. Each step reads what the step
 * before it wrote, so the order matters.
 */
package com.calvedor.irrigation.ui.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FSurfaceWaterLogData;
import com.calvedor.irrigation.models.FWaterIntakeData;
import com.calvedor.irrigation.ui.report.ViewMode;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.widgets.LeftSlideView;
import com.calvedor.irrigation.ui.widgets.PolingCell;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;

/**
 * Rows of FWaterIntakeData with their allocated volume. Sliding left deletes the intake; the log's
 * original water is then the sum of the remaining intakes, and the water is averaged again.
 */
public class WaterIntakeAdapter extends PolingRecyclerView.LeftSlideListAdapter<FWaterIntakeData, WaterIntakeAdapter.WaterIntakeViewHolder> {
    private final ViewMode viewMode;
    private final ActivityBase activityBase;

    public WaterIntakeAdapter(ViewMode viewMode, ActivityBase activityBase) {
        super(new DiffUtil.ItemCallback<FWaterIntakeData>() {
            @Override
            public boolean areItemsTheSame(@NonNull FWaterIntakeData oldItem, @NonNull FWaterIntakeData newItem) {
                // Rows are matched by ID, so a row whose volume changes while its ID stays the
                // same is updated in place instead of being removed and inserted again.
                return oldItem.getID() == newItem.getID();
            }

            @Override
            public boolean areContentsTheSame(@NonNull FWaterIntakeData oldItem, @NonNull FWaterIntakeData newItem) {
                // Whether a matched row is redrawn depends on FWaterIntakeData.equals.
                return oldItem.equals(newItem);
            }
        });
        this.viewMode = viewMode;
        this.activityBase = activityBase;
    }

    @NonNull
    @Override
    public View onCreateSlideContentView(@NonNull ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_water_intake, parent, false);
    }

    @Override
    public void onBindSlideViewHolder(@NonNull WaterIntakeViewHolder holder, int position) {
        FWaterIntakeData item = getItem(position);
        holder.cell.setTitle(item.getViewName());
        holder.cell.setText(item.getAllocatedQuantity() + activityBase.getString(R.string.unit_side));
        // The holder keeps the bound item so that onDelete knows which intake the swiped row
        // showed.
        holder.data = item;
    }

    @NonNull
    @Override
    public WaterIntakeViewHolder createSlideViewHolder(LeftSlideView itemView, View contentView, int viewType) {
        return new WaterIntakeViewHolder(itemView, contentView, this);
    }

    @Override
    public void onDelete(View v, WaterIntakeViewHolder holder) {
        // The item is captured before the dialog opens, because the holder may be recycled for
        // another row before the user confirms.
        final FWaterIntakeData data = holder.data;
        PopupDialogs.showConfirm(v.getContext(), PopupDialogs.Kind.Warn,
                v.getContext().getString(R.string.alertDialog_Intake) + "\n" +
                        v.getContext().getString(R.string.alertDialog_deleteArea_uighur), data.getName(), () -> {
                    // The delete and the recalculation run off the UI thread, in this order, so
                    // the log's total and the averaged water are computed after the intake is
                    // gone.
                    activityBase.runOnSingleThread(() -> {
                        viewMode.deleteWaterIntakes(data);
                        // The log is copied, given the sum of the intakes that remain as its
                        // original water, and written back; the next steps then work from the
                        // updated total.
                        FSurfaceWaterLogData log = new FSurfaceWaterLogData(viewMode.getSurfaceWaterLog());
                        log.setOriValue(viewMode.getSumAllocatedQuantity());
                        viewMode.updateSurfaceWaterLogs(log);
                        viewMode.averageWaterVolume();
                        viewMode.updateLogDataStatus();
                    });
                    return true;
                });
    }

    static class WaterIntakeViewHolder extends PolingRecyclerView.LeftSlideViewHolder {
        PolingCell cell;
        FWaterIntakeData data;

        public WaterIntakeViewHolder(LeftSlideView itemView, View contentView, WaterIntakeAdapter listener) {
            super(itemView, listener);
            cell = (PolingCell) contentView;
        }
    }
}
