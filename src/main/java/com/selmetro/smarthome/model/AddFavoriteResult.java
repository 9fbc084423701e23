/*
 * Response bean that adds one LightFavorite, custom_favorite, to the fields it inherits from
 * BaseResponseBean.
 */
package com.selmetro.smarthome.model;

import com.selmetro.smarthome.mvp.model.bean.response.BaseResponseBean;

public class AddFavoriteResult extends BaseResponseBean {
    public LightFavorite custom_favorite;
}
