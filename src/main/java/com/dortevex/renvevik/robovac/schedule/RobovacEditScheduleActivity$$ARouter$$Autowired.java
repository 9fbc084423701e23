/*
 * Copies RobovacEditScheduleActivity's launch extras into its fields when inject is given that
 * activity. String extras overwrite their fields directly, so a missing key leaves the field null.
 * Int extras fall back to the field's current value, so an absent key keeps its default of 0.
 */
package com.dortevex.renvevik.robovac.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RobovacEditScheduleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RobovacEditScheduleActivity substitute = (RobovacEditScheduleActivity)target;
    // The keys here have to match the @Autowired names declared on the activity's fields.
    substitute.deviceId = substitute.getIntent().getStringExtra("device_id");
    substitute.deviceIcon = substitute.getIntent().getStringExtra("device_icon");
    substitute.scheduleType = substitute.getIntent().getStringExtra("schedule_type");
    substitute.timerId = substitute.getIntent().getStringExtra("timer_id");
    // The current field value is passed as the default, so the hour stays 0 when start_hour is not
    // supplied.
    substitute.startHour = substitute.getIntent().getIntExtra("start_hour", substitute.startHour);
    substitute.startMinute = substitute.getIntent().getIntExtra("start_min", substitute.startMinute);
    substitute.weekday = substitute.getIntent().getIntExtra("weekday", substitute.weekday);
    substitute.productCode = substitute.getIntent().getStringExtra("product_code");
    substitute.timezoneId = substitute.getIntent().getStringExtra("timezone_id");
    substitute.timerGroupId = substitute.getIntent().getStringExtra("timer_group_id");
  }
}
