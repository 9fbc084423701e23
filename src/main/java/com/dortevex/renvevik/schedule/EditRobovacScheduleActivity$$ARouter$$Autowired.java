/*
 * ARouter injection helper that fills an EditRobovacScheduleActivity's scheduleModel field from
 * the parcelable intent extra named robovac_timer_edit_model.
 */
package com.dortevex.renvevik.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.lib_tuya.model.EditScheduleModel;

public class EditRobovacScheduleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditRobovacScheduleActivity substitute = (EditRobovacScheduleActivity)target;
    // The field stays null when the extra is absent, and initData then treats the screen as a new
    // schedule.
    substitute.scheduleModel = (EditScheduleModel) substitute.getIntent().getParcelableExtra("robovac_timer_edit_model");
  }
}
