/*
 * Keeps one process-wide MQTT client that carries transfer messages for gateways, and builds it
 * lazily once a user is logged in and the app id and secret are set. initConnect() builds the
 * client, its options and its message callback. connect() starts a non-blocking connect whose
 * result arrives in ConnectMqttActionListener, while a main-looper handler drives retries through
 * three message codes. Loss paths lead to onConnectionLost(), which reports the error and
 * schedules a reconnect or a 30-second wait. Gateway topics are recorded in mSubGwIds so repeat
 * subscriptions can be skipped, and every incoming message is handed to HomeEventSender.
 */
package com.tuya.smart.home.interior.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.model.IMqttManager;
import com.tuya.smart.android.device.model.IMqttModel;
import com.tuya.smart.android.device.mqtt.Connection;
import com.tuya.smart.android.device.mqtt.IMqttCallback;
import com.tuya.smart.android.device.mqtt.TuyaMqttCallback;
import com.tuya.smart.android.device.mqtt.TuyaMqttTraceHandler;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.home.interior.event.HomeEventSender;
import com.tuya.smart.mqtt.MqttAndroidClient;
import com.tuya.smart.security.device.model.SdkMqttManager;
import com.tuya.smart.security.device.model.TuyaMqttManager;
import com.tuya.smart.security.device.mqtt.MqttMobileStatusCheck;
import com.tuya.smart.security.device.mqtt.MqttTimeManager;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.LogManager;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;

/**
 * Serves as the callback for its own retry handler and for the mobile status check, so reconnect
 * decisions from both sources pass through the same methods.
 */
public class MqttTranferModel extends BaseModel implements Handler.Callback, IMqttModel, MqttMobileStatusCheck.DeviceStatusCallback {
    public static final String TAG = "MqttModel";
    /**
     * Despite the name, this is prepended: subscribeDevs and unSubscribleDevs turn gateway id g1
     * into topic m/m/i/g1.
     */
    public static final String upTranfersTopicSuffix = "m/m/i/";
    /**
     * Handler message codes. In handleMessage, WHAT_RECONNECT calls connect(), and the other two
     * both route to onConnectionLost().
     */
    private static final int WHAT_RECONNECT = 1;
    private static final int WHAT_WAITFOR_RECONNECT = 2;
    private static final int WHAT_RECONNECT_TIMEOUT = 3;
    /**
     * Volatile for the double-checked locking in getInstance(). onDestroy() nulls it, and the loss
     * callbacks check it so that late events are dropped.
     */
    private static volatile MqttTranferModel mMqttModel;

    private SafeHandler mHandler;
    private TuyaMqttCallback mTuyaMqttCallback;
    private IMqttCallback mMqttCallback;
    private IMqttManager mMqttManager;
    private Connection mConnection;
    private IMqttActionListener mConnectActionListener;
    /**
     * Selects which media host forms the client's own URI. Only index 0 is ever used here.
     */
    private int mainServerIndex = 0;
    private int mPullListTimes = 0;
    /**
     * Becomes true only at the end of a successful initConnect(), and is cleared by close(). Most
     * client calls are guarded by it.
     */
    private AtomicBoolean initConnect; // client and options is initialized
    /**
     * connectting and lastConnectting together let checkConnectting() treat an attempt that
     * started 60 seconds ago or more as stale.
     */
    private AtomicBoolean connectting;
    private long lastConnectting;
    private MqttMobileStatusCheck mMqttMobileStatusCheck;
    /**
     * Holds full topic names, prefix included, whose subscribe was acknowledged. It is cleared on
     * each connect success.
     */
    private ArrayList<String> mSubGwIds;

    public static MqttTranferModel getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists. The instance is
        // built with the application context.
        if (mMqttModel == null) {
            synchronized (MqttTranferModel.class) {
                if (mMqttModel == null) {
                    mMqttModel = new MqttTranferModel(TuyaSmartNetWork.getAppContext());
                }
            }
        }
        return mMqttModel;
    }

    private MqttTranferModel(Context ctx) {
        // The base model gets its own handler. The retry handler is the separate mHandler that
        // onCreate() creates with this class as its callback.
        super(ctx, new SafeHandler(Looper.getMainLooper()));
        // The mSdk flag picks which manager supplies the MQTT username and password that
        // initConnect() reads.
        if (TuyaSmartNetWork.mSdk) {
            mMqttManager = new SdkMqttManager();
        } else {
            mMqttManager = new TuyaMqttManager();
        }
        mMqttMobileStatusCheck = new MqttMobileStatusCheck(ctx, this);
        // Must run before any other method, because close(), connect() and the retry logic use the
        // atomics and handler it creates.
        onCreate();
    }

    public void onCreate() {
        initConnect = new AtomicBoolean(false);
        connectting = new AtomicBoolean(false);
        mSubGwIds = new ArrayList<>(3);
        mHandler = new SafeHandler(Looper.getMainLooper(), this);
        mConnectActionListener = new ConnectMqttActionListener();

        // Without an app id and secret, no client is built yet. connect() repeats the same check
        // later.
        if (!TextUtils.isEmpty(TuyaSmartNetWork.mAppSecret) && !TextUtils.isEmpty(TuyaSmartNetWork.mAppId)) {
            initConnect();
        }
    }

    @Override
    public void onDestroy() {
        // close() clears pending retries first. Nulling the singleton then makes the next
        // getInstance() build a fresh model.
        close();
        mMqttMobileStatusCheck.onDestroy();
        mMqttCallback = null;
        mMqttModel = null;
    }

    @Override
    public void close() {
        if (mHandler != null) {
            // Pending retry messages are removed before the handler is destroyed, so no reconnect
            // fires after close.
            clearMessage();
            mHandler.destroy();
        }
        disconnect();
        // Resources are released only if a client was built. Resetting initConnect makes the next
        // connect() build a new client.
        if (initConnect.get() && mConnection != null) {
            mConnection.getClient().unregisterResources();
        }
        initConnect.set(false);
    }

    @Override
    public boolean isRealConnect() {
        // Short-circuits, so mConnection is only touched once initialization has finished.
        return initConnect.get() && mConnection.getClient().isConnected();
    }

    private synchronized void initConnect() {
        // Synchronized, so concurrent callers cannot build two clients. It returns with
        // initConnect still false when no user is logged in, and does nothing if a client already
        // exists.
        if (!TuyaSmartUserManager.getInstance().isLogin() || initConnect.get()) {
            return;
        }
        MqttConnectOptions conOpt = new MqttConnectOptions();

        String[] gwMqttUrl = TuyaSmartNetWork.getMediaMqttUrl();
        String server = gwMqttUrl[mainServerIndex];
        String sid = TuyaSmartUserManager.getInstance().getUser().getSid();
        // The client id is the package name plus "_mb_" plus the session id, so package p with sid
        // s gives p_mb_s.
        String clientId = String.format("%s_mb_%s", TuyaSmartSdk.getApplication().getPackageName(), sid);
        int port = 1883;
        boolean ssl = false;
        String ssl_key = "";
        String topic = "tuya/smart/will";
        // The will payload is JSON carrying the client id and the sid as userName. The broker
        // publishes it to the will topic if this client drops without a clean disconnect.
        String message = String.format("{\"clientId\":\"%s\",\"deviceType\":\"ANDROID\",\"message\":\"\",\"userName\":\"%s\"}", clientId, sid);
        Integer qos = 1;
        boolean cleanSession = true;

        String username = mMqttManager.getUsername();
        String password = mMqttManager.getPassword();

        // With missing credentials it returns before setting initConnect, so connect() then
        // reports error 1, "need login first".
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            return;
        }

        // Paho reads both values in seconds: a 15-second connect timeout and a 60-second
        // keepalive.
        int timeout = 15;
        int keepalive = 60;

        String uri;
        if (ssl) {
            L.i(TAG, "Doing an SSL Connect");
            uri = "ssl://";
        } else {
            uri = "tcp://";
        }

        uri = uri + server + ":" + port;

        MqttAndroidClient client = createClient(mContext, uri, clientId);

        if (ssl) {
            if (ssl_key != null) {
                try {
                    if (!ssl_key.equalsIgnoreCase("")) {
                        FileInputStream key = new FileInputStream(ssl_key);
                        conOpt.setSocketFactory(client.getSSLSocketFactory(key, ""));
                    }
                } catch (MqttSecurityException e) {
                    L.e(TAG, "MqttException Occured: " + e.getMessage());
                } catch (FileNotFoundException e) {
                    L.e(TAG, "MqttException Occured: SSL Key file not found" + e.getMessage());
                }
            }
        }

        String clientHandle = uri + clientId;
        mConnection = new Connection(clientHandle, clientId, server, port, mContext, client, ssl);
        // The status is marked CONNECTING as soon as the connection object exists, before any
        // connect call.
        mConnection.changeConnectionStatus(Connection.ConnectionStatus.CONNECTING);

        conOpt.setCleanSession(cleanSession);
        conOpt.setConnectionTimeout(timeout);
        conOpt.setKeepAliveInterval(keepalive);
        // Allows up to 30 QoS 1 messages to be awaiting acknowledgement at once.
        conOpt.setMaxInflight(30);
        // Every media host becomes a tcp URI on port 1883. When serverURIs is set, Paho tries
        // these in order, and they take precedence over the URI given to the client.
        String[] serverURIs = new String[gwMqttUrl.length];
        for (int i = 0; i < gwMqttUrl.length; i++) {
            serverURIs[i] = "tcp://" + gwMqttUrl[i] + ":1883";
        }
        conOpt.setServerURIs(serverURIs);

        if (!TextUtils.isEmpty(username)) {
            conOpt.setUserName(username);
        }
        if (!TextUtils.isEmpty(password)) {
            conOpt.setPassword(password.toCharArray());
        }
        if (!TextUtils.isEmpty(message) || !TextUtils.isEmpty(topic)) {
            try {
                // If setting the will throws, the error is logged and setup continues without a
                // will.
                conOpt.setWill(topic, message.getBytes(), qos.intValue(), false);
            } catch (Exception e) {
                L.e(TAG, "Exception Occured" + e.getMessage());
            }
        }

        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                // Reads the singleton rather than this, so a loss reported after onDestroy() is
                // ignored. A null cause is ignored as well.
                MqttTranferModel model = mMqttModel;
                if (cause != null && model != null && model.getInitConnect().get()) {
                    model.getConnection().changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
                    // connectting is cleared before onConnectionLost(), so checkConnectting() lets
                    // the retry proceed.
                    model.getConnectting().set(false);
                    model.onConnectionLost();
                }
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) throws Exception {
                // Messages from any subscribed topic are forwarded unfiltered.
                HomeEventSender.mqttTranferArrived(topic, message);
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        client.setTraceCallback(new TuyaMqttTraceHandler());
        mConnection.addConnectionOptions(conOpt);
        // Both logging branches use mConnection, so it has to be assigned before this point.
        if (TuyaSmartSdk.DEBUG) {
            enablePahoLogging();
        } else {
            disablePahoLogging();
        }
        // Set last, so any early return above leaves the model uninitialized.
        initConnect.set(true);
    }

    private MqttAndroidClient createClient(Context context, String serverURI, String clientId) {
        return new MqttAndroidClient(context, serverURI, clientId);
    }

    @Override
    public IMqttModel setCallback(IMqttCallback callback) {
        // Returns this for chaining. Later connect, subscribe and loss events are reported through
        // this single callback.
        this.mMqttCallback = callback;

        return this;
    }

    @Override
    public void connect() {
        // Tries a lazy initialization first. If that still fails, error 1 is reported and no
        // connect is attempted.
        if (!initConnect.get()) {
            if (!TextUtils.isEmpty(TuyaSmartNetWork.mAppSecret) && !TextUtils.isEmpty(TuyaSmartNetWork.mAppId)) {
                initConnect();
            }
            if (!initConnect.get()) {
                if (mMqttCallback != null) {
                    mMqttCallback.onConnectError(1, "need login first");
                }
            }
        }

        if (initConnect.get()) {
            // If the client is already connected, success is reported at once and no new connect
            // is started.
            if (isRealConnect()) {
                if (mMqttCallback != null) {
                    mMqttCallback.onConnectSuccess();
                }
            } else {
                L.mqtt(TAG, "connect");
                // Records the attempt and its start time, and arms a 60-second timeout. Both
                // listener outcomes cancel that timeout. If neither arrives, handleMessage calls
                // onConnectionLost(), which accepts the retry because lastConnectting is then 60
                // seconds old.
                connectting.set(true);
                lastConnectting = System.currentTimeMillis();
                mHandler.sendEmptyMessageDelayed(WHAT_RECONNECT_TIMEOUT, 1000 * 60);
                mConnection.changeConnectionStatus(Connection.ConnectionStatus.CONNECTING);
                try {
                    // Connect using a non-blocking connect
                    mConnection.getClient().connect(mConnection.getConnectionOptions(), null, mConnectActionListener);
                } catch (MqttException e) {
                    // If through an exception log the message
                    L.e(TAG, "Failed to connect the client with the handle: " + e.getMessage());
                }
            }
        }
    }

    private void disconnect() {
        // Runs only while truly connected. The status is set to DISCONNECTED before the
        // asynchronous request, whose outcome is only logged.
        if (initConnect.get() && isRealConnect()) {
            try {
                mConnection.changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
                mConnection.getClient().disconnect(null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken iMqttToken) {
                        L.mqtt(TAG, "disconnect success");
                    }

                    @Override
                    public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                        L.mqtt(TAG, "disconnect failure");
                    }
                });
            } catch (MqttException e) {
                L.e(TAG, "Failed to disconnect the client with the handle: " + e.getMessage());
            }
        }
    }

    /* subscribe must be called after connect success */
    @Override
    public void subscribe(final String topic) {
        // Subscribes at QoS 1. Success and failure are reported to mMqttCallback, with failure
        // using code 3, but the topic is not added to mSubGwIds.
        try {
            L.mqtt(TAG, "subscribe: " + topic);
            mConnection.getClient().subscribe(topic, 1, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    L.mqtt(TAG, "subscribe success");
                    if (mMqttCallback != null) {
                        mMqttCallback.onSubscribeSuccess(topic);
                    }
                }

                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                    // throwable may be null, so the log and the callback are each wrapped in a try
                    // block to keep this listener from throwing.
                    try {
                        L.mqtt(TAG, "subscribe error: " + throwable.getMessage());
                    } catch (Exception e) {

                    }

                    if (mMqttCallback != null) {
                        try {
                            mMqttCallback.onSubscribeError(topic, 3, throwable.getMessage());
                        } catch (Exception e) {

                        }

                    }
                }
            });
        } catch (MqttSecurityException e) {
            L.e(TAG, "Failed to subscribe: " + e.getMessage());
        } catch (MqttException e) {
            L.e(TAG, "Failed to subscribe: " + e.getMessage());
        }
    }

    public void publish(String devId, String message, final IControlCallback callback) {
        L.mqtt(TAG, "message: " + message);
        // getBytes() with no argument encodes the text in the platform default charset.
        publish(devId, message.getBytes(), callback);
    }

    public void publish(final String devId, byte[] message, final IControlCallback callback) {
        // Each publish attempt resets the close-retry time held by MqttTimeManager before the
        // connection is checked.
        MqttTimeManager.getInstance().resetCloseRetryTime();
        long start = System.currentTimeMillis();
        if (initConnect.get() && isRealConnect()) {
            try {
                // Sends to smart/mb/out/ plus the device id at QoS 1 with retain off, so device d1
                // gets smart/mb/out/d1.
                mConnection.getClient().publish("smart/mb/out/" + devId, message, 1, false, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        L.mqtt(TAG, "publish success");
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                        try {
                            if (callback != null) {
                                // On failure, the token's message id is passed as the error code.
                                callback.onError(String.valueOf(iMqttToken.getMessageId()), throwable.getMessage());
                            }
                        } catch (Exception e) {
                            callback.onError("null", "Null Exception");
                        }
                    }
                });
            } catch (MqttException e) {
                if (callback != null) {
                    // A synchronous client exception is reported with code "11005".
                    callback.onError("11005", e.getMessage());
                }
                L.e(TAG, "Failed to publish a messged: " + e.getMessage());
            }
        } else {
            // When not connected, the caller gets a network error right away, and
            // onConnectionLost() tries to start recovery.
            if (callback != null) {
                callback.onError("Network Error", "network error");
            }
            onConnectionLost();
        }
        // Measures only the time to hand the message to the client, because delivery completes
        // asynchronously.
        L.d(TAG, "Mqtt发送用时: " + (System.currentTimeMillis() - start));
    }

    private void enablePahoLogging() {
        InputStream logPropStream = null;
        try {
            // Loads the java.util.logging configuration from an app asset. An IOException is
            // ignored, and tracing is then left unchanged.
            logPropStream = mContext.getResources().getAssets().open("jsr47android.properties");
            java.util.logging.LogManager.getLogManager().readConfiguration(logPropStream);
            mConnection.getClient().setTraceEnabled(true);

        } catch (IOException ex) {
        } finally {
            if (logPropStream != null) {
                try {
                    logPropStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void disablePahoLogging() {

        // reset() drops every java.util.logging handler in the process, not only those for the
        // MQTT client.
        java.util.logging.LogManager.getLogManager().reset();
        mConnection.getClient().setTraceEnabled(false);
    }

    /**
     * Exposed so the client's connectionLost callback can update state through the singleton.
     */
    public Connection getConnection() {
        return mConnection;
    }

    public AtomicBoolean getInitConnect() {
        return initConnect;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false lets the Handler's own handleMessage run as well.
        switch (msg.what) {
            case WHAT_RECONNECT:
                connect();
                break;
            case WHAT_WAITFOR_RECONNECT:
            // Both mean a wait ended, either the 30-second offline wait or the 60-second connect
            // timeout, and both re-enter the loss logic.
            case WHAT_RECONNECT_TIMEOUT:
                onConnectionLost();
                break;
        }
        return false;
    }

    @Override
    public void deviceStatusOk() {
        // When the status check allows connecting, the retry delay is reset. onConnectionLost()
        // then only logs if a connection is already up or an attempt is fresh.
        if (mMqttMobileStatusCheck.canConnect()) {
            MqttTimeManager.getInstance().resetCloseRetryTime();
        }

        onConnectionLost();
    }

    private void doSubscribeDevs(final String[] topics) {
        try {
            // If the client is not connected, nothing happens and nothing is recorded.
            if (isRealConnect()) {
                L.d(TAG, "subscribe:Devs " + Arrays.toString(topics));
                int[] qos = new int[topics.length];
                Arrays.fill(qos, 1);
                // 订阅
                mConnection.getClient().subscribe(topics, qos, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken iMqttToken) {
                        // Topics are recorded only after the broker acknowledges them. An
                        // ArrayList keeps duplicates, so a topic already listed is added again.
                        mSubGwIds.addAll(Arrays.asList(topics));
                        L.d(TAG, "subscribe success devs");
                    }

                    @Override
                    public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                        try {
                            L.d(TAG, "subscribe error: " + throwable.getMessage());
                        } catch (Exception e) {

                        }
                    }
                });
            }
        } catch (MqttSecurityException e) {
            L.e(TAG, "Failed to subscribe: " + e.getMessage());
        } catch (MqttException e) {
            L.e(TAG, "Failed to subscribe: " + e.getMessage());
        }
    }

    public void subscribeDev(String gwId) {
        subscribeDevs(new String[]{gwId});
    }

    private void subscribeDevs(String[] gwIds) {
        // A null or empty array does nothing.
        if (gwIds != null && gwIds.length > 0) {
            boolean doSub = false;
            final String[] key = new String[gwIds.length];
            for (int i = 0; i < gwIds.length; i++) {
                key[i] = upTranfersTopicSuffix + gwIds[i];
                // doSub becomes true at the first topic not yet recorded, and contains() is
                // skipped after that. The whole array is then sent, so with {a,b} where m/m/i/a is
                // already recorded, both topics are subscribed.
                if (!doSub) {
                    if (!mSubGwIds.contains(key[i])) {
                        doSub = true;
                    }
                }
            }
            if (doSub) {
                doSubscribeDevs(key);
            }

        }
    }

    public void unSubscribleDevs(String[] gwIds) {
        // Unlike subscribeDevs, the topics are not checked against mSubGwIds. All of them are
        // sent.
        if (gwIds != null && gwIds.length > 0) {
            final String[] key = new String[gwIds.length];
            for (int i = 0; i < gwIds.length; i++) {
                key[i] = upTranfersTopicSuffix + gwIds[i];
            }
            unDoDevs(key);
        }
    }

    public void unSubscribleDev(String gwId) {
        unSubscribleDevs(new String[]{gwId});
    }

    private void unDoDevs(final String[] topics) {
        try {
            // Nothing is sent while disconnected, and mSubGwIds then keeps those topics.
            if (isRealConnect()) {
                L.mqtt(TAG, "unDoDevs:Devs " + Arrays.toString(topics));
                mConnection.getClient().unsubscribe(topics, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken iMqttToken) {
                        L.mqtt(TAG, "unDoDevs success");
                        // Runs only on success. removeAll drops every copy of each topic.
                        mSubGwIds.removeAll(Arrays.asList(topics));
                    }

                    @Override
                    public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                        try {
                            L.mqtt(TAG, "unDoDevs error: " + throwable.getMessage());
                        } catch (Exception e) {

                        }
                    }
                });
            }
        } catch (MqttSecurityException e) {
            L.e(TAG, "Failed to unDoDevs: " + e.getMessage());
        } catch (MqttException e) {
            L.e(TAG, "Failed to unDoDevs: " + e.getMessage());
        }
    }

    public void onConnectionLost() {
        // Central recovery point. It reports error 5 and retries only when checkConnectting()
        // allows it, which means no connection and no attempt younger than 60 seconds.
        if (mMqttModel != null && checkConnectting()) {
            if (mMqttCallback != null) {
                mMqttCallback.onConnectError(5, "connect lost.");
            }
            // canConnect() chooses between a reconnect after the MqttTimeManager delay and the
            // fixed 30-second wait.
            if (mMqttMobileStatusCheck.canConnect()) {
                reConnect();
            } else {
                waitForConnect();
            }
        } else {
            L.mqtt(TAG, "has in connecting");
        }
    }

    private void reConnect() {
        L.mqtt(TAG, "retry connect mqtt");
        // All three pending messages are removed first, so only one reconnect is queued.
        clearMessage();
        mHandler.sendEmptyMessageDelayed(WHAT_RECONNECT, MqttTimeManager.getInstance().getClosedRetryTime());
    }

    private void waitForConnect() {
        L.mqtt(TAG, "retry connect mqtt with no network");
        // Leaves any pending WHAT_RECONNECT_TIMEOUT in place, so an attempt still in flight keeps
        // its 60-second timeout.
        mHandler.removeMessages(WHAT_RECONNECT);
        mHandler.removeMessages(WHAT_WAITFOR_RECONNECT);
        mHandler.sendEmptyMessageDelayed(WHAT_WAITFOR_RECONNECT, 1000 * 30);//30秒后重连
    }

    private boolean checkConnectting() {
        // True when no client is initialized, or when the client is disconnected and either no
        // attempt is running or the last one started at least 60 seconds ago. Example: an attempt
        // still connecting after 20 seconds gives false.
        if (!initConnect.get() || (!mConnection.getClient().isConnected() && (!connectting.get() || System.currentTimeMillis() - lastConnectting >= 1000 * 60))) {
            return true;
        }
        return false;
    }

    public AtomicBoolean getConnectting() {
        return connectting;
    }

    private void clearMessage() {
        mHandler.removeMessages(WHAT_RECONNECT);
        mHandler.removeMessages(WHAT_RECONNECT_TIMEOUT);
        mHandler.removeMessages(WHAT_WAITFOR_RECONNECT);
    }

    /**
     * One shared instance receives the outcome of every connect() call.
     */
    class ConnectMqttActionListener implements IMqttActionListener {

        @Override
        public void onSuccess(IMqttToken iMqttToken) {
            L.mqtt(TAG, "connect onSuccess");
            // Either outcome cancels the 60-second timeout armed in connect().
            mHandler.removeMessages(WHAT_RECONNECT_TIMEOUT);
            // Results that arrive after close() reset initConnect are ignored.
            if (initConnect.get()) {
                connectting.set(false);
                mConnection.changeConnectionStatus(Connection.ConnectionStatus.CONNECTED);
                // The session is clean, so the broker has forgotten earlier subscriptions.
                // Clearing the list lets subscribeDevs resend them.
                mSubGwIds.clear();
                if (mMqttCallback != null) {
                    mMqttCallback.onConnectSuccess();
                }
            }
        }

        @Override
        public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
            L.mqtt(TAG, "connect onFailure");
            mHandler.removeMessages(WHAT_RECONNECT_TIMEOUT);

            // Reports error 2 with the throwable's message, or an empty string when there is none.
            // It then clears connectting so onConnectionLost() schedules the next retry.
            if (initConnect.get()) {
                connectting.set(false);
                mConnection.changeConnectionStatus(Connection.ConnectionStatus.DISCONNECTED);
                if (mMqttCallback != null) {
                    String message = "";
                    if (throwable != null) {
                        message = throwable.getMessage();
                    }
                    mMqttCallback.onConnectError(2, message);
                }
                onConnectionLost();
            }
        }
    }
}
