/*
 * Copies intent extras into the matching fields of a ReferralWebViewActivity when ARouter injects
 * it. Each string field is read from the extras Bundle under its route key and keeps its current
 * value when the Bundle is null or the key is absent. Each boolean is read with getBooleanExtra,
 * whose default is likewise the field's current value.
 */
package com.dortevex.renvevik.caring.h5;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReferralWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReferralWebViewActivity substitute = (ReferralWebViewActivity)target;
    // The null check on getExtras guards the Bundle call. With no extras every string field keeps
    // its initialiser; for example urlText stays empty, and initComp then finishes the activity.
    substitute.titleText = substitute.getIntent().getExtras() == null ? substitute.titleText : substitute.getIntent().getExtras().getString("title", substitute.titleText);
    substitute.urlText = substitute.getIntent().getExtras() == null ? substitute.urlText : substitute.getIntent().getExtras().getString("url", substitute.urlText);
    substitute.entryPage = substitute.getIntent().getExtras() == null ? substitute.entryPage : substitute.getIntent().getExtras().getString("entry_page", substitute.entryPage);
    substitute.selectDeviceId = substitute.getIntent().getExtras() == null ? substitute.selectDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.selectDeviceId);
    // getBooleanExtra already returns the supplied default when the intent has no extras, so the
    // boolean fields need no null check.
    substitute.hideNvaBar = substitute.getIntent().getBooleanExtra("hideNavbar", substitute.hideNvaBar);
    substitute.isNeedGetUserToken = substitute.getIntent().getBooleanExtra("isGetUserToken", substitute.isNeedGetUserToken);
    substitute.isNeedCountUseTime = substitute.getIntent().getBooleanExtra("isNeedCountUseTime", substitute.isNeedCountUseTime);
    substitute.isShowHeaderEndIconGuide = substitute.getIntent().getBooleanExtra("isShowHeaderEndIconGuide", substitute.isShowHeaderEndIconGuide);
    substitute.isMallUrl = substitute.getIntent().getBooleanExtra("isMallUrl", substitute.isMallUrl);
    substitute.guideMsg = substitute.getIntent().getExtras() == null ? substitute.guideMsg : substitute.getIntent().getExtras().getString("guideMsg", substitute.guideMsg);
    substitute.advertId = substitute.getIntent().getExtras() == null ? substitute.advertId : substitute.getIntent().getExtras().getString("ADVERTISEMENT_ID", substitute.advertId);
  }
}
