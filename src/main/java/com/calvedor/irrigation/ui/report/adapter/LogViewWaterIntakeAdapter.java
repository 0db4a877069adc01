/*
 * Shows one PolingCell for each array element, in array order, with the intake name as the title
 * and its volume plus the unit text as the value. The array is only read, so the row count is
 * fixed when the adapter is built.
 */
package com.calvedor.irrigation.ui.report.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.IntakeWithVolume;
import com.calvedor.irrigation.ui.widgets.PolingCell;

/**
 * Read-only rows of a submitted log's water intakes with their volumes. A null array shows no rows.
 */
public class LogViewWaterIntakeAdapter extends RecyclerView.Adapter<LogViewWaterIntakeAdapter.IntakeViewHolder> {
    private final IntakeWithVolume[] intakes;

    public LogViewWaterIntakeAdapter(IntakeWithVolume[] intakes) {
        this.intakes = intakes == null ? new IntakeWithVolume[0] : intakes;
    }

    @NonNull
    @Override
    public IntakeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of cell_water_intake must be a PolingCell, because the holder keeps it through
        // this cast.
        return new IntakeViewHolder((PolingCell) LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_water_intake, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IntakeViewHolder holder, int position) {
        IntakeWithVolume intake = intakes[position];
        holder.cell.setTitle(intake.getName());
        // The volume is joined straight onto the unit string with no formatting, so a volume of
        // 12.5 shows as 12.5 followed by the unit text.
        holder.cell.setText(intake.getVolume() + holder.cell.getContext().getString(R.string.unit_side));
    }

    @Override
    public int getItemCount() {
        return intakes.length;
    }

    static class IntakeViewHolder extends RecyclerView.ViewHolder {
        final PolingCell cell;

        IntakeViewHolder(PolingCell itemView) {
            super(itemView);
            cell = itemView;
        }
    }
}
