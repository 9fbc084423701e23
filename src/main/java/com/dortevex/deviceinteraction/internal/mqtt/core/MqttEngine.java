/*
 * Owns one MqttAndroidClient at a time and links it to the caller's listeners and to the
 * process-wide TopicSubscribeManager. initMqtt2 checks the config and keeps the current client
 * when it is connected under the same client id. Otherwise it forcibly disconnects and closes the
 * old client, then creates, wires and connects a new one. callbackListener forwards connection
 * events to connectionListener, and incoming messages and delivery results to messageListener.
 * publish and subscribe delegate to the subscription manager, which works on the client initMqtt2
 * last gave it; before that, publishes fail and subscribes are queued for retry.
 */
package com.dortevex.deviceinteraction.internal.mqtt.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.TlsUtils;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.internal.mqtt.api.MqttConfig;
import com.dortevex.deviceinteraction.internal.mqtt.impl.MqttConnectionListener;
import com.dortevex.deviceinteraction.internal.mqtt.impl.MqttMessageListener;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Tcp 连接引擎
 *
 */
public class MqttEngine
{
    private MqttConnectionListener connectionListener = null;

    private MqttMessageListener messageListener = null;

    private TopicSubscribeManager subscribeManager = null;

    private MqttAndroidClient mqttClient;

    /**
     * The listeners are stored as given, and every later use checks them for null first.
     */
    public MqttEngine(@NonNull MqttConnectionListener connListener, @NonNull MqttMessageListener msgListener)
    {
        subscribeManager = TopicSubscribeManager.getInstance();
        this.connectionListener = connListener;
        this.messageListener = msgListener;
    }

    public synchronized void initMqtt2(final Context ctx, @NonNull final MqttConfig mqttConfig)
    {
        LogUtil.debug("MqttEngine", "initMqtt() enter");

        if (null == ctx)
        {
            throw new IllegalArgumentException("context can not be null");
        }

        if (null == mqttConfig)
        {
            throw new IllegalArgumentException("config can not be null");
        }

        if (TextUtils.isEmpty(mqttConfig.getClientId()))
        {
            throw new IllegalArgumentException(
                "config's client id can not be empty, you should fill it with a unique id");
        }

        if (TextUtils.isEmpty(mqttConfig.getServerUri()))
        {
            throw new IllegalArgumentException("config's server uri can not be empty");
        }

        // A live connection with the same client id is reused: nothing reconnects, and the
        // listener is told connectComplete with reconnect set to true right away.
        if (isSameClient(mqttConfig.getClientId()))
        {
            LogUtil.debug("MqttEngine", "initMqtt() isCheckMqttConnectComplete()");
            if (connectionListener != null)
            {
                connectionListener.connectComplete(true, mqttConfig.getServerUri());
            }

            return;
        }

        // The old client is disconnected first, then closed and its Android service resources
        // released, so it does not stay attached next to the new one.
        if (null != mqttClient)
        {
            LogUtil.debug("MqttEngine", "initMqtt() release()");
            release2();
            mqttClient.close();
            mqttClient.unregisterResources();
        }

        mqttClient = new MqttAndroidClient(ctx, mqttConfig.getServerUri(), mqttConfig.getClientId());
        // The callback and the manager's client are set before connecting, so connect events are
        // not missed and subscriptions target the new client.
        mqttClient.setCallback(callbackListener);
        subscribeManager.setClient(mqttClient);
        LogUtil.debug("MqttEngine", "initMqtt() mMqttClient = " + mqttClient);
        connectClient(ctx, mqttConfig, mqttClient);
        LogUtil.debug("MqttEngine", "initMqtt() exit()");
    }

    /**
     * Reports only the outcome of the connect call. Failure goes to connectionLost, while success
     * is just logged because callbackListener.connectComplete delivers it to the listener.
     */
    private IMqttActionListener actionListener = new IMqttActionListener()
    {
        @Override public void onSuccess(IMqttToken asyncActionToken)
        {
            LogUtil.info("MqttEngine", "MQTT connect success, clientId:" + mqttClient.getClientId());
        }

        @Override public void onFailure(IMqttToken asyncActionToken, Throwable exception)
        {
            LogUtil.info("MqttEngine",
                         "MQTT connect failure, " + exception.getMessage() + ", clientId:" + mqttClient.getClientId());
            if (connectionListener != null)
            {
                connectionListener.connectionLost(exception);
            }
        }
    };

    private MqttCallbackExtended callbackListener = new MqttCallbackExtended()
    {
        @Override public void connectComplete(boolean reconnect, String serverURI)
        {
            LogUtil.info("MqttEngine",
                         "MQTT connectComplete, it is" + (reconnect ? "" : " not") + " reconnection, clientId:"
                             + mqttClient.getClientId());
            // With a clean session the broker forgets subscriptions, so after an automatic
            // reconnect the manager sends them again.
            if (reconnect)
            {
                subscribeManager.resubscribeAll();
            }

            if (connectionListener != null)
            {
                connectionListener.connectComplete(reconnect, serverURI);
            }

        }

        @Override public void connectionLost(Throwable tr)
        {
            LogUtil.info("MqttEngine", "MQTT connectionLost, cause:" + ((tr == null) ? "" : tr.getMessage())
                + ", clientId:" + mqttClient.getClientId());

            if (connectionListener != null)
            {
                connectionListener.connectionLost(tr);
            }

        }

        @Override public void messageArrived(String topic, MqttMessage message) throws Exception
        {
            LogUtil.info("MqttEngine", "MQTT messageArrived, topic:" + topic + " MqttMessage:" + message.getPayload());
            if (messageListener != null)
            {
                messageListener.messageArrived(topic, message);
            }

        }

        @Override public void deliveryComplete(IMqttDeliveryToken token)
        {
            if (messageListener != null)
            {
                messageListener.deliveryComplete(token);
            }

        }

    };

    private boolean isWorking2()
    {
        try
        {
            return null != mqttClient && mqttClient.isConnected();
        }
        catch (Exception e)
        {
            LogUtil.warnThrowable(this, "isWorking() e = ", e);
            return false;
        }
    }

    private void connectClient(Context ctx, MqttConfig config, MqttAndroidClient mMqttClient)
    {
        final MqttConnectOptions options = new MqttConnectOptions();
        options.setAutomaticReconnect(true);
        // Automatic reconnect makes Paho call connectComplete with reconnect set to true after a
        // drop, which triggers the resubscribe above.
        options.setCleanSession(true);

        if (!TextUtils.isEmpty(config.getUserName()))
        {
            options.setUserName(config.getUserName());
        }

        if (!TextUtils.isEmpty(config.getPassword()))
        {
            options.setPassword(config.getPassword().toCharArray());
        }

        try
        {
            // TLS is used only for a positive cert resource id; if building the socket factory
            // fails, the error is logged and the connect goes ahead without it.
            if (config.getCertResId() > 0)
            {
                options.setSocketFactory(TlsUtils.createSslSocketFactory(ctx, config.getCertResId(), "gc_ca"));
            }

        }
        catch (Exception e)
        {
            LogUtil.warnThrowable(this, "initMqtt() e = ", e);
        }

        try
        {
            // Asynchronous: the result arrives through actionListener and callbackListener, and
            // only a synchronous throw lands in the catch below as a lost connection.
            mMqttClient.connect(options, null, actionListener);
        }
        catch (Exception e)
        {
            LogUtil.warnThrowable(this, "connectToMqttBroker() e = ", e);
            if (connectionListener != null)
            {
                connectionListener.connectionLost(e);
            }
        }
    }

    public boolean isSameClient(String clientId)
    {
        // True only when a client exists, is connected and carries exactly this id;
        // TextUtils.equals also treats two nulls as equal.
        return isWorking2() && TextUtils.equals(clientId, mqttClient.getClientId());
    }

    public void publish(String topic, byte[] payload, ICmdCallback cmdCallback)
    {
        // Returns at once; the outcome is reported through cmdCallback.
        subscribeManager.publish2(topic, payload, cmdCallback);
    }

    public void release2()
    {
        // Only disconnects and keeps the client reference; initMqtt2 closes the old client itself.
        // Errors are logged and swallowed.
        LogUtil.info("MqttEngine", "release the mqtt driver. disconnect from the server");

        try
        {
            if (mqttClient != null)
            {
                mqttClient.disconnectForcibly();
            }
        }
        catch (MqttException e)
        {
            LogUtil.error("MqttEngine", "Error release: ", e.getMessage());
        }
        catch (Exception e)
        {
            LogUtil.error("MqttEngine", "Error release: ", e.getMessage());
        }
    }

    public IMqttToken subscribe(String[] topics, Integer[] qos)
    {
        // Returns the Paho token when a request was sent, or null when the client was not
        // connected or threw, in which case a retry is already scheduled.
        return subscribeManager.subscribe2(topics, qos);
    }
}
