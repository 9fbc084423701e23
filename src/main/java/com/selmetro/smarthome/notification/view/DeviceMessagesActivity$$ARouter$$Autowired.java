/*
 * Runs when ARouter injects into a DeviceMessagesActivity passed as the target. For each of two
 * fields it takes the intent's "deviceId" or "product_name" string extra and falls back to the
 * value the field already holds.
 */
package com.selmetro.smarthome.notification.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "deviceId" and "product_name" extras into the activity's fields.
 */
public class DeviceMessagesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceMessagesActivity substitute = (DeviceMessagesActivity)target;
    // When the intent has no extras bundle, or the key is missing, the field keeps its current
    // value, because that value is also the getString default.
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
    substitute.mDeviceName = substitute.getIntent().getExtras() == null ? substitute.mDeviceName : substitute.getIntent().getExtras().getString("product_name", substitute.mDeviceName);
  }
}
