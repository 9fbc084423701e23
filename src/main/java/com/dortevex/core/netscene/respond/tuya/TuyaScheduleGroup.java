package com.dortevex.core.netscene.respond.tuya;

import java.util.List;

/**
 * The basic structure that defines a schedule is a Group. A
 * Group is associated to an array of Timers.
 *
 */

public class TuyaScheduleGroup {
    /**
     * timers has no default and stays null unless assigned, so callers must check before
     * iterating.
     */
    public List<TuyaScheduleTimer> timers;
    public String id;

    @Override
    public String toString() {
        return "TuyaScheduleGroup{" +
                "timers=" + timers +
                ", id='" + id + '\'' +
                '}';
    }
}
