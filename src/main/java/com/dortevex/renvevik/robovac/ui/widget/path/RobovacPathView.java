/*
 * A zoomable map view that draws cleaning zones, forbidden mop zones, forbidden clean zones, a
 * charging dock icon and a robot icon on top of the map image handled by BaseScaleImageView.
 * Positions and zone rectangles arrive in source-image coordinates and are converted to view
 * pixels on every draw. The update methods replace the zone lists and invalidate the view, and
 * onDraw paints the layers in a fixed order. The static helpers configure zoom limits, load a
 * placeholder image, or swap in a new map while keeping the user's zoom. Paint, drawPoint and
 * matrix are shared scratch objects that every draw step overwrites.
 */
package com.dortevex.renvevik.robovac.ui.widget.path;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;

import java.util.LinkedList;
import java.util.List;

/**
 * 绘制路径的控件，包括1个机器人，1个充电座，还有扫地区域
 */
public class RobovacPathView extends BaseScaleImageView {
    /**
     * Same hue as the clean zones; the pulse's transparency comes from pulseAlpha, not from this
     * color.
     */
    private static final int PULSE_COLOR = Color.parseColor("#00B6E6");
    private PaintFlagsDrawFilter drawFilter; // 绘制滤镜
    // 扫地清扫区域开始
    protected static final int CLEAN_ZONE_COLOR  = Color.parseColor("#00B6E6");
    protected        final int zoneEditWidth;
    /**
     * Read once in the constructor and truncated to whole pixels; used as the stroke for zone
     * outlines and for degenerate zones drawn as points or lines.
     */
    protected        final int zoneStrokeWidth;
    /**
     * Filled only with copies made in updateCleanZones; the getter hands out this live list, so
     * changes made through it show on the next draw.
     */
    protected List<ZoneModel> cleanZones = new LinkedList<>();
    // 扫地清扫区域结束

    // 扫地禁区开始
    protected static final int             FORBID_MOP_COLOR   = Color.parseColor("#FFEF09");
    protected static final int             FORBID_CLEAN_COLOR = Color.parseColor("#FC353F");
    protected              List<ZoneModel> forbidMopZones     = new LinkedList<>();
    protected              List<ZoneModel> forbidCleanZones   = new LinkedList<>();
    // 扫地禁区结束

    // 机器人开始
    private PosWithDegreesData robovacPos; // 机器人位置和朝向
    private Bitmap             robovacBitmap; // 机器人位图
    private final RectF pulseRect = new RectF(); // 机器人位置水波纹矩形
    /**
     * Animated from 35 down to 0 and used both as the pulse's alpha and, in computePulseRect, to
     * size the ring.
     */
    private int pulseAlpha = 35; // 水波纹透明度
    /**
     * Created lazily by startPulse and kept afterwards so stopPulse and later starts reuse the
     * same instance.
     */
    private ValueAnimator pulseAnimator = null; // 水波纹动画
    // 机器人结束

    // 充电座开始
    protected PosWithDegreesData chargeHandlePos; // 充电座位置和朝向
    protected Bitmap             chargeHandleBitmap; // 充电座位图
    // 充电座结束

    protected final Paint      paint     = new Paint(); // 画笔
    /**
     * Scratch point overwritten by alignBitmapCenter and toScreenRect, so each draw step must read
     * it right after filling it.
     */
    protected final PointF     drawPoint = new PointF(); // 绘制点
    private         Matrix     matrix    = new Matrix(); // 矩阵，转动中心点

    public RobovacPathView(Context context, AttributeSet attr) {
        super(context, attr);
        // 获取画笔宽度
        this.zoneEditWidth = (int) context.getResources().getDimension(R.dimen.robovac_zone_edit_width);
        this.zoneStrokeWidth = (int) context.getResources().getDimension(R.dimen.robovac_zone_stroke_width);
        // initIcons uses getResources on this view, so it runs only after the super constructor.
        initIcons();
    }
    /**
     * The dock is only translated, never rotated; its degrees field is ignored here.
     */
    protected void drawChargeHandle(Canvas canvas) {
        if (chargeHandleBitmap != null && chargeHandlePos != null) {
            alignBitmapCenter(chargeHandlePos.pos, drawPoint, chargeHandleBitmap);
            matrix.reset();
            matrix.postTranslate(drawPoint.x, drawPoint.y);
            canvas.drawBitmap(chargeHandleBitmap, matrix, paint);
        }
    }

    /**
     * The pulse is drawn first so the robot icon covers its middle.
     */
    private void drawRobovac(Canvas canvas) {
        if (robovacBitmap != null && robovacPos != null) {
            alignBitmapCenter(robovacPos.pos, drawPoint, robovacBitmap);
            int width = robovacBitmap.getWidth();
            int height = robovacBitmap.getHeight();

            // 水波纹
            if (pulseAnimator != null && pulseAnimator.isRunning()) {
                paint.setColor(PULSE_COLOR);
                paint.setAlpha(pulseAlpha);
                paint.setStyle(Paint.Style.FILL);
                computePulseRect(pulseRect, drawPoint.x, drawPoint.y, width, height);
                canvas.drawOval(pulseRect, paint);
                // The paint is shared, so alpha is restored to opaque before the icon is drawn
                // with it.
                paint.setAlpha(255);
            }

            int transX = width / 2;
            int transY = height / 2;
            matrix.reset();
            // Rotating about the bitmap's own centre before translating makes the icon turn in
            // place. Positive degrees turn clockwise on screen because the view's y axis points
            // down.
            matrix.postRotate(robovacPos.degrees, transX, transY);
            matrix.postTranslate(drawPoint.x, drawPoint.y);
            canvas.drawBitmap(robovacBitmap, matrix, paint);
        }
    }

    /**
     * Converts a source point to view pixels, then shifts by half the bitmap size so the bitmap's
     * centre lands on the point. Example: a 40x40 icon at view point (200,300) gets a top-left of
     * (180,280).
     */
    private void alignBitmapCenter(PointF dataPoint, PointF point, Bitmap bitmap) {
        sourceToViewCoord(dataPoint, point);

        point.x -= bitmap.getWidth() / 2.0f;
        point.y -= bitmap.getHeight() / 2.0f;
    }

    private void computePulseRect(RectF pulseRect, float x, float y, int width, int height) {
        // Maps pulseAlpha 35..0 to an extra scale of 0..0.5. Example: alpha 14 gives 14/35 = 0.4,
        // then 0.5*(1-0.4) = 0.3. For a 40px icon the ring starts 6px left of the icon and is 52px
        // wide, staying centred while it grows and fades.
        float zoomTimes = (float) pulseAlpha / 35 * 1f;
        zoomTimes = 0.5f * (1 - zoomTimes);
        // (1 + zoomTimes - 1) reduces to zoomTimes, so half the extra size goes on each side of
        // the icon's top-left corner.
        float left = x - width * (1 + zoomTimes - 1) / 2.0f;
        float top = y - height * (1 + zoomTimes - 1) / 2.0f;
        pulseRect.set(left, top, left + width * (1 + zoomTimes), top + height * (1 + zoomTimes));
    }

    /**
     * A zone that collapses on screen is still drawn: as a dot if both sizes are zero or less, as
     * a vertical or horizontal line if only one is. Otherwise it is drawn as a translucent fill
     * with an opaque outline. Inverted rectangles, where right is left of left, also fall into the
     * line cases.
     */
    private void drawZoneRect(Canvas canvas, RectF rect, int color) {
        RectF rectF = toScreenRect(rect);
        paint.setColor(color);
        paint.setStrokeWidth(zoneStrokeWidth);
        if (rectF.width() <= 0 && rectF.height() <= 0) {
            paint.setAlpha(255);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPoint(rectF.left, rectF.top, paint);
        } else if (rectF.width() <= 0) {
            paint.setAlpha(255);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawLine(rectF.left, rectF.top, rectF.left,
                    rectF.bottom, paint);
        } else if (rectF.height() <= 0) {
            paint.setAlpha(255);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawLine(rectF.left, rectF.top, rectF.right,
                    rectF.top, paint);
        } else {

            // 76 of 255 gives roughly a 30 percent opaque fill, so the map stays visible
            // underneath.
            paint.setAlpha(76);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(rectF, paint);
            paint.setAlpha(255);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(rectF, paint);
        }
    }

    /**
     * Calls before any startPulse are ignored. The animator is cancelled, not released, so a later
     * startPulse restarts it.
     */
    public void stopPulse() {
        if (pulseAnimator == null) {
            return;
        }
        pulseAnimator.cancel();
    }

    protected void initIcons() {
        // Sets both anti-aliasing and bitmap filtering on every canvas draw in onDraw, and clears
        // no flags.
        drawFilter = new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        int iconSize = getResources().getDimensionPixelSize(R.dimen.robovac_icon_size);
        int waveSize = getResources().getDimensionPixelSize(R.dimen.charge_handle_icon_size);
        chargeHandleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.common_icon_recharge);
        chargeHandleBitmap = Bitmap.createScaledBitmap(chargeHandleBitmap, waveSize, waveSize, true);
        robovacBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.common_icon_robovac);
        robovacBitmap = Bitmap.createScaledBitmap(robovacBitmap, iconSize, iconSize, true);

        // Replaces the bitmaps decoded above with the idle icons, scaled to the same sizes.
        setRobovacAndChargeHandleIcon(false);
    }

    /**
     * Stores the given objects by reference; a null argument hides that icon. The dock comes first
     * in the argument order.
     */
    public void setRobovacPos2(PosWithDegreesData chargeHandleData, PosWithDegreesData robovacData) {
        LogUtil.debug(this, "setRobovacPos() chargeHandleData = " + chargeHandleData + ", robovacData = " + robovacData);

        robovacPos = robovacData;
        chargeHandlePos = chargeHandleData;
        invalidate();
    }
    /**
     * 开始水波纹
     */
    public void startPulse() {
        if (pulseAnimator == null) {
            // Counts 35 to 0 every 1.5 seconds and repeats until cancelled.
            pulseAnimator = ValueAnimator.ofInt(35, 0);
            pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
            pulseAnimator.setDuration(1500);
            pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Updates are skipped while no robot icon exists, since there would be nothing
                    // to draw the ring around.
                    if (robovacBitmap != null) {
                        pulseAlpha = (Integer) animation.getAnimatedValue();
                        invalidate();
                    }
                }
            });
        }

        // Starting a running animator would jump it back to 35, so a repeated call leaves it
        // alone.
        if (!pulseAnimator.isRunning()) pulseAnimator.start();
    }

    public List<ZoneModel> getCleanZoneList() {
        return cleanZones;
    }

    public List<ZoneModel> getForbidCleanList() {
        return forbidCleanZones;
    }

    public List<ZoneModel> getForbidMopList() {
        return forbidMopZones;
    }

    /**
     * Returns a new rectangle each time. Both corners pass through drawPoint and are truncated
     * toward zero to whole pixels.
     */
    protected RectF toScreenRect(RectF dataRect) {
        RectF viewRect = new RectF();
        sourceXYToViewCoord(dataRect.left, dataRect.top, drawPoint);
        viewRect.left = (int) drawPoint.x;
        viewRect.top = (int) drawPoint.y;

        sourceXYToViewCoord(dataRect.right, dataRect.bottom, drawPoint);
        viewRect.right = (int) drawPoint.x;
        viewRect.bottom = (int) drawPoint.y;
        return viewRect;
    }

    /**
     * Both lists are cleared first, so null means no zones. Each zone is rebuilt from its Gson
     * JSON form, so the view keeps its own objects and later edits by the caller do not change
     * what is drawn.
     */
    public void updateForbidZones(List<ZoneModel> forbidMopList, List<ZoneModel> forbidCleanList) {

        forbidMopZones.clear();
        if (forbidMopList != null) {
            Gson gson = new Gson();
            for (ZoneModel zoneModel : forbidMopList) {
                LogUtil.debug(this, "updateForbidList() ForbidMop zoneModel = " + zoneModel);
                ZoneModel parseZone = gson.fromJson(gson.toJson(zoneModel), ZoneModel.class);
                forbidMopZones.add(parseZone);
            }
        }

        forbidCleanZones.clear();
        if (forbidCleanList != null) {
            Gson gson = new Gson();
            for (ZoneModel zoneModel : forbidCleanList) {
                LogUtil.debug(this, "mForbidCleanRectList() ForbidClean zoneModel = " + zoneModel.getRect());
                ZoneModel parseZone = gson.fromJson(gson.toJson(zoneModel), ZoneModel.class);
                forbidCleanZones.add(parseZone);
            }
        }

        invalidate();
    }

    /**
     * Spot zones are skipped, so only rectangular zones appear on screen.
     */
    private void drawZones(List<ZoneModel> zoneModels, Canvas canvas, int color) {
        for (ZoneModel zoneModel : zoneModels) {
            if (!zoneModel.isSpot()) {
                drawZoneRect(canvas, zoneModel.getRect(), color);
            }
        }
    }

    /**
     * Follows the same clear-then-copy rule as updateForbidZones; null leaves the list empty.
     */
    public void updateCleanZones(List<ZoneModel> zoneModels) {
        cleanZones.clear();
        if (zoneModels != null) {
            Gson gson = new Gson();
            for (ZoneModel zoneModel : zoneModels) {
                LogUtil.debug(this, "updateZoneList() zoneModel = " + zoneModel);

                ZoneModel parseZone = gson.fromJson(gson.toJson(zoneModel), ZoneModel.class);
                cleanZones.add(parseZone);
            }
        }

        invalidate();
    }

    public static void setMapBitmap2(RobovacPathView pathView, Bitmap bitmap, PosWithDegreesData chargeHandlePos, PosWithDegreesData robovacPos) {
        if (pathView == null || bitmap == null) {
            return;
        }

        LogUtil.debugClass(RobovacPathView.class,
                "setMapBitmap() center = " + pathView.getCenter() + ", lastScale = " + pathView.getScale() + ", isLoadMap = " + pathView.isLoadMap()
        );

        // Scale, centre and source size are read before setImage, which may change them.
        float lastScale = pathView.getScale();
        PointF lastCenter = pathView.getCenter();
        int lastWidth = pathView.getSWidth();
        int lastHeight = pathView.getSHeight();

        pathView.setImage(ImageSource.bitmap(bitmap));
        pathView.setRobovacPos2(chargeHandlePos, robovacPos);

        // The view falls back to scale 1 and the image centre when there is no centre, when the
        // scale is within 0.1 of zero, or when no map has been loaded yet.
        if (lastCenter == null || !(Math.abs(lastScale - 0) > 0.1f) || !pathView.isLoadMap()) { // 地图未加载
            LogUtil.debugClass(RobovacPathView.class,
                    "setMapBitmap() view.getSWidth() = " + pathView.getSWidth() + ", view.getSHeight() = " + pathView.getSHeight()
            );
            pathView.setScaleAndCenter(1.0f, new PointF(pathView.getSWidth() / 2.0f, pathView.getSHeight() / 2.0f));
            return;
        }

        int newWidth = pathView.getSWidth();
        int newHeight = pathView.getSHeight();
        // Keeps the same relative spot when the map resizes. Example: centre (100,50) on a 200x100
        // map becomes (200,100) on a 400x200 map.
        lastCenter.x = lastCenter.x * newWidth / lastWidth;
        lastCenter.y = lastCenter.y * newHeight / lastHeight;

        LogUtil.debugClass(RobovacPathView.class,
                "setMapBitmap() lastCenter = " + lastCenter + ", newWidth = " + newWidth + ", newHeight = " + newHeight
                        + ", lastWidth = " + lastWidth + ", lastHeight = " + lastHeight
        );

        pathView.setScaleAndCenter(lastScale, lastCenter);
    }

    /**
     * Resets the view to an empty 10x10 map, puts the robot at its centre facing 0 degrees with no
     * dock, and clears every zone list.
     */
    public static void initMapBitmap2(RobovacPathView pathView) {
        if (pathView == null) {
            return;
        }

        LogUtil.debugClass(RobovacPathView.class,
                "initMapBitmap() enter center = " + pathView.getCenter() + ", lastScale = " + pathView.getScale()
        );

        initMapView(pathView);

        // 必须设置图片，因为机器人的位置等的显示需要图片的一些参数
        pathView.setImage(ImageSource.bitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_4444)));

        PointF defaultCenter = new PointF(pathView.getSWidth() / 2.0f, pathView.getSHeight() / 2.0f);
        // 将机器人放到中间
        pathView.setRobovacPos2(null, new PosWithDegreesData(defaultCenter, 0));
        pathView.setScaleAndCenter(1.0f, defaultCenter);
        pathView.updateCleanZones(null);
        pathView.updateForbidZones(null, null);

        LogUtil.debugClass(RobovacPathView.class,
                "initMapBitmap() exit center = " + pathView.getCenter() + ", lastScale = " + pathView.getScale()
        );
    }

    public static void initMapView(RobovacPathView pathView) {
        if (pathView == null) {
            return;
        }
        LogUtil.debugClass(RobovacPathView.class,
                "initMapViewWithOutBitmap()"
        );
        pathView.setZoomEnabled(true);
        // Zoom runs from 0.5x to 3x, and a double tap zooms to 3x.
        pathView.setMinimumScaleType(3);
        pathView.setDoubleTapZoomScale(3.0f);
        pathView.setDoubleTapZoomStyle(2);
        pathView.setMinScale(0.5f); // 允许缩小
        pathView.setMaxScale(3.0f); // 最大放大倍数
        pathView.setPanLimit(3);
    }

    /**
     * Picks the charging or idle drawables and scales the robot and dock icons to their square
     * dimension sizes. It does not invalidate the view, so the new icons appear on the next draw.
     */
    public void setRobovacAndChargeHandleIcon(boolean isCharging) {
        int iconSize = getResources().getDimensionPixelSize(R.dimen.robovac_icon_size);
        int waveSize = getResources().getDimensionPixelSize(R.dimen.charge_handle_icon_size);

        chargeHandleBitmap = BitmapFactory.decodeResource(getResources(), isCharging ? R.drawable.map_icon_charging : R.drawable.common_icon_recharge);
        chargeHandleBitmap = Bitmap.createScaledBitmap(chargeHandleBitmap, waveSize, waveSize, true);
        robovacBitmap = BitmapFactory.decodeResource(getResources(), isCharging ? R.drawable.map_icon_robovac : R.drawable.common_icon_robovac);
        robovacBitmap = Bitmap.createScaledBitmap(robovacBitmap, iconSize, iconSize, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Source-to-view conversion needs a loaded image, so nothing is overlaid until the base
        // view is ready.
        if (!isReady()) return;

        paint.setAntiAlias(true); // 抗锯齿
        canvas.setDrawFilter(drawFilter);

        // Later layers paint over earlier ones: clean zones, forbidden mop zones, forbidden clean
        // zones, then the dock and finally the robot on top.
        drawZones(cleanZones, canvas, CLEAN_ZONE_COLOR);
        drawZones(forbidMopZones, canvas, FORBID_MOP_COLOR);
        drawZones(forbidCleanZones, canvas, FORBID_CLEAN_COLOR);

        drawChargeHandle(canvas);
        drawRobovac(canvas);
    }

    /**
     * A point in source-image coordinates with a heading in degrees; the point object is kept as
     * given, not copied.
     */
    public static class PosWithDegreesData {
        PointF pos;
        float degrees;

        public PosWithDegreesData(PointF pos, float degrees) {
            this.pos = pos;
            this.degrees = degrees;
        }
    }

    @Override
    public void reset() {
        // Clears every zone list and marks the map as not loaded, so the next setMapBitmap2
        // recentres at scale 1 instead of keeping the old zoom.
        super.reset();
        cleanZones.clear();
        forbidMopZones.clear();
        forbidCleanZones.clear();
        setLoadMap(false);
    }
}
