/*
 * Binds meter reading logs to PolingRow items in the swipe-to-delete list of MeterLogsActivity.
 * Tapping a row opens SubmitMeterActivity through the activity's launcher, whose RESULT_OK
 * refreshes the list. Sliding a row and confirming deletes the log on the server on a new thread,
 * then refreshes the whole list through the activity's binding. Rows are read by position from the
 * inherited logic list.
 */
package com.calvedor.irrigation.ui.meter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityMeterLogsBinding;
import com.calvedor.irrigation.models.FWaterMeterLog;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.widgets.LeftSlideView;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;
import com.calvedor.irrigation.ui.widgets.PolingRow;
import com.calvedor.irrigation.utils.Utils;

import java.text.SimpleDateFormat;

public class MeterLogsAdapter extends PolingRefreshView.LeftSlideRefreshAdapter<MeterLogsAdapter.MeterLogsViewHolder, FWaterMeterLog> {

    private Context context;
    private ActivityResultLauncher<Intent> activityResultLauncher;
    private Activity activity;
    /**
     * The activity's binding, used here only to refresh the list after a delete.
     */
    private ActivityMeterLogsBinding binding;

    public MeterLogsAdapter(@NonNull Context context,
                            @NonNull ActivityResultLauncher<Intent> activityResultLauncher,
                            @NonNull Activity activity,
                            @NonNull ActivityMeterLogsBinding binding) {
        this.context = context;
        this.activityResultLauncher = activityResultLauncher;
        this.activity = activity;
        this.binding = binding;
    }

    @NonNull
    @Override
    public View onCreateRefreshView(@NonNull ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_meter_log_item, parent, false);
    }

    @Override
    public void onBindRefreshViewHolder(@NonNull MeterLogsViewHolder holder, int position) {
        FWaterMeterLog log = logic.get(position);
        holder.polingRow.setTitle(log.getUser().getName());
        // Shows delta volume, total volume and the pay status constant's name. For example, delta
        // "5" and total "120" give "5/120 - " followed by that name.
        holder.polingRow.setMessage(log.getFormatDeltaVolume() + "/" + log.getFormatVolume() + " - " + log.getPayStatus().name());
        holder.polingRow.setBody1(Utils.Short(log.getUser().getAreaNameCode()));
        holder.polingRow.setBody2(log.getUser().getTel());
        holder.polingRow.setInfo(log.getUser().getIdNo());
        // Builds a new formatter on each bind; the pattern gives year-month-day and a 24-hour time
        // with seconds.
        holder.polingRow.setStatus(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(log.getCreatedTime()));

        holder.polingRow.setOnClickListener(v -> {
            // Passes the log's water user guid and the log's own ID to the submit screen.
            Intent intent = SubmitMeterActivity.buildStartIntent(context, log.getWaterUserGuid(), log.getID());
            activityResultLauncher.launch(intent);
        });
    }

    @Override
    protected MeterLogsViewHolder createRefreshViewHolder(LeftSlideView leftSlideView, View view, int viewType) {
        // The adapter itself is passed as the sliding button listener.
        return new MeterLogsViewHolder(leftSlideView, view, MeterLogsAdapter.this);
    }

    @Override
    public void onDelete(View delete, PolingRecyclerView.LeftSlideViewHolder holder) {
        PopupDialogs.showConfirm(context, PopupDialogs.Kind.Warn, context.getString(R.string.alertDialog_deleteMeterLog), "确定要删除吗?", () -> {
            // The position is read when the user confirms, not when the dialog opens.
            FWaterMeterLog log = logic.get(holder.getAbsoluteAdapterPosition());
            new Thread(() -> {
                ResultT<?> result = WebService.instance().deleteWaterMeterLog(context, log.getID());
                if (result.isFail()) {
                    // On failure only the error is shown, and the list is left as it is.
                    activity.runOnUiThread(() -> {
                        Messages.onError(context, result.getMessage());
                    });
                    return;
                }

                activity.runOnUiThread(() -> {
                    // Reloads the whole list instead of removing the single row.
                    binding.meterLogs.refresh();
                    Messages.onSuccess(context, "删除成功");
                });
            }).start();

            return false;
        });
    }

    static class MeterLogsViewHolder extends PolingRecyclerView.LeftSlideViewHolder {
        PolingRow polingRow;

        public MeterLogsViewHolder(LeftSlideView parent, View view, LeftSlideView.IonSlidingButtonListener iOnSlidingButtonListener) {
            super(parent, iOnSlidingButtonListener);
            // The cast requires the root view of fragment_meter_log_item to be a PolingRow.
            polingRow = (PolingRow) view;
        }
    }
}
