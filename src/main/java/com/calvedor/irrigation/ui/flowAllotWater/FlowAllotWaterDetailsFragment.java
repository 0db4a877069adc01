/*
 * The line tab of a flow-allotment line: quota sequence, river system, how flow is counted, the
 * flows, intakes and areas, the total water, how many users it serves and whether water is in use.
 * Everything is read once per RefreshData from the line's count summary; nothing is edited here.
 */
package com.calvedor.irrigation.ui.flowAllotWater;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.FragmentFlowAllotWaterDetailsBinding;
import com.calvedor.irrigation.models.FlowVelocity;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.models.SurfaceWaterLogWithCount;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.report.adapter.LogViewAdapter;
import com.calvedor.irrigation.ui.report.adapter.LogViewWaterIntakeAdapter;
import com.calvedor.irrigation.ui.tools.Messages;

import java.text.SimpleDateFormat;
import java.util.UUID;

/**
 * RefreshData, required by FlowAllotWaterDetailsActivity.FlowAllotWater, loads the summary away
 * from the UI thread and then fills the views; onViewCreated runs it once per created view.
 */
public class FlowAllotWaterDetailsFragment extends Fragment implements FlowAllotWaterDetailsActivity.FlowAllotWater {
    private FragmentFlowAllotWaterDetailsBinding binding;
    private UUID logGuid;
    private ActivityBase activityBase;

    /**
     * The framework's constructor when it restores the page; the GUID comes back from the
     * arguments and the host from onAttach.
     */
    public FlowAllotWaterDetailsFragment() {
    }

    /**
     * Also stores the GUID in the arguments, so a restored instance reads the same value in
     * onAttach. The activityBase set here is replaced there by the attached context.
     */
    public FlowAllotWaterDetailsFragment(UUID logGuid, ActivityBase activityBase) {
        this.logGuid = logGuid;
        this.activityBase = activityBase;
        Bundle arguments = new Bundle();
        arguments.putSerializable("logGuid", logGuid);
        setArguments(arguments);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Reads the GUID back from the arguments so it survives re-creation; requireArguments
        // throws IllegalStateException when no arguments were set.
        logGuid = (UUID) requireArguments().getSerializable("logGuid");
        // The hosting context must be an ActivityBase, or this cast throws ClassCastException.
        activityBase = (ActivityBase) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFlowAllotWaterDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RefreshData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null binding marks the views as gone; RefreshData and its UI callback both check for
        // it before touching any view.
        binding = null;
    }

    @Override
    public void RefreshData() {
        // Before onCreateView or after onDestroyView there are no views to fill, so nothing is
        // loaded.
        if (binding == null)
            return;
        // The blocking web call is handed to runOnSingleThread, and its result is posted back with
        // runOnUiThread before any view is touched.
        activityBase.runOnSingleThread(() -> {
            ResultT<SurfaceWaterLogWithCount> result = WebService.instance().getSurfaceWaterLogCount(activityBase, logGuid);
            activityBase.runOnUiThread(() -> {
                // A failure shows its message even if the view is already gone, and leaves the
                // previous content in place.
                if (result.isFail()) {
                    Messages.onError(activityBase, result.getMessage());
                    return;
                }
                // The view can be destroyed while the call is in flight; in that case the result
                // is dropped.
                if (binding != null)
                    show(result.getBody());
            });
        });
    }

    private void show(SurfaceWaterLogWithCount log) {
        binding.quotaSequence.setText(log.getQuotaSequenceName());
        binding.riverSystem.setText(log.getRiverSystemName());
        binding.calculateflow.setText(log.getCalcuflowString());
        // A null flow array is treated as empty, so the flow list shows no rows.
        FlowVelocity[] flows = log.getFlows() == null ? new FlowVelocity[0] : log.getFlows();
        String[] flowTexts = new String[flows.length];
        // Two-digit year, then month, day, hour and minute, in the device's default locale and
        // time zone.
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd HH:mm");
        for (int i = 0; i < flows.length; i++) {
            flowTexts[i] = flows[i].getVelocityOfFlow() + getString(R.string.unit_flow_square);
            // The span is appended only when both times are set; if either one is missing, the row
            // shows just the velocity and its unit.
            if (flows[i].getStartTime() != null && flows[i].getEndTime() != null)
                flowTexts[i] += "  " + format.format(flows[i].getStartTime()) + "~" + format.format(flows[i].getEndTime());
        }
        binding.flowRateView.setAdapter(new LogViewAdapter(flowTexts));
        binding.waterIntakeView.setAdapter(new LogViewWaterIntakeAdapter(log.getIntakeVolumes()));
        binding.areaView.setAdapter(new LogViewAdapter(log.getAreasNames()));
        // The total and the user count are joined to their unit strings with no separator.
        binding.totalWater.setText(log.getOriValue() + getString(R.string.unit_side));
        binding.IrrigationPersonnel.setText(log.getSumWaterUsage() + getString(R.string.unit_individual));
        binding.lineState.setText(log.getFormatedBeingUsedMessage());
        // String.valueOf shows the text null when the GUID is missing; the disabled field only
        // displays the value.
        binding.code.setText(String.valueOf(logGuid));
        binding.code.setEnabled(false);
    }
}
