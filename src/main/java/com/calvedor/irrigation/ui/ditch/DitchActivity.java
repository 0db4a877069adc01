/*
 * Lets the user pick a ditch from the full ditch tree and open its detail screen. onCreate loads
 * the ditch summaries on a background thread and flattens nested children into one list held in
 * static fields. Back on the UI thread it wires a select adapter and a show adapter to one shared
 * DitchViewModel, observes both of its LiveData lists, and seeds it with the flattened list. A
 * failed or empty load shows an error and closes the activity. GetEqualLevelDatas reads the static
 * list, so its result depends on that load having completed.
 */
package com.calvedor.irrigation.ui.ditch;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityDitchBinding;
import com.calvedor.irrigation.interceptors.LoginNavigationCallback;
import com.calvedor.irrigation.models.EDitchKind;
import com.calvedor.irrigation.models.FDitchSimple;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.ditch.adapter.DitchSelectAdapter;
import com.calvedor.irrigation.ui.ditch.adapter.DitchShowAdapter;
import com.calvedor.irrigation.ui.ditch.adapter.DitchViewModel;
import com.calvedor.irrigation.ui.tools.Messages;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/ditch")
public class DitchActivity extends ActivityBase {
    /**
     * Static, so it outlives this activity instance; it holds every ditch in breadth-first order
     * and is the only list GetEqualLevelDatas filters.
     */
    public static List<FDitchSimple> allDitchSimples;
    /**
     * After the flattening loop this holds the same elements in the same order as allDitchSimples,
     * because the loop both reads from and appends to it.
     */
    public static List<FDitchSimple> fDitchSimples;

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.ditch);
    }

    private ActivityDitchBinding binding;

    public static void show(Context context) {
        ARouter.getInstance().build("/app/ditch")
                .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)
                .navigation(context, new LoginNavigationCallback());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDitchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);

        // Reset on each creation so reopening the screen does not add duplicates; until the
        // background load fills it, GetEqualLevelDatas returns an empty list.
        allDitchSimples = new ArrayList<>();

        // The web call runs off the UI thread, so every view change and finish below is posted
        // back with runOnUiThread.
        runOnSingleThread(() -> {
            ResultT<List<FDitchSimple>> resultT = WebService.instance().GetDitchSimples(this);
            if (resultT.isFail()) {
                runOnUiThread(() -> {
                    Messages.onErrorUighur(this, resultT.getMessage());
                    finish();
                });
                return;
            } else if (resultT.getBody() == null) {
                runOnUiThread(() -> {
                    Messages.onErrorUighur(this, getString(R.string.alertDialog_data_error));
                    finish();
                });
                return;
            }
            // The body list itself is appended to, so it must accept addAll.
            fDitchSimples = resultT.getBody();
            // The list grows while iterating, so children are flattened in as well
            for (int i=0; i< fDitchSimples.size(); i++) {
                allDitchSimples.add(fDitchSimples.get(i));
                fDitchSimples.addAll(fDitchSimples.get(i).getChildren());
            }
            runOnUiThread(() -> {
                // The view model is fetched here on the UI thread, scoped to this activity, so
                // both adapters and the submit button share one selection state.
                DitchViewModel viewModel = new ViewModelProvider(DitchActivity.this).get(DitchViewModel.class);

                DitchSelectAdapter selectAdapter = new DitchSelectAdapter(viewModel, this);
                binding.selectDitch.setAdapter(selectAdapter);
                viewModel.getLiveDataSelect().observe(DitchActivity.this, new Observer<List<FDitchSimple>>() {
                    @Override
                    public void onChanged(List<FDitchSimple> fDitchSimples) {
                        selectAdapter.submitList(fDitchSimples);
                        // Posting defers the scroll until the RecyclerView has processed the
                        // submitted list, so the last entry of the new list is brought into view.
                        binding.selectDitch.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.selectDitch.scrollToPosition(fDitchSimples.size() - 1);
                            }
                        });
                    }
                });

                DitchShowAdapter showAdapter = new DitchShowAdapter(viewModel, this);
                binding.showDitch.setAdapter(showAdapter);
                viewModel.getLiveDataShow().observe(DitchActivity.this, new Observer<List<FDitchSimple>>() {
                    @Override
                    public void onChanged(List<FDitchSimple> fDitchSimples) {
                        showAdapter.submitList(fDitchSimples);
                    }
                });

                // Seeds the view model with the whole flattened list, children included, not just
                // the top-level ditches; the two observers above then fill their adapters.
                viewModel.setInitial(fDitchSimples);

                binding.submit3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection is read when the button is clicked, not when it is wired
                        // up, so it reflects whatever the user chose last; with no selection an
                        // info message is shown and nothing opens.
                        if (viewModel.getSelectId() != null) {
                            DitchDetailActivity.show(DitchActivity.this, viewModel.getSelectId().toString());
                        } else {
                            Messages.onInfo(v.getContext(), "请至少选择一个渠道");
                        }
                    }
                });

            });
        });
    }

    /**
     * Compares kinds by identity, which suits an enum, and returns a new list each call, so
     * callers may change it freely. Before the first onCreate the static field is null and this
     * call would throw.
     */
    public static List<FDitchSimple> GetEqualLevelDatas(EDitchKind ditchKind) {
        List<FDitchSimple> list = new ArrayList<>();
        for (int i=0; i<allDitchSimples.size(); i++) {
            if (allDitchSimples.get(i).getKind() == ditchKind) {
                list.add(allDitchSimples.get(i));
            }
        }
        return list;
    }
}
