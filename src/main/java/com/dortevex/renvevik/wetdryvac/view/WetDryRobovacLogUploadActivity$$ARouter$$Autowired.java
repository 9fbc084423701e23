/*
 * Copies the "deviceId" intent extra into the activity's mDeviceId when the activity is passed in;
 * it runs on the router's injection call, so it must run before the activity reads mDeviceId.
 */
package com.dortevex.renvevik.wetdryvac.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WetDryRobovacLogUploadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WetDryRobovacLogUploadActivity substitute = (WetDryRobovacLogUploadActivity)target;
    // With no extras the field keeps its current value; with extras but no "deviceId" key,
    // getString falls back to that same current value.
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
  }
}
