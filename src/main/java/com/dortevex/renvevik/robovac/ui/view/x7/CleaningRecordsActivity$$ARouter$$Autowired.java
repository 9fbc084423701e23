/*
 * Copies the "deviceId" string and "clean_history_type" int extras from the launching Intent into
 * a CleaningRecordsActivity, keeping each field's current value when its extra is absent.
 */
package com.dortevex.renvevik.robovac.ui.view.x7;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CleaningRecordsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CleaningRecordsActivity substitute = (CleaningRecordsActivity)target;
    // The null check on getExtras() guards the string read, while getIntExtra falls back to its
    // default on its own.
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
    substitute.mCleanHistoryType = substitute.getIntent().getIntExtra("clean_history_type", substitute.mCleanHistoryType);
  }
}
