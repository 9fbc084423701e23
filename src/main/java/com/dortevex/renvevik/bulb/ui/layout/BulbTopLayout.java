/*
 * Drives the header of a bulb screen: the title, a status line with timer or offline text, a
 * brightness percentage shown while dragging, and an alert view. Three lazily built 300 ms
 * animators swap the normal title for a mode title. titleAnimView holds the incoming text and
 * scales up while titleView scales down. In the show and hide animations both also slide by
 * titleTranslationY. setTitle keeps pendingTitle so the hide animation can bring the device title
 * back after a mode title was shown.
 */
package com.dortevex.renvevik.bulb.ui.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.ui.layout.listener.IDeviceStatusClickListener;
import com.dortevex.renvevik.bulb.ui.widget.BulbSelectView;
import com.dortevex.renvevik.bulb.ui.widget.BulbView;
import com.dortevex.renvevik.commonmodule.dialog.AlertItemView;
import com.dortevex.renvevik.commonmodule.widget.TextDrawableView;
import com.dortevex.renvevik.device.device.bulb.Bulb;

public class BulbTopLayout extends BaseBulbLayout implements BulbView.OnBulbBrightnessListener{
    private View headerLayout = null;
    private TextView titleView = null;
    private TextView titleAnimView = null;
    private AlertItemView alertView = null;

    private TextDrawableView onlineTextView = null;
    private TextDrawableView lightProgressView = null;

    private ValueAnimator statusAnimator = null;
    private ValueAnimator hideStatusAnimator = null;
    private ValueAnimator showTitleAnimator = null;

    /**
     * Both translations are read from dimension resources in the constructor, in pixels.
     */
    private float titleTranslationY = 0;
    private float statusTranslationY = 0;
    /**
     * Starts at -1, so the first updateModeTitle for any real mode counts as a change.
     */
    private int currentMode = -1;
    /**
     * The last title passed to setTitle. It is restored by the hide animation when the effect view
     * is shown and the title could not be applied right away.
     */
    private String pendingTitle = null;

    private Context context = null;

    /**
     * Shared by the show and title-swap animators. At the end, the incoming text is copied into
     * titleView at full scale, the animation copy is hidden, and the progress view moves up by
     * statusTranslationY.
     */
    private AnimatorListenerAdapter titleAnimatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            titleAnimView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            titleView.setText(titleAnimView.getText());
            titleView.setScaleX(1.0f);
            titleView.setScaleY(1.0f);
            titleAnimView.setVisibility(View.INVISIBLE);
            lightProgressView.setTranslationY(-statusTranslationY);
        }
    };

    /**
     * Shared by the show (0→1) and hide (1→0) animators. At value 0.25, titleView has scale 0.75
     * and translation 0.75 × titleTranslationY, while titleAnimView has scale 0.25. At 1 both are
     * at translation 0.
     */
    private ValueAnimator.AnimatorUpdateListener statusUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float value = (Float) animation.getAnimatedValue();
            titleView.setScaleX(1.f - value);
            titleView.setScaleY(1.f - value);
            titleView.setTranslationY(titleTranslationY * (1 - value));
            titleAnimView.setTranslationY(titleTranslationY * (1 - value));

            titleAnimView.setScaleX(value);
            titleAnimView.setScaleY(value);
        }
    };

    /**
     * Used only by the hide animator. At the start titleView gets pendingTitle, so it grows back
     * with the device title. At the end the header and status line return and the progress view
     * moves to titleTranslationY.
     */
    private AnimatorListenerAdapter statusAnimatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            titleView.setText(pendingTitle);
            titleAnimView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            titleView.setScaleX(1.0f);
            titleView.setScaleY(1.0f);
            titleAnimView.setVisibility(View.INVISIBLE);
            headerLayout.setVisibility(View.VISIBLE);
            onlineTextView.setVisibility(View.VISIBLE);
            lightProgressView.setTranslationY(titleTranslationY);
        }
    };

    /**
     * Scales only, with no translation, because it swaps one mode title for another after the show
     * animation has already moved the titles.
     */
    private ValueAnimator.AnimatorUpdateListener titleScaleUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float value = (Float) animation.getAnimatedValue();
            titleView.setScaleX(1.f - value);
            titleView.setScaleY(1.f - value);

            titleAnimView.setScaleX(value);
            titleAnimView.setScaleY(value);
        }
    };

    /**
     * All views must exist in rootView. The animation copy and the brightness percentage start
     * hidden.
     */
    public BulbTopLayout(View rootView, IDeviceStatusClickListener listener) {
        super(rootView);
        context = rootView.getContext();
        headerLayout = rootView.findViewById(R.id.bulb_header_layout);
        titleView = rootView.findViewById(R.id.title_tv);
        alertView = rootView.findViewById(R.id.alert_view);
        titleAnimView = rootView.findViewById(R.id.title_anim_tv);
        onlineTextView = rootView.findViewById(R.id.bulb_online_tv);
        lightProgressView = rootView.findViewById(R.id.bulb_light_progress);
        titleAnimView.setVisibility(View.GONE);
        lightProgressView.setVisibility(View.GONE);
        titleTranslationY = context.getResources().getDimension(R.dimen.bulb_top_title_translation_y);
        statusTranslationY = context.getResources().getDimension(R.dimen.bulb_top_status_translation_y);

        // The listener is captured by the click handler and checked for null on each click.
        onlineTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeviceStatusClick2();
                }
            }
        });
    }

    public void dismissAlertDialog3() {
        LogUtil.d(this,"dismissAlertDialog()");
        alertView.hide();
    }

    /**
     * Online with a scheduled timer shows "<time> <ON|OFF>" with a clock icon. Online without a
     * timer clears the line. Offline shows the offline text with an alert icon. bulbStatus is read
     * only when onlineState is true.
     */
    public void updateOnlineStatus(boolean is24HH, boolean onlineState, Bulb bulbStatus) {
        if (onlineState) {
            if (bulbStatus.hasScheduledTimer()) {
                int hour = bulbStatus.getStartHour();
                int minute = bulbStatus.getStartMinute();
                String time = Utils.formatTime(is24HH, hour, minute);
                boolean on = bulbStatus.canShare();
                String statusDesc = on ? context.getString(R.string.common_on_all_caps) : context.getString(R.string.common_off_all_caps);
                onlineTextView.setText(time + " " + statusDesc);
                onlineTextView.setIcon(R.drawable.bulb_icon_time);
            } else {
                onlineTextView.clearContent();
            }
        } else {
            onlineTextView.setText(context.getString(R.string.common_offline));
            onlineTextView.setIcon(R.drawable.common_icon_dialog_alert);
        }
    }

    /**
     * While the effect view is shown, the title is only stored, and it appears when the hide
     * animation starts.
     */
    public void setTitle(String title) {
        pendingTitle = title;
        if (!BaseBulbLayout.getEffectShow()) {
            titleView.setText(title);
        }
    }

    /**
     * The header is hidden and the status line removed before the animation, so only the mode
     * title is visible while it grows. currentMode is recorded so updateModeTitle skips the same
     * mode.
     */
    public void showModeTitle(int mode) {
        titleAnimView.setText(BulbSelectView.modeTitleMap.get(mode));
        headerLayout.setVisibility(View.INVISIBLE);
        onlineTextView.setVisibility(View.GONE);
        ensureStatusShowAnimator();
        statusAnimator.start();
        currentMode = mode;
    }

    /**
     * One animator instance is built once and reused on every call.
     */
    public void startStatusHideAnimation(int mode) {
        ensureStatusHideAnimator();
        hideStatusAnimator.start();
    }

    /**
     * The title is swapped only while the effect view is shown and the mode has changed, which
     * avoids restarting the animation for repeated updates.
     */
    public void updateModeTitle(int mode) {
        if (BaseBulbLayout.getEffectShow() && mode != currentMode) {
            currentMode = mode;
            titleAnimView.setText(BulbSelectView.modeTitleMap.get(mode));
            ensureTitleSwapAnimator();
            showTitleAnimator.start();
        }
    }

    /**
     * Codes 1 and 2 share the same short text, no title and no icon, and differ only in body text;
     * both are shifted up 10 dp. Code 3 shows a title, an icon and the do-not-remind checkbox, and
     * is shifted down 10 dp. Any other code shows the alert with whatever content was set last.
     */
    public void showAlertDialog3(int alertCode) {
        LogUtil.d(this,"showAlertDialog() alertCode = " + alertCode);
        if (alertCode == 1) {
            alertView.setAlertText(context.getString(R.string.bulb_1013_music_err_enter_fail));
            alertView.setDialogTitle("");
            alertView.setDialogText(context.getString(R.string.bulb_1013_music_err_microphone_auth));
            alertView.setBigDialogIconRes(0);
            alertView.setVisibleDontRemindMeCb(false);
            alertView.setTranslationY(SizeUtils.dp2px(-10.0f));
        } else if (alertCode == 2) {
            alertView.setAlertText(context.getString(R.string.bulb_1013_music_err_enter_fail));
            alertView.setDialogTitle("");
            alertView.setDialogText(context.getString(R.string.bulb_1013_music_err_same_network));
            alertView.setBigDialogIconRes(0);
            alertView.setVisibleDontRemindMeCb(false);
            alertView.setTranslationY(SizeUtils.dp2px(-10.0f));
        } else if (alertCode == 3) {
            alertView.setAlertText(context.getString(R.string.bulb_signal_weak_dialog_title));
            alertView.setDialogTitle(context.getString(R.string.bulb_signal_weak_dialog_title));
            alertView.setDialogText(context.getString(R.string.bulb_signal_weak_dialog_content));
            alertView.setBigDialogIconRes(R.drawable.bulb_img_signal);
            alertView.setVisibleDontRemindMeCb(true);
            alertView.setTranslationY(SizeUtils.dp2px(10.0f));
        }
        alertView.show();
    }

    /**
     * touchStatus 1 replaces the status line with the percentage, e.g. "42%". Status 2 hides the
     * percentage and brings the status line back, but only when the effect view is not shown.
     * Other values change nothing.
     */
    @Override
    public void onBrightnessChanged(int touchStatus, int progress, boolean on) {
        if (1 == touchStatus) {
            onlineTextView.setVisibility(View.GONE);
            lightProgressView.setVisibility(View.VISIBLE);
            lightProgressView.setText(progress + "%");
        } else if (2 == touchStatus) {
            if (!BaseBulbLayout.getEffectShow()) {
                onlineTextView.setVisibility(View.VISIBLE);
            }
            lightProgressView.setVisibility(View.GONE);
        }
    }

    /**
     * Built once on first use with the shared status update listener, so every later showModeTitle
     * reuses the same animator.
     */
    private void ensureStatusShowAnimator() {
        if (statusAnimator == null) {
            statusAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            statusAnimator.setDuration(300);
            statusAnimator.addUpdateListener(statusUpdateListener);
            statusAnimator.addListener(titleAnimatorListener);
        }
    }

    private void ensureStatusHideAnimator() {
        if (hideStatusAnimator == null) {
            hideStatusAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
            hideStatusAnimator.setDuration(300);
            hideStatusAnimator.addUpdateListener(statusUpdateListener);
            hideStatusAnimator.addListener(statusAnimatorListener);
        }
    }

    private void ensureTitleSwapAnimator() {
        if (showTitleAnimator == null) {
            showTitleAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            showTitleAnimator.setDuration(300);
            showTitleAnimator.addUpdateListener(titleScaleUpdateListener);
            showTitleAnimator.addListener(titleAnimatorListener);
        }
    }

}
