/*
 * Exercises an X8 Pro (product T2276) made by DeviceFactory on top of the Tuya SDK's local device
 * bean, with no network involved. Each test saves a user in the database, publishes starting dps
 * that show the robot charging and not cleaning, marks the bean online and initialises the
 * controller with it. Commands are checked by reading back what the controller wrote into the
 * bean's dps, hex of JSON on 126 and 124. Reports are simulated by publishing dps on the same
 * device, and x8Pro repeats the first test's setup for the shorter tests, each under its own
 * device id.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.calverex.smart.android.common.utils.HexUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.lib_tuya.controller.mopping.RoomParams;
import com.dortevex.renvevik.device.helper.DeviceFactory;
import com.dranetor.utils.system.ContextUtil;
import com.google.gson.Gson;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An X8 Pro made from its product code: station settings go out as dp 126 and come back decoded. */
@RunWith(RobolectricTestRunner.class)
// the status logic's base loads native map libraries that cannot load on a JVM: its loader is shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class RobovacT22X6Test {

    @Test
    public void dustCollectionSettingsAndCleaningReportsReachTheX8ProStatus() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ContextUtil.initContext(app);
        DatabaseSdk.initialize(app, null);
        UserBean user = new UserBean();
        user.realmSet$id("u-1");
        UserBean.saveInDB(user);
        // dp 15 "Charging" is what makes isCharging true below; the later "Running" report turns
        // it false.
        TuyaHomeSdk.newDeviceInstance("x8p-1").publishDps("{\"106\":\"0\",\"137\":\"0\",\"2\":false,\"15\":\"Charging\"}", null);
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("x8p-1");
        bean.setIsOnline(true);
        RobovacT22X6 robovac = (RobovacT22X6) DeviceFactory.createDevice(new Gson().fromJson(
                "{\"id\":\"x8p-1\",\"product\":{\"product_code\":\"T2276\"}}", DeviceDetail.class));
        robovac.getController().initDevice(1L, bean);

        assertTrue(robovac.commonOperateService.isCharging());
        assertFalse(robovac.isAutoDustOn());

        // auto-empty every 45 minutes
        robovac.updateCollectionDustConfig(true, 45, 0, robovac.getByTimeValue(), null);

        // dp 126 only has to be non-empty here; the status read back from it gives mode 2, value
        // 45 and dialog index 2 for 45.
        assertTrue(((String) bean.getDps().get("126")).length() > 0);
        assertTrue(robovac.isAutoDustOn());
        assertEquals(2, robovac.dustCollectMode());
        assertEquals(45, robovac.autoDustSelectValue());
        assertEquals(2, robovac.getDustDialogSelectIndexByValue(45));

        // the robot reports that it is cleaning
        robovac.getController().getDevice().publishDps("{\"2\":true,\"15\":\"Running\",\"122\":\"Continue\"}", null);

        // The report sets dp 2 true, dp 15 Running and dp 122 Continue, which the asserts expect
        // to map to work state 1 while running and no longer charging.
        assertEquals(1, robovac.mIHomePageService.getDeviceWorkState());
        assertTrue(robovac.commonOperateService.isRunning());
        assertFalse(robovac.commonOperateService.isCharging());
    }

    /** An X8 Pro on its base, made and initialised as the app does. */
    private static RobovacT22X6 x8Pro(String id) {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ContextUtil.initContext(app);
        DatabaseSdk.initialize(app, null);
        UserBean user = new UserBean();
        user.realmSet$id("u-1");
        UserBean.saveInDB(user);
        TuyaHomeSdk.newDeviceInstance(id).publishDps("{\"106\":\"0\",\"137\":\"0\",\"2\":false,\"15\":\"Charging\"}", null);
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean(id);
        bean.setIsOnline(true);
        RobovacT22X6 robovac = (RobovacT22X6) DeviceFactory.createDevice(new Gson().fromJson(
                "{\"id\":\"" + id + "\",\"product\":{\"product_code\":\"T2276\"}}", DeviceDetail.class));
        robovac.getController().initDevice(1L, bean);
        return robovac;
    }

    @Test
    public void stoppingDustCollectionSendsTheStopAction() {
        RobovacT22X6 robovac = x8Pro("x8p-2");

        // collectDust(false) writes dp 126 as hex of UTF-8 JSON; decoded, its dustCollect.action
        // must be STOP.
        robovac.getController().collectDust(false, null);

        String sent = new String(HexUtil.hexStringToBytes((String) TuyaHomeSdk.getDataInstance().getDeviceBean("x8p-2").getDps().get("126")));
        assertEquals("STOP", JSON.parseObject(sent).getJSONObject("dustCollect").getString("action"));
    }

    @Test
    public void autoCleanTellsTheCallerItWasSent() {
        RobovacT22X6 robovac = x8Pro("x8p-3");
        // A one-element array lets the anonymous callback set it; it is checked straight after
        // auto returns, so onSuccess must run before auto returns.
        boolean[] sent = new boolean[1];

        robovac.getController().auto(new ICmdCallback() {
            public void onSuccess() {
                sent[0] = true;
            }
            public void onError(String errorCode, String errorMsg) { }
        });

        assertTrue(sent[0]);
    }

    @Test
    public void savingARoomsWaterLevelAgainSendsTheSameLevel() {
        RobovacT22X6 robovac = x8Pro("x8p-4");
        // Room 3 with water mode 1, which the check below expects to go out as "Mid".
        RoomParams kitchen = new RoomParams();
        kitchen.setRoomId(3);
        kitchen.setCleanTimes(0);
        kitchen.setWaterMode(1);

        // the first save fails on the robot's side and the user saves the same rooms again
        for (int i = 0; i < 2; i++) {
            // Each call rewrites dp 124, so the check after it reads that call's payload, and the
            // second save must send the same "Mid" as the first.
            robovac.mCleanCustomService.customFanWater(Collections.singletonList(kitchen), true, 1, null);
            String sent = new String(HexUtil.hexStringToBytes((String) TuyaHomeSdk.getDataInstance().getDeviceBean("x8p-4").getDps().get("124")));
            assertTrue(sent, sent.contains("\"waterMode\":\"Mid\""));
        }
    }
}
