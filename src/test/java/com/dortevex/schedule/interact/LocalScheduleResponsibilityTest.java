/*
 * Runs the X9 schedule flow for a T2320 robot against the SDK's device data.
 * LocalScheduleResponsibility turns a ScheduleData into a timer command, and each test reads the
 * robot's answer from dp 164, a hex string holding a length-delimited TimerResponse. All three
 * tests build the same setup in the same order: the app and database, a saved user, a device
 * placed straight into DeviceManager's private list, an initial report, and a controller
 * initialised on the online bean. They check the timer's time and week bits, the mop level a dry
 * mode maps to, and that a sweep-then-mop schedule comes back as the same mode in the loaded list.
 */
package com.dortevex.schedule.interact;

import com.dortevex.renvevik.host.ShadowInitSo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceList;
import com.dortevex.renvevik.device.helper.DeviceFactory;
import com.dortevex.renvevik.device.device.mopping.RobovacT2320;
import com.dortevex.model.cleanmode.CleanModeEnum;
import com.dortevex.model.cleanmode.MoppingModeEnum;
import com.dortevex.model.cleanmode.SuctionPowerEnum;
import com.dortevex.schedule.data.ScheduleCleanArea;
import com.dortevex.schedule.data.ScheduleCleanType;
import com.dortevex.schedule.data.ScheduleData;
import com.google.gson.Gson;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import proto.cloud.CleanParamOuterClass.MopMode;
import proto.cloud.TimingOuterClass.TimerInfo;
import proto.cloud.TimingOuterClass.TimerRequest;
import proto.cloud.TimingOuterClass.TimerResponse;

/** A schedule added on an X9's schedule page goes out to the robot as its timer command, which the robot keeps. */
@RunWith(RobolectricTestRunner.class)
// the status parser's native logic cannot load on a JVM: its package is instrumented and its library loader shadowed
@Config(sdk = 35, instrumentedPackages = "com.weldelia.crossplatform", shadows = ShadowInitSo.class)
public class LocalScheduleResponsibilityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void anAddedScheduleGoesOutAsTheRobotsTimerCommand() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The database is initialised before the user is saved into it.
        DatabaseSdk.initialize(app, null);
        UserBean user = new UserBean();
        // realmSet$id sets the user's id to u-1, and the user is saved before any device exists.
        user.realmSet$id("u-1");
        UserBean.saveInDB(user);
        // the robot as the device list holds it (the list's MQTT link is not part of this job), and
        // its last report as the SDK keeps it
        Device device = DeviceFactory.createDevice(new Gson().fromJson(
                "{\"id\":\"x9-1\",\"product\":{\"product_code\":\"T2320\"}}", DeviceDetail.class));
        // deviceList is private, so it is reached through reflection. Replacing its observers with
        // the one device lets code that reads DeviceManager's list see x9-1 without the list's own
        // loading.
        Field list = DeviceManager.class.getDeclaredField("deviceList");
        list.setAccessible(true);
        ((DeviceList<Device>) list.get(DeviceManager.getInstance())).replaceObservers(Collections.singletonList(device));
        // These five dps give the controller a starting report before initDevice runs, and none of
        // their values is asserted.
        TuyaHomeSdk.newDeviceInstance("x9-1").publishDps(
                "{\"153\":\"00\",\"169\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}", null);
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("x9-1");
        bean.setIsOnline(true);
        RobovacT2320 robovac = (RobovacT2320) device;
        // initDevice receives the same bean that was marked online just above.
        robovac.getController().initDevice(1L, bean);

        // 08:30 on Monday and Wednesday
        new LocalScheduleResponsibility("x9-1").onScheduleAdded(
                new ScheduleData("7", true, 8, 30, new ArrayList<>(Arrays.asList(1, 3)),
                        ScheduleCleanType.SCHEDULE_CLEAN_TYPE_GENERAL, CleanModeEnum.CLEAN_MODE_SWEEP,
                        SuctionPowerEnum.SUCTION_POWER_STANDARD, MoppingModeEnum.MOPPING_MODE_LOW,
                        ScheduleCleanArea.SCHEDULE_CLEAN_AREA_AUTO, -1, new ArrayList<>(), false, "", 0L, "", 0L,
                        false, false, ""));

        // the robot answers the add with the timers it now holds
        TimerResponse answer = TimerResponse.parser().parseDelimitedFrom(
                new ByteArrayInputStream(HexUtil.hexStringToBytes((String) bean.getDps().get("164"))));
        // The method shows that the answer read from dp 164 is the one for this add.
        assertEquals(TimerRequest.Method.ADD, answer.getMethod());
        TimerInfo timer = answer.getTimers(0);
        assertTrue(timer.getStatus().getOpened());
        assertEquals(8, timer.getDesc().getTiming().getHours());
        assertEquals(30, timer.getDesc().getTiming().getMinutes());
        // Each day number becomes the bit at that position, so days 1 and 3 give (1 << 1) | (1 <<
        // 3) = 2 + 8 = 10.
        assertEquals((1 << 1) | (1 << 3), timer.getDesc().getCycle().getWeekBits());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aDryMoppingScheduleGoesOutWithTheLowestWaterLevel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DatabaseSdk.initialize(app, null);
        UserBean user = new UserBean();
        user.realmSet$id("u-1");
        UserBean.saveInDB(user);
        Device device = DeviceFactory.createDevice(new Gson().fromJson(
                "{\"id\":\"x9-3\",\"product\":{\"product_code\":\"T2320\"}}", DeviceDetail.class));
        Field list = DeviceManager.class.getDeclaredField("deviceList");
        list.setAccessible(true);
        ((DeviceList<Device>) list.get(DeviceManager.getInstance())).replaceObservers(Collections.singletonList(device));
        TuyaHomeSdk.newDeviceInstance("x9-3").publishDps(
                "{\"153\":\"00\",\"169\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}", null);
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("x9-3");
        bean.setIsOnline(true);
        ((RobovacT2320) device).getController().initDevice(1L, bean);

        // This schedule is sweep and mop with MOPPING_MODE_DRY, and everything else matches the
        // first test.
        new LocalScheduleResponsibility("x9-3").onScheduleAdded(
                new ScheduleData("7", true, 8, 30, new ArrayList<>(Arrays.asList(1, 3)),
                        ScheduleCleanType.SCHEDULE_CLEAN_TYPE_GENERAL, CleanModeEnum.CLEAN_MODE_SWEEP_AND_MOP,
                        SuctionPowerEnum.SUCTION_POWER_STANDARD, MoppingModeEnum.MOPPING_MODE_DRY,
                        ScheduleCleanArea.SCHEDULE_CLEAN_AREA_AUTO, -1, new ArrayList<>(), false, "", 0L, "", 0L,
                        false, false, ""));

        // the robot's mop levels are low, middle and high: dry goes out as the lowest of them
        TimerResponse answer = TimerResponse.parser().parseDelimitedFrom(
                new ByteArrayInputStream(HexUtil.hexStringToBytes((String) bean.getDps().get("164"))));
        assertEquals(TimerRequest.Method.ADD, answer.getMethod());
        // The path through the answer runs from the first timer to its scheduled auto clean
        // action, then to the general clean, then to the mop mode's level.
        assertEquals(MopMode.Level.LOW,
                answer.getTimers(0).getAction().getScheAutoClean().getGeneral().getMopMode().getLevel());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSweepThenMopScheduleReadsBackAsSweepThenMop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DatabaseSdk.initialize(app, null);
        UserBean user = new UserBean();
        user.realmSet$id("u-1");
        UserBean.saveInDB(user);
        Device device = DeviceFactory.createDevice(new Gson().fromJson(
                "{\"id\":\"x9-2\",\"product\":{\"product_code\":\"T2320\"}}", DeviceDetail.class));
        Field list = DeviceManager.class.getDeclaredField("deviceList");
        list.setAccessible(true);
        ((DeviceList<Device>) list.get(DeviceManager.getInstance())).replaceObservers(Collections.singletonList(device));
        TuyaHomeSdk.newDeviceInstance("x9-2").publishDps(
                "{\"153\":\"00\",\"169\":\"00\",\"177\":\"00\",\"178\":\"00\",\"180\":\"00\"}", null);
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean("x9-2");
        bean.setIsOnline(true);
        ((RobovacT2320) device).getController().initDevice(1L, bean);

        // The instance is kept in a variable because the same object later takes the listener,
        // runs clearSchedules and is destroyed.
        LocalScheduleResponsibility schedules = new LocalScheduleResponsibility("x9-2");
        schedules.onScheduleAdded(
                new ScheduleData("7", true, 8, 30, new ArrayList<>(Arrays.asList(1, 3)),
                        ScheduleCleanType.SCHEDULE_CLEAN_TYPE_GENERAL, CleanModeEnum.CLEAN_MODE_SWEEP_THEN_MOP,
                        SuctionPowerEnum.SUCTION_POWER_STANDARD, MoppingModeEnum.MOPPING_MODE_LOW,
                        ScheduleCleanArea.SCHEDULE_CLEAN_AREA_AUTO, -1, new ArrayList<>(), false, "", 0L, "", 0L,
                        false, false, ""));
        // Work posted by the add runs here, before any listener exists.
        shadowOf(Looper.getMainLooper()).idle();

        // the list the page then shows, from the timers the robot answered with
        List<ScheduleData> loaded = new ArrayList<>();
        // Only onListLoaded records anything, and every other callback is left empty.
        schedules.addListener(new ScheduleOperateListener() {
            @Override public void onRefreshing(boolean isRefreshing) {}
            @Override public void onEnableChanged(boolean enable) {}
            @Override public void onDeleteChanged(boolean isDeleting) {}
            @Override public void onListLoaded(List<ScheduleData> scheduleData) { loaded.addAll(scheduleData); }
            @Override public void onError(String code, String msg) {}
            @Override public void timeout() {}
            @Override public void onSavingChanged(boolean savingProgress) {}
            @Override public void onRepeatChanged(boolean repeat) {}
        });
        // In this test, clearSchedules followed by idling is what delivers the list. destroy comes
        // after the listener has collected that list and before the assertions.
        schedules.clearSchedules();
        shadowOf(Looper.getMainLooper()).idle();
        schedules.destroy();

        // Exactly one schedule is loaded, and its mode survives the round trip through the robot's
        // timer as CLEAN_MODE_SWEEP_THEN_MOP.
        assertEquals(1, loaded.size());
        assertEquals(CleanModeEnum.CLEAN_MODE_SWEEP_THEN_MOP, loaded.get(0).getScheduleCleanMode());
    }
}
