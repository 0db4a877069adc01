/*
 * Binds each string of the array to one inflated TextView, in array order. The array is only read,
 * so the row count is fixed when the adapter is built.
 */
package com.calvedor.irrigation.ui.report.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedor.irrigation.R;

/**
 * Read-only rows of names (areas or land kinds of a submitted log). A null array shows no rows.
 */
public class LogViewAdapter extends RecyclerView.Adapter<LogViewAdapter.NameViewHolder> {
    private final String[] names;

    public LogViewAdapter(String[] names) {
        this.names = names == null ? new String[0] : names;
    }

    @NonNull
    @Override
    public NameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of cell_area_card must be a TextView, because it is cast to one and becomes the
        // holder's name view.
        return new NameViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_area_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NameViewHolder holder, int position) {
        holder.name.setText(names[position]);
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    static class NameViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        NameViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
