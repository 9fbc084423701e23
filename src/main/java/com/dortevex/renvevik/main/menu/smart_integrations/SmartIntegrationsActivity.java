/*
 * Shows the smart-integration entries and opens each one's web page. onCreate inflates the layout,
 * tints the icons, starts one request for the integration links and sets the header. The network
 * callback hands the response to a Handler as message 1, and handleMessage swaps the loading view
 * for the content and stores the three URLs. The click handlers read those URLs, so until a
 * successful response arrives they pass the initial empty strings to the web page route.
 */
package com.dortevex.renvevik.main.menu.smart_integrations;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core2.netscene.respond.SmartIntegrationsResponse;
import com.dortevex.renvevik.RenveVikApplication;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.AppActivityManager;
import com.dortevex.renvevik.commonmodule.base.activity.StatusBarActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.MenuSmartIntegrationsActivityBinding;
import com.dortevex.renvevik.device.PrivateHandlerUtils;

@Route(path = "/menu/smart_integrations")
public class SmartIntegrationsActivity extends StatusBarActivity {

    /**
     * Filled only by a response with res_code 1 in handleMessage.
     */
    private String googleAssistantUrl = "";
    private String alexaUrl = "";
    private String tmallUrl = "";
    private View loadingView;
    private View contentView;
    private MenuSmartIntegrationsActivityBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated through DataBindingUtil rather than setContentView(int), so the binding object
        // is available to initView and to the header setup.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.menu_smart_integrations_activity, null, false);
        setContentView(binding.getRoot());
        applyStatusBarStyle();
        initView();
        // The request starts before the header is set; its reply comes back asynchronously through
        // handler, which already exists as a field.
        loadIntegrations();

        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(getString(R.string.integration_title));
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending response message so handleMessage does not touch the views of a
        // destroyed activity; the field is then nulled.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private void loadIntegrations() {


        RetrofitHelper.loadSmartIntegrations(new SimpleNetCallback<SmartIntegrationsResponse>() {
            @Override
            public void onSuccess(SmartIntegrationsResponse smartIntegrationsResponse) {
                super.onSuccess(smartIntegrationsResponse);
                // The response is posted with what = 1, the only case handleMessage acts on, so
                // the view changes run on the handler's thread.
                PrivateHandlerUtils.sendMessage(handler, smartIntegrationsResponse, 1);
            }
        });
    }

    private void initView() {
        loadingView = findViewById(R.id.loading);
        contentView = findViewById(R.id.content);
        // The app's configured locale decides here, not the system one: for any language other
        // than zh the third entry is hidden and its icon is not tinted.
        String appLanguage = LanguageUtil.getConfiguredLocale(RenveVikApplication.getAppContext()).getLanguage();
        LogUtil.debug(this, "initView() appLanguage = " + appLanguage);
        if (!TextUtils.equals(appLanguage, "zh")) {
            binding.tmallLayout.setVisibility(View.GONE);
        } else {
            // 天猫
            VectorDrawableUtils.tintImageView(binding.viewTianmao, ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
        }
        // The two remaining icons are tinted with the theme's t3 attribute so they follow the
        // current theme.
        VectorDrawableUtils.tintImageView(binding.viewGoogle, ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
        VectorDrawableUtils.tintImageView(binding.viewAmazon, ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
    }

    /**
     * Each click handler builds the same Bundle, a url and a title, and navigates to the shared
     * web page route.
     */
    public void onGoogleAssistantClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", googleAssistantUrl);
        bundle.putString("title", getString(R.string.integration_google_title));
        Utils.navigate("/common/web_page", bundle);
    }

    public void onAmazonAlexaClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", alexaUrl);
        bundle.putString("title", getString(R.string.integration_alexa_title));
        Utils.navigate("/common/web_page", bundle);
    }


    public void onTmallClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", tmallUrl);
        bundle.putString("title", getString(R.string.integration_tmall_title));
        Utils.navigate("/common/web_page", bundle);
    }


    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the activity, the main thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 1:
                    SmartIntegrationsResponse smartIntegrationsResponse = (SmartIntegrationsResponse) msg.obj;
                    if (smartIntegrationsResponse != null) {
                        int res_code = smartIntegrationsResponse.getRes_code();
                        // Only res_code 1 reveals the content. For a null response, and for any
                        // code other than 1 or 401, nothing changes and the loading view stays
                        // visible.
                        if (res_code == 1) {
                            loadingView.setVisibility(View.GONE);
                            contentView.setVisibility(View.VISIBLE);
                            googleAssistantUrl = smartIntegrationsResponse.getGoogle_assistant_url();
                            alexaUrl = smartIntegrationsResponse.getAlexa_url();
                            tmallUrl = smartIntegrationsResponse.aligenie_url;
                        } else if (res_code == 401) { // token invalid
                            AppActivityManager.getInstance().onUnauthorized();
                        }
                    }

                    break;
            }
        }
    };
}
