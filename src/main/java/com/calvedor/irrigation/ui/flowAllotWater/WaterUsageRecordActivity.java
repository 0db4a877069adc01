/*
 * Lists water usage records for one log and one certificate, whose ids arrive as string extras
 * built by buildStartIntent. onCreate checks both extras, then wires a paged list whose loader
 * fetches each page from WebService on the background thread. The login check's callback triggers
 * the first refresh.
 */
package com.calvedor.irrigation.ui.flowAllotWater;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.base.Strings;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityWaterUsafeRecordBinding;
import com.calvedor.irrigation.models.PageT;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;
import com.calvedor.irrigation.ui.flowAllotWater.adapter.WaterUsageRecordAdapter;
import com.calvedor.irrigation.ui.tools.LoginConfig;
import com.calvedor.irrigation.ui.tools.Messages;

import java.util.UUID;

public class WaterUsageRecordActivity extends ActivityBase {

    private ActivityWaterUsafeRecordBinding binding;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.waterUsage_record);
    }

    /**
     * Both UUIDs are stored as strings, and the page loader parses them back with UUID.fromString.
     */
    public static Intent buildStartIntent(Context context, UUID logGuid, UUID certificateGuid) {
        Intent intent = new Intent(context, WaterUsageRecordActivity.class);
        intent.putExtra("certificateGuid", String.valueOf(certificateGuid));
        intent.putExtra("logGuid", String.valueOf(logGuid));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_usafe_record);
        ARouter.getInstance().inject(this);

        binding = ActivityWaterUsafeRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String logGuid = getIntent().getStringExtra("logGuid");
        // A missing id closes the screen with RESULT_OK, so a caller that refreshes on OK still
        // does.
        if (Strings.isNullOrEmpty(logGuid)) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        String certificateGuid = getIntent().getStringExtra("certificateGuid");
        if (Strings.isNullOrEmpty(certificateGuid)) {
            setResult(RESULT_OK);
            finish();
            return;
        }

        // Refreshes the list when a screen launched through it, such as the login screen from
        // checkLogin, returns RESULT_OK.
        ActivityResultLauncher<Intent> startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                binding.logs.refresh();
            }
        });
        WaterUsageRecordAdapter waterUsageRecordAdapter = new WaterUsageRecordAdapter(this, binding.logs);
        binding.logs.setAdapter(waterUsageRecordAdapter);
        binding.logs.setOnLoadListener(page -> {
            runOnSingleThread(() -> {
                // Both ids are parsed again for every page; the fourth argument is the page index
                // supplied by the list.
                ResultT resultT = WebService.instance().getWaterUsages(this, UUID.fromString(logGuid), null, UUID.fromString(certificateGuid), page);
                if (resultT.isFail()) {
                    runOnUiThread(() -> {
                        Messages.onError(this, resultT.getMessage());
                        if (binding != null) {
                            // On failure, loading is not marked as finished, so the list stays
                            // open for further loads.
                            binding.logs.setLoadEnd(false);
                        }
                    });
                    return;
                }
                runOnUiThread(() -> {
                    if (binding != null) {
                        waterUsageRecordAdapter.addToList(((PageT) resultT.getBody()).getItems());
                        // An empty page ends loading; otherwise the items are appended and more
                        // pages may be requested.
                        binding.logs.setLoadEnd(((PageT) resultT.getBody()).getItems().isEmpty());
                    }
                });

            });
        });

        // The first page is requested only from this callback, once the login check completes.
        LoginConfig.checkLogin(this, startForResult, () -> {
            binding.logs.refresh();
        });

    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }
}
