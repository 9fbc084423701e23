/*
 * Builds a T2770 wet-dry vac through DeviceFactory on an online Tuya device bean. It checks that
 * dp reports set the vac's status label and charging flag, and that controller commands are
 * written into the bean's dps. Each test publishes a report before fetching the bean, so the
 * controller starts from that report. Later reports go through the controller's own device and
 * reach the same bean.
 */
package com.dortevex.renvevik.device.device.wetdryvac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.UserBean;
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

/** A wet-dry vac made from its product code reads its dp reports and sends its commands as dps. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WetDryVacCleanerTest {

    @Test
    public void reportsReachItsStatusLabelAndCommandsGoOutAsDps() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DatabaseSdk.initialize(app, null);
        UserBean user = new UserBean();
        user.realmSet$id("u-1");
        UserBean.saveInDB(user);
        // running in steam mode at 80% battery, not charging
        TuyaHomeSdk.newDeviceInstance("wdv-1").publishDps("{\"103\":\"Running\",\"105\":\"steam\",\"108\":\"50000000\"}", null);
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("wdv-1");
        bean.setIsOnline(true);
        // The T2770 product code must make the factory return a WetDryVacCleaner, or the cast
        // fails.
        WetDryVacCleaner vac = (WetDryVacCleaner) DeviceFactory.createDevice(new Gson().fromJson(
                "{\"id\":\"wdv-1\",\"product\":{\"product_code\":\"T2770\"}}", DeviceDetail.class));
        vac.getController().initDevice(1L, bean);

        // While the vac is running, the label shown is the steam mode's.
        assertEquals(R.string.wetvac_dev_mode_steam, vac.getStatusTextRes());
        // back on the dock: charging
        vac.getController().getDevice().publishDps("{\"103\":\"Sleeping\",\"108\":\"50000002\"}", null);
        // Both the charging flag and the label follow the second report.
        assertTrue(vac.isChargingStatus());
        assertEquals(R.string.common_charging, vac.getStatusTextRes());

        vac.getController().setVolumeLevel(3, null);
        // The volume goes out as the integer 3 in dp 109; a string "3" would fail this equality.
        assertEquals(3, bean.getDps().get("109"));
    }

    @Test
    public void aLanguageFromSixteenOnGoesOutAsOneHexByte() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DatabaseSdk.initialize(app, null);
        UserBean user = new UserBean();
        user.realmSet$id("u-1");
        UserBean.saveInDB(user);
        TuyaHomeSdk.newDeviceInstance("wdv-2").publishDps("{\"103\":\"Sleeping\"}", null);
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("wdv-2");
        bean.setIsOnline(true);
        WetDryVacCleaner vac = (WetDryVacCleaner) DeviceFactory.createDevice(new Gson().fromJson(
                "{\"id\":\"wdv-2\",\"product\":{\"product_code\":\"T2770\"}}", DeviceDetail.class));
        vac.getController().initDevice(1L, bean);

        // The language code is passed as a decimal string, and the test pins the exact string
        // stored in dp 113 for it.
        vac.getController().LanguageSet("16", null);
        assertEquals("1000", bean.getDps().get("113"));
    }
}
