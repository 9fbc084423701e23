/*
 * One question and answer with a sequence number and an isExpandable flag.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

public class FAQBean {

    public String id;
    public String question;
    public String answer;
    public int seq;

    public boolean isExpandable;
}
