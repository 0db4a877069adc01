/*
 * Binds pages of FWorkOrder records into PolingRow cells for a PolingRefreshView list. The base
 * RefreshAdapter holds the logic list, which the fragment fills through addToList, and calls the
 * two refresh hooks to create and bind rows. Each bound row shows the order number, the state name
 * and the formatted start and finish times. Tapping a row builds an edit intent for that order's
 * id and launches it through the launcher the fragment supplies, and the fragment reloads the list
 * when that screen returns RESULT_OK.
 */
package com.calvedor.irrigation.ui.workOrder.myWorkOrder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FWorkOrder;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;
import com.calvedor.irrigation.ui.widgets.PolingRow;

import java.text.SimpleDateFormat;

public class MyWorkOrderLogsAdapter extends PolingRefreshView.RefreshAdapter<MyWorkOrderLogsAdapter.MyWorkOrderLogsViewHolder, FWorkOrder> {
    private Context context;
    private ActivityResultLauncher submitResultLauncher;
    private PolingRefreshView polingRefreshView;

    static class MyWorkOrderLogsViewHolder extends RecyclerView.ViewHolder{

        PolingRow logInfoCell;

        public MyWorkOrderLogsViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item layout's root view must be a PolingRow, or this cast throws
            // ClassCastException.
            logInfoCell = (PolingRow) itemView;
        }
    }

    public MyWorkOrderLogsAdapter(Context context, ActivityResultLauncher submitResultLauncher, PolingRefreshView polingRefreshView) {
        this.context = context;
        this.submitResultLauncher = submitResultLauncher;
        this.polingRefreshView = polingRefreshView;
    }

    @NonNull
    @Override
    public MyWorkOrderLogsViewHolder onCreateRefreshViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_my_work_order_log_item, parent, false);
        return new MyWorkOrderLogsViewHolder(view);
    }

    @Override
    public void onBindRefreshViewHolder(@NonNull MyWorkOrderLogsViewHolder holder, int position) {
        // logic is the list inherited from RefreshAdapter, indexed by adapter position.
        FWorkOrder fWorkOrder = logic.get(position);

        holder.logInfoCell.setTitle(fWorkOrder.getNo());
        holder.logInfoCell.setMessage(fWorkOrder.getState().name());
        // A null time leaves only the label prefix; otherwise the label is followed directly, with
        // no separator, by a four-digit year, month, day and 24-hour time to the second. A new
        // formatter is built on each bind, using the default locale and time zone.
        holder.logInfoCell.setInfo("开始时间" +
                (fWorkOrder.getStartTime() == null
                        ? ""
                        : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(fWorkOrder.getStartTime()))
        );
        holder.logInfoCell.setStatus("结束时间" +
                (fWorkOrder.getFinishTime() == null
                        ? ""
                        : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(fWorkOrder.getFinishTime()))
        );

        // The listener is replaced on every bind, so a recycled row opens the order it now shows
        // and not an earlier one.
        holder.logInfoCell.setOnClickListener(iv -> {
            Intent intent = MyWorkOrderModifyActivity.buildStartIntent(context, fWorkOrder.getId());
            submitResultLauncher.launch(intent);
        });
    }

}
