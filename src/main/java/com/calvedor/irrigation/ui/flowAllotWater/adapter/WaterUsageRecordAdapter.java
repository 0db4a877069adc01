/*
 * Renders water-usage records as PolingRow items. Each row shows the holder's name, the shortened
 * group name, the start-to-end time span and the duration. It also shows a slash-joined summary of
 * water group, crop, flow rate and coverage, then the water amount and the usage status. Records
 * come from the inherited logic list by position, and the activity supplies the unit strings.
 */
package com.calvedor.irrigation.ui.flowAllotWater.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FWaterUsage;
import com.calvedor.irrigation.ui.flowAllotWater.Tool;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;
import com.calvedor.irrigation.ui.widgets.PolingRow;
import com.calvedor.irrigation.utils.Utils;

import java.text.SimpleDateFormat;

public class WaterUsageRecordAdapter extends PolingRefreshView.RefreshAdapter<WaterUsageRecordAdapter.WaterUsageRecordAdapterViewHolder, FWaterUsage> {
    private ActivityBase context;
    private PolingRefreshView polingRefreshView;

    public WaterUsageRecordAdapter(ActivityBase context, PolingRefreshView polingRefreshView) {
        super();
        this.context = context;
        this.polingRefreshView = polingRefreshView;
    }

    @NonNull
    @Override
    public WaterUsageRecordAdapterViewHolder onCreateRefreshViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_my_work_order_log_item, parent, false);
        return new WaterUsageRecordAdapterViewHolder(view);
    }

    @Override
    public void onBindRefreshViewHolder(WaterUsageRecordAdapterViewHolder holder, int position) {
        FWaterUsage item = logic.get(position);
        holder.logInfoCell.setTitle(item.getPersonalCertificate().getName());
        holder.logInfoCell.setBody1(Utils.Short(item.getPersonalCertificate().getGroup().getWholeName()) + "，" + " --- ");
        String body2;
        // A time equal to Utils.getNullTime() means unset and is shown as "--". A record with a
        // start but no end reads "<start>->--", and one with neither reads "--->--".
        if(!item.getStartTime().equals(Utils.getNullTime())) {
            body2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.getStartTime());
        } else {
            body2 = "--";
        }
        if(!item.getEndTime().equals(Utils.getNullTime())) {
            body2 += "->" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.getEndTime());
        } else {
            body2 += "->" + "--";
        }
        holder.logInfoCell.setBody2(body2);
        // The duration is cut to whole seconds by longValue, dropping any fraction, before it is
        // formatted.
        holder.logInfoCell.setBody3(Tool.convertSecondsToTimeString(item.getWaterUsageDuration().longValue()));
        // The resulting text has the form "<water group>/<crop>/<flow><flow unit>/<coverage><land
        // unit>".
        holder.logInfoCell.setInfo(item.getWaterGroup().getName() + "/" + item.getCrop().getName() + "/" + item.getVelocityOfFlow() + context.getString(R.string.unit_flow_square) + "/" + item.getWateringCoverage() + context.getString(R.string.unit_land));
        holder.logInfoCell.setMessage(item.getWaterAmount() + context.getString(R.string.unit_side));
        holder.logInfoCell.setStatus(item.getFormatedBeingUsedMessage());
    }

    static class WaterUsageRecordAdapterViewHolder extends RecyclerView.ViewHolder {
        PolingRow logInfoCell;

        public WaterUsageRecordAdapterViewHolder(View ItemView) {
            super(ItemView);

            logInfoCell = (PolingRow)ItemView;
        }
    }
}
