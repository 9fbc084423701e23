/*
 * Wraps one question-and-answer entry from the FAQ response with its position in the FAQ list and
 * a title, all set by the constructor and kept in public fields.
 */
package com.dortevex.renvevik.help.faq.bean;

import com.dortevex.core.netscene.respond.GetDeviceFaqV2Response;

/**
 * FAQ item中的每个问答对象
 *
 */
public class FaqItemModel {

    /**
     * 问答
     */
    public GetDeviceFaqV2Response.FaqsBean faq = null;

    /**
     * 问答所在FAQ list的位置
     */
    public int position = 0;

    /**
     * 标题
     */
    public String title = null;

    public FaqItemModel(int position, String title, GetDeviceFaqV2Response.FaqsBean faq) {
        this.position = position;
        this.title = title;
        this.faq = faq;
    }
}
