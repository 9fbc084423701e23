/*
 * Fills a BaseScheduleActivity's mDeviceId from its launching intent when ARouter runs this
 * injector on it, after first fetching ARouter's SerializationService.
 */
package com.dortevex.renvevik.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaseScheduleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaseScheduleActivity substitute = (BaseScheduleActivity)target;
    // With no extras, or no "deviceId" key in them, the field keeps the value it already had.
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
  }
}
