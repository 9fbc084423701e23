/*
 * Request body reporting which popup was shown and which button the user chose, both set through
 * the constructor.
 */
package com.dortevex.core.netscene.request;

public class AmazonInviteReportBody {

    public int pop_up_id; //是(Integer) 弹框id,1：第一次记住我的密码选择，2：第二次选择保寸更多选项
    public String button_value; //是(String) 按钮状态，0：替换，1：自定义，2：取消

    public AmazonInviteReportBody(int pop_up_id, String button_value) {
        this.pop_up_id = pop_up_id;
        this.button_value = button_value;
    }
}
