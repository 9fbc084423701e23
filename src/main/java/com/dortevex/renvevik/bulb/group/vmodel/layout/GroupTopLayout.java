/*
 * Drives the header of a group screen. It caches views from a root layout and animates between a
 * normal header and a scene-mode title. Three lazily created 300 ms ValueAnimators share two
 * update listeners: switchMode fades the normal layout out while the mode title grows,
 * hideBulbHeader reverses that, and showModeAnimation cross-scales the old and new mode titles.
 * The EffectAnimatorListenerAdapter end handler copies the animated title's text into the mode
 * title, resets its scale and hides the animated title. The header also shows brightness
 * percentages, an on/off count text with bold digits and an alert view.
 */
package com.dortevex.renvevik.bulb.group.vmodel.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.ui.layout.BaseBulbLayout;
import com.dortevex.renvevik.bulb.ui.widget.BulbSelectView;
import com.dortevex.renvevik.bulb.ui.widget.BulbView;
import com.dortevex.renvevik.commonmodule.dialog.AlertItemView;
import com.dortevex.renvevik.commonmodule.widget.TextDrawableView;

/**
 * Implements the brightness listener so it can replace the status text with a percentage while
 * brightness is being changed.
 */
public class GroupTopLayout extends BaseBulbLayout implements BulbView.OnBulbBrightnessListener{
    /**
     * Taken from the root view and used to resolve the status and alert strings.
     */
    private Context context = null;

    private View normalLayout = null;
    private View bulbHeaderLayout = null;

    /**
     * 情景标题显示
     */
    private TextView modeTitleTv = null;

    private TextView statusTv = null;
    private AlertItemView alertView = null;

    private TextDrawableView lightProgress = null;
    private TextDrawableView effectLightProgress = null;

    /**
     * 动画显示情景模式的标题tv，用于动画执行过程
     */
    private TextView modeAnimTitleTv = null;
    private TextView titleTv = null;
    private View iconView = null;

    private ValueAnimator normalAnimator = null;
    private ValueAnimator hideAnimator = null;
    private ValueAnimator modeAnimator = null;

    /**
     * Used only by hideAnimator: it makes the normal layout visible before it fades in and hides
     * the mode title once it has shrunk to nothing.
     */
    private AnimatorListenerAdapter hideListener = new AnimatorListenerAdapter(){
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            modeTitleTv.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            normalLayout.setVisibility(View.VISIBLE);
        }
    };

    //正常放大缩小动画
    private ValueAnimator.AnimatorUpdateListener hideUpdateListener = new ValueAnimator.AnimatorUpdateListener(){

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Drives normalAnimator from 0 to 1, which fades the normal layout out while the mode
            // title grows. It also drives hideAnimator from 1 to 0, which does the reverse. At
            // 0.25 the layout alpha is 0.75 and the title scale is 0.25.
            float value = (float) animation.getAnimatedValue();

            normalLayout.setAlpha(1 - value);
            modeTitleTv.setScaleX(value);
            modeTitleTv.setScaleY(value);
        }
    };


    private ValueAnimator.AnimatorUpdateListener showUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // At value 0.4 the current title is scaled to 0.6 while the incoming title is at 0.4,
            // so one shrinks as the other grows.
            float value = (float) animation.getAnimatedValue();

            modeTitleTv.setScaleX(1.0f - value);
            modeTitleTv.setScaleY(1.0f - value);

            //放大
            modeAnimTitleTv.setScaleX(value);
            modeAnimTitleTv.setScaleY(value);
        }
    };


    /**
     * The flag picks between the cross-fade to a new mode title (true) and the switch away from
     * the normal layout (false).
     */
    private class EffectAnimatorListenerAdapter extends AnimatorListenerAdapter{

        private boolean show = false;

        public EffectAnimatorListenerAdapter(boolean show) {
            this.show = show;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            super.onAnimationEnd(animator);
            // The animated title already holds the target text, so copying it and restoring scale
            // 1 leaves the mode title showing the new mode at full size.
            modeTitleTv.setText(modeAnimTitleTv.getText());
            modeTitleTv.setScaleX(1.0f);
            modeTitleTv.setScaleY(1.0f);
            modeAnimTitleTv.setVisibility(View.INVISIBLE);
            if(!show){
                normalLayout.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onAnimationStart(Animator animator) {
            super.onAnimationStart(animator);
            if(show){
                modeAnimTitleTv.setVisibility(View.VISIBLE);
            }else{
                // When there is no cross-fade, the animated title takes no space at all during the
                // animation.
                modeAnimTitleTv.setVisibility(View.GONE);
            }
            modeTitleTv.setVisibility(View.VISIBLE);
        }
    }

    public GroupTopLayout(View rootView) {
        super(rootView);

        context = rootView.getContext();

        modeTitleTv = (TextView) rootView.findViewById(R.id.group_mode_title_tv);
        alertView = (AlertItemView) rootView.findViewById(R.id.alert_view);

        titleTv = (TextView) rootView.findViewById(R.id.group_title_tv);
        iconView = rootView.findViewById(R.id.group_icon_view);

        modeAnimTitleTv = (TextView) rootView.findViewById(R.id.group_mode_anim_title_tv);

        statusTv = (TextView) rootView.findViewById(R.id.group_status_tv);
        lightProgress = (TextDrawableView) rootView.findViewById(R.id.bulb_light_progress);
        effectLightProgress = (TextDrawableView) rootView.findViewById(R.id.bulb_effect_light_progress);

        bulbHeaderLayout = rootView.findViewById(R.id.group_bulb_header_layout);
        normalLayout = rootView.findViewById(R.id.group_normal_layout);
        // Both title views start invisible; only the animators and their listeners reveal them.
        modeTitleTv.setVisibility(View.INVISIBLE);
        modeAnimTitleTv.setVisibility(View.INVISIBLE);
    }

    private void createModeAnimator(){
        // Each animator is built once and reused. Starting it again restarts it with the same
        // listeners rather than adding more.
        if(modeAnimator == null){
            modeAnimator = ValueAnimator.ofFloat(0, 1.0f);

            modeAnimator.setDuration(300);
            modeAnimator.addUpdateListener(showUpdateListener);
            modeAnimator.addListener(new EffectAnimatorListenerAdapter(true));
        }
    }

    private void createHideAnimator(){
        if(hideAnimator == null){
            hideAnimator = ValueAnimator.ofFloat(1.0f, 0);

            hideAnimator.setDuration(300);
            hideAnimator.addUpdateListener(hideUpdateListener);
            hideAnimator.addListener(hideListener);
        }
    }

    private void createNormalAnimator(){
        if(normalAnimator == null){
            normalAnimator = ValueAnimator.ofFloat(0, 1.0f);

            normalAnimator.setDuration(300);
            normalAnimator.addUpdateListener(hideUpdateListener);
            normalAnimator.addListener(new EffectAnimatorListenerAdapter(false));
        }
    }

    public void switchMode(int mode){
        bulbHeaderLayout.setVisibility(View.INVISIBLE);
        // Both titles get the same text, so the end handler's copy leaves the mode title
        // unchanged.
        modeTitleTv.setText(BulbSelectView.modeTitleMap.get(mode));

        modeAnimTitleTv.setText(BulbSelectView.modeTitleMap.get(mode));

        createNormalAnimator();
        normalAnimator.start();
    }


    /**
     * Animates the mode title to the given mode while the effect view is shown.
     * @param mode
     */
    public void showModeAnimation(int mode){
        // Runs only while the effect view is shown. The incoming title's text is set first so it
        // can be compared, and the animation is skipped when the mode title already shows that
        // text.
        if(BaseBulbLayout.getEffectShow()){
            modeAnimTitleTv.setText(BulbSelectView.modeTitleMap.get(mode));
            if(TextUtils.equals(modeAnimTitleTv.getText(), modeTitleTv.getText())){
                return;
            }

            createModeAnimator();
            modeAnimator.start();
        }
    }

    public void hideBulbHeader(int mode){
        // The bulb header is made visible again before the normal layout fades back in and the
        // mode title shrinks away.
        bulbHeaderLayout.setVisibility(View.VISIBLE);
        createHideAnimator();

        hideAnimator.start();
    }


    public void dismissAlertDialog() {
        LogUtil.debug(this, "dismissAlertDialog()");
        alertView.hide();
    }

    @Override
    public void onBrightnessChanged(int brightnessType, int value, boolean isFromUser) {
        // Type 1 shows the value as a percentage, for example 45 becomes "45%". It uses the effect
        // label while the effect view is shown, and otherwise swaps the status text for the main
        // label. Type 2 hides both labels and restores the status text outside effect mode. Any
        // other type is ignored.
        if(1 == brightnessType){    //亮度
            if(BaseBulbLayout.getEffectShow()){
                effectLightProgress.setVisibility(View.VISIBLE);
                effectLightProgress.setText(value + "%");
            }else{
                statusTv.setVisibility(View.GONE);
                lightProgress.setVisibility(View.VISIBLE);
                lightProgress.setText(value + "%");
            }
        }else if(2 == brightnessType){

            if(!BaseBulbLayout.getEffectShow()){
                statusTv.setVisibility(View.VISIBLE);
            }

            lightProgress.setVisibility(View.GONE);
            effectLightProgress.setVisibility(View.GONE);
        }
    }

    public void updateOnOffStatus(boolean isOnLine, int onCount, int offCount) {
        // When offline, the counts are ignored and only the offline string is shown.
        if(isOnLine){
            setOnOffStatus(onCount, offCount);
        }else{
            statusTv.setText(R.string.common_offline);
        }
    }


    public void setOnOffStatus(int onCount, int offCount) {
        LogUtil.debug(this, "setOnOffStatus onCount = " + onCount + ", offCount = " + offCount);
        String txt = null;

        try{
            // Formatting can throw if the string resource does not accept two arguments. In that
            // case the error is logged and the previous status text is kept.
            txt = context.getString(R.string.group_bulb_on_off_status, onCount, offCount);
        }catch (Exception e){
            LogUtil.errorThrowable(this, "setOnOffStatus has exception : ", e);
            return;
        }
        SpannableString spannableString = new SpannableString(txt);

        // Counts the digits in both numbers, then records the indices of that many digit
        // characters, scanning from the start of the text, and bolds each one. For example, with
        // counts 12 and 3 and a text such as "12 on, 3 off", three digits are needed and indices
        // 0, 1 and 7 are bolded.
        int numLen = String.valueOf(onCount).length() + String.valueOf(offCount).length();
        int[] arrs = new int[numLen];
        int j = 0;
        for (int i = 0; i < txt.length() && j < numLen; i++) {
            if (Character.isDigit(txt.charAt(i))) {
                arrs[j] = i;
                ++j;
            }
        }

        for(int k = 0; k < numLen; k++){
            int tmp = arrs[k];
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), tmp, tmp + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        statusTv.setText(spannableString);
    }


    public void setGroupTitle(String name ,int resId){
        titleTv.setText(name);

        // The icon is set as the view's background drawable rather than as an image source.
        iconView.setBackgroundResource(resId);
    }

    public void showAlertDialog(int alertCode){
        LogUtil.debug(this, "showAlertDialog() alertCode = " + alertCode);
        // Codes 1 and 2 share the headline and differ only in the detail text. Any other code
        // shows the alert with whatever text it held before.
        if(alertCode == 1){ //micro phone
            alertView.setAlertText(context.getString(R.string.bulb_1013_music_err_enter_fail));
            alertView.setDialogText(context.getString(R.string.bulb_1013_music_err_microphone_auth));
        }else if(alertCode == 2){
            alertView.setAlertText(context.getString(R.string.bulb_1013_music_err_enter_fail));
            alertView.setDialogText(context.getString(R.string.bulb_1013_music_err_same_network));
        }

        alertView.show();
    }

}
