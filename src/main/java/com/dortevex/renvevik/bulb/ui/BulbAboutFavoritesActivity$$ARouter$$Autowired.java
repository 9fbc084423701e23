/*
 * Used when ARouter injects into a BulbAboutFavoritesActivity: it reads the "productCode" string
 * extra from the activity's launching Intent into its productCode field.
 */
package com.dortevex.renvevik.bulb.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BulbAboutFavoritesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BulbAboutFavoritesActivity substitute = (BulbAboutFavoritesActivity)target;
    // getStringExtra gives null when the extra is missing, and productCode then stays null.
    substitute.productCode = substitute.getIntent().getStringExtra("productCode");
  }
}
