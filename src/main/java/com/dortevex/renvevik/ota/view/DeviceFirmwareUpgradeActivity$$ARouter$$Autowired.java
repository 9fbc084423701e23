/*
 * Copies the launching intent's "deviceId" string extra into the activity's deviceId field when
 * the routing library calls inject, after first fetching the router's serialization service.
 */
package com.dortevex.renvevik.ota.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceFirmwareUpgradeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceFirmwareUpgradeActivity substitute = (DeviceFirmwareUpgradeActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
