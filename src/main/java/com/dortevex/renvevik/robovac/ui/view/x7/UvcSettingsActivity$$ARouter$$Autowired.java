/*
 * Fills the activity's mDeviceId from the launching intent's "deviceId" extra when ARouter injects
 * into it.
 */
package com.dortevex.renvevik.robovac.ui.view.x7;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UvcSettingsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UvcSettingsActivity substitute = (UvcSettingsActivity)target;
    // If the intent has no extras or the key is missing, mDeviceId keeps whatever value it already
    // had.
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);

  }
}
