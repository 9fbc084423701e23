/*
 * Shows a static help page about saving Wi-Fi passwords. initData joins four title strings, each
 * followed by its body text, into one text. showSaveTips then finds each title in it and colours
 * it with the theme colour t1.
 */
package com.dortevex.renvevik.configure.newstrategy.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.configure.newstrategy.vmodel.SaveWifiVModel;
import com.dortevex.renvevik.databinding.AddDevActivitySaveWifiBinding;

@Route(path = "/configure/new/save")
public class SaveWifiActivity extends BaseActivity<AddDevActivitySaveWifiBinding, SaveWifiVModel> {

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.add_dev_activity_save_wifi;
    }

    @Override
    protected SaveWifiVModel createViewModel() {
        return new SaveWifiVModel(this);
    }

    /**
     * The title strings must be the same resources used in initData, or highlightTip cannot find
     * them.
     */
    private void showSaveTips(String tips) {
        SpannableString spannableString = new SpannableString(tips);
        highlightTip(spannableString, tips, getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_one));
        highlightTip(spannableString, tips, getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_two));
        highlightTip(spannableString, tips, getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_three));
        highlightTip(spannableString, tips, getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_four));
        binding.saveWifiDes.setText(spannableString);
    }

    /**
     * Colours the first occurrence of toFind. If a title appeared earlier inside body text, that
     * earlier spot would be coloured. If toFind is missing, start is -1 and setSpan throws.
     * Example: in "A\nx\n\nB\ny\n" the title "B" spans indexes 5 to 6.
     */
    private void highlightTip(SpannableString spannableString, String tips, String toFind) {
        int start = tips.indexOf(toFind);
        spannableString.setSpan(new ForegroundColorSpan(ThemeAttrValueUtil.getAttrData(R.attr.t1)), start, start + toFind.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    protected void initData(Bundle bundle) {
        // Layout is title, newline, body, then a blank line between blocks; the last body ends
        // with a single newline.
        StringBuffer sb = new StringBuffer();
        sb.append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_one)).append("\n")
                .append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_one_content)).append("\n").append("\n");
        sb.append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_two)).append("\n")
                .append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_two_content)).append("\n").append("\n");
        sb.append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_three)).append("\n")
                .append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_three_content)).append("\n").append("\n");
        sb.append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_four)).append("\n")
                .append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_four_content)).append("\n");
        showSaveTips(sb.toString());
    }

    @Override
    protected void initHeaderInfo(AddDevActivitySaveWifiBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(getString(R.string.add_dev_edit_wifi_title_save_passsd_name));
        headerInfo.visibility.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

}
