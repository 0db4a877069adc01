/*
 * Lists FLandKindData entries as swipe-to-delete PolingRow cards, showing the flood-irrigation
 * per-acre value and total usage, coloured by the entry's lock mode. Tapping a card opens an
 * action sheet with three choices. One sets a new per-acre value and locks it as 每亩锁定. One sets a
 * new total and locks it as 总量锁定. The third, 自动, clears the lock to 不锁定. Each choice builds a copy
 * of the bound entry and passes it to ViewMode through activityBase.runOnSingleThread, followed by
 * recalculation calls in a fixed order. Deleting removes the entry and its personal land crops,
 * then re-averages and updates log status. The holder keeps the bound entry so that delete acts on
 * it.
 */
package com.calvedor.irrigation.ui.report.adapter;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.common.base.Strings;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.models.ELockMode;
import com.calvedor.irrigation.models.FLandKindData;
import com.calvedor.irrigation.ui.report.ViewMode;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.widgets.LeftSlideView;
import com.calvedor.irrigation.ui.widgets.PolingRecyclerView;
import com.calvedor.irrigation.ui.widgets.PolingRow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LandKindDataAdapter extends PolingRecyclerView.LeftSlideListAdapter<FLandKindData, LandKindDataAdapter.CropViewHolder> {
    private final ViewMode viewMode;
    private final ActivityBase activityBase;
    public LandKindDataAdapter(ViewMode viewMode, ActivityBase activityBase) {
        super(new DiffUtil.ItemCallback<FLandKindData>() {
            @Override
            public boolean areItemsTheSame(@NonNull FLandKindData oldItem, @NonNull FLandKindData newItem) {
                // Identity is the ID, so a changed lock mode or value rebinds the same row instead
                // of replacing it.
                return oldItem.getID() == newItem.getID();
            }

            @Override
            public boolean areContentsTheSame(@NonNull FLandKindData oldItem, @NonNull FLandKindData newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.viewMode = viewMode;
        this.activityBase = activityBase;
    }

    @NonNull
    @Override
    public View onCreateSlideContentView(@NonNull ViewGroup parent, int viewType) {
        // The root must be a PolingRow, because CropViewHolder casts the content view to one.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_landkind_card, parent, false);
    }

    @Override
    public void onBindSlideViewHolder(@NonNull CropViewHolder holder, int position) {
        final FLandKindData crop = getItem(position);
        holder.row.setTitle(crop.getViewName());
        holder.row.setInfo( "漫灌平均每亩/" + crop.getFloodIrrigationPerAcre());
        holder.row.setStatus( "漫灌总用量/" + crop.getFloodIrrigationWaterUsage());
        // The bound entry is stored for onDelete, which reads it instead of looking it up by
        // position.
        holder.data = crop;
        // The value that is locked is drawn in the warning colour. For example, 每亩锁定 colours the
        // info (per-acre) text and leaves the status text plain, while 总量锁定 does the reverse.
        switch (crop.getLockMode()){
            case 不锁定:
                holder.row.setColor(R.id.info, R.color.text_color_description);
                holder.row.setColor(R.id.status, R.color.text_color_description);
                break;
            case 每亩锁定:
                holder.row.setColor(R.id.info, R.color.warning);
                holder.row.setColor(R.id.status, R.color.text_color_description);
                break;
            case 总量锁定:
                holder.row.setColor(R.id.info, R.color.text_color_description);
                holder.row.setColor(R.id.status, R.color.warning);
                break;
            // An unrecognised mode reports an error and returns before a click listener is
            // attached on this bind.
            default:
                Messages.onError(activityBase, "未知类别");
                return;
        }
        // The dialogs capture the crop bound here, so any edit is compared against and copied from
        // that snapshot.
        holder.row.setOnClickListener(v -> {
            final List<PopupDialogs.Button> buttons = new ArrayList<>();
            buttons.add(new PopupDialogs.Button("修改漫灌每亩", ()->{
                PopupDialogs.showConfirm(v.getContext(), PopupDialogs.Kind.Info,
                        v.getContext().getString(R.string.alertDialog_enter), null, new PopupDialogs.OnButtonClickTextListener() {
                            @Override
                            public boolean onClick(String text) {
                                // Empty input is treated as a cancel: the dialog callback returns
                                // true and nothing changes.
                                if (Strings.isNullOrEmpty(text))
                                    return true;
                                final BigDecimal newValue;
                                try {
                                    // Input is rounded to two decimals, half up. For example,
                                    // "12.345" becomes 12.35 and "0.004" becomes 0.00, which the
                                    // positive check below then rejects.
                                    newValue = new BigDecimal(text).setScale(2, BigDecimal.ROUND_HALF_UP);
                                } catch (NumberFormatException e) {
                                    Messages.onInfo(v.getContext(), v.getContext().getString(R.string.alertDialog_irrigationKind_value));
                                    return true;
                                }
                                // Zero, negative values, and inputs that round to zero are
                                // rejected with a message and leave the entry untouched.
                                if (newValue.compareTo(BigDecimal.ZERO) <= 0){
                                    Messages.onInfo(v.getContext(), v.getContext().getString(R.string.alertDialog_irrigationKind_value));
                                    return true;
                                }
                                // compareTo ignores scale, so 12.3 entered against a stored 12.30
                                // counts as unchanged. In that case nothing is written and the
                                // lock mode stays as it was.
                                if (newValue.compareTo(crop.getFloodIrrigationPerAcre()) == 0)
                                    return true;

                                // The edit is made on a new FLandKindData built from crop, not on
                                // the bound item itself.
                                final FLandKindData newCrop = new FLandKindData(crop);

                                newCrop.setFloodIrrigationPerAcre(newValue);
                                // Saving a per-acre value also locks it, which colours the info
                                // text as warning on the next bind.
                                newCrop.setLockMode(ELockMode.每亩锁定);
                                // The land kind is stored first, then the per-acre change is
                                // applied, then per-acre and usage figures are recalculated, and
                                // only then are the surface-water logs renewed from them.
                                activityBase.runOnSingleThread(()->{
                                    viewMode.updateLandKinds(newCrop);
                                    viewMode.onUpdateFloodIrrigationPerAcre(newCrop);
                                    viewMode.UpdatePerAcreAndWaterUsage();
                                    viewMode.renewSurfaceWaterLogs();
                                });
                                return true;
                            }
                            @Override
                            public String getInitValue() {
                                return "";
                            }
                            @Override
                            public int getInputType() {
                                // Opens a decimal number keypad. Anything typed that is still not
                                // a number is caught by the parse above.
                                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                            }
                        });
                return true;
            }));
            // Mirrors the per-acre branch but works on the total: it compares against
            // getFloodIrrigationWaterUsage, locks as 总量锁定 and calls
            // onUpdateFloodIrrigationWaterUsage.
            buttons.add(new PopupDialogs.Button("修改漫灌总用量", ()->{
                PopupDialogs.showConfirm(v.getContext(), PopupDialogs.Kind.Info,
                        v.getContext().getString(R.string.alertDialog_enter), null, new PopupDialogs.OnButtonClickTextListener() {
                            @Override
                            public boolean onClick(String text) {
                                if (Strings.isNullOrEmpty(text))
                                    return true;
                                final BigDecimal newValue;
                                try {
                                    newValue = new BigDecimal(text).setScale(2, BigDecimal.ROUND_HALF_UP);
                                } catch (NumberFormatException e) {
                                    Messages.onInfo(v.getContext(), v.getContext().getString(R.string.alertDialog_irrigationKind_value));
                                    return true;
                                }
                                if (newValue.compareTo(BigDecimal.ZERO) <= 0){
                                    Messages.onInfo(v.getContext(), v.getContext().getString(R.string.alertDialog_irrigationKind_value));
                                    return true;
                                }
                                if (newValue.compareTo(crop.getFloodIrrigationWaterUsage()) == 0)
                                    return true;

                                final FLandKindData newCrop = new FLandKindData(crop);

                                newCrop.setFloodIrrigationWaterUsage(newValue);
                                newCrop.setLockMode(ELockMode.总量锁定);
                                activityBase.runOnSingleThread(()->{
                                    viewMode.updateLandKinds(newCrop);
                                    viewMode.onUpdateFloodIrrigationWaterUsage(newCrop);
                                    viewMode.UpdatePerAcreAndWaterUsage();
                                    viewMode.renewSurfaceWaterLogs();
                                });
                                return true;
                            }

                            @Override
                            public String getInitValue() {
                                return "";
                            }

                            @Override
                            public int getInputType() {
                                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                            }
                        });
                return true;
            }));
            // Takes no input. It only clears the lock, saves the entry and re-averages, without
            // calling UpdatePerAcreAndWaterUsage or renewSurfaceWaterLogs.
            buttons.add(new PopupDialogs.Button("自动", new PopupDialogs.OnButtonClickListener() {
                @Override
                public boolean onClick() {
                    final FLandKindData newCrop = new FLandKindData(crop);

                    newCrop.setLockMode(ELockMode.不锁定);

                    activityBase.runOnSingleThread(()->{
                        viewMode.updateLandKinds(newCrop);
                        viewMode.averageWaterVolume();
                    });
                    return true;
                }
            }));
            // The sheet has no title and lists the three buttons in the order they were added.
            PopupDialogs.showActionSheet(activityBase.getSupportFragmentManager(), null, true, buttons.toArray(new PopupDialogs.Button[0]));
        });
    }

    @NonNull
    @Override
    public CropViewHolder createSlideViewHolder(LeftSlideView itemView, View contentView, int viewType) {
        return new CropViewHolder(itemView, contentView, this);
    }

    @Override
    public void onDelete(View v, CropViewHolder holder) {
        // Uses the entry stored at bind time. The confirm callback therefore deletes what the row
        // last displayed.
        final FLandKindData data = holder.data;
        PopupDialogs.showConfirm(v.getContext(), PopupDialogs.Kind.Warn,
                v.getContext().getString(R.string.alertDialog_deleteArea) + "\n" +
                        v.getContext().getString(R.string.alertDialog_deleteArea_uighur), data.getName(), ()->{

                    activityBase.runOnSingleThread(()->{
                        viewMode.deleteLandKinds(data);
                        // Personal land crops are removed by this entry's crop GUID and water
                        // group together.
                        viewMode.deletePersonalLandCropsByLandKind(data.getCropGuid(), data.getWaterGroup());
                        viewMode.averageWaterVolume();
                        viewMode.updateLogDataStatus();
                    });

                    return true;});
    }

    static class CropViewHolder extends PolingRecyclerView.LeftSlideViewHolder {
        PolingRow row;
        FLandKindData data;
        public CropViewHolder(LeftSlideView itemView, View contentView, LandKindDataAdapter listener) {
            super(itemView, listener);
            // The cast holds only while cell_landkind_card's root view is a PolingRow.
            row = (PolingRow) contentView;
        }
    }
}
