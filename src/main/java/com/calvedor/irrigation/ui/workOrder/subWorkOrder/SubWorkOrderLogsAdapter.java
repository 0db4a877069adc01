/*
 * Shows work orders as swipeable rows, each with the order number, state name and creation time. A
 * tap opens the modify screen through the launcher handed in by the fragment, and the delete
 * action removes the order on the server. Rows are read from the inherited logic list. After a
 * successful delete, the whole PolingRefreshView is refreshed instead of the row being removed
 * locally.
 */
package com.calvedor.irrigation.ui.workOrder.subWorkOrder;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FWorkOrder;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.widgets.LeftSlideView;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;
import com.calvedor.irrigation.ui.widgets.PolingRow;

import java.text.SimpleDateFormat;

public class SubWorkOrderLogsAdapter extends PolingRefreshView.LeftSlideRefreshAdapter<SubWorkOrderLogsAdapter.SubWorkOrderLogsViewHolder, FWorkOrder> {
    private Activity activity;
    /**
     * Supplied by the fragment, whose callback refreshes the list when the modify screen returns
     * RESULT_OK.
     */
    private ActivityResultLauncher submitResultLauncher;
    private PolingRefreshView polingRefreshView;

    public SubWorkOrderLogsAdapter(Activity activity, ActivityResultLauncher submitResultLauncher, PolingRefreshView polingRefreshView) {
        this.activity = activity;
        this.submitResultLauncher = submitResultLauncher;
        this.polingRefreshView = polingRefreshView;
    }

    @Override
    public void onDelete(View v, PolingRecyclerView.LeftSlideViewHolder holder) {
        // The item is read when delete is pressed, before the confirm dialog, so the id sent
        // belongs to the row swiped at that time.
        FWorkOrder fWorkOrderData = logic.get(holder.getAbsoluteAdapterPosition());

        PopupDialogs.showConfirm(v.getContext(), PopupDialogs.Kind.Warn, v.getContext().getString(R.string.delete), activity.getString(R.string.alertDialog_confirm_deletion), () -> {
            // The network call runs on a new thread, and each outcome is reported back on the UI
            // thread.
            new Thread(() -> {
                ResultT resultT = WebService.instance().DeleteWorkOrder(activity, fWorkOrderData.getId());

                if (resultT.isFail()) {
                    activity.runOnUiThread(() -> Messages.onError(activity, resultT.getMessage()));
                    return;
                }

                activity.runOnUiThread(() -> {
                    polingRefreshView.refresh();
                });
            }).start();
            return true;
        });
    }

    static class SubWorkOrderLogsViewHolder extends PolingRecyclerView.LeftSlideViewHolder {
        PolingRow logInfoCell;

        public SubWorkOrderLogsViewHolder(LeftSlideView itemView, View v, LeftSlideView.IonSlidingButtonListener listener) {
            super(itemView, listener);
            // The content view inflated by onCreateRefreshView is cast to PolingRow, so that
            // layout's root must be one.
            logInfoCell = (PolingRow) v;
        }
    }

    @Override
    public View onCreateRefreshView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_sub_work_order_log_item, parent, false);
    }

    @Override
    public void onBindRefreshViewHolder(SubWorkOrderLogsViewHolder holder, int position) {
        FWorkOrder fWorkOrderData = logic.get(position);
        holder.logInfoCell.setTitle(fWorkOrderData.getNo());
        holder.logInfoCell.setMessage(fWorkOrderData.getState().name());
        // A new formatter for each bind, using the device's default locale and time zone.
        holder.logInfoCell.setStatus(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(fWorkOrderData.getCreatedTime()));
        holder.logInfoCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = SubWorkOrderModifyActivity.buildStartIntent(activity, fWorkOrderData.getId());
                submitResultLauncher.launch(intent);
            }
        });
    }

    @Override
    protected SubWorkOrderLogsViewHolder createRefreshViewHolder(LeftSlideView itemView, View v, int viewType) {
        // The adapter itself is passed as the row's sliding-button listener.
        return new SubWorkOrderLogsViewHolder(itemView, v, this);
    }
}
