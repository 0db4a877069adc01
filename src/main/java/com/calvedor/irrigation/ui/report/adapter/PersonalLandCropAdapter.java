/*
 * Shows each FPersonalLandCropData as a swipeable card row and turns actions on the row into
 * ViewMode updates on the activity's single worker thread. Binding fills the row's text, checkbox,
 * lock icon and submitted icon. The checkbox and the lock icon send a new instance with one flag
 * changed. A tap on the row opens an action sheet with three edit dialogs, for water quantity,
 * land and irrigation count; each one validates its number, asks for a remark on any change, locks
 * the record and asks ViewMode to renew its logs. A swipe delete asks for confirmation, then
 * deletes the record and updates the surface water log.
 */
package com.calvedor.irrigation.ui.report.adapter;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;

import com.google.common.base.Strings;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.FPersonalLandCropData;
import com.calvedor.irrigation.ui.report.ViewMode;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.widgets.LeftSlideView;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;
import com.calvedor.irrigation.ui.widgets.PolingRow;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PersonalLandCropAdapter extends PolingRecyclerView.LeftSlideListAdapter<FPersonalLandCropData, PersonalLandCropAdapter.CardViewHolder>{

    /**
     * Receives every change from this adapter; its methods are only called inside
     * activity.runOnSingleThread, never on the UI thread.
     */
    private final ViewMode viewMode;
    /**
     * Supplies unit strings, the single-thread runner, the UI-thread runner and the fragment
     * manager that the action sheet needs.
     */
    private final ActivityBase activity;

    public PersonalLandCropAdapter(ViewMode viewMode, ActivityBase activity) {
        // Rows are matched by ID and redrawn when equals differs, so a new instance with the same
        // ID but changed fields rebinds its existing row instead of being treated as a new item.
        super(new DiffUtil.ItemCallback<FPersonalLandCropData>() {
            @Override
            public boolean areItemsTheSame(@NonNull FPersonalLandCropData oldItem, @NonNull FPersonalLandCropData newItem) {
                return oldItem.getID() == newItem.getID();
            }

            @Override
            public boolean areContentsTheSame(@NonNull FPersonalLandCropData oldItem, @NonNull FPersonalLandCropData newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.viewMode = viewMode;
        this.activity = activity;
    }

    @Override
    public View onCreateSlideContentView(@NonNull ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_personallandcrop_card, parent, false);
    }

    @Override
    public CardViewHolder createSlideViewHolder(LeftSlideView itemView, View contentView, int viewType) {
        // The adapter is passed as the sliding-button listener, which routes a swipe delete on
        // this holder to onDelete.
        return new CardViewHolder(itemView, contentView, this);
    }

    @Override
    public void onBindSlideViewHolder(final CardViewHolder holder, final int position) {
        final FPersonalLandCropData personalLandCropData = getItem(position);
        holder.row.setTitle(personalLandCropData.getCertificateName());
        // The body line is the area name followed by a fixed placeholder suffix.
        holder.row.setBody1(personalLandCropData.getAreaName() + "， --- ");
        holder.row.setBody2(personalLandCropData.getPersonalCertificate());
        holder.row.setBody3("灌溉次数/"+ personalLandCropData.getIrrigationTimes());
        // The info line joins the group, crop, water index and irrigation kind names with the
        // personal land and its unit, separated by slashes.
        holder.row.setInfo(personalLandCropData.getGroup().name() + "/" + personalLandCropData.getCropName()+ "/"+ personalLandCropData.getWaterIndex().name() + "/" + personalLandCropData.getIrrigationKind().name() +"/"+ personalLandCropData.getPersonalLand() + activity.getString(R.string.unit_land));
        holder.row.setMessage(personalLandCropData.getAllocatedQuantity() + activity.getString(R.string.unit_side));
        holder.row.setCheckBox(personalLandCropData.getIsEdit());
        CheckBox checkBox = holder.row.getCheckBox();
        // Holders are recycled, so the previous item's listener is removed first; without this,
        // setChecked would fire an update for whichever item the holder showed before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(personalLandCropData.getIsCheck());
        // The bound item is left unchanged: a new instance with only isCheck changed is built on
        // the worker thread and passed to ViewMode.
        checkBox.setOnCheckedChangeListener((_checkBox, isCheck) -> activity.runOnSingleThread(() -> {
            FPersonalLandCropData localPersonalLandCropData = new FPersonalLandCropData(personalLandCropData);
            localPersonalLandCropData.setIsCheck(isCheck);
            viewMode.updatePersonalLandCrops(localPersonalLandCropData);
        }));

        if(personalLandCropData.getIsLock())
            holder.row.setStatusIcon(R.drawable.ic_lock_24);
        else
            holder.row.setStatusIcon(R.drawable.ic_lock_open_24);

        // A non-null key GUID marks the record as submitted; otherwise -1 is passed as the icon.
        if(personalLandCropData.getKeyGuid() != null)
            holder.row.setMessageIcon(R.drawable.ic_submitted_success_fully);
        else
            holder.row.setMessageIcon(-1);

        holder.row.setStatusIconOnClickListener(_view ->{
            // The icon is made unclickable until both updates have run, so repeated taps cannot
            // queue several opposite lock toggles for the same record.
            _view.setClickable(false);
            // This constructor takes the record, a lock flag, a quantity and a remark; here the
            // lock is inverted while quantity and remark are kept.
            FPersonalLandCropData localPersonalLandCropData = new FPersonalLandCropData(
                    personalLandCropData, !personalLandCropData.getIsLock(),
                    personalLandCropData.getAllocatedQuantity(),
                    personalLandCropData.getRemark()
            );
            activity.runOnSingleThread(() -> {
                viewMode.updatePersonalLandCrops(localPersonalLandCropData);
                viewMode.updateCropDataStatus(localPersonalLandCropData);
                // Clickability is restored on the UI thread because the view may only be touched
                // there.
                activity.runOnUiThread(() -> _view.setClickable(true));
            });
        });

        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three buttons opens a remark dialog that edits one field; all three
                // share the same validation pattern.
                List<PopupDialogs.Button> buttons = new ArrayList<>();
                buttons.add(new PopupDialogs.Button("修改水量", () -> {
                    PopupDialogs.showRemark(v.getContext(), PopupDialogs.Kind.Info, v.getContext().getString(R.string.alertDialog_enter), null, new PopupDialogs.OnButtonClickTextAndRemarkListener() {
                    @Override
                    public boolean onClick(AlertDialog alertDialog, String text, String remark) {
                        // Saving happens only when the input parses, passes the range check,
                        // differs from the stored value or remark, and comes with a non-empty
                        // remark.
                        boolean skipSave = true;
                        BigDecimal value = null;
                        // A blank remark counts as no remark only while the stored remark is null.
                        // Example: stored null and entered "" makes both null, so an unchanged
                        // value just closes the dialog; if the stored remark is non-null, "" stays
                        // and differs from it.
                        if(Strings.isNullOrEmpty(remark) && personalLandCropData.getRemark() == null)
                            remark = null;
                        // Empty input closes the dialog without saving.
                        if(Strings.isNullOrEmpty(text))
                            alertDialog.dismiss();
                        else{
                            try {
                                // Input that does not parse, such as "1.2.3", shows a message and
                                // returns with the dialog left open.
                                value = new BigDecimal(text);
                            } catch (NumberFormatException e) {
                                Messages.onInfo(v.getContext(), v.getContext().getString(R.string.alertDialog_amountUpdate));
                                return true;
                            }
                            // Only negative amounts are rejected, so zero is a valid water
                            // quantity.
                            if(value.compareTo(BigDecimal.ZERO) < 0)
                                Messages.onInfo(v.getContext(), v.getContext().getString(R.string.alertDialog_amountUpdate));
                            else if(value.compareTo(personalLandCropData.getAllocatedQuantity()) == 0 && Objects.equals(remark, personalLandCropData.getRemark()))
                                alertDialog.dismiss();
                            else{
                                // A changed value or remark is saved only with a remark; without
                                // one a prompt is shown and the dialog stays open.
                                if(Strings.isNullOrEmpty(remark))
                                    Messages.onInfo(v.getContext(), v.getContext().getString(R.string.prompt_remark));
                                else {
                                    alertDialog.dismiss();
                                    skipSave = false;
                                }
                            }
                        }

                        if(skipSave){
                            return true;
                        }
                        else{
                            // The saved instance carries the new quantity and remark and is always
                            // locked.
                            FPersonalLandCropData localPersonalLandCropData = new FPersonalLandCropData(personalLandCropData, true, value, remark);
                            // After the record and its status are updated, the surface water logs
                            // are renewed so totals built from the quantity follow the edit.
                            activity.runOnSingleThread(() ->{
                                viewMode.updatePersonalLandCrops(localPersonalLandCropData);
                                viewMode.updateCropDataStatus(localPersonalLandCropData);
                                viewMode.renewSurfaceWaterLogs();
                            });
                            return true;
                        }
                    }

                    @Override
                    public String getInitValue() {
                        // The dialog opens with the current quantity as its text and the stored
                        // remark as its remark.
                        return String.valueOf(personalLandCropData.getAllocatedQuantity());
                    }

                    @Override
                    public String getRemark() {
                        return personalLandCropData.getRemark();
                    }

                    @Override
                    public int getInputType() {
                        // Input is numeric with a decimal point allowed; negatives are still
                        // caught by the range check.
                        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                    }


                    @Override
                    public String getName() {
                        return "水量";
                    }
                });
                    return true;
                }));
                // Land editing follows the water dialog, but it compares against the personal land
                // and recomputes the quantity when saving.
                buttons.add(new PopupDialogs.Button("修改亩数", () -> {
                    PopupDialogs.showRemark(v.getContext(), PopupDialogs.Kind.Info, v.getContext().getString(R.string.alertDialog_enter), null, new PopupDialogs.OnButtonClickTextAndRemarkListener() {
                    @Override
                    public boolean onClick(AlertDialog alertDialog, String text, String remark) {
                        boolean skipSave = true;
                        BigDecimal value = null;
                        if(Strings.isNullOrEmpty(remark) && personalLandCropData.getRemark() == null)
                            remark = null;
                        if(Strings.isNullOrEmpty(text))
                            alertDialog.dismiss();
                        else{
                            try {
                                value = new BigDecimal(text);
                            } catch (NumberFormatException e) {
                                Messages.onInfo(v.getContext(), v.getContext().getString(R.string.alertDialog_amountUpdate));
                                return true;
                            }
                            if(value.compareTo(BigDecimal.ZERO) < 0)
                                Messages.onInfo(v.getContext(), v.getContext().getString(R.string.alertDialog_amountUpdate));
                            else if(value.compareTo(personalLandCropData.getPersonalLand()) == 0 && Objects.equals(remark, personalLandCropData.getRemark()))
                                alertDialog.dismiss();
                            else{
                                if(Strings.isNullOrEmpty(remark))
                                    Messages.onInfo(v.getContext(), v.getContext().getString(R.string.prompt_remark));
                                else {
                                    alertDialog.dismiss();
                                    skipSave = false;
                                }
                            }
                        }

                        if(skipSave){
                            return true;
                        }
                        else{
                            FPersonalLandCropData localPersonalLandCropData = new FPersonalLandCropData(personalLandCropData);
                            // The per-unit quota is taken before setPersonalLand, so it reflects
                            // the values from before the edit. 128 digits are kept, rounding down.
                            // Example: 100 / 3 gives 33.33…, and times 3 gives 99.99…, which is
                            // then passed through processingDecimalsToValue. With an actual land of
                            // zero there is no quota and the quantity is kept.
                            BigDecimal landQuota = localPersonalLandCropData.getActualLand().signum() == 0 ? null : localPersonalLandCropData.getAllocatedQuantity().divide(localPersonalLandCropData.getActualLand(), 128, RoundingMode.DOWN);
                            // The quota is taken before this line, so the new quantity uses the
                            // quota from before the edit.
                            localPersonalLandCropData.setPersonalLand(value);
                            if(landQuota != null)
                                localPersonalLandCropData.setAllocatedQuantity(ViewMode.processingDecimalsToValue(landQuota.multiply(localPersonalLandCropData.getActualLand())));
                            // The record is locked and the remark stored after the quantity has
                            // been recomputed.
                            localPersonalLandCropData.setIsLock(true);
                            localPersonalLandCropData.setRemark(remark);
                            activity.runOnSingleThread(() ->{
                                viewMode.updatePersonalLandCrops(localPersonalLandCropData);
                                viewMode.updateCropDataStatus(localPersonalLandCropData);
                                viewMode.renewSurfaceWaterLogs();
                                // Land edits also renew the land logs, unlike the water quantity
                                // edit.
                                viewMode.renewLandLogs();
                            });
                            return true;
                        }
                    }

                    @Override
                    public String getInitValue() {
                        return String.valueOf(personalLandCropData.getPersonalLand());
                    }

                    @Override
                    public String getRemark() {
                        return personalLandCropData.getRemark();
                    }

                    @Override
                    public int getInputType() {
                        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                    }


                    @Override
                    public String getName() {
                        return "亩数";
                    }
                });
                    return true;
                }));
                // The irrigation count dialog accepts only positive whole numbers and rescales the
                // quantity in the same way as the land edit.
                buttons.add(new PopupDialogs.Button("修改灌溉次数", () -> {
                    PopupDialogs.showRemark(v.getContext(), PopupDialogs.Kind.Info, v.getContext().getString(R.string.alertDialog_enter), null, new PopupDialogs.OnButtonClickTextAndRemarkListener() {
                    @Override
                    public boolean onClick(AlertDialog alertDialog, String text, String remark) {
                        boolean skipSave = true;
                        BigDecimal value = null;
                        if(Strings.isNullOrEmpty(remark) && personalLandCropData.getRemark() == null)
                            remark = null;
                        if(Strings.isNullOrEmpty(text))
                            alertDialog.dismiss();
                        else{
                            try {
                                value = new BigDecimal(text);
                            } catch (NumberFormatException e) {
                                Messages.onInfo(v.getContext(), v.getContext().getString(R.string.alertDialog_irrigationKind_value));
                                return true;
                            }
                            // Zero is rejected here as well as negative values and fractions.
                            if(value.compareTo(BigDecimal.ZERO) <= 0 || value.stripTrailingZeros().scale() > 0)
                                Messages.onInfo(v.getContext(), v.getContext().getString(R.string.alertDialog_irrigationKind_value));
                            else if(value.compareTo(BigDecimal.valueOf(personalLandCropData.getIrrigationTimes())) == 0 && Objects.equals(remark, personalLandCropData.getRemark()))
                                alertDialog.dismiss();
                            else{
                                if(Strings.isNullOrEmpty(remark))
                                    Messages.onInfo(v.getContext(), v.getContext().getString(R.string.prompt_remark));
                                else {
                                    alertDialog.dismiss();
                                    skipSave = false;
                                }
                            }
                        }

                        if(skipSave){
                            return true;
                        }
                        else{
                            FPersonalLandCropData localPersonalLandCropData = new FPersonalLandCropData(personalLandCropData);
                            // As in the land edit, the quota is taken before the count changes,
                            // and it is null when the actual land is zero.
                            BigDecimal landQuota = localPersonalLandCropData.getActualLand().signum() == 0 ? null : localPersonalLandCropData.getAllocatedQuantity().divide(localPersonalLandCropData.getActualLand(), 128, RoundingMode.DOWN);
                            // Fractions are rejected above, so intValue keeps the whole count.
                            localPersonalLandCropData.setIrrigationTimes(value.intValue());
                            if(landQuota != null)
                                localPersonalLandCropData.setAllocatedQuantity(ViewMode.processingDecimalsToValue(landQuota.multiply(localPersonalLandCropData.getActualLand())));
                            // Saved counts lock the record like the other two edits.
                            localPersonalLandCropData.setIsLock(true);
                            localPersonalLandCropData.setRemark(remark);
                            activity.runOnSingleThread(() ->{
                                viewMode.updatePersonalLandCrops(localPersonalLandCropData);
                                viewMode.updateCropDataStatus(localPersonalLandCropData);
                                viewMode.renewSurfaceWaterLogs();
                                viewMode.renewLandLogs();
                            });
                            return true;
                        }
                    }

                    @Override
                    public String getInitValue() {
                        // The dialog opens with the count as plain integer text, such as "4".
                        return String.valueOf(personalLandCropData.getIrrigationTimes());
                    }

                    @Override
                    public String getRemark() {
                        return personalLandCropData.getRemark();
                    }

                    @Override
                    public int getInputType() {
                        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                    }


                    @Override
                    public String getName() {
                        return "灌溉次数";
                    }
                });
                    return true;
                }));
                // The sheet is shown through the activity's fragment manager with the three
                // buttons in the order they were added.
                PopupDialogs.showActionSheet(activity.getSupportFragmentManager(), null, true, buttons.toArray(new PopupDialogs.Button[]{}));
            }
        });
    }

    @Override
    public void onDelete(View v, CardViewHolder holder) {
        // The item is read by absolute position when the swipe happens and captured, so the
        // confirm callback acts on that record even if the list changes while the dialog is open.
        final FPersonalLandCropData data = getItem(holder.getAbsoluteAdapterPosition());
        // The confirmation names the record by its certificate name.
        PopupDialogs.showConfirm(v.getContext(), PopupDialogs.Kind.Warn, v.getContext().getString(R.string.alertDialog_deleteLandCrop), data.getCertificateName(), () -> {
            // The delete and the surface water log update run in this order on the same worker
            // thread.
            activity.runOnSingleThread(() -> {
                //修改结构作物
                viewMode.deletePersonalLandCrops(data);
                //修改共灌
                viewMode.updateFSurfaceWaterLog(data);
            });
            return true; });
    }

    private void canCloseDialog(AlertDialog dialog, boolean close) {
        try {
            Class<?> clazz = dialog.getClass();
            Class<?> superClass = clazz.getSuperclass();
            Field field = superClass.getDeclaredField("mShowing");
            field.setAccessible(true);
            field.set(dialog, close);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a LeftSlideView whose content view must be a PolingRow; any other root in the card
     * layout fails this cast.
     */
    static class CardViewHolder extends PolingRecyclerView.LeftSlideViewHolder {
        PolingRow row;
        public CardViewHolder(@NonNull LeftSlideView itemView, View contentView, LeftSlideView.IonSlidingButtonListener listener) {
            super(itemView, listener);
            row = (PolingRow)contentView;
        }
    }
}
