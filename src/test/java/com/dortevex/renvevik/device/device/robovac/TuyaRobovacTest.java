/*
 * Builds robovacs through DeviceFactory from a product code and checks two things: their status
 * and accessory readings follow the dp reports the Tuya SDK holds, and their commands land as dps.
 * The helper online() publishes a report, takes the SDK's device bean for that id, marks it online
 * and hands it to the device's controller. Each device therefore reads and writes that one bean.
 * Later reports are published through the controller's own device, so their dps reach the same
 * bean the status is read from.
 */
package com.dortevex.renvevik.device.device.robovac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.IAccessories;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.device.helper.DeviceFactory;
import com.google.gson.Gson;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A robovac made from its product code reads the robot's dp reports through its Tuya controller. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TuyaRobovacTest {

    /** Makes the device for a product code, online, with the robot's last report as the SDK keeps it. */
    private static TuyaRobovac online(String id, String productCode, String report) {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DatabaseSdk.initialize(app, null);
        UserBean user = new UserBean();
        user.realmSet$id("u-1");
        UserBean.saveInDB(user);
        // The report is published before the bean is fetched, so the bean the controller gets
        // already carries these dps.
        TuyaHomeSdk.newDeviceInstance(id).publishDps(report, null);
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean(id);
        bean.setIsOnline(true);
        // The product code in the JSON picks the concrete class, and callers cast the result to
        // the model they expect, such as RobovacT2270.
        Device device = DeviceFactory.createDevice(new Gson().fromJson(
                "{\"id\":\"" + id + "\",\"product\":{\"product_code\":\"" + productCode + "\"}}", DeviceDetail.class));
        ((TuyaRobovac) device).getController().initDevice(1L, bean);
        return (TuyaRobovac) device;
    }

    @Test
    public void reportsAndAGoHomeCommandReachTheRobovacsStatus() {
        RobovacT2270 robovac = (RobovacT2270) online("vac-7", "T2270",
                "{\"106\":\"0\",\"137\":\"0\",\"15\":\"Charging\",\"2\":true}");
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("vac-7");

        assertTrue(robovac.isCharging());
        assertTrue(robovac.isTurnOn());
        assertFalse(robovac.isGoingHome());
        // this model keeps the charging label on a full battery
        assertEquals(R.string.common_charging, robovac.getStatusTextRes());

        robovac.charge(true, null);
        // The go-home command lands as dp 101 set to true, in the same bean the status reads from.
        assertEquals(true, bean.getDps().get("101"));
        // the robot answers that it is on its way back
        robovac.getController().getDevice().publishDps("{\"15\":\"Recharge\"}", null);

        assertTrue(robovac.isGoingHome());
        assertFalse(robovac.isCharging());
        assertEquals(R.string.robo_main_status_going_home, robovac.getStatusTextRes());
    }

    @Test
    public void onlyModelsThatAllowItShowStandbyWhenChargedFull() {
        String full = "{\"106\":\"0\",\"137\":\"0\",\"15\":\"Charging\",\"104\":\"100\"}";

        // The same full-battery report is given to two models: T2150 shows standby and T2257 keeps
        // the charging label.
        assertEquals(R.string.common_standby, online("vac-8", "T2150", full).getStatusTextRes());
        assertEquals(R.string.common_charging, online("vac-9", "T2257", full).getStatusTextRes());
    }

    @Test
    public void theX8ModelLabelsItsOwnCleaningAndSleepModes() {
        RobovacT2260 robovac = (RobovacT2260) online("vac-10", "T2260",
                "{\"106\":\"0\",\"137\":\"0\",\"15\":\"Running\",\"5\":\"auto\"}");

        assertEquals(R.string.robo_status_auto_cleaning, robovac.getStatusTextRes());
        // Publishing Sleeping through the controller's device changes the sleeping flag and the
        // label together.
        robovac.getController().getDevice().publishDps("{\"15\":\"Sleeping\"}", null);

        assertTrue(robovac.getStatus().isSleeping());
        assertEquals(R.string.robo_status_sleeping, robovac.getStatusTextRes());
    }

    @Test
    public void aT2150sSideBrushReadsAndResetsItsOwnHours() {
        RobovacT2150 robovac = (RobovacT2150) online("vac-15", "T2150", "{\"112\":7200,\"113\":3600}");
        // The expected 2 matches dp 112's 7200 divided by 3600.
        assertEquals(2, robovac.getAccessories().getAccessoryUsedTime(IAccessories.Accessory.SB));
        robovac.getAccessories().resetAccessory(null, IAccessories.Accessory.SB);
        // Resetting the side brush writes the literal value SideBsh into dp 115.
        assertEquals("SideBsh", TuyaHomeSdk.getDataInstance().getDeviceBean("vac-15").getDps().get("115"));
    }
}
