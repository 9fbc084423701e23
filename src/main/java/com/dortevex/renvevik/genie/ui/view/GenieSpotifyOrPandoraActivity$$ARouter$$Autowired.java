/*
 * Copies the "pageType" int extra from the launching Intent into the activity's pageType field.
 * The field's current value is passed as the default, so it is kept when the extra is absent. The
 * target is cast to GenieSpotifyOrPandoraActivity, so any other object throws ClassCastException.
 */
package com.dortevex.renvevik.genie.ui.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GenieSpotifyOrPandoraActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService.class);

    GenieSpotifyOrPandoraActivity substitute = (GenieSpotifyOrPandoraActivity)target;
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
  }
}
