/*
 * Copies three boolean intent extras into AlertDialogActivity's annotated fields when ARouter
 * injects it.
 */
package com.dortevex.renvevik.common.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlertDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an AlertDialogActivity, or this cast fails.
    AlertDialogActivity substitute = (AlertDialogActivity) target;
    // Each extra falls back to the field's current value, so a missing extra leaves the field as
    // it was (false unless set earlier).
    substitute.mVisibleDontRemindMeCb = substitute.getIntent().getBooleanExtra("visible_dont_remind_me", substitute.mVisibleDontRemindMeCb);
    substitute.mNeedTipsIcon = substitute.getIntent().getBooleanExtra("need_tips_icon", substitute.mNeedTipsIcon);
    substitute.isError = substitute.getIntent().getBooleanExtra("is_error", substitute.isError);
  }
}
