/*
 * Injects QuestionIndexActivity's autowired field: reads the int extra "question_type" from the
 * launching intent into type, keeping type's current value when the extra is absent.
 */
package com.dortevex.renvevik.help.question;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuestionIndexActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuestionIndexActivity substitute = (QuestionIndexActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("question_type", substitute.type);
  }
}
