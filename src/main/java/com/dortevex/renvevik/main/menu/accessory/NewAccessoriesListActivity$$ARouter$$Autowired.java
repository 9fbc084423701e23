/*
 * Fills NewAccessoriesListActivity's routed fields from its launching Intent. The index,
 * preActivity and deviceIds extras go into mIndex, preActivity and mDeviceIds, and the first two
 * keep their current values when the extra is absent.
 */
package com.dortevex.renvevik.main.menu.accessory;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewAccessoriesListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewAccessoriesListActivity substitute = (NewAccessoriesListActivity)target;
    substitute.mIndex = substitute.getIntent().getIntExtra("index", substitute.mIndex);
    // getExtras() returns null for an Intent without extras, so it is checked before getString is
    // called.
    substitute.preActivity = null == substitute.getIntent().getExtras() ? substitute.preActivity : substitute.getIntent().getExtras().getString("preActivity", substitute.preActivity);
    // A missing extra yields null here, which replaces any earlier array.
    substitute.mDeviceIds = (String[]) substitute.getIntent().getSerializableExtra("deviceIds");
  }
}
