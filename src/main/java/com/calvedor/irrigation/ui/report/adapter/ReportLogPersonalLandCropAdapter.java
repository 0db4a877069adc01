/*
 * Binds FWaterUsage records from the refresh adapter's list into PolingRow cells that summarize
 * certificate, land, water index, watering count and water amount. A tap on a row opens the
 * personal land crop details screen, passing every field it shows as a string.
 */
package com.calvedor.irrigation.ui.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FWaterUsage;
import com.calvedor.irrigation.ui.report.ReportLogPersonalLandCropDetailsActivity;
import com.calvedor.irrigation.ui.report.ViewMode;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;
import com.calvedor.irrigation.ui.widgets.PolingRow;
import com.calvedor.irrigation.utils.Utils;

public class ReportLogPersonalLandCropAdapter extends PolingRefreshView.RefreshAdapter<ReportLogPersonalLandCropAdapter.ReportLogPersonalLandCropViewHolder, FWaterUsage> {

    private FragmentActivity fragmentActivity;
    /**
     * Stored but not read by any method here.
     */
    private ViewMode viewMode;

    public ReportLogPersonalLandCropAdapter(FragmentActivity fragmentActivity, ViewMode viewMode) {
        this.fragmentActivity = fragmentActivity;
        this.viewMode = viewMode;

    }
    @Override
    public ReportLogPersonalLandCropViewHolder onCreateRefreshViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mItemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.fragment_report_log_item, parent, false);
        return new ReportLogPersonalLandCropViewHolder(mItemView);
    }

    @Override
    public void onBindRefreshViewHolder(@NonNull ReportLogPersonalLandCropViewHolder holder, int position) {
        // logic is the inherited list of loaded records, and position indexes into it directly.
        final FWaterUsage fWaterUsage = this.logic.get(position);
        holder.logInfoCell.setTitle(fWaterUsage.getPersonalCertificate().getName());
        // The certificate group's whole name passes through Utils.Short, followed by a fixed
        // placeholder suffix.
        holder.logInfoCell.setBody1(Utils.Short(fWaterUsage.getPersonalCertificate().getGroup().getWholeName()) + "， --- ");
        holder.logInfoCell.setBody2(fWaterUsage.getPersonalCertificate().getCode());
        holder.logInfoCell.setBody3("灌溉次数/"+ fWaterUsage.getWateringCount());
        // The info line joins land group, land name, water index, irrigation kind and watering
        // coverage with its unit, separated by slashes.
        holder.logInfoCell.setInfo(fWaterUsage.getPersonalLand().getGroup().name() + "/" + fWaterUsage.getPersonalLand().getName()+ "/"+ fWaterUsage.getWaterIndex().name() + "/" + fWaterUsage.getPersonalLand().getIrrigationKind().name() +"/"+ fWaterUsage.getWateringCoverage() + fragmentActivity.getString(R.string.unit_land));
        // The row shows the amount after ViewMode.processingDecimalsToValue, while the details
        // screen below gets the unprocessed amount through String.valueOf.
        holder.logInfoCell.setMessage(ViewMode.processingDecimalsToValue(fWaterUsage.getWaterAmount()) + fragmentActivity.getString(R.string.unit_side));
        holder.logInfoCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Arguments go by position, so their order must match
                // ReportLogPersonalLandCropDetailsActivity.show: remark, area, irrigation kind,
                // land name with water index, land group, certificate code, certificate name,
                // shortened group name, then amount.
                ReportLogPersonalLandCropDetailsActivity.show(fragmentActivity, fWaterUsage.getRemark(), String.valueOf(fWaterUsage.getPersonalLand().getArea()), fWaterUsage.getPersonalLand().getIrrigationKind().name(), fWaterUsage.getPersonalLand().getName() +"/"+ fWaterUsage.getWaterIndex().name(), fWaterUsage.getPersonalLand().getGroup().name(), fWaterUsage.getPersonalCertificate().getCode(), fWaterUsage.getPersonalCertificate().getName(), Utils.Short(fWaterUsage.getPersonalCertificate().getGroup().getWholeName()), String.valueOf(fWaterUsage.getWaterAmount()));
            }
        });
    }

    static class ReportLogPersonalLandCropViewHolder extends RecyclerView.ViewHolder{
        PolingRow logInfoCell;
        public ReportLogPersonalLandCropViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item layout's root must be a PolingRow for this cast to succeed.
            logInfoCell = (PolingRow) itemView;
        }
    }
}
