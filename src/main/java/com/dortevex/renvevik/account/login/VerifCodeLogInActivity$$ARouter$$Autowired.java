/*
 * Fills a VerifCodeLogInActivity's phone and region fields from the "account_phone" and
 * "account_region" string extras of its launch intent when ARouter injects it.
 */
package com.dortevex.renvevik.account.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifCodeLogInActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifCodeLogInActivity substitute = (VerifCodeLogInActivity)target;
    // An extra that is absent from the intent yields null, so phone and region may be null
    // afterwards.
    substitute.phone = substitute.getIntent().getStringExtra("account_phone");
    substitute.region = substitute.getIntent().getStringExtra("account_region");
  }
}
