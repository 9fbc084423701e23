/*
 * Hosts a Genie device's home screen. Its handlers open the Pandora or Spotify page, the
 * do-more-with-Alexa and Amazon sign-in routes, and device settings. checkLaunchParams looks the
 * device up by deviceId. Each onStart copies the device's alias name and its Alexa enabled flag
 * into GenieHomepageViewModel, which the header and layout observe. When the launching intent
 * carries a non-empty FIND_DEVICE_ID extra, back navigation goes to the device list instead of
 * finishing normally.
 */
package com.dortevex.renvevik.genie.ui.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.bean.GenieExtBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.databinding.GenieActivityHomepageBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.genie.Genie;
import com.dortevex.renvevik.genie.vaction.GenieHomepageViewAction;
import com.dortevex.renvevik.genie.vmodel.GenieHomepageViewModel;

@Route(path = "/genie/homepage")
public class GenieHomepageActivity extends BaseActivity<GenieActivityHomepageBinding, GenieHomepageViewModel>
        implements GenieHomepageViewAction {
    @Autowired(name = "deviceId")
    String deviceId;
    /**
     * 设备
     */
    private Genie genie;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setDarkModeStatusBar();
        binding.setViewModel(viewModel);
        binding.setViewAction(this);
    }

    @Override
    public void clickPandora(View view) {
        Bundle bundle = new Bundle();
        // Both music buttons share one route, and pageType tells them apart: clickPandora passes 1
        // and clickSpotify passes 0.
        bundle.putInt("pageType", 1);
        Utils.navigate("/genie/spotify_or_pandora", bundle);
    }

    @Override
    public void clickSpotify(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", 0);
        Utils.navigate("/genie/spotify_or_pandora", bundle);
    }

    @Override
    protected boolean checkLaunchParams() {
        // Only a null lookup result rejects the launch, so genie is non-null once this returns
        // true.
        genie = (Genie) DeviceManager.getInstance().getDeviceById(deviceId);
        if (genie == null) {
            return false;
        }
        return super.checkLaunchParams();
    }

    @Override
    public void doMoreWithAlex(View view) {
        ARouterUtils.startRouteWithDeviceId("/genie/do_more_with_alexa", deviceId);
    }

    @Override
    protected void setupBinding(GenieActivityHomepageBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                ARouterUtils.startRouteWithDeviceId("/main/device_settings", deviceId);
            }

            @Override
            public void onStartIconClick2() {
                // The back icon goes through onBackPressed so that the FIND_DEVICE_ID rule below
                // applies to it as well.
                GenieHomepageActivity.this.onBackPressed();
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_white);
        headerInfo.endIconRes.set(R.drawable.common_icon_more);
        headerInfo.backgroundColor.set(R.color.common_bg_c8);
        // Shares the view model's statusText observable instead of copying a value, so the alias
        // name written in onStart appears in the header.
        headerInfo.endText = viewModel.statusText;
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    public void onBackPressed() {
        // With a non-empty FIND_DEVICE_ID extra, the user goes to the device list, with this
        // deviceId passed under the same key, instead of the normal back behaviour.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("FIND_DEVICE_ID"))) {
            Bundle bundle = new Bundle();
            bundle.putString("FIND_DEVICE_ID", deviceId);
            Utils.navigate("/main/device_list", bundle);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This is refreshed on every start, so changes other screens make to the cached device
        // show on return. For example, the Amazon sign-in screen sets alexa_enabled.
        viewModel.statusText.set(genie.getAliasName());
        GenieExtBean genie_ext = genie.getDeviceDetail().getGenie_ext();
        // When genie_ext is null, the enabled flag keeps its previous value.
        if (genie_ext != null) {
            viewModel.enabled.set(genie_ext.isAlexa_enabled());
        }
    }

    @Override
    protected GenieHomepageViewModel createViewModel() {
        return new GenieHomepageViewModel(activity);
    }

    @Override
    public void signInWithAmazon(View v) {
        ARouterUtils.startRouteWithDeviceId("/genie/sign_with_amazon", deviceId);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.genie_activity_homepage;
    }
}
