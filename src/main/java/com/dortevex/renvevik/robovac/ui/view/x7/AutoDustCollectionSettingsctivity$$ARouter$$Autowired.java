/*
 * Copies the "deviceId" string extra from the target activity's launch intent into its mDeviceId
 * field when inject is called. If the intent has no extras bundle, or the bundle lacks that key,
 * the field keeps the value it already held.
 */
package com.dortevex.renvevik.robovac.ui.view.x7;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AutoDustCollectionSettingsctivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AutoDustCollectionSettingsctivity substitute = (AutoDustCollectionSettingsctivity)target;
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
  }
}
