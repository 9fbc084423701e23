/*
 * Copies the deviceId and map_id intent values into a T218XMapManagerActivity, and keeps each
 * field's current value when that value is absent. It also looks up the serialization service from
 * ARouter.
 */
package com.dortevex.renvevik.robovac.ui.view.x7;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class T218XMapManagerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    T218XMapManagerActivity substitute = (T218XMapManagerActivity)target;
    // The extras bundle may be null, so it is checked before deviceId is read from it.
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
    substitute.mCurMapId = substitute.getIntent().getIntExtra("map_id", substitute.mCurMapId);
  }
}
