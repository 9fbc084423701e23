/*
 * Pairs a TuyaCategory with a list of TuyaScheduleGroup entries.
 */
package com.dortevex.core.netscene.respond.tuya;

import java.util.List;

public class TuyaScheduleRespond {
    /**
     * 记录定时器是否有效
     */
    public TuyaCategory category;

    public List<TuyaScheduleGroup> groups;
}
