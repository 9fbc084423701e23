/*
 * Injects the route parameter into FirmwareHistoryActivity: inject casts the target and copies the
 * launching intent's "deviceId" string extra into its deviceId field, which checkLaunchParams then
 * resolves to a Device.
 */
package com.dortevex.renvevik.ota.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FirmwareHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FirmwareHistoryActivity substitute = (FirmwareHistoryActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
