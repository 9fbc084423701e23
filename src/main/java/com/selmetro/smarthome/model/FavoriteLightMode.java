/*
 * Response bean that adds three things to the base response: the update message, the applied
 * recommendation and the list of custom light favorites.
 */
package com.selmetro.smarthome.model;

import com.selmetro.smarthome.mvp.model.bean.response.BaseResponseBean;

import java.util.List;

public class FavoriteLightMode extends BaseResponseBean {
    public UpdateMessage update_message;
    public ApplyRecomend applied_recommend;
    public List<LightFavorite> custom_favorites;
}
