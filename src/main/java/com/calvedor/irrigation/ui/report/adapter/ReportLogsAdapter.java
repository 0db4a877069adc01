/*
 * Lists FSurfaceWaterLogSimple records as swipeable rows showing quota sequence name, log state,
 * total intake volume and creation time. A tap opens the log view screen for that record. A swipe
 * delete asks for confirmation, sends the delete through WebService on a new background thread,
 * then refreshes the owning PolingRefreshView on the UI thread so the list reloads.
 */
package com.calvedor.irrigation.ui.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FSurfaceWaterLogSimple;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.report.ReportLogViewActivity;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.widgets.LeftSlideView;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;
import com.calvedor.irrigation.ui.widgets.PolingRow;

import java.text.SimpleDateFormat;

public class ReportLogsAdapter extends PolingRefreshView.LeftSlideRefreshAdapter<ReportLogsAdapter.ReportLogViewHolder, FSurfaceWaterLogSimple> {

    private FragmentActivity fragmentActivity;
    /**
     * The view that owns this adapter; it is refreshed after every delete attempt so the list
     * reloads from its source.
     */
    private PolingRefreshView polingRefreshView;

    public ReportLogsAdapter(FragmentActivity fragmentActivity, PolingRefreshView polingRefreshView) {
        this.fragmentActivity = fragmentActivity;
        this.polingRefreshView = polingRefreshView;
    }

    @Override
    public View onCreateRefreshView(@NonNull ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_report_log_item, parent, false);
    }

    @Override
    public void onBindRefreshViewHolder(@NonNull ReportLogViewHolder holder, int position) {
        final FSurfaceWaterLogSimple fSurfaceWaterLog = this.logic.get(position);
        holder.logInfoCell.setTitle(fSurfaceWaterLog.getQuotaSequenceName());
        // The message slot shows the log state's enum name as it is.
        holder.logInfoCell.setMessage(fSurfaceWaterLog.getLogState().name());
        holder.logInfoCell.setInfo(fSurfaceWaterLog.getSumIntakeVolume() + fragmentActivity.getString(R.string.unit_side));
        // A new formatter is built on each bind; it uses the device's default locale and time
        // zone, so a time such as 14:05:09 shows as "2023-…-… 14:05:09" in local time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = simpleDateFormat.format(fSurfaceWaterLog.getCreatedTime());
        holder.logInfoCell.setStatus(dateString);
        holder.logInfoCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the log ID and its state are passed, and the log view screen works from
                // those.
                ReportLogViewActivity.show(fragmentActivity, fSurfaceWaterLog.getID(), fSurfaceWaterLog.getLogState());
            }
        });
    }

    @Override
    protected ReportLogViewHolder createRefreshViewHolder(LeftSlideView itemView, View contentView, int viewType) {
        // The adapter is passed as the sliding-button listener so swipe deletes reach onDelete.
        return new ReportLogViewHolder(itemView, contentView, this);
    }

    @Override
    public void onDelete(View v, PolingRecyclerView.LeftSlideViewHolder holder) {
        // The record is captured at swipe time, so the confirmed delete uses that ID even if the
        // list changes meanwhile.
        final FSurfaceWaterLogSimple fSurfaceWaterLog = logic.get(holder.getAbsoluteAdapterPosition());
        PopupDialogs.showConfirm(v.getContext(), PopupDialogs.Kind.Warn, v.getContext().getString(R.string.delete), fragmentActivity.getString(R.string.alertDialog_confirm_deletion), () ->{
            // The service call runs on its own thread, off the UI thread; anything that touches
            // views is posted back with runOnUiThread.
            Thread thread = new Thread(() -> {
                ResultT result = WebService.instance().deleteSurfaceWaterLog(fragmentActivity, fSurfaceWaterLog.getID());
                // A failed delete shows the service's message as an error.
                if(result.isFail())
                    fragmentActivity.runOnUiThread(() -> {
                        Messages.onError(fragmentActivity, result.getMessage());
                    });
                // The refresh runs whether or not the delete succeeded, so after a failure the
                // list reloads unchanged.
                fragmentActivity.runOnUiThread(() -> {
                    polingRefreshView.refresh();
                });
            });
            thread.start();
            return true;
        });
    }

    /**
     * The content view must be a PolingRow, since it is cast directly.
     */
    static class ReportLogViewHolder extends PolingRecyclerView.LeftSlideViewHolder {
        PolingRow logInfoCell;
        public ReportLogViewHolder(@NonNull LeftSlideView itemView, View contentView, LeftSlideView.IonSlidingButtonListener listener) {
            super(itemView, listener);
            logInfoCell = (PolingRow) contentView;
        }
    }
}
