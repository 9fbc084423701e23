/*
 * Fills DeviceAddCongratsActivity's deviceId field from the intent's "deviceId" string extra; the
 * field is null when the extra is absent. It also looks up the router's SerializationService. The
 * target passed in must be that activity, or the cast fails.
 */
package com.dortevex.renvevik.configure.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceAddCongratsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceAddCongratsActivity substitute = (DeviceAddCongratsActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
