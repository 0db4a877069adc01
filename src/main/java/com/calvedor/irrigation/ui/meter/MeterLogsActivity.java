/*
 * Shows a paged list of water meter readings that can be filtered by free text and by area, with a
 * menu item that opens the read-meter screen. Each refresh of the meterLogs list calls the load
 * listener with a page number. That listener fetches the page from WebService on a new thread and
 * hands the items to MeterLogsAdapter on the UI thread. The search sheet and the area picker only
 * change the filter and call refresh, and the query reads the search text back from the select
 * button. Two result launchers reload the list when the login flow or a row's edit screen returns
 * RESULT_OK.
 */
package com.calvedor.irrigation.ui.meter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityMeterLogsBinding;
import com.calvedor.irrigation.interceptors.LoginNavigationCallback;
import com.calvedor.irrigation.models.FWaterMeterLog;
import com.calvedor.irrigation.models.PageT;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.Precache;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.tools.LoginConfig;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.tools.ScrollSelections;

/**
 * The route path must match the one that show builds.
 */
@Route(path = "/app/meter_log")
public class MeterLogsActivity extends ActivityBase implements MenuProvider, Precache {

    private ActivityMeterLogsBinding binding;

    /**
     * Holds the last text confirmed in the search sheet, and refills the sheet the next time it
     * opens.
     */
    private String condition = null;
    /**
     * Stays null until an area is picked, and is passed unchanged to the log query.
     */
    private Integer areaId;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.function_read_meter);
    }

    /**
     * Opens this screen through its route, with LoginNavigationCallback handling the navigation
     * outcome.
     */
    public static void show(Context context) {
        ARouter.getInstance()
                .build("/app/meter_log")
                .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                .navigation(context, new LoginNavigationCallback());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        binding = ActivityMeterLogsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 加入Actionbar中的Menu菜单
        addMenuProvider(this, this, Lifecycle.State.RESUMED);

        // Starts the area preload at once, so the areas are requested before the user opens the
        // area picker.
        Cache(this);

        // Handed to LoginConfig.checkLogin below; a RESULT_OK from whatever it launches reloads
        // the list.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK)
                        binding.meterLogs.refresh();
                });

        // Given to the adapter, whose rows open SubmitMeterActivity through it; a RESULT_OK
        // reloads the list.
        ActivityResultLauncher<Intent> adapterLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK)
                        binding.meterLogs.refresh();
                });

        // Focus goes to the select button, not to an editable field.
        binding.select.requestFocus();
        binding.select.setOnClickListener(v -> {
            PopupDialogs.showBottomSheetDialog(this, R.layout.activity_search, (bottomSheetDialog, view) -> {
                EditText select = view.findViewById(R.id.select);
                select.requestFocus();
                // The second focus request and the keyboard call are posted so that they run after
                // the sheet is shown. On the first open condition is null, which setText shows as
                // empty text.
                select.post(() -> {
                    select.requestFocus();
                    select.setText(condition);
                    // Moves the cursor to the end of the restored text.
                    select.setSelection(select.getText().length());
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(select, InputMethodManager.SHOW_IMPLICIT);
                });
                select.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // The keyboard search action and the confirm button run the same steps:
                        // store the text, mirror it into the button (the query reads it), refresh
                        // and close the sheet.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            condition = select.getText().toString();
                            binding.select.setText(condition);
                            binding.meterLogs.refresh();
                            bottomSheetDialog.dismiss();
                            return true;
                        } else
                            return false;
                    }
                });

                PopupDialogs.showClearButton(select);

                view.findViewById(R.id.determine).setOnClickListener(v2 -> {
                    condition = select.getText().toString();
                    binding.select.setText(condition);
                    binding.meterLogs.refresh();
                    bottomSheetDialog.dismiss();
                });
            });
        });

        binding.selectArea.setOnClickListener(v -> {
            // The picker is opened from a worker thread, and its callback moves back to the UI
            // thread before it changes the views or areaId.
            new Thread(() -> {
                ScrollSelections.areaSelectShow(this, (data) -> {
                    runOnUiThread(() -> {
                        binding.selectArea.setText(data.getName());
                        areaId = data.getAreaID();
                        binding.meterLogs.refresh();
                    });
                }, null, null, false, null);

            }).start();
        });

        MeterLogsAdapter adapter = new MeterLogsAdapter(this, adapterLauncher, this, binding);
        binding.meterLogs.setAdapter(adapter);
        // The list widget supplies the page on each load. On failure the error is shown and
        // setLoadEnd(false) keeps loading possible. On success the items are appended, and a page
        // with zero items marks the end of the list.
        binding.meterLogs.setOnLoadListener(page -> {
            new Thread(() -> {
                // Reads the select button's text, which both search paths keep equal to condition.
                ResultT<PageT<FWaterMeterLog>> logs = WebService.instance().getWaterMeterLogs(this,
                        binding.select.getText().toString(), areaId, page);
                if (logs.isFail())
                    runOnUiThread(() -> {
                        Messages.onError(this, logs.getMessage());
                        // The binding is tested before each list update.
                        if (binding != null)
                            binding.meterLogs.setLoadEnd(false);
                    });
                else {
                    runOnUiThread(() -> {
                        if (binding != null) {
                            adapter.addToList(logs.getBody().getItems());
                            binding.meterLogs.setLoadEnd(logs.getBody().getItems().isEmpty());
                        }
                    });
                }
            }).start();
        });

        // The initial load is left to the checkLogin callback. The launcher handed to it also
        // refreshes the list on RESULT_OK.
        LoginConfig.checkLogin(this, launcher, () -> {
            binding.meterLogs.refresh();
        });
    }

    // region MenuProvider

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.read_meter_menu, menu);
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        // Only this item is consumed: it opens the read-meter route, guarded by the same login
        // callback as show.
        if (menuItem.getItemId() == R.id.action_add_contact) {
            // 打开抄表页面
            ARouter.getInstance()
                    .build("/app/read_meter")
                    .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                    .navigation(this, new LoginNavigationCallback());
            return true;
        }

        // Returning false leaves every other item to other handlers.
        return false;
    }

    // endregion

    // region Precache

    @Override
    public void Cache(Activity activity) {
        // 加载所有的用户地区
        new Thread(() -> {
            // Fire and forget: the areas are fetched on a new thread, and the returned value is
            // not used here.
            WebService.instance().getAreasByUser(activity);
        }).start();
    }

    // endregion

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }
}
