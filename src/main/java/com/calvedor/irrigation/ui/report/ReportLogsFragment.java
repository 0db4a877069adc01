/*
 * Shows a paged list of surface-water logs and offers a menu action that opens the report screen.
 * Each page request from the list runs on a new thread that calls the web service, then posts back
 * to the UI thread to append the items or show the error. An empty page marks loading as finished.
 * The list is first refreshed once the login check passes, and again whenever an activity started
 * through the launcher returns RESULT_OK. The menu action reads a fragment-scoped view model for a
 * draft log and asks for confirmation before resetting it and navigating.
 */
package com.calvedor.irrigation.ui.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.FragmentReportLogsBinding;
import com.calvedor.irrigation.interceptors.LoginNavigationCallback;
import com.calvedor.irrigation.models.FSurfaceWaterLogData;
import com.calvedor.irrigation.models.PageT;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.report.adapter.ReportLogsAdapter;
import com.calvedor.irrigation.ui.tools.LoginConfig;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;

public class ReportLogsFragment extends Fragment implements MenuProvider {

    private FragmentReportLogsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentReportLogsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The launcher is handed only to the login check, so a RESULT_OK from whatever it starts
        // reloads the list.
        ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                resultCall -> {
                    if (resultCall.getResultCode() == Activity.RESULT_OK)
                        binding.logs.refresh();
                });

        FragmentActivity activity = getActivity();
        if (activity == null) return;

        activity.addMenuProvider(this);

        ReportLogsAdapter adapter = new ReportLogsAdapter(activity, binding.logs);
        binding.logs.setAdapter(adapter);
        // The list supplies the page number. The web call runs off the UI thread, and every view
        // update is posted back. Binding is checked for null because the view may be destroyed
        // while a request is in flight.
        binding.logs.setOnLoadListener(page -> runOnThread(() -> {
            ResultT dataResult = WebService.instance().getSurfaceWaterLogsSimple(activity, page);
            if (dataResult.isFail()) {
                activity.runOnUiThread(() -> {
                    Messages.onError(activity, dataResult.getMessage());
                    // Passing false leaves the list not marked as finished after a failed page.
                    if (binding != null) binding.logs.setLoadEnd(false);
                });
                return;
            }

            activity.runOnUiThread(() -> {
                if (binding == null) return;
                adapter.addToList(((PageT) dataResult.getBody()).getItems());
                // An empty page ends loading. For example, a page of 0 items sets the end, while a
                // page of 20 keeps further pages loadable.
                binding.logs.setLoadEnd(((PageT) dataResult.getBody()).getItems().isEmpty());
            });
        }));

        // The first refresh happens only through the login check's callback. The launcher is used
        // when that check needs to start another screen.
        LoginConfig.checkLogin(getContext(), activityResultLauncher, () -> binding.logs.refresh());
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        // The size guard keeps the menu items from being inflated a second time when the menu
        // already holds them.
        if (menu.size() == 0) menuInflater.inflate(R.menu.report_log_menu, menu);
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        FragmentActivity activity = getActivity();
        // The view model is scoped to this fragment, and its draft is read on a background thread.
        ViewMode mode = new ViewModelProvider(this).get(ViewMode.class);
        runOnThread(() -> {
            FSurfaceWaterLogData fSurfaceWaterLogData = mode.getSurfaceWaterLog();
            // Without an unsubmitted draft log, open the report screen directly
            if (fSurfaceWaterLogData == null ||
                    fSurfaceWaterLogData.getKeyGuid() == null ||
                    fSurfaceWaterLogData.getIsSubmit()) {
                // ARouter navigation is posted to the UI thread because this block runs on a
                // worker thread.
                activity.runOnUiThread(() -> ARouter.getInstance()
                        .build("/app/report")
                        .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                        .navigation(activity, new LoginNavigationCallback()));
                return;
            }

            activity.runOnUiThread(() ->
                    PopupDialogs.showConfirm(
                            activity,
                            PopupDialogs.Kind.Warn,
                            getString(R.string.alertDialog_prompted),
                            getString(R.string.log_fragment_prompt_update),
                            () -> {
                                // The reset runs on its own thread while navigation is posted at
                                // once, so the reset is not ordered before the report screen
                                // opens.
                                runOnThread(() -> mode.resetting());
                                activity.runOnUiThread(() -> ARouter.getInstance()
                                        .build("/app/report")
                                        .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                                        .navigation(activity, new LoginNavigationCallback()));
                                return true;
                            }));
        });
        // False is returned right away because the real work finishes asynchronously above.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This removes the provider that onViewCreated added. Nulling binding makes pending
        // background callbacks skip their view updates.
        requireActivity().removeMenuProvider(this);
        binding = null;
    }

    /**
     * Each call starts a new, separate thread.
     */
    protected static void runOnThread(Runnable runnable) {
        new Thread(runnable).start();
    }
}
