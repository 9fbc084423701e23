/*
 * Holds one step of a cleaning task. The constructor fixes the step name, start time, duration and
 * status, and getters read them back; `actions` and `endTime` are public fields that callers write
 * directly.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.model;

import java.io.Serializable;

/**
 * 清洁任务步骤模板
 */
public class CleanTaskStepModel implements Serializable{
    private String stepName;
    private String startTime;
    private String duration;
    private StepStatus status; // 步骤状态
    /**
     * Not set by the constructor, so this stays null until a caller assigns it.
     */
    public String[] actions; // 步骤的操作
    public String endTime; //结束时间

    public CleanTaskStepModel(String stepName, String startTime, String duration, StepStatus status) {
        this.stepName = stepName;
        this.startTime = startTime;
        this.duration = duration;
        this.status = status;
    }

    public String getDuration() {
        return duration;
    }

    public String getStartTime() {
        return startTime;
    }

    public StepStatus getStatus() {
        return status;
    }

    public String getStepName() {
        return stepName;
    }
}
