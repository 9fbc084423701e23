/*
 * Holds how one menu button looks; SwipeMenuListView reads the title, size, colour, background and
 * width when it builds a row's buttons.
 */
package com.selmetro.smarthome.widgt.swipelistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** One button of a row's swipe menu. */
public class SwipeMenuItem {
    private final Context context;
    private int id;
    private String title;
    /**
     * Size in sp; only values above 0 are applied, otherwise the button keeps its default text
     * size.
     */
    private int titleSize;
    private int titleColor;
    private Drawable background;
    /**
     * Button width in pixels; the default of 0 gives the button no width.
     */
    private int width;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public Context getContext() { return context; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getTitleSize() { return titleSize; }
    public void setTitleSize(int titleSize) { this.titleSize = titleSize; }
    public int getTitleColor() { return titleColor; }
    public void setTitleColor(int titleColor) { this.titleColor = titleColor; }
    public Drawable getBackground() { return background; }
    public void setBackground(Drawable background) { this.background = background; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
}
