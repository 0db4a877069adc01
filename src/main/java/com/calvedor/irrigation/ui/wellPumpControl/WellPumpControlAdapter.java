/*
 * Binds well records to swipeable list rows, offers deletion through the slide button, and opens a
 * submit screen when a row is tapped. The inherited slide-adapter code calls onCreateRefreshView
 * for each row's content view and createRefreshViewHolder to wrap it. onBindRefreshViewHolder then
 * fills the PolingRow from the item that logic returns for the position. A delete is confirmed
 * first, then sent to the web service on a worker thread; on success the shared PolingRefreshView
 * reloads, so the list shows the server's data and no row is removed locally.
 */
package com.calvedor.irrigation.ui.wellPumpControl;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;

import com.google.common.base.Strings;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.EMeterValueKind;
import com.calvedor.irrigation.models.FCardDetailWithELEWell;
import com.calvedor.irrigation.models.MeterValueData;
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
import java.util.Arrays;
import java.util.Optional;

public class WellPumpControlAdapter extends PolingRefreshView.LeftSlideRefreshAdapter<WellPumpControlAdapter.WellPumpControlLogsViewHolder, FCardDetailWithELEWell> {

    /**
     * Supplies string resources and UI-thread posting, and serves as the context for web calls and
     * intents.
     */
    private Activity activity;
    /**
     * Reloaded after a successful delete.
     */
    private PolingRefreshView polingRefreshView;
    /**
     * Registered by the host, so the submit screen's result reaches the host's callback.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    public WellPumpControlAdapter(Activity activity, ActivityResultLauncher<Intent> activityResultLauncher, PolingRefreshView polingRefreshView) {
        this.activity = activity;
        this.activityResultLauncher = activityResultLauncher;
        this.polingRefreshView = polingRefreshView;
    }

    @Override
    public void onDelete(View v, PolingRecyclerView.LeftSlideViewHolder holder) {
        // The card is looked up when the button is clicked, from the holder's current absolute
        // position, and is captured by the confirm callback.
        FCardDetailWithELEWell card = logic.get(holder.getAbsoluteAdapterPosition());
        PopupDialogs.showConfirm(v.getContext(), PopupDialogs.Kind.Warn, v.getContext().getString(R.string.alertDialog_confirm_deletion), card.getName(), () -> {
            // DeleteCard returns its result synchronously, so it runs on a new thread. Android
            // allows view work only on the main thread, so both outcomes are posted back with
            // runOnUiThread.
            new Thread(() -> {
                ResultT result = WebService.instance().DeleteCard(activity, card.getID());
                // On failure the server's message is shown and the list is left as it is; on
                // success the whole list is refreshed.
                if (result.isFail()) {
                    activity.runOnUiThread(() -> {
                        Messages.onError(activity, result.getMessage());
                    });
                } else {
                    activity.runOnUiThread(() -> {
                        polingRefreshView.refresh();
                    });
                }
            }).start();
            // Handed back to PopupDialogs as soon as the thread starts, before the delete has
            // finished.
            return true;
        });
    }

    @Override
    public View onCreateRefreshView(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the view is returned unattached for the caller to place.
        return LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.activity_well_pump_control_logs_item, parent, false);
    }

    @Override
    public void onBindRefreshViewHolder(WellPumpControlLogsViewHolder holder, int position) {
        FCardDetailWithELEWell well = logic.get(position);
        String voltage, ammeter;
        // Each reading is the first value whose kind matches, and later duplicates are ignored. A
        // missing kind leaves the Optional empty, so the placeholder is used.
        java.util.Optional voltageOptional = Arrays.stream(well.getValues()).filter(m -> m.getKind() == EMeterValueKind.电压).map(MeterValueData::getValue).findFirst();
        java.util.Optional ammeterOptional = Arrays.stream(well.getValues()).filter(m -> m.getKind() == EMeterValueKind.电表数).map(MeterValueData::getValue).findFirst();
        String placeholder = "--";
        voltage = (String) voltageOptional.orElse(placeholder);
        ammeter = (String) ammeterOptional.orElse(placeholder);
        // A null number gives just the name, but an empty, non-null number still adds the " - "
        // separator. For example, name W1 and number 12 give "W1 - 12".
        if(well.getNo()!=null){
            holder.polingRow.setTitle(well.getName()+" - " + well.getNo());
        }else{
            holder.polingRow.setTitle(well.getName());
        }
        // A missing water meter log shows the placeholder.
        String waterMeterReading = well.getFWaterMeterLog() == null
                ? placeholder
                : well.getFWaterMeterLog().getFormatVolume();
        holder.polingRow.setMessage(well.getStatus().name()+"/"+well.getMeterStatus()+"/"+well.getShowOnLine());
        // Builds two lines: the area (shortened by Utils.Short) and code, then the balance and
        // water meter reading. For example, an empty code, ammeter 15.2 and no voltage give
        // "…，--/<ammeter label>  15.2/<voltage label>  --".
        holder.polingRow.setBody1(Utils.Short(well.getAreaName()) + "，"
                + (Strings.isNullOrEmpty(well.getCode()) ? placeholder : well.getCode())
                + "/" + activity.getString(R.string.ammeter_reading) + "  " + ammeter + "/" + activity.getString(R.string.voltage) + "  " + voltage + "\n"
                + activity.getString(R.string.balance) + "  " + well.getShowBalance() + "/" + activity.getString(R.string.water_meter_reading) + "  " + waterMeterReading);
        holder.polingRow.setBody2(activity.getString(R.string.central_control_IMEI) + "  " + (Strings.isNullOrEmpty(well.getNo()) ? placeholder : well.getNo()) + "/" + activity.getString(R.string.flow_Meter_IMEI) + "  " + (Strings.isNullOrEmpty(well.getFlowMeterNo()) ? placeholder : well.getFlowMeterNo()));
        holder.polingRow.setBody3(activity.getString(R.string.water_meter_number) + "  " + (Strings.isNullOrEmpty(well.getWaterMeterNo()) ? placeholder : well.getWaterMeterNo()) + "/" + activity.getString(R.string.control_box_number) + "  " + (Strings.isNullOrEmpty(well.getControlBoxNo())? placeholder : well.getControlBoxNo()));
        holder.polingRow.setInfo(activity.getString(R.string.latest_communication_time) + "  " + well.getFormatedLastTime());
        // Set on every bind so a recycled row never keeps a colour from another item.
        holder.polingRow.setColor(R.id.body2, R.color.black);
        holder.polingRow.setColor(R.id.info, R.color.black);
        // SimpleDateFormat without a locale uses the device's default locale and time zone.
        holder.polingRow.setStatus(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(well.getCreatedTime()));
        // The well ID and the position at bind time are passed to the submit screen.
        holder.polingRow.setOnClickListener(v -> {
            Intent intent = SubmitWellPumpControlActivity.buildStartIntent(activity, well.getID(),position);
            activityResultLauncher.launch(intent);
        });
    }

    @Override
    protected WellPumpControlLogsViewHolder createRefreshViewHolder(LeftSlideView itemView, View contentView, int viewType) {
        // The adapter itself is passed as the sliding-button listener.
        return new WellPumpControlLogsViewHolder(itemView, contentView, this);
    }

    /**
     * contentView must be a PolingRow, or the cast throws a ClassCastException.
     */
    static class WellPumpControlLogsViewHolder extends PolingRecyclerView.LeftSlideViewHolder {
        PolingRow polingRow;

        public WellPumpControlLogsViewHolder(LeftSlideView itemView, View contentView, LeftSlideView.IonSlidingButtonListener listener) {
            super(itemView, listener);
            this.polingRow = (PolingRow) contentView;
        }
    }
}
