// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.common.log;

public class PingUtil {
    public static void pingUrl(String s1, PingUtil.PingListener pingListener2) { }
    public static class PingBean {
        public Object delayTime;
        public Object maxTime;
        public Object minTime;
        public Object receivePackage;
        public Object sendCount;
        public Object url;
    }
    public interface PingListener {
        void onError(String s1);
        void onResult(PingUtil.PingBean pingBean1);
    }
}
