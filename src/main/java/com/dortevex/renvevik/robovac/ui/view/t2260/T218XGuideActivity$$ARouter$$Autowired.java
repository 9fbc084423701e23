/*
 * Copies the deviceId and product_code intent extras into the matching fields of a
 * T218XGuideActivity when inject is called.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class T218XGuideActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    T218XGuideActivity substitute = (T218XGuideActivity)target;
    // With no extras bundle, or no matching key, the field keeps its current value, because that
    // value is the getString default.
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
    substitute.mProductCode = substitute.getIntent().getExtras() == null ? substitute.mProductCode : substitute.getIntent().getExtras().getString("product_code", substitute.mProductCode);
  }
}
