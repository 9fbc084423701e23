/*
 * Report body for a user clicking or closing a promotion pop-up.
 */
package com.dortevex.core2.netscene.request;

/**
 * 推广邀请弹窗：用户点击、关闭
 */

public class AmazonInviteReportBody {

    public int pop_up_id;//弹窗ID
    public String button_value;
    /**
     * Defaults to an empty string, so the two-argument constructor still sends content instead of
     * leaving it null.
     */
    public String content = "";

    public AmazonInviteReportBody(int pop_up_id, String button_value) {
        this.pop_up_id = pop_up_id;
        this.button_value = button_value;
    }

    public AmazonInviteReportBody(int pop_up_id, String button_value, String content){
        this.pop_up_id = pop_up_id;
        this.button_value = button_value;
        this.content = content;
    }
}
