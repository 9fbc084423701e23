/*
 * Pin item refreshed from a DrawMapImageView and drawn onto a canvas.
 */
package com.dortevex.renvevik.robovac.ui.widget.path.base;

import android.graphics.Canvas;

public interface PinDrawable {

    void refreshData(DrawMapImageView drawMapImageView);

    void drawPin(Canvas canvas);


}
