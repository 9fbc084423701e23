/*
 * Holds one process-wide MQTT manager that starts the connection through DeviceInteraction and
 * remembers observed devices so they can be subscribed again. init must come first: it builds the
 * config from the user id and installs a status listener. On each status change, the listener
 * resubscribes every recorded device and the user topic, notifies the optional app listener, and
 * marks the broker connected. On an error, it notifies the app listener and marks the broker
 * disconnected. observeDevice records a device and subscribes at once, and release empties the
 * records and shuts the connection down.
 */
package com.selmetro.smarthome.service.mqtt;

import android.content.Context;
import android.text.TextUtils;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.dortevex.deviceinteraction.api.DeviceInteraction;
import com.dortevex.deviceinteraction.api.OnMqttStatusListener;
import com.dortevex.deviceinteraction.internal.mqtt.DefaultMqttTopicGenerator;
import com.dortevex.deviceinteraction.internal.mqtt.EufyMqttHelper;
import com.dortevex.deviceinteraction.internal.mqtt.api.MqttConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 如果用户退出app，则记得调用{@link DeviceInteraction#release()}
 */
public class DeviceInteractionManager {


    private DeviceInteractionManager(){

    }

    /**
     * Returns the single instance made when LazyHolder is first initialised, which the JVM does
     * once, on the first call, with no explicit locking.
     */
    public static DeviceInteractionManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    private static final class LazyHolder {
        private static final DeviceInteractionManager INSTANCE = new DeviceInteractionManager();
    }

    /**
     *
     * @param context
     * @param userId 对于smart home库来说，userId == account（用户id）应该就行
     */
    public void init(Context context, String userId) {
        if (TextUtils.isEmpty(userId)) {
            throw new IllegalArgumentException("userId can not be empty");
        }

        MqttConfig.Builder configBuilder = new MqttConfig.Builder();

        configBuilder.setServerUri("ssl://mqtt-broker.example:443")
                .setClientId(ConstantsUtil.BROKER_CLIENT_ID_PREFIX + userId)
                .setUserName("app_prod")
                .setPassword("YOUR_MQTT_PASSWORD")
                .setKeepAliveInterval(60 * 1000)
                .setCertificateResId(R.raw.gc_ca);


        // Each onStatusChanged call replays all recorded subscriptions through observeAllDevices,
        // whatever the reConnected value is.
        DeviceInteraction.getInstance().init(context, true, configBuilder.build(), new OnMqttStatusListener() {
            @Override
            public void onStatusChanged(boolean reConnected) {
                observeAllDevices();
                // A failure inside the app listener is swallowed so the flag below is still set.
                // Because the flag is set after the callback, isIfBrokerConnected still returns
                // the earlier value inside onConnectMqttServerSuccess.
                try {
                    if(mqttConnectServerStatusListener != null){
                        mqttConnectServerStatusListener.onConnectMqttServerSuccess();
                    }
                } catch (Exception e){

                }
                setIfBrokerConnected(true);
            }

            @Override
            public void onError(Throwable t) {
                try {
                    if(mqttConnectServerStatusListener != null){
                        mqttConnectServerStatusListener.onConnectMqttServerFailed(t);
                    }
                } catch (Exception e){

                }
                setIfBrokerConnected(false);
            }
        });
    }


    /**
     * 销毁mqtt相关，退出app时一般调用
     */
    public void release(){
        // The lists are emptied, not nulled, so a later observeDevice appends to them; the app
        // listener and the connected flag keep their values.
        if (mKeyCodes != null) {
            mKeyCodes.clear();
        }
        if (mProductCodes != null) {
            mProductCodes.clear();
        }
        DeviceInteraction.getInstance().release();
    }

    /**
     * Parallel lists: index i in both describes one device, because observeDevice adds to both
     * together and release clears both.
     */
    private List<String> mKeyCodes;
    private List<String> mProductCodes;


    /**
     * Walks the paired lists to resubscribe each device, then hands DeviceInteraction the current
     * user's target topic built from the stored uid.
     */
    private void observeAllDevices() {
        if (mKeyCodes != null) {
            int len = mKeyCodes.size();
            for (int i = 0; i < len; i++) {
                // The device's push, will and server-to-device topics.
                EufyMqttHelper.subscribeDeviceTopics(mProductCodes.get(i), mKeyCodes.get(i));
            }
        }
        DeviceInteraction.getInstance().setUserId(DefaultMqttTopicGenerator.getInstance().userTargetTopic(UserInfoUtils.getuidDatabase()));
    }

    /**
     * 开始监听设备状态，并记录下来以便重连后重新监听。keyCode为空时使用默认值。
     *
     * @param keyCode
     * @param productCode
     */
    public void observeDevice(String keyCode, String productCode) {

        if (TextUtils.isEmpty(keyCode)) {
            keyCode="g3jfkewoefwewefwe";
        }

        if (TextUtils.isEmpty(productCode)) {
            throw new IllegalArgumentException("product code can not be empty");
        }
        if (mKeyCodes == null) {
            mKeyCodes = new ArrayList<>();
            mProductCodes = new ArrayList<>();
        }
        // Duplicates are detected by keyCode alone. A repeated keyCode keeps its first productCode
        // for later resubscription, while the call below uses the productCode passed now.
        if (!mKeyCodes.contains(keyCode)) {
            mKeyCodes.add(keyCode);
            mProductCodes.add(productCode);
        }

        EufyMqttHelper.subscribeDeviceTopics(productCode, keyCode);

    }





    IOnMqttConnectServerStatusListener mqttConnectServerStatusListener;

    public IOnMqttConnectServerStatusListener getMqttConnectServerStatusListener() {
        return mqttConnectServerStatusListener;
    }

    public void setMqttConnectServerStatusListener(IOnMqttConnectServerStatusListener mqttConnectServerStatusListener) {
        this.mqttConnectServerStatusListener = mqttConnectServerStatusListener;
    }


    public interface IOnMqttConnectServerStatusListener{
        public void onConnectMqttServerSuccess();
        public void onConnectMqttServerFailed(Throwable e);
    }



    /**
     * Stays false until the first status change and is set back to false by onError.
     */
    boolean ifBrokerConnected = false;
    public boolean isIfBrokerConnected() {
        return ifBrokerConnected;
    }

    public void setIfBrokerConnected(boolean ifBrokerConnected) {
        this.ifBrokerConnected = ifBrokerConnected;
    }
}
