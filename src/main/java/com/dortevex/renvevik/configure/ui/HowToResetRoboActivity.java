/*
 * Screen that shows how to reset a robovac. It takes two step texts and two images from an
 * AddDeviceMode extra, or uses default robovac images when the extra is absent. Images load
 * through Fresco from drawable resources. When an image is animated, its animation is stored,
 * started on load and on resume, and stopped on stop and destroy. Tapping the status row toggles a
 * checkbox that enables the next button, which navigates to /configure/new/device_ap only while
 * the box is checked.
 */
package com.dortevex.renvevik.configure.ui;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.configure.model.AddDeviceMode;
import com.dortevex.renvevik.databinding.AddDeviceActivityHowtoResetRoboBinding;
import com.dortevex.renvevik.main.menu.share.viewmodel.DeviceShareViewModel;
import com.dortevex.renvevik.utils.ImageUtils;

@Route(path = "/configure/how_to_reset_robo")
public class HowToResetRoboActivity extends BaseActivity<AddDeviceActivityHowtoResetRoboBinding, BaseViewModel> {

    /**
     * loadResImage overwrites this on each call, so after initData it holds the second image's
     * controller; onDestroy detaches it.
     */
    private  DraweeController draweeController;
    /**
     * The most recent animated image Fresco has delivered; null until one arrives.
     */
    private Animatable animatable;
    /**
     * Read in createViewModel. A missing extra makes that method call finish(), and initData falls
     * back to default images for null.
     */
    private AddDeviceMode addDeviceMode;


    private void loadResImage(SimpleDraweeView draweeView, @DrawableRes int drawResId) {
        String uriString = "res://" + getPackageName() + "/" + drawResId;
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder().setUri(Uri.parse(uriString));
        controller.setAutoPlayAnimations(false);
        controller.setControllerListener(new BaseControllerListener<ImageInfo>() {

            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                if (anim != null) {
                    // app-specific logic to enable animation starting
                    animatable = anim;
                    playAnimation(animatable);
                }
            }
        });
        draweeController = controller.build();
        draweeView.setController(draweeController);
    }

    /**
     * Restarts a running animation from the beginning by stopping it first; a null argument does
     * nothing.
     */
    private void playAnimation(Animatable newAnimatable) {
        if (newAnimatable == null) {
            return;
        }

        if (newAnimatable.isRunning()) {
            newAnimatable.stop();
            newAnimatable.start();
        } else {
            newAnimatable.start();
        }
    }

    private void stopAnimation(Animatable oldAnimatable) {
        if (oldAnimatable == null) {
            return;
        }

        if (oldAnimatable.isRunning()) {
            oldAnimatable.stop();
        }
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.add_device_activity_howto_reset_robo;
    }

    /**
     * Used only to read the mode extra. finish() does not end this method, which still returns no
     * view model.
     */
    @Override
    protected DeviceShareViewModel createViewModel() {
        addDeviceMode = getIntent().getParcelableExtra("key_add_device_model");
        if(addDeviceMode==null)
            finish();
        return null;
    }

    @Override
    protected void initHeaderInfo(AddDeviceActivityHowtoResetRoboBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.endText.set(getString(R.string.add_dev_check_status_robo_label_heightlight_how_to_reset));
        headerInfo.visibility.set(View.VISIBLE);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        if (addDeviceMode != null) {
            mBinding.tvStep1.setText(getString(addDeviceMode.step));
            mBinding.tvStep2.setText(getString(addDeviceMode.status));
            // Aspect ratios are set before loading so each view matches its drawable; the second
            // image uses the mode's type field as its drawable id.
            mBinding.productImgOne.setAspectRatio(ImageUtils.getAspectRatio(activity,addDeviceMode.imageRes));
            mBinding.productImgTwo.setAspectRatio(ImageUtils.getAspectRatio(activity,addDeviceMode.type));
        }

        loadResImage(mBinding.productImgOne,addDeviceMode!=null?addDeviceMode.imageRes: R.drawable.img_robovac_add_robovac);
        loadResImage(mBinding.productImgTwo,addDeviceMode!=null?addDeviceMode.type:R.drawable.add_device_robovac_second);

        // Puts the unchecked circle, tinted with the theme's t3 attribute, behind the checkbox.
        Drawable unCheckDrawable = VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_outline_circle, ThemeAttrValueUtil.getAttrData(R.attr.t3));
        mBinding.frameCheckbox.setBackground(unCheckDrawable);
    }

    /**
     * Toggles the checkbox and gives the next button the same state: checked enables it, unchecked
     * disables it.
     */
    public void onStatusConfirmedClick(View view) {
        boolean clicked = !mBinding.checkBox.isChecked();
        mBinding.checkBox.setChecked(clicked);
        if (clicked) {
            mBinding.nextButton.setEnabled(true);
        } else {
            mBinding.nextButton.setEnabled(false);
        }
    }

    public void onNextButtonClicked(View view) {
        // Navigation depends on the checkbox itself, not only on the button being enabled.
        if (!mBinding.checkBox.isChecked()) {
            return;
        }
        Utils.navigate ("/configure/new/device_ap");
    }
    /**
     * Stops and clears the held animation, then detaches the controller and drops both references.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (animatable != null) {
            animatable.stop();
            animatable = null;
        }
        if (draweeController != null) {
            draweeController.onDetach();
            draweeController = null;
        }
    }

    /**
     * Restarts the animation each time the screen returns; before any animated image has loaded
     * the field is null and nothing happens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        playAnimation(animatable);
    }

    /**
     * Stops the animation but keeps the reference, so onResume can start it again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopAnimation(animatable);
    }

}
