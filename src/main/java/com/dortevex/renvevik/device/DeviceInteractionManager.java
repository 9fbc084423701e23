/*
 * Keeps one process-wide MQTT session. connect builds a MqttConfig from the user id and the stored
 * token and passes it to DeviceInteraction together with a status listener. The subscribe methods
 * record topics in a list. Topics added while disconnected are only stored, and the whole list is
 * replayed each time the listener reports a successful connection. disconnect empties the list,
 * releases DeviceInteraction, clears the connected flag and drops the listener, so a later connect
 * starts with no topics and no listener.
 */
package com.dortevex.renvevik.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.deviceinteraction.api.DeviceInteraction;
import com.dortevex.deviceinteraction.api.OnMqttStatusListener;
import com.dortevex.deviceinteraction.internal.mqtt.api.MqttConfig;
import com.dortevex.deviceinteraction.internal.mqtt.impl.DefaultMqttTopicGenerator;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;

import java.util.ArrayList;
import java.util.List;

public class DeviceInteractionManager {
    /**
     * connect appends the user id to this prefix, so the client id varies with both the device
     * model and the user.
     */
    public static final String clientIdPrefix = "eufy_android_" + Build.MODEL + "_";
    private static final String logTag = DeviceInteractionManager.class.getName();

    /**
     * Created lazily by either subscribe method; subscribeTopic keeps duplicates out.
     */
    private List<String> topics;
    /**
     * The broker connect uses; a setting, so that tests can point it at a peer on this machine.
     */
    private String serverUri = "ssl://mqtt.example:443";
    private boolean connected = false;
    private IOnMqttConnectServerStatusListener connectStatusListener;

    /**
     * The holder class loads on the first call, and that load creates the single instance once.
     */
    public static DeviceInteractionManager getInstance() {
        return LazyHolder.instance;
    }

    private static final class LazyHolder {
        private static final DeviceInteractionManager instance = new DeviceInteractionManager();
    }

    private DeviceInteractionManager() {
    }

    public void connect(Context context, String userId) {
        if (TextUtils.isEmpty(userId)) {
            throw new IllegalArgumentException("userId can not be empty");
        }
        // The same token serves as the password and as the end of the user name, which is userId,
        // an underscore, then the token.
        final String password = SpHelper.getToken2(context);

        MqttConfig.Builder builder = new MqttConfig.Builder();
        builder.setServerUri(serverUri)
                .setClientId(clientIdPrefix + userId)
                .setUserName(userId + "_" + password)
                .setPassword(password)
                .setKeepAliveInterval(60000)
                .setCertificateResId(R.raw.gc_ca);

        DeviceInteraction.getInstance().init(context, true, builder.build(), new OnMqttStatusListener() {
            @Override
            public void onStatusChanged(boolean status) {
                DeviceInteractionManager.this.setConnected(status);
                if (!status) {
                    return;
                }
                // Runs before the listener's onConnected, so the topics are already replayed when
                // callers react.
                resubscribeTopics();
                try {
                    if (connectStatusListener != null) {
                        connectStatusListener.onConnected();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Throwable error) {
                // The listener hears of the failure before connected is cleared, so isConnected
                // can still return true inside onConnectFailed.
                try {
                    if (connectStatusListener != null) {
                        connectStatusListener.onConnectFailed(error);
                    }
                } catch (Exception e) {

                }
                DeviceInteractionManager.this.setConnected(false);
            }
        });
    }

    public void disconnect() {
        if (topics != null) {
            topics.clear();
        }

        try {
            DeviceInteraction.getInstance().release();
        } catch (Exception e) {
            LogUtil.debugThrowable(this, "", e);
        }

        setConnected(false);
        connectStatusListener = null;
    }

    private void resubscribeTopics() {
        if (topics != null) {
            int size = topics.size();
            for (int i = 0; i < size; i++) {
                // Every stored topic is passed to setUserId, the same call subscribeTopic makes
                // when a connection is already up.
                DeviceInteraction.getInstance().setUserId(topics.get(i));
            }
        }
    }

    public void subscribeProductTopics(String userId, String productCode) {
        if (TextUtils.isEmpty(userId)) {
            // An empty user id is replaced by a fixed string before topic generation; only the
            // product code is required.
            userId = "g3jfkewoefwewefwe";
        }
        if (TextUtils.isEmpty(productCode)) {
            throw new IllegalArgumentException("product code can not be empty");
        }
        if (topics == null) {
            topics = new ArrayList<>();
        }
        // Three topics are derived from the same product code and user id. Each goes through
        // subscribeTopic, so it is stored and, if connected, sent at once.
        String puhTopic = DefaultMqttTopicGenerator.getInstance().puhTopic(productCode, userId);
        String willTopic = DefaultMqttTopicGenerator.getInstance().willTopic(productCode, userId);
        String targetDevTopic = DefaultMqttTopicGenerator.getInstance().targetDevTopic(productCode, userId);
        subscribeTopic(puhTopic);
        subscribeTopic(willTopic);
        subscribeTopic(targetDevTopic);
    }

    public void subscribeTopic(String topic) {
        if (topics == null) {
            topics = new ArrayList<>();
        }
        if (!topics.contains(topic)) {
            topics.add(topic);
        }
        // While disconnected, the topic only waits in the list until resubscribeTopics runs on the
        // next successful connection.
        if (isConnected()) {
            DeviceInteraction.getInstance().setUserId(topic);
        }
    }

    public void setServerUri(String serverUri) {
        this.serverUri = serverUri;
    }

    public String getServerUri() {
        return serverUri;
    }

    public void setConnectStatusListener(IOnMqttConnectServerStatusListener listener) {
        this.connectStatusListener = listener;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public interface IOnMqttConnectServerStatusListener {
        void onConnected();

        void onConnectFailed(Throwable error);
    }
}
