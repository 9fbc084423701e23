/*
 * Fills the index field of an AccessoriesListActivity from its launch intent, after first looking
 * up the router's SerializationService and storing it in a field.
 */
package com.dortevex.renvevik.main.menu.caring;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AccessoriesListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccessoriesListActivity substitute = (AccessoriesListActivity)target;
    // When the intent carries no "index" extra, the field keeps its current value, which is 0
    // unless something set it earlier.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
