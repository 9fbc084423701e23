/*
 * Fills the activity's mDeviceId from the "deviceId" intent extra. The field keeps its current
 * value when there are no extras, no such key, or a null value under it, since Bundle.getString
 * falls back to the default then.
 */
package com.dortevex.renvevik.wetdryvac.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WetDryDeviceInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WetDryDeviceInformationActivity substitute = (WetDryDeviceInformationActivity)target;
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
  }
}
