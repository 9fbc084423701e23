/*
 * Turns one incoming push into a handler object, from either an FCM RemoteMessage or a JSON string
 * from the BAIDU source, and then either posts a system notification or hands the message off. The
 * nested Builder creates the handler and fills its public fields in builder(): event type, URL,
 * device id and name, title, body, exception type, battery info and a voice-pack bean. The caller
 * then invokes show(), which sends some event types, and device messages, to a notification. On
 * Android 13 and later that notification also needs POST_NOTIFICATIONS. Every other type goes to
 * setPushAdvert for storage. The static CHANNEL_ID is shared by all instances and reset on every
 * build.
 */
package com.dortevex.renvevik.fcm;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.weldelia.eufycommon.helper.EufySpHelper;
import com.google.firebase.messaging.RemoteMessage;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.bean.CustomVoiceBean;
import com.dortevex.core2.netscene.bean.NotificationBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.advert.EufyAdvertHelper;
import com.dortevex.renvevik.commonmodule.AppActivityManager;
import com.dortevex.renvevik.advert.bean.EufyPushBean;
import com.dortevex.renvevik.main.home.EufyMainActivity;

import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances come only from Builder.builder(), because the constructor is private; the public
 * fields are plain mutable state that show() and sendNotification() read after parsing.
 */
public class PushMessageHandler {

    private static final String TAG = "PushMessageHandler";

    // FCM push message
    private static String CHANNEL_ID = "RenveVik";
    /**
     * The parsers use these key names both as FCM data-map keys and as keys inside the BAIDU
     * custom_content JSON object.
     */
    private static final String MSG_EVENT_TYPE_KEY = "EVENT_TYPE";
    private static final String MSG_EVENT_URL_KEY = "URL";
    private static final String MSG_EVENT_DEVICE_NAME_KEY = "DEVICE_NAME";
    private static final String MSG_EVENT_PRODUCT_CODE = "PRODUCT_CODE";
    private static final String MSG_EVENT_USER_ID = "USER_ID";
    /**
     * This string is also the key under which sendNotification() stores the value in the nested
     * Bundle.
     */
    private static final String MSG_EVENT_BATTER_SC_NAME_KEY = "BatterySCInfo";

    // Custom Voice Bag
    private static final String MSG_EVENT_VOICE_ID = "VOICE_ID";
    private static final String MSG_EVENT_VOICE_VERSION = "VOICE_VERSION";
    private static final String MSG_EVENT_VOICE_SIZE = "VOICE_SIZE";
    private static final String MSG_EVENT_VOICE_MD5 = "VOICE_MD5";
    private static final String MSG_EVENT_VOICE_URL = "VOICE_URL";
    private static final String MSG_EVENT_VOICE_PACKAGE = "VOICE_PACKAGE";
    /**
     * isComposeSuccess becomes true only when the VOICE_PACKAGE value equals this text exactly;
     * any other value, including different case, gives false.
     */
    private static final String MSG_EVENT_VALUE_VOICE_SUCCESS = "voice_integrate_key_success";

    // BAIDU PUSH
    private static final String MSG_EVENT_BAIDU_TITLE_KEY = "title";
    private static final String MSG_EVENT_BAIDU_DESCRIPTION_KEY = "description";
    private static final String MSG_EVENT_BAIDU_CUSTOM_CONTENT_KEY = "custom_content";

    /**
     * Sent as the request code with the POST_NOTIFICATIONS permission request.
     */
    private static final int CODE_REQUEST_NOTIFICATION = 100;
    private static final int NOTIFICATION_ID = 1001;

    /**
     * Set by builder(); used for resources, the system notification service and the token lookup,
     * so it must be non-null before show() runs.
     */
    public Context context;

    public String eventType    = null;
    public String eventUrl     = null;
    public String deviceId     = null;
    public String deviceName   = null;
    public String title;
    public String messageBody;
    public String exceptionType;
    public String batterySCUrl;

    // 存储自定义语音包信息
    public CustomVoiceBean customVoiceBean = new CustomVoiceBean();

    private PushMessageHandler() {

    }

    /**
     * On API 33 and later, posting needs the runtime POST_NOTIFICATIONS permission. If it is
     * granted the notification is sent at once. If not, the permission is requested from the
     * foreground activity and this message is not posted on this call. Below API 33 it is always
     * sent directly.
     */
    private void checkAndSendNotification(NotificationBean notificationBean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)) {
                // 已经获得权限
                LogUtil.d(TAG, "notification garanted, start sendNotification !");
                sendNotification(notificationBean.isDeviceMessagesType());
                return;
            }

            // Showing the permission dialog needs an Activity; when the app has none in front, the
            // message is logged and dropped.
            Activity currentActivity = AppActivityManager.getInstance().getCurrentActivity();

            if (null == currentActivity) {
                LogUtil.e(TAG, "currentActivity is Empty !!");
                return;
            }

            // 申请权限
            LogUtil.w(TAG, "request Notification permission!!!");
            // The request runs asynchronously, and nothing here re-sends this notification after
            // the user answers.
            PermissionChecker.requestPermissions(currentActivity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, CODE_REQUEST_NOTIFICATION);
        } else {
            // 直接发消息
            sendNotification(notificationBean.isDeviceMessagesType());
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageType 是否为设备消息（设备消息以设备名作为标题）
     */
    private void sendNotification(boolean messageType) {

        // With no stored token nothing is shown, and the method returns before any intent or
        // notification is built.
        if (TextUtils.isEmpty(EufySpHelper.getToken(context))) {
            return;
        }

        // The same random value in 0..99999 serves as the PendingIntent request code and the
        // notification id. Separate pushes therefore get separate notifications and distinct
        // pending intents, unless two draws happen to match; for example, two pushes that both
        // draw 4217 share one slot and the later replaces the earlier.
        int requestCode = new Random().nextInt(100000);

        LogUtil.d(TAG, "sendNotification() messageBody = " + messageBody);

        // Tapping opens the main activity with DEVICE_ID and EVENT_TYPE as top-level extras and
        // the rest under the "BUNDLE" extra.
        Intent intent = new Intent(context, EufyMainActivity.class);
        intent.putExtra("DEVICE_ID", deviceId);
        intent.putExtra("EVENT_TYPE", eventType);

        Bundle bundle = new Bundle();
        bundle.putParcelable("CUSTOM_VOICE", customVoiceBean);
        // The battery key is added only for a non-empty value, so the receiver sees it absent
        // rather than null or empty.
        if (!TextUtils.isEmpty(batterySCUrl)) {
            bundle.putString("BatterySCInfo", batterySCUrl);
        }
        bundle.putString("EXCEPTION_TYPE", exceptionType);
        intent.putExtra("BUNDLE", bundle);

        // If the main activity is already in the task, the activities above it are cleared and it
        // receives this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets the pending intent fire only once. From API 31 a mutability flag is
        // required, and FLAG_IMMUTABLE meets that requirement.
        int flag = PendingIntent.FLAG_ONE_SHOT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode,
                intent, flag);

        // Device messages show deviceName as the title, which may be null if the push carried
        // none; all others show the app name. This local title, not the title field, becomes the
        // content title.
        String title = messageType ? deviceName : context.getString(R.string.RenveVik);

        // A null manager only logs, and the notification is skipped.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            LogUtil.d(TAG, "sendNotification() notificationManager.notify");
            notificationManager.notify(requestCode /* ID of notification */, createNotification(notificationManager, title, messageBody, pendingIntent));
        } else {
            LogUtil.d(TAG, "sendNotification() notificationManager is null");
        }
    }

    /**
     * 创建通知
     *
     * @param notificationManager 通知管理器
     * @param title               通知标题
     * @param messageBody         通知内容
     * @param pendingIntent       通知意图
     * @return 构建好的通知
     */
    private Notification createNotification(NotificationManager notificationManager, String title, String messageBody, PendingIntent pendingIntent) {
        // From API 26 every notification needs a channel. Creating one whose id already exists
        // does not change its importance, so IMPORTANCE_HIGH applies from the first creation on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.RenveVik),
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);

            Notification.Builder builder = new Notification.Builder(context.getApplicationContext(),CHANNEL_ID);
            // When expanded, the big-text style shows the full body under the app name, while the
            // collapsed view shows the title chosen above.
            Notification.BigTextStyle style = new Notification.BigTextStyle();
            style.bigText(messageBody);                         //消息详情
            style.setBigContentTitle(context.getResources().getString(R.string.RenveVik));   //展开之后的标题
            return builder.setContentTitle(title)
                    .setContentText(messageBody)
                    .setSmallIcon(R.mipmap.ic_push_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_push_icon))
                    .setStyle(style)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent).build();
        } else {
            // 标准构架
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Before API 26 there is no channel to carry sound settings, so the default
            // notification sound is set on the builder itself.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(context, CHANNEL_ID);
            return notificationBuilder.setSmallIcon(R.mipmap.ic_push_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_push_icon))
                    .setContentTitle(title)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent).build();
        }

    }

    /**
     * 从 Intent 中读取自定义语音包信息
     *
     * @param intent 携带语音包字段的意图
     * @return 自定义语音包信息
     */
    public static CustomVoiceBean handlerFcmCustomVoicePack(Intent intent) {
        // Reads the voice-pack fields straight from intent extras; a missing extra stays null.
        // isComposeSuccess is false when VOICE_PACKAGE is missing, because equals is called on the
        // constant and so never on null.
        CustomVoiceBean customVoiceBean = new CustomVoiceBean();
        customVoiceBean.id = intent.getStringExtra(MSG_EVENT_VOICE_ID);
        customVoiceBean.version = intent.getStringExtra(MSG_EVENT_VOICE_VERSION);
        customVoiceBean.size = intent.getStringExtra(MSG_EVENT_VOICE_SIZE);
        customVoiceBean.md5 = intent.getStringExtra(MSG_EVENT_VOICE_MD5);
        customVoiceBean.url = intent.getStringExtra(MSG_EVENT_VOICE_URL);
        customVoiceBean.isComposeSuccess = MSG_EVENT_VALUE_VOICE_SUCCESS.equals(intent.getStringExtra(MSG_EVENT_VOICE_PACKAGE));
        customVoiceBean.productCode = intent.getStringExtra(MSG_EVENT_PRODUCT_CODE);
        customVoiceBean.userId = intent.getStringExtra(MSG_EVENT_USER_ID);
        return customVoiceBean;
    }

    /**
     * 构建推送消息处理器（FCM / 百度推送）
     */
    public static class Builder {

        private Context context;
        /**
         * Picks which parser builder() runs; the other source's input is ignored.
         */
        private PushMessageType type;
        /**
         * Read only on the FCM path; customContentString below is read only on the BAIDU path.
         */
        private RemoteMessage remoteMessage    = null;
        private String        messageBody      = null;
        private String        customContentString = null;

        public Builder(@NonNull Context context,
                          @NonNull PushMessageType type) {
            this.context = context;
            this.type = type;
        }

        public enum PushMessageType {
            FCM, BAIDU
        }

        /**
         * Each call makes a new handler and parses the inputs as they stand now, so the setters
         * must be called before builder().
         */
        public PushMessageHandler builder() {
            PushMessageHandler pushMessageHandler = new PushMessageHandler();
            pushMessageHandler.context = context;
            // Overwrites the static CHANNEL_ID on every build, so all handlers share whichever
            // channel id the resource gives, not the "RenveVik" initializer.
            PushMessageHandler.CHANNEL_ID = context.getString(R.string.default_notification_channel_id);

            // A type that matches neither branch leaves every parsed field at its default, and
            // show() then takes the non-notification route.
            if (this.type == PushMessageType.FCM) {
                // FCM
                handlerFCMPushMessage(pushMessageHandler);
            } else if (this.type == PushMessageType.BAIDU) {
                // BAIDU push
                handlerBaiduPushMessage(pushMessageHandler);
            }
            LogUtil.d(TAG, "builder() handler : " + pushMessageHandler.toString());
            return pushMessageHandler;
        }

        /**
         * 处理百度推送消息
         *
         * @param pushMessageHandler 推送消息处理
         */
        private void handlerBaiduPushMessage(PushMessageHandler pushMessageHandler) {
            LogUtil.d(TAG, "handlerBaiduPushMessage() customContentString : " + customContentString);
            // A null or empty string leaves the handler's fields untouched.
            if (!TextUtils.isEmpty(customContentString)) {
                try {
                    // Only this constructor can throw here; on malformed text the catch below runs
                    // and nothing is assigned.
                    JSONObject jsonObject = new JSONObject(customContentString);
                    // isNull is true for both missing keys and JSON null, so such entries never
                    // overwrite the field's default.
                    if (!jsonObject.isNull(MSG_EVENT_BAIDU_TITLE_KEY)) {
                        pushMessageHandler.title = jsonObject.optString(MSG_EVENT_BAIDU_TITLE_KEY);
                    }
                    if (!jsonObject.isNull(MSG_EVENT_BAIDU_DESCRIPTION_KEY)) {
                        pushMessageHandler.messageBody = jsonObject.optString(MSG_EVENT_BAIDU_DESCRIPTION_KEY);
                    }
                    JSONObject customContent = null;
                    if (!jsonObject.isNull(MSG_EVENT_BAIDU_CUSTOM_CONTENT_KEY)) {
                        // optJSONObject gives null when custom_content is not a JSON object. If it
                        // is sent as a string that holds JSON text, for example, all custom fields
                        // are skipped.
                        customContent = jsonObject.optJSONObject(MSG_EVENT_BAIDU_CUSTOM_CONTENT_KEY);
                    }
                    if (customContent != null) {
                        if (!customContent.isNull(MSG_EVENT_TYPE_KEY)) {
                            pushMessageHandler.eventType = customContent.optString(MSG_EVENT_TYPE_KEY);
                        }
                        if (!customContent.isNull(MSG_EVENT_URL_KEY)) {
                            pushMessageHandler.eventUrl = customContent.optString(MSG_EVENT_URL_KEY);
                        }
                        if (!customContent.isNull(MSG_EVENT_BATTER_SC_NAME_KEY)) {
                            pushMessageHandler.batterySCUrl = customContent.optString(MSG_EVENT_BATTER_SC_NAME_KEY);
                        }
                        if (!customContent.isNull(MSG_EVENT_DEVICE_KEY)) {
                            pushMessageHandler.deviceId = customContent.optString(MSG_EVENT_DEVICE_KEY);
                        }
                        if (!customContent.isNull(MSG_EVENT_DEVICE_NAME_KEY)) {
                            pushMessageHandler.deviceName = customContent.optString(MSG_EVENT_DEVICE_NAME_KEY);
                        }
                        // The event type must be read before this check, since it decides whether
                        // the voice-pack fields are parsed at all.
                        if ("VOICE_INTEGRATE".equals(pushMessageHandler.eventType)) {
                            handlerBaiduCustomVoicePack(pushMessageHandler, customContent);
                        }

                        if (!customContent.isNull(MSG_EVENT_EXCEPTION_TYPE)) {
                            pushMessageHandler.exceptionType = customContent.optString(MSG_EVENT_EXCEPTION_TYPE);
                        }
                    }
                } catch (JSONException e) {
                    LogUtil.w(TAG, "handlerBaiduPushMessage() customContentString json error: " + customContentString);
                    e.printStackTrace();
                }
            }
        }

        /**
         * 处理自定义语音包
         *
         * @param pushMessageHandler 推送消息处理器
         * @param customJson         百度推送消息体
         */
        private void handlerBaiduCustomVoicePack(PushMessageHandler pushMessageHandler, JSONObject customJson) {
            // A fresh bean replaces the handler's default one, so fields absent from the JSON stay
            // null here.
            CustomVoiceBean customVoiceBean = new CustomVoiceBean();

            if (!customJson.isNull(MSG_EVENT_VOICE_ID)) {
                customVoiceBean.id = customJson.optString(MSG_EVENT_VOICE_ID);
            }
            if (!customJson.isNull(MSG_EVENT_VOICE_VERSION)) {
                customVoiceBean.version = customJson.optString(MSG_EVENT_VOICE_VERSION);
            }
            if (!customJson.isNull(MSG_EVENT_VOICE_SIZE)) {
                customVoiceBean.size = customJson.optString(MSG_EVENT_VOICE_SIZE);
            }
            if (!customJson.isNull(MSG_EVENT_VOICE_MD5)) {
                customVoiceBean.md5 = customJson.optString(MSG_EVENT_VOICE_MD5);
            }
            if (!customJson.isNull(MSG_EVENT_VOICE_URL)) {
                customVoiceBean.url = customJson.optString(MSG_EVENT_VOICE_URL);
            }
            if (!customJson.isNull(MSG_EVENT_VOICE_PACKAGE)) {
                customVoiceBean.isComposeSuccess = customJson.optString(MSG_EVENT_VOICE_PACKAGE).equals(MSG_EVENT_VALUE_VOICE_SUCCESS);
            }

            if (!customJson.isNull(MSG_EVENT_PRODUCT_CODE)) {
                String productCode = customJson.optString(MSG_EVENT_PRODUCT_CODE);
                // The product code overwrites any deviceId read earlier from DEVICE_ID. If
                // DEVICE_ID is "a1" and PRODUCT_CODE is "p9", deviceId ends as "p9".
                pushMessageHandler.deviceId = productCode;
                customVoiceBean.productCode = productCode;
            }

            if (!customJson.isNull(MSG_EVENT_USER_ID)) {
                customVoiceBean.userId = customJson.optString(MSG_EVENT_USER_ID);
            }

            pushMessageHandler.customVoiceBean = customVoiceBean;
        }

        /**
         * 处理 FCM 消息推送
         *
         * @param pushMessageHandler 推送消息处理器
         */
        private void handlerFCMPushMessage(PushMessageHandler pushMessageHandler) {
            // Only messages with a notification payload are parsed; data-only messages leave every
            // field at its default.
            if (remoteMessage != null && remoteMessage.getNotification() != null) {

                Map<String, String> data = remoteMessage.getData();

                LogUtil.d(TAG, "handlerFCMPushMessage() Message Notification Body: " + remoteMessage.getNotification().getBody());

                if (data.containsKey(MSG_EVENT_TYPE_KEY)) {
                    pushMessageHandler.eventType = data.get(MSG_EVENT_TYPE_KEY);
                }
                if (data.containsKey(MSG_EVENT_URL_KEY)) {
                    pushMessageHandler.eventUrl = data.get(MSG_EVENT_URL_KEY);
                }
                if (data.containsKey(MSG_EVENT_BATTER_SC_NAME_KEY)) {
                    pushMessageHandler.batterySCUrl = data.get(MSG_EVENT_BATTER_SC_NAME_KEY);
                }
                if (data.containsKey(MSG_EVENT_DEVICE_KEY)) {
                    pushMessageHandler.deviceId = data.get(MSG_EVENT_DEVICE_KEY);
                }
                if (data.containsKey(MSG_EVENT_DEVICE_NAME_KEY)) {
                    pushMessageHandler.deviceName = data.get(MSG_EVENT_DEVICE_NAME_KEY);
                }

                // This runs after DEVICE_ID has been read, so a PRODUCT_CODE inside the voice pack
                // takes precedence for deviceId.
                if ("VOICE_INTEGRATE".equals(pushMessageHandler.eventType)) {
                    handlerFcmCustomVoicePack(pushMessageHandler, data);
                }

                if (data.containsKey(MSG_EVENT_EXCEPTION_TYPE)) {
                    pushMessageHandler.exceptionType = data.get(MSG_EVENT_EXCEPTION_TYPE);
                }

                // Title and body always come from the notification payload, never from the data
                // map.
                pushMessageHandler.title = remoteMessage.getNotification().getTitle();
                pushMessageHandler.messageBody = remoteMessage.getNotification().getBody();
            }
        }

        /**
         * 处理 FCM 自定义语音包
         *
         * @param pushMessageHandler 推送消息处理器
         * @param data               FCM 推送消息体
         */
        private void handlerFcmCustomVoicePack(PushMessageHandler pushMessageHandler, Map<String, String> data) {
            CustomVoiceBean customVoiceBean = new CustomVoiceBean();
            if (data.containsKey(MSG_EVENT_VOICE_ID)) {
                customVoiceBean.id = data.get(MSG_EVENT_VOICE_ID);
            }
            if (data.containsKey(MSG_EVENT_VOICE_VERSION)) {
                customVoiceBean.version = data.get(MSG_EVENT_VOICE_VERSION);
            }
            if (data.containsKey(MSG_EVENT_VOICE_SIZE)) {
                customVoiceBean.size = data.get(MSG_EVENT_VOICE_SIZE);
            }
            if (data.containsKey(MSG_EVENT_VOICE_MD5)) {
                customVoiceBean.md5 = data.get(MSG_EVENT_VOICE_MD5);
            }
            if (data.containsKey(MSG_EVENT_VOICE_URL)) {
                customVoiceBean.url = data.get(MSG_EVENT_VOICE_URL);
            }
            if (data.containsKey(MSG_EVENT_VOICE_PACKAGE)) {
                // Set only when the key is present; otherwise isComposeSuccess keeps the bean's
                // own initial value.
                customVoiceBean.isComposeSuccess = data.get(MSG_EVENT_VOICE_PACKAGE).equals(MSG_EVENT_VALUE_VOICE_SUCCESS);
            }

            if (data.containsKey(MSG_EVENT_PRODUCT_CODE)) {
                String productCode = data.get(MSG_EVENT_PRODUCT_CODE);
                // Overwrites the deviceId read from DEVICE_ID, the same rule as on the BAIDU path.
                pushMessageHandler.deviceId = productCode;
                customVoiceBean.productCode = productCode;
            }

            if (data.containsKey(MSG_EVENT_USER_ID)) {
                customVoiceBean.userId = data.get(MSG_EVENT_USER_ID);
            }

            pushMessageHandler.customVoiceBean = customVoiceBean;
        }

        /**
         * 设置 Baidu push 消息的内容
         *
         * @param customContentString 消息内容
         */
        public Builder setCustomContentString(String customContentString) {
            // Setters return this so they can be chained before builder().
            this.customContentString = customContentString;
            return this;
        }

        /**
         * FCM message Body
         *
         * @param messageBody 消息内容
         */
        public Builder setMessageBody(String messageBody) {
            this.messageBody = messageBody;
            return this;
        }

        /**
         * FCM
         *
         * @param remoteMessage FCM推送消息
         */
        public Builder setRemoteMessage(RemoteMessage remoteMessage) {
            this.remoteMessage = remoteMessage;
            return this;
        }

        /**
         * DEVICE_ID matches the literal extra name that sendNotification() puts on the intent.
         */
        private static final String MSG_EVENT_DEVICE_KEY = "DEVICE_ID";
        private static final String MSG_EVENT_EXCEPTION_TYPE = "EXCEPTION_TYPE";

    }

    /**
     * 根据事件类型发送系统通知，或交给 EufyAdvertHelper 处理
     */
    public void show() {
        // message_type drives isDeviceMessagesType(), which both routes the message here and later
        // picks the title in sendNotification().
        NotificationBean notificationBean = new NotificationBean();
        notificationBean.message_type = eventType;

        // The listed event types and all device-message types go to the notification path;
        // everything else, including a null event type, goes to setPushAdvert.
        if (("ACTIVE_SHARE_DEVICE_RECEIVER".equals(eventType)
                || "ACTIVE_SHARE_DEVICE_OWNER".equals(eventType))
                || "BetaSurvey".equals(eventType)
                || "EXCEPTIONT2262_77".equals(eventType)
                || "VOICE_INTEGRATE".equals(eventType)
                || "BatterySC".equals(eventType)
                || notificationBean.isDeviceMessagesType()) {
            // 推送消息
            checkAndSendNotification(notificationBean);

            if ("VOICE_INTEGRATE".equals(eventType)) {
                // The refresh event is posted even when no notification was shown, for example
                // when permission is missing or no token is stored.
                LiveEventBus.get("event_name_voice_pack_refresh", Boolean.class).post(true);
            }
        } else {

            // For "Tips" the title from the push is replaced by a localized string before it is
            // stored.
            if (TextUtils.equals("Tips", eventType)) {
                title = context.getText(R.string.robo_forbid_area_set_tips_title).toString();
            }
            // 交给 EufyAdvertHelper 保存自定义的 push message
            EufyPushBean pushBean = new EufyPushBean(title, messageBody, eventType, eventUrl);
            // This path stores the message and shows nothing itself.
            EufyAdvertHelper.setPushAdvert(pushBean);
        }
    }

    /**
     * Used by the log in builder(); prints exceptionType under the label errorCode and leaves out
     * batterySCUrl and the voice bean.
     */
    @Override public String toString() {
        return "PushMessageHandler{" +
                "eventType='" + eventType + '\'' +
                ", eventUrl='" + eventUrl + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", title='" + title + '\'' +
                ", messageBody='" + messageBody + '\'' +
                ", errorCode='" + exceptionType + '\'' +
                '}';
    }
}
