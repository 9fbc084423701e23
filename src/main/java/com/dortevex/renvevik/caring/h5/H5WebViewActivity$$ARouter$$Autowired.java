/*
 * Copies the launching intent's extras into the web page activity's fields, using the same keys as
 * the activity's Autowired annotations. The target is cast straight to that activity, so only that
 * activity may be passed in.
 */
package com.dortevex.renvevik.caring.h5;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class H5WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    H5WebViewActivity substitute = (H5WebViewActivity)target;
    // getStringExtra gives null for a missing extra, so a string field's declared default is
    // replaced by null. The activity checks these fields with TextUtils.isEmpty.
    substitute.pageTitle = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.entryPage = substitute.getIntent().getStringExtra("entry_page");
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
    // Boolean extras fall back to the field's current value, so a missing extra keeps the
    // activity's initializer (hideNavbar stays true).
    substitute.hideNavbar = substitute.getIntent().getBooleanExtra("hideNavbar", substitute.hideNavbar);
    substitute.getUserToken = substitute.getIntent().getBooleanExtra("isGetUserToken", substitute.getUserToken);
    substitute.needCountUseTime = substitute.getIntent().getBooleanExtra("isNeedCountUseTime", substitute.needCountUseTime);
    substitute.showHeaderEndIconGuide = substitute.getIntent().getBooleanExtra("isShowHeaderEndIconGuide", substitute.showHeaderEndIconGuide);
    substitute.isMallUrl = substitute.getIntent().getBooleanExtra("isMallUrl", substitute.isMallUrl);
    substitute.guideMsg = substitute.getIntent().getStringExtra("guideMsg");
  }
}
