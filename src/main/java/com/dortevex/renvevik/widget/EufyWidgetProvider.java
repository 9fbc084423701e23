/*
 * Drives a home-screen widget that shows either an add-widgets prompt or a controller with a
 * robovac list and a bulb grid, and turns taps on list rows into device commands. Broadcasts enter
 * through onReceive. If the user is logged in but DeviceManager has no uid yet,
 * initWidgetAndRefresh first initialises the device layer and replays the intent through
 * handleAction afterwards; otherwise handleAction runs the action directly. The static LISTENER
 * instance is what gets registered with DeviceManager for list changes and with TuyaPollingTask
 * for polling ticks, and onDisabled removes both.
 */
package com.dortevex.renvevik.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceAndGroupListChangListener;
import com.dortevex.renvevik.device.DeviceGroup;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.device.group.TuyaGroup;
import com.dortevex.renvevik.device.view.MainDeviceListActivity;
import com.dortevex.renvevik.robovac.ui.view.path_robovac_helper.HandlerRobovacUtils;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.renvevik.widget.adapter.BulbRemoteViewsFactory;
import com.dortevex.renvevik.widget.adapter.BulbWidgetService;
import com.dortevex.renvevik.widget.adapter.RobovacRemoteViewsFactory;
import com.dortevex.renvevik.widget.adapter.RobovacWidgetService;
import com.dortevex.renvevik.widget.helper.InitSuccessObserver;
import com.dortevex.renvevik.widget.helper.TuyaWidgetHelper;
import com.dortevex.renvevik.widget.helper.WidgetHelper;
import com.dortevex.renvevik.widget.service.OnTuyaPollingCallback;
import com.dortevex.renvevik.widget.service.TuyaPollingTask;
import com.dortevex.renvevik.widget.service.WidgetInitService;

import java.util.Date;
import java.util.List;

/**
 * App widget provider that shows either an add-widgets prompt or the device lists. It also listens
 * for device and group list changes and for Tuya polling ticks, through one shared instance.
 */
public class EufyWidgetProvider extends AppWidgetProvider implements DeviceAndGroupListChangListener, OnTuyaPollingCallback {

    /**
     * Every add and remove of the device list listener and the polling callback passes this same
     * object, so the removal in onDisabled matches the registrations made in onEnabled,
     * initWidgetAndRefresh and restartTuyaPolling.
     */
    private static final EufyWidgetProvider LISTENER = new EufyWidgetProvider();

    /**
     * Selects what refreshByDeviceType reloads: ROBOVAC reloads the lv_device list, BULB reloads
     * the gv_device grid, and ALL reloads both.
     */
    public enum DeviceType {
        ALL,
        ROBOVAC,
        BULB;
    }


    /**
     * Result callback for a command sent from a widget row. Failures only log the device id. On
     * success, a room-sensor product triggers a Tuya refresh: a group calls startTuyaWidgets, and
     * a single device schedules its initial query.
     */
    private class WidgetCallback implements ICmdCallback {
        private Device device = null;

        public WidgetCallback(Device device) {
            this.device = device;
        }

        @Override // com.dortevex.deviceinteraction.ICmdCallback
        public void onError(String code, String msg) {
            LogUtil.error(EufyWidgetProvider.this, "WidgetCallback onFail = ", this.device.getId());
        }

        @Override // com.dortevex.deviceinteraction.ICmdCallback
        public void onSuccess() {
            LogUtil.debug(EufyWidgetProvider.this, "WidgetCallback onSuccess = " + this.device.getId() + " \nTuyaGroup = " + (this.device instanceof TuyaGroup));
            if (ProductsConstantsUtils.isRoomSensorType(this.device.getProductCode())) {
                if (this.device instanceof DeviceGroup) {
                    TuyaWidgetHelper.startTuyaWidgets();
                } else {
                    TuyaWidgetHelper.scheduleInitialQuery(this.device);
                }
            }
        }
    }


    /**
     * Shows the add prompt when the user is logged out or WidgetHelper reports no widgets
     * configured; otherwise it rebuilds the controller layout.
     */
    private void updateWidget(Context context, AppWidgetManager appWidgetManager, ComponentName componentName) {
        if (WidgetHelper.isNotLoggedIn(context) || !WidgetHelper.hasAnyWidgets()) {
            showAddWidgetsView(context, appWidgetManager, componentName);
        } else {
            showControllerView(context, appWidgetManager, componentName);
        }
    }

    //窗口小部件上的按钮有两种：监听ACTION控制逻辑和默认设置跳转
    private void openWidgetSettings(Context context) {
        // A logged-out user only reaches the welcome page. If MainDeviceListActivity.instance is
        // set, settings open directly. Otherwise welcome opens first and settings follow 3000 ms
        // later on a Handler tied to the calling thread's looper.
        if (WidgetHelper.isNotLoggedIn(context)) {
            Utils.navigate("/main/welcome");
            return;
        }
        if (MainDeviceListActivity.instance != null) {
            Utils.navigate("/menu/widget_settings");
            return;
        }
        Utils.navigate("/main/welcome");
        new Handler().postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                Utils.navigate("/menu/widget_settings");
            }
        }, 3000L);
    }





    /**
     * A null or unavailable device only shows the offline toast, which also covers a failed id
     * lookup in handleListViewClick. Unknown function types do nothing. For on/off on a robovac,
     * charging, or neither working nor going home, sends silently; otherwise sendCommand is used.
     * Example: going home, not charging, not working gives false || (true && false), so
     * sendCommand. Other devices use sendCommand when working and sendCommandSilently when idle.
     */
    private void handleWidgetFunction(Context context, Device device, String type) {
        if (device != null && device.isAvailable()) {
            if (!type.equals("WIDGET_FUNCTION_TURN_ON_OFF_EXTRA_VALUE")) {
                if (type.equals("WIDGET_FUNCTION_RECHARGE_EXTRA_VALUE")) {
                    // The device is cast to Robovac, so only robovac rows may carry the recharge
                    // function type.
                    HandlerRobovacUtils.rechargeWithCallback(context, (Robovac) device, new WidgetCallback(device));
                }
            } else if (device instanceof Robovac) {
                LogUtil.debug(this, "handleCmd " + device.hasWorkingDevice() + "     " + ((Robovac) device).isGoingHome() + "    " + ((Robovac) device).isCharging());

                if (((Robovac) device).isCharging() || (!device.hasWorkingDevice() && !((Robovac) device).isGoingHome())) {
                    device.sendCommandSilently(new WidgetCallback(device));
                } else {
                    device.sendCommand(new WidgetCallback(device));
                }

            } else if (device.hasWorkingDevice()) {
                device.sendCommand(new WidgetCallback(device));
            } else {
                device.sendCommandSilently(new WidgetCallback(device));
            }
        } else {
            ToastUtils.showShort(context.getText(R.string.common_dialog_device_offline_title));
        }
    }

    /**
     * The extras come from the fill-in intent of the tapped row, merged into the shared
     * LIST_VIEW_CLICK_ACTION template. An empty or missing device id is ignored. The isGroup flag
     * chooses between a group lookup and a device lookup.
     */
    private void handleListViewClick(Context context, Intent intent) {
        String widgetFunction = intent.getStringExtra("WIDGET_FUNCTION_TYPE_EXTRA_NAME");
        String widgetDeviceId = intent.getStringExtra("WIDGET_FUNCTION_DEVICEID");
        boolean widgetIsGroup = intent.getBooleanExtra("WIDGET_FUNCTION_ISGROUP", false);
        if (!TextUtils.isEmpty(widgetDeviceId)) {
            LogUtil.debug(this, "deviceId: " + widgetDeviceId + "    type : " + widgetFunction + "    isGroup : " + widgetIsGroup);
            if (widgetIsGroup) {
                handleWidgetFunction(context, DeviceManager.getInstance().getGroup(widgetDeviceId), widgetFunction);
            } else {
                handleWidgetFunction(context, DeviceManager.getInstance().getDeviceById(widgetDeviceId), widgetFunction);
            }
        }
    }

    /**
     * Does nothing without a stored user. The observer replays the original intent through
     * handleAction once init succeeds. On each init event it stops WidgetInitService if running,
     * re-evaluates Tuya polling and queries devices and groups. On Android O and later, init runs
     * in a foreground WidgetInitService. A null result from startForegroundService means the
     * service was not found, and then the transparent init activity is opened instead. Older
     * versions call init3 directly with the user id.
     */
    private void initWidgetAndRefresh(Context context, Intent intent) {
        if (UserBean.getUserBean() == null) {
            return;
        }
        DeviceManager.getInstance().addListChangeListener(LISTENER);
        new InitSuccessObserver(intent).setListener(new InitSuccessObserver.IOnInitSuccessListener() {
            @Override // com.dortevex.renvevik.widget.helper.InitSuccessObserver.IOnInitSuccessListener
            public void onInitSuccess() {
                EufyWidgetProvider.this.handleAction(context, intent);
            }

            @Override // com.dortevex.renvevik.widget.helper.InitSuccessObserver.IOnInitSuccessListener
            public void onInitEvent(WidgetInitSuccessEvent.InitSuccessType type) {
                if (WidgetHelper.isServiceRunning(context, "com.dortevex.renvevik.widget.service.WidgetInitService")) {
                    context.stopService(new Intent(context, WidgetInitService.class));
                }
                EufyWidgetProvider.this.restartTuyaPolling(context);
                DeviceManager.getInstance().queryDevicesAndGroups();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (context.startForegroundService(new Intent(context, WidgetInitService.class)) == null) {
                LogUtil.error(this, "cannot start service ", "com.dortevex.renvevik.widget.service.WidgetInitService");
                Utils.navigate("/widget/init_mqtt_tuya");
                return;
            }
            return;
        }
        DeviceManager.getInstance().init3(UserBean.getUserBean().realmGet$id());
    }

    /**
     * Reloads the bulb factory's data, then notifies gv_device on every instance of this provider
     * so the host asks the factory for fresh rows.
     */
    private void refreshBulbList(AppWidgetManager appWidgetManager, ComponentName componentName) {
        LogUtil.debug(this, "refreshBulbByDataChanged");
        BulbRemoteViewsFactory.loadDevices();
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetManager.getAppWidgetIds(componentName), R.id.gv_device);
    }

    private void refreshByDeviceType(AppWidgetManager appWidgetManager, ComponentName componentName, DeviceType deviceType) {
        switch (deviceType) {
            case ROBOVAC:
                refreshRobovacList(appWidgetManager, componentName);
                return;
            case BULB:
                refreshBulbList(appWidgetManager, componentName);
                return;
            case ALL:
                refreshRobovacList(appWidgetManager, componentName);
                refreshBulbList(appWidgetManager, componentName);
                return;
            default:
                return;
        }
    }

    /**
     * Same as refreshBulbList but for the robovac factory and the lv_device list.
     */
    private void refreshRobovacList(AppWidgetManager appWidgetManager, ComponentName componentName) {
        LogUtil.debug(this, "refreshRobovacByDataChanged");
        RobovacRemoteViewsFactory.loadDevices();
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetManager.getAppWidgetIds(componentName), R.id.lv_device);
    }

    /**
     * Serves the per-type status-changed broadcasts. Only the data of one collection is reloaded,
     * and the layout is left as is, unless the add prompt must be shown instead.
     */
    private void refreshByStatusChange(Context context, DeviceType deviceType) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, EufyWidgetProvider.class);
        if (WidgetHelper.isNotLoggedIn(context) || !WidgetHelper.hasAnyWidgets()) {
            showAddWidgetsView(context, appWidgetManager, componentName);
        } else {
            refreshByDeviceType(appWidgetManager, componentName, deviceType);
        }
    }

    /**
     * Visibility 8 is View.GONE and 0 is View.VISIBLE, so only the add block shows. The button
     * broadcasts ADD_WIDGET_ACTION back to this provider. Updating by ComponentName applies the
     * views to every instance of the widget.
     */
    private void showAddWidgetsView(Context context, AppWidgetManager appWidgetManager, ComponentName componentName) {
        LogUtil.debug(this, "updateAddWidgetsView: ");
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_eufy);
        remoteViews.setViewVisibility(R.id.ll_controller, 8);
        remoteViews.setViewVisibility(R.id.rl_add_widget, 0);
        remoteViews.setTextViewText(R.id.tv_use_widget_tips, context.getText(R.string.use_widget_tips));
        remoteViews.setTextViewText(R.id.bt_add_widget, context.getText(R.string.widget_btn_add_widgets));
        Intent intent = new Intent(context, EufyWidgetProvider.class);
        intent.setAction("com.dortevex.renvevik.widget.ADD_WIDGET_ACTION");
        remoteViews.setOnClickPendingIntent(R.id.bt_add_widget, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        appWidgetManager.updateAppWidget(componentName, remoteViews);
    }


    /**
     * Entry point for full rebuilds from list-change callbacks and refresh actions, which only
     * have a Context.
     */
    private void refreshAllWidgets(Context context) {
        AppWidgetManager updateWidget = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, EufyWidgetProvider.class);
        updateWidget(context, updateWidget, thisWidget);
    }

    /**
     * Without widget devices the grid is hidden along with split_line. Because setupRobovacAdapter
     * does the same, the divider stays visible only when both collections have content.
     */
    private void setupBulbAdapter(Context context, RemoteViews remoteViews, PendingIntent pendingIntent) {
        if (WidgetHelper.hasWidgetDevices()) {
            remoteViews.setRemoteAdapter(R.id.gv_device, new Intent(context, BulbWidgetService.class));
            remoteViews.setPendingIntentTemplate(R.id.gv_device, pendingIntent);
            return;
        }
        remoteViews.setViewVisibility(R.id.gv_device, 8);
        remoteViews.setViewVisibility(R.id.split_line, 8);
    }

    /**
     * Both collections share one template PendingIntent, and each row adds its own fill-in extras.
     * It uses request code 0 like the add button, but the differing action keeps the two
     * PendingIntents distinct. The views are pushed before refreshing ALL, so the host has the
     * adapters bound when the factories reload.
     */
    private void showControllerView(Context context, AppWidgetManager appWidgetManager, ComponentName componentName) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_eufy);
        remoteViews.setViewVisibility(R.id.ll_controller, 0);
        remoteViews.setViewVisibility(R.id.split_line, 0);
        remoteViews.setViewVisibility(R.id.lv_device, 0);
        remoteViews.setViewVisibility(R.id.gv_device, 0);
        remoteViews.setViewVisibility(R.id.rl_add_widget, 8);
        Intent listViewClickIntent = new Intent(context, EufyWidgetProvider.class);
        listViewClickIntent.setAction("com.dortevex.renvevik.widget.LIST_VIEW_CLICK_ACTION");
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, listViewClickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        setupRobovacAdapter(context, remoteViews, pending);
        setupBulbAdapter(context, remoteViews, pending);
        appWidgetManager.updateAppWidget(componentName, remoteViews);
        refreshByDeviceType(appWidgetManager, componentName, DeviceType.ALL);
    }

    private void setupRobovacAdapter(Context context, RemoteViews remoteViews, PendingIntent pendingIntent) {
        if (WidgetHelper.hasRobovacs()) {
            Intent adapter = new Intent(context, RobovacWidgetService.class);
            remoteViews.setRemoteAdapter(R.id.lv_device, adapter);
            remoteViews.setPendingIntentTemplate(R.id.lv_device, pendingIntent);
            return;
        }
        remoteViews.setViewVisibility(R.id.lv_device, 8);
        remoteViews.setViewVisibility(R.id.split_line, 8);
    }
    /*  ------------------------------设备列表变化-> 更新Widget列表--------------------------------- */
    @Override // com.dortevex.renvevik.device.DeviceAndGroupListChangListener
    public void onDeviceListChanged(List<Device> list) {
        LogUtil.debug(this, "onDeviceListChange ： " + list.size());
        refreshAllWidgets(Utils.getAppContext());
    }

    @Override // com.dortevex.renvevik.widget.service.OnTuyaPollingCallback
    public void onPollingExecute() {
        LogUtil.debug(this, "executeTask");
        if (WidgetHelper.isNotLoggedIn(Utils.getAppContext())) {
            TuyaPollingTask.getInstance().clear();
        } else {
            TuyaWidgetHelper.refreshTuyaDevices();
        }
    }

    /*  ------------------------------设备群组变化-> 更新Widget列表--------------------------------- */
    @Override // com.dortevex.renvevik.device.DeviceAndGroupListChangListener
    public void onGroupListChanged(List<DeviceGroup> list) {
        LogUtil.debug(this, "onGroupListChange ： " + list.size());
        refreshAllWidgets(Utils.getAppContext());
    }

    /**
     * Also runs after init through InitSuccessObserver. An options change, such as a resize, and
     * REFRESH_WIDGET both rebuild the views and re-evaluate polling. Actions not listed are
     * ignored here; APPWIDGET_UPDATE reaches onUpdate through super.onReceive.
     */
    public void handleAction(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case "android.appwidget.action.APPWIDGET_UPDATE_OPTIONS":
            case "com.dortevex.renvevik.widget.REFRESH_WIDGET":
                refreshAllWidgets(context);
                restartTuyaPolling(context);
                return;
            case "com.dortevex.renvevik.widget.ADD_WIDGET_ACTION":
                openWidgetSettings(context);
                return;
            case "com.dortevex.renvevik.widget.LIST_VIEW_CLICK_ACTION":
                handleListViewClick(context, intent);
                return;
            case "com.dortevex.renvevik.widget.BULB_STATUS_CHANGED_ACTION":
                refreshByStatusChange(context, DeviceType.BULB);
                return;
            case "com.dortevex.renvevik.widget.ROBOVAC_STATUS_CHANGED_ACTION":
                refreshByStatusChange(context, DeviceType.ROBOVAC);
                return;
            default:
                return;
        }
    }

    /**
     * Polling is registered only when the user is logged in, a widget is installed and Tuya
     * devices exist. Any other combination clears the task, so calling this after each refresh or
     * init event keeps polling in step with the current state.
     */
    public void restartTuyaPolling(Context context) {
        LogUtil.debug(this, "startOrClearTuyaPollingTask  " + WidgetHelper.hasWidgetInstalled(context) + "   " + WidgetHelper.hasTuyaDevices());
        if (!WidgetHelper.isNotLoggedIn(context) && WidgetHelper.hasWidgetInstalled(context) && WidgetHelper.hasTuyaDevices()) {
            TuyaPollingTask.getInstance().addCallback(LISTENER);
        } else {
            TuyaPollingTask.getInstance().clear();
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onDeleted(Context context, int[] ids) {
        super.onDeleted(context, ids);
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onDisabled(Context context) {
        LogUtil.debug(this, "onDisabled: ");
        TuyaPollingTask.getInstance().clear();
        DeviceManager.getInstance().removeListChangeListener(LISTENER);

        if (MainDeviceListActivity.instance == null) {
            DeviceManager.getInstance().reset();
        }
        super.onDisabled(context);
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onEnabled(Context context) {
        LogUtil.debug(this, "onEnabled: ");
        super.onEnabled(context);
        if (!WidgetHelper.isNotLoggedIn(context)) {
            if (TextUtils.isEmpty(DeviceManager.getInstance().getUid())) {
                Intent intent = new Intent(context, EufyWidgetProvider.class);
                intent.setAction("com.dortevex.renvevik.widget.REFRESH_WIDGET");
                initWidgetAndRefresh(context, intent);
                return;
            }
            DeviceManager.getInstance().addListChangeListener(LISTENER);
            restartTuyaPolling(context);
        }
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        LogUtil.debug(this, "onReceive: " + new Date().getTime() + "     action:  " + action);
        if (!WidgetHelper.hasWidgetInstalled(context)) {
            return;
        }
        if (!WidgetHelper.isNotLoggedIn(context) && TextUtils.isEmpty(DeviceManager.getInstance().getUid())) {
            if (!AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action) && !AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(action)) {
                initWidgetAndRefresh(context, intent);
            }
        } else {
            handleAction(context, intent);
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        LogUtil.debug(this, "onUpdate->" + System.currentTimeMillis());
        if (!WidgetHelper.isNotLoggedIn(context) && TextUtils.isEmpty(DeviceManager.getInstance().getUid())) {
            Intent intent = new Intent(context, EufyWidgetProvider.class);
            intent.setAction("com.dortevex.renvevik.widget.REFRESH_WIDGET");
            initWidgetAndRefresh(context, intent);
            return;
        }
        ComponentName thisWidget = new ComponentName(context, EufyWidgetProvider.class);
        updateWidget(context, appWidgetManager, thisWidget);
    }

    @Override // com.dortevex.renvevik.device.DeviceAndGroupListChangListener
    public void onFailed(Throwable throwable) {
        LogUtil.error(this, throwable.getMessage());
    }
}
