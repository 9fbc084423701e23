/*
 * Sign-up screen that pages between a phone form and an email form and points the API client at a
 * base URL chosen from the region. The header shows a region taken from saved preferences or the
 * system country. Tapping the header opens the location picker with request code 100, and
 * onActivityResult stores the returned region, shares the country through NewSignUpAndroidVM and
 * LiveEventBus, and reselects the page. isInChina drives both the default page and the base URL,
 * so defaultRegion and countryBean must be set before either is used.
 */
package com.dortevex.renvevik.account.signup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.selmetro.smarthome.usercenter.R;
import com.selmetro.smarthome.usercenter.databinding.AccountActivityNewSignUpBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.constant.ConfigConstants;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.renvevik.account.helper.EufyCountryHelper;
import com.weldelia.eufycommon.bean.entity.CountryEntity;
import com.dortevex.renvevik.account.signup.viewmodel.NewSignUpAndroidVM;
import com.dortevex.renvevik.account.signup.viewmodel.NewSignUpViewModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.common.utils.LanguageUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/account/new_signup")
public class NewSignUpActivity extends BaseActivity<AccountActivityNewSignUpBinding, NewSignUpViewModel> {

    /**
     * Page indices must match the order in which fragments are added to fragmentList in initComp.
     */
    private static final int POSITION_PHONE_SIGN_UP = 0;
    private static final int POSITION_EMAIL_SIGN_UP = 1;


    /**
     * Region name shown in the header. An empty value means no region is known, which makes
     * isInChina fall back to the UI language.
     */
    private String defaultRegion;
    private CountryEntity countryBean;
    private NewSignUpAndroidVM newSignUpAndroidVM;

    @Autowired(name = "from_not_register")
    boolean fromNotRegister;

    /**
     * Uses the China-specific base URL constant when isInChina is true and apiBaseUrl otherwise,
     * so requests from either form follow the current region.
     */
    private void initBaserUrl() {
        if (isInChina()) {
            RetrofitManager.setBaseUrl(ConfigConstants.ankerApiBaseUrl);
        } else {
            RetrofitManager.setBaseUrl(ConfigConstants.apiBaseUrl);
        }
    }

    /**
     * With no region name this decides by the UI language. Once a name exists it checks the
     * country code instead, so a null countryBean counts as outside China even in a Chinese UI.
     */
    private boolean isInChina(){
        if (TextUtils.isEmpty(defaultRegion)){
            return LanguageUtil.isChineseLanguage(this);
        }else {
            return countryBean != null && EufyCountryHelper.getInstance().isInChinese(countryBean.getCode());
        }
    }

    @Override
    protected NewSignUpViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // The view model is scoped to this activity, so fragments that request it from the
        // activity get this same instance.
        newSignUpAndroidVM = new ViewModelProvider(NewSignUpActivity.this).get(NewSignUpAndroidVM.class);
        // countryBean is assigned only in initHeaderInfo and onActivityResult. postValue delivers
        // it on the main thread later, not immediately.
        if (countryBean != null) {
            newSignUpAndroidVM.countryBean.postValue(countryBean);
        }

        newSignUpAndroidVM.isNotRegister.postValue(fromNotRegister);

        DrawableUtil.setCompoundDrawable(mBinding.headerLayout.subtitleText,
                VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_location, ThemeAttrValueUtil.getThemeResourceValue(R.attr.brand)), 24, 3);
        mBinding.headerLayout.subtitleText.setCompoundDrawablePadding(SizeUtils.dp2px(4.0F));


        List<Fragment> fragmentList = new ArrayList<>();
        PhoneSignUpFragment phoneSignUpFragment = new PhoneSignUpFragment();
        EmailSignUpFragment emailSignUpFragment = new EmailSignUpFragment();
        fragmentList.add(phoneSignUpFragment);
        fragmentList.add(emailSignUpFragment);

        // Only the visible page reaches the resumed state. getItem reuses the two fragment
        // instances created above.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        };
        mBinding.pagerSignUp.setAdapter(fragmentPagerAdapter);

        mBinding.pagerSignUp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                initBaserUrl();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The email form is shown first outside China and the phone form inside it; for example,
        // an empty defaultRegion with a Chinese UI gives position 0.
        mBinding.pagerSignUp.setCurrentItem(!isInChina() ? POSITION_EMAIL_SIGN_UP : POSITION_PHONE_SIGN_UP, false);
        // This call is needed because setCurrentItem fires onPageSelected only when the position
        // changes, so staying on page 0 would leave the base URL unset.
        initBaserUrl();
    }



    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.account_activity_new_sign_up;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100 && data != null) {
                String newAreaAbbr = data.getStringExtra("account_region");
                // The country is re-read from the stored current-country abbreviation, not from
                // the returned extra.
                countryBean = EufyCountryHelper.getInstance().getCountryBean(EufySpHelper.getCurCountryAbbr(this));
                newSignUpAndroidVM.countryBean.postValue(countryBean);

                // A null or empty returned region becomes the empty string, which restores the
                // placeholder title and the language-based isInChina check.
                if (TextUtils.isEmpty(newAreaAbbr)) {
                    defaultRegion = "";
                } else {
                    defaultRegion = newAreaAbbr;
                }
                if (TextUtils.isEmpty(defaultRegion)) {
                    mBinding.getHeaderInfo().endText.set(getString(R.string.register_location_title));
                } else {
                    mBinding.getHeaderInfo().endText.set(newAreaAbbr);
                }
                // Posts the raw returned value, which may be null, to subscribers of this key,
                // then reselects the page for the new region.
                LiveEventBus.get("eventSignUpChangeLocation", String.class).post(newAreaAbbr);
                mBinding.pagerSignUp.setCurrentItem(!isInChina() ? POSITION_EMAIL_SIGN_UP : POSITION_PHONE_SIGN_UP, false);
            }
        }
    }

    public void onLocationClick(View view) {
        Bundle bundle = new Bundle();
        // The result comes back to onActivityResult under request code 100. The current region
        // name is passed along with the request.
        bundle.putInt("account_from", 1001);
        bundle.putString("account_region", defaultRegion);
        Utils.startActivity(this, "/account/location", bundle, 100);
    }

    @Override
    protected void initHeaderInfo(AccountActivityNewSignUpBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                onLocationClick(null);
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);

        countryBean = EufyCountryHelper.getInstance().getCountryBeanFromSp(this);

        //本地没有保存时，使用系统国家补足
        if (countryBean == null) {
            String systemCountry = AppUtil.getSystemCountry();
            if (!TextUtils.isEmpty(systemCountry)) {
                countryBean = EufyCountryHelper.getInstance().getEufyCountryBean(systemCountry);
            }
        }
        // defaultRegion takes the Chinese or English name to match the UI language, or stays empty
        // when no country was found.
        if (countryBean == null) {
            defaultRegion = "";
        } else {
            if (LanguageUtil.isChineseLanguage(this)) {
                defaultRegion = countryBean.getChinese();
            } else {
                defaultRegion = countryBean.getEnglish();
            }
        }
        // An empty name, including a country whose name field is empty, shows the placeholder
        // title.
        if (TextUtils.isEmpty(defaultRegion)) {
            headerInfo.endText.set(getString(R.string.register_location_title));
        } else {
            headerInfo.endText.set(defaultRegion);
        }
        headerInfo.endColor.set(R.attr.brand);
        binding.setHeaderInfo(headerInfo);
    }
}
