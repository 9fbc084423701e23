/*
 * Image view that clips its drawing to a rectangle with rounded corners. The radius comes from the
 * radiusConner attribute or from setRadius. onLayout records the view size, and onDraw builds the
 * clip path from the size and radius before drawing the image.
 */
package com.solnetec.novice_guidance.device_usage_guidance.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.solnetec.novice_guidance.R;

public class RoundImageView extends AppCompatImageView {
    /**
     * Zero until the first layout, so nothing is clipped before then.
     */
    float viewWidth,viewHeight;
    int radius;
    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public RoundImageView(Context context){
        this(context,null);
    }

    public RoundImageView(Context context,AttributeSet attributeSet){
        this(context, attributeSet,0);
    }
    @SuppressLint("ObsoleteSdkInt")
    public RoundImageView(Context context,AttributeSet attributeSet,int defStyleAttr){
        super(context, attributeSet, defStyleAttr);
        // Below API 18, Canvas.clipPath is not supported with hardware acceleration, so the view
        // draws in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray =context.obtainStyledAttributes(attributeSet, R.styleable.RoundImageView);
        // Used as pixel coordinates, and defaults to 0, which clips to the plain rectangle.
        radius =typedArray.getInt(R.styleable.RoundImageView_radiusConner,0);
        typedArray.recycle();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clips only when both sides exceed the radius. For example, radius 20 on a 100 by 50 view
        // gives straight edges from 20 to 80 across and from 20 to 30 down. Quadratic curves join
        // them, using the view's corners as control points.
        if(viewWidth >radius&&viewHeight>radius){
            Path path = new Path();

            path.moveTo(radius,0);
            path.lineTo(viewWidth -radius,0);
            path.quadTo(viewWidth,0,viewWidth,radius);

            path.lineTo(viewWidth, viewHeight -radius);
            path.quadTo(viewWidth, viewHeight, viewWidth -radius, viewHeight);

            path.lineTo(radius, viewHeight);
            path. quadTo(0, viewHeight, 0, viewHeight -radius);
            path.lineTo(0,radius);
            path.quadTo(0,0,radius,0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        viewWidth = getWidth();
        viewHeight = getHeight();


    }
}
