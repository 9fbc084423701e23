/*
 * Copies the "productCode" intent extra into the language-picker activity's field and keeps the
 * field's current value when the intent has no extras or lacks that key; it also looks up a
 * SerializationService through ARouter.
 */
package com.dortevex.old_configure.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GenieChooseLanguageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GenieChooseLanguageActivity substitute = (GenieChooseLanguageActivity)target;
    substitute.productCode = substitute.getIntent().getExtras() == null ? substitute.productCode : substitute.getIntent().getExtras().getString("productCode", substitute.productCode);
  }
}
