/*
 * Shows the chosen ditch path from DitchViewModel's select list as rows that slide left to reveal
 * a delete button. Tapping a row puts the view model into replace mode for that ditch and fills
 * the show list with what DitchActivity.GetEqualLevelDatas returns for the ditch's kind, so the
 * next pick in DitchShowAdapter swaps that entry. Deleting asks the view model to cut the path at
 * the row, unless the row is the expanded root entry.
 */
package com.calvedor.irrigation.ui.ditch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FDitchSimple;
import com.calvedor.irrigation.ui.ditch.DitchActivity;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.widgets.LeftSlideView;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;
import com.calvedor.irrigation.ui.widgets.PolingRow;

public class DitchSelectAdapter
        extends PolingRecyclerView.LeftSlideListAdapter<FDitchSimple, DitchSelectAdapter.DitchSelectViewHolder> {
    private final DitchViewModel viewModel;
    private final DitchActivity activityBase;

    public DitchSelectAdapter(DitchViewModel viewModel, DitchActivity activityBase) {
        super(new DiffUtil.ItemCallback<FDitchSimple>() {
            @Override
            public boolean areItemsTheSame(@NonNull FDitchSimple oldItem, @NonNull FDitchSimple newItem) {
                // Rows are matched by ID, so replacing a ditch with one of a different ID animates
                // as a removal plus an insertion, while equals decides whether a kept row is
                // rebound.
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

    @Override
    public View onCreateSlideContentView(ViewGroup viewGroup, int viewType) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_ditch_select_show, viewGroup, false);
    }

    @Override
    public void onBindSlideViewHolder(DitchSelectViewHolder holder, int position) {
        FDitchSimple ditch = getItem(position);
        holder.row.setTitle(ditch.getName());
        holder.row.setMessage(ditch.getKindName());
        // The holder keeps the bound ditch so onDelete can read it directly instead of looking it
        // up by position.
        holder.data = ditch;
        holder.row.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing the add flag and storing this ID makes the next tap in the show list
                // replace this entry instead of appending a new one.
                viewModel.setAdd(false);
                viewModel.setUpdateId(ditch.getID());
                viewModel.resetLiveDataShow(DitchActivity.GetEqualLevelDatas(ditch.getKind()));
            }
        });
    }

    @Override
    public DitchSelectAdapter.DitchSelectViewHolder createSlideViewHolder(LeftSlideView itemView, View contentView, int viewType) {
        return new DitchSelectViewHolder(itemView, contentView, this);
    }

    @Override
    public void onDelete(View view, DitchSelectAdapter.DitchSelectViewHolder viewHolder) {
        // setInitial marks the path's root as expanded and updateLiveDataSelect carries the flag
        // over to any replacement, so the root is never removed; removing it would leave the view
        // model no last entry to read children from.
        if (viewHolder.data.isExpanded()) {
            Messages.onInfo(activityBase, "不能被删除");
            return;
        }
        viewModel.removeLiveDataSelect(viewHolder.data);
    }

    static class DitchSelectViewHolder extends PolingRecyclerView.LeftSlideViewHolder {
        PolingRow row;
        FDitchSimple data;

        public DitchSelectViewHolder(LeftSlideView itemView, View contentView, DitchSelectAdapter listener) {
            super(itemView, listener);
            row = (PolingRow) contentView;
        }
    }
}
