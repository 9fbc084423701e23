/*
 * Fills the activity's mDeviceId from its launch Intent when the router injects fields. The
 * "deviceId" extra is used when present; if that extra or the whole extras bundle is absent, the
 * field keeps its current value.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditRoomActivity substitute = (EditRoomActivity)target;
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
  }
}
