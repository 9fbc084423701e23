/*
 * Holds a usage span's start and end times and its entry page; getDuration returns end minus start
 * in whatever unit both use, e.g. 2000 and 5000 give 3000.
 */
package com.dortevex.renvevik.gcm;

public class GAUseTimeModel {
    public long startTime;
    public long endTime;
    public String entryPage;

    public GAUseTimeModel() {
        startTime = 0L;
        endTime = 0L;
    }

    public long getDuration() {
        return (endTime - startTime);
    }

    @Override
    public String toString() {
        return "GAUseTimeModel{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", entryPage='" + entryPage + '\'' +
                '}';
    }
}
