/*
 * Copies the launching intent's "deviceId" string extra into the activity's deviceId field when
 * ARouter calls inject.
 */
package com.dortevex.renvevik.robovac.ui.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MopSettingsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on each inject and kept in a field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MopSettingsActivity substitute = (MopSettingsActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
