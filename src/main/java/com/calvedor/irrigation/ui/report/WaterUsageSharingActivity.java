/*
 * Shows per-person land-crop water records in a list, filtered by area, crop and water group,
 * above a summary of the surface water log. Each filter choice stores its condition in a field,
 * drops the observers of the current query LiveData, builds a new query from all three conditions
 * and observes it again on the UI thread. Database work is handed to runOnSingleThread and view
 * changes go back through runOnUiThread. A batch edit mode, toggled from the options menu and held
 * in the ViewModel, shows a bar for checking, inverting, clearing and deleting records. Lock-all
 * and unlock-all menu items change every record.
 */
package com.calvedor.irrigation.ui.report;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityWaterUsageSharingBinding;
import com.calvedor.irrigation.models.EDataStatus;
import com.calvedor.irrigation.models.EWaterGroup;
import com.calvedor.irrigation.models.FAreaData;
import com.calvedor.irrigation.models.FLandKindData;
import com.calvedor.irrigation.models.FPersonalLandCropData;
import com.calvedor.irrigation.ui.report.adapter.PersonalLandCropAdapter;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.tools.ScrollSelections;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

@Route(path = "/app/water_usage_sharing")
public class WaterUsageSharingActivity extends ActivityBase {
    private ActivityWaterUsageSharingBinding binding;
    private PersonalLandCropAdapter cardAdapter;
    /**
     * ViewModel that holds queries, check state and edit state; the adapter gets the same
     * instance, so check changes made from list rows reach the same data this screen reads.
     */
    private ViewMode viewMode;
    private List<Integer> areaIds; // 条件：选中的（区）片区
    private UUID cropId; // 条件：选中的作物
    private EWaterGroup group;// 条件：选中的地类
    /**
     * LiveData of the current filtered query; it is replaced on every filter change, and its old
     * observers must be removed first so a stale query cannot keep feeding the adapter.
     */
    private LiveData<List<FPersonalLandCropData>> findCards;
    private LinearLayout layoutMenu; // 图标选项
    private boolean isEditMode; // 是否编辑模式。用于判断是否启用（修改）按钮

    @Override
    protected boolean isActivityBackEnable() { // 返回上一页
        return true;
    }

    @Override
    protected String getActivityTitle() { // 标题
        return getString(R.string.water_usage_sharing);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWaterUsageSharingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        layoutMenu = findViewById(R.id.ll_edit_bar);

        viewMode = new ViewModelProvider(this).get(ViewMode.class);
        // A null log shows zero in all four figures, each with its unit string, e.g. "0" plus the
        // unit_side text; otherwise each getter's value gets the same unit.
        viewMode.getSurfaceWaterLogsLive().observe(this, waterLog -> {
            if (waterLog == null) {
                binding.oriValue.setText("0" + getString(R.string.unit_side));
                binding.landKindTotalNumberPeople.setText("0" + getString(R.string.unit_individual));
                binding.landKindTotalLand.setText("0" + getString(R.string.unit_land));
                binding.landKindSurplusWater.setText("0" + getString(R.string.unit_side));
            } else {
                binding.oriValue.setText(waterLog.getOriValue() + getString(R.string.unit_side));
                binding.landKindTotalNumberPeople.setText(waterLog.getTotalNumberPeople() + getString(R.string.unit_individual));
                binding.landKindTotalLand.setText(waterLog.getTotalLand() + getString(R.string.unit_land));
                binding.landKindSurplusWater.setText(waterLog.getSurplusWater() + getString(R.string.unit_side));
            }
        });

        // 余水均分
        binding.landKindSurplusWaterLayout.setOnClickListener(v -> {
            // Surplus water is averaged only after the warning is confirmed, and the averaging
            // runs off the UI thread.
            PopupDialogs.showConfirm(this, PopupDialogs.Kind.Warn, getString(R.string.alertDialog_prompted), getString(R.string.alertDialog_promptInformation), () -> {
                runOnSingleThread(() -> viewMode.averageWaterVolume());
                return true;
            });
        });

        binding.usages.setLayoutManager(new LinearLayoutManager(this));
        cardAdapter = new PersonalLandCropAdapter(viewMode, this);
        binding.usages.setAdapter(cardAdapter);
        binding.usages.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // 观察地块作物表数据
        findCards = viewMode.getAllPersonalLandCropsLive(areaIds, cropId, group);
        liveObserve(findCards);

        // 打开Acitvity初始化【批量修改模式】是否显示
        runOnSingleThread(() -> {
            // 没有勾选时退出编辑模式
            int count = viewMode.getCheckCount();
            // Edit mode is read from the ViewModel, so it is switched off here when nothing is
            // checked; otherwise the batch bar could reopen with no selection.
            if (count == 0)
                viewMode.updateEditStatus(false);
        });

        runOnSingleThread(() -> {
            // The flag is read in the background, but the bar is shown through runOnUiThread
            // because Android views may only be changed on the main thread.
            isEditMode = viewMode.getIsEdit();
            runOnUiThread(() -> {
                if (isEditMode) // 显示批量修改操作按钮
                    layoutMenu.setVisibility(View.VISIBLE);
            });
        });

        // 全选
        findViewById(R.id.check_all).setOnClickListener(v -> {
            runOnSingleThread(() -> viewMode.updateCheckStatus(true));
        });
        // 全选反转
        findViewById(R.id.check_invert).setOnClickListener(v -> {
            runOnSingleThread(() -> viewMode.updateCheckInvertStatus());
        });
        // 全部不选
        findViewById(R.id.check_cancel).setOnClickListener(v -> {
            runOnSingleThread(() -> viewMode.updateCheckStatus(false));
        });
        // 删除
        findViewById(R.id.check_delete).setOnClickListener(v -> {
            runOnSingleThread(() -> {
                // The count is read off the UI thread and captured as final for the dialog lambda;
                // with 3 checked rows the message reads "3条数据".
                final int count = viewMode.getCheckCount(); // 勾选数量

                // 弹出框显示
                runOnUiThread(() -> {
                    PopupDialogs.showConfirm(v.getContext(), PopupDialogs.Kind.Warn, v.getContext().getString(R.string.alertDialog_deleteLandCrop), count + "条数据", () -> {
                        runOnSingleThread(() -> {
                            // Each checked record is deleted and then the surface water log is
                            // updated for that record, one record at a time.
                            var checkData = viewMode.getCheckFPersonalLandCropData();
                            for (FPersonalLandCropData findOne : checkData) {
                                viewMode.deletePersonalLandCrops(findOne);
                                viewMode.updateFSurfaceWaterLog(findOne);
                            }
                        });
                        return true;
                    });
                });
            });
        });

        // 区域（选择）
        binding.selectArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                runOnSingleThread(() -> {
                    ScrollSelections.sharingAreaShow(WaterUsageSharingActivity.this, viewMode, (FAreaData areaData) -> {
                        // An area ID of -1 is the choice that clears the area filter, so areaIds
                        // becomes null; any other choice filters by that area's coverage IDs.
                        areaIds = areaData.getAreaID() == -1 ? null : areaData.getCoverageIds(); // 取消片区选择（移除片区条件）

                        // 重新获取地块作物信息
                        findCards.removeObservers(WaterUsageSharingActivity.this);
                        findCards = viewMode.getAllPersonalLandCropsLive(areaIds, cropId, group);
                        runOnUiThread(() -> {

                            // 观察地块作物表数据
                            liveObserve(findCards);
                            binding.selectArea.setText(areaData.getPickerViewText());
                        });
                    });
                });
            }
        });

        // 地类（选择）
        binding.selectLandKind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                runOnSingleThread(() -> {
                    ScrollSelections.sharingLindKindShow(WaterUsageSharingActivity.this, viewMode, (FLandKindData fLandKindData) -> {
                        // One land-kind choice sets both the crop and the water group, while the
                        // area condition is left as it was.
                        cropId = fLandKindData.getCropGuid();
                        group = fLandKindData.getWaterGroup();

                        // 重新获取地块作物信息
                        findCards.removeObservers(WaterUsageSharingActivity.this);
                        findCards = viewMode.getAllPersonalLandCropsLive(areaIds, cropId, group);
                        runOnUiThread(() -> {

                            // 观察地块作物表数据
                            liveObserve(findCards);
                            binding.selectLandKind.setText(fLandKindData.getPickerViewText());
                        });
                    });
                });
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.usage_sharing_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        if (menu != null) {

            // Reflection turns on icons in the overflow menu when the menu class is MenuBuilder;
            // if the call fails, the stack trace is printed and the menu opens without icons.
            if (menu.getClass().getSimpleName().equalsIgnoreCase("MenuBuilder")) {
                try {
                    Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", boolean.class);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 批量修改
            changeMenu(menu.findItem(R.id.edit), false);
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // 全部锁定
        if (menuItem.getItemId() == R.id.lock_all) {
            runOnSingleThread(() -> {
                // Every record is first updated with status 修改 and false, then locked; unlock
                // below follows the same pattern with true.
                viewMode.updateAllPersonalLandCrops(EDataStatus.修改, false);
                viewMode.lockAllPersonalLandCrops();
            });
        }

        // 全部解锁
        else if (menuItem.getItemId() == R.id.unloc_all) {
            runOnSingleThread(() -> {
                viewMode.updateAllPersonalLandCrops(EDataStatus.修改, true);
                viewMode.unlockAllPersonalLandCrops();
            });
        }

        // 批量修改
        else if(menuItem.getItemId() == R.id.edit) {
            changeMenu(menuItem, true);
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * 批量修改
     */
    private void changeMenu(MenuItem menuItem, boolean isUpdate) {
        // Only a tap on the edit item flips the stored edit state, reads it back into isEditMode
        // and so switches batch mode.
        if(isUpdate)
            runOnSingleThread(() -> {
                boolean isEdit = viewMode.getIsEdit();
                viewMode.updateEditStatus(!isEdit);

                isEditMode = viewMode.getIsEdit();
            });

        // Queued after the flip above, so the title and the bar show the new value.
        runOnSingleThread(() -> runOnUiThread(() -> {
            // In edit mode the item offers cancellation and the bar is visible; otherwise it reads
            // "edit" and the bar is gone.
            menuItem.setTitle(getString(isEditMode ? R.string.alertDialog_cancellation : R.string.edit));
            layoutMenu.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        }));
    }

    /**
     * Observes a query with this activity as owner; callers pass the current findCards, and each
     * filter change attaches a fresh observer.
     */
    public void liveObserve(LiveData<List<FPersonalLandCropData>> findCards) {
        findCards.observe(this, fPersonalLandCropData -> {
            // 列表新增数据时向上滚动
            int itemCount = cardAdapter.getItemCount();
            // The list scrolls up only when the new list is longer than the one shown, e.g. 5
            // shown and 6 emitted gives smoothScrollBy(0, -200).
            if (itemCount != fPersonalLandCropData.size()
                    && itemCount < fPersonalLandCropData.size())
                binding.usages.smoothScrollBy(0, -200);

            // If any row is checked, the delete and clear buttons turn blue and clickable; an
            // empty list or no checks makes anyMatch false and greys them out.
            boolean matchResult = fPersonalLandCropData.stream().anyMatch(
                    p -> p.getIsCheck());
            if (matchResult) {
                ((TextView)findViewById(R.id.check_delete))
                        .setTextColor(getColor(R.color.blue_main));
                ((TextView)findViewById(R.id.check_cancel))
                        .setTextColor(getColor(R.color.blue_main));
                findViewById(R.id.check_delete).setClickable(true);
                findViewById(R.id.check_cancel).setClickable(true);
            } else {
                ((TextView)findViewById(R.id.check_delete))
                        .setTextColor(getColor(R.color.gray_400));
                ((TextView)findViewById(R.id.check_cancel))
                        .setTextColor(getColor(R.color.gray_400));
                findViewById(R.id.check_delete).setClickable(false);
                findViewById(R.id.check_cancel).setClickable(false);
            }

            // The list is submitted after the button state is set, so the adapter always shows the
            // latest emission.
            cardAdapter.submitList(fPersonalLandCropData);
        });
    }
}
