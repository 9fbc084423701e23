/*
 * Fills the target ManualControlsActivity's deviceId field from the deviceId string extra of the
 * intent that launched it.
 */
package com.dortevex.renvevik.robovac.ui.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ManualControlsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any target of another type.
    ManualControlsActivity substitute = (ManualControlsActivity)target;
    // A missing extra leaves deviceId null, which the activity's checkLaunchParams rejects.
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
