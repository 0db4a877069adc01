/*
 * Shows a paged list of water meter logs that can be filtered by free-text search and by area. The
 * search sheet and the area picker store the filter and call refresh on the list. The list's load
 * listener then fetches the page for a given index on a worker thread, using the current filter,
 * and posts the result back to the UI thread. Results from launched screens also trigger a
 * refresh. The binding is cleared in onDestroyView, and the posted callbacks check it before
 * touching views.
 */
package com.calvedor.irrigation.ui.meter;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityMeterLogsBinding;
import com.calvedor.irrigation.databinding.FragmentMeterLogsBinding;
import com.calvedor.irrigation.interceptors.LoginNavigationCallback;
import com.calvedor.irrigation.models.PageT;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.Precache;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.tools.LoginConfig;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;
import com.calvedor.irrigation.ui.tools.ScrollSelections;

public class MeterLogsFragment extends Fragment implements MenuProvider, Precache {
    /**
     * Non-null only between onCreateView and onDestroyView; callbacks posted from worker threads
     * test it before use.
     */
    private FragmentMeterLogsBinding binding;
    /**
     * Last submitted search text; it is copied into the select view, whose text is what the load
     * listener actually reads.
     */
    private String condition = null;
    /**
     * Null until an area is picked, and passed as is to the log query.
     */
    private Integer areaId;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentMeterLogsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // The menu is tied to the view lifecycle owner and shown only while RESUMED.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // When no activity is attached, none of the listeners or the adapter are set up.
        if (activity == null) {
            return;
        }
        // Starts the area request on its own thread so it runs while the rest of the view is set
        // up.
        Cache(activity);
        // Both launchers refresh the list only on RESULT_OK; a cancelled screen leaves the list
        // unchanged.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        binding.meterLogs.refresh();
                    }
                });
        ActivityResultLauncher<Intent> adapterLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        binding.meterLogs.refresh();
                    }
                });
        binding.select.requestFocus();

        binding.select.setOnClickListener((v) -> PopupDialogs.showBottomSheetDialog(activity, R.layout.activity_search,
                (dialog, selectView) -> {
                    EditText text = selectView.findViewById(R.id.select);
                    text.requestFocus();
                    // Posting repeats the focus request and opens the keyboard on a later turn of
                    // the UI thread's message queue, after the first requestFocus above.
                    text.post(() -> {
                        text.requestFocus();
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);
                    });
                    text.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                        // Only the keyboard's search action submits; any other action returns
                        // false so default handling applies.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            condition = text.getText().toString();
                            binding.select.setText(condition);
                            binding.meterLogs.refresh();
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    });
                    PopupDialogs.showClearButton(text);
                    selectView.findViewById(R.id.determine).setOnClickListener((button) ->{
                        condition = text.getText().toString();
                        binding.select.setText(condition);
                        binding.meterLogs.refresh();
                        dialog.dismiss();
                    });
                }));

        // The picker runs on a new thread, and its callback moves back to the UI thread before it
        // sets the label, stores the area id and refreshes.
        binding.selectArea.setOnClickListener((v) -> new Thread(() -> ScrollSelections.areaSelectShow(activity, (data) -> activity.runOnUiThread(() -> {
            binding.selectArea.setText(data.getName());
            areaId = data.getAreaID();
            binding.meterLogs.refresh();
        }), null, null, false, null)).start());
        MeterLogsAdapter adapter = new MeterLogsAdapter(getContext(), adapterLauncher, activity, ActivityMeterLogsBinding.bind(binding.getRoot()));
        binding.meterLogs.setAdapter(adapter);
        // index comes from the list; the search text is read on the UI thread before the worker
        // thread starts.
        binding.meterLogs.setOnLoadListener(index -> {
            String search = binding.select.getText().toString();
            new Thread(() -> {
            ResultT result = WebService.instance().getWaterMeterLogs(activity, search, areaId, index);
            if (result.isFail()) {
                // On failure the error is shown and setLoadEnd(false) is passed, so the list is
                // not marked finished.
                activity.runOnUiThread(() -> {
                    Messages.onError(getContext(), result.getMessage());
                    if (binding != null) {
                        binding.meterLogs.setLoadEnd(false);
                    }
                });
                return;
            }
            activity.runOnUiThread(() -> {
                // The view may have been destroyed while the request ran; the page is then
                // dropped.
                if (binding != null) {
                    adapter.addToList(((PageT) result.getBody()).getItems());
                    // An empty page ends loading: a page with 0 items calls setLoadEnd(true), and
                    // any non-empty page calls setLoadEnd(false).
                    binding.meterLogs.setLoadEnd(((PageT) result.getBody()).getItems().isEmpty());
                }
            });
            }).start();
        });
        // The first refresh is left to the login check's callback; launcher is passed along as
        // well, and its OK result also refreshes the list.
        LoginConfig.checkLogin(activity, launcher, () -> binding.meterLogs.refresh());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requireActivity().removeMenuProvider(this);
        // Clearing the binding is what the null checks in the posted callbacks rely on.
        binding = null;
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.read_meter_menu, menu);
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Only this item is handled and returns true; any other item returns false so other
        // handlers can take it.
        if (itemId == R.id.action_add_contact) {
            ARouter.getInstance()
                    .build("/app/read_meter")
                    .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                    .navigation(getActivity(), new LoginNavigationCallback());
            return true;
        }
        return false;
    }

    @Override
    public void Cache(Activity activity) {
        // The returned value is not used here; the call runs on a new thread, off the UI thread.
        new Thread(() -> WebService.instance().getAreasByUser(activity)).start();
    }
}
