/*
 * Copies launch-intent extras into CommonWebViewActivity's injected fields when ARouter injects
 * into it, after looking up ARouter's SerializationService.
 */
package com.dortevex.renvevik.caring.h5;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebViewActivity substitute = (CommonWebViewActivity)target;
    // Each string field keeps its current value when the intent has no extras or the key is
    // absent.
    substitute.titleText = substitute.getIntent().getExtras() == null ? substitute.titleText : substitute.getIntent().getExtras().getString("title", substitute.titleText);
    substitute.urlText = substitute.getIntent().getExtras() == null ? substitute.urlText : substitute.getIntent().getExtras().getString("url", substitute.urlText);
    substitute.advertId = substitute.getIntent().getExtras() == null ? substitute.advertId : substitute.getIntent().getExtras().getString("ADVERTISEMENT_ID", substitute.advertId);
    // getBooleanExtra copes with missing extras itself and returns the field's current value as
    // the default.
    substitute.eufyWeb = substitute.getIntent().getBooleanExtra("ABOUT_EUFY_WEB", substitute.eufyWeb);
  }
}
