// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.sdk.bean;

public class MultiModeActivatorBuilder {
    public String uuid;
    public String ssid;
    public String pwd;
    public long timeout;
    public String token;

    public static class Builder {
        private final MultiModeActivatorBuilder builder = new MultiModeActivatorBuilder();

        public Builder setUuid(String uuid) { builder.uuid = uuid; return this; }
        public Builder setSsid(String ssid) { builder.ssid = ssid; return this; }
        public Builder setPwd(String pwd) { builder.pwd = pwd; return this; }
        public Builder setTimeout(long timeout) { builder.timeout = timeout; return this; }
        public Builder setToken(String token) { builder.token = token; return this; }
        public MultiModeActivatorBuilder build() { return builder; }
    }
}
