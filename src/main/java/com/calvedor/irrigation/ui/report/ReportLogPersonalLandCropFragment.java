/*
 * Lists the land-crop water-usage items of one report log, one page at a time. The log's UUID is
 * kept in the fragment arguments so it survives re-creation. Once the view exists, the list's load
 * listener fetches each page on a new thread and appends it on the UI thread. The first refresh
 * runs when the login check passes, or when the login screen returns RESULT_OK.
 */
package com.calvedor.irrigation.ui.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calvedor.irrigation.databinding.FragmentReportLogPersonalLandCropBinding;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.report.adapter.ReportLogPersonalLandCropAdapter;
import com.calvedor.irrigation.ui.tools.LoginConfig;
import com.calvedor.irrigation.ui.tools.Messages;

import java.util.UUID;

/**
 * 报送日志详情
 */
public class ReportLogPersonalLandCropFragment extends Fragment {

    private FragmentReportLogPersonalLandCropBinding binding;
    /**
     * Set by the argument constructor and read again from the arguments in onCreate. That read
     * also restores it when the framework uses the no-argument constructor.
     */
    private UUID logGuid;

    //传递参数
    public ReportLogPersonalLandCropFragment(UUID logGuid) {
        this.logGuid = logGuid;
        Bundle arguments = new Bundle();
        arguments.putSerializable("logGuid", logGuid);
        setArguments(arguments);
    }

    /**
     * The framework's constructor when it restores the page; the GUID comes back from the
     * arguments.
     */
    public ReportLogPersonalLandCropFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments were ever set, as when the
        // empty constructor is used without setArguments.
        logGuid = (UUID) requireArguments().getSerializable("logGuid");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentReportLogPersonalLandCropBinding.inflate(inflater, container, false);
        //使用ViewBinding返回根视图
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment and handed to the adapter, which receives it along with the host
        // activity.
        var model = new ViewModelProvider(this).get(ViewMode.class);

        //检测用户未登录，登录成功后执行刷新页面动作
        ActivityResultLauncher<Intent> startActivityForResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK)
                        binding.personaLandCrops.refresh();
                });

        var activity = getActivity();
        // With no host activity, no adapter or load listener is set and the login check is
        // skipped.
        if (activity == null)
            return;

        var adapter = new ReportLogPersonalLandCropAdapter(activity, model);
        binding.personaLandCrops.setAdapter(adapter);
        binding.personaLandCrops.setOnLoadListener(page -> runOnThread(() -> {
            // page is supplied by the list's loader, and each request runs on its own new thread.
            var r = WebService.instance().getWaterUsages(activity, logGuid, page);
            if (r.isFail()) {
                activity.runOnUiThread(() -> {
                    Messages.onError(activity, r.getMessage());
                    if (null != binding)
                        binding.personaLandCrops.setLoadEnd(false);
                });
                return;
            }

            activity.runOnUiThread(() -> {
                if (null == binding)
                    return;

                adapter.addToList(r.getBody().getItems());
                // An empty page marks the list as finished; any non-empty page leaves further
                // pages loadable.
                binding.personaLandCrops.setLoadEnd(r.getBody().getItems().isEmpty());
            });
        }));

        //检查登录
        LoginConfig.checkLogin(getContext(), startActivityForResult, () -> {
            //页面刷新。执行加载动作
            binding.personaLandCrops.refresh();
        });
    }

    /**
     * Starts a new, unpooled thread on each call, so overlapping page loads can run at the same
     * time.
     */
    protected static void runOnThread(Runnable runnable) {
        new Thread(runnable).start();
    }
}
