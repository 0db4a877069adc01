/*
 * Lists the ditches the user can pick next, taken from DitchViewModel's show list, with titles
 * drawn in the warning color. A tap either appends the ditch to the select path or, after a row in
 * DitchSelectAdapter was tapped, replaces the entry whose ID was stored as the update ID. Either
 * way, the view model then republishes the show list from the children of the new last entry.
 */
package com.calvedor.irrigation.ui.ditch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FDitchSimple;
import com.calvedor.irrigation.ui.ditch.DitchActivity;
import com.calvedor.irrigation.ui.widgets.PolingRow;

public class DitchShowAdapter extends ListAdapter<FDitchSimple, DitchShowAdapter.DitchShowViewHolder> {
    private final DitchViewModel viewModel;
    private final DitchActivity activityBase;

    public DitchShowAdapter(DitchViewModel viewModel, DitchActivity activityBase) {
        super(new DiffUtil.ItemCallback<FDitchSimple>() {
            @Override
            public boolean areItemsTheSame(@NonNull FDitchSimple oldItem, @NonNull FDitchSimple newItem) {
                return oldItem.getID() == newItem.getID();
            }

            @Override
            public boolean areContentsTheSame(@NonNull FDitchSimple oldItem, @NonNull FDitchSimple newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.viewModel = viewModel;
        this.activityBase = activityBase;
    }

    @NonNull
    @Override
    public DitchShowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_ditch_select_show, parent, false);
        return new DitchShowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DitchShowViewHolder holder, int position) {

        FDitchSimple ditchSimple = getItem(position);
        holder.row.setTitle(ditchSimple.getName());
        holder.row.setColor(R.id.title, R.color.warning);
        holder.row.setMessage(ditchSimple.getKindName());
        holder.row.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Replace mode lasts for one pick, because the flag is set back to true afterwards
                // and later taps append again. Replacing also drops every entry after the replaced
                // one.
                if (viewModel.getAdd())
                    viewModel.addLiveDataSelect(ditchSimple);
                else
                    viewModel.updateLiveDataSelect(viewModel.getUpdateId(), ditchSimple);
                viewModel.setAdd(true);
            }
        });
    }


    static class DitchShowViewHolder extends RecyclerView.ViewHolder {
        PolingRow row;

        public DitchShowViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cell layout's root is itself the PolingRow, so the item view is cast directly;
            // DitchSelectAdapter inflates the same layout.
            row = (PolingRow) itemView;
        }
    }
}
