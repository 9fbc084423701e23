/*
 * Copies route parameters from a ReferralGuideActivity's launching Intent into its fields when
 * ARouter.inject runs. String fields are read from the extras Bundle and keep their current value
 * when there are no extras or no matching key. Boolean fields use getBooleanExtra with the current
 * value as the default. So the activity's field initializers act as defaults, and inject must run
 * once getIntent returns the launching Intent.
 */
package com.dortevex.renvevik.caring.referral;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReferralGuideActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReferralGuideActivity substitute = (ReferralGuideActivity)target;
    // The null check is needed because getExtras returns null for an Intent without extras. For
    // example, with no title extra, titleText keeps its initial null.
    substitute.titleText = substitute.getIntent().getExtras() == null ? substitute.titleText : substitute.getIntent().getExtras().getString("title", substitute.titleText);
    substitute.urlText = substitute.getIntent().getExtras() == null ? substitute.urlText : substitute.getIntent().getExtras().getString("url", substitute.urlText);
    substitute.entryPage = substitute.getIntent().getExtras() == null ? substitute.entryPage : substitute.getIntent().getExtras().getString("entry_page", substitute.entryPage);
    substitute.selectDeviceId = substitute.getIntent().getExtras() == null ? substitute.selectDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.selectDeviceId);
    substitute.hideNvaBar = substitute.getIntent().getBooleanExtra("hideNavbar", substitute.hideNvaBar);
    substitute.isNeedGetUserToken = substitute.getIntent().getBooleanExtra("isGetUserToken", substitute.isNeedGetUserToken);
    substitute.isNeedCountUseTime = substitute.getIntent().getBooleanExtra("isNeedCountUseTime", substitute.isNeedCountUseTime);
    substitute.isShowHeaderEndIconGuide = substitute.getIntent().getBooleanExtra("isShowHeaderEndIconGuide", substitute.isShowHeaderEndIconGuide);
    substitute.isMallUrl = substitute.getIntent().getBooleanExtra("isMallUrl", substitute.isMallUrl);
  }
}
