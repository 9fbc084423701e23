package com.dortevex.renvevik.device.device.mopping;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.helper.DeviceFactory;
import com.google.gson.Gson;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import proto.cloud.Control;
import proto.cloud.Station;

/** A mopping robovac made from its product code sends its station and home-page commands as protobuf dps and reads its reports. */
@RunWith(RobolectricTestRunner.class)
// the status parser's native logic cannot load on a JVM: its package is instrumented, so its native
// methods do nothing, and its library loader is shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class MoppingDeviceTest {

    @Test
    public void anL60SendsItsCommandsAsDpsAndReadsItsWorkStatusReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DatabaseSdk.initialize(app, null);
        UserBean user = new UserBean();
        user.realmSet$id("u-1");
        UserBean.saveInDB(user);
        // the robot's last report as the SDK keeps it: work status, device info, error/prompt codes
        // and upgrade status, all still empty
        TuyaHomeSdk.newDeviceInstance("mop-1").publishDps(
                "{\"153\":\"00\",\"169\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}", null);
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("mop-1");
        bean.setIsOnline(true);

        Device device = DeviceFactory.createDevice(new Gson().fromJson(
                "{\"id\":\"mop-1\",\"product\":{\"product_code\":\"T2267\"}}", DeviceDetail.class));
        RobovacL60 robovac = (RobovacL60) device;
        assertFalse(robovac.isLoadedDpMsg());
        robovac.getController().initDevice(1L, bean);
        assertTrue(robovac.isLoadedDpMsg());

        robovac.updateAutoCutHair(true, null);
        Station.StationResponse station = Station.StationResponse.parser().parseDelimitedFrom(
                new ByteArrayInputStream(HexUtil.hexStringToBytes((String) bean.getDps().get("173"))));
        assertTrue(station.getAutoCfgStatus().getCutHair().getSw().getValue());

        // nothing to stop while idle, so the home page's return goes straight out as go-home
        robovac.mIHomePageService.backStation();
        Control.ModeCtrlRequest mode = Control.ModeCtrlRequest.parser().parseDelimitedFrom(
                new ByteArrayInputStream(HexUtil.hexStringToBytes((String) bean.getDps().get("152"))));
        assertEquals(6, mode.getMethodValue());

        // the robot reports a fault in its work status (dp 153: state = FAULT)
        assertFalse(robovac.isError());
        robovac.getController().getDevice().publishDps("{\"153\":\"022803\"}", null);
        assertTrue(robovac.isError());
    }
}
