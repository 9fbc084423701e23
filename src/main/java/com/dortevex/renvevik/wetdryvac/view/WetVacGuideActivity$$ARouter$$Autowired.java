/*
 * Both fields follow the same rule: with no extras, a missing key or a null value, each keeps the
 * value it had before inject.
 */
package com.dortevex.renvevik.wetdryvac.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Generated injector that copies the "deviceId" and "product_code" extras into the activity's fields.
 */
public class WetVacGuideActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WetVacGuideActivity substitute = (WetVacGuideActivity)target;
    // Extras are fetched again for each field, so each field falls back on its own; for example,
    // an intent with only "deviceId" leaves mProductCode at its prior value.
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
    substitute.mProductCode = substitute.getIntent().getExtras() == null ? substitute.mProductCode : substitute.getIntent().getExtras().getString("product_code", substitute.mProductCode);
  }
}
