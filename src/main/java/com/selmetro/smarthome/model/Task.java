/*
 * Pairs a task ID with one of four task type codes, 0 to 3, given by the constants below.
 */
package com.selmetro.smarthome.model;

public class Task {
    public static final int TASK_TYPE_DELAY = 0;
    public static final int TASK_TYPE_LIGHT = 1;
    public static final int TASK_TYPE_FEED = 2;
    public static final int TASK_TYPE_WATER = 3;

    public int taskType;

    public int taskID;

}
