/*
 * Holds one music-service entry for a list adapter using the MultiItemEntity contract: the adapter
 * calls getItemType to pick a layout, and the getters supply image, title, subtitle and play link.
 * itemType is set only by the constructor and has no setter, so an entry's layout kind stays
 * fixed. The separate type field is free data set through setType.
 */
package com.dortevex.renvevik.genie.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SpotifyOrPandora implements MultiItemEntity{
    public SpotifyOrPandora(int itemType){
        this.itemType = itemType;
    }
    private int itemType;
    private int type;
    private String imageUrl;
    private String title;
    private String subtitle;
    private String playUrl;


    public String getImageUrl() {
        return imageUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
