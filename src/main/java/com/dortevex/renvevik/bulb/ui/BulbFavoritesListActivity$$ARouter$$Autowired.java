/*
 * Copies the "deviceId" string extra from the launching intent of a BulbFavoritesListActivity into
 * its deviceId field, after first fetching a SerializationService from the ARouter instance.
 */
package com.dortevex.renvevik.bulb.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BulbFavoritesListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BulbFavoritesListActivity substitute = (BulbFavoritesListActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
