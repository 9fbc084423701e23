/*
 * Fills X8ReviewActivity's route fields from the launching Intent: the integer extras score and
 * pop_up_id and the string extra product_name. Each field keeps its current value when its extra
 * is absent, and the product name is read only when the Intent carries an extras bundle.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class X8ReviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    X8ReviewActivity substitute = (X8ReviewActivity)target;
    substitute.mScore = substitute.getIntent().getIntExtra("score", substitute.mScore);
    substitute.mPopUpId = substitute.getIntent().getIntExtra("pop_up_id", substitute.mPopUpId);

    substitute.mProductName = substitute.getIntent().getExtras() == null ? substitute.mProductName : substitute.getIntent().getExtras().getString("product_name", substitute.mProductName);
  }
}
