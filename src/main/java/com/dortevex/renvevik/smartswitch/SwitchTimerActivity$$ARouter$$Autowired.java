/*
 * Gives SwitchTimerActivity its deviceId field from the string extra "deviceId" of the Intent that
 * launched it.
 */
package com.dortevex.renvevik.smartswitch;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SwitchTimerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SwitchTimerActivity substitute = (SwitchTimerActivity)target;
    // This is null when the Intent has no "deviceId" extra, and checkLaunchParams then rejects the
    // launch.
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
