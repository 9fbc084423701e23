/*
 * Fills DeviceSettingsActivity's deviceId field from the launching intent's "deviceId" string
 * extra when ARouter runs this injector on that activity; any other target type makes the cast
 * fail.
 */
package com.dortevex.renvevik.device.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceSettingsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceSettingsActivity substitute = (DeviceSettingsActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
