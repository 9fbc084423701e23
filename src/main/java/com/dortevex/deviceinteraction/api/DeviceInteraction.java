package com.dortevex.deviceinteraction.api;

import android.content.Context;
import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.api.bulb.BulbT1012Controller;
import com.dortevex.deviceinteraction.api.bulb.BulbT1013Controller;
import com.dortevex.deviceinteraction.api.plug.PlugController;
import com.dortevex.deviceinteraction.api.robovac.RobovacController;
import com.dortevex.deviceinteraction.internal.mqtt.api.MqttConfig;
import com.dortevex.deviceinteraction.internal.mqtt.api.MqttControllerManager;
import com.dortevex.deviceinteraction.internal.mqtt.impl.MqttConnectionListener;
import com.dortevex.deviceinteraction.internal.tcp.api.TcpControllerManager;

import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * Entrance class for interaction with devices.
 */
public class DeviceInteraction {

    private DeviceInteraction() {
    }

    private static class LazyHolder {
        private static final DeviceInteraction instance = new DeviceInteraction();
    }

    public final static DeviceInteraction getInstance() {
        return LazyHolder.instance;
    }

    /**
     * Init Device Interaction components.
     * @param context The context instance.
     * @param isDebug Not used.
     * @param config  Mqtt config parameters, which are required in Mqtt connecting.
     * @param statusListener let caller to listen the status changed of Mqtt Channel.
     */
    public void init(@NonNull Context context, boolean isDebug, @NonNull MqttConfig config, final OnMqttStatusListener statusListener) {
        if ( context == null ) {
            throw new IllegalArgumentException("context can not be null");
        }

        if ( config == null ) {
            throw new IllegalArgumentException("config can not be null");
        }

        LogUtil.info("DeviceInteraction","/////////////////   initAll   //////////////////////////////");
        MqttControllerManager.getInstance().setConnectionListener(new MqttConnectionListener() {
            @Override
            public void onError(Throwable exception) {
                MqttControllerManager.getInstance().setConnected(false);
                if (statusListener != null) {
                    statusListener.onError(exception);
                }
            }

            @Override
            public void onStatusChanged(boolean online, String reason) {
                if (statusListener != null) {
                    statusListener.onStatusChanged(online);
                }
            }

            @Override
            public void onError(IMqttToken asyncActionToken, Throwable exception) {
                MqttControllerManager.getInstance().setConnected(false);
                if (statusListener != null) {
                    statusListener.onError(exception);
                }
            }
            @Override
            public void onDeliveryComplete(IMqttToken token) {
            }
        });
        MqttControllerManager.getInstance().init(context,config);
        LogUtil.info("DeviceInteraction","/////////////////   init all complete   //////////////////////////////");

    }

    /**
     * Passes the user id to the mqtt controller manager.
     * @param userId the user id.
     */
    public void setUserId(String userId) {
        MqttControllerManager.getInstance().setUserId(userId);
    }

    public void release() {
        TcpControllerManager.getInstance().release();
        MqttControllerManager.getInstance().release();
    }

    public BulbT1012Controller newBulbT1012Controller() {
        return new BulbT1012Controller();
    }

    public BulbT1013Controller newBulbT1013Controller() {
        return new BulbT1013Controller();
    }

    public RobovacController newRobovacController() {
        return new RobovacController();
    }

    public PlugController newPlugController() {
        return new PlugController();
    }

}
