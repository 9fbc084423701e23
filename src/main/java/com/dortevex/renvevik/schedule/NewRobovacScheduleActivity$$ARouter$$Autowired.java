/*
 * Fills NewRobovacScheduleActivity's deviceId field from the intent's "deviceId" string extra when
 * ARouter injects into that activity.
 */
package com.dortevex.renvevik.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewRobovacScheduleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast is unchecked, so the target must be a NewRobovacScheduleActivity.
    NewRobovacScheduleActivity substitute = (NewRobovacScheduleActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
