/*
 * inject casts its target to CleaningRecordsDetailActivity, so any other object throws
 * ClassCastException. It then reads the activity's launch Intent into two fields.
 */
package com.dranetor.eufy.cleaningrecords.ui.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranetor.eufy.cleaningrecords.data.CommonCleaningRecordsData;

/**
 * Generated injector that copies the "clean_record_data" and "deviceId" extras into the activity's fields.
 */
public class CleaningRecordsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CleaningRecordsDetailActivity substitute = (CleaningRecordsDetailActivity)target;
    // A missing extra sets cleanRecordData to null, and an extra of another Serializable type
    // fails the cast.
    substitute.cleanRecordData = (CommonCleaningRecordsData) substitute.getIntent().getSerializableExtra("clean_record_data");
    // deviceId keeps its current value when the Intent has no extras or the key is absent.
    substitute.deviceId = substitute.getIntent().getExtras() == null ? substitute.deviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.deviceId);
  }
}
