/*
 * Injects route arguments into GenieChooseLanguageActivity: inject casts the target to that
 * activity and copies the "productCode" string extra from its launching intent into the
 * productCode field, which keys the activity's language lookups.
 */
package com.dortevex.renvevik.genie.ui.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GenieChooseLanguageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GenieChooseLanguageActivity substitute = (GenieChooseLanguageActivity)target;
    substitute.productCode = substitute.getIntent().getStringExtra("productCode");
  }
}
