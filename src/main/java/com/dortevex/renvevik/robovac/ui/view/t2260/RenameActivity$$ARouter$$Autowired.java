/*
 * Copies RenameActivity's intent extras into its annotated fields. Each field keeps its existing
 * value as the default when its extra is missing.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RenameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RenameActivity substitute = (RenameActivity)target;
    substitute.mRoomId = substitute.getIntent().getIntExtra("room_id", substitute.mRoomId);
    // Both string fields also keep their values when the intent has no extras Bundle at all,
    // because of the null check.
    substitute.mOldName = substitute.getIntent().getExtras() == null ? substitute.mOldName : substitute.getIntent().getExtras().getString("room_old_name", substitute.mOldName);
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
  }
}
