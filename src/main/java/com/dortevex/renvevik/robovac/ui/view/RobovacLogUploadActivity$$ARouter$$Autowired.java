/*
 * Fills RobovacLogUploadActivity.deviceId from the "deviceId" string extra of the activity's
 * launching intent whenever inject is handed that activity; the field stays null if the extra is
 * absent.
 */
package com.dortevex.renvevik.robovac.ui.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RobovacLogUploadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a RobovacLogUploadActivity, or this cast throws ClassCastException.
    RobovacLogUploadActivity substitute = (RobovacLogUploadActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
