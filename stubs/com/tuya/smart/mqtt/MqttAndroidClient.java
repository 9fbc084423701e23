// Stand-in for the Tuya smart-home SDK (not served by any registry): its copy of the MQTT Android
// client, only what the app calls. It holds no connection: nothing is sent and no action completes.
package com.tuya.smart.mqtt;

import android.content.Context;
import com.tuya.smart.android.device.mqtt.TuyaMqttTraceHandler;
import java.io.InputStream;
import javax.net.ssl.SSLSocketFactory;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;

/**
 * Every call in this stub returns null: connect, disconnect, subscribe, unsubscribe and publish
 * give no token and never call their listener, and isConnected stays false. Paho's Android client
 * returns a token for each action and reports the result to the listener.
 */
public class MqttAndroidClient {
    public MqttAndroidClient(Context context, String serverUri, String clientId) {
    }

    public SSLSocketFactory getSSLSocketFactory(InputStream keyStore, String password) throws MqttSecurityException {
        return null;
    }

    public void setCallback(MqttCallback callback) {
    }

    public void setTraceCallback(TuyaMqttTraceHandler traceCallback) {
    }

    public void setTraceEnabled(boolean traceEnabled) {
    }

    public boolean isConnected() {
        return false;
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener callback) throws MqttException {
        return null;
    }

    public IMqttToken disconnect(Object userContext, IMqttActionListener callback) throws MqttException {
        return null;
    }

    public IMqttToken subscribe(String topic, int qos, Object userContext, IMqttActionListener callback) throws MqttException {
        return null;
    }

    public IMqttToken subscribe(String[] topic, int[] qos, Object userContext, IMqttActionListener callback) throws MqttException {
        return null;
    }

    public IMqttToken unsubscribe(String[] topic, Object userContext, IMqttActionListener callback) throws MqttException {
        return null;
    }

    public IMqttDeliveryToken publish(String topic, byte[] payload, int qos, boolean retained, Object userContext, IMqttActionListener callback) throws MqttException {
        return null;
    }

    public void unregisterResources() {
    }
}
