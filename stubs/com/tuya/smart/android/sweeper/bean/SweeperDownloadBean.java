// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.sweeper.bean;

public class SweeperDownloadBean {
    public SweeperDownloadBean.Data getData() { return null; }
    public String getType() { return null; }
    public static class Data {
        public int getRate() { return 0; }
        public int getStatus() { return 0; }
    }
}
