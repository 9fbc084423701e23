/*
 * Extends BaseResponseBean with a single public LightGroupStatus field, group_status.
 */
package com.selmetro.smarthome.model;

import com.selmetro.smarthome.mvp.model.bean.response.BaseResponseBean;

public class GroupStatusResponse extends BaseResponseBean {

    public LightGroupStatus group_status;
}
