/*
 * Edits a two-point line on the map, held as source (map) points and redrawn as pixel points in
 * mDesList. The constructor stores the endpoints and derives minimum and maximum lengths from the
 * map-data scale. refreshData converts the points to pixels and applies the current drag offset by
 * edit status: center moves both ends, and rightBottom moves only the second end, clamped to the
 * length limits around the first. drawPin draws the line and the edit decorations, and
 * drawEditText writes a rotated length label. updatePointF writes pixel positions back into
 * mTempList, which isEqualRect compares against. mTempPointF is scratch space shared by
 * drawEditText and refreshData.
 */
package com.dortevex.renvevik.robovac.ui.widget.path.t2260;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import androidx.annotation.DrawableRes;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.common.utils.UnitsSettingsUtil;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawUtils;
import com.dortevex.renvevik.robovac.ui.widget.path.base.EditPinDrawable;
import com.dortevex.renvevik.robovac.ui.widget.path.base.EditStatus;
import com.dortevex.renvevik.robovac.ui.widget.path.base.PinDrawable;

import java.util.LinkedList;
import java.util.List;

/**
 * LinePinView
 */

public class EditLinePinView extends EditPinDrawable implements PinDrawable
{

    /**
     * The exact number of points that isEqualRect accepts.
     */
    private static final int POINT_COUNT = 2;
    /**
     * Minimum length ratio used instead of 1 when getEditType() returns 3.
     */
    private static final float RECT_MIN_LENGTH_FORBID_LINE = 0.5f;

    /**
     * Both limits are in map units and are multiplied by the view scale in refreshData. For
     * example, a map scale of 0.05 gives a minimum of 1 (0.5 with the 0.5 ratio) and a maximum of
     * 0.05 * 10 / 0.05 = 10.
     */
    private final float mMinLengthUnit;
    private final float mMaxLengthUnit;

    public boolean isCustomer;

    private final Paint mPaint;
    private final PointF mTempPointF = new PointF();
    private final PointF mTempPointF1 = new PointF();

    public EditLinePinView(EditLinePinView.Builder builder, Resources resources, PointF srcStartPointF,
                           PointF srcEndPointF)
    {
        // The literal 3 passed here is the same value that the ratio check below compares
        // getEditType() against.
        super(resources, builder.drawMapImageView, 3, builder.editRectColor, builder.editRectWidth,
                builder.closeIconResId, 0, builder.zoomIconResId, 0);
        mPaint = new Paint();
        mPaint.setColor(builder.lineColor);
        mPaint.setStrokeWidth(builder.lineWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);

        List<PointF> srcList = new LinkedList<>();
        srcList.add(srcStartPointF);
        srcList.add(srcEndPointF);
        // The builder's drawMapImageView must have map data, because the next lines read
        // getMapData().scale without a null check.
        updateScrPoint(srcList);

        // 禁区的线最小长度为0.5m，其他的为1m
        float ratio = 3 == getEditType() ? RECT_MIN_LENGTH_FORBID_LINE : 1;
        mMinLengthUnit = mDrawMapImageView.getMapData().scale * ratio / 0.05f;
        // 最大尺寸10m
        mMaxLengthUnit = mDrawMapImageView.getMapData().scale * 10 / 0.05f;
    }

    /**
     * 创建禁区线
     */
    public static EditLinePinView createForbidLine(DrawMapImageView drawMapImageView, PointF srcTempWayPoint,
                                                   PointF srcEndPointF)
    {
        Resources resources = Utils.getContext().getResources();
        EditLinePinView.Builder builder = new EditLinePinView.Builder();
        builder.setLineColor(Color.parseColor("#FF5454"))
                .setLineWidth(resources.getDimension(R.dimen.robovac_zone_stroke_width))
                .setEditRectColor(Color.parseColor("#77FFFFFF"))
                .setEditRectWidth(resources.getDimension(R.dimen.robovac_zone_stroke_width) / 2)
                .setDrawMapImageView(drawMapImageView)
                .setCloseIconRes(R.drawable.img_dangercolor_cancel)
                .setZoomIconRes(R.drawable.img_dangercolor_zoom);
        // Any builder field left unset keeps its default from Builder.
        return builder.builder(resources, srcTempWayPoint, srcEndPointF);
    }

    @Override
    protected String createUnits(Resources resources)
    {
        // The %1$s placeholder is filled with getRealLength in drawEditText; the suffix depends on
        // the user's units setting.
        mUnits = new StringBuilder().append("%1$s")
                .append(resources.getString(UnitsSettingsUtil.isAreaMUnits(mContext, UserBean.getUserBean()) ?
                        R.string.common_m : R.string.common_ft)).toString();
        return mUnits;
    }

    @Override
    protected void drawEditText(Canvas canvas, Paint editTextPaint)
    {
        // The label is placed using pixel points, while the length is measured between the source
        // points converted into the two temporary points.
        PointF startPointF = mDesList.get(0);
        PointF endPointF = mDesList.get(1);

        if (mDrawMapImageView != null)
        {
            // If the view is null, the temporary points keep their values from the previous call.
            mDrawMapImageView.viewToSourceCoordWithRotate(mDesList.get(0), mTempPointF);
            mDrawMapImageView.viewToSourceCoordWithRotate(mDesList.get(1), mTempPointF1);
        }
        // 弧度
        double a = getArc(startPointF, endPointF);
        // 旋转角度
        float rotate = (float) (180 * a / Math.PI);

        // 缩放边的文本信息所在的中心点 RectF.CENTER
        float centerY = (float) ((startPointF.y + endPointF.y) / 2f + getEditTextOffsetY() * Math.cos(a));
        // The label centre is the midpoint shifted by getEditTextOffsetY across the line (+cos on
        // y, -sin on x). For a line with angle 0, the shift is straight along y by the offset and
        // leaves x unchanged.
        float centerX = (float) ((startPointF.x + endPointF.x) / 2f - getEditTextOffsetY() * Math.sin(a));
        // 在指定点处显示文字
        canvas.rotate(rotate, centerX, centerY);
        // The canvas is rotated about the label centre and rotated back afterwards, so later
        // drawing on this canvas is not rotated.
        canvas.drawText(String.format(mUnits, getRealLength(mTempPointF, mTempPointF1)), centerX, centerY,
                editTextPaint);
        canvas.rotate(-rotate, centerX, centerY);
    }

    @Override
    public void drawPin(Canvas canvas)
    {
        PointF startPointF = mDesList.get(0);
        PointF endPointF = mDesList.get(1);
        // The line is drawn before drawEditPin so the edit decorations appear on top of it.
        canvas.drawLine(startPointF.x, startPointF.y, endPointF.x, endPointF.y, mPaint);
        drawEditPin(canvas);
    }

    @Override
    protected boolean isCover(float bigRadius, PointF... cliCkPointFs)
    {
        // At least two points are required. Their average is compared with the midpoint of the
        // source endpoints, and the first two points' length is compared with the line's length.
        // For example, source (0,0)-(10,0), points (1,0)-(11,0) and bigRadius 2 give a centre
        // offset of 1 and a length difference of 0, so the result is true.
        boolean isCover = false;
        if (cliCkPointFs != null && cliCkPointFs.length >= 2)
        {
            List<PointF> srcPointF = getSrcPoint();

            float sumX = 0, sumY = 0;
            for (PointF cliCkPointF : cliCkPointFs)
            {
                sumX += cliCkPointF.x;
                sumY += cliCkPointF.y;
            }
            float centerX = sumX / cliCkPointFs.length;
            float centerY = sumY / cliCkPointFs.length;
            float centerForbidRectX = (srcPointF.get(0).x + srcPointF.get(1).x) / 2;
            float centerForbidRectY = (srcPointF.get(0).y + srcPointF.get(1).y) / 2;

            float offsetX = centerX - centerForbidRectX;
            float offsetY = centerY - centerForbidRectY;

            isCover = !(Math.abs(offsetX) > bigRadius || Math.abs(offsetY) > bigRadius) && Math.abs(
                    DrawUtils.getDisToPoint(cliCkPointFs[0], cliCkPointFs[1]) - DrawUtils.getDisToPoint(srcPointF
                            .get(0), srcPointF.get(1))) < bigRadius;

        }
        return isCover;
    }

    @Override
    protected boolean isEqualRect(PointF... clickPointFs)
    {
        // Matches only exactly two points, equal to mTempList in either order and compared with
        // DrawUtils.isDoubleEquals.
        return clickPointFs != null && POINT_COUNT == clickPointFs.length && ((DrawUtils.isDoubleEquals(clickPointFs[0].x, mTempList.get(0).x) &&
                DrawUtils.isDoubleEquals(clickPointFs[0].y, mTempList.get(0).y) &&
                DrawUtils.isDoubleEquals(clickPointFs[1].x, mTempList.get(1).x) &&
                DrawUtils.isDoubleEquals(clickPointFs[1].y, mTempList.get(1).y)) || (
                DrawUtils.isDoubleEquals(clickPointFs[0].x, mTempList.get(1).x) &&
                        DrawUtils.isDoubleEquals(clickPointFs[0].y, mTempList.get(1).y) &&
                        DrawUtils.isDoubleEquals(clickPointFs[1].x, mTempList.get(0).x) &&
                        DrawUtils.isDoubleEquals(clickPointFs[1].y, mTempList.get(0).y)
        ));
    }

    @Override
    public void onPinClick(EditStatus status)
    {
        // The parent handles the status first, then leftTop removes this view and center selects
        // it.
        super.onPinClick(status);
        switch (status)
        {
            case leftTop:
                // 关闭，从地图中移除
                if (mDrawMapImageView != null)
                {
                    mDrawMapImageView.removeEditView(this);
                }
                LogUtil.d(this, "onPinClick close");
                break;
            case center:
                LogUtil.d(this, "onPinClick select");
                // Unlike the leftTop branch, this call has no null check on mDrawMapImageView.
                mDrawMapImageView.selectEditView(this);
                break;
            default:
                break;
        }
    }

    /**
     * 刷新数据，主要用于地图缩放和View大小变化后，重新显示
     */
    @Override
    public void refreshData(DrawMapImageView drawMapImageView)
    {
        if (drawMapImageView != null)
        {
            mDrawMapImageView = drawMapImageView;
        }
        // 把地图坐标点转换为像素点
        transformMapPointToPixel(mDrawMapImageView);

        // The offsets are added to pixel points freshly converted from map points, so they apply
        // to the current scale and position.
        float offsetX = getOffsetX();
        float offsetY = getOffsetY();
        switch (mEditStatus)
        {
            case center:
                // A centre drag moves both ends by the same amount, so the length is unchanged.
                mDesList.get(0).x += offsetX;
                mDesList.get(0).y += offsetY;
                mDesList.get(1).x += offsetX;
                mDesList.get(1).y += offsetY;
                break;
            case rightBottom:
                // 先把旋转的点还原到未旋转时候的位置，然后把当前移动的点加上去，就可以准确的裁减现所在的位置的距离是否已经小于最小值
                {
                    // The first point stays fixed, and only the second one follows the drag.
                    PointF fixedPointF = mDesList.get(0);

                    // 未旋转的位置
                    mTempPointF.set(mDesList.get(1));
                    mTempPointF.set(mTempPointF.x + offsetX, mTempPointF.y + offsetY);

                    // 裁减小于最小尺寸、大于最大尺寸
                    float min = mMinLengthUnit * mDrawMapImageView.getScale();
                    // The limits are multiplied by the current view scale so they stay constant in
                    // map terms at any zoom.
                    if (DrawUtils.getDisToPoint(fixedPointF, mTempPointF) < min)
                    {

                        // C点在直线AB的哪边
                        // 把C点绕着A点旋转成直线AB，这样就很好处理C点在哪边
                        // 小于最小长度
                        // 获取AB之间的直角三角形的角度 = PI - 角度。这里获取了负值，求出角度
                        double angle = Math.PI - DrawUtils.getPIRotate(fixedPointF, mTempPointF);
                        // 旋转到C点三角形点在斜边上
                        DrawUtils.rotatePoint(fixedPointF, mTempPointF, angle);
                        // 获取横坐标是否大于A点
                        if (mTempPointF.x > fixedPointF.x)
                        {
                            // After the rotation, x is set to min on the same side of the fixed
                            // point that the moved point was on. For example, fixed (0,0) with a
                            // rotated point at (3,0) and min 5 becomes (5,0) before it is rotated
                            // back by -angle.
                            mTempPointF.x = fixedPointF.x + min;
                        }
                        else
                        {
                            mTempPointF.x = fixedPointF.x - min;
                        }
                        // 旋转回原来的位置，把B点设置为符合限制的位置
                        DrawUtils.rotatePoint(fixedPointF, mTempPointF, -angle);
                    }
                    // 大于最大尺寸
                    float max = mMaxLengthUnit * mDrawMapImageView.getScale();
                    // The maximum check runs after the minimum clamp, using the same rotate, set
                    // x, and rotate back steps with max.
                    if (DrawUtils.getDisToPoint(fixedPointF, mTempPointF) > max)
                    {
                        double angle = Math.PI - DrawUtils.getPIRotate(fixedPointF, mTempPointF);
                        DrawUtils.rotatePoint(fixedPointF, mTempPointF, angle);
                        if (mTempPointF.x > fixedPointF.x)
                        {
                            mTempPointF.x = fixedPointF.x + max;
                        }
                        else
                        {
                            mTempPointF.x = fixedPointF.x - max;
                        }
                        DrawUtils.rotatePoint(fixedPointF, mTempPointF, -angle);
                    }

                    // Only the second pixel point receives the clamped position.
                    mDesList.get(1).set(mTempPointF);
                }
                break;
        }
        // Runs for every status; statuses the switch does not handle leave the points exactly as
        // converted from the map.
        updateIconPinDraw(mDesList.get(0), mDesList.get(1), mDesList.get(0));

    }

    @Override
    public void setCustomerAble(boolean customer)
    {
        // The flag is only stored here.
        isCustomer = customer;
    }

    @Override
    protected void updatePointF()
    {
        if (mDrawMapImageView != null)
        {
            // 经纬点
            mDrawMapImageView.viewToSourceCoordWithRotate(mDesList.get(0), mTempList.get(0));
            // mTempList receives the source coordinates that isEqualRect later compares against.
            mDrawMapImageView.viewToSourceCoordWithRotate(mDesList.get(1), mTempList.get(1));
        }
    }

    public static class Builder
    {
        /**
         * Must be set before builder() is called, because the constructor reads this view's map
         * data.
         */
        private DrawMapImageView drawMapImageView = null;
        private int editRectColor = Color.WHITE;
        private int lineColor = Color.RED;
        private float editRectWidth = 2f;
        private float lineWidth = 2f;
        private int closeIconResId = R.drawable.img_dangercolor_cancel;
        private int zoomIconResId = R.drawable.img_dangercolor_zoom;

        public Builder()
        {
        }

        /**
         * Each call creates a new view from the builder's current settings.
         */
        public EditLinePinView builder(Resources resources, PointF srcStartPointF, PointF srcEndPointF)
        {
            return new EditLinePinView(this, resources, srcStartPointF, srcEndPointF);
        }

        public Builder setCloseIconRes(@DrawableRes int resId)
        {
            this.closeIconResId = resId;
            return this;
        }

        public Builder setDrawMapImageView(DrawMapImageView drawMapImageView)
        {
            this.drawMapImageView = drawMapImageView;
            return this;
        }

        public Builder setEditRectColor(int editRectColor)
        {
            this.editRectColor = editRectColor;
            return this;
        }

        public Builder setEditRectWidth(float editRectWidth)
        {
            this.editRectWidth = editRectWidth;
            return this;
        }

        public Builder setLineColor(int lineColor)
        {
            this.lineColor = lineColor;
            return this;
        }

        public Builder setLineWidth(float lineWidth)
        {
            this.lineWidth = lineWidth;
            return this;
        }

        public Builder setZoomIconRes(@DrawableRes int resId)
        {
            this.zoomIconResId = resId;
            return this;
        }
    }

}
