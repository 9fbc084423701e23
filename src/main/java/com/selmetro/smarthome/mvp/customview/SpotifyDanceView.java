/*
 * Small animated equaliser icon. A 200 ms timer that restarts itself invalidates the view, and
 * each redraw paints five bars with fresh random heights, so the bars jump until stop cancels the
 * timer. start and stop check isStart, so calling either one twice in a row has no extra effect.
 */
package com.selmetro.smarthome.mvp.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.CountDownTimer;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.utils.DimensionUtils;

import java.util.Random;

public class SpotifyDanceView extends View
{

    private Paint mPaint;
    private CountDownTimer mCountDownTimer;
    private boolean isStart;

    public SpotifyDanceView(Context context)
    {
        super(context);
        initView(context);
    }

    public SpotifyDanceView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }



    public SpotifyDanceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's measure spec: the view is always a 15dp square, which the five bars
        // are sized to fit.
        setMeasuredDimension(DimensionUtils.dip2px(getContext(),15),DimensionUtils.dip2px(getContext(),15));
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // 绘制5根随机高度的竖条
        canvas.save();
        for (int i = 0; i < 5; i++)
        {
            // Each bar is 2dp wide and rises from the bottom by a random height from 0 to just
            // under 15dp. Shifting 3dp per bar leaves 1dp gaps, and the fifth bar ends at 4 x 3 +
            // 2 = 14dp, inside the 15dp width.
            canvas.drawRect(0, height - new Random().nextInt(DimensionUtils.dip2px(getContext(),15)), DimensionUtils.dip2px(getContext(),2), (float) height, mPaint);
            canvas.translate(DimensionUtils.dip2px(getContext(),3), 0);
        }
        // Undoes the five translations so drawing after this point is not shifted.
        canvas.restore();
    }

    private void initView(Context context)
    {
        //画笔
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.main_blue));
        mPaint.setStrokeWidth(DimensionUtils.dip2px(context,2));
        // The total time and the interval are both 200 ms, so each run is one frame. onFinish
        // redraws and restarts the timer, looping about every 200 ms until cancel.
        mCountDownTimer = new CountDownTimer(200,200)
        {

            @Override
            public void onTick(long millisUntilFinished)
            {

            }

            @Override
            public void onFinish()
            {
                invalidate();
                mCountDownTimer.start();
            }
        };
    }

    public void start()
    {
        if (!isStart)
        {
            isStart = true;
            mCountDownTimer.start();
        }
    }

    public void stop()
    {
        if (isStart)
        {
            isStart = false;
            mCountDownTimer.cancel();
        }
    }
}
