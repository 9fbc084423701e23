/*
 * Fills AccessoriesDetailActivity's @Autowired fields from its launching Intent when ARouter
 * injects it: deviceId from the "deviceId" extra and index from the "index" extra.
 */
package com.dortevex.renvevik.main.menu.caring;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AccessoriesDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccessoriesDetailActivity substitute = (AccessoriesDetailActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
    // If there is no "index" extra, the field keeps its current value, which is 0 unless it was
    // set earlier.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
