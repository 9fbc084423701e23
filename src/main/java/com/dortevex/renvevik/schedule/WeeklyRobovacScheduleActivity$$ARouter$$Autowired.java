/*
 * Copies the "deviceId" string extra from the target activity's launching intent into its deviceId
 * field; the target must be a WeeklyRobovacScheduleActivity or the cast fails.
 */
package com.dortevex.renvevik.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WeeklyRobovacScheduleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeeklyRobovacScheduleActivity substitute = (WeeklyRobovacScheduleActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
