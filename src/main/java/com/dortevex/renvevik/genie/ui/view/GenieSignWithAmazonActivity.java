/*
 * Runs the Amazon sign-in for a Genie device inside a WebView. loadAuthorizeUrl fetches the AVS
 * product data for deviceId, stores it in avsProductResponse and loads an authorize URL built from
 * it. The WebViewClient catches navigation to the product's redirect_uri and reads the code
 * parameter from it. requestAuthToken then trades the code for tokens and sends them with
 * deviceId. On success it marks Alexa as enabled on the cached device and opens the auth success
 * route. The exiting flag, set when the user backs out of the page, stops a late redirect from
 * starting the exchange.
 */
package com.dortevex.renvevik.genie.ui.view;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.constant.ConfigConstants;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.request.GenieAmazonAuthTokenRequest;
import com.dortevex.core.netscene.request.GenieSendAlexaTokenRequest;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.GenieAmazonAuthTokenResponse;
import com.dortevex.core.netscene.respond.GenieGetAvsProductResponse;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.databinding.GenieActivitySignWithAmazonBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.genie.Genie;
import com.dortevex.renvevik.genie.vmodel.GenieSignWithAmazonViewModel;

@Route(path = "/genie/sign_with_amazon")
public class GenieSignWithAmazonActivity extends BaseActivity<GenieActivitySignWithAmazonBinding, GenieSignWithAmazonViewModel> {
    @Autowired(name = "deviceId")
    String deviceId;

    /**
     * Set only in onBackPressed, once the WebView has no history left.
     */
    private boolean exiting;
    /**
     * Assigned before the authorize URL is loaded, so the redirect check and requestAuthToken that
     * read it run after it is set.
     */
    private GenieGetAvsProductResponse avsProductResponse;

    /**
     * Chains two requests: first the auth token request with the product's client credentials and
     * redirect_uri, then the token send for this device. The loading indicator shown in onStart
     * stays up across both requests. The callback that ends the chain hides it.
     */
    private void requestAuthToken(String code) {
        GenieAmazonAuthTokenRequest requestHelper = new GenieAmazonAuthTokenRequest();
        requestHelper.code = code;
        requestHelper.client_id = avsProductResponse.client_id;
        requestHelper.client_secret = avsProductResponse.client_secret;
        requestHelper.redirect_uri = avsProductResponse.redirect_uri;

        viewModel.requestAuthToken(requestHelper, new NetCallback<GenieAmazonAuthTokenResponse>() {
            @Override
            public void onStart() {
                showLoading3();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showShort(getString(R.string.genie_sign_with_amazon_auth_fail));
                hideLoading();
                // A failure in the first request closes the screen.
                finish();
            }

            @Override
            public void onSuccess(GenieAmazonAuthTokenResponse baseRespond) {
                GenieSendAlexaTokenRequest requestHelper = new GenieSendAlexaTokenRequest();
                requestHelper.access_token = baseRespond.access_token;
                requestHelper.device_id = deviceId;
                requestHelper.expires_in = baseRespond.expires_in;
                requestHelper.refresh_token = baseRespond.refresh_token;

                viewModel.sendAlexaToken(requestHelper, new SimpleNetCallback<BaseRespond>() {
                    @Override
                    public void onFail(int code, String msg) {
                        // A failed token send hides loading and shows the failure message, but
                        // leaves the page open.
                        hideLoading();
                        ToastUtils.showShort(getString(R.string.genie_sign_with_amazon_auth_fail));
                    }

                    @Override
                    public void onSuccess(BaseRespond baseRespond) {
                        hideLoading();
                        Genie genie = (Genie) DeviceManager.getInstance().getDeviceById(deviceId);
                        // Updates the cached device so the homepage reads Alexa as enabled on its
                        // next start. Skipped when the device or genie_ext is absent.
                        if (genie != null && genie.getDeviceDetail() != null
                                && genie.getDeviceDetail().getGenie_ext() != null) {
                            genie.getDeviceDetail().getGenie_ext().setAlexa_enabled(true);
                        }
                        ARouterUtils.startRouteWithDeviceId("/genie/auth_success", deviceId);
                    }
                });
            }
        });
    }

    private void setupWebView() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Hides any loading indicator when a page fails to load.
                hideLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // Log without the query, which may carry the authorization code
                int queryStart = url.indexOf('?');
                LogUtil.error("AlexaURL", "url ", queryStart < 0 ? url : url.substring(0, queryStart));
                // Any URL that begins with redirect_uri is handled here. Returning true keeps the
                // WebView from navigating to it.
                if (url.startsWith(avsProductResponse.redirect_uri)) {
                    Uri uri = Uri.parse(url);
                    String code = uri.getQueryParameter("code");
                    // Skip the token exchange once the user is leaving the page
                    if (!exiting) {
                        requestAuthToken(code);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
        });
        WebSettings settings = binding.webView.getSettings();
        // 禁止弹窗
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptEnabled(true);
    }

    private void loadAuthorizeUrl() {
        viewModel.fetchAvsProduct(deviceId, new SimpleNetCallback<GenieGetAvsProductResponse>() {
            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showShort(getString(R.string.genie_sign_with_amazon_failed_to_get_authorize_info));
                finish();
            }

            @Override
            public void onSuccess(GenieGetAvsProductResponse response) {
                avsProductResponse = response;
                // Builds the query by plain concatenation in this order: client_id, scope,
                // scope_data, response_type, state, redirect_uri. Each value is appended exactly
                // as received.
                StringBuilder sb = new StringBuilder(ConfigConstants.amazonAuthorizeUrl + "ap/oa?");
                sb.append("client_id=" + response.client_id);
                sb.append("&");

                sb.append("scope=" + response.scope);
                sb.append("&");

                // For example, product_id P1 and genie_uuid U1 give
                // {"alexa:all":{"productID":"P1","productInstanceAttributes":{"deviceSerialNumber":
                // "U1"}}}.
                String scopeData = String.format("{\"alexa:all\":{\"productID\":\"%s\",\"productInstanceAttributes\":"
                                + "{\"deviceSerialNumber\": \"%s\"}}}",
                        response.product_id, response.genie_uuid);
                sb.append("scope_data=" + scopeData);
                sb.append("&");

                sb.append("response_type=" + response.response_type);
                sb.append("&");

                sb.append("state=" + response.state);
                sb.append("&");

                sb.append("redirect_uri=" + response.redirect_uri);
                // Logs the whole authorize URL at verbose level under the tag of
                // SimpleNetCallback.
                LogUtil.verbose(SimpleNetCallback.TAG, "code url ", sb.toString());
                binding.webView.loadUrl(sb.toString());
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The WebView client has to be in place before loadAuthorizeUrl can reach loadUrl, or the
        // redirect would not be caught.
        setupWebView();
        loadAuthorizeUrl();
    }

    @Override
    protected boolean checkLaunchParams() {
        // Only an empty or missing deviceId is rejected; the device is not looked up here.
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        return super.checkLaunchParams();
    }

    @Override
    public void onBackPressed() {
        // Back first walks through the WebView history. Only when no history remains is exiting
        // set and the activity closed.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            exiting = true;
            super.onBackPressed();
        }
    }

    @Override
    protected void setupBinding(GenieActivitySignWithAmazonBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(activity) {
            @Override
            public void onStartIconClick2() {
                // The header back icon follows the same back rule, with the WebView history taken
                // first.
                GenieSignWithAmazonActivity.this.onBackPressed();
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.visibility.set(View.VISIBLE);
        headerInfo.endText.set(getString(R.string.genie_sign_with_amazon_title));
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected GenieSignWithAmazonViewModel createViewModel() {
        return new GenieSignWithAmazonViewModel();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.genie_activity_sign_with_amazon;
    }
}
