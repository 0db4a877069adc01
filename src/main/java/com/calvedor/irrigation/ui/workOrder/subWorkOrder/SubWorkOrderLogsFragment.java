/*
 * Lists the work orders created by the current user, page by page, filtered by an optional state
 * and an optional search text held in no. Changing either filter sets its field and refreshes the
 * list, which makes the load listener run again. The listener queries the server on a new thread
 * and appends each page until an empty page marks the end. Two result launchers refresh the list
 * when the new-order form or the modify screen returns RESULT_OK. The toolbar menu, tied to the
 * view lifecycle, opens the new-order form.
 */
package com.calvedor.irrigation.ui.workOrder.subWorkOrder;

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
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.FragmentSubWorkOrderLogsBinding;
import com.calvedor.irrigation.models.EWorkOrderState;
import com.calvedor.irrigation.models.FWorkOrder;
import com.calvedor.irrigation.models.PageT;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.tools.LoginConfig;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.tools.ScrollSelections;

import java.util.Objects;

public class SubWorkOrderLogsFragment extends Fragment implements MenuProvider {
    private FragmentSubWorkOrderLogsBinding binding;
    /**
     * Used both by the menu to open the new-order form and by the login check.
     */
    private ActivityResultLauncher<Intent> startForResult;

    /**
     * 搜索条件
     */
    private EWorkOrderState state;
    private String no;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentSubWorkOrderLogsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = getActivity();

        if (activity == null) {
            return;
        }

        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                binding.logs.refresh();
            }
        });

        // A separate launcher for the adapter's modify screen, with the same refresh on RESULT_OK.
        ActivityResultLauncher submitResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                binding.logs.refresh();
            }
        });

        // Bound to the view lifecycle and shown only while it is at least RESUMED; onDestroyView
        // also removes it.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        binding.selectStatus.setOnClickListener(v -> new Thread(() -> ScrollSelections.workOrderStateSelectShow(getActivity(), p -> {
            // Choosing 不限状态 clears the filter, so null is sent and the label is blanked.
            state = (p == EWorkOrderState.不限状态 ? null : p);

            getActivity().runOnUiThread(() -> {
                binding.selectStatus.setText(state == null ? "" : state.name());
            });
            binding.logs.refresh();
        }, null, null)).start());

        binding.workOrderSelect.requestFocus();

        // Opens a bottom sheet prefilled with the current search text. Both the keyboard's search
        // action and the confirm button store the text in no, refresh the list, show the text on
        // the field and dismiss the sheet.
        binding.workOrderSelect.setOnClickListener(v -> {
            PopupDialogs.showBottomSheetDialog(getContext(), R.layout.work_order_search, (pd, popDialogView) -> {
                EditText select = popDialogView.findViewById(R.id.select);
                select.requestFocus();
                // Posted so focus, text and keyboard are applied once the sheet's view has been
                // laid out. The cursor is placed at the end of the text.
                select.post(() -> {
                    select.requestFocus();
                    select.setText(no);
                    select.setSelection(select.getText().length());
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(select, InputMethodManager.SHOW_IMPLICIT);
                });
                select.setOnEditorActionListener((tv, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        no = select.getText().toString();
                        binding.logs.refresh();
                        binding.workOrderSelect.setText(no);
                        pd.dismiss();
                        return true;
                    }
                    return false;
                });

                PopupDialogs.showClearButton(select);

                popDialogView.findViewById(R.id.determine).setOnClickListener(btn -> {
                    no = select.getText().toString();
                    binding.logs.refresh();
                    binding.workOrderSelect.setText(no);
                    pd.dismiss();
                });
            });
        });

        SubWorkOrderLogsAdapter subWorkOrderLogsAdapter = new SubWorkOrderLogsAdapter(activity, submitResultLauncher, binding.logs);
        binding.logs.setAdapter(subWorkOrderLogsAdapter);
        // Each load runs on a new thread. An empty no is sent as null, the same as never
        // searching. The binding null checks on the UI thread skip updates once onDestroyView has
        // cleared the view.
        binding.logs.setOnLoadListener(page -> runOnThread(() -> {
            // page is passed to the service as given for each load.
            ResultT result = WebService.instance().GetWorkOrdersByCreator(activity, Objects.equals(no, "") ? null : no, state, page);

            if (result.isFail()) {
                // On failure setLoadEnd gets false, the same as after a non-empty page, so the
                // list is not marked as ended.
                activity.runOnUiThread(() -> {
                    Messages.onError(activity, result.getMessage());
                    if (binding != null) {
                        binding.logs.setLoadEnd(false);
                    }
                });
                return;
            }

            activity.runOnUiThread(() -> {
                if (binding != null) {
                    subWorkOrderLogsAdapter.addToList(((PageT<FWorkOrder>) result.getBody()).getItems());
                    // Only an empty page, such as zero items after the last order, marks the end
                    // of the list.
                    binding.logs.setLoadEnd(((PageT<FWorkOrder>) result.getBody()).getItems().isEmpty());
                }
            });
        }));

        // The first refresh happens in the callback given to the login check, which also receives
        // startForResult.
        LoginConfig.checkLogin(getContext(), startForResult, () -> binding.logs.refresh());
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        // Inflates only into an empty menu, so repeated calls do not add the items twice.
        if (menu.size() == 0) {
            menuInflater.inflate(R.menu.sub_work_order_logs_menu, menu);
        }
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        FragmentActivity activity = getActivity();

        if (activity == null) {
            return false;
        }

        // Any item opens the new-order form. The false return reports the item as not handled.
        startForResult.launch(SubWorkOrderActivity.buildStartIntent(activity));
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with addMenuProvider. binding is nulled so late load callbacks can see the view
        // is gone.
        requireActivity().removeMenuProvider(this);
        binding = null;
    }

    protected static void runOnThread(Runnable runnable) {
        // Starts a new thread on each call.
        new Thread(runnable).start();
    }
}
