/*
 * Fills the phone, token and activityPath fields of the PhoneResetPwdTwoActivity passed to inject
 * from the launching Intent's string extras, which stay null when they are absent.
 */
package com.dortevex.renvevik.account.password.forgot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneResetPwdTwoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhoneResetPwdTwoActivity substitute = (PhoneResetPwdTwoActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("account_phone");
    substitute.token = substitute.getIntent().getStringExtra("account_token");
    substitute.activityPath = substitute.getIntent().getStringExtra("account_activity_path");
  }
}
