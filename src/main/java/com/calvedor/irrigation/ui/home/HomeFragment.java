/*
 * Builds the home screen: a boom menu whose buttons open the app's work screens, plus header texts
 * for the area name, the area's Uighur name and a version string fetched from WebService.
 * onCreateView takes the shared ScanCode from MainActivity and inflates the binding. onViewCreated
 * then builds the menu and starts background threads whose results come back through runOnUi. The
 * binding is shared between the UI and those threads: onDestroyView clears it and runOnUi checks
 * it, so a reply that arrives after the view is gone is dropped.
 */
package com.calvedor.irrigation.ui.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.OnBMClickListener;
import com.nightonke.boommenu.BoomButtons.TextInsideCircleButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.ButtonEnum;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;
import com.calvedor.irrigation.MainActivity;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.FragmentHomeBinding;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.ditch.DitchActivity;
import com.calvedor.irrigation.ui.meter.MeterLogsActivity;
import com.calvedor.irrigation.ui.report.ReportLogsActivity;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.ScanCode;
import com.calvedor.irrigation.ui.waterUseSurvey.WaterUserSurveyLogsActivity;
import com.calvedor.irrigation.ui.wellPumpControl.WellPumpControlActivity;
import com.calvedor.irrigation.ui.workOrder.WorkOrderActivity;

public class HomeFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so any code that runs later must test it
     * for null, as runOnUi does.
     */
    private FragmentHomeBinding binding;
    private ScanCode scanCodeUtil;

    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        // The activity registers the one ScanCode before it starts; a Home made again after another
        // tab can't register its own.
        scanCodeUtil = ((MainActivity) getActivity()).getScanCode();

        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        BoomMenuButton bmb = binding.bmb;
        bmb.setButtonEnum(ButtonEnum.TextInsideCircle);
        bmb.setButtonPlaceEnum(ButtonPlaceEnum.SC_7_3);
        bmb.setPiecePlaceEnum(PiecePlaceEnum.DOT_7_3);
        // Adds one button for each piece the place enum reports. Each index i gets its image, its
        // text and, on click, its action from the three index-matched methods below, so those
        // methods must agree on the order 0 to 6.
        for (int i = 0; i < bmb.getPiecePlaceEnum().pieceNumber(); i++)
            bmb.addBuilder(new TextInsideCircleButton.Builder()
                    .normalImageRes(boomNormalImageRes(i))
                    .imagePadding(new Rect(30, 30, 30, 40))
                    .normalText(boomNormalText(i))
                    .listener(new OnBMClickListener() {
                        @Override
                        public void onBoomButtonClick(int index) {
                            // getContext() is read at click time, not captured when the button is
                            // built.
                            boomButtonClick(getContext(), index);
                        }
                    }));

        // The area name request runs first. Its Uighur name request starts only after the name's
        // UI update has been posted, so the two fetches run one after the other on two threads.
        new Thread(() -> {
            ResultT<String> result = WebService.instance().getAreaFactoryName();
            // On failure the error message is posted first, and the text update below is posted in
            // either case; both go through runOnUi in that order.
            if (result.isFail())
                runOnUi(() -> {
                    Messages.onError(getContext(), result.getMessage());
                });

            runOnUi(() -> {
                binding.rootArea.setText(result.getBody());
            });

            // 加载维吾尔语
            new Thread(() -> {
                ResultT<String> uighur = WebService.instance().getAreaFactoryUighur();
                if (uighur.isFail())
                    runOnUi(() -> {
                        Messages.onError(getContext(), uighur.getMessage());
                    });

                runOnUi(() -> {
                    binding.rootAreaUighur.setText(uighur.getBody());
                });
            }).start();

        }).start();

        // The version request runs on its own thread, in parallel with the area requests.
        new Thread(() -> {
            ResultT<String> result = WebService.instance().getAppVersionCode();
            if (result.isFail())
                runOnUi(() -> {
                    Messages.onError(getContext(), result.getMessage());
                });

            runOnUi(() -> {
                binding.version.setText(result.getBody());
            });

        }).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that background replies reaching runOnUi see null and skip their UI work
        // instead of touching a destroyed view.
        binding = null;
    }

    /**
     * Makes two checks at two times. The activity is null once the fragment is detached, and then
     * nothing is posted. The binding is tested again on the UI thread when the action finally
     * runs, because onDestroyView may have cleared it in between.
     */
    private void runOnUi(Runnable action) {
        Activity activity = getActivity();
        if (activity != null)
            activity.runOnUiThread(() -> {
                if (binding != null)
                    action.run();
            });
    }

    /**
     * Indexes 0 to 6 map to drawable ids and any other index returns null, which is why the return
     * type is Integer rather than int.
     */
    private Integer boomNormalImageRes(int i) {
        if (i == 0)
            return R.drawable.ic_read_meter;
        else if (i == 1)
            return R.drawable.ic_report_water_consume;
        else if (i == 2)
            return R.drawable.ic_patrol;
        else if (i == 3)
            return R.drawable.ic_general_survey;
        else if (i == 4)
            return R.drawable.ic_work_order;
        else if (i == 5)
            return R.drawable.ic_wellpumpcontrol;
        else if (i == 6)
            return R.drawable.ic_dicth;
        else
            return null;
    }

    /**
     * Uses the same index order as boomNormalImageRes; indexes outside 0 to 6 get the
     * not_supported text.
     */
    private String boomNormalText(int i) {
        if (i == 0)
            return getString(R.string.function_read_meter);
        else if (i == 1)
            return getString(R.string.function_report_water_consume);
        else if (i == 2)
            return getString(R.string.patrol);
        else if (i == 3)
            return getString(R.string.water_use_survey);
        else if (i == 4)
            return getString(R.string.work_order);
        else if (i == 5)
            return getString(R.string.wellPumpControl);
        else if (i == 6)
            return getString(R.string.ditch);
        else
            return getString(R.string.not_supported);
    }

    /**
     * Returns the Uighur-language labels in the same index order, with not_supported for other
     * indexes.
     */
    private String boomSubNormalText(int i) {
        if (i == 0)
            return getString(R.string.function_read_meter_uighur);
        else if (i == 1)
            return getString(R.string.function_report_water_consume_uighur);
        else if (i == 2)
            return getString(R.string.patrol_uighur);
        else if (i == 3)
            return getString(R.string.water_use_survey_uighur);
        else if (i == 4)
            return getString(R.string.work_order_uighur);
        else if (i == 5)
            return getString(R.string.wellPumpControl_uighur);
        else if (i == 6)
            return getString(R.string.ditch_uighur);
        else
            return getString(R.string.not_supported);
    }

    /**
     * Index 2 is the only one that opens no activity: it starts a scan with the ScanCode taken in
     * onCreateView. The other indexes from 0 to 6 open their screen through its static show
     * method, and any other index shows the not_supported error.
     */
    private void boomButtonClick(Context context, int index) {
        if (index == 0)
            MeterLogsActivity.show(context);
        else if (index == 1)
            ReportLogsActivity.show(context);
        else if (index == 2)
            scanCodeUtil.startScanCode();
        else if (index == 3)
            WaterUserSurveyLogsActivity.show(context);
        else if (index == 4)
            WorkOrderActivity.show(context);
        else if (index == 5)
            WellPumpControlActivity.show(context);
        else if (index == 6)
            DitchActivity.show(context);
        else
            Messages.onError(context, getString(R.string.not_supported));
    }
}
