/*
 * Copies the route extras into the fields of the DeviceAddSuccessActivity passed to inject. Each
 * field keeps its current value when its key is absent. The two string extras are read only when
 * the intent carries an extras bundle, while the int and boolean use Intent getters that fall back
 * to the field value.
 */
package com.dortevex.old_configure.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceAddSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceAddSuccessActivity substitute = (DeviceAddSuccessActivity)target;
    substitute.deviceId = substitute.getIntent().getExtras() == null ? substitute.deviceId : substitute.getIntent().getExtras().getString("device_id", substitute.deviceId);
    substitute.productCode = substitute.getIntent().getExtras() == null ? substitute.productCode : substitute.getIntent().getExtras().getString("product_code", substitute.productCode);
    // wifiRssi and showProgress are static on the activity, so these writes set values shared by
    // every instance, and getWifiRssi reads them back.
    substitute.wifiRssi = substitute.getIntent().getIntExtra("wifi_rssi", substitute.wifiRssi);
    substitute.showProgress = substitute.getIntent().getBooleanExtra("show_progress", substitute.showProgress);
  }
}
