/*
 * Fills the activity's deviceId field from the "deviceId" string extra of its launching Intent,
 * and the field becomes null when the extra is absent. A target of any other type makes the cast
 * throw ClassCastException.
 */
package com.dortevex.renvevik.genie.ui.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GenieUpdatePeriodActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService.class);

    GenieUpdatePeriodActivity substitute = (GenieUpdatePeriodActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
