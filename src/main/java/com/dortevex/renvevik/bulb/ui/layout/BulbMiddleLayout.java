/*
 * Positions and animates the bulb, its loading overlay, the mode selector and the mode label in
 * the middle area of a bulb screen. The constructor scales these views and sets their top margins
 * from the screen height. setDisplayModeWithFlag redoes that layout when full-screen is requested
 * or the flag changes. Opening the selector chains two 150 ms animations: the bulb and loading
 * view slide by offsetY toward the selector, then the selector grows to its scale.
 * dismissModeSelect runs the same pair in reverse order. The mode label is visible only while
 * getEffectShow() is false, the device is online and the bulb is on.
 */
package com.dortevex.renvevik.bulb.ui.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.ui.layout.listener.IFavoriteClickListener;
import com.dortevex.renvevik.bulb.ui.widget.BulbSelectView;
import com.dortevex.renvevik.bulb.ui.widget.BulbView;
import com.dortevex.renvevik.bulb.util.BulbScaleUtils;
import com.dortevex.renvevik.commonmodule.widget.TextDrawableView;
import com.dortevex.renvevik.utils.ScreenUtils;

public class BulbMiddleLayout extends BaseBulbLayout{
    private BulbView bulbView = null;
    private View loadingView = null;
    private BulbSelectView selectView = null;
    private TextDrawableView modeIconView = null;

    /**
     * Scale from BulbScaleUtils, applied to the bulb and loading view and used as the full size
     * the selector grows to; it stays 0 until the constructor reads it.
     */
    private float scale = 0;
    /**
     * Vertical distance from the bulb center to the selector center. It is measured on the first
     * setModeAnimated and reused afterwards; 0 means not measured yet.
     */
    private int offsetY = 0;
    /**
     * Holds -1 until a mode is set; the open animation reads it when it ends, so the latest
     * requested mode is the one selected.
     */
    private int mode = -1;
    private boolean online = false;
    private boolean fullScreen = false;

    /**
     * Shared by the open (0→1) and close (1→0) translation animators. Translation is value ×
     * offsetY, e.g. offsetY 200 at value 0.5 gives 100 px. The loading view copies the bulb's
     * translation so the two stay stacked.
     */
    private ValueAnimator.AnimatorUpdateListener translationUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float value = (Float) animation.getAnimatedValue();
            bulbView.setTranslationY(value * offsetY);
            loadingView.setTranslationY(bulbView.getTranslationY());
        }
    };

    /**
     * Every view looked up here must exist in rootView. scale is read before initViewLocation2
     * because the mode label margin and the view scaling depend on it. The loading view and
     * selector start invisible until a mode animation shows the selector.
     */
    public BulbMiddleLayout(View rootView, BulbSelectView.OnModeClickListener modeClickListener, IFavoriteClickListener favoriteClickListener) {
        super(rootView);
        scale = BulbScaleUtils.getBulbScale2(rootView.getContext());
        bulbView = rootView.findViewById(R.id.bulb_view);
        loadingView = rootView.findViewById(R.id.bulb_loading_view);
        selectView = rootView.findViewById(R.id.bulb_select_mode);
        modeIconView = rootView.findViewById(R.id.bulb_mode_icon);
        bulbView.setLoadingView(loadingView);
        initViewLocation2(rootView);
        loadingView.setVisibility(View.INVISIBLE);
        selectView.setVisibility(View.INVISIBLE);
        selectView.setListener(modeClickListener);

    }

    /**
     * The flag is stored before refreshing the label, because updateModeIconVisibility reads
     * online.
     */
    public void setOnline(boolean online) {
        this.online = online;
        bulbView.setOnlineStatus(online);
        updateModeIconVisibility();
    }

    public void setBrightnessListener(BulbView.OnBulbBrightnessListener brightnessListener) {
        bulbView.registerBrightnessListener(brightnessListener);
    }

    public void setCheckListener(BulbView.OnBulbCheckListener checkListener) {
        bulbView.registerCheckListener(checkListener);
    }

    /**
     * Uses non-full-screen. Because fullScreen starts false, this path recomputes the layout only
     * after a full-screen call has switched the flag.
     */
    public void setDisplayMode(String visibilityKey) {
        setDisplayModeWithFlag(visibilityKey,false);
    }

    public void setDisplayModeWithFlag(String visibilityKey, boolean fullScreen) {
        // Stored before initViewLocation2 because that method picks its margins from fullScreen.
        // The layout is recomputed when the flag is true or has changed.
        boolean changed = this.fullScreen != fullScreen;
        this.fullScreen = fullScreen;
        if (fullScreen || changed) {
            initViewLocation2(rootView);
        }
        selectView.initModes(visibilityKey,fullScreen);
        updateModeIconVisibility();
    }


    /**
     * computeOffsetY must run before the animator starts so the shared translation listener has a
     * distance to apply. It reads global visible rects, so the views must already be laid out. If
     * the measured distance is 0, it is measured again on the next call.
     */
    public void setModeAnimated(int mode) {
        this.mode = mode;
        updateProgressModifiable(mode);
        computeOffsetY();
        updateModeIconVisibility();

        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(150);
        animator.addUpdateListener(translationUpdateListener);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animateSelectViewIn();
                // Reads the field, not the parameter, so a newer mode set during the 150 ms is the
                // one clicked.
                updateSelectedMode(BulbMiddleLayout.this.mode);
            }
        });
        animator.start();
    }

    /**
     * Applies a mode with no animation: it locks or unlocks brightness, updates the label and
     * icon, and marks the mode in the selector.
     */
    public void applyMode(int mode) {
        this.mode = mode;
        updateProgressModifiable(mode);
        updateModeView(mode);
        selectView.updateMode(true, mode);
    }

    /**
     * The selector shrinks first, and the bulb slides back only when the shrink ends. The mode
     * field is left unchanged here.
     */
    public void dismissModeSelect(int mode) {
        updateProgressModifiable(mode);
        updateModeView(mode);

        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                selectView.setScaleX(value * scale);
                selectView.setScaleY(value * scale);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The selector is hidden only when it holds more than one mode, matching
                // animateSelectViewIn, which shows it only then. With one mode its visibility is
                // kept and it simply ends at scale 0.
                if (selectView.getModeCount() > 1) {
                    selectView.setVisibility(View.GONE);
                }
                animateTranslationOut();
            }
        });
        animator.start();
    }

    public boolean isLightOn() {
        if (bulbView != null) {
            return bulbView.isBulbOn();
        }
        return false;
    }

    public void updateSelectedMode(int mode) {
        selectView.clickMode(mode);
    }

    public void setBrightnessChangeListener(BulbView.OnBulbBrightnessListener brightnessListener) {
        bulbView.unregisterBrightnessListener(brightnessListener);
    }


    /**
     * Incoming progress is ignored while the user drags the bulb, so external values do not fight
     * the finger.
     */
    public void setBrightness(int progress) {
        if (!bulbView.isTouching()) {
            bulbView.setBrightnessProgress(progress);
        }
    }

    /**
     * The label visibility is refreshed because it depends on bulbView.isBulbOn().
     */
    public void setPowerState(boolean isOn, int eventMode) {
        bulbView.setBulbCheck2(isOn, eventMode);
        selectView.setIsOn(isOn);
        updateModeIconVisibility();
    }

    public void setColor(int color) {
        bulbView.setBulbColor(color);
    }

    /**
     * The label text is set from modeTitleMap. Mode 4 gets the stopped text appended, e.g.
     * "<title>(<stopped>)". Music mode on the bulb is cleared first, and only case 4 turns it back
     * on, so leaving mode 4 switches it off. Modes outside 0–4 keep the previous icon.
     */
    public void updateModeView(int mode) {
        bulbView.setMusicMode2(false, mode);
        if (4 == mode) {
            Context context = modeIconView.getContext();
            String modeDesc = context.getString(BulbSelectView.modeTitleMap.get(mode));
            String stopDesc = context.getString(R.string.common_stopped);
            String textValue = modeDesc + "(" + stopDesc + ")";
            modeIconView.setText(textValue);
        } else {
            modeIconView.setText(BulbSelectView.modeTitleMap.get(mode));
        }

        updateModeIconVisibility();
        switch (mode) {
            case 0:
                modeIconView.setIcon(R.drawable.bulb_mode_icon_white2);
                break;
            case 1:
                modeIconView.setIcon(R.drawable.bulb_mode_icon_color);
                break;
            case 2:
                modeIconView.setIcon(R.drawable.bulb_mode_icon_recommend);
                break;
            case 3:
                modeIconView.setIcon(R.drawable.bulb_mode_icon_flow);
                break;
            case 4:
                modeIconView.setIcon(R.drawable.bulb_mode_icon_music);
                bulbView.setMusicMode2(true, mode);
                break;
            default:
                updateModeIconVisibility();
                break;
        }
    }

    /**
     * All three conditions must hold for the label to show; any one failing hides it with GONE.
     */
    private void updateModeIconVisibility() {
        LogUtil.d(this,"showDisplayModeView()");
        if (!getEffectShow() && online && bulbView.isBulbOn()) {
            LogUtil.d(this,"showDisplayModeView() setVisibility");
            modeIconView.setVisibility(View.VISIBLE);
        } else {
            modeIconView.setVisibility(View.GONE);
        }
    }

    /**
     * Slides the bulb back with the shared listener (1→0). The label visibility is rechecked at
     * the end because the label may have changed while the bulb was moving.
     */
    private void animateTranslationOut() {
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.f);
        animator.setDuration(150);
        animator.addUpdateListener(translationUpdateListener);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                updateModeIconVisibility();
            }
        });
        animator.start();
    }

    /**
     * The selector is made visible when the animation starts, not at its end, so the growth is
     * seen from the first frame. The scale runs from 0 up to scale.
     */
    private void animateSelectViewIn() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                selectView.setScaleX(value * scale);
                selectView.setScaleY(value * scale);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (selectView.getModeCount() > 1) {
                    selectView.setVisibility(View.VISIBLE);
                }
            }
        });
        animator.start();
    }

    /**
     * Brightness can be changed only in modes other than 2 and 4; in those two modes the bulb view
     * locks the progress.
     */
    private void updateProgressModifiable(int mode) {
        LogUtil.d(this,"bulbViewModeStatus() mode = " + mode);
        if (4 != mode && 2 != mode) {
            bulbView.setCanModifyProgress(true);
        } else {
            bulbView.setCanModifyProgress(false);
        }
    }


    /**
     * The result is positive when the selector's center is lower on screen than the bulb's. Only
     * the first non-zero result is kept, so later layout changes do not update it.
     */
    private void computeOffsetY() {
        if (offsetY == 0) {
            Rect rect = new Rect();
            selectView.getGlobalVisibleRect(rect);

            Rect rect2 = new Rect();
            bulbView.getGlobalVisibleRect(rect2);
            offsetY = rect.centerY() - rect2.centerY();
        }
    }

    /**
     * 按屏幕高度设置各控件的初始位置和缩放
     */
    private void initViewLocation2(View rootView) {
        Context context = rootView.getContext();
        Resources res = context.getResources();
        // 1335 is the reference height in every ratio below. When the context is not an Activity,
        // height stays 1335 and each margin keeps its base value.
        int height = 1335;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            height = Utils.getActivityHeight(activity);
        }

        RelativeLayout.LayoutParams bulbViewLayoutParams = (RelativeLayout.LayoutParams) bulbView.getLayoutParams();

        // 调整bulbview顶部的距离
        int margin = fullScreen ? 311 : 247;
        // Example: height 2670 in non-full-screen gives 247 × 2670 / 1335 = 494 px.
        int topMargin = margin * height / 1335;
        bulbViewLayoutParams.topMargin = topMargin;
        bulbView.setLayoutParams(bulbViewLayoutParams);


        int offset = 0;
        if (ScreenUtils.isTallScreen(context)) {
            // On tall screens the selector is pushed down by height/17, e.g. 2340 / 17 = 137 px
            // with integer division.
            offset = height / 17;
        }

        int statusbarHeight = 0;
        // The status bar height is subtracted only below Android M and when not in full-screen.
        if (!fullScreen && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            statusbarHeight = ScreenUtils.getStatusBarHeight(context);
        }

        RelativeLayout.LayoutParams selectViewLayoutParams = (RelativeLayout.LayoutParams) selectView.getLayoutParams();
        // Example: height 1335, not a tall screen, no status bar gives 0 − 0 + 94 = 94 px.
        margin = offset - statusbarHeight + height *  94 / 1335;
        LogUtil.d(this,"initViewLocation() offset = " + offset + ", navigationBarHeight = " + statusbarHeight + ", topMargin = " + margin);

        selectViewLayoutParams.topMargin = margin;
        LogUtil.d(this,"initViewLocation() selectViewLayoutParams.topMargin = " + selectViewLayoutParams.topMargin);
        selectView.setLayoutParams(selectViewLayoutParams);

        // 调整modeIcon对应的位置
        float bulbBgSize = res.getDimension(R.dimen.bulb_view_bg_size);
        float bulbMaskSize = res.getDimension(R.dimen.bulb_view_mask_size);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) modeIconView.getLayoutParams();
        // Half the background size lost to scaling, e.g. bg 300 at scale 0.8 gives 30. This is
        // added to the base margin before the height ratio is applied.
        int topAddMargin = (int) (bulbBgSize * (1 - scale) / 2);
        margin = (int) ((bulbBgSize + bulbMaskSize) * scale / 2);
        int baseMargin = fullScreen ? 311 : 247;
        baseMargin += 35;
        // With height 1335, non-full-screen, bg 300, mask 100 and scale 0.8: 160 + 1335 × (282 +
        // 30) / 1335 = 472 px.
        margin += height * (baseMargin + topAddMargin) / 1335;
        params.topMargin = margin;
        modeIconView.setLayoutParams(params);


        // Scale is applied after the margins; the margins above already allow for it through
        // topAddMargin and the scaled half-size term.
        bulbView.setScaleX(scale);
        bulbView.setScaleY(scale);
        loadingView.setScaleX(scale);
        loadingView.setScaleY(scale);
    }
}
