/*
 * Draws a layered color wheel that the user spins to choose a hue and lifts to move between shade
 * rings, and reports the color under the top indicator. Seven color tables become twelve ColorRing
 * nodes linked in a loop; currentRing is the outermost drawn ring, and each lift step of ringWidth
 * moves it one node along next or prev. onSizeChanged derives ring width, mask and indicator
 * geometry from the view size, then reapplies any color requested earlier. onDraw paints the rings
 * through a circular mask and then the indicator, which also refreshes currentColor; when a lift
 * ends, the offset animates to the nearest whole ring.
 */
package com.dortevex.renvevik.bulb.ui.widget.rollingview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;

public class PaletteView extends RollingBlockView {
    private static final int DEFAULT_LIFT_OFFSET = SizeUtils.dp2px(30); // 默认颜色盘可抬起高度
    private static final float DEFAULT_STROKE_WIDTH = SizeUtils.dp2px(3); // 默认颜色选中点边框宽度
    /**
     * Gap kept between the indicator's outer radius and its black stroke and color fill circles.
     */
    private static final int RING_GAP = SizeUtils.dp2px(2);
    /**
     * Top margin of the picker drawable's bounds.
     */
    private static final int BOUNDS_MARGIN = SizeUtils.dp2px(2);
    /**
     * Inset of the ring bounds and of the mask disc from the view edges.
     */
    private static final int PADDING = SizeUtils.dp2px(8);

    /**
     * Seven tables of 24 color ints, one per ring level; entry j fills block j of its ring, so
     * each length must equal blockCount, which initHelper takes from COLORS_LEVEL_1.
     */
    private static final int[] COLORS_LEVEL_7 = {-49151, -38400, -92670, -16640, -5632, -5636350, -9765120, -16711936, -16711808,
            -16711745, -16384001, -16717057, -16471297, -16744194, -16695041, -16383489, -12582401, -8387841, -4259585,
            -65281, -65345, -65409, -65471, -65280};
    private static final int[] COLORS_LEVEL_6 = {-43232, -33761, -89311, -14561, -4833, -4980959, -8585441, -14680289, -14680177,
            -14680121, -14417921, -14684673, -14437121, -14708738, -14657537, -14409473, -11067137, -7396865, -3727361,
            -57345, -57401, -57457, -57512, -57313};
    private static final int[] COLORS_LEVEL_5 = {-37314, -29123, -86209, -12739, -4291, -4260033, -7405763, -12714179, -12714082,
            -12714034, -12451841, -12718081, -12534017, -12738818, -12685569, -12435713, -9552129, -6406145, -3260929,
            -49665, -49714, -49762, -49810, -49603};
    private static final int[] COLORS_LEVEL_4 = {-31395, -24484, -82851, -10660, -3492, -3604643, -6226084, -10682532, -10682450,
            -10682410, -10485761, -10685697, -10499585, -10703106, -10648065, -10461697, -8036865, -5349889, -2728705,
            -41729, -41770, -41811, -41850, -41636};
    private static final int[] COLORS_LEVEL_3 = {-25733, -20102, -79749, -8582, -2950, -2949253, -5111942, -8716422, -8716355,
            -8716322, -8519681, -8719105, -8596481, -8733186, -8676353, -8553473, -6587393, -4359169, -2196737, -34049,
            -34082, -34116, -34148, -33926};
    private static final int[] COLORS_LEVEL_2 = {-19559, -15463, -10854, -6759, -2151, -2228326, -3932263, -6684775, -6684724,
            -6684699, -6553601, -6686721, -6562305, -6697729, -6704129, -6579713, -5006849, -3368193, -1730049, -26113,
            -26139, -26164, -26189, -26215};
    private static final int[] COLORS_LEVEL_1 = {-13640, -10568, -7495, -4680, -1608, -1572935, -2687048, -4653128, -4653092,
            -4653075, -4587521, -4654593, -4593665, -4662017, -4666625, -4540161, -3491585, -2311681, -1197825, -18177,
            -18195, -18213, -18230, -18248};

    private float angleWidth; // 每个分区的角度
    private int blockCount; // 分区个数
    private int ringWidth; // 回环宽度
    private int liftOffset; // 颜色选择面板抬升高度
    /**
     * External listener; it receives each lift callback after this view has updated its own ring
     * state.
     */
    private OnLiftChangeListener liftChangeListener;
    private OnLiftChangeListener liftListener = new OnLiftChangeListener() { // 用于接收来自liftingHelper的回调
        @Override
        public void onLiftStart(View view) {
            if (liftChangeListener != null) liftChangeListener.onLiftStart(view);
        }

        @Override
        public void onOffsetChanged(View view, int currentOffset, int previousOffset) {
            // Skipped until onSizeChanged has created the rectangles and ringWidth; before that
            // ringWidth is zero and the int modulo below would throw.
            if (ringRect != null) {
                // 按偏移量扩展色环绘制区域
                float deltaOffset = currentOffset % ringWidth;
                if (deltaOffset < 0) deltaOffset += ringWidth;
                ringRect.set(ringBounds.left - deltaOffset, ringBounds.top - deltaOffset, ringBounds.right + deltaOffset, ringBounds.bottom + deltaOffset);

                // 判断上升、下降事件，调整currentRing
                double currentLayerIndex = Math.floor(currentOffset * 1.0f / ringWidth);
                double lastLayerIndex = Math.floor(previousOffset * 1.0f / ringWidth);
                if (currentLayerIndex > lastLayerIndex) {
                    currentRing = currentRing.next;
                } else if (lastLayerIndex > currentLayerIndex) {
                    currentRing = currentRing.prev;
                }
            }
            if (liftChangeListener != null) liftChangeListener.onOffsetChanged(view, currentOffset, previousOffset);
        }

        @Override
        public void onLiftEnd(View view) { // 让颜色面板吸附到最近的层级
            // Cancelling fires onAnimationEnd, which removes all update listeners; doing this
            // before adding the new listener keeps the new one attached.
            if (liftAnimator != null && liftAnimator.isStarted()) liftAnimator.cancel();
            final int delta = getCurrentLiftingDelta();
            // The offset is rounded to a whole multiple of ringWidth and target is the distance
            // still to travel, e.g. delta 27 with ringWidth 20 snaps to 20, so target is -7.
            final int snapDelta = snapDelta(delta);
            final int target = snapDelta - delta;
            liftAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Progress runs 0..100 linearly, so value goes from 0 to target, rounded by
                    // adding 0.5 before truncating; at 100 the offset equals the snapped delta.
                    int value = (int) ((Integer) animation.getAnimatedValue() / 100.0f * target + 0.5f);
                    setCurrentLiftingDelta(delta + value);
                }
            });
            if (liftAnimator != null && !liftAnimator.isStarted()) liftAnimator.start();
        }
    };

    private int innerRadius; // 颜色选择点圆形半径
    private float centerCircleRadius; // 遮罩圆半径
    private float pivotX, pivotY; // 旋转中心点
    private Drawable colorPickerDrawable; // 色环最上面颜色选择点
    private Paint strokePaint; // 色环最上面颜色选择点画笔

    /**
     * Recreated at each size change to the view's size; drawRings composites it onto the ring
     * layer.
     */
    private Bitmap maskBitmap; // 遮罩bitmap
    private Canvas maskCanvas; // 遮罩canvas
    private Xfermode dstInMode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN), dstOutMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT); // 遮罩用的两种Xfermode
    private Paint fillPaint, maskPaint; // 色环画笔、遮罩画笔
    private RectF ringRect, ringBounds, arcRect, canvasBounds; // 色环/canvas矩形
    private ColorRing topRing, currentRing; // 最外圈层级色环和当前色环
    private int currentColor, targetColor; // 当前选中颜色和外部设置的目标颜色
    private ValueAnimator liftAnimator; // 用于颜色选择面板抬升、下降的动画属性
    /**
     * Shared by every snap run: cancelled stops onLiftEnd for a run interrupted by a newer snap,
     * and each end clears the run's update listener so the next run adds only its own.
     */
    private Animator.AnimatorListener liftAnimatorListener = new Animator.AnimatorListener() {
        private boolean cancelled;

        @Override
        public void onAnimationStart(Animator animation) {
            cancelled = false;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            liftAnimator.removeAllUpdateListeners();
            if (cancelled) {
                cancelled = false;
                return;
            }
            if (liftChangeListener != null) liftChangeListener.onLiftEnd(PaletteView.this);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            cancelled = true;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    /**
     * Superclass constructors run first, so the rotation and lifting helpers exist before this
     * class registers its lift listener and builds its rings.
     */
    public PaletteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initHelper(context, attrs);
    }

    /**
     * Private, so it does not override the superclasses' private initHelper methods; each
     * constructor runs its own.
     */
    private void initHelper(Context context, AttributeSet attrs) {
        // Index 0 is the first attribute of the PaletteView styleable; if it is absent,
        // DEFAULT_LIFT_OFFSET is used.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PaletteView);
        liftOffset = a.getDimensionPixelOffset(0, DEFAULT_LIFT_OFFSET);
        a.recycle();

        // Goes to the superclass directly because this class's own setOnLiftChangeListener only
        // stores the external listener; liftListener is the one the lifting helper calls.
        super.setOnLiftChangeListener(liftListener);

        // setBlockCount must run before blockCount and angleWidth are read, and buildColorRings
        // must run before topRing is used for currentColor. 24 blocks give 15 degrees each.
        setBlockCount(COLORS_LEVEL_1.length);
        blockCount = getBlockCount();
        angleWidth = getAngleWidthPercentBlock();
        buildColorRings();

        currentColor = currentRing.colors[0]; // 默认为当前色环的第一个颜色值

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        // With the stroke width set to ringWidth in onSizeChanged, each drawArc paints a band of
        // that thickness.
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        maskPaint = new Paint();
        maskPaint.setAntiAlias(false);
        maskPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(DEFAULT_STROKE_WIDTH);
        colorPickerDrawable = ContextCompat.getDrawable(context, R.drawable.bulb_img_color_picker);

        // A 0..100 progress animator; onLiftEnd scales its value by the snap distance, so the snap
        // lasts 100 ms whatever the distance.
        liftAnimator = ValueAnimator.ofInt(0, 100);
        liftAnimator.setInterpolator(new LinearInterpolator());
        liftAnimator.addListener(liftAnimatorListener);
        liftAnimator.setDuration(100);
    }

    /**
     * Draws the picker image, then a black stroke circle and an inner circle filled with the
     * selected color, both centered at (centerX, innerRadius), over the block at the top of the
     * wheel.
     */
    private void drawIndicator(Canvas canvas) {
        colorPickerDrawable.draw(canvas); // 外观的小图片

        strokePaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DEFAULT_STROKE_WIDTH);
        // The stroke is centered half its width inside innerRadius - RING_GAP, so its outer edge
        // lies at that radius; the fill circle below ends at the stroke's inner edge.
        canvas.drawCircle(
                getCenterX(), innerRadius,
                innerRadius - DEFAULT_STROKE_WIDTH / 2 - RING_GAP,
                strokePaint);

        // 计算当前颜色设置给画笔
        float angle = getCurrentAngle();
        // currentColor is only refreshed here, during drawing. getCurrentColor therefore sees the
        // color from the last drawn frame.
        currentColor = getColorAt(angle, angleWidth, blockCount); // 用于计算并得到当前颜色值

        // 绘制当前颜色
        strokePaint.setColor(currentColor);
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint.setStrokeWidth(0);
        canvas.drawCircle(getCenterX(), innerRadius, innerRadius - RING_GAP - DEFAULT_STROKE_WIDTH, strokePaint);
    }

    /**
     * Paints six ring bands into an offscreen layer, starting at currentRing and stepping along
     * next, each inset one ring width from the last; it then keeps only the disc of radius
     * centerCircleRadius and erases a center hole.
     */
    private void drawRings(Canvas canvas) {
        // 绘制颜色图层/色环 + DST_IN
        int sc = canvas.saveLayer(canvasBounds, fillPaint, Canvas.ALL_SAVE_FLAG);
        arcRect.set(ringRect);
        // -90 is 12 o'clock in Canvas angles; subtracting half a block centers block 0 under the
        // indicator at angle 0, e.g. angleWidth 15 gives -97.5.
        float startAngle = -90.0f - angleWidth / 2 + getCurrentAngle(); // 考虑中间选中点偏移
        ColorRing ring = currentRing;
        for (int idx = 0; idx < 6; idx++) { // 绘制6层色环，由外向内
            for (int j = 0; j < blockCount; j++) { // 跳过(0, 165)区间内的分区
                // Blocks whose start falls strictly between 0 and 165 degrees, clockwise from 3
                // o'clock through the lower half, are not drawn; negative starts left by % are
                // drawn, counted counterclockwise.
                float curStartAngle = (j * angleWidth + startAngle) % 360;
                if (!(curStartAngle > 0 && curStartAngle < 165)) {
                    fillPaint.setColor(ring.colors[j]);
                    canvas.drawArc(arcRect, curStartAngle, angleWidth, false, fillPaint);
                }
            }
            ring = ring.next;
            // Moving inward by exactly one band width makes the next ring's band sit against the
            // previous one.
            arcRect.inset(ringWidth, ringWidth);
        }

        // 用遮罩圆 + DST_IN 裁出圆形，再用 DST_OUT 挖空中心
        maskPaint.setColor(Color.WHITE);
        // The white disc drawn on maskCanvas, composited with DST_IN, keeps layer pixels only
        // where the mask is opaque, clipping the bands to a circle of radius half the width minus
        // PADDING.
        maskCanvas.drawCircle(pivotX, pivotY, centerCircleRadius, maskPaint);
        maskPaint.setXfermode(dstInMode);
        canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
        maskPaint.setXfermode(dstOutMode);
        // DST_OUT erases everything within liftOffset plus two ring widths of the pivot.
        canvas.drawCircle(pivotX, pivotY, liftOffset + ringWidth * 2, maskPaint);

        // Reset so the next frame's white disc on maskCanvas is drawn plainly instead of with
        // DST_OUT.
        maskPaint.setXfermode(null);
        // Restoring composites the masked layer onto the view's canvas.
        canvas.restoreToCount(sc);
    }

    /**
     * The wheel is turned by startAngle, so the top shows 360 - startAngle; adding half a block
     * rounds to the nearest block. With angle 30 and angleWidth 15: 330 + 7.5 = 337.5, / 15 =
     * 22.5, index 22. The color comes from currentRing, so it depends on the lift level.
     */
    private int getColorAt(float startAngle, float angleWidth, int count) {
        // 颜色选择点选择到当前颜色
        float selectedAngle = 360.0f - startAngle;
        // 7.5 equals half of angleWidth only while there are 24 blocks (360 / 24 = 15).
        selectedAngle += 7.5f; // 偏移半个分区角度
        int round = (int) (selectedAngle / angleWidth) % count; // 选中第xx个color
        return currentRing.colors[round];
    }

    /**
     * Rounds delta to the nearest multiple of ringWidth, halfway cases away from zero. Int
     * division truncates toward zero, so negatives take their own branch: with ringWidth 20, 27
     * gives 20, 30 gives 40, -9 gives 0, -13 gives -20.
     */
    private int snapDelta(int delta) {
        int snapDelta;
        int halfHeight = ringWidth; // 按ringWidth的一半四舍五入到整层
        int quotient = delta / halfHeight;
        int remainder = delta % halfHeight;

        if (delta >= 0) {
            if (remainder < halfHeight / 2)
                snapDelta = quotient * halfHeight;
            else
                snapDelta = (quotient + 1) * halfHeight;
        } else {
            if (remainder > -halfHeight / 2)
                snapDelta = quotient * halfHeight;
            else
                snapDelta = (quotient - 1) * halfHeight;
        }
        return snapDelta;
    }


    /**
     * Builds a loop of twelve nodes: along next, levels run 7 down to 1 and then back up through
     * copies of 2 to 6 to ring7, so lifting one way lightens then darkens and the other way
     * reverses it. Copies share colors and level with their originals, so color lookups cannot
     * tell them apart.
     */
    private void buildColorRings() {
        ColorRing ring1 = new ColorRing(COLORS_LEVEL_1, 1);
        ColorRing ring2 = new ColorRing(COLORS_LEVEL_2, 2);
        ColorRing ring3 = new ColorRing(COLORS_LEVEL_3, 3);
        ColorRing ring4 = new ColorRing(COLORS_LEVEL_4, 4);
        ColorRing ring5 = new ColorRing(COLORS_LEVEL_5, 5);
        ColorRing ring6 = new ColorRing(COLORS_LEVEL_6, 6);
        ColorRing ring7 = new ColorRing(COLORS_LEVEL_7, 7);
        // Cloned before any link call, so the copies start with null links; the link calls below
        // set them.
        ColorRing ring6Pair = ring6.clone();
        ColorRing ring5Pair = ring5.clone();
        ColorRing ring4Pair = ring4.clone();
        ColorRing ring3Pair = ring3.clone();
        ColorRing ring2Pair = ring2.clone();

        // 组成环形链表：7 -> 6 -> ... -> 1 -> 2' -> ... -> 6' -> 7
        ring7.link(ring6Pair, ring6);
        ring6.link(ring7, ring5);
        ring5.link(ring6, ring4);
        ring4.link(ring5, ring3);
        ring3.link(ring4, ring2);
        ring2.link(ring3, ring1);

        ring1.link(ring2, ring2Pair);
        ring2Pair.link(ring1, ring3Pair);
        ring3Pair.link(ring2Pair, ring4Pair);
        ring4Pair.link(ring3Pair, ring5Pair);
        ring5Pair.link(ring4Pair, ring6Pair);
        ring6Pair.link(ring5Pair, ring7);

        // topRing is where level lookups start; currentRing begins one node below it, at ring6.
        topRing = ring7;
        currentRing = topRing.next;
    }

    public int getCurrentColor() {
        return currentColor;
    }

    /**
     * 返回当前颜色所在的圆环级别（data[0]）和位置（data[1]）
     * 1. 坐标映射：[level, position]
     * 2. 长度为2的数组，找不到时两个值均为-1
     * 3. level有效区间 [1, 7]
     * 4. position有效区间 [0, colors.length)
     */
    protected int[] getCurrentColorPosition() {
        int[] data = {-1, -1};
        int selectNodeIndex = -1;
        boolean found = false;
        // This local shadows the targetColor field: it is the color currently under the indicator,
        // not the one passed to setCurrentColor.
        int targetColor = getColorAt(getCurrentAngle(), angleWidth, blockCount);

        // Walks seven nodes from ring7 along next, whose levels run 7 down to 1, so level always
        // equals ring.level; the copy nodes are never visited and the first ring holding the color
        // wins.
        ColorRing ring = topRing;
        int level = ring.level;
        while (level >= 1) { // 使用level标记而不是!found，可以在循环外使用level值
            for (int i = 0; i < ring.colors.length; i++) {
                if (targetColor == ring.colors[i]) {
                    selectNodeIndex = i;
                    found = true;
                    break;
                }
            }
            if (found) break;
            ring = ring.next;
            level--;
        }
        if (found) {
            LogUtil.info(this, "getCurrentColorPosition, hierarchy:" + level + " colorIndex:" + selectNodeIndex);
            data[0] = level;
            data[1] = selectNodeIndex;
        }

        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rings come first so the indicator is drawn on top; drawIndicator also updates
        // currentColor.
        drawRings(canvas);
        drawIndicator(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        canvasBounds = new RectF(0, 0, w, h);
        // Radius left for the rings after padding and lift room, split into seven ring widths,
        // e.g. h 600, PADDING 24, liftOffset 90: 300 - 24 - 90 + 3 = 189, so ringWidth 27.
        int d = (h >> 1) - PADDING - liftOffset + 3;
        ringWidth = d / 7;// 7个颜色环
        fillPaint.setStrokeWidth(ringWidth);
        // ringWidth / 2 is int division before widening, so 27 gives 13; insetting by half the
        // stroke puts the outer band's outer edge near PADDING.
        float half_rw = ringWidth / 2;
        ringBounds = new RectF(PADDING + half_rw, PADDING + half_rw, w - half_rw - PADDING, h - half_rw - PADDING);
        ringRect = new RectF(ringBounds);
        arcRect = new RectF(ringRect);

        // The mask disc radius is taken from the width only.
        centerCircleRadius = (w >> 1) - PADDING;

        // 计算内圆的半径
        float rawRadius = (ringBounds.right - ringBounds.left) / 2.0f;
        double sin1 = Math.sin(Math.toRadians(getAngleWidthPercentBlock() / 2));
        innerRadius = (int) (rawRadius * sin1 / (sin1 + 1));

        // 初始化pivot
        pivotX = getCenterX();
        pivotY = getCenterY();

        // 初始化color picker的大小，尺寸变化后需重新设置
        int y = BOUNDS_MARGIN;
        colorPickerDrawable.setBounds(getCenterX() - innerRadius, y, getCenterX() + innerRadius, y + 2 * innerRadius);

        // create mask bitmap
        maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        maskCanvas = new Canvas(maskBitmap);

        LogUtil.info(this, "onSizeChanged, targetCoLor:" + targetColor);
        // Reapplies the color last requested through setCurrentColor, now that geometry exists.
        setCurrentColor(targetColor);
    }

    protected int getColorAtPosition(int[] position) {
        if (!isValidPosition(position)) return 0; // 检测level和position位于未初始化状态（-1）

        int level = position[0];
        int idx = position[1];
        // search node
        ColorRing ring = topRing;
        // Steps ring.level - level nodes along next from ring7, e.g. level 4 takes three steps to
        // ring4. Callers must pass a level 1..7 and an index below colors.length; isValidPosition
        // checks only for the -1 markers.
        int offset = ring.level - level;
        while (offset-- > 0) ring = ring.next;

        return ring.colors[idx];
    }

    @Override
    public void setOnLiftChangeListener(OnLiftChangeListener listener) {
        // Stores the external listener only; the lifting helper keeps calling liftListener, which
        // forwards to it.
        this.liftChangeListener = listener;
    }

    protected boolean isValidPosition(int[] position) {
        // A position is valid unless it is null, not two long, or holds the -1 marker that
        // getCurrentColorPosition returns when nothing matches.
        return position != null && position.length == 2 && position[0] != -1 && position[1] != -1;
    }


    /**
     * 设置当前颜色（未初始化、找不到或与当前颜色相同时返回false）
     */
    public boolean setCurrentColor(int color) {
        // Returns true only when the color is found in one of the seven rings reached from
        // topRing; then currentRing and the angle are moved to it.
        boolean found = false;
        int level = -1;
        int colorIndex = -1;
        ColorRing ring;

        if (topRing == null) { // not init yet
            return false;
        }
        // Compares against the color at the current angle and returns before targetColor is
        // updated.
        if (color == getColorAt(getCurrentAngle(), angleWidth, blockCount)) { // 与当前颜色相同
            return false;
        }
        // Stored before the mapping and the search, so onSizeChanged reapplies the caller's value
        // even when it is not found now.
        this.targetColor = color; // for onSizeChange

        // 容错处理：纯色映射到最外层色环中相近的颜色
        switch (color) {
            case 0xffffff00: // 黄色
                color = 0xffffea00;
                break;
            case 0xffff0000: // 红色
                color = 0xffff0100;
                break;
            case 0xff0000ff: // 蓝色
                color = 0xff0601ff;
                break;
            default:
                break;
        }

        // 查找颜色所在的层级和分区
        ring = topRing;
        level = ring.level;
        while (level >= 1) { // 使用level标记而不是!found，可以在循环外使用level值
            for (int i = 0; i < ring.colors.length; i++) {
                if (color == ring.colors[i]) {
                    colorIndex = i;
                    found = true;
                    break;
                }
            }
            if (found) break;
            ring = ring.next;
            level--;
        }

        if (found) {
            LogUtil.info(this, "setCurrentColor, hierarchy:" + level + " colorIndex:" + colorIndex);
            // currentRing becomes one of ring7..ring1, never a copy, so later lifting continues
            // from that node.
            currentRing = ring;
            // Inverse of getColorAt: index 2 of 24 gives 360 - 30 = 330, and getColorAt reads (30
            // + 7.5) / 15 = 2.5, index 2. Index 0 gives 360, which reads as 24 and wraps to 0
            // through % count.
            setCurrentAngle(360 - colorIndex * 360.0f / ring.colors.length);
            return true;
        }

        return false;
    }


    /**
     * One ring of the wheel: a color per block, its level 1..7, and links into the twelve-node
     * loop.
     */
    private static class ColorRing {
        public int[] colors;
        public int level;
        public ColorRing next;
        public ColorRing prev;

        public ColorRing(int[] colors, int level) {
            this.colors = colors;
            this.level = level;
        }

        public void link(ColorRing prev, ColorRing next) {
            this.prev = prev;
            this.next = next;
        }

        // 浅拷贝：共享colors数组和前后链接
        @Override
        public ColorRing clone() {
            ColorRing ring = new ColorRing(colors, level);
            ring.link(prev, next);
            return ring;
        }
    }
}
