/*
 * Shows one step of the add-device guide for the AddDeviceMode passed in the intent, or for one
 * derived from the manager's product list when none is passed. It loads the step's picture, sets a
 * step indicator for bulbs, plugs and cleaning products, and turns a reset phrase in the
 * description into a tappable link. The Next button acts only after the user ticks the
 * confirmation box. It then opens the next guide step or the route the mode names, passing the
 * mode along under key_add_device_model. The picture's animation plays while the page is visible
 * and stops when it is hidden.
 */
package com.dortevex.renvevik.configure.newstrategy.ui;

import com.dortevex.basiccomp.utils.SizeUtils;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.CommonUtils;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.configure.ConfigModelManager;
import com.dortevex.renvevik.configure.helper.AddDeviceModeHelper;
import com.dortevex.renvevik.configure.helper.ProductsHelper;
import com.dortevex.renvevik.configure.model.AddDeviceMode;
import com.dortevex.renvevik.databinding.AddDeviceActivityGuideBinding;
import com.dortevex.renvevik.main.menu.share.viewmodel.DeviceShareViewModel;
import com.dortevex.renvevik.utils.DimensionUtils;
import com.dortevex.renvevik.utils.ImageUtils;

@Route(path = "/configure/new/guide")
public class GuidePageActivity extends BaseActivity<AddDeviceActivityGuideBinding, DeviceShareViewModel> {

    private AddDeviceMode deviceMode;

    private Animatable animatable;
    private DraweeController controller;
    private SimpleDraweeView productImage;


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.add_device_activity_guide;
    }

    @Override
    protected DeviceShareViewModel createViewModel() {
        // The mode is resolved here. If both lookups give null the page finishes, and the header
        // and image code below guard against a null mode.
        this.deviceMode = getIntent().getParcelableExtra("key_add_device_model");
        if (deviceMode == null) {
            deviceMode = AddDeviceModeHelper.getAddDeviceMode(ConfigModelManager.getInstance().getProducts());
        }
        if (deviceMode == null) {
            finish();
        }

        return null;
    }


    @Override
    protected void initHeaderInfo(AddDeviceActivityGuideBinding binding) {
        HeaderInfo mHeaderInfo = new HeaderInfo(this);
        // Title and header visibility are set only when a mode exists; the back icon is set in
        // every case.
        if (deviceMode != null) {
            mHeaderInfo.endText.set(getString(deviceMode.titleRes));
            mHeaderInfo.visibility.set(View.VISIBLE);
        }
        mHeaderInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(mHeaderInfo);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both the image layout and the progress indicator key off the appliance code held by the
        // manager.
        loadProductImage(ConfigModelManager.getInstance().getApplianceCode());
        this.updateTipView(ConfigModelManager.getInstance().getApplianceCode());

        // The content area's background is a circle outline tinted with the theme's t3 attribute.
        Drawable drawable = VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_outline_circle, ThemeAttrValueUtil.getAttrData(R.attr.t3));
        binding.contentLayout.setBackground(drawable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        animatable = null;
        if (controller != null) {
            controller.onDetach();
        }
        controller = null;
    }

    /**
     * Proceeds only when the confirmation box is checked and the click passes the throttle. If
     * nextMode exists, another guide page opens with that mode. Otherwise tipText is used as the
     * route to open, or routePath where a mode sets no tipText (bulb, plug, switch, speaker).
     */
    public void onNextButtonClicked(View view) {
        // An unticked box makes the tap do nothing, which matches the disabled state
        // onStatusConfirmedClick gives the button.
        if (!binding.agreeCheckBox.isChecked()) {
            return;
        }

        // Taps the throttle rejects are dropped, so one quick double tap does not open two pages.
        if (!CommonUtils.isClickAllowed(view)) {
            LogUtil.debug(this, "onClick needClick = " + false);
            return;
        }

        // A chained mode opens a fresh copy of this page showing that mode, so the guide can run
        // over several steps.
        if (deviceMode.nextMode != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_add_device_model", deviceMode.nextMode);
            Utils.navigate("/configure/new/guide", bundle);
        } else {
            // the reset page reads the mode it shows from the same key
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_add_device_model", deviceMode);
            Utils.navigate(TextUtils.isEmpty(deviceMode.tipText) ? deviceMode.routePath : deviceMode.tipText, bundle);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startAnimation();
    }

    public void onStatusConfirmedClick(View view) {
        // Toggles the box when its row is tapped and keeps the Next button's enabled state in step
        // with it.
        boolean checked = !binding.agreeCheckBox.isChecked();
        binding.agreeCheckBox.setChecked(checked);
        binding.nextButton.setEnabled(checked);
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopAnimation();
    }

    /**
     * Runs when the highlighted reset phrase is tapped. A devicePageMode opens the device page
     * with that mode; otherwise a non-empty routePath opens with this mode; otherwise nothing
     * happens.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (deviceMode.devicePageMode != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("key_add_device_model", deviceMode.devicePageMode);
                Utils.navigate("/configure/add_device_page", bundle);
            } else if (!TextUtils.isEmpty(deviceMode.routePath)) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("key_add_device_model", deviceMode);
                Utils.navigate(deviceMode.routePath, bundle);
            }
        }
    };

    /**
     * Links the last occurrence of keyword. For the text "Reset it. How to reset" and the keyword
     * "How to reset", the span covers offsets 10 to 22. Returns null when the keyword is absent,
     * so the caller can fall back to plain text.
     */
    private SpannableString makeLinkText(String text, String keyword) {

        SpannableString s = new SpannableString(text);
        int index = text.lastIndexOf(keyword);
        if (index < 0) {
            return null;
        }
        // An INCLUSIVE_EXCLUSIVE span grows with text inserted at its start but not at its end.
        s.setSpan(new Clickable(clickListener, ""), index, index + keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return s;
    }

    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;
        String tag;

        public Clickable(View.OnClickListener l, String tag) {
            mListener = l;
            this.tag = tag;
        }

        /**
         * 重写父类点击事件
         */
        @Override
        public void onClick(View v) {
            // Tags the tapped view with this span's tag, an empty string here, before passing the
            // tap on.
            v.setTag(tag);
            mListener.onClick(v);
        }

        /**
         * 重写父类updateDrawState方法  我们可以给TextView设置字体颜色,背景颜色等等...
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.brand));//设置文件颜色
            ds.setUnderlineText(true);//设置下划线
        }
    }


    void loadProductImage(String appliance) {
        productImage = findViewById(R.id.product_img);
        // Non-cleaning products get a fixed 300 x 250 dp box; cleaning products keep their layout
        // size and take the aspect ratio of the mode's image instead.
        if (!ProductsHelper.isCleaning(appliance)) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) productImage.getLayoutParams();
            params.width = SizeUtils.dp2px(300);
            params.height = SizeUtils.dp2px(250);
            productImage.setLayoutParams(params);
        } else if (deviceMode != null) {
            productImage.setAspectRatio(ImageUtils.getAspectRatio(activity, deviceMode.imageRes));
        }

        // Without a mode there is no image or description to load, so the layout change above is
        // all that happens.
        if (deviceMode == null) return;
        PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res://" + getPackageName() + "/" + deviceMode.imageRes));
        // Autoplay is off. Once the image is set, the listener stores its animation and starts it
        // through startAnimation, which onResume and onStop also use.
        pipelineDraweeControllerBuilder.setAutoPlayAnimations(false);
        pipelineDraweeControllerBuilder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo1, @Nullable Animatable animatable1) {
                if (animatable1 != null) {
                    // 控制是否动画
                    animatable = animatable1;
                    startAnimation();
                }
            }
        });
        controller = pipelineDraweeControllerBuilder.build();
        productImage.setController(controller);

        TextView mOptTextView = findViewById(R.id.device_opt_ins);

        // LinkMovementMethod is needed for a ClickableSpan in this TextView to receive taps.
        mOptTextView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString cs = makeLinkText(getString(deviceMode.descRes), getString(R.string.add_dev_check_status_robo_label_heightlight_how_to_reset));
        // If the description has no reset phrase, it is shown as plain text.
        if (cs == null) {
            mOptTextView.setText(getString(deviceMode.descRes));
        } else {
            mOptTextView.setText(cs);
        }

    }


    private void updateTipView(String deviceType) {
        // Bulbs get setSteps(5, 2) when another guide step follows and setSteps(5, 3) otherwise;
        // plugs and cleaning products get setSteps(4, 2); every other type hides the indicator.
        if (ProductsHelper.isBulb(deviceType)) {
            binding.progressView.setVisibility(View.VISIBLE);

            if (deviceMode != null && deviceMode.nextMode != null) {
                binding.progressView.setSteps(5, 2);
            } else {
                binding.progressView.setSteps(5, 3);
            }
        } else if (ProductsHelper.isPlug(deviceType) || ProductsHelper.isCleaning(deviceType)) {
            binding.progressView.setVisibility(View.VISIBLE);
            binding.progressView.setSteps(4, 2);
        } else {
            binding.progressView.setVisibility(View.GONE);
        }
    }

    /**
     * A running animation is stopped and started again rather than left running.
     */
    private void startAnimation() {
        if (animatable != null) {
            if (animatable.isRunning()) {
                animatable.stop();
                animatable.start();
            } else {
                animatable.start();
            }
        }
    }

    private void stopAnimation() {
        if (animatable != null) {
            animatable.stop();
        }
    }
}
