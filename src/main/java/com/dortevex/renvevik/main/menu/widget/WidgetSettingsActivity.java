/*
 * Screen reached through the router path "/menu/widget_settings", where the user picks a device
 * type for a home-screen widget. It gives BaseActivity its view model and layout, sets a header
 * with a left-outline start icon, and in initData makes part of the "how to enable" text a
 * tappable, underlined link. It also tints two arrow images from the current theme. The bulb and
 * robovac handlers each pass a fixed route string to Utils.navigate.
 */
package com.dortevex.renvevik.main.menu.widget;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.MenuActivityWidgetSettingsBinding;
import com.dortevex.renvevik.main.menu.widget.viewModel.WidgetSettingsViewModel;

@Route(path = "/menu/widget_settings")
public class WidgetSettingsActivity extends BaseActivity<MenuActivityWidgetSettingsBinding, WidgetSettingsViewModel> {
    @Override
    protected WidgetSettingsViewModel createViewModel(){
        // The view model is built with this activity as its only argument.
        return new WidgetSettingsViewModel(this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.menu_activity_widget_settings;
    }

    @Override
    protected void setupBinding(MenuActivityWidgetSettingsBinding binding) {
        // The header is bound before initData runs, so the layout's header shows only the
        // configured start icon.
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupHowToEnableLink();
        // getAttrResourceId turns the theme attribute t3 into a resource id, so both arrows follow
        // the active light or dark theme.
        VectorDrawableUtils.setTint(binding.ivRobovacArrow, ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
        VectorDrawableUtils.setTint(binding.ivBulbArrow, ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
    }

    /**
     * 设置"如何使用widget"文本
     */
    private void setupHowToEnableLink() {
        try {
            // The full sentence comes from the TextView as inflated, and the link phrase is a
            // separate string resource. For "Tap How to enable widgets" with the phrase "How to
            // enable widgets", start is 4 and the span covers 4 to 25.
            String content = binding.textHowToEnable.getText().toString();
            String linkText = getString(R.string.widget_settings_how_to_enable_widgets);
            SpannableString spannableString = new SpannableString(content);

            int start = content.indexOf(linkText);
            // indexOf returns -1 when the phrase is not inside the sentence, for example with a
            // mismatched translation; the text is then set back with no link.
            if (start >= 0) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // 跳转到"如何使用widget"界面
                        Utils.navigate("/menu/how_to_enable_widget");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Because super is not called, ClickableSpan's default link colour is
                        // never applied, so the phrase keeps the normal text colour and only gains
                        // an underline.
                        ds.setUnderlineText(true);
                    }
                }, start, start + linkText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            binding.textHowToEnable.setText(spannableString);
            // Without LinkMovementMethod the span would draw but taps would never reach onClick.
            binding.textHowToEnable.setMovementMethod(LinkMovementMethod.getInstance());
        }catch (Exception e){
            // Only the message is logged, and the screen stays up; if the failure comes before
            // setText, the plain text is left unchanged.
            LogUtil.info(logTag, e.getMessage());
        }
    }

    /**
     * Opens the add-bulb-widget route; the View argument is unused.
     */
    public void BulbClick(View view) {
        Utils.navigate("/menu/add_bulb_widget");
    }

    /**
     * Opens the add-robovac-widget route; the View argument is unused.
     */
    public void RobovacClick(View view) {
        Utils.navigate("/menu/add_robovac_widget");
    }
}
