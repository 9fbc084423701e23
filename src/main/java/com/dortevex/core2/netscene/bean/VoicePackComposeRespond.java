/*
 * Response body for a voice pack compose request. It carries one integer status, which is compared
 * with the four constants below.
 */
package com.dortevex.core2.netscene.bean;

import com.dortevex.core.netscene.respond.BaseRespond;

public class VoicePackComposeRespond extends BaseRespond {
    /**
     * -3：合成失败
     * -2：合成中
     * -1：合成结束
     * 0：未执行合成
     */
    public static final int STATUS_FAIL = -3;
    public static final int STATUS_COMPOSITING = -2;
    public static final int STATUS_SUCCESS = -1;
    public static final int STATUS_UNDONE = 0;


    /**
     * Starts at 0, which equals STATUS_UNDONE until a value is assigned.
     */
    public int status;

    @Override
    public String toString() {
        return "VoicePackComposeRespond{" +
                "status=" + status +
                '}';
    }
}
