/*
 * Sets the deviceId field of GenieSignWithAmazonActivity from the "deviceId" string extra of its
 * launching intent when ARouter injects it. It fetches ARouter's SerializationService first.
 */
package com.dortevex.renvevik.genie.ui.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// Generated code. Do not modify!
public class GenieSignWithAmazonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GenieSignWithAmazonActivity substitute = (GenieSignWithAmazonActivity)target;
    // An absent extra gives null, which checkLaunchParams in the activity rejects as empty.
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
