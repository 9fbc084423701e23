/*
 * Copies the "account" and "account_region" string extras from the launching Intent of the
 * SignUpActivity passed to inject into its same-named fields, fetching a SerializationService
 * through ARouter first.
 */
package com.dortevex.renvevik.account.signup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignUpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignUpActivity substitute = (SignUpActivity)target;
    // getStringExtra returns null for a missing extra, so either field can end up null.
    substitute.account = substitute.getIntent().getStringExtra("account");
    substitute.accountRegion = substitute.getIntent().getStringExtra("account_region");
  }
}
