/*
 * Copies the "deviceId" extra from the launching Intent into the sterilization screen's mDeviceId
 * during ARouter injection, and first looks up the serialization service. Without extras, or
 * without that key, mDeviceId keeps its current value.
 */
package com.dortevex.renvevik.robovac.ui.view.x7;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FixedPointSterilizationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FixedPointSterilizationActivity substitute = (FixedPointSterilizationActivity) target;
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
  }
}
