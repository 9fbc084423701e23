/*
 * Lets the user drag a bottom panel up and down between translation 0 (shown) and moveHeight
 * (lowered), and turns taps on its menu views into OnBottomListener callbacks. A touch listener on
 * the root view starts a drag only when the press lands inside the bottom view. It moves the root
 * view with the finger, clamped to that range, and on release snaps it to one end using a shared
 * ValueAnimator. Every translation goes through setTranslation, so the listener sees each change.
 * Flags block drags while an animation runs and stop the hint once the panel has moved.
 */
package com.dortevex.renvevik.robovac.ui.view.path_robovac_helper;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import android.animation.AnimatorListenerAdapter;

public class BottomViewHelper implements View.OnClickListener {
    private View rootView = null;
    private View bottomView = null;
    private TextView startText = null;
    private View startButton = null;

    /**
     * The raw screen Y of the press and the root view's translation at that moment; during a move
     * the new translation is the finger's offset from touchStartY added to startTranslationY.
     */
    private float touchStartY = 0;
    private float startTranslationY = 0;
    /**
     * This default in pixels is replaced in the constructor by a dimension resource; it is the
     * largest translation, the lowered end of the drag range.
     */
    private float moveHeight = 150;
    private boolean dragging = false;
    /**
     * Set by any translation change or animation start; once true, playHintAnimation does nothing.
     */
    private boolean moved = false;
    /**
     * True from an animation's start to its end, and touch events are ignored meanwhile.
     */
    private boolean animating = false;
    private OnBottomListener listener = null;
    /**
     * One animator is reused for both the snap and the hint; each use resets its values, timing
     * and listeners.
     */
    private ValueAnimator animator = ValueAnimator.ofFloat(0, 0);
    private View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false on every event lets the root view's own touch handling run after
            // this listener.
            if (animating)
                return false;

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The press is compared in raw screen coordinates, so a press outside the
                    // bottom view never starts a drag.
                    if (isTouchInside(event.getRawX(), event.getRawY())) {
                        dragging = true;
                        touchStartY = event.getRawY();
                        startTranslationY = rootView.getTranslationY();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (dragging) {
                        // Example with moveHeight 150: starting at translation 150, moving the
                        // finger up 40 px gives 110, while moving it up 200 px gives -50, which is
                        // clamped to 0.
                        float y = event.getRawY() - touchStartY + startTranslationY;
                        if (y > moveHeight)
                            y = moveHeight;
                        if (y < 0)
                            y = 0;
                        setTranslation(y);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        // The direction comes from the whole gesture, not the last move. A net
                        // upward drag snaps to 0, and a net downward drag or a release without
                        // movement snaps to moveHeight. For example, releasing at 110 after moving
                        // up 40 animates from 110 to 0.
                        float endY = event.getRawY() - touchStartY;
                        animateTo(rootView.getTranslationY(), endY < 0);
                        if (animator != null) {
                            animator.start();
                        }
                        // These are reset so the next gesture must again begin with a press inside
                        // the bottom view.
                        touchStartY = 0;
                        startTranslationY = 0;
                        dragging = false;
                    }
                    break;
            }
            return false;
        }
    };

    /**
     * Prepares the shared animator to run from the given translation to 0 when top is true, or to
     * moveHeight otherwise, over 50 ms with acceleration. It does not start the animator; callers
     * do that. When from already equals the target, nothing is configured.
     */
    private void animateTo(float from, boolean top) {
        float end = top ? 0 : moveHeight;
        if (from == end)
            return;
        animator.setFloatValues(from, end);
        animator.setDuration(50);
        animator.setRepeatCount(0);
        animator.setInterpolator(new AccelerateInterpolator());
        // Each frame passes the animated value through setTranslation, so the listener follows the
        // animation just as it follows a drag.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                setTranslation(value);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Listeners are added anew on each call, so they are all removed at the end to
                // keep them from piling up on the shared animator.
                animator.removeAllUpdateListeners();
                animator.removeAllListeners();
                animating = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                animating = true;
                // Setting moved here means a snap also counts as movement and suppresses any later
                // hint.
                moved = true;
            }
        });
    }

    public BottomViewHelper(View rootView, View bottomView) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        startText = rootView.findViewById(R.id.robovac_path_start_tv);
        startButton = this.rootView.findViewById(R.id.robovac_path_start);
        this.rootView.setOnTouchListener(touchListener);
        // getDimension returns pixels, which matches the raw touch coordinates used in the drag
        // arithmetic.
        moveHeight = rootView.getContext().getResources().getDimension(R.dimen.robovac_home_menu_move_height);
        bindClickListeners(this.rootView);
        LogUtil.debug(this, "BottomViewHelper() mMinHeight = " + moveHeight);
    }

    /**
     * Each id is looked up and bound only if present, so a layout lacking some of these views
     * still binds the rest.
     */
    private void bindClickListeners(View view) {
        if (view.findViewById(R.id.robovac_path_start) != null) {
            view.findViewById(R.id.robovac_path_start).setOnClickListener(this);
        }
        if (view.findViewById(R.id.robovac_top_start) != null) {
            view.findViewById(R.id.robovac_top_start).setOnClickListener(this);
        }
        if (view.findViewById(R.id.robovac_top_end) != null) {
            view.findViewById(R.id.robovac_top_end).setOnClickListener(this);
        }
        if (view.findViewById(R.id.robovac_bottom_start) != null) {
            view.findViewById(R.id.robovac_bottom_start).setOnClickListener(this);
        }
        if (view.findViewById(R.id.robovac_bottom_middle) != null) {
            view.findViewById(R.id.robovac_bottom_middle).setOnClickListener(this);
        }
        if (view.findViewById(R.id.robovac_bottom_end) != null) {
            view.findViewById(R.id.robovac_bottom_end).setOnClickListener(this);
        }
    }

    /**
     * The bounds come from the bottom view's on-screen position and measured size, with all four
     * edges inclusive.
     */
    private boolean isTouchInside(float x, float y) {
        int[] xy = new int[2];
        bottomView.getLocationOnScreen(xy);
        int left = xy[0];
        int top = xy[1];
        int right = left + bottomView.getMeasuredWidth();
        int bottom = top + bottomView.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    /**
     * moved is set on every call, even when y equals the current translation, so any change
     * disables the hint.
     */
    private void setTranslation(float y) {
        moved = true;
        rootView.setTranslationY(y);
        if (listener != null)
            listener.onTranslationChanged(y);
    }

    @Override
    public void onClick(View view) {
        if (listener == null)
            return;
        switch (view.getId()) {
            case R.id.robovac_path_start:
                // The start button's selected state means "cleaning now": when selected the tap
                // sends pause, otherwise it sends clean.
                boolean startButtonSelected = startButton.isSelected();
                listener.onMenuClick(startButtonSelected ? RobovacMenuType.pause : RobovacMenuType.clean);
                break;
            case R.id.robovac_top_start:
                listener.onMenuClick(RobovacMenuType.top_start);
                break;
            case R.id.robovac_top_end:
                listener.onMenuClick(RobovacMenuType.top_end);
                break;
            case R.id.robovac_bottom_start:
                listener.onMenuClick(RobovacMenuType.bottom_start);
                break;
            case R.id.robovac_bottom_middle:
                listener.onMenuClick(RobovacMenuType.bottom_middle);
                break;
            case R.id.robovac_bottom_end:
                listener.onMenuClick(RobovacMenuType.bottom_end);
                break;
        }
    }

    /**
     * 更新启动按钮状态和操作
     */
    public void setPlaying(boolean play) {
        // Returns early when the state is unchanged, so the label is rewritten only on a real
        // change.
        if (startButton.isSelected() == play)
            return;
        startButton.setSelected(play);
        startText.setText(play ? R.string.common_pause : R.string.robo_main_clean_action_label);
    }


    /**
     * 更新启动按钮状态和操作
     */
    public void setPlayState(boolean play, boolean isEdgeClean) {
        LogUtil.debug(this, "playOrPause() play = " + play + ", isSpot = " + isEdgeClean);
        if (startButton.isSelected() != play) {
            startButton.setSelected(play);
        }
        // Playing with edge clean shows the stopped label, playing otherwise shows pause, and not
        // playing shows the clean action label. Unlike setPlaying, the text is set even when the
        // selected state is unchanged.
        startText.setText(play ? isEdgeClean ? R.string.common_stopped : R.string.common_pause : R.string.robo_main_clean_action_label);
    }

    public void setListener(OnBottomListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the panel down to moveHeight and back once (500 ms each way, repeat mode REVERSE) to
     * hint that it can be dragged, then calls onHintEnd. The hint is skipped after any earlier
     * movement.
     */
    public void playHintAnimation() {
        if (moved)
            return;
        // animateTo is called here for the update and state listeners it attaches; the values,
        // timing, repeat and interpolator it sets are then replaced for the hint.
        animateTo(0, false);
        if (animator != null) {
            animator.setFloatValues(0, moveHeight);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(1);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(500);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (listener != null)
                        listener.onHintEnd();
                }
            });
            animator.start();
        }
    }

    /**
     * Callbacks for translation changes in pixels (0 to moveHeight), menu taps and the end of the
     * hint animation.
     */
    public interface OnBottomListener {
        void onTranslationChanged(float translation);

        void onMenuClick(RobovacMenuType type);

        void onHintEnd();
    }

    public enum RobovacMenuType {
        clean,
        pause,
        top_start,
        top_end,
        bottom_start,
        bottom_middle,
        bottom_end
    }
}
