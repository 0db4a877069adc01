/*
 * Lists water-user-survey card details in a paged list filtered by search text, area and card
 * status, and offers a menu action that starts a new survey. When the view is created, Cache
 * fetches areas and card statuses on a background thread. Each filter change updates its field or
 * label and refreshes the list. Each page load reads the search label, areaId and status at
 * request time, fetches on a new thread, and appends the results on the UI thread. startForResult,
 * used by the login check and the menu, refreshes the whole list. The adapter's own launcher can
 * instead replace a single edited card in place.
 */
package com.calvedor.irrigation.ui.waterUseSurvey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.common.base.Strings;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.FragmentWaterUserSurveyLogsBinding;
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

public class WaterUserSurveyLogsFragment extends Fragment implements MenuProvider, Precache {

    private FragmentWaterUserSurveyLogsBinding binding;

    private ActivityResultLauncher<Intent> startForResult;

    /**
     * Set from the search dialog and copied into the search label. Page loads read the label text,
     * not this field.
     */
    private String condition = null;
    /**
     * Collects every loaded page's items alongside the adapter. It is recreated only in
     * onViewCreated.
     */
    private List<FCardDetail> logCardDetails;

    /**
     * Both filters start null until picked and are passed as they are to GetCardDetails on every
     * page load.
     */
    private Integer areaId;
    private ECardStatus status;

    /**
     * Kept as a field so the single-card result callback can replace an item at a given position.
     */
    private WaterUserSurveyLogsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWaterUserSurveyLogsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = getActivity();
        if (activity == null) return;

        // Starts the area and status fetch before any picker can be opened.
        Cache(activity);

        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) binding.waterUserSurveyLogs.refresh();
        });

        // Tied to the view lifecycle at RESUMED, so the menu shows only while the view is resumed
        // and is removed with the view without an explicit call.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        // Reload only the edited card when its guid and position come back, otherwise refresh the whole list
        ActivityResultLauncher<Intent> activityResultLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        resultCall -> {
                            if (resultCall.getResultCode() == Activity.RESULT_OK) {
                                Intent data = resultCall.getData();
                                // -1 is the default when no index comes back. For example, a
                                // result with a cardGuid but no index falls back to a full
                                // refresh. A non-empty guid must parse as a UUID.
                                int index = data.getIntExtra("index", -1);
                                String cardGuid = data.getStringExtra("cardGuid");
                                if (Strings.isNullOrEmpty(cardGuid) || index == -1) binding.waterUserSurveyLogs.refresh();
                                else new Thread(() -> {
                                    ResultT fCardDetailResultT = WebService.instance()
                                            .GetCardDetail(getContext(), UUID.fromString(cardGuid));
                                    if (fCardDetailResultT.isFail()) {
                                        activity.runOnUiThread(() -> {
                                            Messages.onError(getContext(), fCardDetailResultT.getMessage());
                                            if (binding != null) binding.waterUserSurveyLogs.setLoadEnd(false);
                                        });
                                        return;
                                    }

                                    // Replaces the card at the returned position with the freshly
                                    // fetched detail instead of reloading all pages.
                                    activity.runOnUiThread(() -> adapter.setLogicItem((FCardDetail) fCardDetailResultT.getBody(), index));
                                }).start();
                            }
                        });

        binding.waterUserSurveySelect.requestFocus();
        binding.waterUserSurveySelect.setOnClickListener(v -> {
            PopupDialogs.showBottomSheetDialog(getContext(), R.layout.water_user_survey_activity_search,
                    (dialog, selectionView) -> {
                        EditText editText = selectionView.findViewById(R.id.select);
                        editText.requestFocus();
                        // Posting waits until the dialog view is attached before focusing again
                        // and asking for the soft keyboard.
                        editText.post(() -> {
                            editText.requestFocus();
                            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                        });
                        editText.setOnEditorActionListener((tv, actionId, event) -> {
                            // Only the keyboard's search action applies the filter. Other actions
                            // return false and fall through to default handling.
                            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                            condition = editText.getText().toString();
                            binding.waterUserSurveyLogs.refresh();
                            binding.waterUserSurveySelect.setText(condition);
                            dialog.dismiss();
                            return true;
                        });
                        PopupDialogs.showClearButton(editText);

                        // The confirm button applies the typed text exactly as the search action
                        // does.
                        selectionView.findViewById(R.id.determine).setOnClickListener(v1 -> {
                            condition = editText.getText().toString();
                            binding.waterUserSurveyLogs.refresh();
                            binding.waterUserSurveySelect.setText(condition);
                            dialog.dismiss();
                        });
                    });
        });

        logCardDetails = new ArrayList<>();
        adapter = new WaterUserSurveyLogsAdapter(activity, activityResultLauncher, binding.waterUserSurveyLogs);
        binding.waterUserSurveyLogs.setAdapter(adapter);
        binding.waterUserSurveyLogs.setOnLoadListener(page -> {
            new Thread(() -> {
                ResultT dataResult = WebService.instance().GetCardDetails(getContext(),
                        Objects.equals(binding.waterUserSurveySelect.getText().toString(), "") ? null : binding.waterUserSurveySelect.getText().toString()
                        , areaId, status, page);
                if (dataResult.isFail()) {
                    activity.runOnUiThread(() -> {
                        Messages.onError(activity, dataResult.getMessage());
                        if (binding != null) binding.waterUserSurveyLogs.setLoadEnd(false);
                    });
                    return;
                }

                // The list is taken on the worker thread and captured for the UI-thread update
                // below.
                List<FCardDetail> list = ((PageT) dataResult.getBody()).getItems();
                activity.runOnUiThread(() -> {
                    if (binding == null) return;

                    adapter.addToList(list);
                    logCardDetails.addAll(list);
                    binding.waterUserSurveyLogs.setLoadEnd(list.isEmpty());
                });
            }).start();
        });

        // The area picker is started from a new thread. The chosen area's label, the areaId and
        // the refresh are all posted to the UI thread together.
        binding.selectArea.setOnClickListener(v -> new Thread(() -> ScrollSelections.areaSelectShow(getActivity(), selectData -> {
            getActivity().runOnUiThread(() -> {
                binding.selectArea.setText(selectData.getName());
                areaId = selectData.getAreaID();
                binding.waterUserSurveyLogs.refresh();
            });
        }, null, null, false, null)).start());

        binding.selectStatus.setOnClickListener(v ->
                new Thread(() -> ScrollSelections.cardStateSelectShow(getActivity(), selectData -> {
                    // The status is stored before refresh, so the next page load already filters
                    // by the new status.
                    this.status = selectData;
                    getActivity().runOnUiThread(() -> binding.selectStatus.setText(this.status.name()));
                    binding.waterUserSurveyLogs.refresh();
                }, null, null)).start());

        // The first list load waits for the login check. startForResult is used when that check
        // has to start another screen.
        LoginConfig.checkLogin(getContext(), startForResult, () -> binding.waterUserSurveyLogs.refresh());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending page and card callbacks check for a null binding and skip their view updates.
        this.binding = null;
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        // The size guard keeps the menu from being inflated twice.
        if (menu.size() == 0) menuInflater.inflate(R.menu.water_user_survey_menu, menu);
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        FragmentActivity activity = getActivity();
        if (activity == null) return false;

        // Null arguments start a blank survey. A RESULT_OK return refreshes the list through
        // startForResult. False is returned even though the launch is done.
        startForResult.launch(SubmitWaterUserSurveyActivity.buildStartIntent(activity, null, null));
        return false;
    }

    @Override
    public void Cache(Activity activity) {
        // Both requests run one after the other on a single thread, and their return values are
        // discarded here.
        new Thread(() -> {
            WebService.instance().getAreasByUser(activity);
            WebService.instance().GetCardStatus(activity);
        }).start();
    }
}
