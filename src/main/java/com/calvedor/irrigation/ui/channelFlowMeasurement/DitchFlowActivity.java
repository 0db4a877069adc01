/*
 * Lists ditch flow measurement records page by page, with an optional filter by ditch kind. The
 * list view asks for pages through its load listener. That listener fetches each page from the web
 * service on a background thread and gives the items to the adapter on the UI thread. Picking a
 * kind, getting an OK result back from the submit or modify screens, or passing the login check
 * all refresh the list, which starts loading again under the current filter. The menu item opens
 * the submit screen in add mode.
 */
package com.calvedor.irrigation.ui.channelFlowMeasurement;

import android.annotation.SuppressLint;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityDitchFlowBinding;
import com.calvedor.irrigation.interceptors.LoginNavigationCallback;
import com.calvedor.irrigation.models.EDitchKind;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.channelFlowMeasurement.adapter.DitchFlowAdapter;
import com.calvedor.irrigation.ui.tools.LoginConfig;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.ScrollSelections;

@Route(path = "/app/ditch_flow")
public class DitchFlowActivity extends ActivityBase implements MenuProvider {
    private ActivityDitchFlowBinding binding;
    private ActivityResultLauncher<Intent> startForResult;
    private ActivityResultLauncher<Intent> modifyResultLauncher;
    /**
     * Holds the current filter, where null means no filter. The picker's 不限 choice is stored as
     * null, so both mean the same thing.
     */
    private EDitchKind ekind = null;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.channel_flow_measurement);
    }

    /**
     * Navigates to this activity's route with enter and exit animations, and passes the login
     * navigation callback to the navigation.
     */
    public static void show(Context context) {
        ARouter.getInstance().build("/app/ditch_flow")
                .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                .navigation(context, new LoginNavigationCallback());
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDitchFlowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);

        // Menu items are added only while the activity is resumed.
        addMenuProvider(this, this, Lifecycle.State.RESUMED);

        // 提交注册
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only an OK result reloads the list, so a cancelled submit leaves it unchanged.
            if (result.getResultCode() == RESULT_OK) {
                binding.logs.refresh();
            }
        });

        // 修改注册
        modifyResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                binding.logs.refresh();
            }
        });

        binding.selectStatus.setOnClickListener(v -> {
            // The picker is started from a new thread. Its callback stores the chosen kind, sets
            // the label on the UI thread (empty text when the filter is null), and refreshes the
            // list.
            new Thread(() -> ScrollSelections.DitchKindSelectShow(this, ekind -> {
                this.ekind = ekind == EDitchKind.不限 ? null : ekind;
                runOnUiThread(() -> binding.selectStatus.setText(this.ekind == null ? "" : this.ekind.name()));
                binding.logs.refresh();
            }, null, null)).start();
        });

        // The adapter gets the modify launcher, so a successful edit started from a row reloads
        // the list through the second callback.
        var adapter = new DitchFlowAdapter(this, modifyResultLauncher, binding.logs);
        binding.logs.setAdapter(adapter);
        binding.logs.setOnLoadListener(page -> {
            runOnSingleThread(() -> {
                // Takes the page number supplied by the list and sends null as the kind when there
                // is no filter.
                var result = WebService.instance().GetEveryTraffics(this, ekind == null || ekind == EDitchKind.不限 ? null : ekind, page);
                if (result.isFail()) {
                    runOnUiThread(() -> {
                        Messages.onError(this, result.getMessage());
                        if (binding != null) {
                            // On failure, an error is shown and false is passed to setLoadEnd, so
                            // the list is not marked as finished.
                            binding.logs.setLoadEnd(false);
                        }
                    });
                } else {
                    runOnUiThread(() -> {
                        if (binding != null) {
                            adapter.addToList(result.getBody().getItems());
                            // An empty page passes true to setLoadEnd, and a page with any items
                            // passes false.
                            binding.logs.setLoadEnd(result.getBody().getItems().isEmpty());
                        }
                    });
                }
            });
        });

        // The first load waits for the login check. startForResult is passed to the check, so an
        // OK result from anything it launches also refreshes the list.
        LoginConfig.checkLogin(this, startForResult, () -> {
            binding.logs.refresh();
        });
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        // Inflates only into an empty menu, so rebuilding the menu does not add the items twice.
        if (menu.size() == 0) {
            menuInflater.inflate(R.menu.sub_work_order_logs_menu, menu);
        }
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        // Any selected item opens the submit screen with 新增. It is launched through
        // startForResult, so a successful submit reloads the list.
        startForResult.launch(SubmitDitchFlowActivity.buildStartIntent(this, "新增"));
        return false;
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }
}
