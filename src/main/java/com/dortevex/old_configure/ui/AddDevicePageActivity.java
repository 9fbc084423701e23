/*
 * Shows one page of a device-adding guide, described by an AddDeviceMode passed in the intent: the
 * title, a possibly animated image, guide text with a clickable "how to reset" phrase, and a
 * confirmation checkbox. Next opens either another page of this same route with nextAddDeviceMode
 * or the nextPath route, so guides form a chain of linked models. The "how to reset" link works
 * the same way with howToReset or howToResetPath. For switch or Alexa appliance codes from
 * ConfigModelManager, the page uses a different image view, shows the title at the bottom of the
 * scroll view instead of in the header, and lets Next work without the checkbox. The image
 * animation starts when the image loads and on every resume, and stops on stop.
 */
package com.dortevex.old_configure.ui;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.AddDevicePageActivityBinding;
import com.dortevex.core2.netscene.config.model.AddDeviceMode;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.helper.ProductsHelper;
import com.dortevex.old_configure.viewmodel.DeviceShareViewModel;

@Route(path = "/configure/add_device_page")
public class AddDevicePageActivity extends BaseActivity<AddDevicePageActivityBinding, DeviceShareViewModel> {

    /**
     * Read from the key_add_device_model extra. When it is null, init and the header title are
     * skipped.
     */
    private AddDeviceMode addDeviceMode;
    private SimpleDraweeView productImage;
    private SimpleDraweeView switchGenieImage;
    private DraweeController draweeController;
    /**
     * Chooses which image view gets the controller, and lets Next proceed without the checkbox.
     */
    private boolean isSwitchGenie = false;
    /**
     * Handed over by Fresco once the final image is set; it stays null for still images and until
     * loading ends.
     */
    private Animatable animatable;

    View.OnClickListener howToResetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The howToReset model takes precedence over howToResetPath; with neither set, the tap
            // does nothing.
            if (addDeviceMode.howToReset != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("key_add_device_model", addDeviceMode.howToReset);
                // Opens this same route, so the reset guide appears as another page of this
                // activity.
                Utils.startActivity("/configure/add_device_page", bundle);
            } else if (!TextUtils.isEmpty(addDeviceMode.howToResetPath)){
                Utils.startActivity(addDeviceMode.howToResetPath);
            }
        }
    };

    private void updateSwitchGenieState(String originApplianceCode) {
        // True when the code matches either a switch or an Alexa device.
        isSwitchGenie = ProductsHelper.isSwitch(originApplianceCode) || ProductsHelper.isAlexaDevice(originApplianceCode);
        mBinding.setIsSwitchGenie(isSwitchGenie);
    }

    /**
     * Makes the last occurrence of {@code target} in {@code source} clickable.
     *
     * @return the span, or null if {@code target} does not occur in {@code source}
     */
    private SpannableString createHowToResetLink(String source, String target) {
        final SpannableString spannable = new SpannableString(source);
        // The last occurrence is used, so the link goes on the final mention when the phrase
        // appears more than once.
        final int targetStartIndex = source.lastIndexOf(target);
        if (targetStartIndex < 0) {
            return null;
        }
        // For example, a 12-character target found at index 28 gets a span over 28 to 40; with
        // INCLUSIVE_EXCLUSIVE, text inserted at 28 joins the link but text inserted at 40 does
        // not.
        spannable.setSpan(new Clickable(howToResetClickListener, ""), targetStartIndex, targetStartIndex + target.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private void startIconAnimation() {
        if (animatable != null) {
            // Stopping first makes a running animation restart from its first frame instead of
            // carrying on.
            if (animatable.isRunning()) {
                animatable.stop();
                animatable.start();
            } else {
                animatable.start();
            }
        }
    }

    private void stopIconAnimation() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    protected void initHeaderInfo(AddDevicePageActivityBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        if (addDeviceMode != null) {
            headerInfo.titleTv.set(getString(addDeviceMode.titleRes));
        }
        String applianceCode2 = ConfigModelManager.getInstance().getApplianceCode2();
        // Both branches use the same back icon; they differ only in whether the title shows in the
        // header or at the bottom of the scroll view.
        if (ProductsHelper.isSwitch(applianceCode2) || ProductsHelper.isAlexaDevice(applianceCode2)) {
            headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);

            binding.scrollView.setShowBottomTitle(true);

            headerInfo.titleVisible.set(View.INVISIBLE);

        } else {
            headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);

            binding.scrollView.setShowBottomTitle(false);

            headerInfo.titleVisible.set(View.VISIBLE);
        }

        binding.setHeaderInfo(headerInfo);

    }

    @Override
    protected DeviceShareViewModel initViewModel() {
        LogUtil.info(this, getIntent().toString());
        addDeviceMode = getIntent().getParcelableExtra("key_add_device_model");
        if (addDeviceMode == null) {
            // finish() only requests closing and the setup callbacks still run, which is why init
            // and initHeaderInfo check the model for null.
            finish();
        }

        return null;
    }

    void init() {
        if (addDeviceMode == null) {
            return;
        }
        productImage = (SimpleDraweeView)findViewById(R.id.product_img);
        switchGenieImage = (SimpleDraweeView) findViewById(R.id.img_SwitchGenie);
        // The drawable resource id is placed in a res URI with the package name, so Fresco reads
        // it from the app's resources.
        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setUri(
                Uri.parse("res://" + getPackageName() + "/" + addDeviceMode.drawableRes));
        // Autoplay is off, so the animation runs only through startIconAnimation, under the
        // onResume and onStop control.
        builder.setAutoPlayAnimations(false);
        PipelineDraweeControllerBuilder pipelineBuilder = (PipelineDraweeControllerBuilder) builder;

        pipelineBuilder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                // Still images pass a null animation, which leaves animatable unset so the start
                // and stop helpers do nothing.
                if (anim != null) {
                    animatable = anim;
                    startIconAnimation();
                }
            }
        });

        draweeController = pipelineBuilder.build();
        // A controller serves one view at a time, so only the image view shown for this device gets it.
        if (isSwitchGenie) {
            switchGenieImage.setController(draweeController);
        } else {
            productImage.setController(draweeController);
        }

        TextView deviceOptIns = (TextView)findViewById(R.id.device_opt_ins);

        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        deviceOptIns.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spanWithClickText = createHowToResetLink(
                getString(addDeviceMode.guideRes),
                getString(R.string.add_dev_check_status_robo_label_heightlight_how_to_reset));

        // When the phrase is not in the guide text, the plain text is shown with no link.
        if (spanWithClickText == null) {
            deviceOptIns.setText(getString(addDeviceMode.guideRes));
        } else {
            deviceOptIns.setText(spanWithClickText);
        }

        // Tints the circle icon with the theme's t3 attribute, so the checkbox frame follows the
        // current theme.
        Drawable drawable = VectorDrawableUtils.changeSvgDrawableColor(
                R.drawable.ic_icon_outline_circle,
                ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3));

        mBinding.frameCheckbox.setBackground(drawable);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        updateSwitchGenieState(ConfigModelManager.getInstance().getApplianceCode2());
        init();
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.add_device_page_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared first, so any later start or stop call does nothing.
        animatable = null;
        // the controller is only built when a model was passed in
        if (draweeController != null) {
            draweeController.onDetach();
        }
        draweeController = null;
    }

    public void onNextButtonClicked(View view) {
        // Switch and Alexa pages move on without the checkbox; other pages need it checked.
        if (isSwitchGenie || mBinding.cbStatus.isChecked()) {
            // The next page model takes precedence over nextPath.
            if (addDeviceMode.nextAddDeviceMode != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("key_add_device_model", addDeviceMode.nextAddDeviceMode);
                Utils.startActivity("/configure/add_device_page", bundle);
            } else {
                Utils.startActivity(addDeviceMode.nextPath);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts on every resume; before the image has loaded this does nothing.
        startIconAnimation();
    }

    public void onStatusConfirmedClick(View view) {
        // Toggles the checkbox and keeps Next enabled in step with it.
        boolean enable = !mBinding.cbStatus.isChecked();
        mBinding.cbStatus.setChecked(enable);
        mBinding.nextButton.setEnabled(enable);
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopIconAnimation();
    }

    /**
     * An inner class because updateDrawState reads the activity's resources.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener clickListener;
        String tag;

        public Clickable(View.OnClickListener listener, String tag) {
            this.clickListener = listener;
            this.tag = tag;
        }

        @Override
        public void onClick(View v) {
            // Tags the tapped view with this span's tag before forwarding the click.
            v.setTag(tag);
            clickListener.onClick(v);
        }


        @Override
        public void updateDrawState(TextPaint dp) {
            // Draws the link text in the common_normal_c1 color with an underline.
            dp.setColor(getResources().getColor(R.color.common_normal_c1));
            dp.setUnderlineText(true);
        }
    }
}
