/*
 * Draws its text as usual and, when the dot visibility is VISIBLE, paints a red dot over it that
 * touches the top and right edges. Setting the visibility redraws at once.
 */
package com.selmetro.smarthome.widgt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/** A text view that can show a red dot at its top right corner (a pending update or message). */
public class RedTipTextView extends TextView {
    /**
     * Starts hidden. Only VISIBLE shows the dot, so GONE and INVISIBLE both hide it.
     */
    private int mRedDotVisibility = View.GONE;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RedTipTextView(Context context) {
        this(context, null);
    }

    public RedTipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.RED);
    }

    public void setRedDotVisibility(int visibility) {
        mRedDotVisibility = visibility;
        invalidate();
    }

    public int getRedDotVisibility() {
        return mRedDotVisibility;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRedDotVisibility == View.VISIBLE) {
            // The dot's radius is 4 dp, so at density 3 it is 12 px, centred 12 px from the top
            // and right edges.
            float radius = 4 * getResources().getDisplayMetrics().density;
            canvas.drawCircle(getWidth() - radius, radius, radius, mPaint);
        }
    }
}
