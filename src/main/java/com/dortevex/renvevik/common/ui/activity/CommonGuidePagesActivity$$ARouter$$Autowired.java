/*
 * Generated ARouter injector that copies the "uid" and "productCode" string extras of the
 * launching intent into the guide activity's fields.
 */
package com.dortevex.renvevik.common.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonGuidePagesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonGuidePagesActivity substitute = (CommonGuidePagesActivity)target;
    // If the intent has no extras bundle, or the key is absent, the field keeps its current value,
    // because that value is passed as the getString default.
    substitute.uid = substitute.getIntent().getExtras() == null ? substitute.uid : substitute.getIntent().getExtras().getString("uid", substitute.uid);
    substitute.productCode = substitute.getIntent().getExtras() == null ? substitute.productCode : substitute.getIntent().getExtras().getString("productCode", substitute.productCode);
  }
}
