/*
 * Fills the schedule edit activity's routed fields from its launching Intent when inject is called
 * with that activity as target, which is cast without a check. The schedule model is read as a
 * Parcelable extra.
 */
package com.dortevex.renvevik.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.lib_tuya.model.EditScheduleModel;

public class EditRobovac2260ScheduleActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        EditRobovac2260ScheduleActivity substitute = (EditRobovac2260ScheduleActivity) target;
        substitute.mEditScheduleModel = (com.dortevex.lib_tuya.model.EditScheduleModel) substitute.getIntent().getParcelableExtra("robovac_timer_edit_model");
        // The device id keeps its current value when the Intent has no extras or lacks the
        // "deviceId" key.
        substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
    }

}
