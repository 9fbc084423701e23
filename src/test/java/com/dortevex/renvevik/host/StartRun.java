package com.dortevex.renvevik.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranetor.ui.widget.wheelview.LoopView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The start command's host (run by ./start, never by mvn verify: its name is no test's). Robolectric
 * creates the Application the manifest names, this host starts the manifest's launcher activity,
 * then runs the steps and after each prints what the screen shows and saves a screenshot. Steps
 * (one a line, from -Dstart.steps or standard input): tap TEXT|ID, touch ID FX FY, drag ID FX1 FY1 FX2 FY2, type ID TEXT, swipe left|right, back,
 * route PATH [KEY=VALUE ...], push JSON, widget, wait MS, quit. It holds no screen logic and no route list: activities
 * the program starts are brought up as a device would, routes go through the program's ARouter.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = "com.weldelia.crossplatform",
        shadows = {ShadowInitSo.class, NativeMoppingLogic.class, NativeMapOpt.class, NativeMp3.class, PhoneWifi.class, HomeScreen.class})
public class StartRun {

    /** The robots' native logic libraries (com.weldelia.crossplatform) cannot load here: as in the tests. */

    /** Starts the cloud stand-in when it is on the class path, then runs the host. */
    public static void main(String[] args) throws Exception {
        startCloudStandIn();
        startDeviceStandIn();
        startBroker();
        startAiotPeers();
        Result result = new JUnitCore().run(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("host stopped: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static Object cloud;

    private static void startCloudStandIn() {
        try {
            Class<?> standIn = Class.forName("cloud.standin.CloudStandIn");
            String data = System.getenv("START_DATA");
            int port;
            try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
                port = socket.getLocalPort();
            }
            Object server = standIn.getMethod("start", int.class, File.class)
                    .invoke(null, port, data == null || data.isEmpty() ? null : new File(data));
            String url = (String) standIn.getMethod("baseUrl").invoke(server);
            cloud = server;
            System.setProperty("renvevik.cloudUrl", url);
            System.out.println("cloud stand-in: " + url);
        } catch (ClassNotFoundException e) {
            System.out.println("cloud stand-in: not on the class path, the cloud is offline");
        } catch (Exception e) {
            System.out.println("cloud stand-in did not start: " + e);
        }
    }

    /** With START_DEVICE_KEY set, a device on its access point answers on loopback with that key. */
    private static void startDeviceStandIn() {
        String key = System.getenv("START_DEVICE_KEY");
        if (key == null || key.isEmpty()) {
            return;
        }
        try {
            Class.forName("device.standin.ApDevicePeer").getMethod("start", String.class).invoke(null, key);
            System.setProperty("config.device.ap.host", "127.0.0.1");
            System.out.println("device stand-in: on loopback, key " + key);
        } catch (Exception e) {
            System.out.println("device stand-in did not start: " + e);
        }
    }

    /** An MQTT broker on loopback with the data file's bulbs, plugs and switches behind it (host/DevicePeers). */
    private static void startBroker() {
        String data = System.getenv("START_DATA");
        try {
            String uri = DevicePeers.start(data == null || data.isEmpty() ? null : new File(data));
            System.setProperty("start.mqttUrl", uri);
            System.out.println("MQTT broker: " + uri);
        } catch (Exception e) {
            System.out.println("MQTT broker did not start: " + e);
        }
    }

    /** The AIOT broker with the data file's AIOT robots behind it (host/AiotPeers); the cloud names it to the app. */
    private static void startAiotPeers() {
        String data = System.getenv("START_DATA");
        try {
            String[] mqtt = AiotPeers.start(data == null || data.isEmpty() ? null : new File(data));
            if (mqtt == null) {
                System.out.println("AIOT broker: not started, the data file holds no AIOT robot");
                return;
            }
            if (cloud != null) {
                cloud.getClass().getMethod("aiotMqtt", String.class, String.class, String.class).invoke(cloud, (Object[]) mqtt);
                cloud.getClass().getMethod("aiotChannels", java.util.function.BiFunction.class)
                        .invoke(cloud, (java.util.function.BiFunction<String, Integer, String>) AiotPeers::channel);
            }
            System.out.println("AIOT broker: ssl://" + mqtt[0] + ":8883");
        } catch (Exception e) {
            System.out.println("AIOT broker did not start: " + e);
        }
    }

    /** The cloud stand-in runs outside the sandbox: its Tuya devices go to the app's Tuya stand-in from here. */
    private static void joinTuyaDevices() {
        String data = System.getenv("START_DATA");
        if (data == null || data.isEmpty()) {
            return;
        }
        try {
            Class.forName("cloud.standin.CloudStandIn").getMethod("joinTuyaDevices", File.class).invoke(null, new File(data));
        } catch (ClassNotFoundException e) {
            // no cloud stand-in on the class path
        } catch (Exception e) {
            System.out.println("Tuya devices of " + data + " not joined: " + e);
        }
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** An activity started for a result: the activity that asked and its request code. */
    private final Map<Activity, Object[]> resultRequests = new IdentityHashMap<>();
    /** Activities stopped under the one started over them. */
    private final List<ActivityController<? extends Activity>> stopped = new ArrayList<>();
    /** Runtime permission requests already answered. */
    private final java.util.Set<ShadowActivity.PermissionsRequest> answeredPermissions = java.util.Collections.newSetFromMap(new IdentityHashMap<>());
    private File outDir;
    private int stepNo;
    private Toast lastToast;
    /** The app's home-screen widget the user placed ("widget" step); 0 for none. */
    private int widgetId;

    @Test
    public void run() throws Exception {
        outDir = new File(System.getProperty("start.out", "target/start"));
        outDir.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // the phone's Wi-Fi scan sees its home network, and the device's access point when
        // START_DEVICE_AP names it
        shadowOf((android.net.wifi.WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE))
                .setScanResults(PhoneWifi.scan());
        PhoneWifi.onWifi(app);
        PhoneMicrophone.install();
        joinTuyaDevices();
        if (System.getProperty("start.mqttUrl") != null) {
            com.dortevex.renvevik.device.DeviceInteractionManager.getInstance().setServerUri(System.getProperty("start.mqttUrl"));
        }
        BindingTable.register();
        bindServicesInProcess(app);
        if (RouteTables.routerReady()) {
            RouteTables.register();
        } else {
            System.out.println("(the program has not initialised ARouter: routes cannot open)");
        }

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        if (launchers.isEmpty()) {
            System.out.println("the manifest names no launcher activity");
        } else {
            ResolveInfo info = launchers.get(0);
            launch.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // a phone has been up a while when the app starts (uptime counts from boot): the device
            // list asks the cloud at most once in 3 s of uptime, counted from 0 before its first ask
            ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
            bringUp(launch);
        }
        settle();
        show("start");

        String steps = System.getProperty("start.steps");
        BufferedReader in = steps != null
                ? new BufferedReader(new java.io.StringReader(steps))
                : new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println();
            System.out.println("> " + line);
            if (line.equals("quit")) {
                break;
            }
            try {
                step(line);
            } catch (Throwable t) {
                System.out.println("the step failed: " + t);
                for (StackTraceElement e : t.getStackTrace()) {
                    if (e.getClassName().startsWith("com.dortevex") || e.getClassName().startsWith("com.galnolor")) {
                        System.out.println("    at " + e);
                    }
                }
            }
            settle();
            show(line);
        }
    }

    private void step(String line) throws Exception {
        String[] words = line.split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "tap": {
                View view = find(rest, false);
                if (view == null && (turnWheelTo(rest) || ((HomeScreen) shadowOf(android.appwidget.AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))).tap(rest))) {
                    break; // a wheel turned to that name, or a control in the placed widget's rows tapped
                }
                if (view == null) {
                    System.out.println("nothing on the screen is " + rest);
                    return;
                }
                // a finger taps the view that takes clicks (it or its clickable parent; a list's row), at its centre;
                // with none, the view itself (one that takes touches itself, such as a robot panel's round button)
                View target = view;
                while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof android.widget.AdapterView)) {
                    view = (View) view.getParent();
                }
                if (!view.isClickable() && !(view.getParent() instanceof android.widget.AdapterView)) {
                    view = target;
                }
                if (view.isClickable() && !view.isEnabled()) {
                    // a finger's tap on a disabled view does nothing
                    System.out.println("disabled: " + rest);
                    return;
                }
                finger(rest, view, null);
                break;
            }
            case "touch":
            case "drag": {
                // a finger's tap at a spot of a view: "touch ID FX FY", FX/FY fractions of its width/height;
                // "drag ID FX1 FY1 FX2 FY2": the finger goes down at the first spot, moves to the second, lifts
                String[] parts = rest.split("\\s+");
                View view = find(parts[0], true);
                boolean drag = words[0].equals("drag");
                if (view == null || parts.length < (drag ? 5 : 3)) {
                    System.out.println("nothing on the screen is " + parts[0]);
                    return;
                }
                float[] at = new float[drag ? 4 : 2];
                for (int i = 0; i < at.length; i++) {
                    at[i] = Float.parseFloat(parts[i + 1]);
                }
                finger(parts[0], view, at);
                break;
            }
            case "type": {
                String[] parts = rest.split("\\s+", 2);
                View view = find(parts[0], true);
                if (!(view instanceof EditText)) {
                    System.out.println("no field " + parts[0]);
                    return;
                }
                ((EditText) view).setText(parts.length > 1 ? parts[1] : "");
                break;
            }
            case "swipe": {
                // a finger swipe on the first pager on the screen: "left" shows the next page
                int by = "right".equals(rest.trim()) ? -1 : 1;
                ViewPager pager = top() == null ? null : firstPager(top().getWindow().getDecorView());
                if (pager != null) {
                    pager.setCurrentItem(pager.getCurrentItem() + by, false); // the page a swipe ends on (no frames draw a scroll here)
                    break;
                }
                // a list that pages sideways (a snapping horizontal RecyclerView)
                RecyclerView list = top() == null ? null : firstSideList(top().getWindow().getDecorView());
                if (list == null) {
                    System.out.println("no pager on the screen");
                    return;
                }
                LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
                int page = layout.findFirstCompletelyVisibleItemPosition();
                page = page >= 0 ? page : layout.findFirstVisibleItemPosition();
                layout.scrollToPositionWithOffset(Math.max(0, Math.min(page + by, list.getAdapter().getItemCount() - 1)), 0);
                break;
            }
            case "back": {
                Dialog dialog = topDialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else if (top() != null) {
                    top().onBackPressed();
                }
                break;
            }
            case "route": {
                String[] parts = rest.split("\\s+");
                Postcard postcard = ARouter.getInstance().build(parts[0]);
                for (String extra : Arrays.asList(parts).subList(1, parts.length)) {
                    int eq = extra.indexOf('=');
                    String value = extra.substring(eq + 1);
                    if (eq > 0 && value.startsWith("[") && value.endsWith("]")) {
                        // KEY=[A,B]: a string array, as a caller's putStringArray hands it
                        postcard.getExtras().putStringArray(extra.substring(0, eq), value.substring(1, value.length() - 1).split(","));
                    } else if (eq > 0 && (value.equals("true") || value.equals("false"))) {
                        // KEY=true|false: a boolean, as a caller's withBoolean hands it
                        postcard.withBoolean(extra.substring(0, eq), Boolean.parseBoolean(value));
                    } else if (eq > 0) {
                        postcard.withString(extra.substring(0, eq), value);
                    }
                }
                Object result = top() != null ? postcard.navigation(top()) : postcard.navigation();
                if (result != null) {
                    System.out.println("route gave: " + result.getClass().getName());
                }
                break;
            }
            case "push": {
                // a push as Baidu's push service hands it to the app ("push JSON", the message), then a tap on its notification
                Application app = RuntimeEnvironment.getApplication();
                shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
                org.robolectric.shadows.ShadowNotificationManager notifications = shadowOf((android.app.NotificationManager)
                        app.getSystemService(android.content.Context.NOTIFICATION_SERVICE));
                List<android.app.Notification> before = notifications.getAllNotifications();
                new com.dortevex.renvevik.fcm.baidu.BaiduPushMessageReceiver().onMessage(app, rest, null);
                for (android.app.Notification shown : notifications.getAllNotifications()) {
                    if (!before.contains(shown) && shown.contentIntent != null) {
                        shown.contentIntent.send();
                        return;
                    }
                }
                System.out.println("no notification");
                break;
            }
            case "widget": {
                // the user places the app's home-screen widget: the manifest's widget provider, with its initial layout
                Application app = RuntimeEnvironment.getApplication();
                List<ResolveInfo> providers = app.getPackageManager().queryBroadcastReceivers(
                        new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
                if (widgetId != 0 || providers.isEmpty()) {
                    System.out.println(widgetId != 0 ? "the widget is placed" : "the manifest names no widget provider");
                    return;
                }
                android.content.pm.ActivityInfo info = providers.get(0).activityInfo;
                int layout = 0;
                try (android.content.res.XmlResourceParser xml = app.getResources().getXml(info.metaData.getInt(android.appwidget.AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))) {
                    while (xml.next() != android.content.res.XmlResourceParser.END_DOCUMENT) {
                        if (xml.getEventType() == android.content.res.XmlResourceParser.START_TAG && "appwidget-provider".equals(xml.getName())) {
                            layout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
                        }
                    }
                }
                widgetId = shadowOf(android.appwidget.AppWidgetManager.getInstance(app)).createWidget(
                        (Class<? extends android.appwidget.AppWidgetProvider>) Class.forName(info.name), layout);
                break;
            }
            case "wait": {
                long ms = Long.parseLong(rest.trim());
                long done = 0;
                while (done < ms) {
                    long slice = Math.min(50, ms - done);
                    Thread.sleep(slice);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice));
                    done += slice;
                }
                break;
            }
            default:
                System.out.println("steps: tap TEXT|ID, touch ID FX FY, drag ID FX1 FY1 FX2 FY2, type ID TEXT, swipe left|right, back, route PATH [KEY=VALUE ...], push JSON, widget, wait MS, quit");
        }
    }

    /** Runs what is due on the main looper, brings up the activities started, drops the finished. */
    private void settle() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            drawFrames();
            boolean changed = answerPermissionRequest();
            // each start is logged once more with its request code (-1: no result asked)
            Map<Intent, Integer> requestCodes = new IdentityHashMap<>();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                Activity caller = top();
                ShadowActivity.IntentForResult forResult;
                while (caller != null && (forResult = shadowOf(caller).getNextStartedActivityForResult()) != null) {
                    requestCodes.put(forResult.intent, forResult.requestCode);
                }
                changed |= bringUp(next);
                Integer requestCode = requestCodes.get(next);
                if (requestCode != null && requestCode >= 0 && caller != null && top() != caller) {
                    resultRequests.put(top(), new Object[]{caller, requestCode});
                }
            }
            List<Activity> results = new ArrayList<>();
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity activity = stack.get(i).get();
                if (activity.isFinishing()) {
                    ActivityController<? extends Activity> controller = stack.remove(i);
                    stopped.remove(controller);
                    try {
                        controller.pause().stop().destroy();
                    } catch (Throwable ignored) {
                        // already torn down by the program
                    }
                    if (resultRequests.containsKey(activity)) {
                        results.add(activity);
                    }
                    changed = true;
                }
            }
            if (!changed) {
                break;
            }
            if (top() != null) {
                ActivityController<? extends Activity> controller = stack.get(stack.size() - 1);
                boolean returning = stopped.remove(controller);
                if (returning) {
                    controller.restart();
                }
                // as the system does: the finished activity's result goes to the activity that asked, before it resumes
                for (Activity finished : results) {
                    Object[] request = resultRequests.remove(finished);
                    Activity caller = (Activity) request[0];
                    if (isOnStack(caller) && !caller.isFinishing()) {
                        shadowOf(caller).internalCallDispatchActivityResult(null, (Integer) request[1],
                                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                    }
                }
                if (returning) {
                    controller.resume();
                }
                if (!controller.get().getWindow().getDecorView().isAttachedToWindow()) {
                    controller.visible();
                }
            }
            resultRequests.keySet().removeIf(activity -> !isOnStack(activity));
        }
    }

    /**
     * As the screen goes on drawing: while a window has changes to draw, frames 16 ms apart (at most 40)
     * are drawn, so what a view moves as it draws (a drawer sliding shut, a list settling) ends where it
     * would on a phone before the next step. Nothing else here draws frames.
     */
    private void drawFrames() {
        Bitmap frame = null;
        for (int i = 0; i < 40; i++) {
            List<View> dirty = new ArrayList<>();
            for (View root : roots()) {
                if (root.isDirty() && root.getWidth() > 0 && root.getHeight() > 0) {
                    dirty.add(root);
                }
            }
            if (dirty.isEmpty()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (View root : dirty) {
                if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
                    frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                }
                drawingTime(root);
                root.draw(new Canvas(frame));
            }
        }
    }

    /**
     * A frame's time, as the phone's view root sets it before it draws: animations (a list's layout
     * animation sliding its rows in) run by it. Robolectric's view root never draws, so it stays 0.
     */
    private static void drawingTime(View root) {
        try {
            if (attachInfoField == null) {
                attachInfoField = View.class.getDeclaredField("mAttachInfo");
                attachInfoField.setAccessible(true);
                drawingTimeField = attachInfoField.getType().getDeclaredField("mDrawingTime");
                drawingTimeField.setAccessible(true);
            }
            Object info = attachInfoField.get(root);
            if (info != null) {
                drawingTimeField.setLong(info, android.os.SystemClock.uptimeMillis());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** View.mAttachInfo and its AttachInfo.mDrawingTime, looked up once (each frame sets the time). */
    private static java.lang.reflect.Field attachInfoField;
    private static java.lang.reflect.Field drawingTimeField;

    /** As a user allowing them: the top activity's runtime permission request is granted and answered. */
    private boolean answerPermissionRequest() {
        Activity activity = top();
        ShadowActivity.PermissionsRequest request = activity == null ? null : shadowOf(activity).getLastRequestedPermission();
        if (request == null || !answeredPermissions.add(request)) {
            return false;
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        System.out.println("permissions allowed: " + String.join(", ", request.requestedPermissions));
        // as the system's permission page returns it (the activity then takes its next request)
        Intent granted = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[request.requestedPermissions.length]); // each PERMISSION_GRANTED (0)
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, granted);
        return true;
    }

    /** As the system would on bindService: each service the manifest declares binds in process. */
    @SuppressWarnings("unchecked")
    private static void bindServicesInProcess(Application app) throws Exception {
        ServiceInfo[] services = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
            Service service = Robolectric.buildService((Class<? extends Service>) Class.forName(info.name)).create().get();
            Intent intent = new Intent(app, service.getClass());
            IBinder binder = service.onBind(intent);
            if (binder != null) {
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, service.getClass()), binder);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private boolean bringUp(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) {
                if (Settings.ACTION_BLUETOOTH_SETTINGS.equals(intent.getAction())) {
                    return coverTop() && switchBluetoothOn();
                }
                if (Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(intent.getAction())) {
                    return coverTop() && switchLocationOn();
                }
                if (Settings.ACTION_WIFI_SETTINGS.equals(intent.getAction())) {
                    return coverTop() && switchWifiOn();
                }
                System.out.println("started, no activity here: " + intent);
                return false;
            }
            component = new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
            intent.setComponent(component);
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            // as the system does with FLAG_ACTIVITY_CLEAR_TOP: the activities above the class's instance
            // finish; with SINGLE_TOP that instance takes the intent, else it finishes and a new one starts
            for (int at = stack.size() - 1; (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && at >= 0; at--) {
                if (stack.get(at).get().getClass() == cls && !stack.get(at).get().isFinishing()) {
                    for (int i = stack.size() - 1; i > at; i--) {
                        stack.get(i).get().finish();
                    }
                    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                        stack.get(at).newIntent(intent);
                        return true;
                    }
                    stack.get(at).get().finish();
                    break;
                }
            }
            if (top() != null) {
                ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                try {
                    below.pause().stop();
                    stopped.add(below);
                } catch (Throwable ignored) {
                    // left as it is
                }
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            stack.add(controller);
            controller.create();
            // as on a device, an activity that finishes in onCreate is neither started nor resumed
            if (!controller.get().isFinishing()) {
                controller.start().postCreate(null).resume().visible();
            }
            return true;
        } catch (Throwable t) {
            System.out.println("could not open " + component.getClassName() + ": " + t);
            Throwable cause = t;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            for (StackTraceElement e : cause.getStackTrace()) {
                if (e.getClassName().startsWith("com.dortevex") || e.getClassName().startsWith("com.galnolor")) {
                    System.out.println("    at " + e);
                }
            }
            return true;
        }
    }

    /** The system's settings page covers the top activity (paused, stopped); as the user comes back it restarts and resumes. */
    private boolean coverTop() {
        if (top() != null) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            below.pause().stop();
            stopped.add(below);
        }
        return true;
    }

    /** As a user would in the Bluetooth settings the app opens: Bluetooth is switched on and the system says so. */
    private boolean switchBluetoothOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        DevicePeers.advertise(BluetoothAdapter.getDefaultAdapter());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        System.out.println("Bluetooth switched on");
        return true;
    }

    /** As a user would in the location settings the app opens: location is switched on (GPS and network) and the system says so. */
    private boolean switchLocationOn() {
        android.location.LocationManager location = (android.location.LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(location).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.location.LocationManager.MODE_CHANGED_ACTION));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.location.LocationManager.PROVIDERS_CHANGED_ACTION));
        System.out.println("location switched on");
        return true;
    }

    /**
     * As a user would in the Wi-Fi settings the app opens: Wi-Fi is switched on and the system says so; with a
     * device's access point about (START_DEVICE_AP), the phone joins it, as the set-up asks.
     */
    private boolean switchWifiOn() {
        android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.net.wifi.WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(android.net.wifi.WifiManager.EXTRA_WIFI_STATE, android.net.wifi.WifiManager.WIFI_STATE_ENABLED));
        System.out.println("Wi-Fi switched on");
        for (android.net.wifi.ScanResult ap : PhoneWifi.scan()) {
            android.net.wifi.WifiConfiguration config = new android.net.wifi.WifiConfiguration();
            config.SSID = "\"" + ap.SSID + "\"";
            wifi.enableNetwork(wifi.addNetwork(config), true);
            System.out.println("Wi-Fi joined " + ap.SSID);
        }
        return true;
    }

    private boolean isOnStack(Activity activity) {
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get() == activity) {
                return true;
            }
        }
        return false;
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The shown dialogs a user sees: not those of an activity under the top one (hidden with its window). */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            android.content.Context owner = dialog.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            // a dialog shown again is listed again by the shadow: the user sees it once
            if (dialog.isShowing() && (!(owner instanceof Activity) || owner == top()) && !shown.contains(dialog)) {
                shown.add(dialog);
            }
        }
        return shown;
    }

    private Dialog topDialog() {
        List<Dialog> shown = dialogs();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    private static RecyclerView firstSideList(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) ((RecyclerView) view).getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstSideList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view named by id (entry name) or by its text, topmost window first. */
    private static ViewPager firstPager(View view) {
        if (view instanceof ViewPager && view.isShown()) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = firstPager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The windows a finger can reach, topmost first: the shown dialogs, then the top activity's. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> shown = dialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            roots.add(shown.get(i).getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    /**
     * As a finger turns a wheel to a name it draws: the first shown wheel (LoopView, the project's
     * wheels are built on it) that draws that name on its centre line at one of its positions is
     * turned there and let go, so it settles there and tells its listener as after a drag.
     */
    private boolean turnWheelTo(String name) {
        List<LoopView> wheels = new ArrayList<>();
        for (View root : roots()) {
            findWheels(root, wheels);
        }
        for (LoopView wheel : wheels) {
            int was = wheel.getSelectedItem();
            for (int i = 0; i < wheel.getItemCounts(); i++) {
                wheel.setCurrentPosition(i);
                if (name.equalsIgnoreCase(centreText(wheel))) {
                    if (!finger(name, wheel, null)) {
                        wheel.setCurrentPosition(was);
                    }
                    return true;
                }
            }
            wheel.setCurrentPosition(was);
        }
        return false;
    }

    /**
     * A finger on a view, through the top window as on a device: the view is scrolled into view in its
     * scrolling parents, then pressed at its spot in its window's coordinates and lifted 80 ms later.
     * AT: null for a tap (its centre, else the part of it nearest the centre that shows), {FX, FY} a
     * touch at that fraction of it, {FX1, FY1, FX2, FY2} a drag. A view under a dialog, with no size, off
     * the screen or covered there by a view drawn over it prints why and gets no touch (false).
     */
    private boolean finger(String name, View view, float[] at) {
        View window = view.getRootView();
        for (View above : roots()) {
            if (above == window) {
                break;
            }
            if (!(above.getLayoutParams() instanceof WindowManager.LayoutParams) || (((WindowManager.LayoutParams) above.getLayoutParams()).flags
                    & (WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) {
                System.out.println("not shown: " + name + " (under a dialog)");
                return false;
            }
        }
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Drawn drawn = new Drawn(window);
        Integer index = drawn.at.get(view);
        String why = index == null ? "off the screen" : drawn.hidden(index);
        float[] spot = null;
        if (why == null) {
            int[] loc = new int[2];
            view.getLocationInWindow(loc);
            Rect shown = drawn.shown.get(index);
            List<float[]> spots = new ArrayList<>();
            if (at != null) {
                spots.add(new float[]{loc[0] + view.getWidth() * at[0], loc[1] + view.getHeight() * at[1]});
            } else {
                spots.addAll(Drawn.spots(shown));
            }
            for (float[] s : spots) {
                if (!shown.contains((int) s[0], (int) s[1])) {
                    why = "off the screen";
                    break;
                }
                View over = drawn.cover(index, s[0], s[1], true);
                if (over == null) {
                    spot = s;
                    break;
                }
                why = why == null ? drawn.over(over, s[0], s[1]) : why;
            }
            why = spot == null ? why : null;
            if (spot != null && at != null && at.length == 4) {
                spot = new float[]{spot[0], spot[1], loc[0] + view.getWidth() * at[2], loc[1] + view.getHeight() * at[3]};
            }
        }
        if (why != null) {
            System.out.println("not shown: " + name + " (" + why + ")");
            return false;
        }
        // DOWN, for a drag four MOVEs 20 ms apart, UP 80 ms after DOWN (100 for a drag): no long press
        long down = SystemClock.uptimeMillis();
        press(window, down, MotionEvent.ACTION_DOWN, spot[0], spot[1]);
        for (int i = 1; spot.length == 4 && i <= 4; i++) {
            press(window, down, MotionEvent.ACTION_MOVE, spot[0] + (spot[2] - spot[0]) * i / 4, spot[1] + (spot[3] - spot[1]) * i / 4);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(spot.length == 4 ? 20 : 80));
        press(window, down, MotionEvent.ACTION_UP, spot[spot.length - 2], spot[spot.length - 1]);
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** One touch event into a window's decor view (its own coordinates), the main looper run to the next frame first for a MOVE. */
    private static void press(View window, long down, int action, float x, float y) {
        if (action == MotionEvent.ACTION_MOVE) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        window.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A window's shown views in the order they are drawn (each group's children by Z, then as added), with
     * the part of each within the window: what a finger or an eye finds at a spot of the window.
     */
    private static final class Drawn {
        final List<View> views = new ArrayList<>();
        /** Past the last view of each view's subtree: the views from there on are drawn over it. */
        final List<Integer> ends = new ArrayList<>();
        /** Its part within the window (window coordinates), null for none. */
        final List<Rect> shown = new ArrayList<>();
        /** Drawn fully transparent (alpha 0 of it or a parent): covers nothing. */
        final List<Boolean> clear = new ArrayList<>();
        final Map<View, Integer> at = new IdentityHashMap<>();
        /** What a view draws itself (its background; a leaf view all of it), at a quarter of its size. */
        private final Map<View, Bitmap> looks = new IdentityHashMap<>();

        Drawn(View root) {
            add(root, false);
        }

        private void add(View view, boolean transparent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            int index = views.size();
            Rect rect = new Rect();
            views.add(view);
            ends.add(index);
            shown.add(view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(rect) && !rect.isEmpty() ? rect : null);
            clear.add(transparent |= view.getAlpha() == 0f);
            at.put(view, index);
            if (view instanceof ViewGroup) {
                List<View> children = new ArrayList<>();
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    children.add(((ViewGroup) view).getChildAt(i));
                }
                children.sort(java.util.Comparator.comparingDouble(View::getZ)); // stable, as the group draws them
                for (View child : children) {
                    add(child, transparent);
                }
            }
            ends.set(index, views.size());
        }

        /**
         * Why a view does not show at all (no size, off the screen), null when some of it shows; one not
         * yet SCROLLEDTO that a scrolling parent holds out of sight is shown by a scroll (null).
         */
        String hidden(int index, boolean scrolledTo) {
            View view = views.get(index);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                return "no size";
            }
            if (shown.get(index) != null) {
                return null;
            }
            for (View parent = view; parent.getParent() instanceof View; ) {
                parent = (View) parent.getParent();
                if (parent.getWidth() == 0 || parent.getHeight() == 0) {
                    return "in " + name(parent) + " with no size";
                }
                if (!scrolledTo && (parent.canScrollVertically(1) || parent.canScrollVertically(-1)
                        || parent.canScrollHorizontally(1) || parent.canScrollHorizontally(-1))) {
                    return null; // scrolled away: a scroll shows it
                }
            }
            return "off the screen";
        }

        String hidden(int index) {
            return hidden(index, true);
        }

        /**
         * The topmost view drawn over the view at INDEX that paints at window spot X, Y or, for a TOUCH, takes
         * clicks there (a finger there lands on it); null when none does.
         */
        View cover(int index, float x, float y, boolean touch) {
            for (int j = views.size() - 1; j >= ends.get(index); j--) {
                View view = views.get(j);
                Rect rect = shown.get(j);
                if (rect != null && rect.contains((int) x, (int) y)
                        && (touch && (view.isClickable() || view.isLongClickable()) || !clear.get(j) && paints(view, x, y))) {
                    return view;
                }
            }
            return null;
        }

        /** Why a view drawn over a spot hides it: it paints there, or takes the touch there. */
        String over(View view, float x, float y) {
            return paints(view, x, y) ? "covered by " + name(view) : "under " + name(view) + ", which takes the touch";
        }

        /** Why the view at INDEX is covered wherever it shows (spots over it), told for its centre; null when some spot is free. */
        String covered(int index, boolean touch) {
            String why = null;
            for (float[] spot : spots(shown.get(index))) {
                View over = cover(index, spot[0], spot[1], touch);
                if (over == null) {
                    return null;
                }
                why = why == null ? over(over, spot[0], spot[1]) : why;
            }
            return why;
        }

        private boolean paints(View view, float x, float y) {
            int[] loc = new int[2];
            view.getLocationInWindow(loc);
            float lx = x - loc[0];
            float ly = y - loc[1];
            if (view instanceof TextView && ((TextView) view).getText().length() > 0 && textBounds((TextView) view).contains((int) lx, (int) ly)) {
                return true;
            }
            Bitmap look = looks.computeIfAbsent(view, Drawn::look);
            if (look == null) {
                return false;
            }
            float scale = (float) look.getWidth() / view.getWidth();
            int px = Math.min(look.getWidth() - 1, Math.max(0, (int) (lx * scale)));
            int py = Math.min(look.getHeight() - 1, Math.max(0, (int) (ly * scale)));
            return Color.alpha(look.getPixel(px, py)) != 0;
        }

        private static Bitmap look(View view) {
            boolean leaf = !(view instanceof ViewGroup) && !(view instanceof TextView);
            android.graphics.drawable.Drawable background = view.getBackground();
            if (background == null && (!leaf || view.willNotDraw())) {
                return null;
            }
            float scale = Math.min(0.25f, 1000f / Math.max(view.getWidth(), view.getHeight()));
            Bitmap look = Bitmap.createBitmap(Math.max(1, (int) (view.getWidth() * scale)), Math.max(1, (int) (view.getHeight() * scale)), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(look);
            canvas.scale(scale, scale);
            if (leaf) {
                view.draw(canvas);
            } else {
                Rect bounds = background.copyBounds();
                background.setBounds(0, 0, view.getWidth(), view.getHeight());
                background.draw(canvas);
                background.setBounds(bounds);
            }
            return look;
        }

        /** Where a text view's text is drawn, in its own coordinates. */
        static Rect textBounds(TextView view) {
            android.text.Layout layout = view.getLayout();
            Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
            if (layout == null || layout.getLineCount() == 0) {
                return rect;
            }
            float left = Float.MAX_VALUE;
            float right = -Float.MAX_VALUE;
            for (int line = 0; line < layout.getLineCount(); line++) {
                left = Math.min(left, layout.getLineLeft(line));
                right = Math.max(right, layout.getLineRight(line));
            }
            int x = view.getTotalPaddingLeft() - view.getScrollX();
            int y = view.getTotalPaddingTop() - view.getScrollY();
            if (!rect.intersect(x + (int) left, y, x + (int) Math.ceil(right), y + layout.getHeight())) {
                rect.setEmpty();
            }
            return rect;
        }

        /** Spots over a shown part, its centre first, then nearer the centre before farther: where a finger may land. */
        static List<float[]> spots(Rect rect) {
            List<float[]> spots = new ArrayList<>();
            for (float fx = 0.1f; fx < 1f; fx += 0.2f) {
                for (float fy = 0.1f; fy < 1f; fy += 0.2f) {
                    spots.add(new float[]{fx, fy});
                }
            }
            spots.sort(java.util.Comparator.comparingDouble(f -> Math.hypot(f[0] - 0.5f, f[1] - 0.5f)));
            for (float[] spot : spots) {
                spot[0] = rect.left + rect.width() * spot[0];
                spot[1] = rect.top + rect.height() * spot[1];
            }
            return spots;
        }

        /** The print's "not shown:" names for this window: each listed text or control that does not show, and lists whose row is as high as the list. */
        void notShown(List<String> out) {
            List<Integer> texts = new ArrayList<>();
            for (int i = 0; i < views.size(); i++) {
                View view = views.get(i);
                boolean text = view instanceof TextView && String.valueOf(((TextView) view).getText()).trim().length() > 0;
                if (text || view instanceof EditText || (view.isClickable() && view.isEnabled())) {
                    String why = hidden(i, false);
                    boolean drawerOver = underOpenDrawer(view);
                    if (why == null && shown.get(i) != null && !drawerOver) {
                        why = covered(i, view.isClickable());
                    }
                    if (why != null) {
                        out.add(name(view) + " (" + why + ")");
                    } else if (text && shown.get(i) != null && !drawerOver) {
                        texts.add(i);
                    }
                }
                if (view instanceof android.widget.AbsListView || view instanceof RecyclerView && ((RecyclerView) view).getLayoutManager() != null
                        && ((RecyclerView) view).getLayoutManager().canScrollVertically() && !(view.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) {
                    ViewGroup list = (ViewGroup) view;
                    int count = list instanceof RecyclerView ? (((RecyclerView) list).getAdapter() == null ? 0 : ((RecyclerView) list).getAdapter().getItemCount())
                            : ((android.widget.AbsListView) list).getCount();
                    if (list instanceof RecyclerView && ((RecyclerView) list).getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager) {
                        int span = ((androidx.recyclerview.widget.GridLayoutManager) ((RecyclerView) list).getLayoutManager()).getSpanCount();
                        count = (count + span - 1) / span; // a grid's rows: items side by side share a row
                    }
                    for (int c = 0; count > 1 && list.getHeight() > 0 && c < list.getChildCount(); c++) {
                        if (list.getChildAt(c).getHeight() >= list.getHeight()) {
                            out.add("list " + name(list) + " (row as high as its list)");
                            break;
                        }
                    }
                }
            }
            // a text drawn over another text: their drawn texts overlap in the window
            List<Rect> drawnTexts = new ArrayList<>();
            for (int i : texts) {
                Rect rect = textBounds((TextView) views.get(i));
                int[] loc = new int[2];
                views.get(i).getLocationInWindow(loc);
                rect.offset(loc[0], loc[1]);
                drawnTexts.add(rect.intersect(shown.get(i)) ? rect : new Rect());
            }
            for (int a = 0; a < texts.size(); a++) {
                for (int b = a + 1; b < texts.size(); b++) {
                    if (Rect.intersects(drawnTexts.get(a), drawnTexts.get(b))) {
                        out.add(name(views.get(texts.get(a))) + " (text over text " + name(views.get(texts.get(b))) + ")");
                        break;
                    }
                }
            }
        }

        /** On a DrawerLayout's page while one of its drawers is open over it: hidden there on purpose. */
        static boolean underOpenDrawer(View view) {
            for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
                if (child.getParent() instanceof androidx.drawerlayout.widget.DrawerLayout) {
                    androidx.drawerlayout.widget.DrawerLayout drawers = (androidx.drawerlayout.widget.DrawerLayout) child.getParent();
                    return ((androidx.drawerlayout.widget.DrawerLayout.LayoutParams) child.getLayoutParams()).gravity == android.view.Gravity.NO_GRAVITY
                            && (drawers.isDrawerVisible(android.view.Gravity.START) || drawers.isDrawerVisible(android.view.Gravity.END));
                }
            }
            return false;
        }

        /** A view as the print names it: its id, else its text, else its class. */
        static String name(View view) {
            String id = idName(view);
            if (id != null) {
                return id;
            }
            if (view instanceof TextView && String.valueOf(((TextView) view).getText()).trim().length() > 0) {
                return "\"" + String.valueOf(((TextView) view).getText()).trim().replace("\n", " / ") + "\"";
            }
            return view.getClass().getSimpleName();
        }
    }

    private static void findWheels(View view, List<LoopView> found) {
        if (view instanceof LoopView && view.isShown()) {
            found.add((LoopView) view);
        }
        if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findWheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** The text a view draws nearest its centre line (drawn on a canvas that notes each text). */
    private static String centreText(View view) {
        String[] text = {null};
        float[] distance = {Float.MAX_VALUE};
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String drawn, float x, float y, Paint paint) {
                if (Math.abs(y - view.getHeight() / 2f) < distance[0]) {
                    distance[0] = Math.abs(y - view.getHeight() / 2f);
                    text[0] = drawn;
                }
            }
        };
        view.draw(canvas);
        return text[0];
    }

    private View find(String key, boolean idOnly) {
        List<View> roots = roots();
        String id = key.startsWith("id/") ? key.substring(3) : key;
        // ID#N: the Nth of the views of that id, in the print's order; those on a pager's page that is
        // not shown (its neighbouring pages hold views of the same id) come last
        boolean numbered = id.matches(".+#[1-9][0-9]*");
        int nth = numbered ? Integer.parseInt(id.substring(id.lastIndexOf('#') + 1)) : 1;
        id = numbered ? id.substring(0, id.lastIndexOf('#')) : id;
        for (View root : roots) {
            List<View> byId = new ArrayList<>();
            findById(root, id, byId);
            if (!byId.isEmpty()) {
                byId.sort(java.util.Comparator.comparing(StartRun::onHiddenPage));
                return nth <= byId.size() ? byId.get(nth - 1) : null;
            }
        }
        if (idOnly) {
            return null;
        }
        for (View root : roots) {
            // of the shown views with that text, the first a finger could tap (it or a parent takes clicks)
            List<View> byText = new ArrayList<>();
            findByText(root, key, true, byText);
            if (byText.isEmpty()) {
                findByText(root, key, false, byText);
            }
            for (View view : byText) {
                for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                    if (v.isClickable()) {
                        return view;
                    }
                }
            }
            if (!byText.isEmpty()) {
                return byText.get(0);
            }
        }
        return null;
    }

    /** On a page of a pager (a ViewPager, a ViewPager2's list) other than the one it shows: a finger reaches it after a swipe. */
    private static boolean onHiddenPage(View view) {
        for (View page = view; page.getParent() instanceof View; page = (View) page.getParent()) {
            View pager = (View) page.getParent();
            // the shown page holds the pager's centre (neighbouring pages may reach into the pager's edges)
            if ((pager instanceof ViewPager || pager.getParent() instanceof androidx.viewpager2.widget.ViewPager2) && !new Rect(page.getLeft(), page.getTop(),
                    page.getRight(), page.getBottom()).contains(pager.getScrollX() + pager.getWidth() / 2, pager.getScrollY() + pager.getHeight() / 2)) {
                return true;
            }
        }
        return false;
    }

    private void findById(View view, String id, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (id.equals(idName(view)) || (idName(view) == null && view.isClickable() && id.equals(view.getClass().getSimpleName()))) {
            found.add(view); // by its id, or a control without one by the class name it is listed by
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findById(group.getChildAt(i), id, found);
            }
        }
    }

    private void findByText(View view, String text, boolean exact, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            String shown = String.valueOf(((TextView) view).getText()).trim();
            if (exact ? shown.equalsIgnoreCase(text) : shown.toLowerCase().contains(text.toLowerCase())) {
                found.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findByText(group.getChildAt(i), text, exact, found);
            }
        }
    }

    private static String idName(View view) {
        int id = view.getId();
        if (id == View.NO_ID || (id >>> 24) == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (Exception e) {
            return null;
        }
    }

    /** Prints the screen: the activity, its texts and controls, each dialog's; saves a screenshot. */
    private void show(String step) throws Exception {
        Activity activity = top();
        System.out.println("screen: " + (activity == null ? "(no activity)" : activity.getClass().getName()));
        if (activity != null) {
            print(activity.getWindow().getDecorView());
        }
        for (Dialog dialog : dialogs()) {
            System.out.println("dialog: " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView());
        }
        List<String> notShown = new ArrayList<>();
        if (activity != null) {
            new Drawn(activity.getWindow().getDecorView()).notShown(notShown);
        }
        for (Dialog dialog : dialogs()) {
            new Drawn(dialog.getWindow().getDecorView()).notShown(notShown);
        }
        if (!notShown.isEmpty()) {
            Map<String, Integer> times = new java.util.LinkedHashMap<>();
            notShown.forEach(named -> times.merge(named, 1, Integer::sum));
            List<String> named = new ArrayList<>();
            times.forEach((what, n) -> named.add(n == 1 ? what : what + " x" + n));
            System.out.println("not shown: " + String.join(", ", named));
        }
        if (widgetId != 0) {
            System.out.println("widget:");
            print(shadowOf(android.appwidget.AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(widgetId));
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            System.out.println("toast: " + (toast.getView() instanceof TextView ? ((TextView) toast.getView()).getText() : ShadowToast.getTextOfLatestToast()));
        }
        String name = step.replaceAll("[^A-Za-z0-9]+", "_");
        // a long step (a push's JSON) is cut: a file name holds at most 255 bytes
        File png = new File(outDir, String.format("%02d-%s.png", stepNo++, name.substring(0, Math.min(name.length(), 80))));
        if (screenshot(activity, png)) {
            System.out.println("screenshot: " + png.getPath());
        }
    }

    private void print(View root) {
        List<String> texts = new ArrayList<>();
        List<String> taps = new ArrayList<>();
        List<String> fields = new ArrayList<>();
        walk(root, texts, taps, fields);
        for (String text : texts) {
            System.out.println("  text: " + text);
        }
        if (!taps.isEmpty()) {
            System.out.println("  tap: " + String.join(", ", taps));
        }
        if (!fields.isEmpty()) {
            System.out.println("  type: " + String.join(", ", fields));
        }
    }

    private void walk(View view, List<String> texts, List<String> taps, List<String> fields) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        if (view instanceof EditText) {
            fields.add((id == null ? "(no id)" : id) + " = \"" + ((EditText) view).getText() + "\"");
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add("\"" + text.toString().trim().replace("\n", " / ") + "\"" + (id == null ? "" : "  [" + id + "]"));
            }
        }
        if (view.isClickable() && view.isEnabled() && !(view instanceof EditText)) {
            String label = view instanceof TextView ? String.valueOf(((TextView) view).getText()).trim() : "";
            taps.add((id != null ? id + (label.isEmpty() ? "" : " \"" + label + "\"") : (label.isEmpty() ? view.getClass().getSimpleName() : "\"" + label + "\""))
                    + (view instanceof Checkable ? (((Checkable) view).isChecked() ? " (on)" : " (off)") : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), texts, taps, fields);
            }
        }
    }

    /** The activity's window with each shown dialog's window drawn over it, centred. */
    private boolean screenshot(Activity activity, File png) {
        View base = activity != null ? activity.getWindow().getDecorView() : null;
        int width = base != null && base.getWidth() > 0 ? base.getWidth() : 720;
        int height = base != null && base.getHeight() > 0 ? base.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (base != null) {
            drawingTime(base);
            base.draw(canvas);
        }
        for (Dialog dialog : dialogs()) {
            View decor = dialog.getWindow().getDecorView();
            if (decor.getWidth() == 0 || decor.getHeight() == 0) {
                continue;
            }
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((width - decor.getWidth()) / 2f, (height - decor.getHeight()) / 2f);
            drawingTime(decor);
            decor.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            System.out.println("no screenshot: " + e);
            return false;
        }
    }
}
