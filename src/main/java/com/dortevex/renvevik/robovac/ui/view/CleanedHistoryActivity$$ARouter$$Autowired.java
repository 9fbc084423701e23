/*
 * Implements ARouter's ISyringe. inject casts the target to CleanedHistoryActivity and copies its
 * "deviceId" intent extra into the deviceId field. The field is null when the extra is absent.
 */
package com.dortevex.renvevik.robovac.ui.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CleanedHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CleanedHistoryActivity substitute = (CleanedHistoryActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
