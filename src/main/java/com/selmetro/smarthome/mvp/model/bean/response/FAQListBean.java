/*
 * Wraps the list of FAQBean entries under a data field.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

import java.util.List;

public class FAQListBean {

    public List<FAQBean> data;
}
