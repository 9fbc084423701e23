/*
 * Feeds a collection widget with one row per robot vacuum, with the same life cycle as the bulb
 * factory. onCreate counts the instance and loads the list from WidgetHelper when a user id
 * exists. getViewAt subscribes to each vacuum and renders its row, and callbacks call
 * WidgetHelper.sendRobovacStatusChanged when a vacuum differs from the load-time snapshot of four
 * flags: online, working, recharging and charging. updateViews maps those flags to one of four row
 * looks (idle, cleaning, returning or offline), each with its own icons, labels and tap intents.
 * The list, snapshot and counter are static and shared, and the counter is guarded by the class
 * lock.
 */
package com.dortevex.renvevik.widget.adapter;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.OnWorkingStatusListener;
import com.dortevex.renvevik.device.device.robovac.IMapRobovac;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;
import com.dortevex.renvevik.widget.WidgetDeviceStatus;
import com.dortevex.renvevik.widget.helper.WidgetHelper;

import java.util.ArrayList;
import java.util.List;

public class RobovacRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory, OnDataObserver<Robovac>, OnWorkingStatusListener<Robovac> {

    /**
     * Shared by all instances and replaced, not refilled, on each load.
     */
    private static List<Robovac> devices = new ArrayList<>();
    /**
     * Per-vacuum snapshot of the online, working, recharging and charging flags, compared by
     * hasStatusChanged.
     */
    private static List<WidgetDeviceStatus> statuses = new ArrayList<>();
    /**
     * Plain int, so every read and write of it happens inside a block synchronized on the class.
     */
    private static int activeFactories = 0;
    private Context context;

    public RobovacRemoteViewsFactory(Context context, Intent intent) {
        this.context = context;
        intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    private void reloadDevices() {
        devices = new ArrayList<>();
        loadDevices();
    }

    /**
     * True when any snapshot entry with the same id differs in any of the four flags; a null or
     * unknown vacuum gives false. Example: the snapshot is online, working and not recharging, and
     * the vacuum now reports recharging, so the third test fires and it returns true.
     */
    public static boolean hasStatusChanged(Robovac robovac){
        if (robovac == null){
            return false;
        }
        for (WidgetDeviceStatus status : statuses){
            if (TextUtils.equals(status.getDeviceId(), robovac.getId())){
                if (status.isOnline() != robovac.isOnline()
                        || status.isOn() != robovac.hasWorkingDevice()
                        || status.isRecharging() != robovac.isRecharging()
                        || status.isCharging() != robovac.isCharging()){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 加载扫地机 list
     */
    public static void loadDevices() {
        devices = WidgetHelper.getRobovacList();

        buildStatuses();
    }

    @Override public void onCreate() {
        LogUtil.d(RobovacRemoteViewsFactory.this, "onCreate ") ;
        // Incremented before the user-id check so onDestroy's decrement always has a matching
        // increment.
        synchronized (RobovacRemoteViewsFactory.class) {
            activeFactories++;
        }
        // Without a user id the lists are left untouched and only a widget refresh is requested.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUid())) {
            WidgetHelper.sendRefreshWidget(context);
            return;
        }

        reloadDevices();
    }

    @Override public void onDataSetChanged() {
    }

    @Override public void onDestroy() {
        // Runs for every instance, not only the last, since each one registered itself on the
        // shared vacuums.
        unregisterObservers();

        // The shared lists are cleared only when the last factory goes away.
        synchronized (RobovacRemoteViewsFactory.class) {
            // Pre-decrement, so the tested value is the remaining count: going from 1 to 0 falls
            // through to the clearing, which runs after the lock is released.
            if (--activeFactories > 0) {
                return;
            }
        }

        if (devices != null) {
            devices.clear();
        }

        if (statuses != null){
            statuses.clear();
        }
    }

    @Override public int getCount() {
        return devices.size();
    }

    @Override public RemoteViews getViewAt(int position) {
        LogUtil.d(RobovacRemoteViewsFactory.this,"getViewAt position : " + position) ;
        // Positions past the end return null, since the shared list may shrink between getCount
        // and this call.
        if (position < 0 || position >= devices.size()) {
            return null;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.item_widget_device_robovac);
        Robovac robovac = devices.get(position);
        if (robovac == null) {
            return remoteViews;
        }
        // Listeners are added before the enabled check, so disabled vacuums still report changes
        // while showing a blank row.
        robovac.registerDataChangeObserver(this);
        robovac.addWorkingStatusListener(this);

        if (robovac.isEnabled()) {
            updateViews(robovac, remoteViews, position);
        }

        return remoteViews;
    }

    /**
     * Hides the offline marker first so that only the offline branch shows it.
     */
    public void updateViews(Robovac robovac, RemoteViews remoteViews, int position){
        remoteViews.setTextViewText(R.id.tv_name, robovac.getAliasName());
        remoteViews.setImageViewResource(R.id.iv_device, ProductsConstantsUtils.getDeviceIcon(robovac.getProductCode()));

        remoteViews.setViewVisibility(R.id.iv_offline, View.GONE);
        if (robovac.isOnline()){
            // Map-capable models also check the paused flag. Charging gives idle, then recharging
            // gives returning, then working and not paused gives cleaning, and every other case
            // gives idle. Example: online, not charging, not recharging, working and paused gives
            // idle.
            if (robovac instanceof IMapRobovac){
                LogUtil.d(RobovacRemoteViewsFactory.this, "IMapRobovac  : " + robovac.isOnline()
                        + "    " + robovac.hasWorkingDevice() + "    " + robovac.isRecharging() + "    " + ((IMapRobovac)robovac).isPaused()
                        + "    " + robovac.isCharging()) ;
                if (!robovac.isOnline() || robovac.isCharging()){
                    setIdleViews(robovac, remoteViews, position);
                }else{
                    if (robovac.isRecharging()){
                        setReturningViews(robovac, remoteViews, position);
                    } else {
                        if (robovac.hasWorkingDevice()) {
                            if (!((IMapRobovac)robovac).isPaused()){
                                setCleaningViews(robovac, remoteViews, position);
                            }else{
                                setIdleViews(robovac, remoteViews, position);
                            }
                        } else {
                            setIdleViews(robovac, remoteViews, position);
                        }
                    }
                }
            } else {
                LogUtil.d(RobovacRemoteViewsFactory.this, "robovac  : " + robovac.isOnline()
                        + "    " + robovac.hasWorkingDevice() + "    " + robovac.isRecharging() + "    " + robovac.isCharging()) ;
                // Other models skip the paused check: not working or charging gives idle;
                // otherwise recharging gives returning, and anything left gives cleaning. Example:
                // online, working, recharging and not charging gives returning.
                if (!robovac.isOnline() || !robovac.hasWorkingDevice() || robovac.isCharging()){
                    setIdleViews(robovac, remoteViews, position);
                } else {
                    if (robovac.isRecharging()){
                        setReturningViews(robovac, remoteViews, position);
                    } else if (robovac.hasWorkingDevice()){
                        setCleaningViews(robovac, remoteViews, position);
                    } else {
                        setIdleViews(robovac, remoteViews, position);
                    }
                }
            }
        }else {
            setOfflineViews(robovac, remoteViews, position);
        }
    }

    /**
     * Returning look: the clean button is greyed with an empty id in its tap intent, while a tap
     * on the dock button sends the on/off function with the vacuum id.
     */
    private void setReturningViews(Robovac robovac, RemoteViews remoteViews, int position){
        remoteViews.setImageViewResource(R.id.iv_clean, R.drawable.icon_cleaning_disable);
        remoteViews.setImageViewResource(R.id.iv_recharge, R.drawable.icon_home_default);

        remoteViews.setTextViewText(R.id.tv_device_status, context.getText(R.string.robo_main_clean_action_label));
        remoteViews.setTextViewText(R.id.tv_recharge, context.getText(R.string.robo_main_toast_going_home));
        remoteViews.setTextColor(R.id.tv_device_status, context.getResources().getColor(R.color.common_btn_disabled));
        remoteViews.setTextColor(R.id.tv_recharge, context.getResources().getColor(R.color.widget_device_name_text_color));

        remoteViews.setOnClickFillInIntent(R.id.iv_recharge, WidgetHelper.createWidgetIntent(context, position, "WIDGET_FUNCTION_TURN_ON_OFF_EXTRA_VALUE", robovac.getId()));
        remoteViews.setOnClickFillInIntent(R.id.iv_clean, WidgetHelper.createWidgetIntent(context, position, "WIDGET_FUNCTION_TURN_ON_OFF_EXTRA_VALUE", ""));

    }

    /**
     * Cleaning look: the dock button sends the recharge function and the clean button the on/off
     * function, both with the vacuum id.
     */
    private void setCleaningViews(Robovac robovac, RemoteViews remoteViews, int position){
        remoteViews.setImageViewResource(R.id.iv_clean, R.drawable.icon_cleaning_pressed);
        remoteViews.setImageViewResource(R.id.iv_recharge, R.drawable.icon_home_default);

        remoteViews.setTextViewText(R.id.tv_device_status, context.getText(R.string.common_cleaning));
        remoteViews.setTextViewText(R.id.tv_recharge, context.getText(R.string.robo_main_recharge_action_label));
        remoteViews.setTextColor(R.id.tv_device_status, context.getResources().getColor(R.color.widget_device_name_text_color));
        remoteViews.setTextColor(R.id.tv_recharge, context.getResources().getColor(R.color.widget_device_name_text_color));

        remoteViews.setOnClickFillInIntent(R.id.iv_recharge, WidgetHelper.createWidgetIntent(context, position, "WIDGET_FUNCTION_RECHARGE_EXTRA_VALUE", robovac.getId()));
        remoteViews.setOnClickFillInIntent(R.id.iv_clean, WidgetHelper.createWidgetIntent(context, position, "WIDGET_FUNCTION_TURN_ON_OFF_EXTRA_VALUE", robovac.getId()));
    }

    /**
     * Idle look: the same tap intents as cleaning, with default icons and the clean action label.
     */
    private void setIdleViews(Robovac robovac, RemoteViews remoteViews, int position){
        remoteViews.setImageViewResource(R.id.iv_clean, R.drawable.icon_cleaning_default);
        remoteViews.setImageViewResource(R.id.iv_recharge, R.drawable.icon_home_default);

        remoteViews.setTextViewText(R.id.tv_device_status, context.getText(R.string.robo_main_clean_action_label));
        remoteViews.setTextViewText(R.id.tv_recharge, context.getText(R.string.robo_main_recharge_action_label));
        remoteViews.setTextColor(R.id.tv_device_status, context.getResources().getColor(R.color.widget_device_name_text_color));
        remoteViews.setTextColor(R.id.tv_recharge, context.getResources().getColor(R.color.widget_device_name_text_color));

        remoteViews.setOnClickFillInIntent(R.id.iv_recharge, WidgetHelper.createWidgetIntent(context, position, "WIDGET_FUNCTION_RECHARGE_EXTRA_VALUE", robovac.getId()));
        remoteViews.setOnClickFillInIntent(R.id.iv_clean, WidgetHelper.createWidgetIntent(context, position, "WIDGET_FUNCTION_TURN_ON_OFF_EXTRA_VALUE", robovac.getId()));
    }

    /**
     * Offline look: both buttons are greyed, the offline marker is shown, and both tap intents
     * carry an empty id.
     */
    private void setOfflineViews(Robovac robovac, RemoteViews remoteViews, int position){
        remoteViews.setImageViewResource(R.id.iv_clean, R.drawable.icon_cleaning_disable);
        remoteViews.setImageViewResource(R.id.iv_recharge, R.drawable.icon_home_disable);

        remoteViews.setViewVisibility(R.id.iv_offline, View.VISIBLE);

        remoteViews.setTextViewText(R.id.tv_device_status, context.getText(R.string.robo_main_clean_action_label));
        remoteViews.setTextViewText(R.id.tv_recharge, context.getText(R.string.robo_main_recharge_action_label));
        remoteViews.setTextColor(R.id.tv_device_status, context.getResources().getColor(R.color.common_btn_disabled));
        remoteViews.setTextColor(R.id.tv_recharge, context.getResources().getColor(R.color.common_btn_disabled));

        remoteViews.setOnClickFillInIntent(R.id.iv_recharge, WidgetHelper.createWidgetIntent(context, position, "WIDGET_FUNCTION_TURN_ON_OFF_EXTRA_VALUE", ""));
        remoteViews.setOnClickFillInIntent(R.id.iv_clean, WidgetHelper.createWidgetIntent(context, position, "WIDGET_FUNCTION_TURN_ON_OFF_EXTRA_VALUE", ""));
    }

    @Override public RemoteViews getLoadingView() {
        return null;
    }

    @Override public int getViewTypeCount() {
        return 1;
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public boolean hasStableIds() {
        return true;
    }

    /**
     * 解注册数据监听
     */
    private void unregisterObservers() {
        // Removes this instance from both listener kinds on every vacuum in the current shared
        // list.
        for (Device device : devices) {
            device.unregisterDataChangeObserver(RobovacRemoteViewsFactory.this);
            device.removeWorkingStatusListener(RobovacRemoteViewsFactory.this);
        }
    }

    /**
     * Rebuilt as a new list from the current vacuums, one five-field entry each, with the flags
     * read at this moment.
     */
    private static void buildStatuses(){
        statuses = new ArrayList<>();
        for (Robovac robovac : devices){
            boolean isOnline = robovac.isOnline();
            boolean isOn = robovac.hasWorkingDevice();
            boolean isRecharge = robovac.isRecharging();
            boolean isCharging = robovac.isCharging();
            WidgetDeviceStatus status = new WidgetDeviceStatus(robovac.getId(), isOnline, isOn, isRecharge, isCharging);
            statuses.add(status);
        }
    }

    /**
     * The snapshot is left as is, so the same difference keeps triggering a notification on each
     * callback until the next load.
     */
    @Override public void onDataChanged(Robovac robovac) {
        LogUtil.d(this, "onChange :   device : " +robovac.getId()
                + "    device : " +robovac.isOnline() + "     " + robovac.hasWorkingDevice() + "     " + robovac.isRecharging() + "     " + robovac.isCharging()
        ) ;

        if (hasStatusChanged(robovac)) {
            WidgetHelper.sendRobovacStatusChanged(context);
        }
    }

    /**
     * Working callbacks reuse the snapshot comparison; the flag itself is only logged.
     */
    @Override public void onWorkingChanged(Robovac robovac, boolean working) {
        LogUtil.d(this, "onStatusChanged : " + working + "   device : " +robovac.getId() ) ;

        onDataChanged(robovac);
    }
}
