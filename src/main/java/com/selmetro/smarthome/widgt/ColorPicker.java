/*
 * A touch view that picks a color from a 100 by 100 grid and draws a thumb bitmap at the chosen
 * spot. init fills the grid once through ColorGenerator. A touch clamps the finger position, maps
 * it to a row and column, stores that cell in mCurColor and notifies the listener. setColorPoint
 * goes the other way: it maps an RGB triple to a cell and stores its row and column, and onDraw
 * then moves the thumb there unless a drag is running. While dragging, an optional parent
 * ScrollView is told not to intercept touches.
 */
package com.selmetro.smarthome.widgt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.selmetro.smarthome.R;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.utils.ColorGenerator;
import com.dortevex.core.netscene.respond.ColorPoint;

public class ColorPicker extends View {

    private static final String TAG = "ColorPicker";

    public static final int BITMAP_WIDTH = 100;
    public static final int BITMAP_HEIGHT = 100;

    private Paint mPaint;
    private Bitmap mThumbBmp;
    /**
     * Half the thumb bitmap width, computed in integer arithmetic, so an odd width drops half a
     * pixel; the thumb is drawn as a square of side 2 * mRadius centered on (mCx, mCy).
     */
    private float mRadius;
    private float mCx;
    private float mCy;
    private Rect mDestRect;
    private Rect mSrcRect;
    private float mStrokeWidth;

    private boolean mDragable = true;

    private ColorGenerator mColorGenerator;

    /**
     * Indexed [row][column]: the row follows the y axis and the column follows the x axis.
     */
    private int[][] mPixels;
    private int mCurColor;

    private OnColorChangeListener mOnColorChangeListener;

    private ScrollView mParentScrollView;
    /**
     * True from ACTION_DOWN until ACTION_UP or CANCEL; while it is set, onDraw keeps the thumb
     * under the finger instead of snapping it to mRow/mColumn.
     */
    private boolean mIsDragging;

    private int mRow;
    private int mColumn;

    public ColorPicker(Context context) {
        super(context);
        init();
    }

    public ColorPicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColorPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ColorPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mStrokeWidth = 4f;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(0x99858180);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);


        // The drawable must be a BitmapDrawable, otherwise this cast throws while the view is
        // being constructed.
        mThumbBmp = ((BitmapDrawable) getResources().getDrawable(R.drawable.meun_icon_choose)).getBitmap();
        mSrcRect = new Rect(0, 0, mThumbBmp.getWidth(), mThumbBmp.getHeight());
        mDestRect = new Rect(0, 0, 0, 0);

        mRadius = mThumbBmp.getWidth() / 2;

        mColorGenerator = new ColorGenerator();
        mPixels = new int[BITMAP_HEIGHT][BITMAP_WIDTH];
        for (int i = 0; i < BITMAP_HEIGHT; i++) {
            for (int j = 0; j < BITMAP_WIDTH; j++) {
                // Each cell gets the generator's color for column j and row i, with 99 passed as
                // the largest coordinate in each direction.
                int color = mColorGenerator.getColorByCoordinate(j, i, BITMAP_WIDTH - 1, BITMAP_HEIGHT - 1);
                mPixels[i][j] = color;
            }
        }

        if (mPixels.length > 0 && mPixels[0].length > 0) {
            // The top-left cell is the starting color until a touch or setColorPoint replaces it.
            mCurColor = mPixels[0][0];
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        // When the view is disabled or not dragable, the event falls through to the default View
        // handling and neither the color nor the thumb changes.
        if (isEnabled() && isDragable()) {
            LogUtil.d(TAG, "onTouchEvent, mCx:" + mCx + ", mCy:" + mCy);
            mCx = event.getX();
            mCy = event.getY();
            adjustXY();

            mCurColor = getColorByCoordinator();

            // Every event reports onColorChanged first. DOWN then adds onStartChanging, and UP or
            // CANCEL adds onStopChanging, so on release the listener sees a change and then the
            // stop.
            if (null != mOnColorChangeListener) {
                mOnColorChangeListener.onColorChanged(this);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mOnColorChangeListener.onStartChanging(this);
                }

                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    mOnColorChangeListener.onStopChanging(this);
                }
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Keeps an enclosing ScrollView from taking over the drag; UP or CANCEL allows
                    // it again.
                    setParentScrollAble(false);
                    mIsDragging = true;
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setParentScrollAble(true);
                    mIsDragging = false;
                    break;
            }
            invalidate();
            result = true;
        } else {
            result = super.onTouchEvent(event);
        }
        return result;
    }

    /**
     * Clamps both indices into 0..99 and records them in mRow and mColumn, so getColorPoint and
     * onDraw stay consistent with the returned color.
     */
    private int getColorByCoordinator() {
        int row = getRowByCy();
        int column = getColumnByCx();

        if (row < 0) {
            row = 0;
        }

        if (row >= mPixels.length) {
            row = mPixels.length - 1;
        }

        if (column < 0) {
            column = 0;
        }

        if (column >= mPixels[0].length) {
            column = mPixels[0].length - 1;
        }

        mRow = row;
        mColumn = column;

        return mPixels[row][column];
    }

    public boolean isDragable() {
        return mDragable;
    }

	public void setDragable(boolean dragable) {
		mDragable = dragable;
	}

    /**
     * Reads the channels out of the stored mCurColor through the generator, not from the thumb
     * position.
     */
    public ColorPoint getColorPoint() {
        ColorPoint cp = new ColorPoint();
        cp.setRed(mColorGenerator.getRed(mCurColor));
        cp.setGreen(mColorGenerator.getGreen(mCurColor));
        cp.setBlue(mColorGenerator.getBlue(mCurColor));

        LogUtil.d(TAG, "getColorPoint mCx:" + mCx + " mCy:" + mCy + " viewWidth:" + getWidth() + " viewHeight:" + getHeight() + " row:" + mRow + " column:" + mColumn + " red:" + cp.getRed() + " green:" + cp.getGreen() + " blue:" + cp.getBlue());
        return cp;
    }

    public void setColorPoint(ColorPoint scp) {
        setColorPoint(scp.getRed(), scp.getGreen(), scp.getBlue());
    }

    /**
     * Does nothing when the triple already equals the current color. Otherwise it changes only
     * mRow, mColumn and mCurColor, and the thumb moves on the next onDraw.
     */
    public void setColorPoint(int red, int green, int blue) {
        ColorPoint cp = getColorPoint();
        if (cp.getRed() != red || cp.getGreen() != green || cp.getBlue() != blue) {
            int[] rowColumn = getLocationOnColorPixels(red, green, blue);
            // The locator returns {x, y}, so index 1 is the row and index 0 is the column.
            mRow = rowColumn[1];
            mColumn = rowColumn[0];
            mCurColor = mColorGenerator.getColor(red, green, blue);

            LogUtil.d(TAG, "setColorPoint, mCx:" + mCx + " mCy:" + mCy + " Row:" + mRow + " Column:" + mColumn + " red:" + red + " green:" + green + " blue:" + blue);
            invalidate();
        }
    }


    /**
     * Maps an RGB triple to an {x, y} cell on the 0..99 grid. The channels are stretched so the
     * largest becomes 255 and the smallest 0. The resulting hue picks an angle within one of six
     * π/3 sectors, and that angle is rotated and projected onto the border of a square of
     * half-size 49.5. The smallest channel then pulls the point toward the center.
     */
    public int[] getLocationOnColorPixels(int red, int green, int blue) {
        int[] a = new int[3];
        a[0] = red;
        a[1] = green;
        a[2] = blue;
        //将RGB按照降序排列
        //a={RGB中最大数，RGB中中间数，RGB中最小数}
        for (int i = 0; i < a.length; i++) {
            for (int j = i + 1; j < a.length; j++) {
                // Swaps without a temporary by adding and subtracting; after both loops a is in
                // descending order.
                if (a[i] < a[j]) {
                    a[i] = a[i] + a[j];
                    a[j] = a[i] - a[j];
                    a[i] = a[i] - a[j];
                }
            }
        }

        //最大值映射为255，最小值映射为0，中间值按比例拉伸到0~255
        int[] tempIndexs = {255, -1, 0};
        double r = 0.0;
        double g = 0.0;
        double b = 0.0;
        // A channel that equals the maximum gets 255, one equal to the minimum gets 0, and the
        // middle one is stretched by getMiddleValue; a channel that equals several sorted entries
        // keeps the value of the last match.
        for (int i = 0; i < a.length; i++) {
            if (red == a[i]) {
                r = tempIndexs[i];
                if (i == 1) {
                    r = getMiddleValue(red, green > blue ? blue : green);
                }
            }
            if (green == a[i]) {
                g = tempIndexs[i];
                if (i == 1) {
                    g = getMiddleValue(green, red > blue ? blue : red);
                }
            }
            if (blue == a[i]) {
                b = tempIndexs[i];
                if (i == 1) {
                    b = getMiddleValue(blue, red > green ? green : red);
                }
            }
        }

        //色环按每段π/3分为六段，根据所在段计算角度
        double sector = Math.PI / 3;
        double angle = 0.0;
        // Each branch is one sector, chosen by which channels are pinned at 0 and 255, with angle
        // 0 at pure red; if none matches, as for three equal channels, angle stays 0.
        if (r == 255 && g == 0) {
            angle = b / 255 * sector;
        } else if (g == 0 && b == 255) {
            angle = sector + (1 - r / 255) * sector;
        } else if (r == 0 && b == 255) {
            angle = 2.0943951023931953 + g / 255 * sector;  // 2π/3
        } else if (r == 0 && g == 255) {
            angle = Math.PI + (1 - b / 255) * sector;
        } else if (g == 255 && b == 0) {
            angle = 4.1887902047863905 + r / 255 * sector;  // 4π/3
        } else if (r == 255 && b == 0) {
            angle = 5.235987755982989 + (1 - g / 255) * sector;  // 5π/3
        }
        // Adds three quarters of a turn and wraps the result back into 0..2π.
        double offsetangle = 4.71238898038469; //offsetangle=1.5*Math.PI
        angle = angle + offsetangle;
        if (angle > 2 * Math.PI) {
            angle = angle - 2 * Math.PI;
        }

        double pointX;
        double pointY;
        // Angles below π are projected onto the edge y = +49.5, which becomes the bottom row after
        // the shift; other angles go to y = -49.5, the top row.
        if (angle < Math.PI) {
            pointY = 49.5;
            pointX = pointY * Math.tan(Math.PI / 2 - angle);
        } else {
            pointY = -49.5;
            pointX = pointY * Math.tan(offsetangle - angle);
        }

        //点超出左右边界时，沿同一方向缩放到边界上
        if (Math.abs(pointX) > 49.5) {
            pointY = 49.5 * pointY / Math.abs(pointX);
            pointX = Math.signum(pointX) * 49.5;
        }

        //使阴影符合要求
        double b1 = 1.0 * a[2] / 255.0;

        if (Math.abs(pointX) == 49.5) {
            if (255.0 * b1 < Math.pow(b1, 1.0 / 3.5) * 49.5) {
                b1 = 255.0 * b1 / 49.5;
            } else {
                b1 = Math.pow(b1, 1.0 / 3.5);
            }
        } else if (Math.abs(pointY) == 49.5) {
            if (255.0 * b1 < Math.pow(b1, 1.0 / 3.5) * 49.5) {
                b1 = 255.0 * b1 / 49.5;
            } else {
                b1 = Math.pow(b1, 1.0 / 3.5);
            }
        }
        // (1 - b1) shrinks toward the center and +49.5 shifts the center to the middle of 0..99.
        // Example: (255, 0, 0) gives angle 1.5π after rotation, pointY = -49.5, pointX = 0 and b1
        // = 0, so the result is {50, 0}, the top-middle cell.
        pointX = Math.round((1.0 - b1) * pointX + 49.5);
        pointY = Math.round((1.0 - b1) * pointY + 49.5);
        int[] target = new int [2];
        target[0] = (int) Math.round(pointX);
        target[1] = (int) Math.round(pointY);
        return  target;
    }

    /**
     * Called with the middle channel as max; it scales (max - min) by 255 / (255 - min), and the
     * tiny addend keeps the divisor nonzero when min is 255. Example: 200 and 100 give 25500 /
     * 155.000001 ≈ 164.5, which rounds to 165.
     */
    private int getMiddleValue(int max,int min){
        int result=0;
        int a=255*(max-min);
        double b=255-min+0.000001;
        result=(int)Math.round(a/b);
        return result;
    }

    /**
     * Example: mCy 150 in a view 300 pixels tall gives (int)(0.5 * 100) = 50; a zero height before
     * layout or a negative mCy gives 0.
     */
    private int getRowByCy(){
        if(getHeight()==0 ||mCy<0){
            return 0;
        }
        return (int)(mCy/getHeight()*mPixels.length);
    }

    private int getColumnByCx(){
        if(getWidth()==0 || mCx<0){
            return 0;
        }
        return (int)(mCx/getWidth()*mPixels[0].length);
    }

    public void setOnColorChangeListener(OnColorChangeListener l) {
        mOnColorChangeListener = l;
    }

	public interface OnColorChangeListener {
		void onColorChanged(ColorPicker picker);

		void onStartChanging(ColorPicker picker);

		void onStopChanging(ColorPicker picker);
	}

    private void setParentScrollAble(boolean flag) {
        if (null != mParentScrollView) {
            mParentScrollView.requestDisallowInterceptTouchEvent(!flag);
        }
    }

    public void setParentScrollView(ScrollView scrollView) {
        mParentScrollView = scrollView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        adjustXY();
        // If the cell under the thumb differs from mRow/mColumn, as after setColorPoint, and no
        // drag is running, the thumb jumps to that cell's top-left corner; for example, column 50
        // in a view 300 pixels wide gives mCx 150.
        int row = getRowByCy();
        int column = getColumnByCx();
        if (row != mRow || column != mColumn) {
            if (!mIsDragging) {
                mCx = ((1.0f * mColumn) / BITMAP_WIDTH) * getWidth();
                mCy = ((1.0f * mRow) / BITMAP_HEIGHT) * getHeight();
            }
        }

        mDestRect.set((int) (mCx - mRadius), (int) (mCy - mRadius), (int) (mCx + mRadius), (int) (mCy + mRadius));
        canvas.drawBitmap(mThumbBmp, mSrcRect, mDestRect, mPaint);

        if(!isEnabled()){
            // A disabled picker is covered by a translucent gray fill over the whole canvas.
            canvas.drawARGB(100, 102, 102, 102);
        }
    }

    /**
     * Keeps the thumb center within 0..width-1 and 0..height-1.
     */
    private void adjustXY(){
        if (mCx < 0) {
            mCx = 0;
        } else if (mCx > getWidth() - 1) {
            mCx = getWidth() - 1;
        }

        if (mCy < 0) {
            mCy = 0;
        } else if (mCy > getHeight() - 1) {
            mCy = getHeight() - 1;
        }
    }


}
