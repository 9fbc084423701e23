/*
 * ARouter injector that copies the "device_group_id" string extra of the launching intent into
 * GroupControllerActivity's deviceGroupId. The target passed in must be that activity, or the cast
 * fails.
 */
package com.dortevex.renvevik.bulb.group;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupControllerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupControllerActivity substitute = (GroupControllerActivity)target;
    substitute.deviceGroupId = substitute.getIntent().getStringExtra("device_group_id");
  }
}
