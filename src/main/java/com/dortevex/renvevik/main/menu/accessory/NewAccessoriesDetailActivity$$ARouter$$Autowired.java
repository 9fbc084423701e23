/*
 * Copies launch extras into NewAccessoriesDetailActivity's @Autowired fields when ARouter calls
 * inject with that activity.
 */
package com.dortevex.renvevik.main.menu.accessory;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewAccessoriesDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewAccessoriesDetailActivity substitute = (NewAccessoriesDetailActivity)target;
    // With no extras bundle, or no "deviceId" key, the field keeps its current value.
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
    substitute.mIndex = substitute.getIntent().getIntExtra("index", substitute.mIndex);
  }
}
