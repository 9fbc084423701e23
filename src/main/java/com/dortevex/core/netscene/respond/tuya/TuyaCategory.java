/*
 * Pairs a category string with an int status. TuyaScheduleRespond holds one as its category field.
 */
package com.dortevex.core.netscene.respond.tuya;

/**
 * 表示定时器是否有效.
 *
 */

public class TuyaCategory {
    public String category;
    public int status;

    @Override
    public String toString() {
        return "TuyaCategory{" +
                "category='" + category + '\'' +
                ", status=" + status +
                '}';
    }
}
