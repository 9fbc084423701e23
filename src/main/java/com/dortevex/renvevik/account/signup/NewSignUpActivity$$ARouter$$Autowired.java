/*
 * Copies the "from_not_register" boolean intent extra into NewSignUpActivity.fromNotRegister when
 * the router injects the target activity.
 */
package com.dortevex.renvevik.account.signup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewSignUpActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NewSignUpActivity substitute = (NewSignUpActivity)target;
        // The field's current value is the default, so when the extra is absent fromNotRegister
        // keeps its value, which starts as false.
        substitute.fromNotRegister = substitute.getIntent().getBooleanExtra("from_not_register", substitute.fromNotRegister);

    }
}
