/*
 * Server response carrying one integer status for a composition job, with named constants for its
 * values.
 */
package com.dortevex.core.netscene.bean;

import com.dortevex.core.netscene.respond.BaseRespond;

/**
 * -1：成功
 * -2：合成中
 * -3：失敗
 * 0：未完成
 */
public class VoicePackComposeRespond extends BaseRespond {
    public static final int STATUS_SUCCESS = -1;
    public static final int STATUS_COMPOSITING = -2;
    public static final int STATUS_UNDONE = 0;
    public static final int STATUS_FAIL = -3;
    /**
     * An unset int defaults to 0, which matches STATUS_UNDONE; every other state uses a negative
     * code.
     */
    public int status;
    @Override
    public String toString() {
        return "VoicePackComposeRespond{" +
                "status=" + status +
                '}';
    }
}
