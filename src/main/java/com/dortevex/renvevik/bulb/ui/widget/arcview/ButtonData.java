/*
 * Holds the look and geometry of one round button: face colour, optional inner colour, icon,
 * indicator flag and three rects derived from a base rect. setBaseRect builds the inner rect as
 * the base inset by innerPadding and the shadow rect as the inner shifted by shadowOffset, so
 * innerPadding and shadowOffset must be set before it for them to apply. clone gives the copy its
 * own rects, so it can be moved without moving the original.
 */
package com.dortevex.renvevik.bulb.ui.widget.arcview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class ButtonData implements Cloneable {
    private int color = -1, innerColor, shadowOffset, innerPadding;
    private Drawable icon;
    private RectF baseRect, innerRect, shadowRect;
    private boolean selected = false, showIndicator;

    // creates a simple button with a color. no bitmap
    public static ButtonData ofColor(int color, int colorResId) {
        ButtonData btn = new ButtonData();
        btn.innerColor = color;
        btn.color = colorResId;
        return btn;
    }

    // create a button with drawable
    public static ButtonData withIcon(Context context, int drawableId, int colorResId) {
        ButtonData btn = new ButtonData();
        btn.icon = ContextCompat.getDrawable(context, drawableId);
        btn.color = colorResId;
        return btn;
    }

    public void setInnerRect(RectF innerRect) {
        this.innerRect = innerRect;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    public void setShadowOffset(int shadowOffset) {
        this.shadowOffset = shadowOffset;
    }

    public void setShadowRect(RectF shadowRect) {
        this.shadowRect = shadowRect;
    }

    /**
     * super.clone copies every field, including innerPadding and shadowOffset; the three rects are
     * replaced with new RectF copies so the clone's geometry is independent, while the icon
     * Drawable is shared. All three rects must be non-null, which a setBaseRect call with a
     * non-null rect ensures.
     */
    protected ButtonData clone() throws CloneNotSupportedException {
        ButtonData clonedObject = (ButtonData) super.clone();
        clonedObject.setColor(this.color);
        clonedObject.setSelected(this.selected);
        clonedObject.setInnerColor(this.innerColor);
        clonedObject.setIcon(this.icon);
        clonedObject.setShowIndicator(this.showIndicator);

        clonedObject.setBaseRect(new RectF(baseRect));
        clonedObject.setInnerRect(new RectF(this.innerRect));
        clonedObject.setShadowRect(new RectF(this.shadowRect));
        return clonedObject;
    }

    public int getColor() {
        return color;
    }

    public RectF getBaseRect() {
        return baseRect;
    }

    public int getInnerColor() {
        return innerColor;
    }

    public int getInnerPadding() {
        return innerPadding;
    }

    public RectF getInnerRect() {
        return innerRect;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getShadowOffset() {
        return shadowOffset;
    }

    public RectF getShadowRect() {
        return shadowRect;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * A base of (8, 8, 48, 48) with innerPadding 4 and shadowOffset 2 gives an inner rect of (12,
     * 12, 44, 44) and a shadow rect of (14, 14, 46, 46); a null base leaves the old inner and
     * shadow rects in place.
     */
    public void setBaseRect(RectF baseRect) {
        this.baseRect = baseRect;
        if (baseRect != null) {
            this.innerRect = new RectF(baseRect);
            this.innerRect.inset(innerPadding, innerPadding);
            this.shadowRect = new RectF(innerRect);
            this.shadowRect.offset(shadowOffset, shadowOffset);
        }
    }

    public void setInnerColor(int innerColor) {
        this.innerColor = innerColor;
    }

    public void setInnerPadding(int innerPadding) {
        this.innerPadding = innerPadding;
    }
}
