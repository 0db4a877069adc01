/*
 * Lists surface-water logs page by page and offers a menu action that opens the report screen. The
 * list asks for pages through its load listener. Each page is fetched from WebService on a worker
 * thread and appended on the UI thread, and an empty page marks the end. The first refresh goes
 * through LoginConfig.checkLogin, and the launcher refreshes again when a started activity returns
 * RESULT_OK. The menu action checks the local draft through ViewMode before it navigates.
 */
package com.calvedor.irrigation.ui.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityReportLogsBinding;
import com.calvedor.irrigation.interceptors.LoginNavigationCallback;
import com.calvedor.irrigation.models.FSurfaceWaterLogData;
import com.calvedor.irrigation.models.PageT;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.report.adapter.ReportLogsAdapter;
import com.calvedor.irrigation.ui.tools.LoginConfig;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;

@Route(path = "/app/report_logs")
public class ReportLogsActivity extends ActivityBase implements MenuProvider {

    @Override
    protected String getActivityTitle() {
        return getString(R.string.function_report_water_consume);
    }

    public static void show(@NonNull Context context) {
        ARouter.getInstance().build("/app/report_logs")
                .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                .navigation(context, new LoginNavigationCallback());
    }

    private ActivityReportLogsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = ActivityReportLogsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // registerForActivityResult has to run during creation, before the activity is started;
        // only a RESULT_OK result triggers a refresh.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                binding.logs.refresh();
            }
        });

        // The menu is shown only while the activity is RESUMED; the provider is removed when the
        // lifecycle drops below that state.
        addMenuProvider(this, this, Lifecycle.State.RESUMED);
        ReportLogsAdapter adapter = new ReportLogsAdapter(this, binding.logs);
        binding.logs.setAdapter(adapter);
        binding.logs.setOnLoadListener((page) -> runOnThread(() -> {
            ResultT result = WebService.instance().getSurfaceWaterLogsSimple(this, page);
            if (result.isFail()) {
                runOnUiThread(() -> {
                    Messages.onError(this, result.getMessage());
                    if (binding != null) {
                        // On an error the list is not marked as finished, so it can ask for the
                        // page again.
                        binding.logs.setLoadEnd(false);
                    }
                });
                return;
            }
            runOnUiThread(() -> {
                if (binding != null) {
                    adapter.addToList(((PageT) result.getBody()).getItems());
                    // Only an empty page ends loading, so the load after the last full page
                    // returns no items and then stops further requests.
                    binding.logs.setLoadEnd(((PageT) result.getBody()).getItems().isEmpty());
                }
            });
        }));

        // The refresh callback is handed to checkLogin together with the launcher, which refreshes
        // again after a RESULT_OK return.
        LoginConfig.checkLogin(this, launcher, () -> binding.logs.refresh());
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        // Inflating only into an empty menu keeps the items from being added twice if onCreateMenu
        // runs again for the same menu.
        if (menu.size() == 0) {
            menuInflater.inflate(R.menu.report_log_menu, menu);
        }
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        ViewMode viewMode = new ViewModelProvider(this).get(ViewMode.class);
        runOnThread(() -> {
            FSurfaceWaterLogData draft = viewMode.getSurfaceWaterLog();
            // With no draft, a draft without a key or a submitted draft, the report screen opens
            // without a prompt.
            if (draft == null || draft.getKeyGuid() == null || draft.getIsSubmit()) {
                runOnUiThread(() -> ARouter.getInstance().build("/app/report")
                        .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                        .navigation(this, new LoginNavigationCallback()));
            } else {
                runOnUiThread(() ->
                        PopupDialogs.showConfirm(this, PopupDialogs.Kind.Warn, getString(R.string.alertDialog_prompted), getString(R.string.log_fragment_prompt_update), () -> {
                            // The reset starts on a worker thread, and navigation is posted
                            // without waiting for the reset to finish.
                            runOnThread(viewMode::resetting);
                            runOnUiThread(() -> ARouter.getInstance().build("/app/report")
                                    .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                                    .navigation(this, new LoginNavigationCallback()));
                            return true;
                        }));
            }
        });
        // Whichever item was chosen, it runs the same draft check, and false is returned, so the
        // item is reported as not handled.
        return false;
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }

}
