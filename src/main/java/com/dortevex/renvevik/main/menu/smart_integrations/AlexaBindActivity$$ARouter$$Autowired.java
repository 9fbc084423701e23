/*
 * Copies the "url" and "title" string extras from the intent that launched an AlexaBindActivity
 * into its url and titleText fields. Each field keeps its current value when the intent has no
 * extras bundle.
 */
package com.dortevex.renvevik.main.menu.smart_integrations;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlexaBindActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlexaBindActivity substitute = (AlexaBindActivity)target;
    // When extras exist but lack "url", getString returns the default, which is the field's
    // current value, so url stays "" instead of becoming null.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.titleText = substitute.getIntent().getExtras() == null ? substitute.titleText : substitute.getIntent().getExtras().getString("title", substitute.titleText);
  }
}
