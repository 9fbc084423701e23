/*
 * Process-wide singleton that sets up the shared MqttDriver, creates MQTT device controllers,
 * applies the configured offline timeout to each one, and keeps them registered in the base
 * manager. It also wraps the app's connection listener so that a lost connection marks every
 * managed controller offline before the app is told.
 */
package com.dortevex.deviceinteraction.internal.mqtt.api;

import android.content.Context;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.BaseCommand;
import com.dortevex.devicefunction.model.BaseDeviceStatus;
import com.dortevex.deviceinteraction.internal.BaseControllerManager;
import com.dortevex.deviceinteraction.internal.mqtt.impl.MqttConnectionListener;
import com.dortevex.deviceinteraction.internal.mqtt.impl.MqttDriver;

public class MqttControllerManager extends BaseControllerManager {

    /**
     * Default of 60 000 ms, replaced by the configured value in init.
     */
    private int offlineTimeMillis = (int) (60 * 1e3);

    public static MqttControllerManager getInstance() {
        return LazyHolder.instance;
    }

    private MqttControllerManager() {

    }

    /**
     * Subscribes a topic of the signed-in user at the broker (QoS 1); the app hands its topics
     * here, and again after each connect.
     */
    public void setUserId(String topic) {
        MqttDriver.getInstance().subscribeTopics(new String[]{topic}, new Integer[]{1});
    }

    @Override
    protected void onReleased() {
        // Releases the shared driver once the base manager has released its controllers.
        MqttDriver.getInstance().release();
    }

    /**
     * 初始化连接
     */
    public void init(Context context, MqttConfig mqttConfig) {
        if (mqttConfig == null) {
            throw new IllegalArgumentException("config can not be null");
        }

        // Accepts exactly -1 or a positive value; 0 or -5, for example, is rejected.
        if (mqttConfig.getOfflineTime() != -1 && mqttConfig.getOfflineTime() <= 0) {
            throw new IllegalArgumentException("config's offline time should be a positive num");
        }

        // Stored for controllers created later; controllers that already exist keep their own
        // timeout.
        this.offlineTimeMillis = mqttConfig.getOfflineTime();
        MqttDriver.getInstance().init(context, mqttConfig);
    }


    /**
     * 创建一个控制器
     */
    public <COMMAND extends BaseCommand, STATUS extends BaseDeviceStatus, CONTROLLER_INTERFACE extends MqttBaseController<COMMAND, STATUS>>
    CONTROLLER_INTERFACE createController(Class<CONTROLLER_INTERFACE> controlClass) {

        try {
            // Needs a public no-arg constructor; the base constructor also resolves the STATUS
            // type by reflection here.
            MqttBaseController controller = controlClass.newInstance();
            controller.setOfflineTimeout(offlineTimeMillis);
            // The returned controller still needs init with its key and product codes before it
            // subscribes or sends anything.
            addController(controller);
            return (CONTROLLER_INTERFACE) controller;
        } catch (InstantiationException e) {
            LogUtil.errorThrowable("MqttControllerManager", "InstantiationException", e);
            // Reflection failures are logged and rethrown unchecked.
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            LogUtil.errorThrowable("MqttControllerManager", "IllegalAccessException", e);
            throw new RuntimeException(e);
        }

    }

    public void addConnectionListener(final MqttConnectionListener connectionListener) {
        // The wrapper is installed even when connectionListener is null, so a lost connection
        // still marks controllers offline.
        MqttDriver.getInstance().setConnectionListener(new MqttConnectionListener() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                if (connectionListener != null) {
                    connectionListener.connectComplete(reconnect, serverURI);
                }
            }

            @Override
            public void connectionLost(Throwable throwable) {
                // Marks all controllers offline first, so the app's callback already sees them as
                // not working.
                setAllWorking(false);
                if (connectionListener != null) {
                    connectionListener.connectionLost(throwable);
                }
            }
        });
    }

    /**
     * Holder class: the instance is built on the first getInstance call, and JVM class
     * initialisation makes that happen exactly once.
     */
    private static class LazyHolder {
        private static final MqttControllerManager instance = new MqttControllerManager();
    }

}
