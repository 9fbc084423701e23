/*
 * Copies two launch-intent values into a WetDryDeviceSettingsActivity passed to inject: the device
 * id from the extras bundle and the map id from the intent.
 */
package com.dortevex.renvevik.wetdryvac.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WetDryDeviceSettingsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WetDryDeviceSettingsActivity substitute = (WetDryDeviceSettingsActivity)target;
    // Both reads fall back to the field's current value, so a missing extras bundle or a missing
    // key leaves the field unchanged.
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
    substitute.mapId = substitute.getIntent().getIntExtra("map_id", substitute.mapId);
  }
}
