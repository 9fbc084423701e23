/*
 * Copies the "account_region" and "account_from" intent extras into LocationActivity's fields; a
 * missing int extra keeps the field's current value, while a missing string becomes null.
 */
package com.dortevex.renvevik.account.location;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocationActivity substitute = (LocationActivity)target;
    substitute.accountRegion = substitute.getIntent().getStringExtra("account_region");
    substitute.accountFrom = substitute.getIntent().getIntExtra("account_from", substitute.accountFrom);
  }
}
