// Stand-in for the calverex device-cloud SDK (not served by any registry): only what the app calls.
package com.calverex.smart.android.sweeper.bean;

public class SweeperHistoryBean {
    public String getBucket() { return null; }
    public String getFile() { return null; }
    public String getFileName() { return null; }
    public int getId() { return 0; }
}
