/*
 * Shows the summary of one surface-water log: area, land-kind and water-intake lists plus totals.
 * The GUID passed to the constructor is stored in the arguments and read back in onCreate, so a
 * page restored through the empty constructor still has it. onViewCreated fetches the counts from
 * WebService on a new thread and fills the views on the UI thread. The fill is skipped if the view
 * was destroyed in the meantime.
 */
package com.calvedor.irrigation.ui.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.FragmentReportLogViewBinding;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.models.SurfaceWaterLogWithCount;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.report.adapter.LogViewAdapter;
import com.calvedor.irrigation.ui.report.adapter.LogViewWaterIntakeAdapter;
import com.calvedor.irrigation.ui.tools.Messages;

import java.util.UUID;

public class ReportLogViewFragment extends Fragment {

    private FragmentReportLogViewBinding binding;

    private UUID logGuid;

    public ReportLogViewFragment(@NonNull UUID logGuid) {
        this.logGuid = logGuid;
        Bundle arguments = new Bundle();
        arguments.putSerializable("logGuid", logGuid);
        setArguments(arguments);
    }

    /**
     * The framework's constructor when it restores the page; the GUID comes back from the
     * arguments.
     */
    public ReportLogViewFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments are set; if the key is missing the cast gives
        // null, which onViewCreated checks for.
        logGuid = (UUID) requireArguments().getSerializable("logGuid");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReportLogViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewMode viewMode = new ViewModelProvider(this).get(ViewMode.class);
        if (logGuid == null) {
            return;
        }
        // The activity is taken here on the UI thread and reused by the background task as the
        // request Context and for posting results back.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        runOnThread(() -> {
            ResultT<SurfaceWaterLogWithCount> result = WebService.instance().getSurfaceWaterLogCount(activity, logGuid);
            // On failure only the error message is shown, and the views keep their layout
            // contents.
            if (result.isFail()) {
                activity.runOnUiThread(() -> Messages.onError(activity, result.getMessage()));
                return;
            }
            SurfaceWaterLogWithCount body = result.getBody();
            activity.runOnUiThread(() -> {
                // onDestroyView sets binding to null, so a response that arrives after the view is
                // gone is dropped.
                if (binding == null)
                    return;
                LogViewAdapter areaAdapter = new LogViewAdapter(body.getAreasNames());
                binding.areaView.setAdapter(areaAdapter);
                LogViewAdapter landKindAdapter = new LogViewAdapter(body.getLandKindNames());
                binding.landKindView.setAdapter(landKindAdapter);
                LogViewWaterIntakeAdapter waterIntakeAdapter = new LogViewWaterIntakeAdapter(body.getIntakeVolumes());
                binding.waterIntakeView.setAdapter(waterIntakeAdapter);
                binding.oriValue.setText(ViewMode.processingDecimalsToValue(body.getOriValue()) + getString(R.string.unit_side));
                binding.quotaSequence.setText(body.getQuotaSequenceName());
                binding.irrigationKind.setText(body.getAcreageWater() + getString(R.string.unit_side));
                binding.reportTotalNumberPeople.setText(body.getSumWaterUsage() + getString(R.string.unit_individual));
                binding.reportTotalLand.setText(ViewMode.processingDecimalsToValue(body.getSumArea()) + getString(R.string.unit_land));
                // Surplus is the original value minus the summed water amount as BigDecimal; for
                // example, 1200 and 800 pass 400 to processingDecimalsToValue, and the unit is
                // appended after it.
                binding.reportSurplusWater.setText(ViewMode.processingDecimalsToValue(body.getOriValue().subtract(body.getSumWaterAmount())) + getString(R.string.unit_side));
            });
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding here is the signal that the posted UI task checks.
        binding = null;
    }

    /**
     * Each call starts a new thread of its own, and nothing stops it when the fragment goes away.
     */
    protected static void runOnThread(@NonNull Runnable runnable) {
        new Thread(runnable).start();
    }

}
