package com.dortevex.renvevik.caring.h5;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.BuildEnv;
import com.dortevex.basiccomp.utils.IOStreamUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.configure.common.utils.ContactUsUtil;
import com.dortevex.core2.netscene.EufyRetrofitHelper;
import com.dortevex.core2.WebJumpManager;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.respond.InvitationResponse;
import com.dortevex.core.netscene.respond.UserCenterTokenResponse;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.h5.utils.H5GATrackerUtils;
import com.dortevex.renvevik.common.utils.CookieUtils;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.PDFUtils;
import com.dortevex.renvevik.databinding.ActivityReferralH5Binding;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.report.EufyEventReport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under this route path, so other screens open it through ARouter and pass the extras
 * that the Autowired fields receive.
 */
@Route(path = "/referral/web_page")
public class ReferralWebViewActivity extends BaseActivity<ActivityReferralH5Binding, BaseViewModel> {
    /**
     * Sent as entry_page to the referral FAQ screen when the page asks for help.
     */
    public static final String ENTRY_PAGE_REFERRAL = "ENTRY_PAGE_REFERRAL";
    private static final String TAG = "H5WebViewActivity";

    /**
     * Links the page navigates to in order to request native actions. shouldOverrideUrlLoading
     * matches all of them exactly except H5_BACK_URL, which is a prefix followed by the URL of the
     * history entry to return to.
     */
    private static final String H5_BACK_URL = "app://backToUrl";
    private static final String H5_BACK_HOME_URL = "app://backHome";
    private static final String H5_BACK_ICON_URL = "app://back";
    private static final String H5_GO_TO_HELP_URL = "app://goToHelp";
    private static final String H5_BACK_TO_APP_URL = "app://backToApp";
    private static final String H5_RELOAD_URL = "app://reloadURL";
    public static final String ENTRY_PAGE_CARING_MAIN = "CaringMain";
    public static final String ENTRY_PAGE_ACCESSORIES_PRODUCT_LIST = "AccessoriesProductList";
    private static final String GOOGLE_FORUM_SHORT_URL_FALLBACK_URL = "browser_fallback_url";
    private static final String SCHEME_KEY = "scheme=";

    /**
     * Title for the error view. When it is null or empty on an error path, it is replaced with the
     * R.string.RenveVik text.
     */
    @Autowired(name = "title")
    String titleText;
    /**
     * Page to load. initComp finishes the activity when this is still empty after injection, and
     * loadUrl overwrites it on every call.
     */
    @Autowired(name = "url")
    String urlText = "";
    @Autowired(name = "entry_page")
    String entryPage = "";
    @Autowired(name = "deviceId")
    String selectDeviceId = "";
    @Autowired(name = "hideNavbar")
    boolean hideNvaBar = true;
    /**
     * When true, the page is loaded only after a user-center token has been fetched and added to
     * the request headers.
     */
    @Autowired(name = "isGetUserToken")
    boolean isNeedGetUserToken = false;
    @Autowired(name = "isNeedCountUseTime")
    boolean isNeedCountUseTime = true;
    @Autowired(name = "isShowHeaderEndIconGuide")
    boolean isShowHeaderEndIconGuide = false;
    /**
     * When true and no page is loading, the back key is passed to the page's window.AndroidBack
     * script instead of moving back in history.
     */
    @Autowired(name = "isMallUrl")
    boolean isMallUrl = false;
    @Autowired(name = "guideMsg")
    String guideMsg = "";
    /**
     * When non-empty, onDestroy reports how many seconds the screen was shown under this id.
     */
    @Autowired(name = "ADVERTISEMENT_ID")
    String advertId;
    private View mErrorView;
    private BridgeWebView mWebView;
    private NetBroadcastReceive mNetBroadcastReceive;
    private ProgressBar mProgressBar;
    /**
     * Set after a store home link is intercepted. While set, later links containing the shop host
     * string are also stepped back over.
     */
    private boolean needGoBack;
    /**
     * Seconds since the epoch, taken in initComp. It stays zero when the activity finishes early,
     * and then no display time is reported.
     */
    private long startShowTime;

    /**
     * Strategy for loads and retries. loadUrl performs the load, loadUrlIfNetworkAvailable checks
     * connectivity first, and the two prompt getters return string resource ids for the error
     * view.
     */
    interface LoadingUrlManager {
        void loadUrl();

        void loadUrlIfNetworkAvailable();

        int getNoNetworkErrorPrompt();

        int getLoadingErrorPrompt();
    }

    /**
     * Reacts to connectivity broadcasts. When the network is gone it shows a toast, switches to
     * the reloading manager so a later retry reloads the current page, and shows the no-network
     * error view. When the network comes back it does nothing, so the user must retry.
     */
    public class NetBroadcastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts can arrive while the activity is being torn down; skipping them then
            // keeps the handler away from a destroyed view.
            if (!isDestroyed() && mBinding != null) {
                if (!NetworkUtils.isNetworkAvailable(currentActivity)) {
                    LogUtil.d(TAG, "networkError");
                    EufyToast.showResource(currentActivity, R.string.check_the_network_try_again_tips);
                    mLoadingUrlManager = RELOADING_MANAGER;
                    showErrorView(titleText, getString(mLoadingUrlManager.getNoNetworkErrorPrompt()));
                }
            }
        }
    }


    /**
     * Shares the connectivity check and the error prompts; subclasses decide only how the page is
     * loaded.
     */
    private abstract class BaseLoadingUrlManager implements LoadingUrlManager {
        @Override
        public void loadUrlIfNetworkAvailable() {
            // With a network, the content layout is shown first. If a token is required and has
            // not been fetched yet, the token request runs and its success path loads the page
            // itself; otherwise the current manager loads directly.
            if (NetworkUtils.isNetworkAvailable(currentActivity)) {
                showContentLayout();
                if (isNeedGetUserToken && !isUserTokenGetSuccess) {
                    getUserCenterToken();
                } else {
                    loadUrl();
                }
            } else {
                // A null or empty title is replaced, so the error header is never blank.
                if (TextUtils.isEmpty(titleText)) {
                    titleText = getString(R.string.RenveVik);
                }
                showErrorView(titleText, getString(mLoadingUrlManager.getNoNetworkErrorPrompt()));
            }
        }

        @Override
        public int getLoadingErrorPrompt() {
            return R.string.help_chat_failed_open;
        }

        @Override
        public int getNoNetworkErrorPrompt() {
            return R.string.common_network_disconnect;
        }
    }

    /**
     * Loads urlText, or the website string resource when urlText is empty. The cookie and token
     * headers are sent only when the map has entries.
     */
    private class InitialLoadingUrlManager extends BaseLoadingUrlManager {

        @Override
        public void loadUrl() {
            if (httpHeaders != null && httpHeaders.size() > 0) {
                mWebView.loadUrl(TextUtils.isEmpty(urlText) ? getString(R.string.renvevik_official_website) : urlText, httpHeaders);
            } else {
                mWebView.loadUrl(TextUtils.isEmpty(urlText) ? getString(R.string.renvevik_official_website) : urlText);
            }
        }
    }

    /**
     * Reloads whatever the WebView currently shows, so a retry after a failed sub-page keeps the
     * user on that page instead of returning to urlText.
     */
    private class ReloadingUrlManager extends BaseLoadingUrlManager {
        @Override
        public void loadUrl() {
            mWebView.reload();
        }
    }

    /**
     * Both managers keep no state of their own and are shared. Only mLoadingUrlManager switches
     * between them.
     */
    private final LoadingUrlManager INITIAL_LOADING_MANAGER = new InitialLoadingUrlManager();
    private final LoadingUrlManager RELOADING_MANAGER = new ReloadingUrlManager();
    /**
     * Null until initComp sets it, which is why onRetry checks it first.
     */
    private LoadingUrlManager mLoadingUrlManager;

    /**
     * Created in initViewModel. The bridge handlers pass referral info, privacy, trace uploads and
     * link sharing to it.
     */
    private ReferralModel referralModel;

    @Override
    protected int initLayout(Bundle bundle) {
        return R.layout.activity_referral_h5;
    }

    @Override
    protected void initComp(Bundle bundle) {
        // Reports an entry view event only for the REFERRAL and HOME_BANNER entry pages, comparing
        // without regard to case. Any other entry page reports nothing.
        if ("REFERRAL".equalsIgnoreCase(entryPage)) {
            EufyEventReport.reportViewEvent("REFERRAL", "WEB_H5_REFERRAL_INDEX_ENTRY", "");
        } else if ("HOME_BANNER".equalsIgnoreCase(entryPage)) {
            EufyEventReport.reportViewEvent("HOME_BANNER", "HOME_BANNER_INDEX_ENTRY", "");
        }
        // Monkey-test runs and launches without a url close here, before the receiver is created,
        // so the unregister in onDestroy finds no receiver and skips.
        if (BuildEnv.sIsMonkey || TextUtils.isEmpty(urlText)) {
            finish();
            return;
        }
        startShowTime = System.currentTimeMillis() / 1000;


        registerNetBroadcastReceive();

        // The headers start as the stored cookie map. The token path later rebuilds them with the
        // token entries added.
        httpHeaders = CookieUtils.getCookieMap(currentActivity);
        CookieUtils.syncCookie(this, urlText);

        LogUtil.d(this, "initComp() urlText = " + urlText);
        mLoadingUrlManager = INITIAL_LOADING_MANAGER;
        // With a token required, the load is left to the token callback, and the page stays empty
        // until that request ends.
        if (isNeedGetUserToken) {
            getUserCenterToken();
        } else {
            loadUrl(urlText);
        }
    }

    @Override
    protected BaseViewModel initViewModel() {
        // The base class receives null for its view model. This screen keeps its own ReferralModel
        // instead.
        referralModel = new ReferralModel();
        return null;
    }

    @Override
    protected void initHeaderInfo(ActivityReferralH5Binding binding) {

    }


    public void loadUrl(String urlText) {
        this.urlText = urlText;
        initWebView();
        mLoadingUrlManager = INITIAL_LOADING_MANAGER;
        mLoadingUrlManager.loadUrl();
    }

    /**
     * Request code that pairs the file picker started in onShowFileChooser with onActivityResult.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;
    private Map<String, String> httpHeaders = new HashMap<>();
    /**
     * Milliseconds when the current page started loading. Zero means no page is being timed, which
     * stops both use-time reports.
     */
    private long useStartTime = 0;
    private boolean isUserTokenGetSuccess = false;
    /**
     * True between onPageStarted and onPageFinished. The back key calls into the page only while
     * this is false.
     */
    private boolean isWebViewLoading = false;
    private void initWebView() {
        mProgressBar = mBinding.progressBar;
        mWebView = mBinding.webview;
        WebSettings settings = mWebView.getSettings();
        // File and content access is on, but pages loaded from file URLs may not read other files
        // or other origins.
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        settings.setLoadsImagesAutomatically(true);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // JavaScript must be enabled for the bridge handlers and for the referral.js asset
        // injected after each page finishes.
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setNeedInitialFocus(true);
        settings.setSaveFormData(true);
        settings.setSupportMultipleWindows(false);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtil.d(TAG, "ProgressChanged++  " + newProgress);
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }
        });

        // The bridge client carries the JsBridge messages. The overrides call super or fall
        // through to it so that message handling is kept.
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.info(TAG, "onPageFinished");
                isWebViewLoading = false;
                LogUtil.d(TAG, "read assets js");
                // referral.js from assets runs after every finished page, including pages reached
                // by links inside the site.
                mWebView.evaluateJavascript(readJS("referral.js"), value ->
                        LogUtil.d(TAG, "value=" + value));
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtil.info(TAG, "onPageStarted");
                isWebViewLoading = true;
                // Before timing the new page, the previous page's time since useStartTime is
                // reported together with the history list. The first page start sees useStartTime
                // at zero and reports nothing.
                if (mWebView != null && useStartTime > 0) {
                    WebBackForwardList webBackForwardList = mWebView.copyBackForwardList();
                    H5GATrackerUtils.sendSecondPageUseTime(webBackForwardList, entryPage, useStartTime);
                }
                useStartTime = System.currentTimeMillis();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtil.e(TAG, "onReceivedError   errorCode:", String.valueOf(errorCode), "  desc:", description);

                // Switching to the reloading manager makes the retry button reload the failed page
                // rather than restart from urlText.
                mLoadingUrlManager = RELOADING_MANAGER;
                if (TextUtils.isEmpty(titleText)) {
                    titleText = getString(R.string.RenveVik);
                }
                showErrorView(titleText, getString(mLoadingUrlManager.getLoadingErrorPrompt()));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.info(TAG, "shouldOverrideUrlLoading():" + url);
                if (TextUtils.equals(url, H5_BACK_ICON_URL)) {
                    goBackPreviousPage();
                    return true;
                }
                if (TextUtils.equals(url, H5_BACK_HOME_URL)) {
                    goBackToFirstPage();
                    return true;
                }
                if (TextUtils.equals(url, H5_GO_TO_HELP_URL)) {
                    EufyEventReport.reportClickEvent("REFERRAL", "REFERRAL_FEEDBACK_CLICK", "");
                    Bundle bundle = new Bundle();
                    bundle.putString("entry_page", ENTRY_PAGE_REFERRAL);
                    Utils.startActivity("/help/faq_referral", bundle);
                    return true;
                }
                if (TextUtils.equals(url, H5_BACK_TO_APP_URL)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("entry_page", ENTRY_PAGE_CARING_MAIN);
                    Utils.startActivity("/main/device_list", bundle);
                    return true;
                }
                if (TextUtils.equals(url, H5_RELOAD_URL)) {
                    loadUrl(urlText);
                    return true;
                }
                // These exact store home pages are never shown. The WebView steps back, and
                // needGoBack stays set so that the shop-host links that follow are also stepped
                // over.
                if ("https://beta-store-uk.example/".equals(url)
                        || "https://beta-store-us.example/".equals(url)
                        || "https://beta-store-de.example/".equals(url)) {
                    mWebView.goBack();
                    needGoBack = true;
                    return true;
                }

                // While needGoBack is set, each link containing the shop host steps back again,
                // and the first link without it clears the flag. In both cases the link still goes
                // through the checks below.
                if (needGoBack) {
                    if (url.contains("myshopify.com")) {
                        mWebView.goBack();
                        needGoBack = true;
                    } else {
                        needGoBack = false;
                    }
                }

                if (url.startsWith(H5_BACK_URL)) {
                    LogUtil.d(TAG, "H5_BACK_URL = " + H5_BACK_URL);
                    WebBackForwardList webBackForwardList = mWebView.copyBackForwardList();
                    if (webBackForwardList != null && webBackForwardList.getSize() != 0) {
                        int offset = -1;
                        boolean isBackFinish = false;
                        for (int i = webBackForwardList.getSize() - 1; i >= 0; i--) {
                            WebHistoryItem webHistoryItem = webBackForwardList.getItemAtIndex(i);
                            LogUtil.d(TAG, "getUrl = " + webHistoryItem.getUrl());
                            offset++;
                            if (url.endsWith(webHistoryItem.getUrl())) {
                                mWebView.goBackOrForward(-offset);
                                isBackFinish = true;
                                break;
                            }
                        }
                        if (!isBackFinish) {
                            goBackToFirstPage();
                        }
                    }
                    return true;
                }
                // These links are consumed and have no other effect.
                if (url.startsWith("arrive://open")) {
                    return true;
                }
                // A store link opens only when an installed activity can handle it; otherwise it
                // is dropped without loading.
                if (url.startsWith("market://details")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    List<ResolveInfo> resolves = getPackageManager().queryIntentActivities(intent, 0);
                    if (resolves.size() > 0) {
                        startActivity(intent);
                    }
                    return true;
                }

                // PDF links open in the native manual screen instead of the WebView.
                if (PDFUtils.isPdfFile(url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pdf_file_url", url);
                    Utils.startActivity("/help/device_help/manual", bundle);
                    return true;
                }
                // First tries to launch a matching installed app. If none starts, the link's
                // fallback url is loaded in place only when its scheme is http or https. Once the
                // link parses, it is consumed and never loaded in the WebView; only a parse
                // failure lets it go on to the checks below.
                if (!TextUtils.isEmpty(url) && url.startsWith("intent://")) {
                    if (shouldOverrideUrlLoadingByApp(view, url)) {
                        return true;
                    }

                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            String fallbackUrl = intent.getStringExtra(GOOGLE_FORUM_SHORT_URL_FALLBACK_URL);
                            LogUtil.info(TAG, "shouldOverrideUrlLoading() fallbackUrl  = " + fallbackUrl);
                            String fallbackScheme = TextUtils.isEmpty(fallbackUrl) ? null : Uri.parse(fallbackUrl).getScheme();
                            if ("https".equalsIgnoreCase(fallbackScheme) || "http".equalsIgnoreCase(fallbackScheme)) {
                                view.loadUrl(fallbackUrl);
                            }
                            return true;
                        }
                    } catch (URISyntaxException e) {
                        LogUtil.e(TAG, "shouldOverrideUrlLoading() URISyntaxException：", e.getMessage());
                    }
                }
                // Store links that WebJumpManager recognises open in an outside browser.
                if (WebJumpManager.INSTANCE.isMarketLink(url)) {
                    WebJumpManager.INSTANCE.openUrlInBrowser(url, ReferralWebViewActivity.this);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // Drives the progress bar, hiding it at 100 and updating it below that, and opens the file
        // chooser the page requests.
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtil.d(TAG, "ProgressChanged++  " + newProgress);
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }


            // For Android >= 5.0
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                LogUtil.d(TAG, "onShowFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
                // The callback is kept until onActivityResult answers it, with null when the pick
                // is cancelled.
                mUploadCallbackAboveL = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(Intent.createChooser(intent, "File Browser"),
                        FILECHOOSER_RESULTCODE);
                return true;
            }
        });
        registerJSHandler();
    }

    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;


    /**
     * Builds the chosen URIs. With ClipData it takes every item, but a data string, when present,
     * replaces that array with a single URI; for example, three clip items plus a data string
     * yield one URI. A cancelled or empty result sends null, and the callback is cleared so it is
     * answered only once.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILECHOOSER_RESULTCODE
                || mUploadCallbackAboveL == null) {
            return;
        }

        Uri[] results = null;
        if (resultCode == RESULT_OK) {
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
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            try {
                // Nothing to answer when no chooser is waiting.
                if (null == mUploadMessage && null == mUploadCallbackAboveL) {
                    return;
                }
                // Single-URI result for the older callback, null when the pick was cancelled or
                // returned no intent.
                Uri result = intent == null || resultCode != RESULT_OK ? null
                        : intent.getData();

                if (mUploadCallbackAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, intent);
                } else if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
            } catch (Exception e) {
                LogUtil.d(this, e.getMessage());
            }
        }
    }

    /**
     * Fetches a user-center token while a progress dialog is shown. On success it rebuilds the
     * headers from the cookies and adds the token under "token" and under a lower-cased key formed
     * from the country code, plus the stored app token. It then syncs these headers as cookies for
     * urlText and loads the page. A missing token or a failed request shows the no-network error
     * view.
     */
    private void getUserCenterToken() {
        EufyRetrofitHelper.getUserCenterToken(new NetCallback<UserCenterTokenResponse>() {
            @Override
            public void onCallbackStart() {
                showDialog();
            }

            @Override
            public void onCallbackSuccess(UserCenterTokenResponse userCenterTokenResponse) {
                dismissDialog();
                if (userCenterTokenResponse == null ||
                        userCenterTokenResponse.center_token == null ||
                        TextUtils.isEmpty(userCenterTokenResponse.center_token.token)) {
                    EufyToast.showResource(currentActivity, R.string.check_the_network_try_again_tips);
                    showErrorView(titleText, getString(mLoadingUrlManager.getNoNetworkErrorPrompt()));
                    return;
                }
                httpHeaders = CookieUtils.getCookieMap(currentActivity);
                httpHeaders.put("token", userCenterTokenResponse.center_token.token);
                httpHeaders.put("renvevik_token", EufySpHelper.getToken(currentActivity));
                httpHeaders.put(String.format("eufy_%1$s_token", CookieUtils.getCountryCode()).toLowerCase(), userCenterTokenResponse.center_token.token);

                CookieUtils.syncCookie(currentActivity, urlText, httpHeaders);
                loadUrl(urlText);
                // Once set, retries from loadUrlIfNetworkAvailable load the page directly instead
                // of fetching another token.
                isUserTokenGetSuccess = true;
            }

            @Override
            public void onCallbackFail(int errorCode, String message) {
                dismissDialog();
                EufyToast.show(currentActivity, message);
                showErrorView(titleText, getString(mLoadingUrlManager.getNoNetworkErrorPrompt()));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Pages flagged as mall pages handle back themselves, but only once loading has finished;
        // while a page is loading, or for other pages, native history navigation is used.
        if (isMallUrl && !isWebViewLoading && mWebView != null) {
            LogUtil.d(this, "mWebView.loadUrl javascript:window.AndroidBack()");
            mWebView.loadUrl("javascript:window.AndroidBack()");
        } else {
            goBackPreviousPage();
        }
    }

    /**
     * Ignores the value from the page and answers with a JSON object of localised strings, keyed
     * by the names the page expects.
     */
    private void replyMultilingualCopywriting(String value, CallBackFunction function) {
        LogUtil.e(TAG, "multilingualCopywriting js返回：", value);
        Map<String, String> copywritingMap = new HashMap<>();
        // 多语言文案
        copywritingMap.put("content", getString(R.string.foryou_title_content));
        copywritingMap.put("favorites", getString(R.string.common_favorites));
        copywritingMap.put("from", getString(R.string.foryou_card_subtitle_from));
        copywritingMap.put("favorite_no_data_msg1", getString(R.string.foryou_favor_txt_empty1));
        copywritingMap.put("favorite_no_data_msg2", getString(R.string.foryou_favor_txt_empty2));
        copywritingMap.put("foryou", getString(R.string.foryou_favor_btn_content));
        copywritingMap.put("activity_no_data_msg1", getString(R.string.activity_txt_empty1));
        copywritingMap.put("activity_no_data_msg2", getString(R.string.activity_txt_empty2));
        function.onCallBack(JSON.toJSONString(copywritingMap));
    }

    /**
     * ReferralModel produces the answer and sends it through the callback.
     */
    private void handleAppReferralInfo(String value, CallBackFunction function) {
        referralModel.getAppReferralInfo(this, function);
    }

    /**
     * Dispatches on the JSON "type" field. An empty value returns without parsing, and a value
     * that is not JSON is only logged. Unknown types get no answer. getTabList and getCookie
     * answer directly; uploadTrace, shareLink and referralPrivacy pass the callback on; the other
     * types only open native screens.
     */
    private void handleCallNativeApp(String value, CallBackFunction function) {
        LogUtil.e(TAG, "callNativeApp js返回：", value);
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(value);
            String type = json.optString("type");
            LogUtil.e(TAG, "navBarStatusChange type js返回：", type);
            if (TextUtils.equals("getTabList", type)) {
                function.onCallBack(EufyJS.getRobovacsTabJson(selectDeviceId));
            } else if (TextUtils.equals("gotoChat", type)) {
                ContactUsUtil.INSTANCE.openLiveChat(currentActivity, null);
            } else if (TextUtils.equals("uploadTrace", type)) {
                referralModel.uploadTrace(json, function);
            } else if (TextUtils.equals("shareLink", type)) {
                privateProfile(json, function);
            } else if (TextUtils.equals("referralPrivacy", type)) {
                referralModel.referralPrivacy(this, json, function);
            } else if (TextUtils.equals("gotoFeedback", type)) {
                String product_code = json.optString("productCode");
                String product_name = json.optString("productName");
                gotoFeedback(product_code, product_name);
            } else if (TextUtils.equals("accessoryUnavailable", type)) {
                String product_code = json.optString("productCode");
                String accessoryName = json.optString("accessoryName");
                createAccessoryUnavailableDialog(accessoryName, new EufyDialog.SimpleEufyDialogClickListener() {
                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View v) {
                        super.onRightBtnClick(dialog, v);
                        // 前往客服 feedback
                        gotoFeedback(product_code, "");
                    }
                }).show();
            } else if (TextUtils.equals("getCookie", type)) {
                // The headers can carry user tokens, so they are sent back only while the page is
                // on the same scheme and host as urlText. Otherwise the call gets no answer.
                if (httpHeaders != null && httpHeaders.size() > 0 && isCurrentPageOnLoadedHost()) {
                    function.onCallBack(new Gson().toJson(httpHeaders));
                }
            } else if (TextUtils.equals("openUrl", type)) {
                String url = json.optString("url");
                if (!TextUtils.isEmpty(url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    WebJumpManager.INSTANCE.openWebPage(bundle, url);
                }
            }
        } catch (JSONException e) {
            LogUtil.d(this, e.getMessage());
        }
    }

    private boolean isCurrentPageOnLoadedHost() {
        if (mWebView == null || TextUtils.isEmpty(urlText) || TextUtils.isEmpty(mWebView.getUrl())) {
            return false;
        }
        Uri loaded = Uri.parse(urlText);
        Uri current = Uri.parse(mWebView.getUrl());
        return !TextUtils.isEmpty(loaded.getHost())
                && loaded.getHost().equalsIgnoreCase(current.getHost())
                && loaded.getScheme() != null
                && loaded.getScheme().equalsIgnoreCase(current.getScheme());
    }

    private void handleNavBarStatusChange(String value, CallBackFunction function) {
        LogUtil.e(TAG, "navBarStatusChange js返回：", value);
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            new JSONObject(value);
        } catch (JSONException e) {
            LogUtil.d(this, e.getMessage());
        }
    }

    /**
     * Treated like a lost connection: a toast is shown, and the reloading manager makes the retry
     * reload the current page.
     */
    private void handleNetworkError(String value, CallBackFunction function) {
        LogUtil.e(TAG, "networkError js返回：", value);
        EufyToast.showResource(currentActivity, R.string.check_the_network_try_again_tips);
        mLoadingUrlManager = RELOADING_MANAGER;
        showErrorView(titleText, getString(mLoadingUrlManager.getNoNetworkErrorPrompt()));
    }

    /**
     * A "favorites" value of true means adding a favourite failed. False or a missing key means
     * removing one failed.
     */
    private void handleFavoriteError(String value, CallBackFunction function) {
        LogUtil.e(TAG, "favoriteError js返回：", value);
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            boolean isAdd = new JSONObject(value).optBoolean("favorites");
            EufyToast.showResource(currentActivity, isAdd ? R.string.bulb_add_favorite_toast_fail : R.string.foryou_favor_msg_cancel_failed);
        } catch (JSONException e) {
            LogUtil.d(this, e.getMessage());
        }
    }

    /**
     * The accessory name fills the placeholder in the description. The passed listener handles the
     * button clicks; the right button goes to help.
     */
    private EufyDialog createAccessoryUnavailableDialog(String accessoryName, EufyDialog.SimpleEufyDialogClickListener listener) {
        return new EufyDialog.Builder()
                .setDescribeText(getString(R.string.accessory_card_wnd_txt_unavailable, accessoryName))
                .setLeftBtnText(R.string.common_done)
                .setRightBtnText(R.string.up_redeem_btn_help)
                .setListener(listener).builder(this);
    }

    private String getIntentScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String[] params = url.split(";");
        String scheme = "";
        if (params.length > 0) {
            for (String param : params) {
                int schemeIndex = param.indexOf(SCHEME_KEY);
                if (schemeIndex != -1) {
                    scheme = param.substring(schemeIndex + SCHEME_KEY.length());
                }
            }
        }
        return scheme;
    }

    /**
     * Reports the top page's use time first, then steps back in the WebView history. At the first
     * page it reports the terms-back click when the guide flag stored for this user's email is
     * unset, then closes through the superclass back handling, so this class's onBackPressed is
     * not entered again.
     */
    private void goBackPreviousPage() {
        sendTopH5ActivityUseTime();
        if (mWebView != null && mWebView.canGoBack()) {
            showContentLayout();
            mWebView.goBack();
        } else {
            if (!EufySpHelper.getBoolValue(this, UserBean.getUserBean().realmGet$email() +
                    "_KEY_IS_SHOWED_REFERRAL_GUIDE", false)) {
                EufyEventReport.reportClickEvent("REFERRAL", "WEB_H5_REFERRAL_TERMS_BACK", "");
            }
            super.onBackPressed();
        }
    }

    /**
     * Example: with the current page at index 3, canGoBackOrForward holds for -1 to -3 and fails
     * at -4, so the loop stops at -4 and goBackOrForward(-3) lands on the first entry. mWebView
     * must already be set up.
     */
    private void goBackToFirstPage() {
        sendTopH5ActivityUseTime();
        int index;
        for (index = -1; mWebView.canGoBackOrForward(index); index--) {
        }
        mWebView.goBackOrForward(index + 1);
    }


    @Override

    public void onDestroy() {
        // Blanks the page, clears the history and detaches the WebView from its parent before
        // destroying it, then clears the field so later callbacks skip it.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            // 清空历史记录。
            mWebView.clearHistory();
            if (mWebView.getParent() != null) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        unregisterNetBroadcastReceive();
        // The duration is in whole seconds. For example, shown at 100 s and destroyed at 145 s
        // reports "<advertId>,45".
        if (startShowTime > 0 && !TextUtils.isEmpty(advertId)) {
            long timeConsuming = System.currentTimeMillis() / 1000 - startShowTime;
            EufyEventReport.reportLogEvent("OMC_ACTIVITY_PAGE", "OMC_ACTIVITY_PAGE_TIME", advertId + "," + timeConsuming);
        }
        super.onDestroy();
    }

    /**
     * Opens the feedback screen for a product and records a help-click event for that product
     * code.
     */
    private void gotoFeedback(String code, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("entry_page", ENTRY_PAGE_ACCESSORIES_PRODUCT_LIST);
        bundle.putString("product_code", code);
        bundle.putString("product_name", name);
        Utils.startActivity("/help/feedback", bundle);
        RenveVikGaEventImpl.reportHelpClick(RenveVikGaEventImpl.HelpFunctionType.Feedback, code, "");
    }


    /**
     * Requests the user's invitation code by email. Only res_code 1 with a non-empty code goes on
     * to ReferralModel.shareLink; every other outcome shows the link-failure toast and gives the
     * page no answer.
     */
    private void privateProfile(JSONObject json, CallBackFunction function) {
        LogUtil.d(this, "privateProfile() email");

        EufyEventReport.reportClickEvent("REFERRAL", "WEB_H5_REFERRAL_INDEX_SHARE", json.optString("value_string"));
        EufyRetrofitHelper.getInvitationCode(UserBean.getUserBean().realmGet$email(), new NetCallback<InvitationResponse>() {
            @Override
            public void onCallbackStart() {
                LogUtil.d("11111", "onCallbackStart()");
                showDialog();

            }

            @Override
            public void onCallbackSuccess(InvitationResponse respond) {
                dismissDialog();
                if (respond != null && respond.res_code == 1 && !TextUtils.isEmpty(respond.invitation_code)) {
                    String inviteLink = respond.invitation_code;
                    referralModel.shareLink(ReferralWebViewActivity.this, json, function, inviteLink);
                } else {
                    EufyToast.show(ReferralWebViewActivity.this, getResources().getString(R.string.referral_toast_linkfail));
                }
                LogUtil.d("11111", "onCallbackSuccess()  respond = " + respond);
            }

            @Override
            public void onCallbackFail(int callback, String message) {
                dismissDialog();
                EufyToast.show(ReferralWebViewActivity.this, getResources().getString(R.string.referral_toast_linkfail));
                LogUtil.d("11111", "onCallbackFail() callback  = " + callback + ", message = " + message);
            }
        });
    }


    /**
     * Clearing useStartTime stops the same page from being reported again by the next back press
     * or page start.
     */
    private void sendTopH5ActivityUseTime() {
        if (mWebView != null && useStartTime > 0) {
            WebBackForwardList webBackForwardList = mWebView.copyBackForwardList();
            H5GATrackerUtils.sendTopPageUseTime(webBackForwardList, entryPage, useStartTime);
            useStartTime = 0;
        }
    }

    /**
     * 尝试用外部应用打开非 http/https/ftp 链接中的 scheme
     *
     * @param url:跳转的url
     */

    private Boolean shouldOverrideUrlLoadingByApp(WebView view, String url) {
        // The "http" prefix check also covers https links, so only non-web schemes go further.
        if (TextUtils.isEmpty(url)
                || url.startsWith("http")
                || url.startsWith("https")
                || url.startsWith("ftp")
        ) {
            return false;
        }
        LogUtil.d(TAG, "shouldOverrideUrlLoadingByApp url = " + url);
        // The link needs an explicit scheme= part; without one the caller moves on to the fallback
        // url handling.
        String schemeTemp = getIntentScheme(url);
        if (TextUtils.isEmpty(schemeTemp)) {
            return false;
        }
        Intent intent = null;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            LogUtil.e(TAG, "URISyntaxException: ", e.getMessage());
        }
        if (intent == null) {
            return false;
        }
        // To avoid a malicious webpage sending an intent that would launch an
        // activity inside your app.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            intent.setSelector(null);
        }
        // Starts the app only when an activity resolves the intent. A request code of -1 asks for
        // no result, and a launch failure returns false so the caller tries the fallback.
        List<ResolveInfo> resolves = getPackageManager().queryIntentActivities(intent, 0);
        LogUtil.d(TAG, "shouldOverrideUrlLoadingByApp resolves.size = " + resolves.size());
        if (resolves.size() > 0) {
            try {
                startActivityIfNeeded(intent, -1);
            } catch (ActivityNotFoundException e) {
                LogUtil.e(TAG, "ActivityNotFoundException: ", e.getMessage());
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * register net broadcast receive
     */
    public void registerNetBroadcastReceive() {
        // The receiver instance is created once and reused. It is registered for connectivity
        // changes only.
        if (mNetBroadcastReceive == null) {
            mNetBroadcastReceive = new NetBroadcastReceive();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetBroadcastReceive, filter);
    }

    /**
     * unregister net broadcast receive
     */
    public void unregisterNetBroadcastReceive() {
        // Unregisters only when a receiver was created, which does not happen when initComp
        // finishes early.
        if (mNetBroadcastReceive != null) {
            unregisterReceiver(mNetBroadcastReceive);
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retry runs whichever manager the last load or error chose: the initial load of urlText
        // or a reload of the current page.
        if (mLoadingUrlManager != null) {
            mLoadingUrlManager.loadUrlIfNetworkAvailable();
        }
    }

    /**
     * Copies the asset in 1024-byte chunks and decodes it with the platform default charset.
     * Returns null when the asset cannot be opened or read.
     */
    private String readJS(String name) {

        InputStream in = null;
        try {
            in = getResources().getAssets().open(name);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] b = new byte[1024];

            int len = 0;
            while ((len = in.read(b)) > 0) {
                os.write(b, 0, len);
            }

            return os.toString();
        } catch (IOException e) {
            LogUtil.d(this, e.getMessage());
        } finally {
            IOStreamUtils.closeQuietly(in);
        }

        return null;
    }


    /**
     * Handler names must match the names the page calls through the bridge. collectData only logs
     * its value, and eventData passes its JSON to the analytics tracker.
     */
    private void registerJSHandler() {
        mWebView.registerHandler("multilingualCopywriting", (String value, CallBackFunction function) -> replyMultilingualCopywriting(value, function));

        mWebView.registerHandler("getAppReferralInfo", (String value, CallBackFunction function) -> handleAppReferralInfo(value, function));

        mWebView.registerHandler("callNativeApp", (String value, CallBackFunction function) -> handleCallNativeApp(value, function));

        mWebView.registerHandler("navBarStatusChange", (value, function) -> handleNavBarStatusChange(value, function));

        mWebView.registerHandler("collectData", (String value, CallBackFunction function) -> {
            LogUtil.e(TAG, "collectData js返回：", value);
        });

        mWebView.registerHandler("networkError", (String value, CallBackFunction function) -> handleNetworkError(value, function));

        mWebView.registerHandler("favoriteError", (String value, CallBackFunction function) -> handleFavoriteError(value, function));

        mWebView.registerHandler("eventData", (value, function) -> {
            LogUtil.e(TAG, "eventData js返回：", value);
            H5GATrackerUtils.trackJsonData(value);
        });
    }
}
