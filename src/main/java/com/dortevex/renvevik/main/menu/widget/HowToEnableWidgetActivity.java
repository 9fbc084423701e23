/*
 * Shows an animated guide image for enabling the widget, loaded with Fresco from a drawable
 * resource. Auto-play is off; once the final image is set, its Animatable is kept in a field and
 * started. The lifecycle methods restart it on resume and stop it on stop. On destroy they stop it
 * and detach the controller, and the screen uses no view model.
 */
package com.dortevex.renvevik.main.menu.widget;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.MenuActivityHowToEnableWidgetBinding;
import com.dortevex.renvevik.utils.ImageUtils;

@Route(path = "/menu/how_to_enable_widget")
public class HowToEnableWidgetActivity extends BaseActivity<MenuActivityHowToEnableWidgetBinding, BaseViewModel> {

    /**
     * Kept so onDestroy can detach it from the view.
     */
    private DraweeController draweeController;
    /**
     * Set only after Fresco delivers an animated image; until then it is null and the start and
     * stop helpers return at once.
     */
    private Animatable animatable;

    private void loadImage(SimpleDraweeView simpleDraweeView, @DrawableRes int resid) {
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res://" + getPackageName() + "/" + resid))
                .setAutoPlayAnimations(false)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {

                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                        // A static image delivers no Animatable, so nothing is stored or started.
                        if (animatable != null) {
                            HowToEnableWidgetActivity.this.animatable = animatable;
                            startAnimation(animatable);
                        }
                    }

                }).build();
        draweeController = controller;
        simpleDraweeView.setController(controller);
    }

    private void startAnimation(Animatable animatable) {
        if (animatable == null) {
            return;
        }
        // A running animation is stopped and then started again rather than left running.
        if (animatable.isRunning()) {
            animatable.stop();
            animatable.start();
        } else {
            animatable.start();
        }
    }

    private void stopAnimation(Animatable animatable) {
        if (animatable == null) {
            return;
        }
        if (animatable.isRunning()) {
            animatable.stop();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The aspect ratio comes from the resource and is set before loading, so the view is sized
        // before the image arrives.
        int resid = R.drawable.widget_androiod_howtoenable;

        binding.gifView.setAspectRatio(ImageUtils.getAspectRatio(activity, resid));
        loadImage(binding.gifView, resid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the animation and detaches the controller, clearing both fields so no later call
        // acts on them.
        if (animatable != null) {
            animatable.stop();
            animatable = null;
        }
        if (draweeController != null) {
            draweeController.onDetach();
            draweeController = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the image has not loaded yet, the field is null and this does nothing; later resumes
        // restart the stored animation.
        startAnimation(animatable);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops playback while the screen is not visible; onResume starts it again.
        stopAnimation(animatable);
    }

    @Override
    protected void setupBinding(MenuActivityHowToEnableWidgetBinding binding) {
        // The header shows the how-to title as end text with a back icon; no click callback is set
        // here.
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.endText.set(getString(R.string.widget_settings_how_to_enable_widgets));
        headerInfo.visibility.set(View.VISIBLE);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.menu_activity_how_to_enable_widget;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // This screen uses no view model.
        return null;
    }
}
