/*
 * Draws a circular firmware update progress indicator made of a filled center circle, a ring
 * background, an outer ring, a progress arc and centered text. Sizes and starting colors come from
 * styled attributes. The four mode methods (setIngProgressAttribute, setOnNoProgress,
 * setOnNoProgressDisable, setOnProgressFailed) store theme colors in fields and set mode. They
 * then call initPaints to copy those colors into the paints, update progress and text, and post a
 * redraw. onDraw reads mode to choose between gradient and flat painting. The plain color setters
 * only store values, which take effect at the next initPaints call.
 */
package com.dortevex.renvevik.ota.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;

public class CircleProgressBarView extends View {
    /**
     * Mode values are plain ints compared with ==, and mode starts as MODE_NO_PROGRESS.
     */
    public static int MODE_PROGRESS = 1;
    public static int MODE_FAILED = 2;
    public static int MODE_DISABLED = 3;
    public static int MODE_NO_PROGRESS = 0;
    private Paint circlePaint;      // 圆形画笔
    private Paint progressPaint;    // 进度画笔
    private Paint outerRingPaint;   // 最外层的环
    /**
     * Start and end colors of the gradient, read from the view's resources while the object is
     * built, before initAttributes runs.
     */
    private int[] gradientColors = new int[]{getResources().getColor(R.color.gradient1), getResources().getColor(R.color.gradient2)};
    private int totalProgress = 100;          // 最大进度
    /**
     * Progress in units of totalProgress. setOnNoProgress, setOnNoProgressDisable and
     * setOnProgressFailed set it equal to totalProgress.
     */
    private int progress;
    private String progressText = "";            // 中间进度百分比，字符串
    private int mode = MODE_NO_PROGRESS;
    private Paint textPaint;        // 文字画笔
    private float textHeight;       // 文字高度
    private float textWidth;
    private int circleColor;       // 圆形内部的颜色
    private int ringBgColor;        // 圆环背景颜色
    private int ringColor;          // 圆环颜色
    /**
     * Not read from attributes, so it keeps Java's default 0 until a mode method sets a theme
     * color.
     */
    private int textColor;         // 字体颜色
    private float radius;           // 圆环半径
    private float progressRadius;   // 实际画出来时的半径,外环半径大于内环半径，所以外环减半径，内环加半径
    private Paint ringBgPaint;      // 圆环背景画笔
    private float ringWidth;        // 圆环的宽度
    private int centerX;            // 圆心x坐标
    private int centerY;            // 圆心y坐标
    private float outerRingWidth;   // 最外圈的宽度
    private float outerRadius;      // 最外环半径
    private int externalRingColor; // 最外围的环
    private boolean drawText = true;
    public CircleProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 自定义属性
        initAttributes(context, attrs);
        initPaints();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by index into the CircleProgressBarView styleable array, so the
        // indexes below follow that array's order. The dimension defaults are in pixels.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressBarView, 0, 0);
        radius = typedArray.getDimension(3, 80);                                // 半径
        ringWidth = typedArray.getDimension(6, 10);  // 圆环的宽度
        outerRingWidth = typedArray.getDimension(2, 10);
        // totalProgress must stay above 0, because onDraw and setIngProgressAttribute divide by
        // it.
        totalProgress = typedArray.getInt(7, 100); // 最大进度
        circleColor = typedArray.getColor(0, Color.WHITE);         // 圆环的颜色
        ringColor = typedArray.getColor(5, Color.WHITE);
        ringBgColor = typedArray.getColor(4, Color.WHITE); // 圆环的背景颜色
        externalRingColor = typedArray.getColor(1, getResources().getColor(R.color.brand));
        // With the defaults of an 80 px radius and a 10 px ring width this is 85. The stroke is
        // centered on its path, so it covers 80 to 90 and starts where the filled circle ends.
        progressRadius = radius + ringWidth / 2;     // 实际画出来时的半径,外环半径大于内环半径，所以外环减半径，内环加半径
        // The defaults give 100. With a 10 px stroke the outer ring covers 95 to 105, leaving a 5
        // px gap outside the ring.
        outerRadius = radius + ringWidth + outerRingWidth;
    }


    /**
     * Each paint is created once and afterwards only reconfigured from the current color and size
     * fields, so the mode methods can call this again to apply new colors.
     */
    private void initPaints() {
        if (circlePaint == null) {
            circlePaint = new Paint();
        }
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.FILL);     //设置画笔为实心

        // 圆环背景
        if (ringBgPaint == null) {
            ringBgPaint = new Paint();
        }
        ringBgPaint.setAntiAlias(true);
        ringBgPaint.setColor(ringBgColor);
        ringBgPaint.setStyle(Paint.Style.STROKE);
        ringBgPaint.setStrokeWidth(ringWidth);

        // 圆环进度部分
        if (progressPaint == null) {
            progressPaint = new Paint();
        }
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(ringColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        // 最外面的线
        if (outerRingPaint == null) {
            outerRingPaint = new Paint();
        }
        outerRingPaint.setAntiAlias(true);
        outerRingPaint.setColor(externalRingColor);
        outerRingPaint.setStyle(Paint.Style.STROKE);
        outerRingPaint.setStrokeWidth(outerRingWidth);

        if (textPaint == null) {
            textPaint = new Paint();
        }
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        Typeface fontBold = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        textPaint.setTypeface(fontBold);
        // The base text size is half the radius less 4 dp. onDraw shrinks the text from this value
        // and restores it afterwards.
        textPaint.setTextSize(radius / 2 - SizeUtils.dp2px(4));

        // 计算文字高度
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Full line height from ascent to descent, rounded up. onDraw uses a quarter of it to push
        // the baseline below the center.
        textHeight = (int) Math.ceil(fm.descent - fm.ascent);
    }

    public int getMode() {
        return mode;
    }

    public String getProgressText() {
        return progressText;
    }

    public int getTotalProgress() {
        return totalProgress;
    }

    public int getmCircleColor() {
        return circleColor;
    }

    public int getmRingBgColor() {
        return ringBgColor;
    }

    public int getmRingColor() {
        return ringColor;
    }

    public int getmTextColor() {
        return textColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
        // The center comes from the current width and height, so the drawing sits in the middle of
        // the view. The radii are not scaled to the view size.
        centerX = getWidth() / 2;                // 获取圆心的x坐标
        centerY = getHeight() / 2;               // 获取圆心的y坐标
        RectF oval;

        // A diagonal gradient across the whole view, rebuilt on every frame; MIRROR reflects it
        // beyond that box.
        Shader mShader = new LinearGradient(0, 0, width, height,
                gradientColors[0], gradientColors[1],
                Shader.TileMode.MIRROR);

        // 1. 画圆圈
        circlePaint.setShader(mode == MODE_NO_PROGRESS ? mShader : null); // 如果是无进度的情况才用渐变色
        canvas.drawCircle(centerX, centerY, radius, circlePaint);   // 画出圆

        // 2. 画圆环背景
        oval = new RectF();
        oval.left = (centerX - progressRadius);         // 左上角x坐标
        oval.top = (centerY - progressRadius);          // 左上角y坐标
        oval.right = (centerX - progressRadius) + progressRadius * 2;  // 右下角x坐标
        oval.bottom = (centerY - progressRadius) + progressRadius * 2;
        // A full 360 degree arc: the complete ring track that lies under the progress arc.
        canvas.drawArc(oval, 0, 360, false, ringBgPaint);

        // 3. 画最外层的环
        oval = new RectF();
        oval.left = (centerX - outerRadius);         // 左上角x坐标
        oval.top = (centerY - outerRadius);          // 左上角y坐标
        oval.right = (centerX - outerRadius) + outerRadius * 2;  // 右下角x坐标
        oval.bottom = (centerY - outerRadius) + outerRadius * 2;
        outerRingPaint.setShader(mode == MODE_NO_PROGRESS ? mShader : null);
        canvas.drawArc(oval, 0, 360, false, outerRingPaint);

        // 4. 画内层的进度部分
        oval = new RectF();
        oval.left = (centerX - progressRadius);         // 左上角x坐标
        oval.top = (centerY - progressRadius);          // 左上角y坐标
        oval.right = (centerX - progressRadius) + progressRadius * 2;  // 右下角x坐标
        oval.bottom = (centerY - progressRadius) + progressRadius * 2;
        // After setOnNoProgress, setOnNoProgressDisable or setOnProgressFailed, progress equals
        // totalProgress, so this is 1 * 360 = 360 and the else branch below draws a full ring.
        int passAngle = progress / totalProgress * 360;
        if (mode == MODE_PROGRESS) { // 正常进度值情况下才需要渐变色
            LogUtil.d("text", "enter in progress");
            // Float division keeps the fraction. For example, 25 of 100 gives 0.25, a 90 degree
            // sweep that starts at -90 (the top of the circle) and runs clockwise.
            float realPassAngle = progress / (float) totalProgress;
            int[] paintColor = new int[gradientColors.length];
            // The shader gets a copy of the colors. Null positions spread the colors evenly, and
            // CLAMP holds the end colors past the gradient box.
            System.arraycopy(gradientColors, 0, paintColor, 0, paintColor.length);
            mShader = new LinearGradient(0, 0, width, height,
                    paintColor,
                    null, Shader.TileMode.CLAMP);
            progressPaint.setShader(mShader);
            canvas.drawArc(oval, -90, 360 * realPassAngle, false, progressPaint);

        } else {
            progressPaint.setShader(null);
            canvas.drawArc(oval, -90, passAngle, false, progressPaint);
        }

        // 5. 画内圈的文字
        if (drawText) {
            String text = "" + progressText;
            textWidth = textPaint.measureText(text, 0, text.length());
            float newSize = radius / 2 - SizeUtils.dp2px(4);

            // 文字过宽时逐步缩小字号
            while (textWidth > getWidth() - 60) {
                newSize -= 2;
                textPaint.setTextSize(newSize);
                textWidth = textPaint.measureText(text, 0, text.length());
            }
            // Centers the text horizontally and sets the baseline a quarter of the text height
            // below the center.
            canvas.drawText(text, centerX - textWidth / 2, centerY + textHeight / 4, textPaint);
            // Restores the base size so each frame starts shrinking from the same value.
            textPaint.setTextSize(radius / 2 - SizeUtils.dp2px(4));
        }
    }

    public void setDrawText(boolean drawText) {
        this.drawText = drawText;
    }

    public void setIngProgressAttribute(int progress) {
        LogUtil.d("mode", "before setIngProgressAttribute mode = " + mode);
        // Colors and paints change only on the first call after another mode. Later calls only
        // update progress and text.
        if (mode != MODE_PROGRESS) {
            setmExternalRingColor(ThemeAttrValueUtil.getAttrData(R.attr.neutral));
            setmCircleColor(ThemeAttrValueUtil.getAttrData(R.attr.c2));
            setmTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t1));
            setmRingBgColor(ThemeAttrValueUtil.getAttrData(R.attr.neutral));
            setmRingColor(ThemeAttrValueUtil.getAttrData(R.attr.brand));
            mode = MODE_PROGRESS;
            initPaints();
            LogUtil.d("mode", "after setIngProgressAttribute mode = " + mode);
        }
        this.progress = progress;
        // An integer percent, truncated: 37 of 200 gives 3700 / 200 = 18, shown as "18%".
        this.progressText = (progress * 100 / totalProgress) + "%";
        // postInvalidate schedules the redraw on the UI thread, so this method can be called from
        // a background thread.
        this.postInvalidate();
    }


    /**
     * Changes only the mode. Colors and paints stay as they were until a mode method calls
     * initPaints.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * 修改无进度条的状态，默认品牌色
     */
    public void setOnNoProgress(String defaultText) {
        LogUtil.d("mode", "before setOnNoProgress mode = " + mode);
        setmExternalRingColor(ThemeAttrValueUtil.getAttrData(R.attr.brand));
        setmCircleColor(ThemeAttrValueUtil.getAttrData(R.attr.brand));
        setmTextColor(ThemeAttrValueUtil.getAttrData(R.attr.c2));
        setmRingBgColor(ThemeAttrValueUtil.getAttrData(R.attr.c2));
        setmRingColor(ThemeAttrValueUtil.getAttrData(R.attr.c2));
        mode = MODE_NO_PROGRESS;
        initPaints();
        LogUtil.d("mode", "after setOnNoProgress mode = " + mode);
        // A full progress value makes onDraw draw the whole ring flat, in the ring color set
        // above.
        progress = totalProgress;
        this.progressText = defaultText;
        this.postInvalidate();
    }

    public void setOnNoProgressDisable(String defaultText) {
        // 把颜色该成disabled，然后设置mode
        LogUtil.d("mode", "before setOnNoProgress mode = " + mode);
        setmExternalRingColor(ThemeAttrValueUtil.getAttrData(R.attr.neutral));
        setmCircleColor(ThemeAttrValueUtil.getAttrData(R.attr.neutral));
        setmTextColor(ThemeAttrValueUtil.getAttrData(R.attr.c2));
        setmRingBgColor(ThemeAttrValueUtil.getAttrData(R.attr.c2));
        setmRingColor(ThemeAttrValueUtil.getAttrData(R.attr.c2));
        // Same steps as setOnNoProgress but with a neutral circle and outer ring. MODE_DISABLED
        // also turns the gradient off in onDraw.
        mode = MODE_DISABLED;
        initPaints();
        LogUtil.d("mode", "after setOnNoProgress mode = " + mode);
        progress = totalProgress;
        this.progressText = defaultText;
        this.postInvalidate();
    }

    public void setOnProgressFailed(String defaultText) {
        LogUtil.d("mode", "before setOnProgressFailed mode = " + mode);
        setmExternalRingColor(getResources().getColor(R.color.danger));
        setmCircleColor(getResources().getColor(R.color.danger));
        setmTextColor(ThemeAttrValueUtil.getAttrData(R.attr.c2));
        setmRingBgColor(getResources().getColor(R.color.danger));
        setmRingColor(getResources().getColor(R.color.danger));
        // MODE_FAILED draws everything flat, with the circle, the outer ring and both ring layers
        // in the danger color.
        mode = MODE_FAILED;
        initPaints();
        LogUtil.d("mode", "after setOnProgressFailed mode = " + mode);
        progress = totalProgress;
        this.progressText = defaultText;
        this.postInvalidate();
    }

    /**
     * Updates only the arc; progressText keeps its old value unless it is set separately.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        this.postInvalidate();
    }

    public void setProgressText(String progressText) {
        // Stores the text without a redraw, so it appears on the next draw.
        this.progressText = progressText;
    }

    /**
     * 设置圆环内的颜色
     */
    public void setmCircleColor(int circleColor) {
        // Only stored; it reaches circlePaint at the next initPaints call.
        this.circleColor = circleColor;
    }

    public void setmExternalRingColor(int externalRingColor) {
        this.externalRingColor = externalRingColor;
    }

    /**
     * 设置背景颜色
     */
    public void setmRingBgColor(int ringBgColor) {
        this.ringBgColor = ringBgColor;
    }

    /**
     * 设置内层进度条的颜色
     */
    public void setmRingColor(int ringColor) {
        this.ringColor = ringColor;
    }

    public void setmTextColor(int textColor) {
        this.textColor = textColor;
    }

}
