/*
 * Copies the "deviceId" string extra from the target activity's intent into its deviceId field.
 * inject must receive a FindMeActivity, or the cast throws ClassCastException. It also fetches
 * ARouter's SerializationService.
 */
package com.dortevex.renvevik.robovac.ui.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FindMeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FindMeActivity substitute = (FindMeActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
