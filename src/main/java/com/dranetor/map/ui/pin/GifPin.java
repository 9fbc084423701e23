package com.dranetor.map.ui.pin;

import android.graphics.BitmapFactory;

import androidx.annotation.DrawableRes;

import com.dranetor.map.ui.IMapDataService;
import com.dranetor.map.ui.pin.base.IconPin;
import com.dranetor.map.ui.views.ScaleBitmapView;

/**
 * The dock's animation pin: shows the animation resource set by setIndex (its first frame; no GIF
 * player runs here) over the dock.
 */
public class GifPin extends IconPin {
    private int gifResId;

    public GifPin(@DrawableRes int gifResId, @DrawableRes int iconResId, IMapDataService mapDataService,
                  ScaleBitmapView scaleBitmapView) {
        super(iconResId, mapDataService, scaleBitmapView);
        setIndex(gifResId);
    }

    /** The animation resource to show. */
    public void setIndex(@DrawableRes int gifResId) {
        if (gifResId == this.gifResId) {
            return;
        }
        this.gifResId = gifResId;
        if (gifResId != 0) {
            setBitmap(BitmapFactory.decodeResource(resources, gifResId));
        }
    }

    public void setSize(float width, float height) {
        setHalfSize(width / 2, height / 2);
    }
}
