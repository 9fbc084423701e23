/*
 * Saves a user to the database, creates RobovacTuyaController for device vac-1, attaches a
 * listener that records the last dp report, and loads a Tuya DeviceBean through initDevice. It
 * then sends speed 3 and checks that the result callback ran, that dp 102 of the device in the
 * Tuya data instance holds "Turbo", and that the listener's report carries it in both the changed
 * and the full dps.
 */
package com.renvevik.lib_tuya.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.devicefunction.model.BaseCommand;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.deviceinteraction.api.OnCmdExecuteCallback;
import com.renvevik.lib_tuya.model.robovac.MapData;
import com.renvevik.lib_tuya.model.robovac.PathData;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A robovac command sent through the controller reaches the Tuya device and comes back as its dp report. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RobovacTuyaControllerTest {

    @Test
    public void aSpeedCommandIsPublishedAndReportedBack() {
        // The controller is created only after the database holds a user with id u-1.
        Utils.init(RuntimeEnvironment.getApplication());
        DatabaseSdk.initialize(RuntimeEnvironment.getApplication(), null);
        UserBean user = new UserBean();
        user.realmSet$id("u-1");
        UserBean.saveInDB(user);

        // Arrays let the anonymous classes below store results the test reads: device id, full dps
        // JSON and changed dps JSON.
        String[] report = new String[3];
        boolean[] sent = new boolean[1];
        RobovacTuyaController controller = new RobovacTuyaController("vac-1", "T2118");
        controller.setTuyaDeviceListenerCallback(new ITuyaDeviceListenerCallback() {
            public void onTuyaDeviceDpUpdate(String deviceId, String dps, String changed) {
                report[0] = deviceId;
                report[1] = dps;
                report[2] = changed;
            }
            public void onTuyaDeviceDevInfoUpdate(String devId) { }
            public void onTuyaDeviceNetworkStatusChanged(String deviceId, boolean netWorkStatus) { }
            public void onTuyaDeviceRemoved(String deviceId) { }
            public void onTuyaDeviceStatusChanged(String deviceId, boolean onLineStatus) { }
            public void onSignalValueFind(String signal) { }
            public void onGetTuyaDeviceBean(DeviceBean deviceBean) { }
            public void onTuyaSweeperMapUpdate(MapData mapData) { }
            public void onTuyaSweeperPathUpdate(PathData pathData) { }
        });
        DeviceBean bean = new DeviceBean();
        bean.devId = "vac-1";
        Map<String, Object> dps = new LinkedHashMap<>();
        dps.put("15", "Charging");
        bean.dps = dps;
        bean.setIsOnline(true);
        // With an online bean, initDevice makes the listener receive the bean's dps as JSON
        // straight away.
        controller.initDevice(1L, bean);
        // Only dp 15 so far, kept in insertion order by the LinkedHashMap.
        assertEquals("{\"15\":\"Charging\"}", report[1]);

        // Speed 3 is the level under test; the assertions show that it ends up as "Turbo" on dp
        // 102.
        controller.speed(3, new OnCmdExecuteCallback<BaseCommand>() {
            public void onResult(BaseCommand command) {
                sent[0] = true;
            }
            public void onError(BaseCommand command, Throwable error) { }
        });

        // Checked right after the call, so the result callback must have run synchronously within
        // speed.
        assertTrue(sent[0]);
        assertEquals("Turbo", TuyaHomeSdk.getDataInstance().getDeviceBean("vac-1").getDps().get("102"));
        assertEquals("vac-1", report[0]);
        // Both the changed-dps JSON and the full one hold the new dp 102.
        assertEquals("Turbo", JSON.parseObject(report[2]).getString("102"));
        assertEquals("Turbo", JSON.parseObject(report[1]).getString("102"));
    }
}
