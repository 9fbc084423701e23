/*
 * Shows a routed web page inside a JavaScript bridge web view and serves the page's bridge calls.
 * initData rejects an empty URL, watches connectivity and syncs cookies. If required, it fetches a
 * user-center token before loadPage builds the web view and loads the URL, sending any cookies as
 * headers. Page errors, bridge network-error calls and connectivity loss swap loadingUrlManager to
 * the reloading manager and show the error view, so onRetry reloads the page instead of loading it
 * anew. Back navigation walks the web history before closing. Page timing is reported whenever a
 * page starts or the user leaves.
 */
package com.dortevex.renvevik.caring.h5;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.BuildEnv;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.respond.UserCenterTokenResponse;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.common.utils.CookieUtils;
import com.dortevex.renvevik.caring.h5.utils.H5GATrackerUtils;
import com.dortevex.renvevik.caring.widget.HeaderEndIconGuidePopup;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.PDFUtils;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.ActivityCaringH5Binding;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.help.faq.view.ContactUsDialogUtils;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The generated injector fills every Autowired field below from intent extras of the same name.
 */
@Route(path = "/caring/web_page")
public class H5WebViewActivity extends BaseActivity<ActivityCaringH5Binding, BaseViewModel> implements EufyJSListener {

    @Autowired(name = "title")
    String pageTitle;

    /**
     * Always loads the requested URL, with cookies as headers when there are any; loadPage uses
     * this one directly.
     */
    private final LoadingUrlManager initialLoadingUrlManager = new InitialLoadingUrlManager();
    /**
     * Only reloads whatever the web view currently shows, so a retry after a failure does not
     * rebuild the request.
     */
    private final LoadingUrlManager reloadingUrlManager = new ReloadingUrlManager();

    /**
     * Set to the initial manager in initData and switched to the reloading manager by any load
     * error, so onRetry and the error texts follow it. It is null until initData runs.
     */
    private LoadingUrlManager loadingUrlManager;

    /**
     * Requested page; loadPage overwrites it, and it is the host and scheme that cookies may be
     * returned to.
     */
    @Autowired(name = "url")
    String url = "";

    @Autowired(name = "entry_page")
    String entryPage = "";

    @Autowired(name = "deviceId")
    String deviceId = "";

    /**
     * Defaults to true, so the header stays hidden unless the caller passes false or the page asks
     * for it through the bridge.
     */
    @Autowired(name = "hideNavbar")
    boolean hideNavbar = true;

    @Autowired(name = "isGetUserToken")
    boolean getUserToken = false;

    @Autowired(name = "isNeedCountUseTime")
    boolean needCountUseTime = true;

    /**
     * Cleared after the guide popup is shown once, so later page loads in this activity do not
     * show it again.
     */
    @Autowired(name = "isShowHeaderEndIconGuide")
    boolean showHeaderEndIconGuide = false;

    @Autowired(name = "isMallUrl")
    boolean isMallUrl = false;

    @Autowired(name = "guideMsg")
    String guideMsg = "";


    private ProgressBar progressBar;
    private BridgeWebView webView;

    /**
     * Single-Uri upload callback, answered in onActivityResult when no multi-Uri callback is
     * pending.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending chooser callback from onShowFileChooser; it is answered and cleared in
     * handleFileChooserResult for request code 1.
     */
    private ValueCallback<Uri[]> filePathCallback;


    private NetBroadcastReceive netReceiver;

    /**
     * Set once a token fetch succeeds, so a later retry loads the page rather than asking for the
     * token again.
     */
    private boolean userTokenLoaded = false;

    /**
     * True from onPageStarted to onPageFinished; onBackPressed only delegates back handling to the
     * page while this is false.
     */
    private boolean pageLoading = false;


    /**
     * Replaced with the stored cookie map in initData and again when a token arrives. It is sent
     * as load headers and handed to page script for GET_COOKIE.
     */
    private Map<String,String> cookies = new HashMap<>();

    /**
     * Start time of the current page in milliseconds; zero means nothing is being timed.
     * reportPageUsage resets it after reporting.
     */
    private long pageStartTime = 0;

    /**
     * The left button only closes the dialog. The right, help, button reaches the listener's
     * onSecondClick, which opens feedback.
     */
    private EufyDialog showUnavailableDialog(String accessoryName, EufyDialog.SimpleEufyDialogClickListener listener) {
        return new EufyDialog.Builder().setContent(getString(R.string.accessory_card_wnd_txt_unavailable, accessoryName)).setLeftBtnText(
                R.string.common_done).setRightBtnText(R.string.up_redeem_btn_help).setClickListener(listener).build(this);
    }

    private String extractScheme(String uriInfo) {
        if(TextUtils.isEmpty(uriInfo)) {
            return "";
        }
        String rawUrl = "";
        String[] data = uriInfo.split(";");
        if(data.length > 0) {
            for(String item : data) {
                int index = item.indexOf("scheme=");
                if(index != -1) {
                    // Seven is the length of "scheme=", so the substring starts just after the
                    // marker.
                    int length = index + 7;
                    rawUrl = item.substring(length);
                }
            }
        }
        return rawUrl;
    }

    /**
     * Loads the page only after a non-empty token arrives. A failed request or an empty token
     * shows a toast and the network error view instead, and the page stays unloaded.
     */
    private void requestUserCenterToken() {
        RetrofitHelper.loadUserCenterToken(new NetCallback<UserCenterTokenResponse>() {
            @Override
            public void onStart() {
                showLoading3();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                hideLoading();
                EufyToast.showResource(activity, R.string.check_the_network_try_again_tips);
                showErrorView(pageTitle, getString(loadingUrlManager.getNetworkErrorRes()));
            }

            @Override
            public void onSuccess(UserCenterTokenResponse response) {
                hideLoading();
                if(response != null && response.center_token != null && !TextUtils.isEmpty(response.center_token.token)) {
                    // The stored map is reread first, so the token entries are added to the
                    // existing cookies rather than replacing them.
                    cookies = CookieUtils.getCookieMap(activity);
                    cookies.put("token", response.center_token.token);
                    cookies.put("renvevik_token", SpHelper.getToken2(activity));
                    // The key is built from the format string and the key parameter, then
                    // lowercased before it is stored.
                    cookies.put(String.format(EufyJS.TOKEN_KEY_FORMAT, CookieUtils.getTokenKeyParam()).toLowerCase(), response.center_token.token);
                    // Cookies are written to the cookie store for the URL before the load, so the
                    // first request already carries them.
                    CookieUtils.syncCookie(activity, url, cookies);
                    loadPage(url);
                    // Set only after loadPage, so a failed or empty response leaves retry asking
                    // for the token again.
                    userTokenLoaded = true;
                } else {
                    EufyToast.showResource(activity, R.string.check_the_network_try_again_tips);
                    showErrorView(pageTitle, getString(loadingUrlManager.getNetworkErrorRes()));
                }
            }
        });
    }

    /**
     * Reports the top page's usage first, then steps back one history entry. With no history it
     * falls through to the normal back behavior, which closes the activity.
     */
    private void goBackOrExit() {
        reportPageUsage();
        if (webView != null && webView.canGoBack()) {
            showLoadingPage();
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Searches for the farthest reachable back step, then jumps there. With three history entries
     * and the last one current, steps -1 and -2 are possible and -3 is not, so the loop stops at
     * -3 and goBackOrForward(-2) opens the first entry.
     */
    private void goBackToHistoryStart() {
        reportPageUsage();
        int index = -1;
        while(webView.canGoBackOrForward(index)) {
            --index;
        }
        webView.goBackOrForward(index + 1);
    }

    /**
     * 打开意见反馈页面
     */
    private void openFeedback(final String productCode, final String productName) {
        // The feedback screen reads these keys; the entry page is fixed to the accessory list.
        Bundle data = new Bundle();
        data.putString("entry_page", "AccessoriesProductList");
        data.putString("product_code", productCode);
        data.putString("product_name", productName);

        Utils.navigate("/help/feedback", data);

        RenveVikGaEventImpl.reportHelpClick(RenveVikGaEventImpl.HelpFunctionType.Feedback,productCode,"");
    }

    /**
     * Runs on every loadPage call, so settings, clients and bridge handlers are applied again each
     * time a page is loaded through it.
     */
    private void setupWebView() {
        progressBar = binding.progressBar;
        webView = binding.webView;
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Pages loaded from file URLs may not read other files or cross-origin content, even
            // though file and content access are on.
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        // 优先加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        // 是否使用内建缩放机制，设置为true， 该WebView也会有缩放效果
        webSettings.setBuiltInZoomControls(true);
        // 启用JS中的支持缩放
        webSettings.setSupportZoom(true);
        // 缩放比例按钮
        webSettings.setDisplayZoomControls(false);
        // 自适应网页屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        // Online, the cache is bypassed so pages are always fresh. Offline, cached copies are used
        // when present.
        int cacheMode = NetworkUtils.isNetworkConnected() ? WebSettings.LOAD_NO_CACHE :WebSettings.LOAD_CACHE_ELSE_NETWORK;
        webSettings.setCacheMode(cacheMode);

        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setNeedInitialFocus(true);

        webSettings.setSaveFormData(true);


        webSettings.setSupportMultipleWindows(false);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtil.debug("H5WebViewActivity", "ProgressChanged++  " + newProgress);
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });


        // Extends the bridge client so bridge messages are still handled; every override calls
        // super before its own steps.
        webView.setWebViewClient(new BridgeWebViewClient(webView) {

            private void hideGuide() {
                binding.guideView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The super call finishes the bridge setup for the page before this activity's own
                // steps run.
                super.onPageFinished(view, url);

                LogUtil.info("H5WebViewActivity", "onPageFinished");

                pageLoading = false;

                // The guide is shown only when requested, given a message, and with no error view
                // on screen. The flag and the stored preference are then cleared so it appears
                // once.
                if(showHeaderEndIconGuide && !TextUtils.isEmpty(guideMsg) && !isErrorViewShown()) {
                    binding.guideView.setVisibility(View.VISIBLE);
                    HeaderEndIconGuidePopup popup = new HeaderEndIconGuidePopup(activity, guideMsg);
                    popup.show(binding.guideView, false);
                    popup.setOnGuidePopupListener(() -> {
                        hideGuide();
                    });
                    showHeaderEndIconGuide = false;
                    SpHelper.disableCaringContentTips(activity);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtil.info("H5WebViewActivity", "onPageStarted");
                pageLoading = true;

                // A new page start first reports the time spent on the previous page, then
                // restarts the clock. The first page has no earlier time, since pageStartTime is
                // zero.
                if(webView != null && pageStartTime > 0) {
                    H5GATrackerUtils.sendSecondPageUseTime(webView.copyBackForwardList(), entryPage, pageStartTime);
                }
                pageStartTime = System.currentTimeMillis();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtil.error("H5WebViewActivity", "onReceivedError   errorCode:", String.valueOf(errorCode), "  desc:", description);
                // From here on, retry reloads the failed page rather than loading the original URL
                // again.
                loadingUrlManager = reloadingUrlManager;
                if(TextUtils.isEmpty(pageTitle)) {
                    pageTitle = getString(R.string.app_name);
                }

                showErrorView(pageTitle, getString(loadingUrlManager.getErrorMessageRes()));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.info("H5WebViewActivity", "shouldOverrideUrlLoading():" + url);
                if (TextUtils.equals(url, "app://back")) {
                    goBackOrExit();
                    return true;
                }

                if(TextUtils.equals(url, "app://backHome")) {
                    goBackToHistoryStart();
                    return true;
                }

                // PDF links open in the manual viewer screen, with the link passed as
                // pdf_file_url.
                if (PDFUtils.isPdfFile(url)) {
                    Bundle data = new Bundle();
                    data.putString("pdf_file_url", url);
                    Utils.navigate("/help/device_help/manual", data);
                    return true;
                }

                if (!TextUtils.isEmpty(url) && url.startsWith("intent://")) {
                    try {
                        if (startExternalIntent(view, url)) {
                            return true;
                        }
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                            LogUtil.info("H5WebViewActivity", "shouldOverrideUrlLoading() fallbackUrl  = " + fallbackUrl);
                            String fallbackScheme = TextUtils.isEmpty(fallbackUrl) ? null : Uri.parse(fallbackUrl).getScheme();
                            if ("https".equalsIgnoreCase(fallbackScheme) || "http".equalsIgnoreCase(fallbackScheme)) {
                                view.loadUrl(fallbackUrl);
                            }

                            return true;
                        }
                    } catch (URISyntaxException e) {
                        LogUtil.error("H5WebViewActivity", "shouldOverrideUrlLoading() URISyntaxException：",  e.getMessage());
                    }
                }

                // All other URLs go to the bridge client, which handles bridge messages and
                // otherwise lets the web view load them.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtil.debug("H5WebViewActivity", "ProgressChanged++  " + newProgress);
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            /**
             * [>=5.0]
             * 文件上传
             */
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                LogUtil.debug("H5WebViewActivity", "onShowFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
                // The callback is kept until the picker returns; request code 1 ties the result
                // back in onActivityResult.
                H5WebViewActivity.this.filePathCallback = filePathCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), 1);
                return true;
            }
        });

        registerJsHandlers();

    }

    /**
     * Answers the page with a JSON object of localized UI strings keyed by the bridge constants.
     * The incoming message is only logged.
     */
    private void handleMultilingualCopy(String urlStr, CallBackFunction function) {
        LogUtil.error("H5WebViewActivity", "multilingualCopywriting js返回：", urlStr);
        Map<String,String> data = new HashMap<>();
        data.put(EufyJS.CONTENT, getString(R.string.foryou_title_content));
        data.put(EufyJS.FAVORITES, getString(R.string.common_favorites));
        data.put(EufyJS.FROM, getString(R.string.foryou_card_subtitle_from));
        data.put(EufyJS.FAVORITE_NO_DATA_MSG1, getString(R.string.foryou_favor_txt_empty1));
        data.put(EufyJS.FAVORITE_NO_DATA_MSG2, getString(R.string.foryou_favor_txt_empty2));
        data.put(EufyJS.FOR_YOU, getString(R.string.foryou_favor_btn_content));
        data.put(EufyJS.ACTIVITY_NO_DATA_MSG1, getString(R.string.activity_txt_empty1));
        data.put(EufyJS.ACTIVITY_NO_DATA_MSG2, getString(R.string.activity_txt_empty2));

        function.onCallBack(JSON.toJSONString(data));
    }

    /**
     * An empty or malformed message is ignored, and the callback is never answered, so the page
     * gets no reply.
     */
    private void handleNavBarStatusChange(String urlStr, CallBackFunction function) {
        LogUtil.error("H5WebViewActivity", "navBarStatusChange js返回：", urlStr);
        if(TextUtils.isEmpty(urlStr)) {
            return;
        }

        try {
            JSONObject data = new JSONObject(urlStr);
            // The parsed object goes through the same header update that onNavBarStatusChange
            // applies.
            onNavBarStatusChange(data);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.debug(this, "invalid json string");
        }
    }

    /**
     * Dispatches on the message's type field. Only GET_TAB_LIST and GET_COOKIE answer through the
     * callback; the other types open screens or dialogs, and unknown types do nothing.
     */
    private void handleCallNativeApp(String urlStr, CallBackFunction function) {
        LogUtil.error("H5WebViewActivity", "callNativeApp js返回：", urlStr);
        if(TextUtils.isEmpty(urlStr)) {
            return;
        }

        try {
            JSONObject data = new JSONObject(urlStr);
            String type = data.optString(EufyJS.TYPE);
            LogUtil.error("H5WebViewActivity", "navBarStatusChange type js返回：", type);
            if(TextUtils.equals(EufyJS.GET_TAB_LIST, type)) {
                // The tab list JSON is built for the deviceId passed in with the launch.
                function.onCallBack(EufyJS.getRobovacsTabJson(deviceId));
            } else if(TextUtils.equals(EufyJS.GOTO_CHAT, type)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", ContactUsDialogUtils.getLiveChatUrl(activity));
                bundle.putString("title", activity.getString(R.string.help_chat_title));
                Utils.navigate("/common/web_page", bundle);
            } else if(TextUtils.equals(EufyJS.GOTO_FEEDBACK, type)) {
                String productCode = data.optString(EufyJS.PRODUCT_CODE);
                String productName = data.optString(EufyJS.PRODUCT_NAME);
                openFeedback(productCode, productName);
            } else if(TextUtils.equals(EufyJS.ACCESSORY_UNAVAILABLE, type)) {
                String accessoryName = data.optString(EufyJS.ACCESSORY_NAME);
                final String productCode = data.optString(EufyJS.PRODUCT_CODE);
                showUnavailableDialog(accessoryName, new EufyDialog.SimpleEufyDialogClickListener() {

                    @Override
                    public void onSecondClick(EufyDialog dialog, View view) {
                        super.onSecondClick(dialog, view);
                        openFeedback(productCode, "");
                    }
                }).show();
            } else if(TextUtils.equals(EufyJS.GET_COOKIE, type)) {
                // Cookies are returned only when the page currently shown shares its scheme and
                // host with the requested URL. Otherwise the call gets no reply at all.
                if(cookies != null && cookies.size() > 0 && isCurrentPageOnRequestedHost()) {
                    function.onCallBack(new Gson().toJson(cookies));
                }
            } else if(TextUtils.equals(EufyJS.OPEN_URL, type)) {
                String linkUrl = data.optString(EufyJS.URL);
                if(!TextUtils.isEmpty(linkUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", linkUrl);
                    Utils.navigate("/common/web_page", bundle);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.debug(this, "invalid json string");
        }
    }

    /**
     * Compares the web view's current URL with the requested one by scheme and host only; path and
     * query are ignored. A page on the same host but over http instead of https returns false, as
     * does an empty URL or a missing host.
     */
    private boolean isCurrentPageOnRequestedHost() {
        String current = webView != null ? webView.getUrl() : null;
        if (TextUtils.isEmpty(current) || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri currentUri = Uri.parse(current);
        Uri requestedUri = Uri.parse(url);
        return currentUri.getHost() != null
                && TextUtils.equals(currentUri.getHost(), requestedUri.getHost())
                && TextUtils.equals(currentUri.getScheme(), requestedUri.getScheme());
    }

    private void handleNetworkError(String urlStr, CallBackFunction function) {
        LogUtil.error("H5WebViewActivity", "networkError js返回：", urlStr);
        EufyToast.showResource(activity, R.string.check_the_network_try_again_tips);

        // Switches to reloading so the error view's retry reloads the current page.
        loadingUrlManager = reloadingUrlManager;
        showErrorView(pageTitle, getString(loadingUrlManager.getNetworkErrorRes()));
    }

    /**
     * The message's boolean favorites entry picks the toast: true means adding a favorite failed,
     * and false means removing one failed.
     */
    private void handleFavoriteError(String urlStr, CallBackFunction function) {
        LogUtil.error("H5WebViewActivity", "favoriteError js返回：", urlStr);
        if(TextUtils.isEmpty(urlStr)) {
            return;
        }

        try {
            JSONObject data = new JSONObject(urlStr);
            boolean isAdd = data.optBoolean(EufyJS.FAVORITES);
            EufyToast.showResource(activity, isAdd ? R.string.bulb_add_favorite_toast_fail : R.string.foryou_favor_msg_cancel_failed);

        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.debug(this, "invalid json string");
        }
    }

    /**
     * Result code -1 is RESULT_OK. Multiple picks arrive as clip data, but when the intent also
     * has a data string, that single Uri replaces them. A cancel or missing intent passes null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1 && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == -1) {
                if (intent != null) {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                }
            }
            // The web view must get exactly one answer per chooser request, even null, or later
            // chooser requests from the page are not delivered.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }


    /**
     * Maps each bridge handler name the page can call to its handler. COLLECT_DATA is only logged,
     * and EVENT_DATA is forwarded to the tracking utility.
     */
    private void registerJsHandlers() {
        webView.registerHandler(EufyJS.MULTILINGUAL_COPYWRITING, (s, function) -> handleMultilingualCopy(s, function));
        webView.registerHandler(EufyJS.NAV_BAR_STATUS_CHANGE, (s, function) -> handleNavBarStatusChange(s, function));
        webView.registerHandler(EufyJS.COLLECT_DATA, (s, function) -> {
            LogUtil.error("H5WebViewActivity", "collectData js返回：", s);
        });
        webView.registerHandler(EufyJS.CALL_NATIVE_APP, (s, function) -> handleCallNativeApp(s, function));
        webView.registerHandler(EufyJS.NETWORK_ERROR, (s, function) -> handleNetworkError(s, function));
        webView.registerHandler(EufyJS.FAVORITE_ERROR, (s, function) -> handleFavoriteError(s, function));
        webView.registerHandler(EufyJS.EVENT_DATA, (s, function) -> {
            LogUtil.error("H5WebViewActivity", "eventData js返回：", s);
            H5GATrackerUtils.trackJsonData(s);
        });
    }

    /**
     * Reports only while a page is being timed. The reset to zero stops the next onPageStarted
     * from reporting the same interval again.
     */
    private void reportPageUsage() {
        if(webView != null && pageStartTime > 0) {
            H5GATrackerUtils.sendTopPageUseTime(webView.copyBackForwardList(), entryPage, pageStartTime);
            pageStartTime = 0;
        }
    }

    /**
     * Returns true only when an app was found and started for the link. Empty, http(s), ftp and
     * links without a "scheme=" part return false so the caller can fall back.
     */
    private Boolean startExternalIntent(WebView view, String url) {
        Boolean state = false;
        if(!TextUtils.isEmpty(url) &&
                (url.startsWith("http") || url.startsWith("https"))) {
            return state;
        }

        if(TextUtils.isEmpty(url)
                || url.startsWith("ftp")) {
            return state;
        }

        LogUtil.debug("H5WebViewActivity", "shouldOverrideUrlLoadingByApp url = " + url);

        String rawUrl = extractScheme(url);
        if(TextUtils.isEmpty(rawUrl)) {
            return state;
        }
        Intent intent = null;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            LogUtil.error("H5WebViewActivity", "URISyntaxException: ", e.getMessage());
            return state;
        }

        // Adding the browsable category and clearing the component and selector limit the parsed
        // intent to activities that accept browsable links, not a component named inside the URL.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            intent.setSelector(null);
        }

        // Checks first that some activity can take the intent, so startActivityIfNeeded is reached
        // only with a possible target.
        List<ResolveInfo> resolves = this.getPackageManager().queryIntentActivities(intent, 0);
        LogUtil.debug("H5WebViewActivity", "shouldOverrideUrlLoadingByApp resolves.size = " + resolves.size());
        if (resolves.size() > 0) {
            try {
                // Request code -1 means no result comes back to this activity.
                this.startActivityIfNeeded(intent, -1);
            } catch (ActivityNotFoundException e) {
                LogUtil.error("H5WebViewActivity", "ActivityNotFoundException: ", e.getMessage());
                return state;
            }

            return true;
        }

        return state;

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_caring_h5;
    }

    @Override
    protected void setupBinding(ActivityCaringH5Binding binding) {
        // Empty titles fall back to the app name; the same fallback is used by error views and
        // retries.
        if(TextUtils.isEmpty(pageTitle)) {
            pageTitle = getString(R.string.app_name);
        }

        // The header's end icon jumps to the first history entry, and its start icon behaves like
        // the back key.
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                goBackToHistoryStart();
            }

            @Override
            public void onStartIconClick2() {
                onBackPressed();
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(pageTitle);
        headerInfo.visibility.set(View.VISIBLE);
        this.binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    /**
     * Finishes at once in the monkey build environment or when no URL was passed. Otherwise it
     * watches connectivity, syncs cookies, and then either fetches the token or loads the page.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        if(BuildEnv.sIsMonkey || TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        registerNetworkReceiver();
        binding.headerBinding.headerLayout.setVisibility(hideNavbar ? View.GONE : View.VISIBLE);

        cookies = CookieUtils.getCookieMap(activity);
        // Cookies are synced for the URL before any load, including the token path, which later
        // merges and syncs again.
        CookieUtils.syncCookie(this, url);
        LogUtil.debug(this, "initComp() urlText = "+ url);
        // Initial manager first, so a retry before any page error loads the original URL.
        loadingUrlManager = initialLoadingUrlManager;
        if(getUserToken) {
            requestUserCenterToken();
        } else {
            loadPage(url);
        }

    }

    /**
     * A true hide flag hides the header. Otherwise the title comes from the page, then the launch
     * title, then the app name, and the right close icon follows the show flag.
     */
    @Override
    public void onNavBarStatusChange(JSONObject data) {
        if(data == null) {
            return;
        }
        if(data.optBoolean(EufyJS.HIDE_NAVBAR, false)) {
            binding.headerBinding.headerLayout.setVisibility(View.GONE);
        } else {
            String title = data.optString(EufyJS.NAV_TITLE);
            if (TextUtils.isEmpty(title)) {
                if (!TextUtils.isEmpty(pageTitle)) {
                    title = pageTitle;
                } else {
                    title = getString(R.string.app_name);
                }
            }

            binding.getHeaderInfo().endText.set(title);
            boolean showIcon = data.optBoolean(EufyJS.SHOW_RIGHT_ICON, false);
            if(showIcon) {
                binding.headerBinding.rightIcon.setImageResource(R.mipmap.common_icon_close);
            }
            binding.headerBinding.rightIcon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
            binding.headerBinding.headerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delegates to whichever manager the last error selected; nothing happens before initData has
     * set one.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        if(loadingUrlManager != null) {
            loadingUrlManager.retry();
        }
    }

    /**
     * Always uses the initial manager to load, whichever manager loadingUrlManager currently
     * holds.
     */
    public void loadPage(String pageUrl) {
        this.url = pageUrl;
        setupWebView();
        initialLoadingUrlManager.load();
    }

    /**
     * Strategy for loading and retrying, plus the error texts used by the error view.
     */
    interface LoadingUrlManager {
        void load();
        int getErrorMessageRes();
        int getNetworkErrorRes();

        void retry();
    }

    private class InitialLoadingUrlManager extends BaseLoadingUrlManager {

        @Override
        public void load() {

            // With no cookies it loads plainly; otherwise the cookie map goes as extra request
            // headers. An empty URL falls back to the official website string.
            if (cookies == null || cookies.size() <= 0) {
                //没有cookie
                webView.loadUrl(TextUtils.isEmpty(url) ? getString(R.string.renvevik_official_website) : url);
            } else {
                //有cookie
                webView.loadUrl(TextUtils.isEmpty(url) ? getString(R.string.renvevik_official_website) : url, cookies);
            }
        }
    }

    private class ReloadingUrlManager extends BaseLoadingUrlManager {

        @Override
        public void load() {
            webView.reload();
        }
    }

    private abstract class BaseLoadingUrlManager implements LoadingUrlManager {

        @Override
        public int getErrorMessageRes() {
            return R.string.help_chat_failed_open;
        }

        @Override
        public int getNetworkErrorRes() {
            return R.string.common_network_disconnect;
        }

        /**
         * When online, it shows the loading page and loads again, or re-fetches the token first if
         * the token is required but never arrived. When offline, it shows the network error view.
         */
        @Override
        public void retry() {
            if(NetworkUtils.isNetworkConnected()) {
                showLoadingPage();
                if(getUserToken && !userTokenLoaded) {
                    requestUserCenterToken();
                } else {
                    load();
                }
            } else {
                if(TextUtils.isEmpty(pageTitle)) {
                    pageTitle = getString(R.string.app_name);
                }
                // Texts come from loadingUrlManager, not this instance, though both managers
                // return the same resources.
                showErrorView(pageTitle, getString(loadingUrlManager.getNetworkErrorRes()));
            }
        }
    }

    @Override
    public void onCollectData(JSONObject data) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1) {
            try {
                // Nothing is pending, so the result is dropped.
                if (null == uploadMessage && null == filePathCallback) {
                    return;
                }
                Uri result = null;
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    result = intent.getData();
                }
                // A pending multi-Uri chooser callback takes precedence over a single-Uri one.
                if (filePathCallback != null) {
                    handleFileChooserResult(requestCode, resultCode, intent);
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // On mall pages that have finished loading, back is handed to the page's script. Otherwise
        // it falls through to history-back-or-exit.
        if(isMallUrl && !pageLoading && webView != null) {
            LogUtil.debug(this, "mWebView.loadUrl " + EufyJS.JS_ANDROID_BACK);
            webView.loadUrl(EufyJS.JS_ANDROID_BACK);
        } else {
            goBackOrExit();
        }

    }

    @Override
    public void onDestroy() {

        if(webView != null){
            // Blanks the page and clears history before detaching and destroying, so nothing keeps
            // running in the destroyed view.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        // Runs before super.onDestroy so the receiver is removed while the activity is still
        // valid.
        unregisterNetworkReceiver();
        super.onDestroy();
    }

    /**
     * Reacts only to connectivity loss, and only while the activity is alive with a binding. It
     * switches to reloading and shows the network error view; regaining connectivity does nothing
     * here.
     */
    public class NetBroadcastReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if(!isDestroyed() && binding != null) {
                if(!NetworkUtils.isNetworkConnected()) {
                    LogUtil.debug("H5WebViewActivity", "networkError");
                    EufyToast.showResource(activity, R.string.check_the_network_try_again_tips);
                    loadingUrlManager = reloadingUrlManager;
                    showErrorView(pageTitle, getString(loadingUrlManager.getNetworkErrorRes()));
                }
            }
        }
    }

    /**
     * The receiver object is reused, but each call registers it again for connectivity change
     * broadcasts.
     */
    public void registerNetworkReceiver() {
        if(netReceiver == null) {
            netReceiver = new NetBroadcastReceive();
        }
        IntentFilter itFilter = new IntentFilter();
        itFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(netReceiver, itFilter);
    }

    public void unregisterNetworkReceiver() {
        if(netReceiver != null) {
            unregisterReceiver(netReceiver);
        }
    }
}
