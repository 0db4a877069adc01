/*
 * Shows certificate groups as tappable rows inside a dialog. Tapping a row passes that dialog and
 * the group's ID to the listener given at construction. Rows come from the inherited logic list,
 * read by position at bind time.
 */
package com.calvedor.irrigation.ui.flowAllotWater.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FPersonalCertificateGroup;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;
import com.calvedor.irrigation.ui.widgets.PolingRow;

public class UserGroupAdapter extends PolingRefreshView.RefreshAdapter<UserGroupAdapter.UserGroupViewHolder, FPersonalCertificateGroup> {
    private PopupDialogs.OnButtonClickUserGroupListener listener;
    private AlertDialog dialog;
    public UserGroupAdapter(PopupDialogs.OnButtonClickUserGroupListener listener, AlertDialog dialog)
    {
        super();
        this.listener = listener;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public UserGroupViewHolder onCreateRefreshViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_my_work_order_log_item, parent, false);
        return new UserGroupViewHolder(view);
    }

    @Override
    public void onBindRefreshViewHolder(UserGroupViewHolder holder, int position) {
        // Every bind attaches a new click listener that replaces the one left from the holder's
        // previous item, so a tap always reports the group currently shown.
        FPersonalCertificateGroup group = logic.get(position);
        holder.logInfoCell.setTitle(group.getTitle());
        holder.logInfoCell.setBody1("点击选择");

        holder.logInfoCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(dialog, group.getID());
            }
        });
    }

    static class UserGroupViewHolder extends RecyclerView.ViewHolder {
        PolingRow logInfoCell;

        public UserGroupViewHolder(View ItemView) {
            super(ItemView);

            // The inflated layout's root must be a PolingRow for this cast to succeed.
            logInfoCell = (PolingRow)ItemView;
        }
    }
}
