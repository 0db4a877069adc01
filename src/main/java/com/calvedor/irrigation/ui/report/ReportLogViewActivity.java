/*
 * Shows one surface-water log in two swipeable tabs and lets the user start editing it from the
 * options menu. show() routes here with the log's GUID and state as string extras, and onCreate
 * injects them and builds the pager only when a GUID is present. The update item reads the local
 * draft through ViewMode on a background thread. It then reopens the report screen directly, asks
 * before discarding another draft, or resets the draft and copies this log into it first. Data
 * calls run through runOnSingleThread, while dialogs and navigation are posted back with
 * runOnUiThread.
 */
package com.calvedor.irrigation.ui.report;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityReportLogViewBinding;
import com.calvedor.irrigation.interceptors.LoginNavigationCallback;
import com.calvedor.irrigation.models.ELogState;
import com.calvedor.irrigation.models.FSurfaceWaterLogData;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;

import java.lang.reflect.Method;
import java.util.Objects;
import java.util.UUID;

@Route(path = "/app/report_log_view")
public class ReportLogViewActivity extends ActivityBase {

    private ActivityReportLogViewBinding binding;

    /**
     * Sends the GUID in its string form and the state as the enum constant's name(), which is the
     * form onOptionsItemSelected compares eLogState against.
     */
    public static void show(@NonNull Activity from, @NonNull UUID logGuid, @NonNull ELogState eLogState) {
        ARouter.getInstance().build("/app/report_log_view")
                .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                .withString("logGuidString", String.valueOf(logGuid))
                .withString("eLogState", eLogState.name())
                .navigation(from, new LoginNavigationCallback());
    }

    /**
     * Set by ARouter.inject in onCreate; if the screen opens without this extra it stays null, and
     * no tabs are built.
     */
    @Autowired
    public String logGuidString;

    @Autowired
    public String eLogState;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.record_viewing);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportLogViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must come before the null check below, because until it runs both route fields
        // are still unset.
        ARouter.getInstance().inject(this);

        if (logGuidString != null) {
            // UUID.fromString throws IllegalArgumentException on a malformed string, so a bad
            // extra ends onCreate with an exception.
            UUID logGuid = UUID.fromString(logGuidString);
            binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
                @Override
                public Fragment createFragment(int position) {
                    switch (position) {
                        case 0:
                            // Each page gets the GUID through its constructor;
                            // ReportLogViewFragment also stores it in its arguments so that a
                            // restored page can read it back.
                            return new ReportLogViewFragment(logGuid);
                        default:
                            return new ReportLogPersonalLandCropFragment(logGuid);
                    }
                }

                @Override
                public int getItemCount() {
                    return 2;
                }
            });
            // Tab titles use the same positions as createFragment: 0 is base info and 1 is water
            // detail. attach() then ties tab selection to paging.
            new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    switch (position) {
                        case 0:
                            tab.setText(R.string.base_info);
                            break;
                        case 1:
                            tab.setText(R.string.water_detail);
                            break;
                    }
                }
            }).attach();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.report_log_view_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // 通过反射让溢出菜单显示图标
    @SuppressLint("PrivateApi")
    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        if (menu != null) {
            // The reflective call is made only for menus whose runtime class is named MenuBuilder.
            // Any failure is printed, and the menu still opens through the base call.
            if (menu.getClass().getSimpleName().equalsIgnoreCase("MenuBuilder")) {
                try {
                    Method method = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", boolean.class);
                    method.setAccessible(true);
                    method.invoke(menu, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.update) {
            // Without both route values there is no log to edit, so the item falls through to the
            // base handler.
            if (logGuidString == null || eLogState == null) {
                return super.onOptionsItemSelected(item);
            }
            // A log in state 審核通过 is not opened for editing; the user gets a notice and the event
            // is consumed.
            if (eLogState.equals(ELogState.审核通过.name())) {
                Messages.onInfo(this, getString(R.string.modification_prompt));
                return true;
            }

            ViewMode viewMode = new ViewModelProvider(this).get(ViewMode.class);
            UUID uuid = UUID.fromString(logGuidString);
            runOnSingleThread(() -> {
                // The draft lookup runs off the UI thread, and its result selects one of four
                // branches.
                FSurfaceWaterLogData draft = viewMode.getSurfaceWaterLog();
                // With no local draft, this log is copied into the draft under a waiting dialog,
                // and then the report screen opens.
                if (draft == null) {
                    runOnUiThread(() -> {
                        PopupDialogs.WaitingDialog dialog = PopupDialogs.showWaiting(this, getString(R.string.wait_text));
                        runOnSingleThread(() -> {
                            viewMode.insertSurfaceWaterLogs(this, uuid);
                            runOnUiThread(() -> {
                                dialog.close();
                                ARouter.getInstance().build("/app/report")
                                        .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                                        .navigation(this, new LoginNavigationCallback());
                            });
                        });
                    });
                } else if (draft.getIsSubmit() || (draft.getKeyGuid() != null && Objects.equals(draft.getKeyGuid(), uuid))) {
                    // A submitted draft, or a draft already keyed to this log's GUID, opens as it
                    // is, with nothing copied.
                    runOnUiThread(() -> ARouter.getInstance().build("/app/report")
                            .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                            .navigation(this, new LoginNavigationCallback()));
                } else if ((viewMode.getSurfaceWaterLogByDataStatusExists() == 1) || (viewMode.getPersonalLandCropsByDataStatusExists() == 1)) {
                    runOnUiThread(() -> {
                        PopupDialogs.showConfirm(this, PopupDialogs.Kind.Warn, getString(R.string.alertDialog_prompted), getString(R.string.log_fragment_prompt_update), () -> {
                            runOnSingleThread(() -> {
                                // The reset finishes before the waiting dialog and the copy,
                                // because the copy runs in a task that is posted later from the UI
                                // thread.
                                viewMode.resetting();
                                runOnUiThread(() -> {
                                    PopupDialogs.WaitingDialog dialog1 = PopupDialogs.showWaiting(this, getString(R.string.wait_text));
                                    runOnSingleThread(() -> {
                                        viewMode.insertSurfaceWaterLogs(this, uuid);
                                        runOnUiThread(() -> {
                                            dialog1.close();
                                            ARouter.getInstance().build("/app/report")
                                                    .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                                                    .navigation(this, new LoginNavigationCallback());
                                        });
                                    });
                                });
                            });
                            return true;
                        });
                    });
                } else {
                    // In every other case the draft is reset without a prompt, on this background
                    // thread, before the copy.
                    viewMode.resetting();
                    runOnUiThread(() -> {
                        PopupDialogs.WaitingDialog dialog = PopupDialogs.showWaiting(this, getString(R.string.wait_text));
                        runOnSingleThread(() -> {
                            viewMode.insertSurfaceWaterLogs(this, uuid);
                            runOnUiThread(() -> {
                                dialog.close();
                                runOnUiThread(() -> {
                                    ARouter.getInstance().build("/app/report")
                                            .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                                            .navigation(this, new LoginNavigationCallback());
                                });
                            });
                        });
                    });
                }
            });
        }
        // The update branch also ends here while its background work is still running, so the base
        // handler sees the item as well.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }

}
