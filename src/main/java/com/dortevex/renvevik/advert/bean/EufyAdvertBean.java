/*
 * Wraps one cached Advertisement record together with the state of one showing: whether it was
 * viewed or dismissed, a decoded image and a display duration. The id, link, image url and show
 * type getters read straight through to the wrapped record, so that record must be non-null before
 * any of them is called.
 */
package com.dortevex.renvevik.advert.bean;

import android.graphics.Bitmap;

import com.dortevex.core2.netscene.respond.Advertisement;

public class EufyAdvertBean {
    private Advertisement advertisement;
    private boolean viewed = false;
    private boolean dismissed = false;
    /**
     * Starts at 3000 and has no setter, so every instance reports that same value.
     */
    private Long displayDuration = 3000L;
    /**
     * Stays null until setImage is called; the advert dialog shows whatever bitmap is held here
     * when it is built.
     */
    private Bitmap image = null;

    public EufyAdvertBean(Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    public int getAdverId() {
        return advertisement.realmGet$id();
    }

    public String getUrl() {
        return advertisement.realmGet$url();
    }

    public String getImage_url() {
        return advertisement.realmGet$image_url();
    }

    public int getShow_type() {
        return advertisement.realmGet$show_type();
    }

    public Bitmap getImage() {
        return image;
    }

    public Advertisement getAdvertisement() {
        return advertisement;
    }

    public Long getDisplayDuration() {
        return displayDuration;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }
}
