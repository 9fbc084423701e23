// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.device.mqtt;

import android.content.Context;
import com.tuya.smart.mqtt.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

public class Connection {
    public Connection(String s1, String s2, String s3, int n4, Context context5, MqttAndroidClient mqttAndroidClient6, boolean b7) { }
    public Connection() { }
    public void addConnectionOptions(MqttConnectOptions mqttConnectOptions1) { }
    public void changeConnectionStatus(Connection.ConnectionStatus connectionStatus1) { }
    public MqttAndroidClient getClient() { return null; }
    public MqttConnectOptions getConnectionOptions() { return null; }
    public enum ConnectionStatus {
        CONNECTED, CONNECTING, DISCONNECTED;
    }
}
