/*
 * Fills a T2260GuideActivity from its intent: after fetching the SerializationService, it copies
 * the "deviceId" and "product_code" string extras into mDeviceId and mProductCode. Each field
 * keeps its current value when the intent has no extras or lacks that key.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class T2260GuideActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    T2260GuideActivity substitute = (T2260GuideActivity)target;
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
    substitute.mProductCode = substitute.getIntent().getExtras() == null ? substitute.mProductCode : substitute.getIntent().getExtras().getString("product_code", substitute.mProductCode);
  }
}
