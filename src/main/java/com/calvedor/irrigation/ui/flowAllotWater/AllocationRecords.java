/*
 * Shows a paged list of personal land crop records, filtered by area IDs and land kind / water
 * index pairs passed in the start intent. The list asks for a page index, the service call runs
 * through runOnSingleThread, and the page's items are then appended to AllocationRecordAdapter on
 * the UI thread. The first load starts only after LoginConfig.checkLogin runs its callback, and an
 * OK result from the launcher reloads the list.
 */
package com.calvedor.irrigation.ui.flowAllotWater;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityAllocationRecordsBinding;
import com.calvedor.irrigation.models.FPersonalLandCrop;
import com.calvedor.irrigation.models.LandKindWithWaterIndex;
import com.calvedor.irrigation.models.PageT;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.flowAllotWater.adapter.AllocationRecordAdapter;
import com.calvedor.irrigation.ui.tools.LoginConfig;

public class AllocationRecords extends ActivityBase {

    private ActivityAllocationRecordsBinding binding;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.allocation_Record);
    }

    /**
     * onCreate reads both extras back under the same "areaIds" and "crops" keys; the crops array
     * is stored as a Serializable extra.
     */
    public static Intent buildStartIntent(Context context,
                                          int[] areaIds,
                                          LandKindWithWaterIndex[] crops) {
        Intent intent = new Intent(context, AllocationRecords.class);
        intent.putExtra("areaIds", areaIds);
        intent.putExtra("crops", crops);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allocation_records);
        ARouter.getInstance().inject(this);

        binding = ActivityAllocationRecordsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        int[] areas = getIntent().getIntArrayExtra("areaIds");
        // Read back as Serializable and cast to the array type, which matches what
        // buildStartIntent stored under this key.
        LandKindWithWaterIndex[] crops = (LandKindWithWaterIndex[]) getIntent().getSerializableExtra("crops");

        // Handed to the login check below; any activity it starts that finishes with RESULT_OK
        // triggers a full list refresh.
        ActivityResultLauncher<Intent> launcher
                = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        binding.logs.refresh();
                    }
                });

        AllocationRecordAdapter adapter = new AllocationRecordAdapter(this, binding.logs);
        binding.logs.setAdapter(adapter);
        // The list passes the index of the page it wants; the filter arrays captured here are sent
        // unchanged with every page request.
        binding.logs.setOnLoadListener(pageIndex -> runOnSingleThread(() -> {
            ResultT<PageT<FPersonalLandCrop>> t = GetPersonalLandCrops(this, areas, crops, pageIndex);
            runOnUiThread(() -> {
                // This runs on the UI thread after the background call returns, and skips the
                // update when binding is null.
                if (this.binding == null) return;
                if (t.getBody() == null) return;
                adapter.addToList(t.getBody().getItems());
                // An empty page tells the list that loading has ended, so it stops requesting
                // further pages.
                binding.logs.setLoadEnd(t.getBody().getItems().isEmpty());
            });
        }));
        LoginConfig.checkLogin(this, launcher, () -> {
            binding.logs.refresh();
        });
    }

    /**
     * Passes the activity, filters and page index straight to the web service and returns its
     * ResultT as is.
     */
    private ResultT<PageT<FPersonalLandCrop>> GetPersonalLandCrops(Activity activity,
                                                                   int[] areaIds,
                                                                   LandKindWithWaterIndex[] LandKinds,
                                                                   Integer pageIndex) {
        return WebService.instance().getPersonalLandCrops(activity, areaIds, LandKinds, pageIndex);
    }


    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }

}
