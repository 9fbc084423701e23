/*
 * Copies two SSID extras from the launching intent into the matching fields of
 * InputWifiDualActivity when ARouter injects the activity.
 */
package com.dortevex.old_configure.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputWifiDualActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputWifiDualActivity substitute = (InputWifiDualActivity)target;
    // If there is no extras bundle, or the key is absent, the field keeps its current value, so an
    // unset field stays null.
    substitute.selectWifiSsid = substitute.getIntent().getExtras() == null ? substitute.selectWifiSsid : substitute.getIntent().getExtras().getString("keySelectWifiSsid", substitute.selectWifiSsid);
    substitute.selectDeviceSsid = substitute.getIntent().getExtras() == null ? substitute.selectDeviceSsid : substitute.getIntent().getExtras().getString("keySelectDeviceSsid", substitute.selectDeviceSsid);
  }
}
