/*
 * When ARouter calls inject on a GroupSettingActivity, this fetches the SerializationService from
 * ARouter. It then copies the launching intent's "deviceId" string extra into the activity's
 * deviceId field, which stays null when the extra is absent.
 */
package com.dortevex.renvevik.bulb.group;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupSettingActivity substitute = (GroupSettingActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
