/*
 * Lists the water users of one allocation log in a refreshable list with a left-slide action
 * button. Binding fills a PolingRow with the user's name, shortened group name and a
 * usage/area/count summary. It also sets the slide button's label and the status color according
 * to whether the user is currently drawing water. The slide action, handled in onDelete, opens the
 * start-using-water screen for idle users and does nothing for busy ones. A tap on the row opens
 * that user's usage record under LogGuid, and both screens are started through launchers supplied
 * by the host.
 */
package com.calvedor.irrigation.ui.flowAllotWater.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FPersonalCertificateByApp;
import com.calvedor.irrigation.ui.flowAllotWater.StartUsingWaterActivity;
import com.calvedor.irrigation.ui.flowAllotWater.WaterUsageRecordActivity;
import com.calvedor.irrigation.ui.widgets.LeftSlideView;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;
import com.calvedor.irrigation.ui.widgets.PolingRow;
import com.calvedor.irrigation.utils.Utils;

import java.util.UUID;

/**
 * 用水户列表
 */
public class FlowAllotWaterLogDetailAdapter extends PolingRefreshView.LeftSlideRefreshAdapter<FlowAllotWaterLogDetailAdapter.ViewHolder, FPersonalCertificateByApp> {
    private ActivityBase activity;
    private PolingRefreshView polingRefreshView;
    private ActivityResultLauncher<Intent> startForResult;
    private ActivityResultLauncher<Intent> startUsingWater;
    /**
     * The allocation log these users belong to; it is only passed on when a usage record is
     * opened.
     */
    private UUID LogGuid;

    public FlowAllotWaterLogDetailAdapter(ActivityBase fragmentActivity,
                                          PolingRefreshView polingRefreshView,
                                          UUID LogGuid,
                                          ActivityResultLauncher<Intent> startForResult,
                                          ActivityResultLauncher<Intent> startUsingWater) {
        activity = fragmentActivity;
        this.polingRefreshView = polingRefreshView;
        this.LogGuid = LogGuid;
        this.startForResult = startForResult;
        this.startUsingWater = startUsingWater;
    }

    @Override
    public void onDelete(View v, PolingRecyclerView.LeftSlideViewHolder viewHolder) {
        // Despite its name, this method removes nothing: the slide button here starts water use
        // for the user.
        FPersonalCertificateByApp certificate = logic.get(viewHolder.getAbsoluteAdapterPosition());
        // A user who is already drawing water gets no new start, and the press is ignored.
        if (certificate.getItBeingUsed()) {
            return;
        } else {
            Intent in = StartUsingWaterActivity.buildStartIntent(activity, certificate.getID());
            startUsingWater.launch(in);
        }
    }

    @Override
    public View onCreateRefreshView(ViewGroup parent, int k) {
        return LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.fragment_flow_allot_water_item, parent, false);
    }

    @Override
    public void onBindRefreshViewHolder(ViewHolder viewHolder, int i) {
        FPersonalCertificateByApp certificate = logic.get(i);

        viewHolder.logInfoCell.setTitle(certificate.getName());
        viewHolder.logInfoCell.setBody1(Utils.Short(certificate.getGroup().getWholeName()));
        // Three totals are joined by "/", each followed by its unit string. For example, usage
        // 300, area 5 and count 2 render as 300, 5 and 2, each with its unit text, separated by
        // slashes.
        viewHolder.logInfoCell.setInfo(certificate.getTotalWaterUsage() +activity.getString(R.string.unit_side)+"/"+ certificate.getSumArea()+activity.getString(R.string.unit_land)+"/"+ certificate.getSumWaterUsageCount()+activity.getString(R.string.unit_individual));

        // The button belongs to the LeftSlideView wrapper, so it is found through the holder's
        // view field rather than through the content row.
        TextView buttonTextView = viewHolder.view.findViewById(R.id.slide_delete_button);

        /**
         * 根据是否正在用水显示不同的按钮文本和状态颜色
         */
        if (certificate.getItBeingUsed()) {
            buttonTextView.setText("正在用水");
            TextView status = viewHolder.view.findViewById(R.id.status);
            status.setTextColor(ContextCompat.getColor(activity, R.color.danger));

        } else {
            buttonTextView.setText("开始用水");
            TextView status = viewHolder.view.findViewById(R.id.status);
            status.setTextColor(ContextCompat.getColor(activity, R.color.light_blue_400));
        }
        viewHolder.logInfoCell.setStatus(certificate.getFormatedBeingUsedMessage());

        viewHolder.logInfoCell.setOnClickListener(view -> {
            // Passes both the log ID and the user's ID, so the record screen receives both the log
            // and the user.
            Intent intent = WaterUsageRecordActivity.buildStartIntent(activity, LogGuid, certificate.getID());
            startForResult.launch(intent);
        });
    }

    @Override
    protected ViewHolder createRefreshViewHolder(LeftSlideView itemView, View contentView, int k) {
        // This adapter serves as the holder's sliding-button listener.
        return new ViewHolder(itemView, contentView, this);
    }

    static class ViewHolder extends PolingRecyclerView.LeftSlideViewHolder {
        PolingRow logInfoCell;
        LeftSlideView view;

        public ViewHolder(@NonNull LeftSlideView itemView, View view, LeftSlideView.IonSlidingButtonListener listener) {
            // The base holder also receives a fixed button label; onBindRefreshViewHolder sets the
            // label again for every row.
            super(itemView, listener, "开始用水");
            this.logInfoCell = (PolingRow) view;
            // Kept as a LeftSlideView so binding can find views anywhere in the slide item,
            // including the button and the status text.
            this.view = itemView;
        }
    }


}
