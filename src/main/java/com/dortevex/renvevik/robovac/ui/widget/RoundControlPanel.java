/*
 * Draws a square custom view with a round center button inside a ring that carries four arrow
 * buttons, and turns touches on them into calls on one OnControlPanelListener. The constructor
 * reads size and visibility attributes and builds two helpers. CenterBtnManager owns the center
 * icon, its online or offline background and a timed loading spin. OuterRingManager owns the ring
 * background and the four DirectionButton objects. onMeasure fixes the size, onSizeChanged hands
 * both helpers their rectangles, and onDraw asks each helper to paint itself. onTouchEvent
 * hit-tests a DOWN against circles around the view's middle, remembers which area it landed in,
 * and on UP or CANCEL fires the center click or releases the pressed direction.
 */
package com.dortevex.renvevik.robovac.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;

/**
 * 圆形控制面板
 */

public class RoundControlPanel extends View {

    /**
     * 中心区域按钮点击事件监听
     */
    private class CenterBtnClickListener {
        /**
         * Reached only through CenterBtnManager.onClickCenter. The panel's listener field is read
         * at call time, so the event is dropped once onDetachedFromWindow has cleared it.
         */
        public void onClick() {
            LogUtil.d(logTag, "CenterBtnClickListener onClick");
            if (listener != null) {
                listener.onCenterClick();
            }
        }
    }

    /**
     * 底部按钮事件监听
     */
    private class BottomBtnEventListener implements OnOuterPointEventListener {
        /**
         * Each of the four direction adapters maps the start/stop pair of
         * OnOuterPointEventListener onto the matching pair of OnControlPanelListener methods. Each
         * reads the panel's listener at call time, so a null listener just drops the event.
         */
        @Override
        public void onTouchStart() {
            LogUtil.d(logTag, "BottomBtnEventListener onStartTouching");
            if (listener != null) {
                listener.onBottomTouchStart();
            }
        }

        /**
         * Called from DirectionButton.release, which OuterRingManager.onRelease runs on UP or
         * CANCEL for the button found on DOWN.
         */
        @Override
        public void onTouchStop() {
            LogUtil.d(logTag, "BottomBtnEventListener onStopTouching");
            if (listener != null) {
                listener.onBottomTouchStop();
            }
        }
    }

    /**
     * 顶部按钮事件监听
     */
    private class TopBtnEventListener implements OnOuterPointEventListener {
        @Override
        public void onTouchStart() {
            LogUtil.d(logTag, "TopBtnEventListener onStartTouching");
            if (listener != null) {
                listener.onTopTouchStart();
            }
        }

        @Override
        public void onTouchStop() {
            LogUtil.d(logTag, "TopBtnEventListener onStopTouching");
            if (listener != null) {
                listener.onTopTouchStop();
            }
        }
    }

    /**
     * 右边按钮事件监听
     */
    private class RightBtnEventListener implements OnOuterPointEventListener {
        @Override
        public void onTouchStart() {
            LogUtil.d(logTag, "RightBtnEventListener onStartTouching");
            if (listener != null) {
                listener.onRightTouchStart();
            }
        }

        @Override
        public void onTouchStop() {
            LogUtil.d(logTag, "RightBtnEventListener onStopTouching");
            if (listener != null) {
                listener.onRightTouchStop();
            }
        }
    }

    /**
     * 左边按钮事件监听
     */
    private class LeftBtnEventListener implements OnOuterPointEventListener {
        @Override
        public void onTouchStart() {
            LogUtil.d(logTag, "LeftBtnEventListener onStartTouching");
            if (listener != null) {
                listener.onLeftTouchStart();
            }
        }

        @Override
        public void onTouchStop() {
            LogUtil.d(logTag, "LeftBtnEventListener onStopTouching");
            if (listener != null) {
                listener.onLeftTouchStop();
            }
        }
    }

    /**
     * 中心按钮控制逻辑
     */
    private class CenterBtnManager implements ValueAnimator.AnimatorUpdateListener {

        /**
         * bounds is the Rect the panel builds in onSizeChanged and doubles as the invalidation
         * region for every repaint this manager asks for. It stays null until the first size
         * change, which is why each invalidate call checks it first.
         */
        private Rect bounds, iconBounds; // 中心按钮绘制范围【包括按钮背景和loading】,icon绘制范围

        private Bitmap playIcon; // 开始图标
        private Bitmap endIcon; // 结束图标

        /**
         * True from setLoading2(true) until the next setLoading2(false), whether that comes from
         * the caller, from setState or from the ten-second timeout.
         */
        private boolean loading; // 是否开启loading动画效果

        private final GradientDrawable onlineBg, offlineBg, loadingBg; // 中心按钮背景

        private Paint paint; // 按钮画笔

        /**
         * Holds STATE_NORMAL, which shows the play icon, or STATE_SELECTED, which shows the end
         * icon. setState rejects any other value, and draw throws if it meets one.
         */
        private int state = STATE_NORMAL; // 中心按钮状态

        private CenterBtnClickListener clickListener; // 中心按钮点击事件监听

        private ValueAnimator rotateAnimator;
        /**
         * Angle in degrees from 0 to 360, applied about the panel's centerX/centerY in
         * drawLoading. It keeps its last value after the spin is cancelled.
         */
        private float rotationAngle;

        private Rect srcRect; // 图标在Bitmap中截取图标范围

        /**
         * Elapsed-realtime milliseconds recorded when the animator reports its start, and compared
         * against on every repeat to enforce the timeout.
         */
        private long pressStartTime;

        /**
         * online mirrors the panel's online flag through setOnline2. Nothing in this class changes
         * clickEnabled after this initializer.
         */
        private boolean online = true, clickEnabled = true; // 是否在线，是否允许点击

        /**
         * srcRect is taken from the play icon's size, and the end icon is cut with the same
         * rectangle. The drawables come from the enclosing view's resources, so this manager is
         * built only after the view's constructor has run.
         */
        public CenterBtnManager(Bitmap playIc, Bitmap endIc) {
            playIcon = playIc;
            endIcon = endIc;

            paint = createPaint();

            // 图标截取范围
            srcRect = new Rect(0, 0, playIcon.getWidth(), playIcon.getHeight());

            // 在线状态的背景
            onlineBg = (GradientDrawable) getResources().getDrawable(R.drawable.robovac_sp_round_control_center_btn_bg_online);
            // 离线状态的背景
            offlineBg = (GradientDrawable) getResources().getDrawable(R.drawable.robovac_sp_round_control_center_btn_bg_offline);

            // loading渐变图片
            loadingBg = (GradientDrawable) getResources().getDrawable(R.drawable.robovac_sweep_gradient_large_white_loading);

            // 中心按钮点击监听
            clickListener = new CenterBtnClickListener();
        }

        /**
         * Rotates the canvas about the panel center, draws the loading gradient in bounds and then
         * restores the canvas. The restore keeps the icon drawn afterwards unrotated.
         */
        private void drawLoading(Canvas canvas) {
            canvas.save();
            canvas.rotate(rotationAngle, centerX, centerY);
            loadingBg.setBounds(bounds);
            loadingBg.draw(canvas);
            canvas.restore();
        }

        /**
         * Halves the width with a shift, so a 160 px wide rect gives 80. A null rect gives -1.
         */
        private int getHalfWidth(Rect rect) {
            if (rect == null) return -1;
            return (rect.right - rect.left) >> 1;
        }

        /**
         * 绘制指定的colorDrawable
         */
        private void drawDrawable(GradientDrawable tempColorDrawable, Canvas canvas) {
            tempColorDrawable.setBounds(bounds);
            tempColorDrawable.draw(canvas);
        }

        /**
         * 开启loading旋转
         */
        private void startRotation() {
            // 初始化动画
            if (rotateAnimator == null) {
                // An int value from 0 to 360 over 300 ms with a linear interpolator gives one full
                // turn every 300 ms at constant speed. Because of the 700 ms start delay, the
                // loading ring sits at its last angle, which is 0 the first time, for 700 ms
                // before it starts turning.
                rotateAnimator = ValueAnimator.ofInt(0, 360);

                // With infinite RESTART repeats the animator runs until it is cancelled, so the
                // repeat callback below is what ends a long spin.
                rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
                rotateAnimator.setRepeatMode(ValueAnimator.RESTART);

                rotateAnimator.setStartDelay(700);
                rotateAnimator.setInterpolator(new LinearInterpolator());

                rotateAnimator.setDuration(300);

                // Listeners are added once because the animator is created once and reused on
                // every later start.
                rotateAnimator.addUpdateListener(this);

                rotateAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Restarts the ten-second budget on each start.
                        pressStartTime = SystemClock.elapsedRealtime();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // 重新绘制按钮所在的矩形
                        if (bounds != null) {
                            // By now loading is already false, so this repaint draws the button
                            // without the spinner.
                            invalidate(bounds);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // 重新绘制按钮所在的矩形
                        if (bounds != null) {
                            invalidate(bounds);
                        }
                    }

                    // Checked only at repeat boundaries, so the spin stops on the first turn
                    // ending at or after 10 s, up to about 300 ms late. For a start at t=0,
                    // repeats come near 300, 600 and so on, and the first repeat with an elapsed
                    // time of 10000 or more calls setLoading2(false), which cancels the animator
                    // and triggers the repaint callbacks.
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        // loading超过10秒后自动停止
                        if (SystemClock.elapsedRealtime() - pressStartTime >= 10000) {
                            setLoading2(false);
                        }
                    }
                });
            }

            // isStarted is also true during the start delay, so a second call while the animator
            // is still waiting does not restart the delay.
            if (!rotateAnimator.isStarted()) {
                rotateAnimator.start();
            }
        }

        /**
         * 停止loading旋转
         */
        private void stopRotation() {
            // Does nothing if the spin never started. cancel fires onAnimationCancel and then
            // onAnimationEnd, and both repaint bounds.
            if (rotateAnimator != null && rotateAnimator.isStarted()) {
                rotateAnimator.cancel();
            }
        }

        /**
         * 判断中心区域是否允许点击
         */
        public boolean isClickEnabled() {
            return clickEnabled;
        }

        public boolean isOnline() {
            return online;
        }

        /**
         * 绘制
         */
        public void draw(Canvas canvas) {
            // The icon follows state: STATE_NORMAL shows the play icon and STATE_SELECTED shows
            // the end icon.
            Bitmap icon = null;

            switch (state) {
                case STATE_NORMAL:
                    icon = playIcon;
                    break;
                case STATE_SELECTED:
                    icon = endIcon;
                    break;
                default:
                    throw new IllegalStateException("state only can be " +
                            "CenterBtnManager.STATE_NORMAL " +
                            "or CenterBtnManager.STATE_SELECTED");
            }

            // 重置paint
            paint.setAlpha(255);

            // 绘制背景
            if (online) {
                // Paint order is background, then the loading overlay, then the icon last so it
                // sits on top.
                drawDrawable(onlineBg, canvas);
                // 恢复paint到完全不透明
                paint.setAlpha(255);

                // 绘制loading
                if (loading) {
                    // The spinner appears only while online. Offline, no spinner is drawn even if
                    // loading is set.
                    drawLoading(canvas);
                }
            } else {
                drawDrawable(offlineBg, canvas);
                // 离线状态的图标使用20%不透明度
                paint.setAlpha(51);
            }

            // The icon is scaled from srcRect into iconBounds at the alpha chosen above: 255
            // online, or 51 (20% of 255) offline.
            canvas.drawBitmap(icon, srcRect, iconBounds, paint);

            // 将paint恢复到完全不透明状态
            paint.setAlpha(255);
        }

        /**
         * The panel already checks isClickEnabled before calling this; the check here guards
         * direct calls.
         */
        public void onClickCenter() {
            if (clickEnabled && clickListener != null) {
                clickListener.onClick();
            }
        }

        /**
         * 设置中心按钮状态
         *
         * @param tempState 中心按钮状态
         */
        public void setState(int tempState) {
            // Validation comes first, so an invalid value leaves both state and loading untouched.
            if (tempState != STATE_NORMAL
                    && tempState != STATE_SELECTED) {
                throw new IllegalArgumentException("state is illegal");
            }

            // This runs before the equality check, so every valid setState call, including a
            // setWorking call that does not change the value, ends any loading spin.
            setLoading2(false);

            if (state == tempState) {
                return;
            }

            state = tempState;

            // Only the center rectangle is repainted.
            if (bounds != null) {
                invalidate(bounds);
            }
        }

        /**
         * 设置绘制范围
         *
         * @param bounds 绘制范围
         */
        public void setBounds(Rect bounds) {
            // Centers the icon at its natural size inside bounds. With bounds (80,80,240,240) and
            // a 48x48 icon the half-widths are 80 and 24, giving left 136, top 136 and right 184.
            // The vertical offset also uses the width, and the bounds from onSizeChanged are
            // square.
            this.bounds = bounds;
            iconBounds =
                    new Rect(this.bounds.left + getHalfWidth(this.bounds) - getHalfWidth(srcRect),
                            this.bounds.top + getHalfWidth(this.bounds) - getHalfWidth(srcRect),
                            this.bounds.right - getHalfWidth(this.bounds) + getHalfWidth(srcRect),
                            this.bounds.right - getHalfWidth(this.bounds) + getHalfWidth(srcRect));
        }

        /**
         * The guard keeps repeated calls from restarting the rotation. The timeout also calls this
         * with false from inside the animator's repeat callback.
         */
        public void setLoading2(boolean loading) {
            if (this.loading == loading) {
                return;
            }

            this.loading = loading;

            if (loading) {
                startRotation();
            } else {
                stopRotation();
            }
        }

        /**
         * 设置是否在线
         *
         * @param online 是否在线
         */
        public void setOnline2(boolean online) {
            // On a real change the state drops back to STATE_NORMAL, and that also stops any
            // loading spin.
            if (this.online == online) {
                return;
            }

            this.online = online;
            setState(STATE_NORMAL);

            if (bounds != null) {
                invalidate(bounds);
            }
        }


        // 属性动画回调
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // ofInt produces Integer values, which the cast unboxes. Each frame repaints only the
            // center rectangle.
            rotationAngle = (int) animation.getAnimatedValue();
            if (bounds != null) {
                invalidate(bounds);
            }
        }
    }

    /**
     * 全方向按钮模块管理
     */
    private class OuterRingManager {

        // 外环起始点圆心
        private float ringCenterX, ringCenterY;

        // 外环背景渐变Drawable
        private GradientDrawable ringDrawable;

        // 左侧箭头按钮
        private DirectionButton leftButton;

        // 右侧箭头按钮
        private DirectionButton rightButton;

        // 顶部箭头按钮
        private DirectionButton topButton;

        // 底部箭头按钮
        private DirectionButton bottomButton;

        // 绘图背景资源
        private Bitmap background;

        // 绘制画笔
        private Paint paint;

        // 背景绘制的矩形范围
        private Rect srcRect, destRect;

        // 当前按下的按钮
        private DirectionButton pressedButton;

        // 是否绘制背景，是否在线，方向按钮是否可用
        private boolean visible = true, enabled = true, directionEnabled;

        /**
         * Loads the full-view background bitmap, the ring gradient and eight arrow bitmaps, a
         * normal one and an offline one for each direction.
         */
        public OuterRingManager() {
            background = ((BitmapDrawable) getResources().getDrawable(R.drawable.robovac_img_bg)).getBitmap();
            srcRect = new Rect(0, 0, background.getWidth(), background.getHeight());

            paint = createPaint();
            paint.setColor(getResources().getColor(R.color.robovac_round_control_panel_outer_ring_end_color));

            ringDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.robovac_sp_round_control_outer_ring);

            Bitmap leftIcon = ((BitmapDrawable) getResources().getDrawable(R.drawable.robovac_icon_arrow_left)).getBitmap();
            Bitmap rightIcon = ((BitmapDrawable) getResources().getDrawable(R.drawable.robovac_icon_arrow_right)).getBitmap();
            Bitmap upIcon = ((BitmapDrawable) getResources().getDrawable(R.drawable.robovac_icon_arrow_up)).getBitmap();
            Bitmap downIcon = ((BitmapDrawable) getResources().getDrawable(R.drawable.robovac_icon_arrow_down)).getBitmap();

            Bitmap leftIconOfflive = ((BitmapDrawable) getResources().getDrawable(R.drawable.robovac_icon_arrow_left_ofl)).getBitmap();
            Bitmap rightIconOfflive = ((BitmapDrawable) getResources().getDrawable(R.drawable.robovac_icon_arrow_right_ofl)).getBitmap();
            Bitmap upIconOfflive = ((BitmapDrawable) getResources().getDrawable(R.drawable.robovac_icon_arrow_up_ofl)).getBitmap();
            Bitmap downIconOfflive = ((BitmapDrawable) getResources().getDrawable(R.drawable.robovac_icon_arrow_down_ofl)).getBitmap();

            // One source rect, built from the left icon's width and the right icon's height, is
            // shared by all four buttons, so every arrow is cut at that size.
            Rect buttonSrcRect = new Rect(0, 0, leftIcon.getWidth(), rightIcon.getHeight());
            leftButton = new DirectionButton(leftIcon,leftIconOfflive, buttonSrcRect, new LeftBtnEventListener());
            rightButton = new DirectionButton(rightIcon,rightIconOfflive, buttonSrcRect, new RightBtnEventListener());
            topButton = new DirectionButton(upIcon,upIconOfflive, buttonSrcRect, new TopBtnEventListener());
            bottomButton = new DirectionButton(downIcon, downIconOfflive, buttonSrcRect, new BottomBtnEventListener());

            directionEnabled = true;
        }

        /**
         * Returns a square with sides of 2 × radius centered on (x, y), with coordinates truncated
         * to int. Center (55,160) with radius 15 gives (40,145,70,175).
         */
        private Rect createTouchRect(float x, float y, float radius) {

            return new Rect(
                    (int) (x - radius),
                    (int) (y - radius),
                    (int) (x + radius),
                    (int) (y + radius));
        }

        /**
         * 寻找点击位置的按钮(上、下、左、右)
         */
        private DirectionButton findButtonAt(float x, float y) {
            // Returns null for the center circle and for points outside the ring. Left and right
            // are chosen only inside a horizontal band of height 2 × centerRadius around the
            // middle, and points above or below that band go to top or bottom on either side. On a
            // 320x320 view with centerRadius 80, (30,160) gives left, (100,40) gives top because
            // 40 < 80, and (250,270) gives bottom because 270 > 240.
            if (isInOuterRing(x, y)) {
                // 上下左右平分该外圆环
                int width = getMeasuredWidth() / 2;
                int height = getMeasuredHeight() / 2;
                // 先找该点的及该点在左还是在右,X轴
                if (x < width) {
                    //Y轴的点在上，中，下？
                    if (y < height - centerRadius) {
                        return topButton;
                    } else if (y > height + centerRadius) {
                        return bottomButton;
                    } else {
                        return leftButton;
                    }
                } else {
                    // Points exactly on the vertical midline go to top or bottom by half and never
                    // to left or right.
                    if (x == width) {
                        if (y < height) {
                            return topButton;
                        } else {
                            return bottomButton;
                        }
                    }
                    if (y < height - centerRadius) {
                        return topButton;
                    } else if (y > height + centerRadius) {
                        return bottomButton;
                    }
                    return rightButton;
                }

            }

            return null;
        }

        /**
         * The ring drawable gets a square of half-side centerRadius + ringWidth. Each arrow rect
         * sits centerRadius + ringWidth/2 from the center along its axis, using integer division.
         * With center 160, centerRadius 80, ringWidth 50 and buttonSize 30, the left arrow is
         * centered at x 55, the right at 265, the top at y 55 and the bottom at 265. These rects
         * are used for drawing and invalidation only; hits go through findButtonAt.
         */
        public void layout(float tempCenterX, float tempCenterY) {
            ringCenterX = tempCenterX;
            ringCenterY = tempCenterY;

            ringDrawable.setBounds(
                    (int) (ringCenterX - centerRadius - ringWidth), (int) (ringCenterY - centerRadius - ringWidth),
                    (int) (ringCenterX + centerRadius + ringWidth), (int) (ringCenterY + centerRadius + ringWidth));


            // buttonSize / 2 is integer division done before widening to float, so 31 gives 15.
            float buttonTouchRadius = buttonSize / 2;

            float touchRectCenterX = ringCenterX - centerRadius - ringWidth / 2;
            leftButton.setTouchRect(createTouchRect(touchRectCenterX, tempCenterY, buttonTouchRadius));

            touchRectCenterX = ringCenterX + centerRadius + ringWidth / 2;
            rightButton.setTouchRect(createTouchRect(touchRectCenterX, tempCenterY, buttonTouchRadius));

            float touchRectCenterY = ringCenterY - centerRadius - ringWidth / 2;
            topButton.setTouchRect(createTouchRect(tempCenterX, touchRectCenterY, buttonTouchRadius));

            touchRectCenterY = ringCenterY + centerRadius + ringWidth / 2;
            bottomButton.setTouchRect(createTouchRect(tempCenterX, touchRectCenterY, buttonTouchRadius));
        }

        public boolean isDirectionEnabled() {
            return directionEnabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        /**
         * visible gates only the background, which is stretched over destRect (the whole view),
         * and the ring gradient. The arrows are drawn regardless, except that the bottom arrow
         * needs bottomVisible.
         */
        public void draw(Canvas canvas) {
            if (visible) {
                canvas.drawBitmap(background, srcRect, destRect, paint);
                ringDrawable.draw(canvas);
            }

            leftButton.draw(canvas);
            rightButton.draw(canvas);
            topButton.draw(canvas);
            if(bottomVisible) {
                bottomButton.draw(canvas);
            }

        }

        /**
         * When directions are disabled nothing is pressed. A press sets the button to
         * STATE_DISABLE, so its icon is drawn at 20% alpha while held, and fires onTouchStart.
         */
        public void onPress(float x, float y) {
            if (directionEnabled) {
                pressedButton = findButtonAt(x, y);
                if (pressedButton != null) {
                    pressedButton.press();
                }
            }
        }

        /**
         * If directions were disabled while the finger was down, release first sets the button to
         * NORMAL and sends onTouchStop, and then the button is put back to DISABLE to match the
         * others.
         */
        public void onRelease() {
            // pressedButton is always cleared, so the next press starts fresh.
            if (pressedButton != null) {
                pressedButton.release();
                if (!directionEnabled) {
                    pressedButton.setState(DirectionButton.STATE_DISABLE);
                }
            }
            pressedButton = null;
        }

        public void setBounds(Rect rect) {
            destRect = rect;
        }

        /**
         * 设置方向按钮是否可用
         */
        public void setDirectionEnabled(boolean enabled) {
            // Ignored while offline (enabled is false), leaving directionEnabled and the button
            // states as they were. STATE_DISABLE draws the normal icons at alpha 51.
            if (this.enabled) {
                this.directionEnabled = enabled;
                if (enabled) {
                    leftButton.setState(DirectionButton.STATE_NORMAL);
                    rightButton.setState(DirectionButton.STATE_NORMAL);
                    topButton.setState(DirectionButton.STATE_NORMAL);
                    bottomButton.setState(DirectionButton.STATE_NORMAL);
                } else {
                    leftButton.setState(DirectionButton.STATE_DISABLE);
                    rightButton.setState(DirectionButton.STATE_DISABLE);
                    topButton.setState(DirectionButton.STATE_DISABLE);
                    bottomButton.setState(DirectionButton.STATE_DISABLE);
                }
            }

        }

        /**
         * Switches each button between its normal and offline bitmap. directionEnabled and the
         * button states are kept, so coming back online restores the earlier dimming.
         */
        public void setOnline3(boolean enabled) {
            if (this.enabled == enabled) {
                return;
            }

            this.enabled = enabled;

            leftButton.setEnabled(enabled);
            rightButton.setEnabled(enabled);
            topButton.setEnabled(enabled);
            bottomButton.setEnabled(enabled);
        }

        /**
         * Set from the outerVisible attribute during construction.
         */
        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        /**
         * 方向按钮
         */
        private class DirectionButton {

            /**
             * STATE_DISABLE serves both for a held button and for directions switched off; in both
             * cases an enabled button draws at 20% alpha.
             */
            public static final int STATE_NORMAL = 0;
            public static final int STATE_DISABLE = 1;

            // 按钮图标
            private Bitmap normalIcon;

            /**
             * Drawn at full alpha whenever enabled is false, regardless of state.
             */
            private Bitmap disabledIcon;

            // 图标在源图标中的截取范围，按钮绘制范围
            private Rect srcRect, touchRect;

            // 绘制画笔
            private Paint paint;

            // 按钮点击事件监听
            private OnOuterPointEventListener listener;

            /**
             * Follows the online flag through OuterRingManager.setOnline3.
             */
            private boolean enabled = true;

            // 按钮状态
            private int state = STATE_NORMAL;

            public DirectionButton(Bitmap normalIc, Bitmap disableIc, Rect rect, OnOuterPointEventListener l) {
                normalIcon = normalIc;
                disabledIcon = disableIc;
                srcRect = rect;
                paint = createPaint();
                listener = l;
            }

            public boolean isEnabled() {
                return enabled;
            }

            /**
             * touchRect is the destination rectangle for drawing and stays null until layout runs.
             */
            public void draw(Canvas canvas) {
                Bitmap icon;
                if (isEnabled()) {
                    icon = normalIcon;
                    if (state == STATE_NORMAL) {
                        paint.setAlpha(255);
                    } else if (state == STATE_DISABLE) {
                        paint.setAlpha(51);
                    } else {
                        paint.setAlpha(255);
                    }
                } else {
                    icon = disabledIcon;
                    paint.setAlpha(255);
                }

                canvas.drawBitmap(icon, srcRect, touchRect, paint);
            }

            public void press() {
                setState(STATE_DISABLE);
                if (listener != null) {
                    listener.onTouchStart();
                }
            }

            public void release() {
                setState(STATE_NORMAL);
                if (listener != null) {
                    listener.onTouchStop();
                }
            }

            public void setTouchRect(Rect tempTouchRect) {
                touchRect = tempTouchRect;
            }

            /**
             * Repaints only this button's rect, and only after layout has set it.
             */
            public void setState(int newState) {
                if (state == newState) {
                    return;
                }

                state = newState;
                if (touchRect != null) {
                    invalidate(touchRect);
                }
            }

            /**
             * Same repaint rule as setState; a repeated value does nothing.
             */
            public void setEnabled(boolean enable) {
                if (enabled == enable)
                    return;
                this.enabled = enable;
                if (touchRect != null) {
                    invalidate(touchRect);
                }
            }

        }
    }

    private interface OnOuterPointEventListener {
        void onTouchStart(); // 按钮按下

        void onTouchStop(); // 按钮松开
    }

    /**
     * Callbacks come from onTouchEvent on the view's thread. onCenterClick fires only on
     * ACTION_UP. A direction start is followed by its stop when the gesture ends with UP or
     * CANCEL.
     */
    public interface OnControlPanelListener {

        void onLeftTouchStart(); //虚拟摇杆左按下

        void onRightTouchStart();//虚拟摇杆右按下

        void onTopTouchStart();//虚拟摇杆上按下

        void onBottomTouchStart();//虚拟摇杆下按下

        void onLeftTouchStop(); //虚拟摇杆左松开

        void onRightTouchStop(); //虚拟摇杆右松开

        void onTopTouchStop(); //虚拟摇杆上松开

        void onBottomTouchStop(); //虚拟摇杆下松开

        void onCenterClick(); //中间按键按下
    }


    /**
     * Center button states passed to CenterBtnManager.setState.
     */
    private static final int STATE_NORMAL = 0;

    private static final int STATE_SELECTED = 1;

    /**
     * Tag used for every log call in this view.
     */
    private static String logTag = RoundControlPanel.class.getSimpleName();

    // 中心按钮模块
    private CenterBtnManager centerBtnManager;

    // 外环按钮模块
    private OuterRingManager outerRingManager;

    // 中心圆半径，单位为px
    private int centerRadius = -1;
    // 外环宽度，单位为px
    private int ringWidth = -1;
    // 外环四个方向按钮大小，单位为px
    private int buttonSize;
    // 中心圆心点坐标
    private float centerX, centerY;

    /**
     * Cleared in onDetachedFromWindow, so it must be set again after the view is re-attached.
     */
    private OnControlPanelListener listener;

    /**
     * Extra space outside the ring on each side; it affects only the measured size.
     */
    private int margin = -1;

    /**
     * centerVisible gates only drawing in onDraw, and bottomVisible only the bottom arrow's
     * drawing.
     */
    private boolean centerVisible = true, outerVisible = true,bottomVisible = true;

    /**
     * Records the area the current gesture began in. Both flags are set on DOWN and cleared on UP
     * or CANCEL.
     */
    private boolean outerTouched, centerTouched;

    /**
     * Panel-level copy of the online state, used by setEnableDirectionButton and setOnline.
     */
    private boolean online = true;

    /**
     * Only this two-argument constructor exists, the form used when the view is inflated from
     * layout XML.
     */
    public RoundControlPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrSet) {
        // Attributes are read by position in the RoundControlPanel styleable array: 0 buttonSize,
        // 1 centerRadius, 2 ringWidth, 3 margin, 4 bottomVisible, 5 centerVisible, 6 outerVisible.
        TypedArray typedArray = context.obtainStyledAttributes(attrSet, R.styleable.RoundControlPanel);

        // Defaults are given in dp and converted to pixels. With the defaults the measured side is
        // 2 × (80 + 50 + 30) = 320 dp.
        centerRadius = typedArray.getDimensionPixelOffset(1, SizeUtils.dp2px(80.0F));
        ringWidth = typedArray.getDimensionPixelOffset(2, SizeUtils.dp2px(50.0F));
        margin = typedArray.getDimensionPixelOffset(3, SizeUtils.dp2px(30.0F));
        buttonSize = typedArray.getDimensionPixelOffset(0, SizeUtils.dp2px(30.0F));
        centerVisible = typedArray.getBoolean(5, true);
        outerVisible = typedArray.getBoolean(6, true);
        bottomVisible = typedArray.getBoolean(4, true);

        // The array is recycled once all values are read, before the managers are built.
        typedArray.recycle();

        Bitmap playBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.robovac_icon_play)).getBitmap();
        Bitmap endBitmap = ((BitmapDrawable)getResources().getDrawable(R.drawable.robovac_icon_end)).getBitmap();

        // Both managers are created here so they exist before any measure, layout or draw call.
        centerBtnManager = new CenterBtnManager(playBitmap, endBitmap);
        outerRingManager = new OuterRingManager(); // 外环按钮
        outerRingManager.setVisible(outerVisible);
    }

    private Paint createPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * 判断点击区域是否在中心区
     */
    private boolean isInCenter(float x, float y) {
        // A point exactly at centerRadius counts as center, because isInCircle uses <=.
        return isInCircle(x, y, centerRadius);
    }

    /**
     * 判断点击区域是否在四个方向键区域
     */
    private boolean isInOuterRing(float x, float y) {
        // Matches the band between radius centerRadius and centerRadius + ringWidth.
        return isInTouchArea(x, y) && !isInCenter(x, y);
    }
//------------------画圆区域--------------------------------------

    /**
     * 判断点击区域是否在指定半径中
     *
     * @param x 点击点 X
     * @param y 点击点 Y
     * @param circularRadius 指定的半径
     */
    private boolean isInCircle(float x, float y, float circularRadius) {
        // 当前view重心点坐标
        int centerX = getMeasuredWidth() / 2;
        // Compares squared distance from the measured middle with the squared radius, which avoids
        // a square root. With middle (160,160), point (200,190) gives 1600 + 900 = 2500, which is
        // at most 6400, so it lies inside radius 80.
        int centerY = getMeasuredHeight() / 2;

        // 判断点击点与圆心的距离，当不大于圆的半径时，则认为命中
        return (Math.abs(x - centerX) * Math.abs(x - centerX)
                + Math.abs(y - centerY) * Math.abs(y - centerY)
                <= circularRadius * circularRadius);
    }

    /**
     * 判断点击区域是否在可以处理点击事件的区域
     */
    private boolean isInTouchArea(float x, float y) {
        // 表示处理点击事件的区域为中心圆与宽度后的外环
        return isInCircle(x, y, centerRadius + ringWidth);
    }

    //-------------画圆区域,end---------------------------------

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the listener stops callbacks to a detached owner.
        super.onDetachedFromWindow();

        if (listener != null) {
            listener = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring is drawn first so the center button paints over it.
        super.onDraw(canvas);

        outerRingManager.draw(canvas); // 绘制外环框
        if (centerVisible) {
            centerBtnManager.draw(canvas); // 绘制中心按钮
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are overridden: the view is always a square whose side is
        // twice centerRadius + ringWidth + margin.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 宽高为（中心半径 + 外环宽度 + 边距）的两倍
        int measureSize = (centerRadius + ringWidth + margin) << 1;
        setMeasuredDimension(measureSize, measureSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Integer division happens before the widening to float.
        centerX = w / 2;
        centerY = h / 2;

        // 中心按钮绘制范围
        Rect bound = new Rect(w / 2 - centerRadius, h / 2 - centerRadius,
                w / 2 + centerRadius, h / 2 + centerRadius);
        // The center rect is a square with side 2 × centerRadius around the middle.
        centerBtnManager.setBounds(bound);

        Rect outerBound = new Rect(0, 0, w, h);
        // destRect must be set before layout; both use the same size pass.
        outerRingManager.setBounds(outerBound);
        outerRingManager.layout(centerX, centerY);
    }

    /**
     * 点击事件监听
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only DOWN, UP and CANCEL are matched; MOVE and the pointer actions of other fingers fall
        // to default.
        final int action = event.getAction();
        final float x = event.getX();
        final float y = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                if (isInTouchArea(x, y)) {
                    if (isInCenter(x, y)) {
                        // An offline center press is consumed but not recorded, so no click
                        // follows on UP.
                        if (centerBtnManager.isOnline()) { // 离线状态,不处理点击事件
                            centerTouched = true;
                        }
                        outerTouched = false;
                    } else {
                        centerTouched = false;
                        // While offline an outer press is consumed but not recorded, so nothing is
                        // released later.
                        if (outerRingManager.isEnabled()) {
                            outerTouched = true;
                            // 将事件分发给子控件
                            if (outerRingManager.isDirectionEnabled()) {
                                outerRingManager.onPress(x, y);
                            }
                        }
                    }

                    // Returning true keeps the rest of the gesture coming to this view. Returning
                    // false for a DOWN outside the area means this view gets no more events from
                    // that gesture.
                    return true;
                } else {
                    centerTouched = false;
                    outerTouched = false;
                    return false;
                }
            }
            // CANCEL is handled like UP: a direction press always gets its onTouchStop, but a
            // center press fires onCenterClick only on UP. MOVE is not handled, so a pressed
            // direction stays pressed until the finger lifts, wherever it slides.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // The click needs ACTION_UP; CANCEL only clears the flags.
                if (action == MotionEvent.ACTION_UP && centerTouched && centerBtnManager.isClickEnabled()) {
                    centerBtnManager.onClickCenter();
                }
                if (outerTouched) {
                    outerRingManager.onRelease();
                }

                centerTouched = false;
                outerTouched = false;
                break;
            }
            // 不处理其它点击事件
            default:
                break;
        }

        // UP, CANCEL and every other action fall through to the base View handling, which decides
        // the return value.
        return super.onTouchEvent(event);
    }

    /**
     * 设置四个方向按钮是否可点击
     */
    public void setEnableDirectionButton(boolean enable) {
        // Ignored while offline, so a call made offline is lost and not applied later.
        if (online) {
            outerRingManager.setDirectionEnabled(enable);
        }
    }

    /**
     * 设置中心按钮是否处于loading状态
     */
    public void setLoading(boolean loading) {
        // Starts or stops the spin; a timed-out spin also clears the flag.
        centerBtnManager.setLoading2(loading);
    }

    public void setOnControlPanelListener(OnControlPanelListener listener) {
        this.listener = listener;
    }

    /**
     * 设置是否在线
     *
     * @param tmpOnline 是否在线
     */
    public void setOnline(boolean tmpOnline) {
        // The guard keeps both managers from reacting to a repeated value.
        if (online == tmpOnline) {
            return;
        }

        online = tmpOnline;

        centerBtnManager.setOnline2(tmpOnline);
        // 外环按钮是否可用
        outerRingManager.setOnline3(tmpOnline);
    }

    /**
     * 设置中心按钮状态
     */
    public void setWorking(boolean working) {
        // working shows the end icon and not working shows the play icon; either call also stops
        // any loading spin.
        if (working)
            centerBtnManager.setState(STATE_SELECTED);
        else
            centerBtnManager.setState(STATE_NORMAL);
    }
}
