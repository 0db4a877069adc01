/*
 * Lists channel flow records (FEveryTrafficSimple) in a refreshable list whose rows can slide left
 * to delete, using the inherited `logic` list as the data source. Each row shows one record in a
 * PolingRow, and tapping the row opens SubmitDitchFlowActivity through the launcher the caller
 * supplied, so the caller handles the result. A delete asks for confirmation, calls the web
 * service on a new thread and then either shows the error or refreshes the owning
 * PolingRefreshView. The activity, launcher and refresh view all come from the constructor and are
 * used for dialogs, threading and reloading.
 */
package com.calvedor.irrigation.ui.channelFlowMeasurement.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FEveryTrafficSimple;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.channelFlowMeasurement.SubmitDitchFlowActivity;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.widgets.LeftSlideView;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;
import com.calvedor.irrigation.ui.widgets.PolingRow;

import java.text.SimpleDateFormat;

public class DitchFlowAdapter extends PolingRefreshView.LeftSlideRefreshAdapter<DitchFlowAdapter.DitchFlowLogsViewHolder, FEveryTrafficSimple> {

    /**
     * Used for string resources, for posting delete results back to the UI thread and as the
     * context of the edit intent.
     */
    private Activity activity;
    private ActivityResultLauncher submitResultLauncher;
    private PolingRefreshView polingRefreshView;

    public DitchFlowAdapter(Activity activity, ActivityResultLauncher submitResultLauncher, PolingRefreshView polingRefreshView) {
        this.activity = activity;
        this.submitResultLauncher = submitResultLauncher;
        this.polingRefreshView = polingRefreshView;
    }

    @Override
    public void onDelete(View view, PolingRecyclerView.LeftSlideViewHolder holder) {
        // The record is read when the slide button is pressed, so the background delete later uses
        // this record's ID even if the list changes while the dialog is open.
        FEveryTrafficSimple simple = logic.get(holder.getAbsoluteAdapterPosition());
        PopupDialogs.showConfirm(view.getContext(), PopupDialogs.Kind.Warn,
                view.getContext().getString(R.string.delete),
                activity.getString(R.string.alertDialog_confirm_deletion),
                () -> {
                    // The delete call returns its ResultT synchronously, so it runs on its own
                    // thread to keep the UI thread free; both outcomes are posted back with
                    // runOnUiThread before views or dialogs are touched.
                    new Thread(() -> {
                        ResultT t = WebService.instance().EveryTrafficDelete(activity, simple.getID());
                        if (t.isFail()) {
                            activity.runOnUiThread(() -> {
                                Messages.onError(activity, t.getMessage());
                            });
                        } else {
                            activity.runOnUiThread(() -> {
                                // The row is not removed from `logic` here; the list only changes
                                // when refresh reloads it from the service.
                                polingRefreshView.refresh();
                            });
                        }
                    }).start();
                    return true;
                });
    }

    @Override
    public View onCreateRefreshView(@NonNull ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_sub_work_order_log_item, parent, false);
    }

    @Override
    public void onBindRefreshViewHolder(DitchFlowLogsViewHolder holder, int position) {
        FEveryTrafficSimple data = logic.get(position);
        holder.logInfoCell.setTitle(data.getDitchName());
        holder.logInfoCell.setMessage(data.getDitchKind().name());
        // A new formatter is built on every bind, with a 24-hour pattern down to seconds.
        holder.logInfoCell.setStatus(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(data.getCreatetime()));
        holder.logInfoCell.setBody1(String.valueOf(data.getTraffic()));
        holder.logInfoCell.setBody2(String.valueOf(data.getAverageTraffic()));
        holder.logInfoCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record ID goes into the start intent, and whatever result the edit screen
                // returns goes to the callback registered for submitResultLauncher, not to this
                // adapter.
                submitResultLauncher.launch(SubmitDitchFlowActivity.buildStartIntent(activity,
                        "修改", data.getID()));
            }
        });
    }

    @Override
    protected DitchFlowLogsViewHolder createRefreshViewHolder(LeftSlideView itemView, View contentView, int viewType) {
        return new DitchFlowLogsViewHolder(itemView, contentView, this);
    }

    /**
     * Keeps the row's content view as a PolingRow so binding can set its title, message, status
     * and body fields directly.
     */
    static class DitchFlowLogsViewHolder extends PolingRecyclerView.LeftSlideViewHolder {
        PolingRow logInfoCell;

        public DitchFlowLogsViewHolder(LeftSlideView itemView, View contentView, LeftSlideView.IonSlidingButtonListener listener) {
            super(itemView, listener);
            // The cast needs the inflated row layout to have a PolingRow as its root view; any
            // other root type throws here.
            logInfoCell = (PolingRow) contentView;
        }
    }

}
