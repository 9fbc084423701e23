/*
 * Fills ZonedActivity.deviceId from the "deviceId" string extra of the activity's launching intent
 * when inject is handed that activity; the field stays null when the extra is missing.
 */
package com.dortevex.renvevik.robovac.ui.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZonedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for a target of another type.
    ZonedActivity substitute = (ZonedActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
