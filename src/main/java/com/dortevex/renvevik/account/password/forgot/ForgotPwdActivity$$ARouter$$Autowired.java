/*
 * Copies the "account_email" string extra from the launching Intent into the email field of the
 * ForgotPwdActivity passed to inject, leaving it null when the extra is absent.
 */
package com.dortevex.renvevik.account.password.forgot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForgotPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgotPwdActivity substitute = (ForgotPwdActivity)target;
    substitute.email = substitute.getIntent().getStringExtra("account_email");
  }
}
