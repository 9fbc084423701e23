/*
 * Copies the "deviceId" intent extra into the injected field of MoppingScheduleActivity when
 * inject is called with that activity.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MoppingScheduleActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoppingScheduleActivity substitute = (MoppingScheduleActivity)target;
    // Keeps the field's current value when the intent has no extras or the extras lack the key.
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
  }
}
