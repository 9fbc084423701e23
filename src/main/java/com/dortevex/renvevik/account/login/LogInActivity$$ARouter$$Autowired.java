/*
 * Fills LogInActivity's account and region fields from the intent extras "account" and
 * "account_region" on each ARouter inject call; a missing extra leaves its field null, as
 * getStringExtra returns null.
 */
package com.dortevex.renvevik.account.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogInActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogInActivity substitute = (LogInActivity)target;
    substitute.account = substitute.getIntent().getStringExtra("account");
    substitute.region = substitute.getIntent().getStringExtra("account_region");
  }
}
