/*
 * Fills PhoneSignUpActivity's @Autowired fields from the launching Intent's extras, under the same
 * keys the annotations name, when ARouter injects into the activity passed as target.
 */
package com.dortevex.renvevik.account.signup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneSignUpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhoneSignUpActivity substitute = (PhoneSignUpActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("account_phone");
    // A missing flag keeps the field's current value as the default; a missing string extra leaves
    // its field null.
    substitute.unSubscribeFlag = substitute.getIntent().getBooleanExtra("un_subscribe_flag", substitute.unSubscribeFlag);
    substitute.countryCode = substitute.getIntent().getStringExtra("account_country_code");
    substitute.country = substitute.getIntent().getStringExtra("account_country");
  }
}
