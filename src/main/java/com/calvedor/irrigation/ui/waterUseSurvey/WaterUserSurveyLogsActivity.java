/*
 * Shows a paged list of survey card records from WebService, filtered by search text, area and
 * card status. Each filter control stores its value and calls refresh on the list view. The list's
 * load listener then fetches the requested page on a background thread, using the select field's
 * text, areaId and status, and appends the rows on the UI thread. There are two result launchers.
 * startForResult handles the login check and the new-record screen, and refreshes the whole list
 * on RESULT_OK. The launcher passed to the adapter handles row edits: it reloads only the edited
 * card and replaces it at its index. Cache starts a prefetch of areas and card statuses when the
 * screen is created.
 */
package com.calvedor.irrigation.ui.waterUseSurvey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.base.Strings;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityWaterUserSurveyLogsBinding;
import com.calvedor.irrigation.interceptors.LoginNavigationCallback;
import com.calvedor.irrigation.models.ECardStatus;
import com.calvedor.irrigation.models.FCardDetail;
import com.calvedor.irrigation.models.PageT;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.Precache;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.tools.LoginConfig;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.tools.ScrollSelections;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * The route string must match the path built in show, since ARouter resolves navigation by it.
 */
@Route(path = "/app/water_userSurvey_logs")
public class WaterUserSurveyLogsActivity extends ActivityBase implements MenuProvider, Precache {
    private ActivityWaterUserSurveyLogsBinding binding;
    private WaterUserSurveyLogsAdapter adapter;
    /**
     * Last text confirmed in the search sheet, null until the first search; it only pre-fills the
     * sheet, because page loads read the select field's text instead.
     */
    private String condition = null;
    private ActivityResultLauncher<Intent> startForResult;
    private Integer areaId;
    /**
     * Receives every page appended to the adapter, in the same order.
     */
    private List<FCardDetail> logCardDetails;
    /**
     * Null until a status is picked, and passed unchanged to GetCardDetails.
     */
    private ECardStatus status;

    /**
     * Navigates by route with enter and exit animations; the navigation outcome goes to a
     * LoginNavigationCallback.
     */
    public static void show(Context context) {
        ARouter
                .getInstance()
                .build("/app/water_userSurvey_logs")
                .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                .navigation(context, new LoginNavigationCallback());
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.water_use_survey);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        binding = ActivityWaterUserSurveyLogsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Starts the area and status prefetch before either picker can be opened.
        Cache(this);

        // On RESULT_OK from login or from a new record, the whole list reloads; other result codes
        // are ignored.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                binding.waterUserSurveyLogs.refresh();
            }
        });

        // Binding the provider to RESUMED adds the menu only while the activity is resumed.
        addMenuProvider(WaterUserSurveyLogsActivity.this, WaterUserSurveyLogsActivity.this, Lifecycle.State.RESUMED);

        // The adapter launches this with a card id and list position when a row is tapped.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        int index = result.getData().getIntExtra("index", -1);
                        String cardGuid = result.getData().getStringExtra("cardGuid");

                        // A missing index defaults to -1. For example, a result with no "index"
                        // extra, or with an empty cardGuid, falls back to a full refresh.
                        if (Strings.isNullOrEmpty(cardGuid) || index == -1) {
                            binding.waterUserSurveyLogs.refresh();
                            return;
                        }

                        // The card is fetched off the UI thread; only the dialog and adapter
                        // updates hop back to it.
                        new Thread(() -> {
                            ResultT<FCardDetail> logData = WebService.instance().GetCardDetail(WaterUserSurveyLogsActivity.this, UUID.fromString(cardGuid));
                            if (logData.isFail()) {
                                runOnUiThread(
                                        () -> {
                                            Messages.onError(WaterUserSurveyLogsActivity.this, logData.getMessage());
                                            if (binding != null) {
                                                binding.waterUserSurveyLogs.setLoadEnd(false);
                                            }
                                        });
                                return;
                            }

                            runOnUiThread(() -> {
                                // Replaces only the row at the position captured when the row was
                                // bound, so the rest of the list keeps its scroll and loaded
                                // pages.
                                adapter.setLogicItem(logData.getBody(), index);
                            });
                        }).start();
                    }
                });

        binding.waterUserSurveySelect.requestFocus();
        binding.waterUserSurveySelect.setOnClickListener(v ->
                PopupDialogs.showBottomSheetDialog(this, R.layout.water_user_survey_activity_search, (dialog, view) -> {
                    EditText editText = view.findViewById(R.id.select);
                    editText.requestFocus();
                    // Posted so it runs after the sheet's view is attached. setSelection puts the
                    // cursor after the restored text; for example, "abc" gives position 3.
                    editText.post(() -> {
                        editText.requestFocus();
                        editText.setText(condition);
                        editText.setSelection(editText.getText().length());
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    });

                    // The keyboard search key and the confirm button do the same four steps: store
                    // condition, mirror it into the select field that page loads read, refresh,
                    // and dismiss.
                    editText.setOnEditorActionListener((textView, actionId, event) -> {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            condition = editText.getText().toString();
                            binding.waterUserSurveySelect.setText(condition);
                            binding.waterUserSurveyLogs.refresh();
                            dialog.dismiss();
                            return true;
                        }
                        // Actions other than search return false, so the editor's default handling
                        // still applies.
                        return false;
                    });

                    PopupDialogs.showClearButton(editText);
                    view.findViewById(R.id.determine).setOnClickListener(x -> {
                        condition = editText.getText().toString();
                        binding.waterUserSurveySelect.setText(condition);
                        binding.waterUserSurveyLogs.refresh();
                        dialog.dismiss();
                    });
                }));

        logCardDetails = new ArrayList<>();
        adapter = new WaterUserSurveyLogsAdapter(this, launcher, binding.waterUserSurveyLogs);
        binding.waterUserSurveyLogs.setAdapter(adapter);
        // Runs each page request on a new thread. An empty select field is sent as null, for
        // example "" becomes null while "abc" is sent as is.
        binding.waterUserSurveyLogs.setOnLoadListener(page ->
                new Thread(() -> {
                    ResultT<PageT<FCardDetail>> listData =
                            WebService.instance().GetCardDetails(WaterUserSurveyLogsActivity.this,
                                    Objects.equals(binding.waterUserSurveySelect.getText().toString(), "") ? null : binding.waterUserSurveySelect.getText().toString(),
                                    areaId,
                                    status,
                                    page);

                    if (listData.isFail()) {
                        runOnUiThread(
                                () -> {
                                    Messages.onError(WaterUserSurveyLogsActivity.this, listData.getMessage());
                                    if (binding != null) {
                                        binding.waterUserSurveyLogs.setLoadEnd(false);
                                    }
                                });
                        return;
                    }

                    // Reached only on success, so the body is read without a failure check.
                    List<FCardDetail> cardDetails = listData.getBody().getItems();
                    runOnUiThread(() -> {
                        if (binding != null) {
                            adapter.addToList(cardDetails);
                            logCardDetails.addAll(cardDetails);
                            // An empty page sets load end to true; a non-empty page sets it to
                            // false. A failed request also sets false.
                            binding.waterUserSurveyLogs.setLoadEnd(cardDetails.isEmpty());
                        }
                    });
                }).start());

        // The picker runs on a background thread. Its callback switches to the UI thread before
        // updating the label, areaId and the list.
        binding.selectArea.setOnClickListener(v ->
                new Thread(() ->
                        ScrollSelections.areaSelectShow(this,
                                area -> runOnUiThread(() -> {
                                    binding.selectArea.setText(area.getName());
                                    this.areaId = area.getAreaID();
                                    binding.waterUserSurveyLogs.refresh();
                                }),
                                null,
                                null,
                                false,
                                null))
                        .start()
        );

        binding.selectStatus.setOnClickListener(v ->
                new Thread(() ->
                        ScrollSelections.cardStateSelectShow(WaterUserSurveyLogsActivity.this,
                                fCardStatus -> {
                                    // The status is stored before the label update is posted, so
                                    // the refresh that follows already uses the new filter.
                                    status = fCardStatus;
                                    runOnUiThread(() -> binding.selectStatus.setText(status.name()));
                                    binding.waterUserSurveyLogs.refresh();
                                },
                                null, null))
                        .start()
        );

        // The first list load happens through this callback once checkLogin completes;
        // startForResult is handed over for its login flow.
        LoginConfig.checkLogin(this, startForResult, () -> binding.waterUserSurveyLogs.refresh());
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        // The size check keeps a repeated call from inflating the same menu items a second time.
        if (menu.size() == 0) {
            menuInflater.inflate(R.menu.water_user_survey_menu, menu);
        }
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        // Every menu item opens the submit screen with no card id and no position, that is, as a
        // new record; its RESULT_OK reloads the list.
        Intent intent = SubmitWaterUserSurveyActivity.buildStartIntent(WaterUserSurveyLogsActivity.this, null, null);
        startForResult.launch(intent);
        return false;
    }

    @Override
    public void Cache(Activity activity) {
        // The two results are discarded; the calls are made only for what WebService does with
        // them.
        new Thread(() -> {
            WebService.instance().getAreasByUser(activity);
            WebService.instance().GetCardStatus(activity);
        }).start();
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }
}
