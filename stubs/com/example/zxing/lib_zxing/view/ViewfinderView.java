// Stand-in for the absent lib_zxing module's ViewfinderView (the scan box over the camera
// preview): draws nothing, as there is no camera.
package com.example.zxing.lib_zxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
