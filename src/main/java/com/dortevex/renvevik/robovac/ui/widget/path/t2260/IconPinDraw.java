/*
 * Draws a bitmap icon as a map pin that is placed, sized and rotated in view space. The icon's
 * map-space position is kept in mTempPointF. It is set either from a path point through the
 * DrawMapImageView or converted back from a view point. refreshData then maps it to view
 * coordinates in mDesPointF and rebuilds mDesRect, a box of the target half-size around that
 * point. The draw methods build a matrix that centres the bitmap on mDesRect, rotates it by
 * mDegrees and scales it to mDesRect's width about mDesPointF, so a position update followed by
 * refreshData must come before a draw shows anything.
 */
package com.dortevex.renvevik.robovac.ui.widget.path.t2260;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.renvevik.robovac.ui.widget.path.base.PinDrawable;

public class IconPinDraw implements PinDrawable
{
    /**
     * View-space box the icon fills. It stays empty until refreshData or updateDesPointF sets it,
     * and every draw method returns early while it is empty.
     */
    private final Rect mDesRect = new Rect();

    /**
     * Source bitmap bounds built from the truncated half sizes, so an odd 41 px width gives a 40
     * px wide rect. It is the divisor of the draw scale.
     */
    private Rect mBitmapRect = null;

    /**
     * Half of the bitmap's own size. It stays 1.0 when no bitmap loads, which gives a 2x2 bitmap
     * rect.
     */
    private float mHalfWidth = 1.0f;

    private float mHalfHeight = 1.0f;

    /**
     * Half of the on-screen size. It starts equal to the bitmap half sizes and is replaced by
     * updateIconDesSize.
     */
    private float mDstHalfWidth = 1.0f;

    private float mDstHalfHeight = 1.0f;

    /**
     * Rotation in degrees, applied about mDesPointF on every draw.
     */
    private float mDegrees = 0.0f;

    private final Matrix mMatrix = new Matrix();

    public Bitmap mBitmap = null;

    //绘图相关，需要除scale的区域
    protected PointF mSrcPointF = new PointF();
    //真实地图相关
    protected PointF mTempPointF = new PointF(Float.MAX_VALUE, Float.MAX_VALUE);
    /**
     * View-space centre of the icon. It is the pivot for rotation and scaling, and mDesRect is
     * built around it.
     */
    private final PointF mDesPointF = new PointF();

    protected DrawMapImageView mDrawMapImageView = null;

    public IconPinDraw(Drawable drawable, DrawMapImageView drawMapController)
    {
        init(drawable, drawMapController);
    }

    public IconPinDraw(Resources resources, @DrawableRes int resId, DrawMapImageView drawMapController)
    {
        // A zero id returns before init, so no bitmap, controller or bitmap rect is set.
        if (resId == 0) return;
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);
        // When decoding gives no bitmap, the resource is loaded as a Drawable and rasterised
        // instead; a failure there is only logged.
        if (bitmap == null)
        {
            try
            {
                Drawable drawable = resources.getDrawable(resId);
                init(drawable, drawMapController);
            } catch (Exception e)
            {
                LogUtil.e(this, "IconPinDraw() bitmap error");
            }
        } else
        {
            init(bitmap, drawMapController);
        }
    }

    private void init(Drawable drawable, DrawMapImageView drawMapController)
    {
        Bitmap bitmap = null;
        try
        {
            // The bitmap takes the drawable's intrinsic size, using ARGB_8888 unless the drawable
            // reports itself opaque, and RGB_565 otherwise. If creation throws, bitmap stays null
            // and init still runs with it.
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), (drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565));

            Canvas canvas = new Canvas(bitmap);
            // Bounds match the bitmap size so the drawable fills the whole bitmap.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);

        } catch (Exception e)
        {
            LogUtil.e(this, "IconPinDraw() bitmap error");
        }
        init(bitmap, drawMapController);
    }

    private void init(Bitmap bitmap, DrawMapImageView drawMapController)
    {
        mBitmap = bitmap;
        mDrawMapImageView = drawMapController;

        if (mBitmap != null)
        {
            mHalfWidth = (mBitmap.getWidth() >> 1);
            mHalfHeight = (mBitmap.getHeight() >> 1);

            mDstHalfWidth = mHalfWidth;
            mDstHalfHeight = mHalfHeight;
        }
        // Rebuilt from the halves rather than the bitmap size, e.g. a 40x40 bitmap gives
        // (0,0,40,40) with its centre at (20,20).
        mBitmapRect = new Rect(0, 0, (int)(mHalfWidth * 2), (int)(mHalfHeight * 2));
    }

    private boolean isCustomer = false;//是否需要偏移
    private float offsetDraw = 0;

    public void setCustomer(boolean flag)
    {
        isCustomer = flag;
    }

    public void setOffsetDraw(float offsetDraw)
    {
        this.offsetDraw = offsetDraw;
    }

    @Override
    public void drawPin(Canvas canvas)
    {
        if (mDrawMapImageView == null || mDrawMapImageView.getMapData() == null)
            return;
        if (mDesRect.isEmpty())
        {
            LogUtil.d(this, "drawPin() empty");
            return;
        }
        if (mBitmap == null || mBitmap.isRecycled()) return;
        mMatrix.reset();
        // Ratio of target width to bitmap width, used on both axes; e.g. a 40 px bitmap drawn into
        // a 28 px box gives 0.7.
        float scale = (1.0f * mDesRect.width() / mBitmapRect.width());

        // Custom mode shifts the icon left by offsetDraw before scaling, so the on-screen shift is
        // offsetDraw times scale: 10 at 0.7 moves it 7 px.
        if (isCustomer)
        {
            mMatrix.postTranslate(mDesRect.centerX() - mBitmapRect.centerX() - offsetDraw,
                mDesRect.centerY() - mBitmapRect.centerY());
        } else
        {
            // Moves the bitmap centre onto mDesRect's centre; with the 40 px bitmap and a box of
            // (86,86,114,114), that is a shift of 80 on each axis.
            mMatrix.postTranslate(mDesRect.centerX() - mBitmapRect.centerX(),
                mDesRect.centerY() - mBitmapRect.centerY()); //根据宽高自适应 中点坐标
        }

        // Rotation and scale both pivot on mDesPointF, which is the box centre up to int
        // truncation, so the icon turns and shrinks in place.
        mMatrix.postRotate(mDegrees, mDesPointF.x, mDesPointF.y);
        mMatrix.postScale(scale, scale, mDesPointF.x, mDesPointF.y);
        canvas.drawBitmap(mBitmap, mMatrix, null);
    }
    /**
     * Unlike drawPin, it does not require the controller or its map data. In custom mode the icon
     * moves right by 0.6 of the bitmap width minus offsetDraw, e.g. 24 - 10 = 14 px for a 40 px
     * bitmap before scaling.
     */
    public void drawSuctionPin(Canvas canvas)
    {
        if (mDesRect.isEmpty())
        {
            LogUtil.d(this, "drawPin() empty");
            return;
        }
        if (mBitmap == null || mBitmap.isRecycled()) return;
        mMatrix.reset();
        float scale = (1.0f * mDesRect.width() / mBitmapRect.width());

        int width = (int)(mBitmapRect.width()*0.6);
        if (isCustomer)
        {
            mMatrix.postTranslate(mDesRect.centerX() - mBitmapRect.centerX()+width - offsetDraw,
                    mDesRect.centerY() - mBitmapRect.centerY());
        } else
        {
            mMatrix.postTranslate(mDesRect.centerX() - mBitmapRect.centerX(),
                    mDesRect.centerY() - mBitmapRect.centerY()); //根据宽高自适应 中点坐标
        }

        mMatrix.postRotate(mDegrees, mDesPointF.x, mDesPointF.y);
        mMatrix.postScale(scale, scale, mDesPointF.x, mDesPointF.y);
        canvas.drawBitmap(mBitmap, mMatrix, null);
    }


    /**
     * In custom mode it shifts by 1.5 bitmap widths minus offsetDraw, e.g. 60 - 10 = 50 px for a
     * 40 px bitmap, which is further right than the suction icon.
     */
    public void drawWaterPin(Canvas canvas)
    {
        if (mDesRect.isEmpty())
        {
            LogUtil.d(this, "drawPin() empty");
            return;
        }
        if (mBitmap == null || mBitmap.isRecycled()) return;
        mMatrix.reset();
        float scale = (1.0f * mDesRect.width() / mBitmapRect.width());
        int width = (int)(mBitmapRect.width()*1.5);
        if (isCustomer)
        {
            mMatrix.postTranslate(mDesRect.centerX() - mBitmapRect.centerX()+width - offsetDraw,
                    mDesRect.centerY() - mBitmapRect.centerY());
        } else
        {
            mMatrix.postTranslate(mDesRect.centerX() - mBitmapRect.centerX(),
                    mDesRect.centerY() - mBitmapRect.centerY()); //根据宽高自适应 中点坐标
        }

        mMatrix.postRotate(mDegrees, mDesPointF.x, mDesPointF.y);
        mMatrix.postScale(scale, scale, mDesPointF.x, mDesPointF.y);
        canvas.drawBitmap(mBitmap, mMatrix, null);
    }

    /**
     * Stores the angle, so later draws made without an angle keep it.
     */
    public void drawPin(Canvas canvas,float degrees)
    {
        mDegrees = degrees;
        drawPin(canvas);
    }

    public void setDegrees(float degrees)
    {
        mDegrees = degrees;
    }

    /**
     * Width of the source bitmap rect, not the on-screen size.
     */
    public int getBitmapSize()
    {
        return mBitmapRect.width();
    }

    /**
     * Converts the stored map point back to a path point through the controller and returns a new
     * PointF on each call.
     */
    public PointF getCurPathPoint()
    {
        PointF pathPoint = new PointF();
        LogUtil.logMessage("5555555555555555555555","当前点 ="+mTempPointF+" 目标点 ="+
            pathPoint);
        mDrawMapImageView.transformMapPointToPathPoint(mTempPointF, pathPoint);
        return pathPoint;
    }

    /**
     * Returns the live rect, so callers see later updates.
     */
    public Rect getDesRect()
    {
        return mDesRect;
    }

    @Override
    public void refreshData(DrawMapImageView drawMapController)
    {
        if (drawMapController.getMapData() == null) return;
        // mTempPointF starts at Float.MAX_VALUE on both axes to mark that no position has been
        // set; until one is, the view point and box are left unchanged.
        if (Math.abs(mTempPointF.x - Float.MAX_VALUE) < 0.1f) return;
        drawMapController.sourceToViewCoordWithRotate(mTempPointF, mDesPointF);
        // The box reaches the target half-size on each side of the view point, truncated to int.
        mDesRect.set((int)(mDesPointF.x - mDstHalfWidth), (int)(mDesPointF.y - mDstHalfHeight),
            (int)(mDesPointF.x + mDstHalfWidth), (int)(mDesPointF.y + mDstHalfHeight));
    }

    public PointF getDesPoint()
    {
        return mDesPointF;
    }

    public float getDstHalfHeight()
    {
        return mDstHalfHeight;
    }

    public float getDstHalfWidth()
    {
        return mDstHalfWidth;
    }

    /**
     * Only stores the size; mDesRect keeps its old size until the next refreshData or
     * updateDesPointF.
     */
    public void updateIconDesSize(float width, float height)
    {
        mDstHalfWidth = width / 2.0f;
        mDstHalfHeight = height / 2.0f;
    }

    /**
     * Places the icon from a view point and converts it back to map coordinates, so a later
     * refreshData keeps it at that spot after the map moves.
     */
    public void updateDesPointF(float x, float y)
    {
        mDesPointF.set(x, y);

        mDesRect.set((int)(mDesPointF.x - mDstHalfWidth), (int)(mDesPointF.y - mDstHalfHeight),
            (int)(mDesPointF.x + mDstHalfWidth), (int)(mDesPointF.y + mDstHalfHeight));

        if (mDrawMapImageView != null)
        {
            mDrawMapImageView.viewToSourceCoordWithRotate(mDesPointF, mTempPointF);
        }
    }

    /**
     * Converts a path point to map space; the view box is not touched until refreshData.
     */
    public void updateSrcPointF(float x, float y)
    {
        mSrcPointF.set(x, y);
        mDrawMapImageView.transformPathPointToMapPoint(mSrcPointF, mTempPointF);
    }
    /**
     * Sets size and position like the four-argument updateSrcPointF, but converts through
     * transformPathPointToMapPoint125.
     */
    public void updateSrcPointF125(float x, float y,float iconWidth,float iconHeight)
    {
        updateIconDesSize(iconWidth, iconHeight);
        mSrcPointF.set(x, y);
        mDrawMapImageView.transformPathPointToMapPoint125(mSrcPointF, mTempPointF);
    }
    /**
     * Same as updateSrcPointF but converts through the controller's charging conversion; the size
     * is unchanged.
     */
    public void updateSrcPointFCharging(float x, float y)
    {
        mSrcPointF.set(x, y);
        mDrawMapImageView.transformPathPointToMapPointCharging(mSrcPointF, mTempPointF);
    }

    /**
     * The size is set before the point, so both take effect at the next refreshData.
     */
    public void updateSrcPointF(float x, float y, float iconWidth, float iconHeight)
    {
        updateIconDesSize(iconWidth, iconHeight);
        updateSrcPointF(x, y);
    }
}
