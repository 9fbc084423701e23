/*
 * Fills the route fields of the PhoneResetPwdOneActivity passed to inject from the launching
 * Intent's extras.
 */
package com.dortevex.renvevik.account.password.forgot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneResetPwdOneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhoneResetPwdOneActivity substitute = (PhoneResetPwdOneActivity)target;
    // String extras come back null when they are absent.
    substitute.phone = substitute.getIntent().getStringExtra("account_phone");
    // A missing "account_inputable" extra keeps the field's current value, which is true from its
    // initializer.
    substitute.inputable = substitute.getIntent().getBooleanExtra("account_inputable", substitute.inputable);
    substitute.activityPath = substitute.getIntent().getStringExtra("account_activity_path");
    substitute.region = substitute.getIntent().getStringExtra("account_region");
  }
}
