/*
 * Draws a rotatable ring of 20 wedge-shaped color-temperature blocks, with a picker indicator at
 * the top that shows the color of the block under it. Block colors come from
 * BulbColorUtils.getBulbColor and are mirrored, so block k and block 20 - k share a color. The
 * rotation angle is kept by the base class; getColorTemp and setColorTemp convert between that
 * angle and a temperature from 0 to 100. Drawing relies on onSizeChanged having created ringRect
 * and sized the indicator.
 */
package com.dortevex.renvevik.bulb.ui.widget.rollingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.util.BulbColorUtils;

public class ColorTempBlockRing extends RotationBlockRing {
    private static final float STROKE_WIDTH = SizeUtils.dp2px((float) 3);
    private static final int INNER_GAP = SizeUtils.dp2px(2f);
    private static final int TOP_MARGIN = SizeUtils.dp2px(2f);
    private static final int PADDING = SizeUtils.dp2px((float) 8);

    private RectF ringRect;
    private Paint fillPaint;
    private Paint strokePaint;
    private int[] blockColors;
    private int blockCount;
    private float angleWidth;
    private int currentColor;

    // For the color picker drawable(i.e. indicator)
    private Drawable pickerDrawable;
    /**
     * Indicator circle radius set in onSizeChanged; drawIndicator also uses it as the circle's
     * center y.
     */
    private int radius;

    public ColorTempBlockRing(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initHelper(context,attrs);
    }

    private void initHelper(Context context, AttributeSet attrs){
        blockColors = new int[20];
        setBlockCount(20);
        blockCount = getBlockCount();
        angleWidth = getAngleWidthPercentBlock();

        initBlockColors();

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeWidth(1);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(STROKE_WIDTH);

        currentColor = blockColors[0];

        pickerDrawable = ContextCompat.getDrawable(context,R.drawable.bulb_img_color_picker);
    }

    /**
     * Layers the indicator: picker drawable, then a black outline circle, then a disc filled with
     * the color under the current angle, inset so a gap of INNER_GAP separates outline and fill.
     * currentColor is refreshed only here, so getCurrentColor reflects the last drawn frame.
     */
    private void drawIndicator(Canvas canvas) {
        // The color indicator drawable
        pickerDrawable.draw(canvas);

        // The circle outline
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(STROKE_WIDTH);

        canvas.drawCircle(
                getCenterX(),
                radius,
                radius - STROKE_WIDTH / 2 - INNER_GAP,
                strokePaint
        );

        // The inner color part
        currentColor = colorAtAngle(getCurrentAngle(),angleWidth,blockCount);

        strokePaint.setColor(currentColor);
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint.setStrokeWidth(0);

        canvas.drawCircle(
                getCenterX(),
                radius,
                radius - INNER_GAP - STROKE_WIDTH,
                strokePaint
        );
    }

    /**
     * Blocks 1..9 use temperatures 14, 23, ..., 86, since 9 * index + 5 gives index 1 -> 14.
     * Block 10 is 100. Blocks 11..19 copy 9..1, so index 11 -> 9 and index 19 -> 1.
     */
    private void initBlockColors() {
        int count = blockColors.length;
        // Block 0 uses temperature 0 and block 10 uses 100; neither has a mirror partner.
        blockColors[0] = BulbColorUtils.getBulbColor(0);
        for (int index = 1; index < 10; index++) {
            blockColors[index] = BulbColorUtils.getBulbColor(9 * index + 5);
        }

        blockColors[10] = BulbColorUtils.getBulbColor(100);
        for (int index = 11; index < count; index++) {
            blockColors[index] =blockColors[count - index];
        }
    }

    /**
     * Counts blocks from 360 - angle, the opposite direction to getColorTemp, yet gives the
     * matching color because block k and block 20 - k hold the same color. With 18-degree blocks
     * and angle 90: (360 - 90 + 9) / 18 = 15.5, so block 15, whose color equals block 5.
     */
    private int colorAtAngle(float angle, float blockAngle, int blockCount) {
        return blockColors[(int) ((360 - angle + 9) / blockAngle) % blockCount];
    }

    public int getColorTemp(){
        // With 18-degree blocks the added 9 rounds to the nearest block: angle 90 gives 99 / 18 =
        // 5, so temperature 5 * 9 + 5 = 50; block 15 gives (20 - 15) * 9 + 5 = 50 as well.
        int blockIndex = (int)((getCurrentAngle()+9)/getAngleWidthPercentBlock())%getBlockCount();
        if(blockIndex == 0){
            return 0;
        }else if(blockIndex < 10){
            return blockIndex*9+5;
        }else if(blockIndex > 10){
            return (20 - blockIndex)*9+5;
        }else{
            return 100;
        }
    }


    public int getCurrentColor(){
        return currentColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Canvas angles start at 3 o'clock, so subtracting 90 starts at 12 o'clock, and
        // subtracting half a block centers block 0 under the indicator at angle 0.
        float angle = (getCurrentAngle()-90 + 360 - angleWidth / 2) % 360;
        for (int index = 0; index < blockCount; index++) {
            fillPaint.setColor(blockColors[index]);
            canvas.drawArc(ringRect, angle, angleWidth, true, fillPaint);
            angle = (angle + angleWidth) % 360;
        }

        drawIndicator(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        ringRect = new RectF(.5f + PADDING, .5f + PADDING, w - .5f - PADDING, h - .5f - PADDING);

        float width = (ringRect.right - ringRect.left) / 2;

        double angle = getAngleWidthPercentBlock() / 2;
        // sin(a) / (1 + sin(a)) scales to the largest circle fitting inside one wedge of
        // half-angle a, touching both straight edges and the outer arc of a ring of radius width.
        double k1 = Math.sin(Math.toRadians(angle)) / (1 + Math.sin(Math.toRadians(angle)));
        radius = (int)(width * k1);

        int height = radius * 2;

        pickerDrawable.setBounds(getCenterX() - radius,TOP_MARGIN,getCenterX() + radius,
                TOP_MARGIN + height);
    }

    /**
     * Integer division picks a block, so 50 gives 5 blocks and reads back 50, while 30 gives 3
     * blocks and reads back 32. Temperatures of 91 and above go to angle 180, which reads back as
     * 100 with 18-degree blocks.
     */
    public void setColorTemp(int temp){
        if(temp == getColorTemp()){
            return;
        }
        if(temp <= 9){
            setCurrentAngle(0);
        }else if(temp >= 91){
            setCurrentAngle(180);
        }else{
            setCurrentAngle((temp/9)*getAngleWidthPercentBlock());
        }

    }
}
