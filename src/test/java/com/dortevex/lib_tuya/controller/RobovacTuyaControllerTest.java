/*
 * Tests robovac controllers and status models against TuyaHomeSdk's device data. Before each test,
 * setUp sets up Utils and the database and saves a user with id u-1. The first test seeds a
 * device's dps and connects the controller's dp callback to a T2260 status. It checks that goHome
 * and a room clean both succeed and write dp 101 and a hex-encoded JSON envelope in dp 124, and
 * that the echoed report marks the status as recharging. The middle tests feed hand-built reports
 * straight into status classes. The last test reads a length-prefixed protobuf room-clean request
 * back out of dp 152.
 */
package com.dortevex.lib_tuya.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.lib_tuya.controller.mopping.MoppingT2320Controller;
import com.dortevex.lib_tuya.model.robovac.MapData;
import com.dortevex.lib_tuya.model.robovac.PathData;
import com.dortevex.lib_tuya.model.robovac.T2190RobovacStatus;
import com.dortevex.lib_tuya.model.robovac.T218XRobovacStatus;
import com.dortevex.lib_tuya.model.robovac.T2260RobovacStatus;
import com.dortevex.lib_tuya.model.robovac.T2270RobovacStatus;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import proto.cloud.Control;

/** A robovac controller's commands go out as dps through the Tuya SDK and come back into the status. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RobovacTuyaControllerTest {

    @Before
    public void signIn() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DatabaseSdk.initialize(app, null);
        UserBean user = new UserBean();
        user.realmSet$id("u-1");
        UserBean.saveInDB(user);
    }

    @Test
    public void commandsArePublishedAsDpsAndTheirReportsParsedIntoTheStatus() throws Exception {
        // the robot's last report, as the SDK caches it for the home's device list
        TuyaHomeSdk.newDeviceInstance("dev-1").publishDps("{\"106\":\"0\",\"137\":\"0\",\"15\":\"Charging\"}", null);
        final T2260RobovacStatus status = new T2260RobovacStatus();
        RobovacT2260ControllerV2 controller = new RobovacT2260ControllerV2("dev-1", "T2260");
        // the app's robovac device feeds the controller's dp reports into its status
        controller.iTuyaDeviceListenerCallback = new ITuyaDeviceListenerCallback() {
            // Each dp update is passed on as both the dps string and the message, unchanged.
            public void onTuyaDeviceDpUpdate(String id, String dps, String message) { status.parseDeviceStatus(dps, message); }
            public void onTuyaSweeperMapUpdate(MapData mapData) { }
            public void onTuyaSweeperPathUpdate(PathData pathData) { }
            public void onTuyaDeviceStatusChanged(String id, boolean online) { }
            public void onTuyaDeviceRemoved(String id) { }
            public void onTuyaDeviceDevInfoUpdate(String id) { }
            public void onTuyaDeviceNetworkStatusChanged(String id, boolean online) { }
            public void onGetTuyaDeviceBean(DeviceBean deviceBean) { }
            public void onSignalValueFind(String id) { }
        };
        controller.initDevice(1L, TuyaHomeSdk.getDataInstance().getDeviceBean("dev-1"));
        assertTrue(status.isCharing());
        assertFalse(status.isRecharging());
        final List<String> results = new ArrayList<>();
        // Records "ok" on success or the error code on failure, so the list keeps the outcome of
        // each command in call order.
        ICmdCallback callback = new ICmdCallback() {
            public void onSuccess() { results.add("ok"); }
            public void onError(String code, String msg) { results.add(code); }
        };

        controller.goHome(true, callback);
        controller.sendCleanRoomCmd(Arrays.asList(3, 5), 2, callback);

        // The list is checked right after the two calls with no waiting, so both callbacks must
        // have run before their commands returned.
        assertEquals(Arrays.asList("ok", "ok"), results);
        DeviceBean device = TuyaHomeSdk.getDataInstance().getDeviceBean("dev-1");
        assertEquals(true, device.getDps().get("101"));
        // Dp 124 holds a hex string. It is turned back into bytes, read as UTF-8, and parsed as a
        // JSON object with method and data.
        JSONObject envelope = new JSONObject(new String(HexUtil.hexStringToBytes((String) device.getDps().get("124")), "UTF-8"));
        assertEquals("selectRoomsClean", envelope.getString("method"));
        // The room ids keep the order they were given, [3,5], and cleanTimes is the second
        // argument, 2.
        assertEquals("[3,5]", envelope.getJSONObject("data").getJSONArray("roomIds").toString());
        assertEquals(2, envelope.getJSONObject("data").getInt("cleanTimes"));
        // the echo of dp 101 marks the robot as heading home
        assertTrue(status.isRecharging());
    }

    @Test
    public void aT2270ConsumableReportFillsTheSharedAndItsOwnCounters() throws Exception {
        T2270RobovacStatus status = new T2270RobovacStatus();
        // Dp 142 carries hex-encoded JSON whose consumable durations are SB 12, DB 7 and DF 9, the
        // values each getter is expected to return.
        String report = "{\"106\":\"0\",\"137\":\"0\",\"142\":\"" + HexUtil.stringToHexString(
                "{\"switch\":\"ON\",\"consumable\":{\"duration\":{\"SB\":12,\"DB\":7,\"DF\":9}}}") + "\"}";

        // The full report is passed as both the dps and the message.
        status.parseDeviceStatus(report, report);

        assertTrue(status.isSupportResetAccessories());
        assertEquals(12, status.getSB());
        assertEquals(7, status.getDB());
        assertEquals(9, status.getDF());
        // a report without the consumable leaves the counts
        status.parseDeviceStatus("{\"106\":\"0\",\"137\":\"0\",\"15\":\"Running\"}", "{\"15\":\"Running\"}");
        assertEquals(7, status.getDB());
        assertFalse(status.isCollecting());
    }

    @Test
    public void aDp116ConsumableReportReadsTheMopFromItsOwnKey() {
        // Dp 116 carries hex-encoded JSON with SS 4 and MOP 25. SS is read back through the dps
        // object and MOP through its own getter.
        String report = "{\"106\":\"0\",\"137\":\"0\",\"116\":\"" + HexUtil.stringToHexString(
                "{\"consumable\":{\"duration\":{\"SS\":4,\"MOP\":25}}}") + "\"}";
        // T218XRobovacStatus sits in a list typed by T2260RobovacStatus, so it is a subtype, and
        // both are checked against the same report.
        for (T2260RobovacStatus status : Arrays.asList(new T2260RobovacStatus(), new T218XRobovacStatus())) {
            status.parseDeviceStatus(report, report);

            assertEquals(4, status.getRobovacDps().ss);
            assertEquals(25, status.getMOP());
        }
    }

    @Test
    public void aT2190ReportBeforeAnyErrorCodeStillFillsTheStatus() {
        T2190RobovacStatus status = new T2190RobovacStatus();
        // The report has no error-code dp. Battery "80" from dp 104 must still parse to 80, and
        // the error code stays at its default of 0.
        String report = "{\"15\":\"Running\",\"104\":\"80\"}";

        status.parseDeviceStatus(report, report);

        assertEquals(80, status.getBattery_capacity());
        assertEquals(0, status.getError_code());
    }

    @Test
    public void aMoppingRoomCleanGoesOutAsAProtobufModeRequest() throws Exception {
        MoppingT2320Controller controller = new MoppingT2320Controller("dev-3", "T2320");
        // Creates the device entry with no dps, so getDeviceBean returns a bean for initDevice.
        TuyaHomeSdk.newDeviceInstance("dev-3");
        controller.initDevice(1L, TuyaHomeSdk.getDataInstance().getDeviceBean("dev-3"));

        // Rooms 4 then 2, cleaned twice on map 7, with no callback.
        controller.startRoomCleanCmd(Arrays.asList(4, 2), 2, 7, null);

        String dp = (String) TuyaHomeSdk.getDataInstance().getDeviceBean("dev-3").getDps().get("152");
        // parseDelimitedFrom reads a varint length prefix before the message, so the dp bytes must
        // carry that prefix.
        Control.ModeCtrlRequest request = Control.ModeCtrlRequest.parser()
                .parseDelimitedFrom(new ByteArrayInputStream(HexUtil.hexStringToBytes(dp)));
        assertEquals(1, request.getMethodValue());
        Control.SelectRoomsClean rooms = request.getSelectRoomsClean();
        assertEquals(7, rooms.getMapId());
        assertEquals(2, rooms.getCleanTimes());
        // The second room given, id 2, carries order 1, matching its place in the list passed to
        // startRoomCleanCmd.
        assertEquals(2, rooms.getRooms(1).getId());
        assertEquals(1, rooms.getRooms(1).getOrder());
    }
}
