/*
 * Copies the launch intent's "title", "url" and "guideMsg" string extras into the matching fields
 * of the MallWebViewActivity handed to inject.
 */
package com.dortevex.renvevik.caring.h5;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MallWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MallWebViewActivity substitute = (MallWebViewActivity)target;
    // When the intent has no extras bundle or lacks the key, the field keeps its current value, so
    // urlText stays "" and titleText stays null by default.
    substitute.titleText = substitute.getIntent().getExtras() == null ? substitute.titleText : substitute.getIntent().getExtras().getString("title", substitute.titleText);
    substitute.urlText = substitute.getIntent().getExtras() == null ? substitute.urlText : substitute.getIntent().getExtras().getString("url", substitute.urlText);
    substitute.guideMsg = substitute.getIntent().getExtras() == null ? substitute.guideMsg : substitute.getIntent().getExtras().getString("guideMsg", substitute.guideMsg);
  }
}
