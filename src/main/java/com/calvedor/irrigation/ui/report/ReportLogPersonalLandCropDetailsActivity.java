/*
 * Shows one reported land-crop entry. show packs nine strings into a navigation to
 * /app/patrol_log_detail, with an enter/exit transition and a login callback. onCreate injects
 * those extras into the public fields and builds a summary card from them. It then passes each
 * input through SubmitWaterUserSurveyActivity.CancelPopUp before writing that field's value into
 * it.
 */
package com.calvedor.irrigation.ui.report;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvedor.irrigation.ActivityBase;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.databinding.ActivityReportLogPersonalLandCropDetailsBinding;
import com.calvedor.irrigation.interceptors.LoginNavigationCallback;
import com.calvedor.irrigation.ui.waterUseSurvey.SubmitWaterUserSurveyActivity;

/**
 * 报送日志详情/报送日志/亩图
 */
@Route(path = "/app/patrol_log_detail")
public class ReportLogPersonalLandCropDetailsActivity extends ActivityBase {

    private ActivityReportLogPersonalLandCropDetailsBinding binding;
    /**
     * Public so the injector can assign them from the intent extras. Each stays null until inject
     * runs, and also when its extra is absent.
     */
    public String remark;
    public String land;
    public String irrigationTypes;
    public String crop;
    public String landType;
    public String no;
    public String name;
    public String address;
    public String allocatedQuantity;

    /**
     * The extra keys here must match the keys the injector reads, field by field; a key that
     * differs silently leaves the matching field null. Navigation reports its outcome to a
     * LoginNavigationCallback.
     */
    public static void show(Activity context, String remark, String land, String irrigationTypes, String crop, String landType, String no, String name, String address, String allocatedQuantity) {
        ARouter.getInstance().build("/app/patrol_log_detail")
                .withTransition(R.anim.animation_activity_enter, R.anim.animation_activity_exit)

                .withString("remark", remark)
                .withString("land", land)
                .withString("irrigationTypes", irrigationTypes)
                .withString("crop", crop)
                .withString("landType", landType)
                .withString("no", no)
                .withString("name", name)
                .withString("address", address)
                .withString("allocatedQuantity", allocatedQuantity)
                .navigation(context , new LoginNavigationCallback());
    }

    @Override
    protected String getActivityTitle() {
        return "详情";
    }

    @Override
    protected boolean isActivityBackEnable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportLogPersonalLandCropDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must happen before any field is read below; otherwise every value used
        // afterwards would still be null.
        ARouter.getInstance().inject(this);

        binding.waterUserSurveyInfo.setTitle(this.name);
        binding.waterUserSurveyInfo.setBody1(this.address);
        binding.waterUserSurveyInfo.setBody2(this.no);
        // String concatenation turns a missing value into the text null. For example, landType A,
        // no crop, irrigation B and land 3 appear as A/null/B/3 followed by the land unit.
        binding.waterUserSurveyInfo.setInfo(this.landType + "/" + this.crop + "/" + this.irrigationTypes + "/" + this.land + getString(R.string.unit_land));
        binding.waterUserSurveyInfo.setMessage(this.allocatedQuantity + getString(R.string.unit_side));

        // Each of the nine inputs goes through CancelPopUp just before it receives its value, in
        // the same order as the extras.
        SubmitWaterUserSurveyActivity.CancelPopUp(binding.remark);
        binding.remark.setText(this.remark);
        SubmitWaterUserSurveyActivity.CancelPopUp(binding.land);
        binding.land.setText(this.land);
        SubmitWaterUserSurveyActivity.CancelPopUp(binding.irrigationType);
        binding.irrigationType.setText(this.irrigationTypes);
        SubmitWaterUserSurveyActivity.CancelPopUp(binding.crop);
        binding.crop.setText(this.crop);
        SubmitWaterUserSurveyActivity.CancelPopUp(binding.landType);
        binding.landType.setText(this.landType);
        SubmitWaterUserSurveyActivity.CancelPopUp(binding.no);
        binding.no.setText(this.no);
        SubmitWaterUserSurveyActivity.CancelPopUp(binding.name);
        binding.name.setText(this.name);
        SubmitWaterUserSurveyActivity.CancelPopUp(binding.address);
        binding.address.setText(this.address);
        SubmitWaterUserSurveyActivity.CancelPopUp(binding.allocatedQuantity);
        binding.allocatedQuantity.setText(this.allocatedQuantity);
    }
}
