/*
 * Draws a circular control with a center disc and an outer ring split into three 120-degree
 * sectors (upper, lower right, lower left). It turns touches into press and release callbacks for
 * the sectors and a click callback for the center. onDraw first recomputes all geometry from the
 * current view size through updateGeometry, then paints the background, the divider lines, the
 * highlight for the touched area and three icons. hitTest reads the center and radii set by the
 * last draw. onTouchEvent uses hitTest to track one current area, reports changes through
 * notifyArea to the listener, and redraws so the highlight follows. Touches are ignored until
 * setOnline(true) is called.
 */
package com.dortevex.renvevik.robovac.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;

/**
 * @Desc RoundControlView
 */
public class RoundControlView extends View {

    private static final String TAG = "RoundControlView";

    /**
     * Defaults to false, so onTouchEvent consumes nothing until setOnline(true) is called.
     */
    private boolean online = false;

    /**
     * When false, a touch on the center disc is treated like a touch outside the control.
     */
    private boolean centerClickable = false;

    private int viewWidth;
    private int viewHeight;
    private float centerX;
    private float centerY;
    private float bandWidth;
    /**
     * Gap in pixels between the ring and the view's left and right edges; drawBackground also uses
     * it as the width of the outer stroke.
     */
    private float margin = 30;
    private float outerRadius;
    private float innerRadius;
    private Paint paint = new Paint();
    /**
     * Read once when the view is created; used for the outer stroke, the divider lines and the
     * highlight.
     */
    private int neutralColor = ThemeAttrValueUtil.getAttrData(R.attr.neutral);

    /**
     * Sine and cosine of 30 degrees (0.5 and about 0.866): the angle of the two upper dividers
     * above the horizontal and of the two lower icons below it.
     */
    private float sinAngle = (float)Math.sin(Math.PI / 6);
    private float cosAngle = (float)Math.cos(Math.PI / 6);

    private int controlImageSize = SizeUtils.dp2px(16);

    /**
     * Position of the most recent touch event of any kind, not only of the press.
     */
    private float downX;
    private float downY;

    // 控制触摸的区域
    private AREA currentArea;

    /**
     * Null until set; each notify method checks for null before calling it.
     */
    private OnControlChangeListener changeListener = null;

    public RoundControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Paints layers in order: a filled disc out to outerRadius, a radial shadow fading from the t2
     * color to transparent out to innerRadius + 30, the inner disc repainted over the shadow's
     * middle, and a neutral stroke margin wide on the outer edge. The stroke is centered on
     * outerRadius, so half of it (15 px) lies outside that radius; it still fits because
     * outerRadius is margin short of half the width.
     */
    private void drawBackground(Canvas canvas) {
        // ViewColor
        paint.setColor(ThemeAttrValueUtil.getAttrData(R.attr.c2));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, outerRadius, paint);

        float shadowRadius = innerRadius + 30;
        // 内层圈圈的阴影
        RadialGradient rg = new RadialGradient(centerX, centerY, shadowRadius, new int[]{ThemeAttrValueUtil.getAttrData(R.attr.t2), 0}, null, Shader.TileMode.REPEAT);

        paint.setShader(rg);
        canvas.drawCircle(centerX, centerY, shadowRadius, paint);
        // Clears the shader so the later fills and strokes use plain colors again.
        paint.setShader(null);

        // ViewColor
        paint.setColor(ThemeAttrValueUtil.getAttrData(R.attr.c2));
        canvas.drawCircle(centerX, centerY, innerRadius, paint);

        // 外环颜色
        paint.setColor(neutralColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(margin);
        canvas.drawCircle(centerX, centerY, outerRadius, paint);
    }


    /**
     * Draws three dividers from the inner to the outer radius: straight down, and 30 degrees above
     * the horizontal on each side. This splits the ring into the same three 120-degree sectors
     * that hitTest returns.
     */
    private void drawTicks(Canvas canvas) {
        paint.setColor(neutralColor);
        paint.setStrokeWidth(4);

        // 下方分割线
        canvas.drawLine(centerX, centerY + innerRadius, centerX, centerY + outerRadius, paint);

        // 右上方分离线
        canvas.drawLine(centerX + cosAngle * innerRadius, centerY - sinAngle * innerRadius,
                centerX + cosAngle * outerRadius, centerY - sinAngle * outerRadius, paint);

        // 左上方分离线
        canvas.drawLine(centerX - cosAngle * innerRadius, centerY - sinAngle * innerRadius,
                centerX - cosAngle * outerRadius, centerY - sinAngle * outerRadius, paint);

    }


    /**
     * Fills the inner disc for CENTER; otherwise it strokes a 120-degree arc over the touched
     * sector. Canvas angles start at 3 o'clock and grow clockwise, so AREA_RIGHT runs from -30 to
     * 90 degrees (upper right divider to bottom), AREA_LEFT from 90 to 210, and AREA_TOP from -150
     * to -30.
     */
    private void drawHighlight(Canvas canvas, AREA area) {
        if (area == null) {
            return;
        }

        paint.setColor(neutralColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(bandWidth);

        // The arc lies on a circle of radius outerRadius - 75, and its stroke is bandWidth wide
        // and centered on that radius; a 400 px wide view gives radius 95 and width 70.
        RectF rectF = new RectF(new RectF(centerX - outerRadius + 75, centerY - outerRadius + 75, centerX + outerRadius - 75, centerY + outerRadius - 75));

        switch (area) {
            case CENTER:
                paint.setStrokeWidth(0);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX, centerY, innerRadius, paint);
                break;
            case AREA_RIGHT:
                // 右下角的高亮色的
                canvas.drawArc(rectF, -30, 120, false, paint);

                break;
            case AREA_LEFT:
                // 左下角的高亮色的
                canvas.drawArc(rectF, 90, 120, false, paint);

                break;
            case AREA_TOP:
                // 上方的
                canvas.drawArc(rectF, -150, 120, false, paint);
                break;
        }
    }

    /**
     * Centers the icon on the middle of the ring band (radius outerRadius - bandWidth / 2), 30
     * degrees below the horizontal on the left, which is the midpoint of the AREA_LEFT sector.
     */
    private void drawRotateLeftIcon(Canvas canvas) {
        paint.setAntiAlias(true);

        Bitmap bitmap = VectorDrawableUtils.getBitmapFromDrawable(getContext(), R.drawable.ic_icon_outline_left_rotate);
        bitmap = scaleBitmap(bitmap, controlImageSize, controlImageSize);
        Rect rec = new Rect(0, 0, bitmap.getHeight(), bitmap.getWidth());
        // 左下角
        RectF ret = new RectF(centerX - (outerRadius - bandWidth / 2) * cosAngle - bitmap.getWidth() / 2,
                centerY + (outerRadius - bandWidth / 2) * sinAngle - bitmap.getHeight() / 2,
                centerX - (outerRadius - bandWidth / 2) * cosAngle + bitmap.getWidth() / 2,
                centerY + (outerRadius - bandWidth / 2) * sinAngle + bitmap.getHeight() / 2);
        canvas.drawBitmap(bitmap, rec, ret, paint);
    }

    /**
     * Mirror of drawRotateLeftIcon on the right side, at the midpoint of the AREA_RIGHT sector.
     */
    private void drawRotateRightIcon(Canvas canvas) {
        paint.setAntiAlias(true);

        Bitmap bitmap = VectorDrawableUtils.getBitmapFromDrawable(getContext(), R.drawable.ic_icon_outline_right_rotate);
        bitmap = scaleBitmap(bitmap, controlImageSize, controlImageSize);
        Rect rec = new Rect(0, 0, bitmap.getHeight(), bitmap.getWidth());
        // 右下角
        RectF ret = new RectF(centerX + (outerRadius - bandWidth / 2) * cosAngle - bitmap.getWidth() / 2,
                centerY + (outerRadius - bandWidth / 2) * sinAngle - bitmap.getHeight() / 2,
                centerX + (outerRadius - bandWidth / 2) * cosAngle + bitmap.getWidth() / 2,
                centerY + (outerRadius - bandWidth / 2) * sinAngle + bitmap.getHeight() / 2);

        canvas.drawBitmap(bitmap, rec, ret, paint);
    }

    /**
     * Centers the icon horizontally at the middle of the band straight above the center, the
     * midpoint of AREA_TOP.
     */
    private void drawUpIcon(Canvas canvas) {
        paint.setAntiAlias(true);

        Bitmap bitmap = VectorDrawableUtils.getBitmapFromDrawable(getContext(), R.drawable.ic_icon_outline_up2);
        bitmap = scaleBitmap(bitmap, controlImageSize, controlImageSize);
        Rect rec = new Rect(0, 0, bitmap.getHeight(), bitmap.getWidth());
        // 位置
        RectF ret = new RectF(centerX - bitmap.getWidth() / 2, centerY - outerRadius + bandWidth / 2 - bitmap.getHeight() / 2,
                centerX + bitmap.getWidth() / 2, centerY - outerRadius + bandWidth / 2 + bitmap.getHeight() / 2);

        canvas.drawBitmap(bitmap, rec, ret, paint);
    }

    /**
     * The center only reports a click, and only on release; a press is ignored. Every release goes
     * through here, including a finger sliding from the center into a ring sector or out of the
     * control.
     */
    private void notifyCenter(boolean isDown) {
        if (changeListener != null && !isDown) {
            changeListener.onCenterClick();
        }
    }

    private void notifyLeft(boolean isDown) {
        if (changeListener != null) {
            if (isDown) {
                changeListener.onLeftPressed();
            } else {
                changeListener.onLeftReleased();
            }
        }
    }

    private void notifyRight(boolean isDown) {
        if (changeListener != null) {
            if (isDown) {
                changeListener.onRightPressed();
            } else {
                changeListener.onRightReleased();
            }
        }
    }

    private void notifyTop(boolean isDown) {
        if (changeListener != null) {
            if (isDown) {
                changeListener.onTopPressed();
            } else {
                changeListener.onTopReleased();
            }
        }
    }

    /**
     * Routes a press (isDown true) or a release to the matching listener callback; a null area,
     * meaning nothing was held, does nothing.
     */
    private void notifyArea(AREA area, boolean isDown) {
        if (area == null) {
            return;
        }

        switch (area) {
            case CENTER:
                notifyCenter(isDown);
                break;
            case AREA_RIGHT:
                notifyRight(isDown);
                break;
            case AREA_LEFT:
                notifyLeft(isDown);
                break;
            case AREA_TOP:
                notifyTop(isDown);
                break;
        }
    }

    /**
     * Recomputes sizes from the current view size on each draw. A 400 by 400 view gives center
     * (200, 200), outerRadius 170, innerRadius 100 and bandWidth 70. The radii come from the width
     * alone; the height only sets centerY.
     */
    private void updateGeometry() {
        viewWidth = getWidth();
        viewHeight = getHeight();

        // 中心坐标
        centerX = viewWidth / 2;
        centerY = viewHeight / 2;

        // 外环半径
        outerRadius = centerX - margin;
        // 内环半径
        innerRadius = centerX / 2;
        // 宽度
        bandWidth = outerRadius - innerRadius;

        // 图表的尺寸
        controlImageSize = SizeUtils.dp2px(16);
    }

    /**
     * 判断触点在哪一个区域
     */
    public AREA hitTest(float x, float y) {
        // 在外圈之外
        if ((x - centerX) * (x - centerX) + (y - centerY) * (y - centerY) > outerRadius * outerRadius) {
            return null;
        }

        // 在环形区域
        if ((x - centerX) * (x - centerX) + (y - centerY) * (y - centerY) > innerRadius * innerRadius) {
            // 右下方向
            float tan = (y - centerY) / (x - centerX);
            double targetTan = Math.tan(Math.PI / 6);
            // Right sector: upper right within 30 degrees of the horizontal (the slope is negative
            // there, so -tan is compared), or anywhere in the lower right.
            if ((x - centerX > 0 && y - centerY < 0 && -tan < targetTan) || (x - centerX > 0 && y - centerY > 0)) {
                return AREA.AREA_RIGHT;
            } else if ((x - centerX < 0 && y - centerY < 0 && tan < targetTan) || (x - centerX < 0 && y - centerY > 0)) {
                return AREA.AREA_LEFT;
            } else if ((x - centerX > 0 && y - centerY < 0 && -tan > targetTan) || (x - centerX < 0 && y - centerY < 0 && tan > targetTan)) {
                return AREA.AREA_TOP;
            }
        } else {
            // Always true in this branch, because the ring test above has already failed.
            if ((x - centerX) * (x - centerX) + (y - centerY) * (y - centerY) <= innerRadius * innerRadius) {
                // 在内环区域
                return AREA.CENTER;
            }
        }

        return null;
    }

    /**
     * Returns a new filtered bitmap of the given size; width and height scale independently, so a
     * source with a different aspect ratio is stretched.
     */
    public Bitmap scaleBitmap(Bitmap b, int targetWidth, int targetHeight) {
        int width = b.getWidth();
        int height = b.getHeight();

        Matrix matrix = new Matrix();
        matrix.postScale((float) targetWidth / width,
                ((float) targetHeight / height));
        return Bitmap.createBitmap(b, 0, 0, width, height, matrix, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Must run before any drawing, since every draw step reads the fields it sets, and so does
        // hitTest for the next touch.
        updateGeometry();

        paint.setAntiAlias(true);

        drawBackground(canvas);

        drawTicks(canvas);

        // Drawn after the dividers and before the icons, so the icons stay visible over the
        // highlight.
        drawHighlight(canvas, currentArea);

        drawUpIcon(canvas);

        drawRotateLeftIcon(canvas);

        drawRotateRightIcon(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!online) {
            return false;
        }

        downX = event.getX();
        downY = event.getY();

        // The area is recomputed for every event, so moving the finger can change it.
        AREA area = hitTest(downX, downY);

        int action = event.getAction();
        LogUtil.d(TAG, "onTouchEvent mDownX: " + downX + " ; mDownY : " + downY);
        LogUtil.d(TAG, "onTouchEvent : " + action + " ; mArea : " + currentArea + "; area : " + area);

        // 处于范围之外
        if (area == null || (centerClickable == false && area == AREA.CENTER)) {
            // Outside the control, or on a disabled center: release whatever was held, clear the
            // highlight and stop consuming the event.
            notifyArea(currentArea, false);
            currentArea = null;
            invalidate();
            return false;
        } else {
            // A finger that slides into another area releases the old one and presses the new
            // one, so UP releases only what was pressed.
            if (event.getAction() != MotionEvent.ACTION_DOWN && area != currentArea) {
                notifyArea(currentArea, false);
                notifyArea(area, true);
            }
            currentArea = area;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    notifyArea(currentArea, true);
                    invalidate();
                    break;
                // Lift or cancel releases the current area and clears the highlight; a move that
                // stays inside the same area changes nothing.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    notifyArea(currentArea, false);

                    currentArea = null;
                    invalidate();
                    break;
            }
        }

        // Consumes the event so the rest of the gesture keeps arriving.
        return true;
    }

    /**
     * Read on each touch event, so it takes effect from the next one.
     */
    public void setCentBtClickAble(boolean clickAble) {
        centerClickable = clickAble;
    }

    public void setControlImageSize(int size) {
        controlImageSize = size;
    }

    public void setOnControlChangeListener(OnControlChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Returned by hitTest, where null means no area.
     */
    public enum AREA {
        AREA_RIGHT,
        AREA_LEFT,
        AREA_TOP,
        CENTER
    }

    /**
     * Enables or disables touch handling only; onDraw does not read this flag.
     */
    public void setOnline(boolean online) {
        if (this.online == online) {
            return;
        }
        this.online = online;
    }

    /**
     * Each ring sector gets a press and a release callback; the center gets only a click, sent on
     * release.
     */
    public interface OnControlChangeListener {
        void onTopPressed();
        void onTopReleased();

        void onLeftPressed();
        void onLeftReleased();

        void onRightPressed();
        void onRightReleased();

        void onCenterClick();
    }

    public interface ChangeStateListener {
    }
}
