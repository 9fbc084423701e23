/*
 * Copies the deviceId intent extra into a T2260CleanSettingsActivity's mDeviceId field when inject
 * is called.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class T2260CleanSettingsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    T2260CleanSettingsActivity substitute = (T2260CleanSettingsActivity)target;
    // If there are no extras, or no deviceId key, mDeviceId keeps its prior value, because that
    // value is passed as the default.
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
  }
}
