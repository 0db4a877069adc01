/*
 * Shows water log entries in a pull-to-refresh list. Sliding a row left reveals a delete button,
 * and tapping a row opens a dialog for changing the logged amount. Both delete and amount change
 * call WebService on a new thread, then use the activity to return to the UI thread, show messages
 * and refresh the PolingRefreshView so the list reloads. Rows are read by position from the
 * inherited logic list.
 */
package com.calvedor.irrigation.ui.ditch.adapter;

import android.app.Activity;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.common.base.Strings;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FDitchWaterLog;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.widgets.LeftSlideView;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;
import com.calvedor.irrigation.ui.widgets.PolingRow;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

public class DitchWaterLogsAdapter
  extends PolingRefreshView.LeftSlideRefreshAdapter<DitchWaterLogsAdapter.DitchWaterLogsViewHolder, FDitchWaterLog> {
 private Activity activity;
 private PolingRefreshView polingRefreshView;

 public DitchWaterLogsAdapter(Activity activity, PolingRefreshView polingRefreshView) {
  this.activity = activity;
  this.polingRefreshView = polingRefreshView;
 }


 @Override
 public void onDelete(View view, PolingRecyclerView.LeftSlideViewHolder viewHolder) {
  // The log is looked up by the holder's current adapter position at the moment the delete button
  // is pressed, not captured at bind time.
  FDitchWaterLog log = logic.get(viewHolder.getAbsoluteAdapterPosition());
  PopupDialogs.showConfirm(view.getContext(), PopupDialogs.Kind.Warn,
    view.getContext().getString(R.string.delete),
    activity.getString(R.string.alertDialog_confirm_deletion), () -> {
     new Thread(() -> {
      ResultT result = WebService.instance().DeleteDitchWaterLog(activity, log.getID());
      // A failure only adds an error message; the list is refreshed in both cases.
      if (result.isFail())
       activity.runOnUiThread(() -> {
        Messages.onError(activity, result.getMessage());
       });
      activity.runOnUiThread(() -> {
       polingRefreshView.refresh();
      });
     }).start();
     return true;
    });

 }

 @Override
 public View onCreateRefreshView(ViewGroup viewGroup, int viewType) {
  return LayoutInflater.from(viewGroup.getContext())
    .inflate(R.layout
      .fragment_sub_work_order_log_item, viewGroup, false);

 }

 @Override
 public void onBindRefreshViewHolder(DitchWaterLogsViewHolder holder, int position) {
  FDitchWaterLog log = logic.get(position);
  holder.logInfoCell.setTitle(log.getValue().toString());
  holder.logInfoCell.setInfo(log.getCreateName());
  // A new SimpleDateFormat is built on each bind and formats the creation time in the device's
  // default time zone.
  holder.logInfoCell.setStatus(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    .format(log.getCreateTime()));
  holder.logInfoCell.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    PopupDialogs.showValue(v.getContext(), PopupDialogs.Kind.Info,
      v.getContext().getString(R.string.alertDialog_enter), null,
      new PopupDialogs.OnButtonClickValueListener() {
       @Override
       public String getName() {
        return "修改水量";
       }

       @Override
       public int getInputType() {
        // Decimal number input without the signed flag; the check in onClick still rejects any
        // value below zero that arrives.
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
       }

       @Override
       public String getInitValue() {
        return log.getValue().toString();
       }

       @Override
       public boolean onClick(AlertDialog alertDialog, String value) {
        // Empty input closes the dialog without sending any change.
        if (Strings.isNullOrEmpty(value)) {
         alertDialog.dismiss();
         return true;
        }
        BigDecimal newValue;
        // Input that can't be parsed, or that is negative, shows a hint and leaves the dialog
        // open, because dismiss is not called on those paths.
        try {
         newValue = new BigDecimal(value);
        } catch (NumberFormatException e) {
         Messages.onInfo(v.getContext(), v
           .getContext().getString(R.string.alertDialog_amountUpdate));
         return true;
        }
        if (newValue.compareTo(BigDecimal.ZERO) < 0) {
         Messages.onInfo(v.getContext(), v
           .getContext().getString(R.string.alertDialog_amountUpdate));
         return true;
        }

        // compareTo ignores scale, so entering 5.0 for a stored 5.00 counts as unchanged and no
        // request is sent.
        if (newValue.compareTo(log.getValue()) == 0) {
         alertDialog.dismiss();
         return true;
        }
        // The dialog closes before the request starts, so the outcome is reported only through the
        // message shown afterwards.
        alertDialog.dismiss();

        new Thread(() -> {
         ResultT result = WebService.instance().ModifyDitchWaterLogValue(activity, log.getID(), newValue);
         // On success the list refreshes; on failure the server message is shown after a fixed
         // prefix and the list is left as it was.
         activity.runOnUiThread(() -> {
          if (result.isFail())
           Messages.onError(activity, "修改失败" + result.getMessage());
          else {
           Messages.onInfo(activity, "修改完成");
           polingRefreshView.refresh();
          }
         });
        }).start();

        return true;
       }
      });
   }
  });
 }

 @Override
 protected DitchWaterLogsViewHolder createRefreshViewHolder(LeftSlideView itemView, View contentView, int viewType) {
  return new DitchWaterLogsViewHolder(itemView, contentView, this);
 }

 static class DitchWaterLogsViewHolder extends PolingRecyclerView.LeftSlideViewHolder {
  PolingRow logInfoCell;

  public DitchWaterLogsViewHolder(LeftSlideView itemView, View contentView,
                                  LeftSlideView.IonSlidingButtonListener listener) {
   super(itemView, listener);
   logInfoCell = (PolingRow) contentView;
  }
 }


}
