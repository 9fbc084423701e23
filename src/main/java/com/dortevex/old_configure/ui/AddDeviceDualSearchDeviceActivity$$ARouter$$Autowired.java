/*
 * Fills the fromRobovacProducts field of AddDeviceDualSearchDeviceActivity from its launch intent
 * when inject is called with that activity.
 */
package com.dortevex.old_configure.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddDeviceDualSearchDeviceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddDeviceDualSearchDeviceActivity substitute = (AddDeviceDualSearchDeviceActivity)target;
    // With no keyFromRobovacProducts extra, the field keeps its value, which is false by default.
    substitute.fromRobovacProducts = substitute.getIntent().getBooleanExtra("keyFromRobovacProducts", substitute.fromRobovacProducts);
  }
}
