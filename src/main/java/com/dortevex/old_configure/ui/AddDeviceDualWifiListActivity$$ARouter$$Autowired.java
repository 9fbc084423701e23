/*
 * Copies the keySelectDeviceSsid extra from the launching intent into
 * AddDeviceDualWifiListActivity.deviceSsid, following ARouter's ISyringe injection contract.
 */
package com.dortevex.old_configure.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddDeviceDualWifiListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddDeviceDualWifiListActivity substitute = (AddDeviceDualWifiListActivity)target;
    // The field keeps its current value when there are no extras, or when the key is missing or
    // null, because getString falls back to that value.
    substitute.deviceSsid = substitute.getIntent().getExtras() == null ? substitute.deviceSsid : substitute.getIntent().getExtras().getString("keySelectDeviceSsid", substitute.deviceSsid);
  }
}
