/*
 * Sets RobovacSchedulesActivity.deviceId from the "deviceId" string extra when inject is given
 * that activity. A missing extra leaves the field null, which then fails the activity's device
 * lookup.
 */
package com.dortevex.renvevik.robovac.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RobovacSchedulesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RobovacSchedulesActivity substitute = (RobovacSchedulesActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
