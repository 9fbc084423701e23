/*
 * Shows the robot reset instructions during device setup. The AddDeviceMode read from the
 * launching intent supplies up to three step texts and two drawables. Fresco loads each drawable
 * with autoplay off and starts any animation once its image is set. The animation restarts in
 * onResume, stops in onStop and is released in onDestroy. initComp relies on addDeviceMode having
 * been set by initViewModel, and the next screen opens only after the checkbox is confirmed.
 */
package com.dortevex.old_configure.ui;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.AddDeviceActivityHowtoResetRoboBinding;
import com.dortevex.core2.netscene.config.model.AddDeviceMode;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.utils.ImageUtils;
import com.dortevex.old_configure.viewmodel.DeviceShareViewModel;

@Route(path = "/configure/how_to_reset_robo")
public class HowToResetRoboActivity extends BaseActivity<AddDeviceActivityHowtoResetRoboBinding, BaseViewModel> {

    /**
     * Read from the "key_add_device_model" intent extra; when it is null the activity finishes and
     * initComp does nothing.
     */
    private AddDeviceMode addDeviceMode;
    /**
     * Overwritten on each initGigImageAnimate call, so after initComp it holds the controller for
     * productImgTwo, the later of the two calls.
     */
    private DraweeController draweeController;
    /**
     * Both images' listeners write here, so it holds whichever animation finished loading last;
     * onResume, onStop and onDestroy act only on that one.
     */
    private Animatable animatable;

    private void initGigImageAnimate(SimpleDraweeView mSdvImage, @DrawableRes int imageUrl) {
        Uri uri = Uri.parse("res://" + getPackageName() + "/" + imageUrl);
        PipelineDraweeControllerBuilder mPipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder().setUri(uri);
        // Autoplay is off because playback is started explicitly in onFinalImageSet.
        mPipelineDraweeControllerBuilder.setAutoPlayAnimations(false);
        mPipelineDraweeControllerBuilder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                // A non-animated image delivers a null Animatable, so nothing is stored or
                // started.
                if (animatable != null) {
                    HowToResetRoboActivity.this.animatable = animatable;
                    startAnimate(animatable);
                }
            }
        });
        draweeController = mPipelineDraweeControllerBuilder.build();
        mSdvImage.setController(draweeController);
    }

    private void startAnimate(Animatable animatable) {
        if (animatable != null) {
            // A running animation is stopped and started again rather than left as is.
            if (animatable.isRunning()) {
                animatable.stop();
                animatable.start();
            } else {
                animatable.start();
            }
        }
    }

    private void stopAnimate(Animatable animatable) {
        if (animatable == null) {
            return;
        }

        if (animatable.isRunning()) {
            animatable.stop();
        }
    }


    @Override
    protected void initHeaderInfo(AddDeviceActivityHowtoResetRoboBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.titleTv.set(getString(R.string.add_dev_check_status_robo_label_heightlight_how_to_reset));
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected DeviceShareViewModel initViewModel() {
        // finish() does not stop this method, so null is returned either way and initComp must
        // check the field again.
        addDeviceMode = getIntent().getParcelableExtra("key_add_device_model");
        if (addDeviceMode == null) {
            finish();
        }
        return null;
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // initViewModel may already have called finish() because no model was supplied.
        if (addDeviceMode == null) {
            return;
        }
        mBinding.tvStep1.setText(getString(addDeviceMode.howToResetStep1TextRes));
        mBinding.tvStep2.setText(getString(addDeviceMode.howToResetStep2TextRes));
        // Step 3 is optional: a resource id of 0 means none, and tvStep3 keeps its layout text.
        if (addDeviceMode.howToResetStep3TextRes != 0){
            mBinding.tvStep3.setText(getString(addDeviceMode.howToResetStep3TextRes));
        }

        // Aspect ratios are set from the drawables before loading so the views are sized to match
        // the images.
        mBinding.productImgOne.setAspectRatio(ImageUtils.getAspectRatio(mContext, addDeviceMode.drawableRes));
        mBinding.productImgTwo.setAspectRatio(ImageUtils.getAspectRatio(mContext, addDeviceMode.howToResetStep2IconRes));

        initGigImageAnimate(mBinding.productImgOne, addDeviceMode.drawableRes);
        initGigImageAnimate(mBinding.productImgTwo, addDeviceMode.howToResetStep2IconRes);

        // Recolours the outline circle icon with the theme's t3 attribute so the checkbox frame
        // follows the current theme.
        Drawable drawable = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_circle, ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3));
        mBinding.frameCheckbox.setBackground(drawable);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.add_device_activity_howto_reset_robo;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and detaches the controller so neither keeps running or holds the view
        // after destruction.
        if (animatable != null) {
            animatable.stop();
            animatable = null;
        }
        if (draweeController != null) {
            draweeController.onDetach();
            draweeController = null;
        }
    }

    public void onNextButtonClicked(View view) {
        // Guards navigation even if the button is clicked while the checkbox is unchecked.
        if (!mBinding.cbStatus.isChecked()) {
            return;
        }
        Utils.startActivity("/configure/new/device_ap");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the image may not be loaded yet; startAnimate ignores the null, and
        // the listener starts playback later.
        startAnimate(animatable);
    }

    public void onStatusConfirmedClick(View view) {
        // Toggles the checkbox and sets the next button's enabled state to match, keeping the two
        // in step.
        boolean isChecked = !mBinding.cbStatus.isChecked();
        mBinding.cbStatus.setChecked(isChecked);
        mBinding.nextButton.setEnabled(isChecked);
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopAnimate(animatable);
    }
}
