/*
 * Copies the two route extras, logGuidString and eLogState, from the launching Intent into the
 * matching public fields of a ReportLogViewActivity when ARouter injects it.
 */
package com.calvedor.irrigation.ui.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportLogViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @SuppressWarnings("unchecked")
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportLogViewActivity substitute = (ReportLogViewActivity)target;
    // If the Intent has no extras, or lacks the key, the field keeps its current value, so it
    // stays null unless it was set beforehand.
    substitute.logGuidString = substitute.getIntent().getExtras() == null ? substitute.logGuidString : substitute.getIntent().getExtras().getString("logGuidString", substitute.logGuidString);
    substitute.eLogState = substitute.getIntent().getExtras() == null ? substitute.eLogState : substitute.getIntent().getExtras().getString("eLogState", substitute.eLogState);
  }
}
