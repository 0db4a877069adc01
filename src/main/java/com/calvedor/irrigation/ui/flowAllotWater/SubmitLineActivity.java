/*
 * Adds a new flow-allotment line: quota sequence, river system, how flow is counted, the water
 * intakes with their volumes, the areas, the land kinds and the flow (one average flow or flow
 * periods). The lists live only in their adapters until the submit menu item sends the whole line
 * in one call; success closes the screen with RESULT_OK so the caller reloads its list.
 */
package com.calvedor.irrigation.ui.flowAllotWater;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.common.base.Strings;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivitySubmitLineBinding;
import com.calvedor.irrigation.databinding.AlertDialogVelocityflowBinding;
import com.calvedor.irrigation.locals.DataStore;
import com.calvedor.irrigation.models.Calculateflow;
import com.calvedor.irrigation.models.ECertificateCategory;
import com.calvedor.irrigation.models.ELogState;
import com.calvedor.irrigation.models.FArea;
import com.calvedor.irrigation.models.FAreaData;
import com.calvedor.irrigation.models.FLandKindData;
import com.calvedor.irrigation.models.FQuotaSequences;
import com.calvedor.irrigation.models.FRiverSystem;
import com.calvedor.irrigation.models.FWaterIntakeData;
import com.calvedor.irrigation.models.FlowVelocity;
import com.calvedor.irrigation.models.IntakeVolume;
import com.calvedor.irrigation.models.LandKindWithWaterIndex;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.models.SurfaceWaterLogData;
import com.calvedor.irrigation.models.SurfaceWaterLogFlowData;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.flowAllotWater.adapter.FlowAllotWaterAreaAdapter;
import com.calvedor.irrigation.ui.flowAllotWater.adapter.FlowAllotWaterCropAdapter;
import com.calvedor.irrigation.ui.flowAllotWater.adapter.FlowAllotWaterIntakeAdapter;
import com.calvedor.irrigation.ui.flowAllotWater.adapter.FlowRateAdapter;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.OptionsPickerViews;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.tools.ScrollSelections;

import android.graphics.Color;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Between taps, sequence and river stay null until they are picked, and a submit is refused while
 * either is null. calculateflow is set in onCreate before any listener can read it.
 */
public class SubmitLineActivity extends ActivityBase {
    private ActivitySubmitLineBinding binding;
    private FQuotaSequences sequence;
    private FRiverSystem river;
    /**
     * Decides which flow inputs are visible, which flow check runs on submit, and what flow list
     * is sent.
     */
    private Calculateflow calculateflow;
    private FlowAllotWaterIntakeAdapter intakeAdapter;
    private FlowAllotWaterAreaAdapter areaAdapter;
    private FlowAllotWaterCropAdapter cropAdapter;
    private FlowRateAdapter flowRateAdapter;

    public static Intent buildStartIntent(Context context) {
        return new Intent(context, SubmitLineActivity.class);
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.Line);
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubmitLineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        intakeAdapter = new FlowAllotWaterIntakeAdapter(this);
        binding.waterIntakeView.setAdapter(intakeAdapter);
        areaAdapter = new FlowAllotWaterAreaAdapter(this);
        binding.areaView.setAdapter(areaAdapter);
        cropAdapter = new FlowAllotWaterCropAdapter();
        binding.userView.setAdapter(cropAdapter);
        flowRateAdapter = new FlowRateAdapter(this);
        binding.flowRateView.setAdapter(flowRateAdapter);
        // Starting in average-flow mode also sets calculateflow before the flow-kind picker reads
        // its ordinal.
        showCalculateflow(Calculateflow.平均流量);

        binding.quotaSequence.setOnClickListener(v -> runOnSingleThread(() ->
                ScrollSelections.quotaSequenceSelectShow(this, s -> {
                    sequence = s;
                    binding.quotaSequence.setText(s.getName());
                }, getString(R.string.optionsPickerView_title), ECertificateCategory.农业初始水权)));
        binding.riverSystem.setOnClickListener(v -> runOnSingleThread(() ->
                ScrollSelections.RiverSystemShow(this, r -> {
                    river = r;
                    binding.riverSystem.setText(r.getName());
                })));
        // The picker lists every Calculateflow constant in declaration order and opens on the
        // current one, so the chosen index o1 maps straight back through values(); for example,
        // index 1 is the second constant.
        binding.calculateflow.setOnClickListener(v -> OptionsPickerViews.notLinkedShow(this,
                (o1, o2, o3, view) -> showCalculateflow(Calculateflow.values()[o1]),
                getString(R.string.optionsPickerView_title), Color.BLACK, Color.BLACK, 20,
                new ArrayList<>(Arrays.asList(Calculateflow.values())), null, null, calculateflow.ordinal()));

        binding.addWaterIntake.setOnClickListener(v -> runOnSingleThread(() ->
                ScrollSelections.waterIntakeSelectShow(this, intake -> {
                    // An intake that is already listed, matched by guid, is ignored silently
                    // before any volume is asked for.
                    for (FWaterIntakeData d : intakeAdapter.getCurrentList()) {
                        if (d.getIntakeGuid().equals(intake.getIntakeGuid())) return;
                    }
                    PopupDialogs.showConfirm(this, PopupDialogs.Kind.Info, getString(R.string.alertDialog_enter), null, new PopupDialogs.OnButtonClickTextListener() {
                        @Override
                        public boolean onClick(String input) {
                            // Empty input closes the prompt without adding a row.
                            if (Strings.isNullOrEmpty(input)) return true;
                            BigDecimal value;
                            try {
                                // The volume is rounded to two places, half up, before the check:
                                // "12.345" becomes 12.35, and "0.004" becomes 0.00, which the next
                                // check then rejects.
                                value = new BigDecimal(input).setScale(2, RoundingMode.HALF_UP);
                            } catch (NumberFormatException e) {
                                Messages.onInfo(SubmitLineActivity.this, getString(R.string.alertDialog_oriValue));
                                return true;
                            }
                            if (value.compareTo(BigDecimal.ZERO) <= 0) {
                                Messages.onInfo(SubmitLineActivity.this, getString(R.string.alertDialog_oriValue));
                                return true;
                            }
                            FWaterIntakeData item = new FWaterIntakeData(intake, value);
                            // A new row is numbered one past the current count, so the third
                            // intake added gets ID 3.
                            item.setID(intakeAdapter.getItemCount() + 1);
                            intakeAdapter.addItem(item);
                            return true;
                        }

                        @Override
                        public int getInputType() {
                            return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                        }

                        @Override
                        public String getInitValue() {
                            return "";
                        }
                    });
                }, getString(R.string.optionsPickerView_title))));

        binding.addArea.setOnClickListener(v -> runOnSingleThread(() ->
                ScrollSelections.areaSelectShow(this, area -> runOnUiThread(() -> {
                    // The row's ID is taken from the area id the picker returned.
                    area.setID(area.getAreaID());
                    areaAdapter.addItem(area);
                }), getString(R.string.optionsPickerView_title), new ScrollSelections.IAreaChecker() {
                    @Override
                    public String checkRepeat(FArea areaData) {
                        // Two areas clash when their coverage id lists share any id. With an
                        // existing area covering 3 and 4, a new one covering 4 and 7 is refused
                        // with the returned message, while returning null lets the area in.
                        List<Integer> ids = Tool.getCoverageIds(areaData);
                        for (FAreaData a : areaAdapter.getCurrentList()) {
                            if (!Collections.disjoint(a.getCoverageIds(), ids)) return "请勿重复添加";
                        }
                        return null;
                    }

                    @Override
                    public List<Integer> getCoverageIds(FArea areaData) {
                        return Tool.getCoverageIds(areaData);
                    }
                }, false, null)));

        binding.addLandKind.setOnClickListener(v -> runOnSingleThread(() ->
                ScrollSelections.cropSelectShow(this, landKind -> {
                    for (FLandKindData d : cropAdapter.getCurrentList()) {
                        // A land kind counts as a duplicate only when both its crop guid and its
                        // water group match, so the same crop may be added once for each water
                        // group.
                        if (d.getCropGuid().equals(landKind.getCropGuid()) && d.getWaterGroup() == landKind.getWaterGroup())
                            return;
                    }
                    // Land kinds are numbered like intakes, one past the current row count.
                    landKind.setID(cropAdapter.getItemCount() + 1);
                    cropAdapter.addItem(landKind);
                }, getString(R.string.optionsPickerView_title))));

        binding.addFlowRate.setOnClickListener(v -> showFlowRateDialog());
    }

    /**
     * 平均流量 takes one flow in flow_rate_edit, 时段流量 a list of flow periods, and
     * 不按流量配水 neither.
     */
    private void showCalculateflow(Calculateflow kind) {
        // The kind is stored first, because submit's checks and the picker's start position both
        // read calculateflow.
        calculateflow = kind;
        binding.calculateflow.setText(kind.name());
        // Only average mode shows the single flow input, and only period mode shows the period
        // list with its add button; the third kind hides all of them.
        binding.constraintLayout2.setVisibility(kind == Calculateflow.平均流量 ? View.VISIBLE : View.GONE);
        int periods = kind == Calculateflow.时段流量 ? View.VISIBLE : View.GONE;
        binding.addFlowRate.setVisibility(periods);
        binding.flowRateView.setVisibility(periods);
    }

    private void showFlowRateDialog() {
        // Each dialog gets a fresh binding, so the fields of a previously added period are not
        // carried over.
        AlertDialogVelocityflowBinding dialog = AlertDialogVelocityflowBinding.inflate(LayoutInflater.from(this));
        dialog.startTime.setOnClickListener(v -> Tool.showDateTimePicker(this, dialog.startTime, dialog.endTime, false));
        dialog.endTime.setOnClickListener(v -> Tool.showDateTimePicker(this, dialog.startTime, dialog.endTime, true));
        PopupDialogs.show(this, PopupDialogs.Kind.Info, getString(R.string.add_flow_rate), null, dialog.getRoot(),
                new PopupDialogs.Button(getString(R.string.alertDialog_determine), () -> {
                    String velocity = dialog.alertDialogVelocityflow.getText().toString();
                    // The time fields must hold text in exactly this pattern; anything else fails
                    // to parse, and the catch below shows the fill-in message.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                    try {
                        Date start = format.parse(dialog.startTime.getText());
                        Date end = format.parse(dialog.endTime.getText());
                        // Unlike intake volumes, the velocity keeps the scale it was typed with
                        // and is not rounded.
                        BigDecimal value = new BigDecimal(velocity);
                        if (value.compareTo(BigDecimal.ZERO) <= 0) {
                            Messages.onError(this, "流速不能小于等于0");
                            return true;
                        }
                        // A period is added only when both times parse and the velocity is above
                        // zero; a zero or negative velocity shows its own error.
                        flowRateAdapter.addItem(new SurfaceWaterLogFlowData(null, new FlowVelocity(start, end, value)));
                    } catch (ParseException | NumberFormatException | NullPointerException e) {
                        Messages.onError(this, "请填写流速和起止时间");
                    }
                    return true;
                }),
                new PopupDialogs.CancelButton(getString(R.string.alertDialog_cancellation), null));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.submit_line_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.water_submit)
            return super.onOptionsItemSelected(item);
        // The checks run in a fixed order and only the first failure is shown; with neither
        // sequence nor river picked, for example, only the sequence message appears.
        List<FlowVelocity> flows = new ArrayList<>();
        if (sequence == null) {
            Messages.onError(this, "期次不能为空");
        } else if (river == null) {
            Messages.onError(this, "水系不能为空");
        } else if (intakeAdapter.getItemCount() == 0) {
            Messages.onError(this, "取水口不能为空");
        } else if (areaAdapter.getItemCount() == 0) {
            Messages.onError(this, "区域不能为空");
        } else if (cropAdapter.getItemCount() == 0) {
            Messages.onError(this, "地类不能为空");
        } else if (calculateflow == Calculateflow.时段流量 && flowRateAdapter.getItemCount() == 0) {
            Messages.onError(this, "流量不能为空");
        } else if (calculateflow == Calculateflow.平均流量 && !positive(binding.flowRateEdit.getText().toString())) {
            Messages.onError(this, "流速不能小于等于0");
        } else {
            if (calculateflow == Calculateflow.时段流量)
                flows.addAll(flowRateAdapter.getCurrentList());
            else if (calculateflow == Calculateflow.平均流量)
                flows.add(new FlowVelocity(null, null, new BigDecimal(binding.flowRateEdit.getText().toString())));
            submit(flows);
        }
        // Returns true on every path, so the submit tap counts as handled even when a check fails.
        return true;
    }

    /**
     * Text that is not a number counts as not positive: "abc" and "-1" give false, and "0.5" gives
     * true.
     */
    private static boolean positive(String s) {
        try {
            return new BigDecimal(s).compareTo(BigDecimal.ZERO) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void submit(List<FlowVelocity> flows) {
        // Areas are sent as bare area ids, land kinds as water group, crop guid and water index,
        // and intakes as guid with allocated volume, each in adapter order.
        List<FAreaData> areas = areaAdapter.getCurrentList();
        int[] areaIds = new int[areas.size()];
        for (int i = 0; i < areaIds.length; i++) areaIds[i] = areas.get(i).getAreaID();
        List<LandKindWithWaterIndex> landKinds = new ArrayList<>();
        for (FLandKindData d : cropAdapter.getCurrentList())
            landKinds.add(new LandKindWithWaterIndex(d.getWaterGroup(), d.getCropGuid(), d.getEWaterIndex()));
        List<IntakeVolume> volumes = new ArrayList<>();
        for (FWaterIntakeData d : intakeAdapter.getCurrentList())
            volumes.add(new IntakeVolume(d.getIntakeGuid(), d.getAllocatedQuantity()));
        // The log is created in the 提报 state, stamped with the current time and the current user's
        // guid from DataStore.
        SurfaceWaterLogData data = new SurfaceWaterLogData(sequence.getKeyGuid(), ELogState.提报, new Date(),
                DataStore.getCurrentUserGuid(this), BigDecimal.ZERO);
        data.setRiverSystemGuid(river.getID());
        data.setCalculateflow(calculateflow);
        data.setFlows(flows);
        // The waiting dialog is shown before the background call and closed on the UI thread
        // whether the call succeeds or fails.
        PopupDialogs.WaitingDialog waiting = PopupDialogs.showWaiting(this, getString(R.string.wait_text));
        runOnSingleThread(() -> {
            // The web call runs off the UI thread, and its result is handled back on the UI thread
            // because that code touches dialogs and finishes the activity.
            ResultT<?> result = WebService.instance().insertSurfaceWaterLog(this, areaIds, landKinds, volumes, data);
            runOnUiThread(() -> {
                waiting.close();
                // On failure the server's message is shown and the screen stays open with every
                // entered row, so the user can change the rows and submit again.
                if (result.isFail()) {
                    Messages.onError(this, result.getMessage());
                    return;
                }
                Messages.onInfo(this, getString(R.string.alertDialog_submitted_successfully));
                setResult(Activity.RESULT_OK);
                finish();
            });
        });
    }
}
