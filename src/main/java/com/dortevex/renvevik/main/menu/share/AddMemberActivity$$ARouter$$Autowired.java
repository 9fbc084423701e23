/*
 * Copies the "device_id" intent extra into AddMemberActivity.deviceId when ARouter injects the
 * activity. The key matches the field's @Autowired name, and a missing extra leaves the field
 * null.
 */
package com.dortevex.renvevik.main.menu.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddMemberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddMemberActivity substitute = (AddMemberActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("device_id");
  }
}
