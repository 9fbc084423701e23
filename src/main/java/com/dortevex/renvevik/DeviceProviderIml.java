/*
 * Registered with ARouter as the DeviceProvider implementation; init does nothing, and any message
 * passed to hanlderMessage, whatever its text, wipes stored device data.
 */
package com.dortevex.renvevik;

import android.content.Context;

import com.dranetor.utils.provider.DeviceProvider;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;

@Route(name = "DeviceProvider", path = "/device/DeviceProvider/path")
public class DeviceProviderIml implements DeviceProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void hanlderMessage(String msg) {
        // 1、清空本地数据库的设备数据
        // 2、手动清空缓存数据
        DeviceDatabaseManager.getInstance().clearAll();
        // Runs after the database clear, so the in-memory device state is reset last.
        DeviceManager.getInstance().reset();

    }
}
