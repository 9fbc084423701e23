/*
 * Holds a device's online flag, set directly or by parseStatus, which marks it online only when
 * the bytes decode to exactly "Online" (case-sensitive); any other text, including empty, gives
 * offline.
 */
package com.dortevex.devicefunction.model.workstatus;

public class WorkingStatus {
    private boolean online ;

    public boolean isOnline() {
        return online;
    }

    public void parseStatus(byte[] statusData){
        String onlineStatus = new String(statusData);
        if("Online".equals(onlineStatus)){
            online = true;
        }else {
            online = false;
        }
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
