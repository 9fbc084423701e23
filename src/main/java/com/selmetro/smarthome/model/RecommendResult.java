/*
 * Response bean that adds a list of Recommend entries to BaseResponseBean's fields.
 */
package com.selmetro.smarthome.model;

import com.selmetro.smarthome.mvp.model.bean.response.BaseResponseBean;

import java.util.List;

public class RecommendResult extends BaseResponseBean {
    public List<Recommend> recommends ;
}
