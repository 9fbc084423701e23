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

/** A G40 robovac made from its product code reads the robot's dp reports through its Tuya controller. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RobovacT2270Test {

    @Test
    public void reportsAndAGoHomeCommandReachTheRobovacsStatus() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DatabaseSdk.initialize(app, null);
        UserBean user = new UserBean();
        user.realmSet$id("u-1");
        UserBean.saveInDB(user);
        // the robot's last report, as the SDK keeps it for the home's device list
        TuyaHomeSdk.newDeviceInstance("vac-7").publishDps("{\"106\":\"0\",\"137\":\"0\",\"15\":\"Charging\",\"2\":true}", null);
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("vac-7");
        bean.setIsOnline(true);

        Device device = DeviceFactory.createDevice(new Gson().fromJson(
                "{\"id\":\"vac-7\",\"product\":{\"product_code\":\"T2270\"}}", DeviceDetail.class));
        RobovacT2270 robovac = (RobovacT2270) device;
        robovac.getController().initDevice(1L, bean);

        assertTrue(robovac.isCharging());
        assertTrue(robovac.isTurnOn());
        assertFalse(robovac.isGoingHome());
        // this model keeps the charging label on a full battery
        assertEquals(R.string.common_charging, robovac.getStatusTextRes());

        robovac.charge(true, null);
        assertEquals(true, bean.getDps().get("101"));
        // the robot answers that it is on its way back
        robovac.getController().getDevice().publishDps("{\"15\":\"Recharge\"}", null);

        assertTrue(robovac.isGoingHome());
        assertFalse(robovac.isCharging());
        assertEquals(R.string.robo_main_status_going_home, robovac.getStatusTextRes());
    }
}
