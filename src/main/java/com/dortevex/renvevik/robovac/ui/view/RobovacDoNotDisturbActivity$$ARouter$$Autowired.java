/*
 * Copies the route argument into a RobovacDoNotDisturbActivity. inject casts the target and reads
 * the intent's "deviceId" string extra into its deviceId field, which is left null when the extra
 * is absent. It also fetches ARouter's SerializationService into a field.
 */
package com.dortevex.renvevik.robovac.ui.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RobovacDoNotDisturbActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RobovacDoNotDisturbActivity substitute = (RobovacDoNotDisturbActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
