/*
 * Lists surface-water allocation logs in a refreshable list whose rows slide left to reveal a
 * delete button. Binding fills a PolingRow from each FSurfaceWaterLogSimple, and a tap opens the
 * detail screen through the caller's result launcher. Deleting first asks for confirmation and
 * shows a waiting dialog. It then calls the web service off the UI thread and returns to the UI
 * thread to reload the list through polingRefreshView and close the dialog.
 */
package com.calvedor.irrigation.ui.flowAllotWater.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FSurfaceWaterLogSimple;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.flowAllotWater.FlowAllotWaterDetailsActivity;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.widgets.LeftSlideView;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;
import com.calvedor.irrigation.ui.widgets.PolingRow;

import java.text.SimpleDateFormat;

/**
 * 分配水主单列表
 */
public class FlowAllotWaterAdapter extends PolingRefreshView.LeftSlideRefreshAdapter<FlowAllotWaterAdapter.FlowAllotWaterViewHolder, FSurfaceWaterLogSimple> {
    private PolingRefreshView polingRefreshView;
    /**
     * The host supplies this launcher, so the detail screen's result goes back to the host; this
     * adapter only launches it.
     */
    private ActivityResultLauncher<Intent> startForResult;
    private ActivityBase activity;

    public FlowAllotWaterAdapter(ActivityBase fragmentActivity, PolingRefreshView polingRefreshView, ActivityResultLauncher<Intent> startForResult) {
        this.activity = fragmentActivity;
        this.polingRefreshView = polingRefreshView;
        this.startForResult=startForResult;
    }

    @Override
    public void onDelete(View v, PolingRecyclerView.LeftSlideViewHolder viewHolder) {
        // The record is read when the button is pressed, before the dialog opens. The confirmed
        // deletion therefore targets the row that was swiped, even if positions change while the
        // dialog is open.
        FSurfaceWaterLogSimple fSurfaceWaterLog = logic.get(viewHolder.getAbsoluteAdapterPosition());
        PopupDialogs.showConfirm(v.getContext(),
                PopupDialogs.Kind.Warn,
                v.getContext().getString(R.string.delete),
                activity.getString(R.string.alertDialog_confirm_deletion), () -> {
                    PopupDialogs.WaitingDialog dialog = PopupDialogs.showWaiting(activity, activity.getString(R.string.wait_text));
                    // The network call runs on the activity's single-thread runner so the UI
                    // thread is not blocked. Every view and dialog update inside it is posted back
                    // with runOnUiThread.
                    activity.runOnSingleThread(() -> {
                        ResultT delete = WebService.instance().deleteSurfaceWaterLog(activity, fSurfaceWaterLog.getID());
                        if (delete.isFail()) {
                            activity.runOnUiThread(() -> {
                                Messages.onError(activity, delete.getMessage());
                                dialog.close();
                            });
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            // The list is reloaded through the refresh view rather than having the
                            // row removed from logic here.
                            polingRefreshView.refresh();
                            dialog.close();
                        });
                    });
                    return true;
                });
    }

    @Override
    public View onCreateRefreshView(ViewGroup parent, int k) {
        // Only the row content is inflated here. createRefreshViewHolder receives it together with
        // the LeftSlideView and casts it to PolingRow, so the root of this layout must be a
        // PolingRow.
        return LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.fragment_flow_allot_water_item, parent, false);
    }

    @Override
    public void onBindRefreshViewHolder(FlowAllotWaterViewHolder viewHolder, int i) {
        FSurfaceWaterLogSimple item = logic.get(i);
        viewHolder.logInfoCell.setTitle(item.getQuotaSequenceName());
        viewHolder.logInfoCell.setInfo(item.getTotalWaterUsage()+activity.getString(R.string.unit_side));
        // A new formatter is built on every bind, and the pattern gives a 24-hour time with
        // seconds.
        viewHolder.logInfoCell.setStatus(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.getCreatedTime()));
        viewHolder.logInfoCell.setBody1(item.getFormatedBeingUsedMessage());
        viewHolder.logInfoCell.setBody2(item.getRiverSystemName());
        viewHolder.logInfoCell.setMessage(item.getCalcuflowString());
        // When the log is in use, body1 shows in the danger color; otherwise it shows in the
        // warning color.
        if (item.getItBeingUsed()){
            viewHolder.logInfoCell.setColor(R.id.body1,R.color.danger);
            viewHolder.logInfoCell.setColor(R.id.body1,R.color.danger);
        }else {
            viewHolder.logInfoCell.setColor(R.id.body1,R.color.warning);
        }

        // The listener captures the item from this bind, so a recycled holder opens the record it
        // currently shows.
        viewHolder.logInfoCell.setOnClickListener(view -> {
            Intent intent = FlowAllotWaterDetailsActivity.buildStartIntent(activity, item.getID());
            startForResult.launch(intent);
        });
    }

    @Override
    protected FlowAllotWaterViewHolder createRefreshViewHolder(LeftSlideView itemView, View contentView, int k) {
        // This adapter is passed as the holder's sliding-button listener.
        return new FlowAllotWaterViewHolder(itemView, contentView, this);
    }

    static class FlowAllotWaterViewHolder extends PolingRecyclerView.LeftSlideViewHolder {
        PolingRow logInfoCell;

        public FlowAllotWaterViewHolder(@NonNull LeftSlideView itemView, View view, LeftSlideView.IonSlidingButtonListener listener) {
            super(itemView, listener);
            logInfoCell = (PolingRow) view;
        }
    }
}
