/*
 * Copies the "fromWhichPage" int extra from the launching Intent into the activity's fromWhichPage
 * field. The field's current value, 0 for a new instance, is kept when the extra is absent. A
 * target of another type makes the cast throw ClassCastException.
 */
package com.dortevex.renvevik.genie.ui.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GenieWhatToDoNextActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService.class);

    GenieWhatToDoNextActivity substitute = (GenieWhatToDoNextActivity)target;
    substitute.fromWhichPage = substitute.getIntent().getIntExtra("fromWhichPage", substitute.fromWhichPage);
  }
}
