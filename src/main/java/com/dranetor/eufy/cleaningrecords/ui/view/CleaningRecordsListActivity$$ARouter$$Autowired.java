/*
 * inject casts its target to CleaningRecordsListActivity, so any other object throws
 * ClassCastException. It then reads one value from the launch Intent.
 */
package com.dranetor.eufy.cleaningrecords.ui.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Generated injector that copies the "deviceId" extra into the activity's field.
 */
public class CleaningRecordsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CleaningRecordsListActivity substitute = (CleaningRecordsListActivity)target;
    // getExtras is checked for null before reading, and a missing key also leaves deviceId as it
    // was.
    substitute.deviceId = substitute.getIntent().getExtras() == null ? substitute.deviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.deviceId);
  }
}
