package com.dortevex.renvevik.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.core.netscene.respond.DeviceDetail;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.ScreenTestSupport;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.database.DeviceDatabaseManager;
import com.dortevex.renvevik.device.helper.DevicesAndGroupsHelper;
import com.dortevex.lib_tuya.controller.TuyaBaseController;
import com.galnolor.aiot_api.user.UserService;
import com.google.gson.Gson;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

/** The application as its start sets it up for the screens, and a signed-in user's Tuya robot. */
public final class TestApp {
    private TestApp() {
    }

    /**
     * ARouter keeps its init for the process, and the device list its devices and MQTT pipe: let
     * the next test start from none.
     */
    public static void forgetARouterInit() throws Exception {
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.setBoolean(null, false);
        DeviceManager.getInstance().reset();
        DeviceManager.getInstance().release();
    }

    /**
     * The AIOT SDK signs out as on the app's log-out (its user service's logout, found by its
     * route in the aiot_sdk group): domains, user and devices go, and its MQTT pipe stops, so the
     * next test's SDK starts from none.
     */
    public static void signOutAiot() {
        ((UserService) ARouter.getInstance().build("/aiot_sdk/user").navigation()).logout();
    }

    /** No dex to scan for route tables: ARouter gets its own group and the groups handed in. */
    public static Application start(IRouteGroup... groups) throws Exception {
        Application app = ScreenTestSupport.start(groups);
        // the device list opens the MQTT pipe for its non-family devices: the service binds in process
        MqttService service = Robolectric.setupService(MqttService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), service.onBind(new Intent()));
        UserBean user = new UserBean();
        user.realmSet$id("u-1");
        UserBean.saveInDB(user);
        // the newer screens read the same user through core2's bean
        com.dortevex.core2.storage.db.table.UserBean user2 = new com.dortevex.core2.storage.db.table.UserBean();
        user2.realmSet$id("u-1");
        user2.realmSet$nick_name("Lee");
        Field cache = com.dortevex.core2.storage.db.table.UserBean.class.getDeclaredField("sUserBean");
        cache.setAccessible(true);
        cache.set(null, user2);
        return app;
    }

    /** The user's device list holds one device, online, with the robot's last report as the SDK keeps it. */
    public static <T extends Device> T onlineDevice(String id, String productCode, String report) {
        DeviceManager.getInstance().release();
        DeviceDatabaseManager.getInstance().updateDeviceAndGroups(Collections.singletonList(new Gson().fromJson(
                "{\"id\":\"" + id + "\",\"index\":1,\"product\":{\"product_code\":\"" + productCode + "\"}}", DeviceDetail.class)),
                new ArrayList<>());
        DevicesAndGroupsHelper.lastRequestTime = SystemClock.uptimeMillis();
        DeviceManager.getInstance().init3("u-1");
        shadowOf(Looper.getMainLooper()).idle();
        Device device = DeviceManager.getInstance().getDeviceById(id);
        TuyaHomeSdk.newDeviceInstance(id).publishDps(report, null);
        DeviceBean bean = TuyaHomeSdk.getDataInstance().getDeviceBean(id);
        bean.setIsOnline(true);
        ((TuyaBaseController) device.getController()).initDevice(1L, bean);
        @SuppressWarnings("unchecked") T t = (T) device;
        return t;
    }
}
