/*
 * Copies the route's intent extras into a DeviceAddSuccessActivity. The device_id and product_code
 * strings go into instance fields, and wifi_rssi goes into the static field, which keeps its
 * current value when that extra is absent.
 */
package com.dortevex.renvevik.configure.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceAddSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceAddSuccessActivity substitute = (DeviceAddSuccessActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("device_id");
    substitute.productCode = substitute.getIntent().getStringExtra("product_code");
    DeviceAddSuccessActivity.wifiRssi = substitute.getIntent().getIntExtra("wifi_rssi", DeviceAddSuccessActivity.wifiRssi);
  }
}
