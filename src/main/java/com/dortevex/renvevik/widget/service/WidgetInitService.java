/*
 * Foreground service that loads device data for the signed-in user. onCreate registers a local
 * stop receiver and posts the foreground notification. Each onStartCommand calls
 * DeviceManager.init3 with the current user's id when a user is present. A local broadcast with
 * the stop action makes the service stop itself, and onDestroy leaves the foreground state and
 * unregisters the receiver.
 */
package com.dortevex.renvevik.widget.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.DeviceManager;

public class WidgetInitService extends Service {

    private StopBroadcastReceive stopReceiver;
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Notification channels exist only from Android O, hence the API guard. The channel id and
     * name are both the app name, and clearing the sound keeps the channel silent.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private String createNotificationChannel() {
        Context context = getApplicationContext();
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        String channel_id = context.getString(R.string.app_name);// 渠道ID 全局唯一，中文不建议
        String channel_name = context.getString(R.string.app_name);// 渠道名称
        NotificationChannel channel = new NotificationChannel(channel_id, channel_name, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(context.getString(R.string.app_name));
        channel.setSound(null, null);
        notificationManager.createNotificationChannel(channel);
        return channel_id;
    }

    /**
     * On O and later the builder is tied to the channel created above, while earlier versions use
     * the channel-less constructor. The notification has an empty title and text and is shown
     * under id 110 through startForeground.
     */
    private void startForegroundNotification() {
        Context context = getApplicationContext();

        Notification.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channel_Id = createNotificationChannel();
            notificationBuilder = new Notification.Builder(context, channel_Id);

        } else {
            notificationBuilder = new Notification.Builder(context);
        }

        // 设置前台服务的标题

        notificationBuilder.setContentTitle("")//设置通知栏标题
               .setContentText("")
                .setWhen(System.currentTimeMillis());
        Notification notification = notificationBuilder.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        startForeground(110, notification);
    }

    /**
     * Because the receiver is registered with LocalBroadcastManager, only broadcasts sent through
     * LocalBroadcastManager inside this process reach it. The same receiver instance is reused
     * across calls.
     */
    public void registerStopReceiver() {
        if (stopReceiver == null) {
            stopReceiver = new StopBroadcastReceive();
        }
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter("com.dortevex.renvevik.STOP_WIDGET_INIT_SERVICE");
        localBroadcastManager.registerReceiver(stopReceiver, intentFilter);
    }

    /**
     * Guarded on stopReceiver, which is set together with localBroadcastManager in
     * registerStopReceiver.
     */
    public void unregisterStopReceiver() {
        if (stopReceiver != null) {
            localBroadcastManager.unregisterReceiver(stopReceiver);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and runs only when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.debug(this, "服务onCreate");
        registerStopReceiver();
        startForegroundNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
        unregisterStopReceiver();
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.debug(this, "服务onStartCommand");

        // Runs on every start command, so each startService call repeats the device
        // initialization. With no user, nothing is initialized.
        if(UserBean.getUserBean() != null) {
            //初始化设备数据
            DeviceManager.getInstance().init3(UserBean.getUserBean().realmGet$id());
        }

        return super.onStartCommand(intent, flags, startId);
    }

    public class StopBroadcastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtil.debug(WidgetInitService.this, "onReceive : " + action);
            if (!TextUtils.isEmpty(action)) {
                switch (action) {
                    case "com.dortevex.renvevik.STOP_WIDGET_INIT_SERVICE":
                        WidgetInitService.this.stopSelf();
                        break;
                }
            }
        }
    }
}
