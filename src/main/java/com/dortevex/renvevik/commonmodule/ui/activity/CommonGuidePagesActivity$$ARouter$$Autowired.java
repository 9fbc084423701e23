/*
 * Reads the "uid" and "productCode" string extras from the target activity's intent into its
 * fields of the same names. The target must be a CommonGuidePagesActivity or the cast throws; an
 * extra that is missing leaves its field null.
 */
package com.dortevex.renvevik.commonmodule.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonGuidePagesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonGuidePagesActivity substitute = (CommonGuidePagesActivity)target;
    substitute.uid = substitute.getIntent().getStringExtra("uid");
    substitute.productCode = substitute.getIntent().getStringExtra("productCode");
  }
}
