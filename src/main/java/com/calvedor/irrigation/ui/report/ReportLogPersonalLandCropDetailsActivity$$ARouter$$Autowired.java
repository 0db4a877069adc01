/*
 * Fills the public string fields of ReportLogPersonalLandCropDetailsActivity from the extras of
 * its launching intent, reading each field from the key of the same name. A field keeps its
 * current value when the intent has no extras or lacks that key. Because the fields start out
 * null, any value not passed stays null. The activity starts this through ARouter's inject call.
 */
package com.calvedor.irrigation.ui.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportLogPersonalLandCropDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportLogPersonalLandCropDetailsActivity substitute = (ReportLogPersonalLandCropDetailsActivity)target;
    // getExtras is checked on every line, so an intent without extras leaves all nine fields
    // unchanged instead of throwing.
    substitute.remark = substitute.getIntent().getExtras() == null ? substitute.remark : substitute.getIntent().getExtras().getString("remark", substitute.remark);
    substitute.land = substitute.getIntent().getExtras() == null ? substitute.land : substitute.getIntent().getExtras().getString("land", substitute.land);
    substitute.irrigationTypes = substitute.getIntent().getExtras() == null ? substitute.irrigationTypes : substitute.getIntent().getExtras().getString("irrigationTypes", substitute.irrigationTypes);
    substitute.crop = substitute.getIntent().getExtras() == null ? substitute.crop : substitute.getIntent().getExtras().getString("crop", substitute.crop);
    substitute.landType = substitute.getIntent().getExtras() == null ? substitute.landType : substitute.getIntent().getExtras().getString("landType", substitute.landType);
    substitute.no = substitute.getIntent().getExtras() == null ? substitute.no : substitute.getIntent().getExtras().getString("no", substitute.no);
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
    substitute.address = substitute.getIntent().getExtras() == null ? substitute.address : substitute.getIntent().getExtras().getString("address", substitute.address);
    substitute.allocatedQuantity = substitute.getIntent().getExtras() == null ? substitute.allocatedQuantity : substitute.getIntent().getExtras().getString("allocatedQuantity", substitute.allocatedQuantity);
  }
}
