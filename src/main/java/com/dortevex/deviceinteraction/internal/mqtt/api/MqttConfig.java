package com.dortevex.deviceinteraction.internal.mqtt.api;

/**
 * Broker address, client id, credentials, the time without messages after which a device counts
 * as offline (-1: never) and the raw resource of the broker's CA
 * certificate (0: none).
 */
public class MqttConfig {
    private final String serverUri;
    private final String clientId;
    private final String userName;
    private final String password;
    private final int offlineTime;
    private final int certResId;

    private MqttConfig(Builder b) {
        serverUri = b.serverUri;
        clientId = b.clientId;
        userName = b.userName;
        password = b.password;
        offlineTime = b.offlineTime;
        certResId = b.certResId;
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
        private String serverUri;
        private String clientId;
        private String userName;
        private String password;
        private int offlineTime = -1;
        private int certResId;

        public Builder setServerUri(String serverUri) {
            this.serverUri = serverUri;
            return this;
        }

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder setOfflineTimeInMillis(int offlineTime) {
            this.offlineTime = offlineTime;
            return this;
        }

        public Builder setCertificateResId(int certResId) {
            this.certResId = certResId;
            return this;
        }

        public MqttConfig build() {
            return new MqttConfig(this);
        }
    }
}
