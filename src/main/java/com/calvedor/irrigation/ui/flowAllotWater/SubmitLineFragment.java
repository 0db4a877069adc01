/*
 * Shows the paged certificate list for one log, identified by logGuid, and lets the user start
 * water usage for an entry or end everything at once. On view creation it registers two result
 * launchers, then fetches the log's area ids on a background thread. Only after that succeeds does
 * it build the adapter, wire the page loader that requests certificates by those ids, and run the
 * login check whose callback triggers the first refresh. Every network call goes through
 * activityBase.runOnSingleThread, and every UI change is posted back with runOnUiThread.
 * binding.logs.refresh() is the common last step after any successful action.
 */
package com.calvedor.irrigation.ui.flowAllotWater;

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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.FragmentSubmitLineBinding;
import com.calvedor.irrigation.models.PageT;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.models.StartUsingWater;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.flowAllotWater.adapter.FlowAllotWaterLogDetailAdapter;
import com.calvedor.irrigation.ui.tools.LoginConfig;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.PopupDialogs;

import java.util.UUID;

public class SubmitLineFragment extends Fragment implements MenuProvider {
    private FragmentSubmitLineBinding binding;
    /**
     * startForResult only refreshes the list on RESULT_OK, while startUsingWater reads a
     * StartUsingWater extra and turns it into a server call; both are handed to the adapter, which
     * launches them.
     */
    private ActivityResultLauncher<Intent> startForResult, startUsingWater;
    private UUID logGuid;
    private ActivityBase activityBase;

    /**
     * The host activity is passed in and kept, and menu registration, threading, dialogs and
     * messages all go through it instead of getActivity().
     */
    public SubmitLineFragment(UUID logGuid, ActivityBase activityBase) {
        this.logGuid = logGuid;
        this.activityBase = activityBase;
        Bundle arguments = new Bundle();
        arguments.putSerializable("logGuid", logGuid);
        setArguments(arguments);
    }

    /**
     * The framework's constructor when it restores the page; the GUID comes back from the
     * arguments and the host from onAttach.
     */
    public SubmitLineFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        logGuid = (UUID) requireArguments().getSerializable("logGuid");
        activityBase = (ActivityBase) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSubmitLineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The menu is bound to the view lifecycle and shown only while RESUMED, so it goes away
        // with the view.
        activityBase.addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        // Both launchers are registered here, before the fragment reaches STARTED, as the Activity
        // Result API requires.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != Activity.RESULT_OK)
                return;
            binding.logs.refresh();
        });
        startUsingWater = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != Activity.RESULT_OK)
                return;
            // The key "StartUsingWater" must match the one the launched screen puts into its
            // result; when the extra is absent the result is ignored.
            StartUsingWater template = (StartUsingWater) result.getData().getSerializableExtra("StartUsingWater");
            if (template == null)
                return;
            // The call runs off the UI thread and passes the template's fields in the order
            // WebService.StartUsingWater takes them, with the water group reduced to its key.
            activityBase.runOnSingleThread(() -> {
                ResultT resultT = WebService.instance().StartUsingWater(activityBase,
                        logGuid,
                        template.getCertificateGuid(),
                        template.getVelocityOfFlow(),
                        template.getRatio(),
                        template.getRiverSystemGuid(),
                        template.getPumpCode(),
                        template.getWaterGroup().getKey(),
                        template.getWateringCoverage(),
                        template.getCropGuid(),
                        template.getIrrigationSequenceGuid()
                );
                if (resultT.isFail()) {
                    activityBase.runOnUiThread(() -> {
                        Messages.onError(activityBase, resultT.getMessage());
                    });
                    return;
                }
                activityBase.runOnUiThread(() -> {
                    Messages.onInfo(activityBase, "执行成功");
                    binding.logs.refresh();
                });
            });
        });

        // Area ids are fetched once and reused by the page loader for every page, so the list gets
        // no adapter and cannot load until this succeeds; on failure only an error is shown.
        activityBase.runOnSingleThread(() -> {
            ResultT areaResult = WebService.instance().getAreaIdsByLogGuid(activityBase, logGuid);
            if (areaResult.isFail()) {
                activityBase.runOnUiThread(() -> {
                    Messages.onError(activityBase, areaResult.getMessage());
                });
                return;
            }
            activityBase.runOnUiThread(() -> {
                FlowAllotWaterLogDetailAdapter adapter = new FlowAllotWaterLogDetailAdapter(activityBase, binding.logs, logGuid, startForResult, startUsingWater);
                binding.logs.setAdapter(adapter);
                // Each pageIndex from the list is requested with the same area ids and logGuid,
                // and its items are appended to the adapter.
                binding.logs.setOnLoadListener(pageIndex -> {
                    activityBase.runOnSingleThread(() -> {
                        ResultT logsResult = WebService.instance().getPersonalCertificateByAreaIds(activityBase, logGuid, (int[]) areaResult.getBody(), pageIndex);
                        if (logsResult.isFail()) {
                            activityBase.runOnUiThread(() -> {
                                Messages.onError(activityBase, logsResult.getMessage());
                            });
                            return;
                        }
                        activityBase.runOnUiThread(() -> {
                            if (binding == null)
                                return;
                            adapter.addToList(((PageT) logsResult.getBody()).getItems());
                            // An empty page marks the end of loading; a page with items leaves the
                            // list open for the next pageIndex.
                            binding.logs.setLoadEnd(((PageT) logsResult.getBody()).getItems().isEmpty());
                        });
                    });
                });

                // The first refresh is triggered only from this callback, so the first page is
                // requested after the login check completes; startForResult is handed over so a
                // login screen returning RESULT_OK also refreshes.
                LoginConfig.checkLogin(activityBase, startForResult, () -> {
                    binding.logs.refresh();
                });
            });
        });


    }


    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        // Items are inflated only into an empty menu, so a repeated onCreateMenu call does not add
        // them a second time.
        if (menu.size() == 0) {
            menuInflater.inflate(R.menu.quick_end_menu, menu);
        }
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        if (activityBase == null)
            return false;
        // After confirmation a waiting dialog is shown and QuickEnd runs for the whole log on the
        // background thread; on success or failure the dialog is closed and the list refreshed so
        // it matches the server.
        PopupDialogs.showConfirm(activityBase
                , PopupDialogs.Kind.Warn, "全部结束", "确定全部结束吗?", () -> {
                    PopupDialogs.WaitingDialog waiting = PopupDialogs.showWaiting(activityBase, activityBase.getString(R.string.wait_text));
                    activityBase.runOnSingleThread(() -> {
                        ResultT resultT = WebService.instance().QuickEnd(activityBase, logGuid);
                        if (resultT.isFail()) {
                            activityBase.runOnUiThread(() -> {
                                Messages.onError(activityBase, resultT.getMessage());
                                waiting.close();
                                binding.logs.refresh();
                            });
                            return;
                        }
                        activityBase.runOnUiThread(() -> {
                            waiting.close();
                            Messages.onInfo(activityBase, "执行成功");
                            binding.logs.refresh();
                        });
                    });
                    return true;
                });

        // This returns false straight away; the ending work happens later, inside the confirm
        // callback.
        return false;
    }
}
