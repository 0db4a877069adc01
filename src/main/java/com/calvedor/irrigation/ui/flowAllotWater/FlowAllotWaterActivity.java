/*
 * Shows a paged list of surface water line logs, opened through the ARouter route, with a menu
 * action that adds a new line. One launcher, startForResult, is shared by the row adapter, the
 * add-line menu item and the login check. Whichever screen it starts, a RESULT_OK reloads the
 * list. Pages are fetched through runOnSingleThread and applied on the UI thread, with a failed
 * fetch shown as an error message.
 */
package com.calvedor.irrigation.ui.flowAllotWater;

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
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityFlowAllotWaterBinding;
import com.calvedor.irrigation.interceptors.LoginNavigationCallback;
import com.calvedor.irrigation.models.PageT;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.flowAllotWater.adapter.FlowAllotWaterAdapter;
import com.calvedor.irrigation.ui.tools.LoginConfig;
import com.calvedor.irrigation.ui.tools.Messages;

@Route(path = "/app/flow_allot_water")
public class FlowAllotWaterActivity extends ActivityBase implements MenuProvider {

    private ActivityFlowAllotWaterBinding binding;
    private ActivityResultLauncher<Intent> startForResult;

    /**
     * Navigates by route path, with enter and exit animations, and passes a
     * LoginNavigationCallback to handle the navigation outcome.
     */
    public static void show(Context context) {
        ARouter.getInstance().build("/app/flow_allot_water")
                .withTransition(R.anim.animation_activity_enter,
                        R.anim.animation_activity_exit)
                .navigation(context, new LoginNavigationCallback());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);

        binding = ActivityFlowAllotWaterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With the RESUMED state, the menu is shown only while this activity is resumed.
        addMenuProvider(this, this, Lifecycle.State.RESUMED);

        // Registered in onCreate, before the activity is started, as the activity result API
        // requires; the adapter and menu only reuse this launcher.
        startForResult
                = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        binding.logs.refresh();
                    }
                });

        FlowAllotWaterAdapter adapter = new FlowAllotWaterAdapter(this, binding.logs, startForResult);
        binding.logs.setAdapter(adapter);
        binding.logs.setOnLoadListener(pageIndex -> runOnSingleThread(() -> {
            // The boolean argument is passed unchanged to the service with each page index; the
            // result is a raw ResultT, so its body is cast to PageT below.
            ResultT t = WebService.instance().getSurfaceWaterLogsSimple(this, true, pageIndex);
            if (t.isFail()) {
                runOnUiThread(() -> {
                    Messages.onError(this, t.getMessage());
                    if (this.binding != null) {
                        // On failure the list is told loading ended with false, so it is not
                        // marked as exhausted and a later load request can still fetch pages.
                        binding.logs.setLoadEnd(false);
                    }
                });
            } else {
                runOnUiThread(() -> {
                    if (this.binding == null) return;
                    adapter.addToList(((PageT) t.getBody()).getItems());
                    // As in the success path, an empty page marks the end of the data.
                    binding.logs.setLoadEnd(((PageT) t.getBody()).getItems().isEmpty());
                });
            }
        }));
        LoginConfig.checkLogin(this, startForResult, () -> {
            binding.logs.refresh();
        });
    }


    @Override
    protected String getActivityTitle() {
        return getString(R.string.flow_allot_water);
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.flow_allot_water_menu, menu);
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        // Only the add-line item is handled; any other item returns false so other menu handlers
        // can process it.
        if (menuItem.getItemId() == R.id.action_add_line) {
            startForResult.launch(SubmitLineActivity.buildStartIntent(this));
            return true;
        }
        return false;
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }
}
