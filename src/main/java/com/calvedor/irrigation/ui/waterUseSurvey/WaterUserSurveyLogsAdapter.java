/*
 * Binds survey card records into PolingRow items inside a refreshable list that supports
 * left-slide delete; the records live in the base class's logic list. Tapping a row launches the
 * submit screen through the activity's launcher with the card id and row position, so the activity
 * can replace just that row when the result comes back. Delete asks for confirmation, calls
 * WebService on a background thread, and on success refreshes the whole list view.
 */
package com.calvedor.irrigation.ui.waterUseSurvey;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.google.common.base.Strings;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FCardDetail;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.widgets.LeftSlideView;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;
import com.calvedor.irrigation.ui.widgets.PolingRow;
import com.calvedor.irrigation.utils.Utils;

import java.text.SimpleDateFormat;

public class WaterUserSurveyLogsAdapter extends PolingRefreshView.LeftSlideRefreshAdapter<WaterUserSurveyLogsAdapter.WaterUserSurveyLogsViewHolder, FCardDetail> {

    /**
     * Owned by the activity, whose callback reloads the edited card and puts it at the returned
     * index.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;
    private Activity activity;
    /**
     * The same view this adapter is attached to; refreshing it after a delete reloads the list
     * instead of removing one row locally.
     */
    private PolingRefreshView polingRefreshView;

    public WaterUserSurveyLogsAdapter(Activity activity, ActivityResultLauncher<Intent> activityResultLauncher, PolingRefreshView polingRefreshView) {
        this.activity = activity;
        this.activityResultLauncher = activityResultLauncher;
        this.polingRefreshView = polingRefreshView;
    }

    @Override
    public void onDelete(View v, PolingRecyclerView.LeftSlideViewHolder itemHolder) {
        // The item is read when the delete button is pressed, before the dialog opens, so the
        // confirm action acts on that card.
        FCardDetail item = logic.get(itemHolder.getAbsoluteAdapterPosition());

        PopupDialogs.showConfirm(
                v.getContext(),
                PopupDialogs.Kind.Warn,
                v.getContext().getString(R.string.alertDialog_confirm_deletion),
                item.getName(),
                () -> {
                    new Thread(() -> {
                        ResultT<Boolean> result = WebService.instance().DeleteCard(activity, item.getID());
                        if (result.isFail()) {
                            activity.runOnUiThread(() -> Messages.onError(activity, result.getMessage()));
                            return;
                        }
                        activity.runOnUiThread(polingRefreshView::refresh);
                    }).start();
                    // Returns true at once, while the delete is still running on its thread.
                    return true;
                });
    }

    @NonNull
    @Override
    public View onCreateRefreshView(@NonNull ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_water_user_survey_logs_item, parent, false);
    }

    @Override
    public void onBindRefreshViewHolder(@NonNull WaterUserSurveyLogsViewHolder holder, int position) {
        FCardDetail item = logic.get(position);
        // For example, name "Pump A" with number "12" gives "Pump A - 12"; a null number gives
        // "Pump A".
        if (item.getNo() != null) {
            holder.polingRow.setTitle(item.getName() + " - " + item.getNo());
        } else {
            holder.polingRow.setTitle(item.getName());
        }

        holder.polingRow.setMessage(item.getStatus().name());
        // Short area name, a full-width comma, then the code, or "--" when the code is null or
        // empty.
        holder.polingRow.setBody1(Utils.Short(item.getAreaName()) + "，" + (Strings.isNullOrEmpty(item.getCode()) ? "--" : item.getCode()));
        holder.polingRow.setBody2(item.getTel());
        holder.polingRow.setInfo(item.getIdNo());
        // Created for each bind and formats with the default locale and time zone.
        holder.polingRow.setStatus(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.getCreatedTime()));

        holder.polingRow.setOnClickListener(v -> {
            // The position captured here comes back from the submit screen as "index".
            Intent intent = SubmitWaterUserSurveyActivity.buildStartIntent(activity, item.getID(), position);
            activityResultLauncher.launch(intent);
        });
    }

    @Override
    protected WaterUserSurveyLogsViewHolder createRefreshViewHolder(LeftSlideView leftSlideView, View itemView, int viewType) {
        return new WaterUserSurveyLogsViewHolder(leftSlideView, itemView, this);
    }

    /**
     * The item view is cast to PolingRow, so the item layout's root must be a PolingRow; the
     * adapter itself is passed in as the sliding-button listener.
     */
    static class WaterUserSurveyLogsViewHolder extends PolingRecyclerView.LeftSlideViewHolder {

        PolingRow polingRow;

        public WaterUserSurveyLogsViewHolder(@NonNull LeftSlideView leftSlideView, View itemView, LeftSlideView.IonSlidingButtonListener listener) {
            super(leftSlideView, listener);
            this.polingRow = (PolingRow) itemView;
        }
    }
}
