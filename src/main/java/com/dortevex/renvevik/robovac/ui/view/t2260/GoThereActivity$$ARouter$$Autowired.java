/*
 * Copies the deviceId intent extra into GoThereActivity.mDeviceId on injection, keeping the
 * field's current value when the intent has no extras or no such key. The key matches the
 * @Autowired name on that field.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoThereActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoThereActivity substitute = (GoThereActivity) target;
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
  }
}
