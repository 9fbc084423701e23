/*
 * Copies the "deviceId" intent extra into the activity's deviceId field, and fetches ARouter's
 * SerializationService, before checkLaunchParams resolves the bulb.
 */
package com.dortevex.renvevik.bulb.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DefaultLightStateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DefaultLightStateActivity substitute = (DefaultLightStateActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
