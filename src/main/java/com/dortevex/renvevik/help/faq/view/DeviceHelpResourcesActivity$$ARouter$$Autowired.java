/*
 * Copies the launching intent's "entry_page" string extra into the entryPage field of the target,
 * which must be a DeviceHelpResourcesActivity or the cast fails.
 */
package com.dortevex.renvevik.help.faq.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceHelpResourcesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceHelpResourcesActivity substitute = (DeviceHelpResourcesActivity)target;
    substitute.entryPage = substitute.getIntent().getStringExtra("entry_page");
  }
}
