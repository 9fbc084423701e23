/*
 * Drives one device over MQTT and tracks whether it is online. init stores the key and product
 * codes and subscribes three topics on the shared MqttDriver. The push and will topics go to one
 * listener, which parses device status or working status into fields shared with the controller
 * and posts them to registered listeners. The target-device topic goes to a second listener, which
 * keeps the last payload and routes it to schedule or removal listeners. OfflineSandGlass, a
 * main-looper timer that each push re-arms, marks the device offline when no push arrives within
 * the timeout; release undoes the subscriptions.
 */
package com.dortevex.deviceinteraction.internal.mqtt.api;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selmetro.smarthome.protobuftool.MsgFromServerOuterClass;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.ParseException;
import com.dortevex.devicefunction.model.BaseCommand;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.devicefunction.model.workstatus.WorkingStatus;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.DriverType;
import com.dortevex.deviceinteraction.api.IBaseController;
import com.dortevex.deviceinteraction.api.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.dortevex.deviceinteraction.api.OnDeviceStatusListener;
import com.dortevex.deviceinteraction.api.OnDriverWorkingStatusListener;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionRuntimeException;
import com.dortevex.deviceinteraction.internal.mqtt.DefaultMqttTopicGenerator;
import com.dortevex.deviceinteraction.internal.mqtt.EufyMqttHelper;
import com.dortevex.deviceinteraction.internal.mqtt.impl.MqttDriver;
import com.dortevex.deviceinteraction.internal.mqtt.impl.MqttMessageListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * COMMAND is the encodable command type this controller sends, and STATUS is the status model that
 * push payloads are parsed into.
 */
public abstract class MqttBaseController<COMMAND extends BaseCommand, STATUS extends BaseDeviceStatus>
        implements IBaseController<COMMAND, STATUS> {

    /**
     * Holds the last message sequence set through setLastCmdId; subclasses copy it into each
     * outgoing command as its session id.
     */
    private int lastCmdId;
    /**
     * Built during field initialisation with a weak reference to this controller, so it exists
     * before the constructor body runs and before init.
     */
    private OfflineSandGlass offlineSandGlass = new OfflineSandGlass(this);
    /**
     * Stays null until init; the register and unregister methods below silently do nothing while
     * it is null.
     */
    private MqttDeviceStatusListener deviceStatusListener;
    private String keyCode;
    private String productCode;

    /**
     * Single online flag that push messages, will messages and the offline timer all write.
     */
    private WorkingStatus workingStatus = new WorkingStatus();
    /**
     * One STATUS instance, created once by reflection and re-parsed in place on every push, so all
     * listeners receive the same object.
     */
    private STATUS deviceStatus;
    private AppServerMqttMsgDeviceScheduleListener appServerScheduleListener;

    public MqttBaseController() {
        // Reads the second type argument from the direct superclass declaration, for example
        // NewPlugStatus from MqttBaseController<PlugCommand, NewPlugStatus>. This needs a direct
        // subclass with concrete type arguments; a deeper subclass whose superclass is not
        // parameterised fails the cast.
        Type actualClazz = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            // STATUS needs an accessible no-arg constructor; if it lacks one, the failure is
            // wrapped and rethrown below.
            deviceStatus = (STATUS) ((Class<?>) actualClazz).newInstance();
        } catch (InstantiationException e) {
            throw new DeviceInteractionRuntimeException(2, e);
        } catch (IllegalAccessException e) {
            throw new DeviceInteractionRuntimeException(2, e);
        }
    }

    /**
     * Runs only from init, after keyCode and productCode are assigned, because the listener's
     * statusTopic field is computed from them when it is constructed.
     */
    private void subscribeTopics(String keyCode, String productCode) {
        deviceStatusListener = new MqttDeviceStatusListener();
        // The same listener gets both the push and the will topic and tells them apart by
        // comparing the topic with its statusTopic.
        String dynamicTopic = DefaultMqttTopicGenerator.getInstance().devicePushTopic(productCode, keyCode);
        MqttDriver.getInstance().addMessageListener(dynamicTopic, deviceStatusListener);
        String willTopic = DefaultMqttTopicGenerator.getInstance().deviceWillTopic(productCode, keyCode);
        MqttDriver.getInstance().addMessageListener(willTopic, deviceStatusListener);

        appServerScheduleListener = new AppServerMqttMsgDeviceScheduleListener();
        String topic = DefaultMqttTopicGenerator.getInstance().targetDeviceTopic(productCode, keyCode);
        MqttDriver.getInstance().addMessageListener(topic, appServerScheduleListener);

    }

    @Override
    public void controlDevice(COMMAND command, final ICmdCallback callback) {
        // Publishes the encoded command on the device topic; the callback is handed to the driver
        // unchanged.
        MqttDriver.getInstance().sendMessage(EufyMqttHelper.deviceTopic(getProductCode(), getKeyCode()),
                command.encode(), callback);
    }


    @Override
    public void controlDevice(byte[] commandBuffer, ICmdCallback cmdCallback) {
        // Sends bytes that are already encoded, with no session id stamped.
        MqttDriver.getInstance().sendMessage(EufyMqttHelper.deviceTopic(getProductCode(),
                getKeyCode()), commandBuffer, cmdCallback);
    }


    @Override
    public DriverType getDriverType() {
        return DriverType.MQTT;
    }

    @Override
    public boolean isWorking() {
        // Reflects the last value written by a push, a will message, the offline timer or the
        // manager's connection-lost handler.
        return workingStatus.isOnline();
    }

    @Override
    public void notifyAppServerMsgDeviceScheduleChangeListeners() {
        // Re-dispatches the last stored target-device payload, if any, to the current listeners.
        if (appServerScheduleListener != null) {
            appServerScheduleListener.dispatchMessage();
        }
    }

    @Override
    public void notifyDriverWorkingStatusListeners() {
        // Dereferences the listener created in init, so it must only be called after init.
        deviceStatusListener.notifyWorkingStatusListeners();
    }

    public String getKeyCode() {
        return keyCode;
    }

    public int getLastCmdId() {
        return lastCmdId;
    }

    @Override
    public void registerDeviceScheduleOrRemovedChangeListener(@NonNull OnDeviceSchedulesOrDeviceRemoveChangeListener listener) {
        // Listeners registered before init are dropped, not queued.
        if (appServerScheduleListener != null) {
            appServerScheduleListener.addListener(listener);
        }
    }

    @Override
    public void registerDeviceStatusListener(@NonNull OnDeviceStatusListener<STATUS> listener) {
        LogUtil.info("MqttBaseController", "registerDeviceStatusListener");
        if (deviceStatusListener != null) {
            deviceStatusListener.addStatusListener(listener);
        }
    }

    @Override
    public void registerDriverWorkingStatusListener(@NonNull OnDriverWorkingStatusListener listener) {
        LogUtil.info("MqttBaseController", "registerDriverWorkingStatusListener");
        if (deviceStatusListener != null) {
            deviceStatusListener.addWorkingStatusListener(listener);
        }
    }

    @Override
    public void release() {
        LogUtil.info("MqttBaseController", "释放MqttBaseController资源");
        if (deviceStatusListener != null) {
            deviceStatusListener.clearListeners();
        }

        if (appServerScheduleListener != null) {
            appServerScheduleListener.clearListeners();
        }

        // Cancels any pending offline timeout and clears the timer's controller reference, so
        // later restartCountdown calls post nothing.
        offlineSandGlass.stopCountdown();

        // Topics are rebuilt from the same codes used in init, so removal matches the
        // subscriptions.
        DefaultMqttTopicGenerator generator = DefaultMqttTopicGenerator.getInstance();
        MqttDriver.getInstance().removeMessageListener(generator.devicePushTopic(productCode, keyCode));
        MqttDriver.getInstance().removeMessageListener(generator.deviceWillTopic(productCode, keyCode));
        MqttDriver.getInstance().removeMessageListener(generator.targetDeviceTopic(productCode, keyCode));

        // Drops this controller from the manager, so manager-wide actions such as marking all
        // controllers offline no longer reach it.
        MqttControllerManager.getInstance().removeController(this);
        // Subclass hook, called last, after all shared cleanup.
        onRelease();
    }

    protected abstract void onRelease();

    public String getProductCode() {
        return productCode;
    }

    @Override
    public void setLastCmdId(int msgSeq) {
        this.lastCmdId = msgSeq;
    }

    @Override
    public void setWorking(boolean isWorking) throws DeviceInteractionException {
        // Guards against use before init; an empty or null code means init never ran.
        if (TextUtils.isEmpty(keyCode) || TextUtils.isEmpty(productCode)) {
            throw new IllegalStateException("you have never initialed the controller, please initial it first");
        }

        workingStatus.setOnline(isWorking);
        // Only a true value re-arms the timer: each push restarts the full timeout, while setting
        // false leaves any pending timeout in place.
        if (workingStatus.isOnline()) {
            offlineSandGlass.restartCountdown();
        }
    }

    /**
     * 初始化控制器
     *
     * @param keyCode     设备代号
     * @param productCode 产品代号
     */
    public void init(String keyCode, String productCode) {
        LogUtil.info("MqttBaseController",
                String.format("初始化MqttBaseController，传入keyCode:%1$s, productCode:%2$s", keyCode, productCode));
        // Both fields must be set before subscribeTopics, because the status listener reads them
        // in its field initialiser.
        this.keyCode = keyCode;
        this.productCode = productCode;
        subscribeTopics(keyCode, productCode);

    }

    @Override
    public void unregisterDeviceScheduleOrRemovedChangeListener(@NonNull OnDeviceSchedulesOrDeviceRemoveChangeListener listener) {
        if (appServerScheduleListener != null) {
            appServerScheduleListener.removeListener(listener);
        }


    }

    @Override
    public void unregisterDeviceStatusListener(@NonNull OnDeviceStatusListener<STATUS> listener) {
        LogUtil.info("MqttBaseController", "unregisterT1012BulbStatusListener");
        if (deviceStatusListener != null) {
            deviceStatusListener.removeStatusListener(listener);
        }
    }

    @Override
    public void unregisterDriverWorkingStatusListener(@NonNull OnDriverWorkingStatusListener listener) {
        LogUtil.info("MqttBaseController", "unregisterDriverWorkingStatusListener");
        if (deviceStatusListener != null) {
            deviceStatusListener.removeWorkingStatusListener(listener);
        }
    }

    /**
     * Forwards to the timer, which rejects values of zero or below; the manager calls this right
     * after it creates the controller.
     */
    public void setOfflineTimeout(int offlineTimeoutMillis) {
        offlineSandGlass.setTimeoutMillis(offlineTimeoutMillis);
    }

    /**
     * Receives push and will messages for one device and holds the two listener lists;
     * copy-on-write lists let the lists be changed while a notification loop iterates them.
     */
    private class MqttDeviceStatusListener implements MqttMessageListener {
        private List<OnDeviceStatusListener<STATUS>> statusListeners = new CopyOnWriteArrayList<>();

        private List<OnDriverWorkingStatusListener> workingStatusListeners = new CopyOnWriteArrayList<>();

        /**
         * Despite its name this holds the will topic; every other topic routed here is treated as
         * a status push.
         */
        private final String statusTopic = DefaultMqttTopicGenerator.getInstance().deviceWillTopic(productCode, keyCode);

        /**
         * Each listener gets the shared deviceStatus through the main-thread helper, so listeners
         * run off the MQTT callback thread.
         */
        private void notifyStatusListeners() {
            if (statusListeners != null && statusListeners.size() != 0) {
                for (OnDeviceStatusListener listener : statusListeners) {
                    OnDeviceStatusListener.MainThreadHelper.postDeviceStatus(deviceStatus, listener);
                }
            }
        }

        private void notifyWorkingStatusListeners() {
            if (workingStatusListeners != null && workingStatusListeners.size() != 0) {
                for (OnDriverWorkingStatusListener listener : workingStatusListeners) {
                    // isWorking is read per listener, so a concurrent change can give listeners
                    // different values within one loop.
                    OnDriverWorkingStatusListener.MainThreadHelper.postWorkingStatus(isWorking(), listener);
                }
            }
        }

        public void addStatusListener(OnDeviceStatusListener<STATUS> listener) {
            // The contains check keeps each listener at most once; a second registration of the
            // same instance is ignored.
            if (statusListeners != null && !statusListeners.contains(listener)) {
                statusListeners.add(listener);
            }
        }

        public void addWorkingStatusListener(OnDriverWorkingStatusListener listener) {
            if (workingStatusListeners != null && !workingStatusListeners.contains(listener)) {
                workingStatusListeners.add(listener);
            }
        }

        public void clearListeners() {
            if (statusListeners != null) {
                LogUtil.info("MqttBaseController", "清空OnDeviceStatusListeners");
                statusListeners.clear();
            }

            if (workingStatusListeners != null) {
                LogUtil.info("MqttBaseController", "清空OnDriverWorkingStatusListeners");
                workingStatusListeners.clear();
            }
        }

        public void removeStatusListener(OnDeviceStatusListener<STATUS> listener) {
            if (statusListeners != null && statusListeners.contains(listener)) {
                statusListeners.remove(listener);
            }
        }

        public void removeWorkingStatusListener(OnDriverWorkingStatusListener listener) {
            if (workingStatusListeners != null && workingStatusListeners.contains(listener)) {
                workingStatusListeners.remove(listener);
            }
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            try {
                // Will message: the device's own report of its working state replaces the timer's
                // judgement.
                if (statusTopic.equals(topic)) {
                    // Cancels the pending offline timeout, so a will message does not re-arm it.
                    offlineSandGlass.removeMessages(1);
                    workingStatus.parseStatus(message.getPayload());
                    notifyWorkingStatusListeners();
                } else {
                    // Working-status listeners hear about a push only on an offline-to-online
                    // change; both branches call setWorking(true), so every push re-arms the
                    // timer.
                    if (!isWorking()) {
                        setWorking(true);
                        notifyWorkingStatusListeners();
                    } else {
                        setWorking(true);
                    }

                    // Parses into the shared instance before notifying, so listeners see the new
                    // values.
                    deviceStatus.parseDeviceStatus(message.getPayload());
                    notifyStatusListeners();
                }
            } catch (InvalidProtocolBufferException e) {
                LogUtil.errorThrowable("MqttBaseController", e.getMessage(), e);
            } catch (ParseException e) {
                LogUtil.errorThrowable("MqttBaseController", e.getMessage(), e);
            } catch (DeviceInteractionException e) {
                LogUtil.errorThrowable("MqttBaseController", e.getMessage(), e);
            } catch (Exception e) {
                // Parse, protocol and interaction failures are logged and dropped above; anything
                // else is logged and rethrown as an Error.
                LogUtil.errorThrowable("MqttBaseController", e.getMessage(), e);
                throw new Error("messageArrived get a exception", e);
            }

        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {

        }
    }

    /**
     * Receives target-device messages and routes each one, by its message type, to schedule-change
     * or removal callbacks.
     */
    private class AppServerMqttMsgDeviceScheduleListener implements MqttMessageListener {

        private List<OnDeviceSchedulesOrDeviceRemoveChangeListener> listeners = new CopyOnWriteArrayList<>();
        /**
         * Last payload received; kept so notifyAppServerMsgDeviceScheduleChangeListeners can
         * replay it later.
         */
        byte[] payload;

        private void dispatchMessage() {
            // Returns with nothing posted when there are no listeners or no message has arrived
            // yet; the payload stays stored for a later replay.
            if (listeners == null || listeners.size() == 0 || payload == null) {
                return;
            }

            MsgFromServerOuterClass.MsgFromServer msgFromServer;
            try {
                msgFromServer = MsgFromServerOuterClass.MsgFromServer.parseFrom(payload);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
                LogUtil.debug("ccc", "InvalidProtocolBufferException e = " + e.toString());
                return;
            }

            LogUtil.debug("ccc", "after parse: msgFromServer = " + msgFromServer.toString());
            // Maps the message type number to a dispatch kind: 0 becomes 1 (schedule change); 1, 2
            // or 3 become 2 (device removal); any other value stays -1 and no listener is called.
            // Example: type 3 gives 2, so postDeviceRemoveChange runs.
            int type0 = msgFromServer.getType().getNumber();
            int type = -1;
            if (type0 == 0) {
                type = 1;
            } else if (type0 == 1 || type0 == 2 || type0 == 3) {
                type = 2;
            }

            LogUtil.debug("ccc", "msgType = " + type0 + ", dataType = " + type + ", msgFromServer = " + msgFromServer.toString());

            // Listeners receive the raw payload bytes, not the parsed message.
            for (OnDeviceSchedulesOrDeviceRemoveChangeListener listener : listeners) {
                if (type == 1) {
                    OnDeviceSchedulesOrDeviceRemoveChangeListener.MainThreadHelper.postSchedulesChange(listener, payload);
                } else if (type == 2) {
                    OnDeviceSchedulesOrDeviceRemoveChangeListener.MainThreadHelper.postDeviceRemoveChange(listener, payload);
                }
            }

        }


        public AppServerMqttMsgDeviceScheduleListener() {
        }

        public void addListener(OnDeviceSchedulesOrDeviceRemoveChangeListener listener) {
            if (listeners != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public void clearListeners() {
            if (listeners != null) {
                listeners.clear();
            }
        }

        public void removeListener(OnDeviceSchedulesOrDeviceRemoveChangeListener listener) {
            if (listeners != null && listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            // Stored before dispatch, so a message that arrives with no listeners registered can
            // still be replayed later.
            payload = message.getPayload();

            LogUtil.debug("ccc", "received " + topic + " message:" + AesUtils.bytesToHex(payload));
            dispatchMessage();
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {

        }
    }

    /**
     * 设备离线前沙漏
     */
    private static class OfflineSandGlass extends Handler {
        /**
         * Held weakly so a pending delayed message does not keep a dropped controller alive;
         * stopCountdown also clears it explicitly.
         */
        private WeakReference<MqttBaseController> controllerRef;
        /**
         * Default timeout of 60 000 ms; setTimeoutMillis replaces it.
         */
        private int timeoutMillis = 60 * 1000;

        public OfflineSandGlass(MqttBaseController controller) {
            // Bound to the main looper, so handleMessage and the listener notifications it
            // triggers run on the main thread.
            super(Looper.getMainLooper());
            controllerRef = new WeakReference<>(controller);
        }

        /**
         * 重新开始计数
         */
        public boolean restartCountdown() {
            logMessage("Offline sand glass re-countdown");
            // Message what=1 is the only countdown message; removing it first keeps at most one
            // pending.
            if (hasMessages(1)) {
                removeMessages(1);
            }
            if (controllerRef.get() != null) {
                // Returns false without posting once the controller reference is gone, for example
                // after release.
                sendEmptyMessageDelayed(1, timeoutMillis);
                return true;
            } else {
                return false;
            }
        }

        /**
         * 设置超时时长
         *
         * @param millis 超时时长
         */
        public void setTimeoutMillis(int millis) {
            // Zero or negative values throw, so a countdown is always a positive delay.
            if (millis <= 0) {
                throw new IllegalArgumentException("offline time in millis should be positive");
            } else {
                this.timeoutMillis = millis;
            }
        }

        /**
         * 停止计数
         */
        public void stopCountdown() {
            logMessage("Offline sand glass stop countdown");
            if (hasMessages(1)) {
                removeMessages(1);
            }
            // Clears the reference so a message already queued finds no controller and does
            // nothing.
            controllerRef.clear();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Fires when the timeout passes with no push; if the controller is still online it is
            // set offline and its listeners are told.
            if (controllerRef.get() != null) {
                try {
                    // An already-offline controller is left as it is, so listeners are not
                    // notified twice.
                    if (controllerRef.get().isWorking()) {
                        logMessage("offline sand glass time over, so it is time to set working status to false");
                        controllerRef.get().setWorking(false);
                        controllerRef.get().notifyDriverWorkingStatusListeners();
                    }

                } catch (DeviceInteractionException e) {
                    e.printStackTrace();

                }
            }
        }

        /**
         * Discards its argument; the countdown log calls produce no output.
         */
        private void logMessage(String msg) {
        }
    }
}
