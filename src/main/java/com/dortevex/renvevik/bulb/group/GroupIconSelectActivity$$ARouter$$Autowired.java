/*
 * ARouter injector that copies the launching intent's "deviceId" string extra into
 * GroupIconSelectActivity's deviceId field. The target passed in must be that activity, or the
 * cast fails.
 */
package com.dortevex.renvevik.bulb.group;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupIconSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupIconSelectActivity substitute = (GroupIconSelectActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
