// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
package com.tuya.smart.android.common.log;

public class LogPingBean {
    public LogPingBean() { }
    public void setDomain_name(Object o1) { }
    public void setElapsed_time_avg(Object o1) { }
    public void setElapsed_time_max(Object o1) { }
    public void setElapsed_time_min(Object o1) { }
    public void setPacket_receive_count(Object o1) { }
    public void setPacket_send_count(Object o1) { }
    public void setToken(Object o1) { }
}
