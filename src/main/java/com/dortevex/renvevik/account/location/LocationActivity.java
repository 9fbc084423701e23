/*
 * Shows the country picker screen: a header with a back icon, a restyled search field, and content
 * bound to LocationViewModel, which also receives the search text. accountRegion and accountFrom
 * arrive through ARouter injection. The region name is resolved to a grouped country before the
 * view model is built. Pressing back returns the region name unchanged as the result.
 */
package com.dortevex.renvevik.account.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.helper.EufyCountryHelper;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.AccountActivityLocationBinding;

/**
 * 选择国家页面
 */
@Route(path = "/account/location")
public class LocationActivity extends BaseActivity<AccountActivityLocationBinding, LocationViewModel> implements HeaderInfo.HeaderInfoClickCallback {

    private LocationViewModel viewModel;

    public void onTitleClicked(View view) {

    }


    @Override
    public void onEndIconClicked(View view) {

    }

    @Override
    public void onStartIconClicked(View view) {
        onBackPressed();
    }

    public void onLocationClick(View view) {

    }

    /**
     * 清空搜索框
     */
    public void onCancelClick(View view) {
        // The false flag clears the text without submitting it.
        binding.searchView.setQuery("", false);
    }

    @Autowired(name = "account_region")
    String accountRegion;
    @Autowired(name = "account_from")
    int accountFrom;

    @Override
    protected void setupBinding(AccountActivityLocationBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.setCallback(this);
        binding.setHeaderInfo(headerInfo);
        // SearchView builds its text field internally, so the field is looked up by its framework
        // id name; the null check skips the styling when no such view is found.
        int searchSrcTextId = binding.searchView.getContext().getResources()
                .getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView) binding.searchView.findViewById(searchSrcTextId);
        if (textView != null) {
            textView.setHintTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t3));
            textView.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t1));
            textView.setTypeface(ResourcesCompat.getFont(this, R.font.open_sans_light));
        }
        int searchMagIconId = binding.searchView.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView searchMag = (ImageView) binding.searchView.findViewById(searchMagIconId);
        // The magnifier icon is shrunk to 20dp with no start margin and tinted with the t3
        // attribute, the same color as the hint.
        if (searchMag != null) {
            ((ViewGroup.MarginLayoutParams) searchMag.getLayoutParams()).setMarginStart(0);
            ((ViewGroup.MarginLayoutParams) searchMag.getLayoutParams()).width = SizeUtils.dp2px(20);
            ((ViewGroup.MarginLayoutParams) searchMag.getLayoutParams()).height = SizeUtils.dp2px(20);
            searchMag.setImageDrawable(VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_outline_search, ThemeAttrValueUtil.getAttrData(R.attr.t3)));
        }

        int closeBtnId = binding.searchView.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView closeBtn = (ImageView) binding.searchView.findViewById(closeBtnId);
        // The close button gets the same 20dp size, with the tinted close icon set as its
        // background rather than as its image.
        if (closeBtn != null) {
            ((ViewGroup.MarginLayoutParams) closeBtn.getLayoutParams()).width = SizeUtils.dp2px(20);
            ((ViewGroup.MarginLayoutParams) closeBtn.getLayoutParams()).height = SizeUtils.dp2px(20);
            closeBtn.setBackground(VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_outline_close, ThemeAttrValueUtil.getAttrData(R.attr.t3)));
        }
    }

    @Override
    public void onBackPressed() {
        // 返回当前的国家
        Intent intent = new Intent();
        intent.putExtra("account_region", accountRegion);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The view model itself implements the query listener, so typed search text goes straight
        // to it.
        binding.searchView.setOnQueryTextListener(viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    protected LocationViewModel createViewModel() {
        // Both injected fields must already be set here: accountRegion is matched against the
        // Chinese or English names according to the helper's current mode, and a name not in the
        // grouped list gives a null country.
        setTheme(R.style.t16_l);
        viewModel = new LocationViewModel(this, EufyCountryHelper.getInstance()
                .findCountryByName(EufyCountryHelper.getInstance().isChineseMode(), accountRegion));
        viewModel.setFromPage(accountFrom);
        return viewModel;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.account_activity_location;
    }
}
