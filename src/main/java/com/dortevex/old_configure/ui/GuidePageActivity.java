/*
 * Shows one step of a device setup guide: a product picture that may be animated, instruction text
 * with an optional clickable reset link, a progress bar, and a checkbox that gates the next
 * button. The step's AddDeviceMode comes from the intent, or else from the products held by
 * ConfigModelManager; without one the screen finishes. Next either reopens this same route with
 * nextAddDeviceMode, chaining guide pages, or navigates to nextPath. The animated image is
 * captured when Fresco delivers the final image, started on resume and stopped on stop.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufyutils.utils.density.DensityUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.AddDeviceActivityGuideBinding;
import com.dortevex.core2.netscene.config.model.AddDeviceMode;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.CommonUtils;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.helper.AddDeviceModeHelper;
import com.dortevex.old_configure.helper.ProductsHelper;
import com.dortevex.renvevik.utils.ImageUtils;
import com.dortevex.old_configure.viewmodel.DeviceShareViewModel;

@Route(path = "/configure/new/guide")
public class GuidePageActivity extends BaseActivity<AddDeviceActivityGuideBinding, DeviceShareViewModel> {

    private SimpleDraweeView productImage; //产品引导图
    private AddDeviceMode addDeviceMode; //添加设备引导描述对象
    private DraweeController draweeController; //引导图的控制器
    /**
     * Set only when the final image is animated; for a still image it stays null and start/stop do
     * nothing.
     */
    private Animatable animatable;  //用于执行动画的对象

    @Override
    protected void initHeaderInfo(AddDeviceActivityGuideBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        // Title is set only when a mode is already present; otherwise only the back icon is
        // configured.
        if (addDeviceMode != null) {
            headerInfo.titleTv.set(getString(addDeviceMode.titleRes));
            headerInfo.titleVisible.set(View.VISIBLE);
        }
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected DeviceShareViewModel initViewModel() {
        // The intent extra wins; otherwise the mode is derived from the manager's products, and
        // with neither the activity finishes.
        addDeviceMode = getIntent().getParcelableExtra("key_add_device_model");
        if (addDeviceMode == null) {
            addDeviceMode = AddDeviceModeHelper.getAddDeviceMode(ConfigModelManager.getInstance().getProducts());
        }
        if (addDeviceMode == null) {
            finish();
            return null;
        }
        return null;
    }

    /**
     * 初始化初始视图
     */
    void initProductView(String productCode) {
        productImage = findViewById(R.id.product_img);
        // Cleaning products keep their width and take the drawable's aspect ratio; others get a
        // fixed 300x250 dp box, which requires the image's parent to be a LinearLayout for the
        // cast.
        if (ProductsHelper.isCleaning(productCode)) {
            if (addDeviceMode != null) {
                productImage.setAspectRatio(ImageUtils.getAspectRatio(mContext, addDeviceMode.drawableRes));
            }
        } else {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) productImage.getLayoutParams();
            lp.width = DensityUtil.dp2px(this, 300f);
            lp.height = DensityUtil.dp2px(this, 250f);
            productImage.setLayoutParams(lp);
        }

        if (addDeviceMode != null) {
            PipelineDraweeControllerBuilder builder =
                    Fresco.newDraweeControllerBuilder()
                            .setUri(Uri.parse("res://" + getPackageName() + "/" + addDeviceMode.drawableRes));

            //手动开启动画
            builder.setAutoPlayAnimations(false);
            // With autoplay off, this listener is where the animation first starts, once the final
            // image is ready.
            builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                    if (anim != null) {
                        animatable = anim;
                        startAnimation();
                    }
                }
            });
            draweeController = builder.build();
            productImage.setController((AbstractDraweeController) draweeController);

            TextView tvGuidText = findViewById(R.id.device_opt_ins);
            // LinkMovementMethod is needed for taps on the ClickableSpan to reach its onClick.
            tvGuidText.setMovementMethod(LinkMovementMethod.getInstance());
            // Underlines the reset phrase as a link; if the guide text does not contain the
            // phrase, the text is shown without a link.
            SpannableString ss = makeClickableText(getString(addDeviceMode.guideRes),
                    getString(R.string.add_dev_check_status_robo_label_heightlight_how_to_reset));
            if (ss == null) {
                tvGuidText.setText(getString(addDeviceMode.guideRes));
            } else {
                tvGuidText.setText(ss);
            }
        }
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // The manager's product code drives both image sizing and progress steps.
        initProductView(ConfigModelManager.getInstance().getProductCode());
        updateProgress(ConfigModelManager.getInstance().getProductCode());

        Drawable drawable = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_circle, ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3));
        mBinding.frameCheckbox.setBackground(drawable);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.add_device_activity_guide;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        animatable = null;
        if (draweeController != null) {
            // Detaches the Fresco controller so it drops its image before the references are
            // cleared.
            draweeController.onDetach();
        }
        draweeController = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the animation from the beginning whenever the screen returns to the foreground.
        startAnimation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopAnimation();
    }

    /**
     * Prefers an embedded howToReset mode, shown on the add-device page; otherwise it opens
     * howToResetPath with the current mode; with neither, the tap does nothing.
     */
    View.OnClickListener guideClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (addDeviceMode.howToReset != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("key_add_device_model", addDeviceMode.howToReset);
                Utils.startActivity("/configure/add_device_page", bundle);
            } else if (!TextUtils.isEmpty(addDeviceMode.howToResetPath)) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("key_add_device_model", addDeviceMode);
                Utils.startActivity(addDeviceMode.howToResetPath, bundle);
            }
        }
    };

    /**
     * Draws its text in the brand color with an underline; one onClick serves both as the span's
     * click and as a view listener, tagging the view and then delegating.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener delegate;
        String tag;

        public Clickable(View.OnClickListener delegate, String tag) {
            this.delegate = delegate;
            this.tag = tag;
        }

        @Override
        public void onClick(View v) {
            v.setTag(tag);
            delegate.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.brand));
            ds.setUnderlineText(true);
        }
    }

    private SpannableString makeClickableText(String text, String clickTxt) {
        SpannableString spannableString = new SpannableString(text);
        // Uses the last occurrence. For example, if clickTxt "How to reset" starts at 40, the span
        // covers 40 to 52.
        int index = text.lastIndexOf(clickTxt);
        if (index < 0) {
            return null;
        }
        spannableString.setSpan(new Clickable(guideClickListener, ""), index, index + clickTxt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 更新进度条
     */
    private void updateProgress(String productCode) {
        // Bulbs get setSteps(5, 2) when another guide page follows this one and setSteps(5, 3)
        // otherwise; plugs and cleaning products get setSteps(4, 2); every other product hides the
        // bar.
        if (ProductsHelper.isBulb(productCode)) {
            mBinding.progressView.setVisibility(View.VISIBLE);
            if (addDeviceMode != null && addDeviceMode.nextAddDeviceMode != null) {
                mBinding.progressView.setSteps(5, 2);
            } else {
                mBinding.progressView.setSteps(5, 3);
            }
        } else if (ProductsHelper.isPlug(productCode) || ProductsHelper.isCleaning(productCode)) {
            mBinding.progressView.setVisibility(View.VISIBLE);
            mBinding.progressView.setSteps(4, 2);
        } else {
            mBinding.progressView.setVisibility(View.GONE);
        }
    }

    private void stopAnimation() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    private void startAnimation() {
        if (animatable != null) {
            // A running animation is stopped first so start replays it from the beginning.
            if (animatable.isRunning()) {
                animatable.stop();
                animatable.start();
            } else {
                animatable.start();
            }
        }
    }

    /**
     * 点击NEXT按钮 进入下一步
     */
    public void onNextButtonClicked(View view) {
        // Does nothing until the checkbox is ticked, and repeated fast taps are also ignored.
        if (!mBinding.cbStatus.isChecked()) {
            return;
        }

        //快速点击判断
        if (!CommonUtils.isClickAllowed(view)) {
            LogUtil.d(this, "onClick needClick = false");
            return;
        }

        // Chains to another instance of this guide page for the next step; the last step uses
        // nextPath instead.
        if (addDeviceMode.nextAddDeviceMode != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_add_device_model", addDeviceMode.nextAddDeviceMode); //选择下一步的addDeviceMode
            Utils.startActivity("/configure/new/guide", bundle);
        } else {
            Utils.startActivity(addDeviceMode.nextPath);
        }
    }

    /**
     * 点击选择框
     */
    public void onStatusConfirmedClick(View view) {
        // Toggles the checkbox and keeps the next button's enabled state equal to it.
        boolean isChecked = !mBinding.cbStatus.isChecked();
        mBinding.cbStatus.setChecked(isChecked);
        mBinding.nextButton.setEnabled(isChecked);
    }
}
