/*
 * Shows one step of the add-device guide, described by an AddDeviceMode passed under
 * "key_add_device_model"; the activity finishes at once if none is given. It loads the step's
 * image resource through Fresco and plays its animation once loaded and on each resume, stops it
 * on stop and releases the controller on destroy. Switch and Alexa products, judged by the current
 * appliance code, skip the confirmation checkbox and get a different header and image view; other
 * products must tick the box before Next works. Both Next and a highlighted link in the
 * description lead either to another instance of this page with a further mode or to a route path.
 */
package com.dortevex.renvevik.configure.ui;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.backends.pipeline.Fresco;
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
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.configure.ConfigModelManager;
import com.dortevex.renvevik.configure.helper.ProductsHelper;
import com.dortevex.renvevik.configure.model.AddDeviceMode;
import com.dortevex.renvevik.databinding.AddDevicePageActivityBindingImpl;
import com.dortevex.renvevik.main.menu.share.viewmodel.DeviceShareViewModel;

/**
 * 接入步骤（多页简介）页面
 *
 */
@Route(path = "/configure/add_device_page")
public class AddDevicePageActivity extends BaseActivity<AddDevicePageActivityBindingImpl, DeviceShareViewModel> {
    /**
     * Read from the intent in createViewModel; null only while the page is finishing.
     */
    private AddDeviceMode addDeviceMode;
    private SimpleDraweeView productImageView;
    private SimpleDraweeView switchGenieImageView;
    /**
     * Kept so onDestroy can detach it.
     */
    private DraweeController draweeController;
    /**
     * Set only when Fresco delivers an animated image; stays null for static images, so starting
     * and stopping do nothing.
     */
    private Animatable animatable;
    /**
     * True for switch and Alexa products; it lets Next skip the checkbox and picks which image
     * view shows the animation.
     */
    private boolean nextSupported = false;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.add_device_page_activity;
    }

    private void updateSupportState(String productCode) {
        boolean needToConfirm = ProductsHelper.isSwitch(productCode) || ProductsHelper.isAlexaDevice(productCode);
        nextSupported = needToConfirm;
        // Passes the same flag to the layout binding.
        binding.setFlag(nextSupported);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must run before setupViews, which uses nextSupported to choose the image view.
        updateSupportState(ConfigModelManager.getInstance().getApplianceCode());
        setupViews();
    }

    @Override
    protected DeviceShareViewModel createViewModel() {
        LogUtil.info(this, getIntent().toString());
        // The mode is read here, so it is already set when initData and setupViews run.
        addDeviceMode = (AddDeviceMode) getIntent().getParcelableExtra("key_add_device_model");
        if (addDeviceMode == null) {
            // No view model is created in either case; a missing mode only closes the page.
            finish();
            return null;
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.animatable = null;
        if (this.draweeController != null) {
            // Detaching releases the controller's hold on the image before the reference is
            // dropped.
            this.draweeController.onDetach();
            this.draweeController = null;
        }
    }

    /**
     * 页面ui初始化
     *
     * Initialize the page UI
     */
    @SuppressWarnings("ConstantConditions")
    void setupViews() {
        // Guards the finishing case, where the intent carried no mode.
        if (null == addDeviceMode) {
            return;
        }

        productImageView = findViewById(R.id.product_img);
        switchGenieImageView = findViewById(R.id.img_SwitchGenie);

        DraweeController draweeController = Fresco.newDraweeControllerBuilder().setUri(Uri.parse("res://" + getPackageName() + "/" + addDeviceMode.imageRes))
                .setAutoPlayAnimations(false)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                        if (animatable != null) {
                            AddDevicePageActivity.this.animatable = animatable;
                            startAnimation();
                        }
                    }
                })
                .build();
        this.draweeController = draweeController;

        // A controller serves one view at a time, so only the image view shown for this product
        // (switch and Alexa products show the genie image) gets it.
        if (nextSupported) {
            switchGenieImageView.setController(draweeController);
        } else {
            productImageView.setController(draweeController);
        }

        TextView deviceOptInsTV = findViewById(R.id.device_opt_ins);
        // Without LinkMovementMethod the clickable span in this text would not receive taps.
        deviceOptInsTV.setMovementMethod(LinkMovementMethod.getInstance());

        // Only the last occurrence of the reset-highlight string becomes a link; if the
        // description lacks it, createHighlightSpan returns null and the plain text is shown.
        SpannableString createMode = createHighlightSpan(getString(addDeviceMode.descRes), getString(R.string.add_dev_check_status_robo_label_heightlight_how_to_reset));
        if (createMode == null) {
            deviceOptInsTV.setText(getString(addDeviceMode.descRes));
        } else {
            deviceOptInsTV.setText(createMode);
        }
        // The checkbox frame background is an outline circle tinted with the theme attribute t3,
        // so it follows the current theme.
        Drawable drawable = VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_outline_circle, ThemeAttrValueUtil.getAttrData(R.attr.t3));
        this.binding.frameCheckbox.setBackground(drawable);
    }

    @Override
    protected void setupBinding(AddDevicePageActivityBindingImpl mBinding) {
        HeaderInfo info = new HeaderInfo(this);
        // Without a mode the header end text stays unset.
        if (addDeviceMode != null) {
            info.endText.set(getString(addDeviceMode.titleRes));
        }
        String productCode = ConfigModelManager.getInstance().getApplianceCode();
        // Same switch-or-Alexa test as updateSupportState; both branches use the same back icon,
        // but these products show the scroll view's bottom title and hide the header, which keeps
        // its space as INVISIBLE.
        if (ProductsHelper.isSwitch(productCode) || ProductsHelper.isAlexaDevice(productCode)) {
            info.startIconRes.set(R.drawable.ic_icon_outline_left1);
            mBinding.scrollView.setShowBottomTitle(true);
            info.visibility.set(View.INVISIBLE);
        } else {
            info.startIconRes.set(R.drawable.ic_icon_outline_left1);
            mBinding.scrollView.setShowBottomTitle(false);
            info.visibility.set(View.VISIBLE);
        }
        mBinding.setInfo(info);
    }

    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;
        String tag;

        public Clickable(View.OnClickListener listener, String tag) {
            this.listener = listener;
            this.tag = tag;
        }

        @Override
        public void onClick(View view) {
            // The tag is put on the clicked view before forwarding, so the listener can read it
            // with getTag.
            view.setTag(this.tag);
            this.listener.onClick(view);
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            // Draws the link in the common_normal_c1 color, underlined.
            textPaint.setColor(AddDevicePageActivity.this.getResources().getColor(R.color.common_normal_c1));
            textPaint.setUnderlineText(true);
        }
    }

    private SpannableString createHighlightSpan(String content, String clickString) {
        SpannableString ss = new SpannableString(content);
        // lastIndexOf picks the final match. Example: content "Tap Reset here. Reset" with
        // clickString "Reset" gives start 16 and a span over 16 to 21.
        int start = content.lastIndexOf(clickString);
        if (start < 0) {
            return null;
        }
        // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        ss.setSpan(new Clickable(this.spanClickListener, ""), start, clickString.length() + start, 17);
        return ss;
    }


    View.OnClickListener spanClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A devicePageMode takes priority and reopens this page with it; otherwise a non-empty
            // routePath is opened; with neither, the tap does nothing.
            if (addDeviceMode.devicePageMode != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("key_add_device_model", addDeviceMode.devicePageMode);
                Utils.navigate("/configure/add_device_page", bundle);
                return;
            } else if (!TextUtils.isEmpty(addDeviceMode.routePath)) {
                Utils.navigate(addDeviceMode.routePath);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts playback each time the page returns, pairing with the stop in onStop.
        startAnimation();
    }

    public void onStatusConfirmedClick(View v) {
        // The checkbox is toggled by hand, and the action button is enabled to match its new
        // state.
        boolean newState = !this.binding.deviceOptIns.isChecked();
        this.binding.deviceOptIns.setChecked(newState);
        this.binding.actionButton.setEnabled(newState);
    }

    public void onNextButtonClicked(View view) {
        // Next proceeds only when the checkbox is ticked or the product skips confirmation. If
        // nextMode is set, it opens another instance of this page; otherwise tipText is used as
        // the route path, or routePath where a mode sets no tipText (bulb, plug, switch, speaker).
        if (nextSupported || this.binding.deviceOptIns.isChecked()) {
            if (this.addDeviceMode.nextMode != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("key_add_device_model", this.addDeviceMode.nextMode);
                Utils.navigate("/configure/add_device_page", bundle);
                return;
            }
            Utils.navigate(TextUtils.isEmpty(this.addDeviceMode.tipText) ? this.addDeviceMode.routePath : this.addDeviceMode.tipText);
        }
    }

    private void startAnimation() {
        if (this.animatable != null) {
            // A running animation is stopped and started again so it plays from the beginning;
            // before the image loads this does nothing.
            if (this.animatable.isRunning()) {
                this.animatable.stop();
                this.animatable.start();
                return;
            }
            this.animatable.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopAnimation();
    }

    private void stopAnimation() {
        if (this.animatable != null) {
            this.animatable.stop();
        }
    }
}
