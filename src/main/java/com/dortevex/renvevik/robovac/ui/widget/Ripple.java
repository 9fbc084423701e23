/*
 * Self-sizing view that draws a fixed inner circle with rings that expand and fade around it. A
 * ValueAnimator repeats a fraction from 0 to 1 every 2 seconds. Each update stores the fraction
 * and invalidates, and onDraw draws the circle at minRadius, a main ring at that fraction and a
 * second ring offset from it. start creates the animator on first use, stop cancels it, and
 * detaching from the window throws it away so nothing is drawn until start is called again.
 */
package com.dortevex.renvevik.robovac.ui.widget;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;

public class Ripple extends View implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    private int minRadius = -1; //初始圆圈的起始半径
    private int radiusRange = -1; //圆圈从起始半径扩散到消失的半径
    private float centerX; //波纹扩散的中心点
    private float centerY;
    private Paint paint;

    private float animatedFraction; //主圆圈当前半径占总半径的比例
    private TimeInterpolator interpolator; //子圆的动画加速器
    private ValueAnimator animator; //扩散的动画器
    private int strokeWidthMax; //圆圈笔画的最大宽度

    public Ripple(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void drawRipple(Canvas canvas, float fraction) {
        // At fraction f the ring has alpha 255*(1-f), stroke width strokeWidthMax*(1-f) and radius
        // minRadius + radiusRange*f. With f = 0.5, minRadius 130 px and radiusRange 60 px, that
        // gives alpha 127 and radius 160.
        paint.setAlpha((int) (255 * (1 - fraction))); //alpha值逐渐减小
        paint.setStrokeWidth(strokeWidthMax * (1 - fraction)); //圆圈的宽度逐渐减小
        int radius = (int)(minRadius + (radiusRange * fraction)); //圆圈的半径逐渐增大
        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Ripple);
        // Attributes are read by index. The defaults are 130 dp and 60 dp, converted to pixels.
        minRadius = array.getDimensionPixelOffset(0, SizeUtils.dp2px(130));
        radiusRange = array.getDimensionPixelOffset(1, SizeUtils.dp2px(60));
        array.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        // Fixed colour. drawRipple and onDraw replace its alpha on every draw.
        paint.setColor(0xff32d1c3);
        paint.setStyle(Paint.Style.STROKE);

        strokeWidthMax = SizeUtils.dp2px(3);
    }

    public void start() {
        // The animator and interpolator are created on the first call, and again after
        // onDetachedFromWindow has cleared them. onDraw depends on interpolator being set whenever
        // animator exists.
        if (animator == null) {
            interpolator = new FastOutLinearInInterpolator();
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(2000L);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(interpolator);
            animator.addUpdateListener(this);
            animator.addListener(this);
        }
        // The isStarted check stops a second call from restarting an animation that is already
        // running.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        if (animator != null && animator.isStarted()) {
            animator.cancel();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Redraws after cancelling. onDraw then sees the animator is not running and draws
        // nothing, which clears the rings.
        invalidate();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        animatedFraction = (float) animation.getAnimatedValue();//获取当前主圈的放大比例
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            stop();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            // With animator set to null, onDraw draws nothing and the next start builds a new
            // animator.
            animator = null;
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        if (!animator.isRunning()) {
            return;
        }

        // 画初始圆圈
        paint.setAlpha(255);
        paint.setStrokeWidth(strokeWidthMax);
        canvas.drawCircle(centerX, centerY, minRadius, paint);

        drawRipple(canvas, animatedFraction); //画主圈

        // The second ring uses sqrt(f) + 0.5, wrapped into 0..1, then passed through the
        // interpolator. With f = 0.25 this gives 1.0, which is not above 1, so the ring is drawn
        // fully faded. With f = 0.09 it gives 0.8 before interpolation.
        double subFraction = Math.sqrt(animatedFraction) + 0.5; //子圈与主圈错开
        if (subFraction > 1) {
            subFraction = subFraction - 1;
        }
        subFraction = interpolator.getInterpolation((float) subFraction); //取变速后的子圈的放大比例
        drawRipple(canvas, (float) subFraction); //画子圈
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the measure specs and uses the diameter of the largest ring, (minRadius +
        // radiusRange) * 2. For example, 130 + 60 gives 380 px.
        int size = ((minRadius + radiusRange) << 1);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer halving: with an odd size, the centre sits half a pixel up or left.
        centerX = (w / 2) ;
        centerY = (h / 2);
    }
}
