/*
 * Lists well pump cards page by page and filters them by search text, area, card status, online
 * state and whether a card number is present. The filter fields hold the current choices; the load
 * listener reads them on every page request, and each filter change calls refresh. Two result
 * launchers share the work of keeping the list current: startForResult goes to the login check and
 * refreshes the whole list on RESULT_OK. The other goes to the adapter for the detail screen, and
 * on RESULT_OK refetches only the returned card. The first load starts from the login check's
 * callback.
 */
package com.calvedor.irrigation.ui.wellPumpControl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.base.Strings;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityWellPumpControlBinding;
import com.calvedor.irrigation.interceptors.LoginNavigationCallback;
import com.calvedor.irrigation.models.ECardStatus;
import com.calvedor.irrigation.models.FCardDetailWithELEWell;
import com.calvedor.irrigation.models.PageT;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.tools.LoginConfig;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.tools.ScrollSelections;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * The path must match the one built in show().
 */
@Route(path = "/app/wellPump_control")
public class WellPumpControlActivity extends ActivityBase {
    private ActivityWellPumpControlBinding binding;
    /**
     * Last confirmed search text, used to prefill the search sheet; page loads read the select
     * button's text instead.
     */
    private String condition = null;
    private WellPumpControlAdapter adapter;
    private ActivityResultLauncher<Intent> startForResult;
    /**
     * These filters stay null until the user picks a value and are passed unchanged to
     * GetWellPumpControlCardDetails.
     */
    private ECardStatus status ;
    private Boolean isNoNull;
    private Boolean onlineStatus;
    private Integer areaId;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.wellPumpControl);
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }

    /**
     * Navigation goes through ARouter with LoginNavigationCallback, using the enter and exit
     * animations.
     */
    public static void show(Context context) {
        ARouter.getInstance()
                .build("/app/wellPump_control")
                .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                .navigation(context, new LoginNavigationCallback());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWellPumpControlBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);

        // Handed to LoginConfig.checkLogin, so a RESULT_OK from the activity it starts reloads the
        // whole list.
        startForResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                a -> {
                    if (a.getResultCode() == RESULT_OK) {
                        binding.waterUserSurveyLogs.refresh();
                    }
                }
        );

        // Given to the adapter to open card detail screens; their result names the card and row to
        // update.
        final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        final int index = result.getData().getIntExtra("index",-1);
                        final String cardGuid = result.getData().getStringExtra("cardGuid");
                        // If either extra is missing the row cannot be located, so the whole list
                        // is reloaded instead.
                        if(Strings.isNullOrEmpty(cardGuid)||index==-1){
                            binding.waterUserSurveyLogs.refresh();
                            return;
                        }
                        // Only the changed card is refetched, then passed with its row index to
                        // adapter.setLogicItem; a failed fetch shows the error and marks loading
                        // as not finished.
                        new Thread(() -> {
                            ResultT<FCardDetailWithELEWell> logicItemResponse = WebService.instance().GetWellPumpControlCardDetail(WellPumpControlActivity.this, UUID.fromString(cardGuid));
                            if (logicItemResponse.isFail()) {
                                runOnUiThread(() -> {
                                    Messages.onError(WellPumpControlActivity.this, logicItemResponse.getMessage());
                                    if (binding != null) binding.waterUserSurveyLogs.setLoadEnd(false);
                                });
                                return;
                            }
                            runOnUiThread(() -> adapter.setLogicItem(logicItemResponse.getBody(), index));
                        }).start();

                    }
                });

        binding.waterUserSurveySelect.requestFocus();
        // The bottom sheet's search action and its confirm button both store the text, copy it to
        // the select button, refresh and dismiss.
        binding.waterUserSurveySelect.setOnClickListener(v -> PopupDialogs.showBottomSheetDialog(this, R.layout.well_pump_survey_activity_search, (d, sheetView) -> {
            //设置搜索框
            EditText select = sheetView.findViewById(R.id.select);
            select.requestFocus();
            // Posting defers the block until after the current pass, so the previous condition is
            // restored with the cursor at its end and the soft keyboard is requested on the
            // focused field.
            select.post(() -> {
                select.requestFocus();
                select.setText(condition);
                select.setSelection(select.getText().length());
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(select, InputMethodManager.SHOW_IMPLICIT);
            });
            select.setOnEditorActionListener((v1, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    condition = select.getText().toString();
                    this.binding.waterUserSurveySelect.setText(condition);
                    this.binding.waterUserSurveyLogs.refresh();
                    d.dismiss();
                    return true;
                }
                return false;
            });
            PopupDialogs.showClearButton(select);
            sheetView.findViewById(R.id.determine).setOnClickListener(v1 -> {
                condition = select.getText().toString();
                this.binding.waterUserSurveySelect.setText(condition);
                this.binding.waterUserSurveyLogs.refresh();
                d.dismiss();
            });
        }));

        adapter = new WellPumpControlAdapter(WellPumpControlActivity.this, activityResultLauncher, binding.waterUserSurveyLogs);
        binding.waterUserSurveyLogs.setAdapter(adapter);
        // Each page request sends the select button's text, with an empty string turned into null,
        // plus every current filter and the page number.
        binding.waterUserSurveyLogs.setOnLoadListener(page -> new Thread(() -> {
            ResultT<PageT<FCardDetailWithELEWell>> response = WebService.instance().GetWellPumpControlCardDetails(WellPumpControlActivity.this, Objects.equals(binding.waterUserSurveySelect.getText().toString(), "") ? null : binding.waterUserSurveySelect.getText().toString(),
                    areaId, status, onlineStatus, isNoNull, page);
            if (response.isFail()) {
                runOnUiThread(() -> {
                    Messages.onError(WellPumpControlActivity.this, response.getMessage());
                    if (binding != null) binding.waterUserSurveyLogs.setLoadEnd(false);
                });
                return;
            }
            List<FCardDetailWithELEWell> logicCards = response.getBody().getItems();
            runOnUiThread(() -> {
                if (binding != null) {
                    adapter.addToList(logicCards);
                    // An empty page marks the end, so a filter with 20 matches stops loading once
                    // a page comes back with no items.
                    binding.waterUserSurveyLogs.setLoadEnd(logicCards.isEmpty());
                }
            });
        }).start());

        // The area picker is opened from a new thread, and its callback posts the label, areaId
        // update and refresh to the UI thread.
        binding.selectArea.setOnClickListener(v -> new Thread(() -> ScrollSelections.areaSelectShow(this, (d) -> {
            runOnUiThread(() -> {
                binding.selectArea.setText(d.getName());
                areaId = d.getAreaID();
                binding.waterUserSurveyLogs.refresh();
            });
        }, null, null, false, null)).start());

        binding.selectStatus.setOnClickListener(v -> new Thread(() -> ScrollSelections.cardStateSelectShow(this, (s) -> {
                    status = s;
                    runOnUiThread(() -> {binding.selectStatus.setText(status.name());});
                    binding.waterUserSurveyLogs.refresh();
                }, null, null)).start());

        // A null choice means no online filter and is shown with the unrestricted label instead of
        // online or offline.
        binding.selectIsOnLine.setOnClickListener(v-> ScrollSelections.isOnLineSelectShow(this, (it) -> {
            onlineStatus = it;
            if (onlineStatus != null) {
                binding.selectIsOnLine.setText(onlineStatus ? "上线" : "下线");
            } else {
                binding.selectIsOnLine.setText("不限上线状态");
            }
            binding.waterUserSurveyLogs.refresh();
        }, "选择上线状态",null));

        // Same pattern as the online filter, with null meaning cards with and without a number are
        // both listed.
        binding.selectIsNoNull.setOnClickListener(v -> ScrollSelections.isNoNullSelectShow(this, (it) -> {
            isNoNull = it;
            if (isNoNull != null) {
                binding.selectIsNoNull.setText(isNoNull ? "有卡号" : "无卡号");
            } else {
                binding.selectIsNoNull.setText("不限有无卡号");
            }
            binding.waterUserSurveyLogs.refresh();

        }, "选择卡号状态",null));

        // The list is first loaded only from this callback, so no page request is made before the
        // login check completes.
        LoginConfig.checkLogin(this, startForResult, () -> {
            binding.waterUserSurveyLogs.refresh();
        });


    }

}
