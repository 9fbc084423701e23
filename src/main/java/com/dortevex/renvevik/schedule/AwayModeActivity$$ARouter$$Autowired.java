/*
 * Router injection for AwayModeActivity: copies the launching intent's deviceId string extra into
 * the target's field, leaving it null when the extra is absent.
 */
package com.dortevex.renvevik.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AwayModeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AwayModeActivity substitute = (AwayModeActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
