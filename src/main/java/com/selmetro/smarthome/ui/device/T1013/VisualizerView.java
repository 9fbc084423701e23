/*
 * Draws a 30-bar spectrum over a gradient background and grid, with the previous frame faded
 * behind the current one. updateVisualizer turns FFT bytes in real and imaginary pairs into
 * magnitudes, moves the current frame to the previous slot and invalidates the view; onDraw then
 * paints background, grid, the previous frame at alpha 80 and the current frame at alpha 225.
 */
package com.selmetro.smarthome.ui.device.T1013;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class VisualizerView extends View {
    /**
     * Current and previous magnitudes; both stay null until the first update, and drawSpectrum
     * skips a null array.
     */
    private byte[] mLastBytes, mBytes;
    private float[] mPoints;
    private Rect mRect = new Rect();
    private Rect mLastRect = new Rect();

    private Paint mForePaint = new Paint();
    private Paint mLastPaint = new Paint();
    private Paint mGridPaint = new Paint();

    /**
     * Number of bars and magnitudes, and the divisor of bar width, which is width / 30 / 2.
     */
    private int mSpectrumNum = 30;
    private int count = 0;

    public VisualizerView(Context context) {
        this(context,null);
    }

    public VisualizerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

        mGridPaint.setColor(Color.rgb(35, 27, 14));
        mGridPaint.setStrokeWidth(2);

        mLastBytes = null;
        mLastPaint.setStrokeWidth(8);
        mLastPaint.setAntiAlias(true);
        mLastPaint.setColor(Color.parseColor("#e50eff"));
        mLastPaint.setAlpha(80);


        mBytes = null;
        mForePaint.setStrokeWidth(8);
        mForePaint.setAntiAlias(true);
        mForePaint.setColor(Color.parseColor("#e50eff"));
        mLastPaint.setAlpha(225);
    }

    /**
     * The 20th call resets count and is dropped, so calls 1 to 19 are drawn. fft needs at least 60
     * entries, because bins 1 to 29 read pairs up to index 59.
     */
    public void updateVisualizer(byte[] fft) {
        if(++count >= 20){
            count = 0;
            return;
        }
        byte[] model = new byte[(fft.length / 2) + 1];
        // Index 0 holds only the absolute value of fft[0].
        model[0] = (byte) Math.abs(fft[0]);        /* 直流分量 */
        for (int i = 2, j = 1; j < mSpectrumNum; ) {
            // Magnitude of each (real, imaginary) pair. Values above 127 are held at 127 before the
            // byte cast.
            model[j] = (byte) Math.min(127, Math.hypot(fft[i], fft[i + 1]));
            i += 2;
            j++;
        }
        // The old frame is kept for the faded trail.
        mLastBytes = mBytes;
        mBytes = model;
        invalidate();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBackgroud(canvas);//背景色
        //根据频谱生成网格线
        drawGridLines(canvas);
        // Drawn first, so the current frame paints over it.
        drawSpectrum(mLastBytes, mLastRect, canvas, 80, mLastPaint);//上一帧
        drawSpectrum(mBytes, mRect, canvas, 225, mForePaint);
    }

    private void drawBackgroud(Canvas canvas) {
        Paint mPaint = new Paint();
        //创建一个线性渐变的 shader
        Shader mShader = new LinearGradient(
                0,0,
                0,getHeight(),
                new int[]{Color.parseColor("#0b0211"),Color.parseColor("#33d1c3")},
                null,
                Shader.TileMode.REPEAT);
            //REPEAT 重复
        mPaint.setShader(mShader);
        // The gradient runs from the top to the bottom of the view.
        canvas.drawPaint(mPaint);//使用画笔设置的渐变器绘制渐变色
    }

    private void drawGridLines(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int verz = 0;
        // The step is the bar width, so 1080 px gives 18; vertical lines start half a step in, at
        // 9, 27 and so on, and horizontal ones at 0, 18 and so on.
        int hortz = getWidth() / mSpectrumNum / 2 / 2;

        // 100 lines each way, at a step fixed by the width.
        for(int i = 0 ; i < 100 ; i++) {
            canvas.drawLine(0, verz, width, verz, mGridPaint);
            canvas.drawLine(hortz,0,hortz,height,mGridPaint);
            verz += getWidth() / mSpectrumNum / 2;
            hortz += getWidth() / mSpectrumNum / 2;
        }
    }

    private void drawSpectrum(byte[] bytes,Rect rect,Canvas canvas,int alpha,Paint progressPaint) {
        if (bytes == null)
            return;

        int hortz = 0;
        // Bars are width / 60 wide and 2 * width apart, so 1080 px gives 18 px bars starting at 9,
        // 45 and so on, one in every other grid cell.
        int width = getWidth() / mSpectrumNum / 2;
        hortz += width / 2 ;

        progressPaint.setColor(Color.rgb(64,113,255));

        float startColorR = 229f;               //起始颜色
        float startColorG = 14f;
        float startColorB = 255f;

        float middleColorR = 255f;          //中间颜色
        float middleColorG = 255f;
        float middleColorB = 0f;

        float endColorR = 0f;             //结束颜色
        float endColorG = 255f;
        float endColorB = 222f;

        // 30 / 2 is 15, the bar where the colour reaches the middle stop.
        float index = mSpectrumNum/2;

        for (int i = 0; i < mSpectrumNum; i++) {

            // Bars 0 to 15 blend start to middle; bar 15 is (255, 255, 0).
            if(i <= index) {
                progressPaint.setARGB(alpha,
                        (int) (startColorR + (middleColorR - startColorR)/index * i),
                        (int) (startColorG + (middleColorG - startColorG)/index * i),
                        (int) (startColorB + (middleColorB - startColorB)/index * i));
            }else {
                // Bars 16 to 29 blend middle to end; bar 29 is 14/15 of the way.
                progressPaint.setARGB(alpha,
                        (int) (middleColorR + (endColorR - middleColorR)/index * (i - index)),
                        (int) (middleColorG + (endColorG - middleColorG)/index * (i - index)),
                        (int) (middleColorB + (endColorB - middleColorB)/index * (i - index)));
            }
            // Height is value * height / 250, so 127 fills about half the view; at 500 px a value
            // of 100 gives a 200 px bar.
            rect.set(hortz + 1, getHeight() - bytes[i] * getHeight() / 250 , hortz + width - 1, getHeight());
            canvas.drawRect(rect, progressPaint);
            hortz += 2 * width;
        }
    }

    private void drawSpectrum(float[] points, byte[] bytes, Rect rect, Canvas canvas, Paint forePaint) {
        if (bytes == null)
            return;

        if (points == null || points.length < bytes.length * 4) {
            points = new float[bytes.length * 4];

        }

        rect.set(0, 0, getWidth(), getHeight());
        float barWidth = rect.width() / mSpectrumNum / 2;
        int baseY = rect.height();

        forePaint.setStrokeWidth(barWidth - 1);
        for (int i = 0; i < mSpectrumNum; i++) {
            if (bytes[i] < 0) {
                bytes[i] = 127;
            }
            float x = i * 2 * barWidth + barWidth + 1;
            points[i * 4] = x;
            points[i * 4 + 1] = baseY;
            points[i * 4 + 2] = x;
            points[i * 4 + 3] = baseY - bytes[i];
        }
        canvas.drawLines(points, forePaint);

    }

    private void drawaveform() {
        //绘制波形
        for (int i = 0; i < mBytes.length - 1; i++) {
            mPoints[i * 4] = mRect.width() * i / (mBytes.length - 1);
            mPoints[i * 4 + 1] = mRect.height() / 2 + ((byte) (mBytes[i] + 128)) * (mRect.height() / 2) / 128;

            mPoints[i * 4 + 2] = mRect.width() * (i + 1) / (mBytes.length - 1);

            mPoints[i * 4 + 3] = mRect.height() / 2 + ((byte) (mBytes[i + 1] + 128)) * (mRect.height() / 2) / 128;

        }
    }
}
