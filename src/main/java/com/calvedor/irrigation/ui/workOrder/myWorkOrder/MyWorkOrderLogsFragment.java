/*
 * Shows a paged list of work orders from GetWorkOrdersByConstructor, filtered by an order number
 * and a state. The fields no and state are set by a state picker and by a bottom-sheet search
 * dialog, and each change calls refresh on the list view. The load listener then fetches a page on
 * a new thread with the current filters and posts the result back to the UI thread, either
 * appending the items or showing an error. Two result launchers refresh the list when the login or
 * edit screen returns RESULT_OK. The first refresh happens in LoginConfig.checkLogin's callback.
 */
package com.calvedor.irrigation.ui.workOrder.myWorkOrder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.FragmentMyWorkOrderLogsBinding;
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

public class MyWorkOrderLogsFragment extends Fragment {

    private FragmentMyWorkOrderLogsBinding binding;

    /**
     * Order number filter, null until the search dialog is confirmed; an empty string is sent to
     * the service as null.
     */
    private String no;
    /**
     * Null means no state filter is applied.
     */
    private EWorkOrderState state;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyWorkOrderLogsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = getActivity();
        // getActivity returns null when the fragment is not attached, and then none of the views
        // are wired.
        if(activity == null) return;

        // registerForActivityResult must be called before the fragment reaches STARTED, which
        // holds in onViewCreated.
        ActivityResultLauncher loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
            if(result.getResultCode() == Activity.RESULT_OK) {
                binding.logs.refresh();
            }
        });

        // Given to the adapter, so returning RESULT_OK from the edit screen reloads the list.
        ActivityResultLauncher submitLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
            if(result.getResultCode() == Activity.RESULT_OK) {
                binding.logs.refresh();
            }
        });

        // The picker is shown from a new thread, and the label update inside its callback is
        // posted back to the UI thread.
        binding.selectStatus.setOnClickListener(iv -> (new Thread(() -> ScrollSelections.workOrderStateSelectShow(getActivity(), (value) -> {
            // Picking 不限状态 clears the filter, so the label becomes empty and null is passed to the
            // query.
            state = value == EWorkOrderState.不限状态 ? null : value;

            getActivity().runOnUiThread(() -> {
                binding.selectStatus.setText(state == null ? "" : state.name());
            });

            binding.logs.refresh();

        }, null,null))).start());

        binding.workOrderSelect.requestFocus();
        binding.workOrderSelect.setOnClickListener(iv -> {
            PopupDialogs.showBottomSheetDialog(getContext(), R.layout.work_order_search, (dialog, dialogView) -> {
                EditText select = dialogView.findViewById(R.id.select);
                select.requestFocus();
                // Posting defers these steps until the dialog view is attached, so the focus and
                // keyboard requests take effect; the caret is placed after the previous search
                // text.
                select.post(() -> {
                    select.requestFocus();
                    select.setText(no);
                    select.setSelection(select.getText().length());

                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(select, InputMethodManager.SHOW_IMPLICIT);
                });

                // The keyboard's search action does the same as the determine button: store the
                // text, refresh, mirror it in the field and dismiss. Other actions return false so
                // default handling proceeds.
                select.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH){
                        no = select.getText().toString();

                        binding.logs.refresh();

                        binding.workOrderSelect.setText(no);

                        dialog.dismiss();

                        return true;
                    }

                    return false;
                });

                PopupDialogs.showClearButton(select);

                dialogView.findViewById(R.id.determine).setOnClickListener( v -> {
                    no = select.getText().toString();

                    binding.logs.refresh();

                    binding.workOrderSelect.setText(no);

                    dialog.dismiss();
                });
            });
        });

        // The adapter reuses submitLauncher, so row taps go through the same refresh-on-OK path.
        MyWorkOrderLogsAdapter adapter = new MyWorkOrderLogsAdapter(activity, submitLauncher, binding.logs);

        binding.logs.setAdapter(adapter);

        // The view supplies the page number, and each load starts its own thread.
        binding.logs.setOnLoadListener(page -> runOnThread( () -> {
            // Clearing the search field and confirming leaves no as "", which is sent as null, the
            // same as never searching.
            ResultT<PageT<FWorkOrder>> result = WebService.instance().GetWorkOrdersByConstructor(activity, Objects.equals(no, "") ? null :  no, state, page);

            if (result.isFail()) {
                activity.runOnUiThread( () -> {
                    Messages.onError(activity, result.getMessage());

                    if(binding != null) {
                        // On failure the error is shown and setLoadEnd is called with false.
                        binding.logs.setLoadEnd(false);
                    }
                });
            }
            else {
                activity.runOnUiThread( () -> {
                    if(binding != null) {
                        adapter.addToList(result.getBody().getItems());
                        // An empty page passes true to setLoadEnd, and any non-empty page passes
                        // false.
                        binding.logs.setLoadEnd(result.getBody().getItems().isEmpty());
                    }
                });
            }
        }));

        // The list loads in this callback, and loginLauncher is passed so that a RESULT_OK from
        // login also refreshes it.
        LoginConfig.checkLogin(getContext(), loginLauncher,() -> {
            binding.logs.refresh();
        });
    }

    /**
     * Each call starts a new, unpooled thread.
     */
    protected static void runOnThread(Runnable action) {
        new Thread(action).start();
    }
}
