package com.dortevex.renvevik.main.menu.customeHomepage;

/**
 * One home-page layout option: its style id (the value saved), its picture and whether it is chosen.
 */
public class CustomeHomepageModel {
    public int id;
    public int imageResId;
    public boolean selected;

    public CustomeHomepageModel(int id, int imageResId, boolean selected) {
        this.id = id;
        this.imageResId = imageResId;
        this.selected = selected;
    }
}
