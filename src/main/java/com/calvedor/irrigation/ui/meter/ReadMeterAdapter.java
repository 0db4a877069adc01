/*
 * Binds FCardWithLastCreatedTime items from the base refresh adapter's list into PolingRow cells.
 * Each row shows the card's name, last created time in red, ID number, area and code, phone and
 * formatted volume. Tapping a row opens SubmitMeterActivity through the launcher supplied by
 * ReadMeterActivity, so its result returns to that screen.
 */
package com.calvedor.irrigation.ui.meter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Strings;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FCardWithLastCreatedTime;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;
import com.calvedor.irrigation.ui.widgets.PolingRow;
import com.calvedor.irrigation.utils.Utils;

import java.text.SimpleDateFormat;

public class ReadMeterAdapter extends PolingRefreshView.RefreshAdapter<ReadMeterAdapter.ReadMeterViewHolder, FCardWithLastCreatedTime> {
    private Context context;
    /**
     * Raw launcher typed for Intent input; it is only ever launched with an explicit intent to
     * SubmitMeterActivity.
     */
    private ActivityResultLauncher submitResultLauncher;
    public ReadMeterAdapter(Context context, ActivityResultLauncher submitResultLauncher) {
        this.context = context;
        this.submitResultLauncher = submitResultLauncher;
    }

    @NonNull
    @Override
    public ReadMeterViewHolder onCreateRefreshViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The inflated root must be a PolingRow, because ReadMeterViewHolder casts itemView to it.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_read_meter, parent, false);
        return new ReadMeterViewHolder(view);
    }

//---------------表格里的内容------------------------------//
    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindRefreshViewHolder(@NonNull ReadMeterViewHolder holder, int position) {
        //view此处为表格的每一行，在这里设置行内不同控件的内容
        FCardWithLastCreatedTime card = logic.get(position);
        holder.polingRow.setTitle(card.getName());
        if(card.getLastCreatedTime()!=null) {
            // Formats as year-month-day hours:minutes:seconds in the device's default time zone; a
            // null time gives an empty message so a recycled row does not keep an old value.
            holder.polingRow.setMessage(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(card.getLastCreatedTime()));
        } else {
            holder.polingRow.setMessage("");
        }
        holder.polingRow.setMessageColo(Color.RED);
        holder.polingRow.setInfo(card.getIdNo());
        // Shortened area name, a full-width comma, then the card code or "--" when the code is
        // null or empty.
        holder.polingRow.setBody1(Utils.Short(card.getAreaName())+"，"+(Strings.isNullOrEmpty(card.getCode())?
                "--":card.getCode()));
        holder.polingRow.setBody2(card.getTel());
        holder.polingRow.setStatus(card.getFormatVolume());
        holder.itemView.setOnClickListener(view -> {

            Intent submitMeterIntent = new Intent(context, SubmitMeterActivity.class);
            // Only meterId is passed, with no meterLogId, so SubmitMeterActivity opens in add mode
            // for this card.
            submitMeterIntent.putExtra("meterId", card.getID().toString());
            submitResultLauncher.launch(submitMeterIntent);
        });
    }

    static class ReadMeterViewHolder extends RecyclerView.ViewHolder {
        PolingRow polingRow;
        public ReadMeterViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast matches the cell layout inflated in onCreateRefreshViewHolder.
            polingRow = (PolingRow) itemView;
        }
    }
}
