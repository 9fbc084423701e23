// Stands in for info.mqtt.android.service.MqttAndroidClient of the Android MQTT service library (not
// served by Maven Central): hands the called members on to Paho's MqttAsyncClient, in process, with
// no Android service behind it. A connect that fails is reported to the OnConnectListener.
package info.mqtt.android.service;

import android.content.Context;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Context and ackType are ignored and persistence is in memory, so messages are acknowledged as
 * Paho's async client does, automatically once messageArrived returns, rather than by the chosen
 * Ack, which the library's service uses to allow manual acknowledgement.
 */
public class MqttAndroidClient {

    public interface OnConnectListener {
        void onDisConnect();
    }

    private final MqttAsyncClient client;
    private OnConnectListener onConnectListener;

    public MqttAndroidClient(Context context, String serverURI, String clientId, Ack ackType) {
        try {
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getServerURI() {
        return client.getServerURI();
    }

    public String getClientId() {
        return client.getClientId();
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public void setCallback(MqttCallback callback) {
        client.setCallback(callback);
    }

    public void clearCallback() {
        client.setCallback(null);
    }

    public void setOnConnectListener(OnConnectListener listener) {
        onConnectListener = listener;
    }

    public IMqttToken connect(MqttConnectOptions options) throws MqttException {
        return client.connect(options, null, new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                if (onConnectListener != null) {
                    onConnectListener.onDisConnect();
                }
            }
        });
    }

    public IMqttToken subscribe(String[] topic, int[] qos, Object userContext, IMqttActionListener callback) throws MqttException {
        return client.subscribe(topic, qos, userContext, callback);
    }

    public IMqttToken unsubscribe(String[] topic) throws MqttException {
        return client.unsubscribe(topic);
    }

    public IMqttToken unsubscribe(String[] topic, Object userContext, IMqttActionListener callback) throws MqttException {
        return client.unsubscribe(topic, userContext, callback);
    }

    public IMqttDeliveryToken publish(String topic, MqttMessage message, Object userContext, IMqttActionListener callback) throws MqttException {
        return client.publish(topic, message, userContext, callback);
    }

    /** Like the service, a client that is not connected is left as it is. */
    public IMqttToken disconnect() throws MqttException {
        return client.isConnected() ? client.disconnect() : null;
    }

    /**
     * Empty in this stub: with no Android service bound, there is nothing to unbind or unregister.
     */
    public void unregisterResources() {
    }

    public void close() throws MqttException {
        client.close(true);
    }
}
