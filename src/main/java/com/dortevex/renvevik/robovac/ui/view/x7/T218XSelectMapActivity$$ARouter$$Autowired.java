/*
 * Injects the "deviceId" string and "map_id" int extras from the launching intent into
 * T218XSelectMapActivity's fields, each keeping its current value when missing; only the string
 * read needs the null-extras check, as getIntExtra returns the default itself.
 */
package com.dortevex.renvevik.robovac.ui.view.x7;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class T218XSelectMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    T218XSelectMapActivity substitute = (T218XSelectMapActivity)target;
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
    substitute.mCurMapId = substitute.getIntent().getIntExtra("map_id", substitute.mCurMapId);
  }
}
