package com.dortevex.deviceinteraction.internal.mqtt.api;

/**
 * Mqtt连接配置, 由 {@link Builder} 构建.
 */
public class MqttConfig {
    private String serverUri;
    private String clientId;
    private String userName;
    private String password;
    /**
     * Milliseconds without device news before a controller is taken as offline; -1 means none.
     */
    private int offlineTime = -1;
    /**
     * Raw resource id of the CA certificate; 0 means no custom socket factory.
     */
    private int certResId;

    private MqttConfig() {
    }

    public String getServerUri() {
        return serverUri;
    }

    public String getClientId() {
        return clientId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public int getOfflineTime() {
        return offlineTime;
    }

    public int getCertResId() {
        return certResId;
    }

    public static class Builder {
        private final MqttConfig config = new MqttConfig();

        public Builder setServerUri(String serverUri) {
            config.serverUri = serverUri;
            return this;
        }

        public Builder setClientId(String clientId) {
            config.clientId = clientId;
            return this;
        }

        public Builder setUserName(String userName) {
            config.userName = userName;
            return this;
        }

        public Builder setPassword(String password) {
            config.password = password;
            return this;
        }

        /**
         * The keep-alive interval in milliseconds is also the offline time of the controllers.
         */
        public Builder setKeepAliveInterval(int millis) {
            config.offlineTime = millis;
            return this;
        }

        public Builder setCertificateResId(int resId) {
            config.certResId = resId;
            return this;
        }

        public MqttConfig build() {
            return config;
        }
    }
}
