/*
 * Shows personal land-crop records as rows of a refreshable list. The list base supplies each
 * FPersonalLandCrop by position, and each row is a PolingRow filled with the holder's name, area,
 * certificate code and a slash-joined summary of land type, crop, water index, irrigation kind and
 * area.
 */
package com.calvedor.irrigation.ui.flowAllotWater.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FPersonalLandCrop;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;
import com.calvedor.irrigation.ui.widgets.PolingRow;

/**
 * 分配水记录
 */
public class AllocationRecordAdapter extends PolingRefreshView.RefreshAdapter<AllocationRecordAdapter.AllocationRecordViewHolder, FPersonalLandCrop> {
    private Context context;
    private PolingRefreshView polingRefreshView;

    public AllocationRecordAdapter(Context context, PolingRefreshView polingRefreshView) {
        this.context = context;
        this.polingRefreshView = polingRefreshView;
    }

    @Override
    public AllocationRecordViewHolder onCreateRefreshViewHolder(ViewGroup viewGroup, int k) {
        // The root of this layout must be a PolingRow, because AllocationRecordViewHolder casts
        // the whole item view to that type.
        View v = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.fragment_my_work_order_log_item, viewGroup, false);
        return new AllocationRecordViewHolder(v);
    }

    @Override
    public void onBindRefreshViewHolder(AllocationRecordViewHolder viewHolder, int i) {
        // logic is the inherited item store, and i is the adapter position being bound.
        FPersonalLandCrop item = logic.get(i);
        viewHolder.row.setTitle(item.getSimplePersonalCertificate().getName());
        viewHolder.row.setBody1(item.getAreaName() + "，"+" --- ");
        viewHolder.row.setBody2(item.getSimplePersonalCertificate().getCode());
        // Joins five values with "/" and appends the land unit string. For example, an area of
        // 12.5 ends the line with "12.5" followed by the unit_land text.
        viewHolder.row.setInfo(item.getFLandType().getName() + "/" + item.getCropData().getName() + "/" + item.getFWaterIndex().getName() + "/" + item.getFIrrigationKind().getName() + "/" + item.getArea() + context.getString(R.string.unit_land));
    }

    static class AllocationRecordViewHolder extends RecyclerView.ViewHolder {
        PolingRow row;

        public AllocationRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            row = (PolingRow) itemView;
        }
    }
}
