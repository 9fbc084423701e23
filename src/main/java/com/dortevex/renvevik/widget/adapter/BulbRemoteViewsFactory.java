/*
 * Feeds a home-screen collection widget with one row per bulb or bulb group. onCreate counts the
 * instance and, when DeviceManager has a user id, loads the list from WidgetHelper and snapshots
 * each device's online and on state; without an id it only asks WidgetHelper to refresh the
 * widget. getViewAt fills each row and subscribes this factory to enabled devices. Their callbacks
 * call WidgetHelper.sendBulbStatusChanged when a device differs from the snapshot. The list,
 * snapshot and counter are static and shared by all instances, so onDestroy unregisters and only
 * the last live instance clears them.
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
import com.dortevex.renvevik.device.DeviceGroup;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.OnWorkingStatusListener;
import com.dortevex.renvevik.widget.WidgetDeviceStatus;
import com.dortevex.renvevik.widget.helper.WidgetHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BulbRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory, OnDataObserver<Device>, OnWorkingStatusListener<Device> {

    /**
     * Shared by every factory instance; loadDevices replaces it with a new list rather than
     * filling it in place.
     */
    private static List<Device> devices = new ArrayList<>();
    /**
     * Snapshot of each loaded device's id, online and on state, taken when the list was loaded and
     * compared by hasStatusChanged.
     */
    private static List<WidgetDeviceStatus> statuses = new ArrayList<>();
    /**
     * Counts instances between onCreate and onDestroy; it is atomic so increments and decrements
     * from separate instances are not lost.
     */
    private static final AtomicInteger activeFactories = new AtomicInteger();
    private Context context;

    public BulbRemoteViewsFactory(Context context, Intent intent) {
        this.context = context;
        intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    private void reloadDevices() {
        devices = new ArrayList<>();
        loadDevices();
    }

    /**
     * Returns true if any snapshot entry with the device's id differs in online or on state; a
     * null device, or one missing from the snapshot, gives false. Example: the snapshot has A
     * online and off, and device A is now online and on, so it returns true.
     */
    public static boolean hasStatusChanged(Device device){
        if (device == null){
            return false;
        }
        for (WidgetDeviceStatus status : statuses){
            if (TextUtils.equals(status.getDeviceId(), device.getId())){
                boolean isOnline = device.isOnline();
                boolean isOn = device.hasWorkingDevice();
                if (status.isOnline() != isOnline || status.isOn() != isOn){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 加载单灯和灯组 list
     */
    public static void loadDevices() {
        devices = WidgetHelper.getWidgetDevices();
        buildStatuses();
    }

    /**
     * Builds a fresh list with one entry per device in list order, reading each device's state at
     * this moment.
     */
    private static void buildStatuses(){
        statuses = new ArrayList<>();
        for (Device device : devices){
            boolean isOnline = device.isOnline();
            boolean isOn = device.hasWorkingDevice();
            WidgetDeviceStatus status = new WidgetDeviceStatus(device.getId(), isOnline, isOn);
            statuses.add(status);
        }
    }

    @Override public void onCreate() {
        LogUtil.d(BulbRemoteViewsFactory.this, "onCreate") ;
        // Counted before the user-id check so the decrement in onDestroy stays paired even when
        // nothing is loaded.
        activeFactories.incrementAndGet();
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUid())) {
            WidgetHelper.sendRefreshWidget(context);
            return;
        }

        reloadDevices();
    }

    @Override public void onDataSetChanged() {
    }

    @Override public void onDestroy() {
        unregisterObservers();

        // The lists are shared, so only the last live factory clears them.
        if (activeFactories.decrementAndGet() > 0) {
            return;
        }

        if (devices != null) {
            devices.clear();
        }

        if (statuses != null){
            statuses.clear();
        }
    }

    /**
     * Overwrites the row name only for an online group with both counts above zero. Example: 2
     * working and 1 offline shows 2 with the on label, then 1 with the off label, from string
     * resources. Otherwise the alias set earlier stays.
     */
    private void updateGroupStatusText(RemoteViews views, DeviceGroup group) {
        if (group.isOnline()) {
            int onSize = group.getWorkingCount();
            int offSize = group.getOfflineCount();
            if (onSize > 0 && offSize > 0) {
                views.setTextViewText(R.id.tv_name, onSize + " " + context.getString(R.string.common_on_all_caps)
                        + "  " + offSize + " " + context.getString(R.string.common_off_all_caps));
            }
        }
    }

    @Override public int getCount() {
        return devices.size();
    }

    @Override public RemoteViews getViewAt(int position) {
        // The shared list can change between getCount and this call, so out-of-range positions
        // return null.
        if (position < 0 || position >= devices.size()) {
            return null;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.item_widget_device_bulb);
        Device device = devices.get(position);
        if (device == null) {
            return remoteViews;
        }

        // Disabled devices get a blank row and no listeners.
        if (device.isEnabled()) {
            device.registerDataChangeObserver(this);
            device.addWorkingStatusListener(this);

            remoteViews.setTextViewText(R.id.tv_name, device.getAliasName());
            boolean isGroup = device instanceof DeviceGroup;
            if (isGroup) {
                updateGroupStatusText(remoteViews, (DeviceGroup)device);
            }

            boolean isDeviceOnline = device.isOnline();
            remoteViews.setViewVisibility(R.id.iv_offline, isDeviceOnline ? View.GONE : View.VISIBLE);
            remoteViews.setImageViewResource(R.id.iv_device, WidgetHelper.getDeviceIcon(device));
            // The fill-in intent carries the row position, the on/off function value and the group
            // flag; an offline device gets an empty id instead of its own.
            remoteViews.setOnClickFillInIntent(R.id.ll_device, WidgetHelper.buildWidgetIntent(context, position, "WIDGET_FUNCTION_TURN_ON_OFF_EXTRA_VALUE", isDeviceOnline ? device.getId() : "", isGroup));
        }
        return remoteViews;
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
        for (Device device : devices) {
            device.unregisterDataChangeObserver(BulbRemoteViewsFactory.this);
            device.removeWorkingStatusListener(BulbRemoteViewsFactory.this);
        }
    }

    /**
     * The snapshot is not updated here, so later callbacks keep comparing against the state from
     * the last load.
     */
    @Override public void onDataChanged(Device device) {
        LogUtil.d(this, "onChange :   device : " +device.getId() ) ;
        if (hasStatusChanged(device)) {
            WidgetHelper.sendBulbStatusChanged(context);
        }
    }

    /**
     * The working flag is only logged; the decision rests on the same snapshot comparison.
     */
    @Override public void onWorkingChanged(Device device, boolean working) {
        LogUtil.d(this, "onStatusChanged : " + working + "   device : " +device.getId() ) ;

        onDataChanged(device);
    }

}
