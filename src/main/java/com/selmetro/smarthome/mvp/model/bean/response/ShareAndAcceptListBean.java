/*
 * Pairs a list of ShareBean entries with a list of AcceptBean entries.
 */
package com.selmetro.smarthome.mvp.model.bean.response;

import java.util.List;

public class ShareAndAcceptListBean {

    public List<ShareBean> my_device_list;
    public List<AcceptBean> device_share_list;
}
