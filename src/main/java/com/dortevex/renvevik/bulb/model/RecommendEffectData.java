/*
 * Wraps one FavoriteRecommend together with two separate UI flags, selected and applied. Each text
 * getter returns "" when the wrapped recommend is null, so callers never get null from a null
 * recommend.
 */
package com.dortevex.renvevik.bulb.model;

import com.dortevex.core.netscene.respond.FavoritePicture;
import com.dortevex.core.netscene.respond.FavoriteRecommend;

import java.util.ArrayList;

public class RecommendEffectData {
    private FavoriteRecommend recommend = null;
    /**
     * Both flags start false and are independent of each other: setting one never changes the
     * other.
     */
    private boolean selected = false;
    private boolean applied = false;

    public RecommendEffectData(FavoriteRecommend recommendData) {
        recommend = recommendData;
    }

    public String getCode(){
        if (recommend!= null){
            return recommend.code;
        }else {
            return "";
        }
    }

    public FavoriteRecommend getRecommend() {
        return recommend;
    }

    public String getPictureUrl(){
        // Only the first picture is used; a null recommend, a null list or an empty list all give
        // "".
        ArrayList<FavoritePicture> pictures = recommend != null ? recommend.pictures : null;
        if (pictures != null && pictures.size() > 0){
            return pictures.get(0).url;
        }else {
            return "";
        }
    }

    public String getDisplayName(){
        if (recommend!= null){
            return recommend.display_name;
        }else {
            return "";
        }
    }

    public boolean getApplied(){
        return applied;
    }

    public boolean getSelected(){
        return selected;
    }

    public void setApplied(boolean select){
        applied = select;
    }

    public void setSelected(boolean select){
        selected = select;
    }

}
