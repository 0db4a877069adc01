/*
 * Runs the screen where a user builds one surface water log: a quota sequence, areas, land kinds,
 * water intakes with amounts, and an irrigation kind value, all kept in the shared ViewMode store.
 * LiveData observers redraw the summary and the three lists whenever stored data changes. Each
 * edit runs through runOnSingleThread, returns to runOnUiThread for dialogs and views, and usually
 * ends with averageWaterVolume and updateLogDataStatus. The submit menu item starts waterSubmit.
 * It uploads the log according to its EDataStatus, then uploads crop rows in batches of 50 grouped
 * by status. A pair of UUID tokens lets a second tap on that item stop the run between batches.
 */
package com.calvedor.irrigation.ui.report;

import static java.math.BigDecimal.ZERO;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityReportBinding;
import com.calvedor.irrigation.interceptors.LoginNavigationCallback;
import com.calvedor.irrigation.locals.DataStore;
import com.calvedor.irrigation.models.ECertificateCategory;
import com.calvedor.irrigation.models.EDataStatus;
import com.calvedor.irrigation.models.ELogState;
import com.calvedor.irrigation.models.EWaterIndex;
import com.calvedor.irrigation.models.FLandKindData;
import com.calvedor.irrigation.models.FPersonalLandCropData;
import com.calvedor.irrigation.models.FSurfaceWaterLogData;
import com.calvedor.irrigation.models.FSurfaceWaterLogDetail;
import com.calvedor.irrigation.models.FUserToken;
import com.calvedor.irrigation.models.FWaterIntakeData;
import com.calvedor.irrigation.models.FWaterUsageOnly;
import com.calvedor.irrigation.models.IntakeVolume;
import com.calvedor.irrigation.models.LandKind;
import com.calvedor.irrigation.models.LandKindWithWaterIndex;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.models.SurfaceWaterLogData;
import com.calvedor.irrigation.models.WaterUsageData;
import com.calvedor.irrigation.service.Precache;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.report.adapter.AreaAdapter;
import com.calvedor.irrigation.ui.report.adapter.LandKindDataAdapter;
import com.calvedor.irrigation.ui.report.adapter.WaterIntakeAdapter;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.tools.ScrollSelections;
import com.calvedor.irrigation.utils.Linq;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Registered under the ARouter path /app/report, so other screens open it by that path. As a
 * Precache it also starts server lookups through Cache during onCreate.
 */
@Route(path = "/app/report")
public class ReportActivity extends ActivityBase implements Precache {
    /**
     * Identity of the current run. Replacing it with a fresh UUID is how the submit menu asks a
     * running waterSubmit to stop. It is volatile so the submitting worker sees the new value.
     */
    private volatile UUID runToken = UUID.randomUUID();
    /**
     * Copy of runToken taken when submit starts. Example: if runToken is A, submitToken becomes A.
     * Tapping again sets runToken to B, so the next batch check sees A != B and ends the loop.
     */
    private volatile UUID submitToken;
    private ActivityReportBinding binding;
    private ViewMode viewMode;
    /**
     * Fixed category passed both to the quota sequence picker and to getQuotaSequences in Cache,
     * so both work on the same category.
     */
    private ECertificateCategory category = ECertificateCategory.农业初始水权;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.report);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ViewModelProvider ties ViewMode to this activity's ViewModel store, so it outlives
        // configuration changes. The adapters and every handler below share this one instance.
        viewMode = new ViewModelProvider(this).get(ViewMode.class);
        ARouter.getInstance().inject(this);
        // Cache only queues WebService lookups and does not wait for them, so the observers below
        // are attached at once.
        Cache(this);
        // Each change to the stored log redraws the six summary fields, with the matching unit
        // string appended to each number.
        viewMode.getSurfaceWaterLogsLive().observe(this, surfaceWaterLogs -> {
            // With no log stored, every number shows 0 with its unit and the quota sequence label
            // is blank, so values from a reset log do not linger.
            if (Objects.isNull(surfaceWaterLogs)) {
                binding.oriValue.setText("0" + getString(R.string.unit_side));
                binding.quotaSequence.setText("");
                binding.reportTotalNumberPeople.setText("0" + getString(R.string.unit_individual));
                binding.reportTotalLand.setText("0" + getString(R.string.unit_land));
                binding.reportSurplusWater.setText("0" + getString(R.string.unit_side));
                binding.irrigationKind.setText("0" + getString(R.string.unit_side));
            } else {
                binding.oriValue.setText(surfaceWaterLogs.getOriValue()+ getString(R.string.unit_side));
                binding.quotaSequence.setText(surfaceWaterLogs.getQuotaSequenceName());
                binding.reportTotalNumberPeople.setText(surfaceWaterLogs.getTotalNumberPeople() + getString(R.string.unit_individual));
                binding.reportTotalLand.setText(surfaceWaterLogs.getTotalLand() + getString(R.string.unit_land));
                binding.reportSurplusWater.setText(surfaceWaterLogs.getSurplusWater() + getString(R.string.unit_side));
                binding.irrigationKind.setText(surfaceWaterLogs.getIrrigationKindValue() + getString(R.string.unit_side));
            }
        });
        /**
         * 选择水量配额序列号
         * */
        binding.quotaSequence.setOnClickListener(view ->
                runOnSingleThread(() -> {
                    // The field is unclickable while the picker is being shown and is made
                    // clickable again on the UI thread once the show call returns, so repeated
                    // taps do not stack pickers.
                    binding.quotaSequence.setClickable(false);
                    ScrollSelections.quotaSequenceSelectShow(ReportActivity.this, fQuotaSequencesOnly -> {
                        runOnSingleThread(() -> {
                            //先查询，如果存在修改序列号，如果不存在则新增------------------------------
                            FSurfaceWaterLogData fSurfaceWaterLogData = viewMode.getSurfaceWaterLog();
                            // First pick with no log stored: a new log is inserted with status
                            // EDataStatus.增加 and zero amounts, so a later submit takes the insert
                            // path.
                            if (Objects.isNull(fSurfaceWaterLogData)) {
                                viewMode.insertSurfaceWaterLogs(new FSurfaceWaterLogData(ZERO, fQuotaSequencesOnly.getKeyGuid(), fQuotaSequencesOnly.getName(), ZERO, 0, ZERO, null, EDataStatus.增加, ZERO));
                            } else {
                                // With a log present, only the quota guid and name change, on a
                                // new object built from the stored one. updateLogDataStatus then
                                // lets the store settle the log's status.
                                FSurfaceWaterLogData temp = new FSurfaceWaterLogData(fSurfaceWaterLogData);
                                temp.setQuotaSequenceGuid(fQuotaSequencesOnly.getKeyGuid());
                                temp.setQuotaSequenceName(fQuotaSequencesOnly.getName());
                                viewMode.updateSurfaceWaterLogs(temp);
                                viewMode.updateLogDataStatus();
                            }
                        });
                    }, getString(R.string.optionsPickerView_title), category);
                    runOnUiThread(() -> binding.quotaSequence.setClickable(true));
                })
        );

        /**
         * 分水点击事件
         * */
        binding.reportTotalNumberPeopleLayout.setOnClickListener(view -> {
            // The layout stays disabled until navigation to /app/water_usage_sharing has been
            // started, so a second tap cannot open the screen twice. LoginNavigationCallback is
            // given as the navigation callback.
            binding.reportTotalNumberPeopleLayout.setEnabled(false);
            runOnSingleThread(() -> runOnUiThread(() -> {
                ARouter.getInstance().build("/app/water_usage_sharing")
                        .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                        .navigation(ReportActivity.this, new LoginNavigationCallback());
                binding.reportTotalNumberPeopleLayout.setEnabled(true);
            }));
        });

        /**
         * 平均分配水量
         * */
        binding.reportSurplusWaterLayout.setOnClickListener(v -> PopupDialogs.showConfirm(ReportActivity.this, PopupDialogs.Kind.Warn, getString(R.string.alertDialog_prompted), getString(R.string.alertDialog_promptInformation), () -> {
            // The redistribution runs through runOnSingleThread only after the warning dialog is
            // confirmed.
            runOnSingleThread(() -> viewMode.averageWaterVolume());
            return true;
        }));

        /**
         * 片区与地类
         * */
        AreaAdapter areaAdapter = new AreaAdapter(viewMode, this);
        binding.areaView.setAdapter(areaAdapter);
        // Only growth triggers a scroll. When the incoming list holds more items than the adapter,
        // for example 3 shown and 4 arriving, the view scrolls up 200 pixels before submitList.
        // Equal or shorter lists are submitted without scrolling.
        viewMode.getAllAreasLive().observe(this, fAreaDataList -> {
            int count = areaAdapter.getItemCount();
            if (count != fAreaDataList.size() && count < fAreaDataList.size()) {
                binding.areaView.smoothScrollBy(0, -200);
            }
            areaAdapter.submitList(fAreaDataList);
        });
        // Land kinds, and water intakes further down, follow the same grow-then-scroll rule as
        // areas.
        LandKindDataAdapter landKindAdapter = new LandKindDataAdapter(viewMode, this);
        binding.landKindView.setAdapter(landKindAdapter);
        viewMode.getAllLandKindsLive().observe(this, landKindList -> {
            int count = landKindAdapter.getItemCount();
            if (count != landKindList.size() && count < landKindList.size()) {
                binding.landKindView.smoothScrollBy(0, -200);
            }
            landKindAdapter.submitList(landKindList);
        });
        binding.addArea.setOnClickListener(view -> {
            binding.addArea.setClickable(false);
            runOnSingleThread(() -> {
                ScrollSelections.areaSelectShow(ReportActivity.this
                        , fAreaOnly -> runOnSingleThread(() -> {
                            // The new area is stored first. Then every existing land kind is
                            // paired with this one area only, so crop rows are added for the new
                            // area and are not repeated for older ones.
                            viewMode.insertAreas(fAreaOnly);
                            int[] areaIds = new int[]{fAreaOnly.getAreaID()};
                            List<FLandKindData> landKindDataList = viewMode.getAllLandKinds();
                            LandKind[] landKinds = new LandKind[landKindDataList.size()];
                            // maps lets addPersonalLandCrops find the EWaterIndex for each crop
                            // and water group pair it creates.
                            Map<String, EWaterIndex> maps = new HashMap<>();
                            for (int i = 0; i < landKindDataList.size(); i++) {
                                landKinds[i] = new LandKind(landKindDataList.get(i).getWaterGroup(), landKindDataList.get(i).getCropGuid());
                                // Key is the crop guid text followed by the water group's enum
                                // name. For example, guid g with group G gives g + "G". It must be
                                // built the same way as in the land kind handler.
                                maps.put(landKindDataList.get(i).getCropGuid() + landKindDataList.get(i).getWaterGroup().name(), landKindDataList.get(i).getEWaterIndex());
                            }
                            // The waiting dialog is created on the UI thread while
                            // addPersonalLandCrops runs through runOnSingleThread. The dialog is
                            // closed only after that call returns.
                            runOnUiThread(() -> {
                                PopupDialogs.WaitingDialog waitingDialog = PopupDialogs.showWaiting(ReportActivity.this, getString(R.string.wait_text));
                                runOnSingleThread(() -> {
                                    viewMode.addPersonalLandCrops(areaIds, landKinds, maps, ReportActivity.this);
                                    runOnUiThread(() -> {
                                        waitingDialog.close();
                                        // Averaging and the log status update come last, once the
                                        // new crop rows have been added.
                                        runOnSingleThread(() -> {
                                            viewMode.averageWaterVolume();
                                            viewMode.updateLogDataStatus();
                                        });
                                    });
                                });
                            });
                        })
                        , getString(R.string.optionsPickerView_title)
                        , new ScrollSelections.ViewModeUniqueAreaChecker(viewMode), false, null);
                runOnUiThread(() -> binding.addArea.setClickable(true));
            });
        });
        binding.addLandKind.setOnClickListener(view -> {
            binding.addLandKind.setClickable(false);
            runOnSingleThread(() -> {
                ScrollSelections.cropSelectShow(ReportActivity.this
                        , fLandKindData -> {
                            runOnSingleThread(() -> {
                                // A crop and water group pair that already exists (count not 0)
                                // ends the handler silently, so picking it twice adds nothing.
                                int count = viewMode.landKindExists(fLandKindData.getCropGuid(), fLandKindData.getWaterGroup());
                                if (count != 0) return;
                                viewMode.insertLandKinds(fLandKindData);
                                // The new land kind is crossed with every area ID, the mirror of
                                // the area handler, which crosses one area with every land kind.
                                int[] areaIds = viewMode.getAllAreaIds();
                                LandKind[] landKinds = {new LandKind(fLandKindData.getWaterGroup(), fLandKindData.getCropGuid())};
                                Map<String, EWaterIndex> maps = new HashMap<>();
                                maps.put(fLandKindData.getCropGuid() + fLandKindData.getWaterGroup().name(), fLandKindData.getEWaterIndex());
                                runOnUiThread(() -> {
                                    PopupDialogs.WaitingDialog waitingDialog = PopupDialogs.showWaiting(ReportActivity.this, getString(R.string.wait_text));
                                    runOnSingleThread(() -> {
                                        viewMode.addPersonalLandCrops(areaIds, landKinds, maps, ReportActivity.this);
                                        runOnUiThread(() -> {
                                            waitingDialog.close();
                                            runOnSingleThread(() -> {
                                                viewMode.averageWaterVolume();
                                                viewMode.updateLogDataStatus();
                                            });
                                        });
                                    });
                                });

                            });

                        }, getString(R.string.optionsPickerView_title));
                runOnUiThread(() -> binding.addLandKind.setClickable(true));
            });
        });

        /**
         * waterIntakes
         * */
        WaterIntakeAdapter waterIntakeAdapter = new WaterIntakeAdapter(viewMode, this);
        binding.waterIntakeView.setAdapter(waterIntakeAdapter);
        viewMode.getAllFWaterIntakesLive().observe(this, waterIntakeList -> {
            int count = waterIntakeAdapter.getItemCount();
            if (count != waterIntakeList.size() && count < waterIntakeList.size()) {
                binding.waterIntakeView.smoothScrollBy(0, -200);
            }
            waterIntakeAdapter.submitList(waterIntakeList);
        });
        binding.addWaterIntake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.addWaterIntake.setClickable(false);
                runOnSingleThread(() -> {
                    ScrollSelections.waterIntakeSelectShow(ReportActivity.this, fWaterIntakeData -> {
                        runOnSingleThread(() -> {
                            // An intake already in the list is ignored before any amount is asked
                            // for.
                            if (viewMode.waterIntakeExists(fWaterIntakeData.getIntakeGuid()))
                                return;
                            runOnUiThread(() -> {
                                PopupDialogs.showConfirm(v.getContext(), PopupDialogs.Kind.Info, v.getContext().getString(R.string.alertDialog_enter), null, new PopupDialogs.OnButtonClickTextListener() {
                                    @Override
                                    public boolean onClick(String input) {
                                        // Empty input changes nothing. The callback returns true
                                        // on this path as on every other.
                                        if (Strings.isNullOrEmpty(input)) {
                                            return true;
                                        }
                                        final BigDecimal value;
                                        try {
                                            // The input is rounded to two decimals, half up,
                                            // before it is checked. "12.345" becomes 12.35, while
                                            // "0.004" becomes 0.00, which the next check rejects
                                            // along with negative values.
                                            value = new BigDecimal(input).setScale(2, RoundingMode.HALF_UP);
                                        } catch (NumberFormatException e) {
                                            // Text that BigDecimal cannot parse, such as "abc",
                                            // only shows the amount hint and stores nothing.
                                            Messages.onInfo(v.getContext(), v.getContext().getString(R.string.alertDialog_oriValue));
                                            return true;
                                        }
                                        if (value.compareTo(ZERO) <= 0) {
                                            Messages.onInfo(v.getContext(), v.getContext().getString(R.string.alertDialog_oriValue));
                                            return true;
                                        }
                                        runOnSingleThread(() -> {
                                            viewMode.insertWaterIntakes(new FWaterIntakeData(fWaterIntakeData, value));
                                            // After the intake is inserted, the value from
                                            // getSumAllocatedQuantity is written as the log's
                                            // oriValue. When no log exists yet, a log with status
                                            // EDataStatus.增加 is created. The read comes after the
                                            // insert.
                                            BigDecimal oriValue = viewMode.getSumAllocatedQuantity();
                                            FSurfaceWaterLogData sflog = viewMode.getSurfaceWaterLog();
                                            if (Objects.isNull(sflog)) {
                                                viewMode.insertSurfaceWaterLogs(new FSurfaceWaterLogData(oriValue, null, "", ZERO, 0, ZERO, null, EDataStatus.增加, ZERO));
                                            } else {
                                                FSurfaceWaterLogData tempData = new FSurfaceWaterLogData(sflog);
                                                tempData.setOriValue(oriValue);
                                                viewMode.updateSurfaceWaterLogs(tempData);
                                            }
                                            // Every intake change ends with averageWaterVolume and
                                            // then updateLogDataStatus, in that order, like the
                                            // other handlers.
                                            viewMode.averageWaterVolume();
                                            viewMode.updateLogDataStatus();
                                        });
                                        return true;
                                    }

                                    @Override
                                    public int getInputType() {
                                        // Numeric keyboard that allows a decimal point. The signed
                                        // flag is not set, so the keypad offers no minus, and the
                                        // parser checks the value anyway.
                                        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                                    }

                                    @Override
                                    public String getInitValue() {
                                        return "";
                                    }
                                });
                            });
                        });
                    }, getString(R.string.optionsPickerView_title));
                    runOnUiThread(() -> binding.addWaterIntake.setClickable(true));
                });
            }
        });

        /**
         * 农业初始水权配水量录入
         * */
        binding.irrigationKind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same parse, rounding and positive-value checks as the intake amount,
                // but with the irrigation kind hint.
                PopupDialogs.showConfirm(v.getContext(), PopupDialogs.Kind.Info, v.getContext().getString(R.string.alertDialog_enter), null, new PopupDialogs.OnButtonClickTextListener() {
                    @Override
                    public boolean onClick(String input) {
                        if (Strings.isNullOrEmpty(input)) {
                            return true;
                        }
                        final BigDecimal value;
                        try {
                            value = new BigDecimal(input).setScale(2, RoundingMode.HALF_UP);
                        } catch (NumberFormatException e) {
                            Messages.onInfo(v.getContext(), v.getContext().getString(R.string.alertDialog_irrigationKind_value));
                            return true;
                        }
                        if (value.compareTo(ZERO) <= 0) {
                            Messages.onInfo(v.getContext(), v.getContext().getString(R.string.alertDialog_irrigationKind_value));
                            return true;
                        }
                        runOnSingleThread(() -> {
                            FSurfaceWaterLogData fSurfaceWaterLogData = viewMode.getSurfaceWaterLog();
                            if (Objects.isNull(fSurfaceWaterLogData)) {
                                // Without a log, the value goes into the last constructor
                                // argument, the irrigation kind value, and oriValue starts at
                                // zero.
                                viewMode.insertSurfaceWaterLogs(new FSurfaceWaterLogData(ZERO, null, "", ZERO, 0, ZERO, null, EDataStatus.增加, value));
                            } else {
                                // compareTo ignores scale, so entering 5 when 5.00 is stored
                                // counts as equal. The handler then returns before any
                                // redistribution or status update.
                                if (value.compareTo(fSurfaceWaterLogData.getIrrigationKindValue()) == 0) return;
                                FSurfaceWaterLogData temp = new FSurfaceWaterLogData(fSurfaceWaterLogData);
                                temp.setIrrigationKindValue(value);
                                viewMode.updateSurfaceWaterLogs(temp);
                            }
                            viewMode.averageWaterVolume();
                            viewMode.updateLogDataStatus();
                        });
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
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.report_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        // 注意： 确保显示出图标
        if (menu != null && menu.getClass().getSimpleName().equalsIgnoreCase("MenuBuilder")) {
            try {
                // setAccessible(true) lets the call go through even when the method is not public
                // on that menu class.
                Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", boolean.class);
                m.setAccessible(true);
                m.invoke(menu, true);
            } catch (Exception e) {
                // Any failure, for example a missing method, is printed, and the menu still opens,
                // without icons.
                e.printStackTrace();
            }
        }
        return super.onMenuOpened(featureId, menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The submit item doubles as a stop toggle, and its title tells which state it is in.
        if (item.getItemId() == R.id.water_submit) {
            // The title continue_submit means a submit is running. The item reverts to
            // water_submit and runToken is replaced, which makes the running loop stop at its next
            // batch check.
            if (item.getTitle().equals(getString(R.string.continue_submit))) {
                item.setIcon(R.drawable.ic_water_submit);
                item.setTitle(R.string.water_submit);
                runToken = UUID.randomUUID();
            } else {
                item.setIcon(R.drawable.ic_water_continue);
                item.setTitle(R.string.continue_submit);
                // Otherwise a new run starts with submitToken equal to the current runToken. The
                // item is reset on the UI thread after waterSubmit returns, whether it finished,
                // failed a check or was stopped.
                submitToken = runToken;
                runOnSingleThread(() -> {
                    waterSubmit(viewMode, this);
                    runOnUiThread(() -> {
                        item.setIcon(R.drawable.ic_water_submit);
                        item.setTitle(R.string.water_submit);
                    });
                });
            }
        }
        else if (item.getItemId() == R.id.resetting) {
            runOnSingleThread(()->{
                // Reset does nothing when no log exists and is refused for a submitted log. It
                // asks for confirmation when the log or crop rows have a pending status, and runs
                // at once when nothing is pending.
                FSurfaceWaterLogData surfaceWaterLog = viewMode.getSurfaceWaterLog();
                if (Objects.isNull(surfaceWaterLog)) {return;}
                if (surfaceWaterLog.getIsSubmit()) {
                    runOnUiThread(() -> Messages.onInfo(this, "不能重置"));
                } else if (viewMode.getSurfaceWaterLogByDataStatusExists() == 1 || viewMode.getPersonalLandCropsByDataStatusExists() == 1) {
                    // The prompt depends on whether the log has a server key: null picks
                    // log_fragment_prompt_add, any key picks log_fragment_prompt_update.
                    runOnUiThread(() -> PopupDialogs.showConfirm(this, PopupDialogs.Kind.Warn, getString(R.string.alertDialog_prompted), getString(surfaceWaterLog.getKeyGuid() == null ? R.string.log_fragment_prompt_add : R.string.log_fragment_prompt_update), () -> {
                        runOnSingleThread(() -> viewMode.resetting());
                        return true;
                    }));
                } else {
                    viewMode.resetting();
                }
            });
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called through runOnSingleThread. It validates the local log, uploads it according to its
     * status, marks it submitted, uploads crop rows batch by batch, and finally resets local data.
     * Each failure shows a message and returns, and parts already uploaded stay marked
     * EDataStatus.无操作.
     */
    private void waterSubmit(ViewMode viewMode, Context context) {
        // Taken on the UI thread when submit was tapped. If the menu handler replaces runToken
        // after that point, the batch loop stops at its next check.
        UUID suspendToken = submitToken;
        FSurfaceWaterLogData surfaceWaterLog = viewMode.getSurfaceWaterLog();
        // A log must exist and a quota sequence must be chosen before anything is sent.
        if (Objects.isNull(surfaceWaterLog) || Objects.isNull(surfaceWaterLog.getQuotaSequenceGuid())) {
            runOnUiThread(() -> Messages.onInfo(this, getString(R.string.sharing_info)));
            return;
        }
        // oriValue must be above zero, and surplus water must be exactly zero. A surplus of 0.01
        // or -0.01 blocks the submit.
        if (surfaceWaterLog.getOriValue().compareTo(ZERO) <= 0) {
            runOnUiThread(() -> Messages.onInfo(this, getString(R.string.alertDialog_oriValue)));
            return;
        }
        if (surfaceWaterLog.getSurplusWater().compareTo(ZERO) != 0) {
            runOnUiThread(() -> Messages.onInfo(this, getString(R.string.alertDialog_surplusWater)));
            return;
        }
        // When getAllocatedQuantityExists returns 1, the submit stops with the
        // alertDialog_amountUpdate message.
        if (viewMode.getAllocatedQuantityExists() == 1) {
            runOnUiThread(() -> Messages.onInfo(this, getString(R.string.alertDialog_amountUpdate)));
            return;
        }
        //上传操作----------------------------------------------------------------------
        int[] areaIds = viewMode.getAllAreaIds();
        // These projections of the stored land kinds and intakes, together with the area IDs, go
        // with the log whenever it is inserted or modified.
        List<LandKindWithWaterIndex> landKinds = Linq.from(viewMode.getAllLandKinds()).select(landKindData -> new LandKindWithWaterIndex(landKindData.getWaterGroup(), landKindData.getCropGuid(), landKindData.getEWaterIndex())).toList();
        List<IntakeVolume> intakeVolumes = Linq.from(viewMode.getAllFWaterIntakes()).select(fWaterIntakeData -> new IntakeVolume(fWaterIntakeData.getIntakeGuid(), fWaterIntakeData.getAllocatedQuantity())).toList();
        FUserToken fUserToken = DataStore.getCurrentUser(context);
        // The payload carries the quota sequence, state ELogState.提报, the current time, the user
        // ID and the irrigation kind value. The 修改 branch replaces the time and state with the
        // server's.
        SurfaceWaterLogData surfaceWaterLogData = new SurfaceWaterLogData(surfaceWaterLog.getQuotaSequenceGuid(), ELogState.提报, new Date(), fUserToken.getID(), surfaceWaterLog.getIrrigationKindValue());
        UUID keyGuid;
        // The log's data status picks the server call. Each branch that continues leaves keyGuid
        // set to the log's server key, which every crop row then carries.
        switch (surfaceWaterLog.getDataStatus()) {
            // With status 无操作 the log itself needs no upload, but a stored key is required. This
            // is also the path after a stopped run, because the 增加 branch has already saved the
            // key with status 无操作.
            case 无操作: {
                keyGuid = surfaceWaterLog.getKeyGuid();
                if (Objects.isNull(keyGuid)) {
                    runOnUiThread(() -> Messages.onError(this, getString(R.string.alertDialog_data_error)));
                    return;
                }
            }
            break;
            case 增加: {
                ResultT<UUID> resultT = WebService.instance().insertSurfaceWaterLog(this, areaIds, landKinds, intakeVolumes, surfaceWaterLogData);
                if (resultT.isFail()) {
                    runOnUiThread(() -> Messages.onError(this, resultT.getMessage()));
                    return;
                }
                // The new key is stored with status 无操作 before any crop row is sent, so rerunning
                // after a stop or failure does not insert the log again.
                keyGuid = resultT.getBody();
                FSurfaceWaterLogData temp = new FSurfaceWaterLogData(surfaceWaterLog);
                temp.setKeyGuid(keyGuid);
                temp.setDataStatus(EDataStatus.无操作);
                viewMode.updateSurfaceWaterLogs(temp);
            }
            break;
            case 修改: {
                keyGuid = surfaceWaterLog.getKeyGuid();
                // The server copy is fetched first. A log in state 审核通过 is not modified, and the
                // update keeps the server's created time and state instead of the local ones.
                ResultT<FSurfaceWaterLogDetail> fSurfaceWaterLogDetailResultT = WebService.instance().getSufaceLog(context, keyGuid);
                if (fSurfaceWaterLogDetailResultT.isFail()) {
                    runOnUiThread(() -> Messages.onError(context, fSurfaceWaterLogDetailResultT.getMessage()));
                    return;
                }
                if (fSurfaceWaterLogDetailResultT.getBody().getLogState()==ELogState.审核通过){
                    runOnUiThread(() -> Messages.onError(context, "审核通过不允许被修改"));
                    return;
                }
                surfaceWaterLogData.setCreatedTime(fSurfaceWaterLogDetailResultT.getBody().getCreatedTime());
                surfaceWaterLogData.setLogState(fSurfaceWaterLogDetailResultT.getBody().getLogState());

                if (Objects.isNull(keyGuid)) {
                    runOnUiThread(() -> Messages.onError(this, getString(R.string.alertDialog_data_error)));
                    return;
                }

                ResultT<Boolean> resultT = WebService.instance().modifySurfaceWaterLog(this, keyGuid, areaIds, landKinds, intakeVolumes, surfaceWaterLogData);
                if (resultT.isFail()) {
                    runOnUiThread(() -> Messages.onError(this, resultT.getMessage()));
                    return;
                }
                FSurfaceWaterLogData temp = new FSurfaceWaterLogData(surfaceWaterLog);
                temp.setDataStatus(EDataStatus.无操作);
                viewMode.updateSurfaceWaterLogs(temp);
            }
            break;
            default:
                // Any other log status, such as 删除, ends the submit with the unsupported status
                // message.
                runOnUiThread(() -> Messages.onError(this, getString(R.string.alertDialog_unsupported_status)));
                return;
        }
        // The log is read again because a branch may have just updated it. The isSubmit flag set
        // here is what makes the reset menu refuse from now on.
        FSurfaceWaterLogData currentLog = viewMode.getSurfaceWaterLog();
        FSurfaceWaterLogData submittedLog = new FSurfaceWaterLogData(currentLog);
        submittedLog.setIsSubmit(true);
        viewMode.updateSurfaceWaterLogs(submittedLog);

        // Crop rows arrive grouped by data status. Lists.partition splits each group into batches
        // of 50, so 120 rows give batches of 50, 50 and 20 and a progress maximum of 3.
        for (Map.Entry<EDataStatus, List<FPersonalLandCropData>> entry : viewMode.getAllPersonalLandGroups().entrySet()) {
            final List<List<FPersonalLandCropData>> partition = Lists.partition(entry.getValue(), 50);
            // The progress maximum is set again for each group and also saved in DataStore, so
            // onResume can restore it.
            binding.progressBar.setMax(partition.size());
            runOnUiThread(() -> DataStore.setProgressMax(this, binding.progressBar.getMax()));
            for (int i = 0, len = partition.size(); i < len; i++) {
                // 用户暂停后，runToken 被替换，停止提交
                if (suspendToken != runToken) return;
                // The stop check comes before this skip, so a stop is honored even in the 无操作
                // group, whose batches are never sent and never advance progress.
                if (entry.getKey() == EDataStatus.无操作) continue;
                List<FPersonalLandCropData> valueQueue = new ArrayList<>();
                boolean isDataIssues = false;
                int batchSize = partition.get(i).size();
                WaterUsageData[] waterUsages = new WaterUsageData[batchSize];
                if (batchSize == 0) continue;
                for (int ia = 0; ia < partition.get(i).size(); ia++) {
                    FPersonalLandCropData fPersonalLandCropData = partition.get(i).get(ia);
                    valueQueue.add(fPersonalLandCropData);
                    // Each row becomes a WaterUsageData tied to the log key. waterUsages and
                    // valueQueue hold the rows in the same order, which is what lets server keys
                    // be matched by position below.
                    WaterUsageData waterUsageData = new WaterUsageData(keyGuid, fPersonalLandCropData.getPersonalLandGuid(), fPersonalLandCropData.getAllocatedQuantity(), fPersonalLandCropData.getRemark(), fPersonalLandCropData.getIrrigationTimes(), fPersonalLandCropData.getPersonalLand(),fPersonalLandCropData.getIsLock());
                    waterUsages[ia] = waterUsageData;
                }
                switch (entry.getKey()) {
                    case 增加: {
                        // A failed call sets isDataIssues and leaves the switch. The check after
                        // the switch then returns, skipping later batches and the final reset,
                        // while earlier batches stay marked 无操作.
                        ResultT<List<UUID>> resultT = WebService.instance().insertWaterUsages(this, keyGuid, waterUsages);
                        if (resultT.isFail()) {
                            runOnUiThread(() -> Messages.onError(this, resultT.getMessage()));
                            isDataIssues = true;
                            break;
                        }
                        for (int ia = 0; ia < valueQueue.size(); ia++) {
                            FPersonalLandCropData p = valueQueue.get(ia);
                            FPersonalLandCropData tempData = new FPersonalLandCropData(p);
                            // Server keys are matched to rows by position. The returned list must
                            // be in the same order as waterUsages and at least as long.
                            tempData.setKeyGuid(resultT.getBody().get(ia));
                            tempData.setDataStatus(EDataStatus.无操作);
                            viewMode.updatePersonalLandCrops(tempData);
                        }
                    }
                    break;
                    case 修改: {
                        // Modified rows are sent under their own server keys, without the log key.
                        FWaterUsageOnly[] fWaterUsageOnlies = new FWaterUsageOnly[valueQueue.size()];
                        for (int ia = 0; ia < valueQueue.size(); ia++) {
                            FPersonalLandCropData fPersonalLandCropData = partition.get(i).get(ia);
                            fWaterUsageOnlies[ia] = new FWaterUsageOnly(fPersonalLandCropData.getKeyGuid(), fPersonalLandCropData.getAllocatedQuantity(), fPersonalLandCropData.getRemark(), fPersonalLandCropData.getIrrigationTimes(), fPersonalLandCropData.getPersonalLand(),fPersonalLandCropData.getIsLock());
                        }
                        ResultT<Boolean> resultT = WebService.instance().modifyWaterUsages(this, fWaterUsageOnlies);
                        if (resultT.isFail()) {
                            runOnUiThread(() -> Messages.onError(this, resultT.getMessage()));
                            isDataIssues = true;
                            break;
                        }
                        for (FPersonalLandCropData valueDatum : valueQueue) {
                            FPersonalLandCropData p = new FPersonalLandCropData(valueDatum);
                            p.setDataStatus(EDataStatus.无操作);
                            viewMode.updatePersonalLandCrops(p);
                        }
                    }
                    break;
                    case 删除: {
                        // Deleted rows are sent by server key only. After success they are marked
                        // 无操作 locally like the other groups.
                        UUID[] deleted = new UUID[valueQueue.size()];
                        for (int ia = 0; ia < valueQueue.size(); ia++) {
                            FPersonalLandCropData p = valueQueue.get(ia);
                            deleted[ia] = p.getKeyGuid();
                        }
                        ResultT<Boolean> resultT = WebService.instance().deleteWaterUsages(this, deleted);
                        if (resultT.isFail()) {
                            runOnUiThread(() -> Messages.onError(this, resultT.getMessage()));
                            isDataIssues = true;
                            break;
                        }
                        for (FPersonalLandCropData valueDatum : valueQueue) {
                            FPersonalLandCropData p = new FPersonalLandCropData(valueDatum);
                            p.setDataStatus(EDataStatus.无操作);
                            viewMode.updatePersonalLandCrops(p);
                        }
                    }
                    break;
                    default:
                        runOnUiThread(() -> Messages.onError(this, getString(R.string.alertDialog_unsupported_status)));
                        isDataIssues = true;
                        break;
                }
                // k holds i + 1 in a final variable for the lambda: after the second of three
                // batches the bar shows 2 of 3.
                final int k = i + 1;
                if (isDataIssues) {
                    return;
                } else {
                    runOnUiThread(() -> binding.progressBar.setProgress(k));
                }
            }
        }
        // Reached only when every group finished without a stop or a failure. Local data is reset,
        // and progress is cleared both on screen and in DataStore.
        viewMode.resetting();
        runOnUiThread(() -> {
            binding.progressBar.setMax(0);
            binding.progressBar.setProgress(0);
            DataStore.setProgressProgress(this, 0);
            DataStore.setProgressMax(this, 0);
        });
        runOnUiThread(() -> Messages.onInfo(this, getString(R.string.alertDialog_submitted_successfully)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Progress is saved on pause and read back in onResume, so the bar keeps its position
        // while the screen is away.
        DataStore.setProgressProgress(this, binding.progressBar.getProgress());
        DataStore.setProgressMax(this, binding.progressBar.getMax());
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.progressBar.setMax(DataStore.getProgressMax(this));
        binding.progressBar.setProgress(DataStore.getProgressProgress(this));
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }
    @Override
    public void Cache(Activity activity) {
        // The six lookups run one after another through runOnSingleThread. Their return values are
        // ignored, so the calls are made only for their effect inside WebService.
        runOnSingleThread(()->{
            WebService.instance().getQuotaSequences(activity, category);
            WebService.instance().GetWaterIntakes(activity);
            WebService.instance().getAreasByUser(activity);
            WebService.instance().getWaterGroups(activity);
            WebService.instance().getCrops(activity);
            WebService.instance().GetWaterIndexs(activity);
        });
    }
}
