/*
 * Copies the "deviceId" string and "map_id" int extras from the launching Intent into a
 * T2260MapManagerActivity's fields when ARouter injects it. Each field keeps its current value
 * when its extra is absent, or when the Intent has no extras bundle at all.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class T2260MapManagerActivity$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;

    @Override
    public void inject(Object target)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        T2260MapManagerActivity substitute = (T2260MapManagerActivity) target;
        substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);

        substitute.mCurMapId = substitute.getIntent().getIntExtra("map_id", substitute.mCurMapId);

    }
}
