/*
 * Collects the details needed to start using water for one certificate and returns them to the
 * caller without making any network call. Four picker fields (land type, crop, irrigation
 * sequence, river system) open selection lists through ScrollSelections, and each callback stores
 * the chosen object and shows its name. On submit, the certificate GUID from the intent and every
 * field are checked in a fixed order, and the first failure shows a message and stops. Otherwise a
 * StartUsingWater object is built and returned as the "StartUsingWater" extra with RESULT_OK.
 */
package com.calvedor.irrigation.ui.flowAllotWater;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.base.Strings;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.databinding.ActivityStartUsingWaterBinding;
import com.calvedor.irrigation.models.FCrop;
import com.calvedor.irrigation.models.FIrrigationSequence;
import com.calvedor.irrigation.models.FLandType;
import com.calvedor.irrigation.models.FRiverSystem;
import com.calvedor.irrigation.models.StartUsingWater;
import com.calvedor.irrigation.ui.tools.Messages;
import com.calvedor.irrigation.ui.tools.ScrollSelections;

import java.math.BigDecimal;
import java.util.UUID;

public class StartUsingWaterActivity extends ActivityBase {
    /**
     * The four selections stay null until their pickers deliver a choice, and submit refuses to
     * continue while any of them is null.
     */
    private ActivityStartUsingWaterBinding binding;
    private FLandType eWaterGroup;
    private FCrop fCrop;
    private FIrrigationSequence sequence;
    private FRiverSystem river;

    /**
     * Stored as a string; submit reads it back and parses it with UUID.fromString.
     */
    public static Intent buildStartIntent(Context context, UUID certificateGuid) {
        Intent intent = new Intent(context, StartUsingWaterActivity.class);
        intent.putExtra("certificateGuid", certificateGuid.toString());
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityStartUsingWaterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ARouter.getInstance().inject(this);

        binding.landType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection list is opened through runOnSingleThread; the callback replaces
                // any earlier choice and updates the field's text.
                runOnSingleThread(() -> ScrollSelections.WaterGroupSelectShow(StartUsingWaterActivity.this,
                        type -> {
                            eWaterGroup = type;
                            binding.landType.setText(type.getName());
                        }));
            }
        });

        binding.croType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnSingleThread(() -> ScrollSelections.fcropSelectShow(StartUsingWaterActivity.this, crop -> {
                    fCrop = crop;
                    binding.croType.setText(crop.getName());
                }, ""));
            }
        });

        binding.irrigationSequence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnSingleThread(() -> ScrollSelections.IrrigationSequenceSelectShow(StartUsingWaterActivity.this,
                        irrigationSequence -> {
                            sequence = irrigationSequence;
                            binding.irrigationSequence.setText(irrigationSequence.getName());
                        }));
            }
        });

        binding.riverSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnSingleThread(() -> ScrollSelections.RiverSystemShow(StartUsingWaterActivity.this,
                        riverSystem -> {
                            river = riverSystem;
                            binding.riverSystem.setText(riverSystem.getName());
                        }));
            }
        });

        binding.submit4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The GUID is read from the intent on each submit, not cached.
                String certificateGuid = getIntent().getStringExtra("certificateGuid");
                // Checks run in order: certificate, land type, crop, area, sequence, river, flow
                // rate, pump code; only the first failure is reported.
                if (Strings.isNullOrEmpty(certificateGuid)) {
                    runOnUiThread(() -> Messages.onError(v.getContext(), "证书不能为空"));
                    return;
                }
                if (eWaterGroup == null) {
                    runOnUiThread(() -> Messages.onError(v.getContext(), "土地类型不能为空"));
                    return;
                }
                if (fCrop == null) {
                    runOnUiThread(() -> Messages.onError(v.getContext(), "作物类型不能为空"));
                    return;
                }
                String landAraa = binding.landAraa.getText().toString();
                if (Strings.isNullOrEmpty(landAraa)) {
                    runOnUiThread(() -> Messages.onError(v.getContext(), "土地面积不能为空"));
                    return;
                }
                // The typed text is parsed as a BigDecimal, keeping its exact decimal value.
                BigDecimal landAraaV;
                try {
                    landAraaV = new BigDecimal(landAraa);
                } catch (NumberFormatException e) {
                    runOnUiThread(() -> Messages.onError(v.getContext(), "土地面积格式不正确"));
                    return;
                }
                // compareTo ignores scale, so "0" and "0.00" are both rejected, while "2.5"
                // passes.
                if (landAraaV.compareTo(BigDecimal.ZERO) <= 0) {
                    runOnUiThread(() -> Messages.onError(v.getContext(), "土地面积不能小于等于0"));
                    return;
                }
                if (sequence == null) {
                    runOnUiThread(() -> Messages.onError(v.getContext(), "轮期不能为空"));
                    return;
                }
                if (river == null) {
                    runOnUiThread(() -> Messages.onError(v.getContext(), "水系不能为空"));
                    return;
                }
                String velocityOfFlowS = binding.velocityOfFlow.getText().toString();
                if (Strings.isNullOrEmpty(velocityOfFlowS)) {
                    runOnUiThread(() -> Messages.onError(v.getContext(), "流速不能为空"));
                    return;
                }
                BigDecimal velocityOfFlow;
                try {
                    velocityOfFlow = new BigDecimal(velocityOfFlowS);
                } catch (NumberFormatException e) {
                    runOnUiThread(() -> Messages.onError(v.getContext(), "流速格式不正确"));
                    return;
                }
                // Same rule as the area: a value equal to zero at any scale, or below zero, is
                // rejected.
                if (velocityOfFlow.compareTo(BigDecimal.ZERO) <= 0) {
                    runOnUiThread(() -> Messages.onError(v.getContext(), "流速不能小于等于0"));
                    return;
                }
                String pumpCode = binding.pumpCode.getText().toString();
                // Only emptiness is checked; any non-empty text is accepted as the pump code.
                if (Strings.isNullOrEmpty(pumpCode)) {
                    runOnUiThread(() -> Messages.onError(v.getContext(), "水泵编号不能为空"));
                    return;
                }

                Intent resultData = new Intent();
                // The selections supply the river, crop and sequence IDs and the land type object,
                // the third argument is always BigDecimal.ONE, and the certificate string is
                // parsed back into a UUID.
                StartUsingWater obj = new StartUsingWater(UUID.fromString(certificateGuid)
                        , velocityOfFlow
                        , BigDecimal.ONE
                        , river.getID()
                        , pumpCode
                        , eWaterGroup
                        , landAraaV
                        , fCrop.getID()
                        , sequence.getID());
                resultData.putExtra("StartUsingWater", obj);
                // The caller reads the object from the result intent under the "StartUsingWater"
                // key; finishing right away delivers that result.
                setResult(Activity.RESULT_OK, resultData);
                finish();
            }
        });
    }

    @Override
    protected String getActivityTitle() {
        // A fixed literal title, unlike the other screens, which use string resources.
        return "请填写记录信息";
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }
}
