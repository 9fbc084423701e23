/*
 * A tip banner that shows a line of text with an animation and hides it again. It can hide after a
 * delay, through its close button, or both. showTextDetailed sets the text and plays the show
 * animation only while the inner layout is gone. The sign of the duration chooses whether the
 * close button shows and when an auto-hide is posted on a Handler. hide plays the close animation.
 * The shared listener sets both views to GONE when that animation ends, which lets the next show
 * play its animation again.
 */
package com.dortevex.renvevik.device.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class TipsView extends LinearLayout implements View.OnClickListener {

    private View alarmLayout;
    private TextView tipsText;

    private ImageView closeButton;

    private Animation showAnimation;
    private Animation closeAnimation;

    /**
     * Created without a looper argument, so it posts to the looper of the thread that built the
     * view.
     */
    private Handler handler = new Handler();

    /**
     * The pending auto-hide task, or null when none is scheduled.
     */
    private Runnable hideRunnable;

    public TipsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_tips, this);

        showAnimation = AnimationUtils.loadAnimation(context, R.anim.tips_show_anim);
        closeAnimation = AnimationUtils.loadAnimation(context, R.anim.tips_close_anim);

        showAnimation.setAnimationListener(animationListener);
        closeAnimation.setAnimationListener(animationListener);

        // A repeat count of 1 makes each animation play twice before it ends.
        showAnimation.setRepeatCount(1);
        closeAnimation.setRepeatCount(1);

        alarmLayout = findViewById(R.id.alarm_layout);
        tipsText = (TextView) findViewById(R.id.tips);
        // The close button id comes from a different R class than the other two views.
        closeButton = (ImageView) findViewById(com.dortevex.renvevik.device.R.id.tips_close);
        closeButton.setOnClickListener(this);
    }

    Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Clears the finished animation from both this view and the inner layout.
            setAnimation(null);
            alarmLayout.setAnimation(null);

            // Only the end of the close animation hides the views. The show animation's end just
            // clears the animation.
            if (animation.equals(closeAnimation)) {
                setVisibility(GONE);
                alarmLayout.setVisibility(GONE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    private void scheduleHide(long duration) {
        // Any earlier auto-hide is cancelled first, so only the newest duration applies.
        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }

        // A duration of 0 or less leaves no auto-hide pending.
        if (duration > 0) {

            hideRunnable = new Runnable() {
                @Override
                public void run() {
                    // Cleared before hiding so a later scheduleHide call does not try to remove a
                    // task that has already run.
                    hideRunnable = null;
                    hide();
                }
            };
            handler.postDelayed(hideRunnable, duration);
        }
    }

    public synchronized void hide() {
        // Runs only while both the banner and its text are visible. The views become GONE later,
        // when the close animation ends.
        if ((getVisibility() == VISIBLE) && (tipsText.getVisibility() == VISIBLE)) {
            alarmLayout.startAnimation(closeAnimation);
        }
    }

    public void showText(String text) {
        // A duration of 0 keeps the tip up until the close button or hide is used.
        showTextFor(text, 0);
    }

    public void showTextFor(String text, long duration) {
        showTextDetailed(text, null, duration);
    }

    /**
     * 0 表示持续显示，且出现【关闭】按钮
     * 非 0 表示在 |duration| 毫秒后隐藏，若为负数，则同时出现【关闭】按钮
     * <p>
     * 若已经显示，则重置持续时间
     *
     * @param duration      millis
     */
    public synchronized void showTextDetailed(String text, @Nullable Drawable startDrawable, long duration) {
        // Null or empty text is ignored and changes neither the text nor the timer.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        tipsText.setText(text);
        setVisibility(VISIBLE);

        // When the banner is already showing, only the text and timer change and the show
        // animation does not restart.
        if (alarmLayout.getVisibility() == GONE) {
            alarmLayout.setVisibility(VISIBLE);
            alarmLayout.startAnimation(showAnimation);
            tipsText.setSelected(true);
        }

        if (duration == 0) {
            closeButton.setVisibility(VISIBLE);
            scheduleHide(0);
        } else if (duration > 0) {
            closeButton.setVisibility(GONE);
            scheduleHide(duration);
        } else {
            closeButton.setVisibility(VISIBLE);
            // A negative duration hides after its absolute value. For example, -3000 shows the
            // close button and hides after 3000 ms.
            scheduleHide(-duration);
        }
    }

    @Override
    public void onClick(View v) {
        // The close button is the only view that registers this listener.
        hide();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
