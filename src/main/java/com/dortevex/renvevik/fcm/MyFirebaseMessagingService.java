/*
 * Handles Firebase Cloud Messaging events for the app. onNewToken saves each new push token in
 * preferences. onMessageReceived drops messages with no notification part or no data, then routes
 * by the EVENT_TYPE data value. Device-sharing and exception events go to sendNotification2. That
 * method posts a system notification only when a stored token and a current user exist, and
 * tapping it opens the device list with the device id and event type. Every other type goes to the
 * advert helper as a push bean.
 */
package com.dortevex.renvevik.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.advert.EufyAdvertHelper;
import com.dortevex.renvevik.advert.bean.EufyPushBean;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.device.view.MainDeviceListActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * 创建notification
     *
     * @param pendingIntent       点击后意图
     */
    private Notification buildNotification(NotificationManager notificationManager, String messageBody, PendingIntent pendingIntent) {

        // On API 26+ the notification is posted on channel "RenveVik". The id passed to the
        // builder must match the channel created here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The channel is built on every call. Creating a channel with an id that already
            // exists does not change the importance the user has set.
            NotificationChannel channel = new NotificationChannel("RenveVik",
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);

            // 配置通知图标、内容、意图
            Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
            bigTextStyle.bigText(messageBody); // 构建点开通知后，通知详情内容
            bigTextStyle.setBigContentTitle(getResources().getString(R.string.app_name));

            Notification.Builder builder = new Notification.Builder(getApplicationContext(), "RenveVik")
                    .setContentTitle(getResources().getString(R.string.app_name))//配置通知栏标题
                    .setContentText(messageBody)//配置通知内容
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setStyle(bigTextStyle)//通知样式
                    .setAutoCancel(true) // 点击后消失
                    .setContentIntent(pendingIntent);//设置意图action和点击后跳转的内容

            Notification notification = builder.build();

            return notification;
        } else {
            // Before API 26 there are no channels, so the default notification sound is set on the
            // builder itself.
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,
                    "RenveVik");
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
            notificationBuilder.setContentTitle(getResources().getString(R.string.app_name));
            notificationBuilder.setContentText(messageBody);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setContentIntent(pendingIntent);

            return notificationBuilder.build();
        }

    }

    /**
     * Posts nothing unless the notification part, the data map, the stored token and the current UserBean are all
     * present.
     */
    private void sendNotification2(RemoteMessage remoteMessage) {
        if (remoteMessage.getNotification() == null) return;
        if (remoteMessage.getData() == null) return;
        if (TextUtils.isEmpty(SpHelper.getToken2(MyFirebaseMessagingService.this))) return;
        if (UserBean.getUserBean() == null) return;

        String messageBody = remoteMessage.getNotification().getBody();
        Map<String, String> tmpMap = remoteMessage.getData();
        LogUtil.d(this, "sendNotification() messageBody = " + messageBody);

        // 创建点开通知后跳转的意图
        Intent intent = new Intent(this, MainDeviceListActivity.class);

        // Missing keys in the data map give null extras rather than an error.
        intent.putExtra("DEVICE_ID", tmpMap.get("DEVICE_ID"));

        intent.putExtra("EVENT_TYPE", tmpMap.get("EVENT_TYPE"));
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing list activity and finishes the activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is the same for every event. FLAG_UPDATE_CURRENT gives the one pending
        // intent the latest extras, and FLAG_ONE_SHOT allows it to fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        // 显示通知
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            LogUtil.d(this, "sendNotification() notificationManager.notify");

            // The id is fixed, so each new notification replaces the previous one instead of
            // stacking.
            final int NOTIFICATION_ID = 1001;
            notificationManager.notify(NOTIFICATION_ID, buildNotification(notificationManager, messageBody, pendingIntent));
        } else {
            LogUtil.d(this, "sendNotification() notificationManager is null");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d(this, "消息服务已启动");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        LogUtil.d(this, "onMessageReceived()===============通知来啦=================");
        LogUtil.d(this, "onMessageReceived() : " + remoteMessage.getFrom() + ", " + remoteMessage.getMessageType() + ", " + remoteMessage.getData());

        // Messages with no notification part or no data are dropped on both paths.
        if (remoteMessage.getNotification() == null) return;
        if (remoteMessage.getData() == null) return;

        LogUtil.d(this, "onMessageReceived() Message Notification Body: " + remoteMessage.getNotification().getBody());

        // The value is null when the key is absent, and a null type falls through to the advert
        // path.
        String eventType = remoteMessage.getData().containsKey("EVENT_TYPE") ? remoteMessage.getData().get("EVENT_TYPE") : null;
        String url = remoteMessage.getData().containsKey("URL") ? remoteMessage.getData().get("URL") : null;

        // Only these three event types reach the system notification path.
        if ("ACTIVE_SHARE_DEVICE_RECEIVER".equals(eventType)
                || "ACTIVE_SHARE_DEVICE_OWNER".equals(eventType)
                || "EXCEPTION".equals(eventType)) {
            sendNotification2(remoteMessage);
        } else {
            // 非【分享设备/异常事件】类型通知 => 消息通知栏
            String title = remoteMessage.getNotification().getTitle();
            // Only "Tips" replaces the title from the notification part with a localized string.
            if (TextUtils.equals("Tips", eventType)) {
                title = getText(R.string.robo_forbid_area_set_tips_title).toString();
            }
            // The advert path skips the token and user checks that sendNotification2 applies.
            EufyAdvertHelper.setPushAdvert(new EufyPushBean(title, remoteMessage.getNotification().getBody(), eventType, url));
        }
    }

    @Override
    public void onMessageSent(String msgId) {
        super.onMessageSent(msgId);
        LogUtil.d(this, "onMessageSent() s = " + msgId);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token is stored with setPushToken2, and sendNotification2 reads it back through
        // getToken2.
        SpHelper.setPushToken2(this, token);
        LogUtil.d(this, "onNewToken()");
    }
}
