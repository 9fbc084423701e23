/*
 * Copies the "deviceId" and "map_id" intent extras into a SelectMapActivity's fields, keeping each
 * field's current value when its extra is absent, and fetches SerializationService through ARouter
 * on each inject call.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectMapActivity substitute = (SelectMapActivity)target;
    // The extras Bundle is null-checked before the string lookup, while getIntExtra already
    // returns the given default when no extras exist.
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
    substitute.mCurMapId = substitute.getIntent().getIntExtra("map_id", substitute.mCurMapId);
  }
}
