/*
 * Shows a tips page about saving the Wi-Fi password. initComp joins four tip headings, each
 * followed by its content line, into one string. setTipsText then colours every heading with the
 * theme's t1 attribute and puts the result in saveWifiDes. Headings are located by text search in
 * the joined string, so each heading string must appear in it verbatim.
 */
package com.dortevex.old_configure.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.AddDevActivitySaveWifiBinding;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.old_configure.viewmodel.SaveWifiVModel;

@Route(path = "/configure/new/save")
public class SaveWifiActivity extends BaseActivity<AddDevActivitySaveWifiBinding, SaveWifiVModel> {

	/**
	 * 保存wifi密码的tips的文本处理，要突出显示部分文字
	 * @param tipsText
	 */
	private void setTipsText(String tipsText) {
		SpannableString spannableString = new SpannableString(tipsText);

		//突出显示tips的点
        applyTipColor(spannableString, tipsText, getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_one));
        applyTipColor(spannableString, tipsText, getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_two));
        applyTipColor(spannableString, tipsText, getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_three));
        applyTipColor(spannableString, tipsText, getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_four));
		mBinding.saveWifiDes.setText(spannableString);

	}

	/**
	 * 改变部分文字的颜色
	 * @param spannableString
	 * @param tipsText
	 * @param text
	 */
	private void applyTipColor(SpannableString spannableString, String tipsText, String text) {
		// Only the first match is coloured, and text must occur in tipsText. The span runs from
		// index up to index + length; for example, a 5-character heading at index 0 covers 0 to 5.
		int index = tipsText.indexOf(text );
		spannableString.setSpan(
			new ForegroundColorSpan(ThemeAttrValueUtil.getThemeResourceValue(R.attr.t1)),
			index,
			index + text.length(),
			Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
		);

	}

	@Override
	protected void initHeaderInfo(AddDevActivitySaveWifiBinding binding) {
		HeaderInfo headerInfo = new HeaderInfo(this);
		headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
		// The title uses the save-password name string, not the tips text.
		headerInfo.titleTv.set(getString(R.string.add_dev_edit_wifi_title_save_passsd_name));
		headerInfo.titleVisible.set(View.VISIBLE);
		binding.setHeaderInfo(headerInfo);
	}

	@Override
	protected SaveWifiVModel initViewModel() {
		return new SaveWifiVModel(this);
	}


	@Override
	protected void initComp(Bundle savedInstanceState) {
		StringBuffer stringBuffer = new StringBuffer();
		// Each tip is laid out as heading, newline, content, newline, then a blank line. The last
		// tip gets no blank line. The headings here must be the same strings setTipsText searches
		// for.
		String contentBuffer = stringBuffer.append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_one)).append("\n")
			.append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_one_content)).append("\n")
			.append("\n")
			.append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_two)).append("\n")
			.append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_two_content)).append("\n")
			.append("\n")
			.append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_three)).append("\n")
			.append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_three_content)).append("\n")
			.append("\n")
			.append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_four)).append("\n")
			.append(getString(R.string.add_dev_edit_wifi_title_save_passsd_tips_four_content)).append("\n")
			.toString();
		// Colouring needs the full string, because the span offsets come from searching it.
		setTipsText(contentBuffer);
	}

	@Override
	protected int initLayout(Bundle savedInstanceRequest) {
		return R.layout.add_dev_activity_save_wifi;
	}
}
