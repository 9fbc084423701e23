/*
 * Keeps the raw work-state text under key "103" and answers each state check with a
 * case-insensitive comparison against one constant. The constants differ, so at most one check is
 * true at a time. A missing key gives an empty string, for which all checks are false.
 */
package com.dortevex.devicefunction.model.wetdryvac.bean;

import org.json.JSONObject;

public class WetDryVacWorkBean {

    private static final String STATUS_SLEEPING = "Sleeping";
    private static final String STATUS_SHUTDOWN = "shutdown";
    private static final String STATUS_RUNNING = "Running";
    private static final String STATUS_WARNING = "warning";
    private static final String STATUS_PAUSE = "Pausel";

    private String mStatus = "";

    public boolean isRunning() {
        return STATUS_RUNNING.equalsIgnoreCase(mStatus);
    }

    public boolean isSleeping() {
        return STATUS_SLEEPING.equalsIgnoreCase(mStatus);
    }

    public boolean isPause() {
        return STATUS_PAUSE.equalsIgnoreCase(mStatus);
    }


    public boolean isWarning() {
        return STATUS_WARNING.equalsIgnoreCase(mStatus);
    }

    public boolean isShutdown() {
        return STATUS_SHUTDOWN.equalsIgnoreCase(mStatus);
    }


    public void parseStatus(JSONObject jsonObject) {
        mStatus = jsonObject.optString("103");
    }
}
