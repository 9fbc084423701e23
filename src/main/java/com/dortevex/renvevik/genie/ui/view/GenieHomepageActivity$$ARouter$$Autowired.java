/*
 * Fills the deviceId field of GenieHomepageActivity from the intent's "deviceId" string extra on
 * ARouter injection, after fetching the SerializationService from ARouter.
 */
package com.dortevex.renvevik.genie.ui.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// Generated code. Do not modify!
public class GenieHomepageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GenieHomepageActivity substitute = (GenieHomepageActivity)target;
    // An absent extra sets deviceId to null.
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
