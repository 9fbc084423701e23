/*
 * Fills the routed fields of ScheduleLogsActivity from its launching Intent: inject casts the
 * target and copies the "device_id" and "product_code" string extras into deviceId and
 * productCode, which stay null when an extra is absent.
 */
package com.dortevex.renvevik.robovac.schedule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScheduleLogsActivity$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ScheduleLogsActivity substitute = (ScheduleLogsActivity)target;
        substitute.deviceId = substitute.getIntent().getStringExtra("device_id");
        substitute.productCode = substitute.getIntent().getStringExtra("product_code");
    }
}
