/*
 * Shows a web page in a bridge WebView, with the title, URL, advert id and a boolean flag taken
 * from the launch intent. initComp syncs cookies and calls loadUrl, which configures the WebView,
 * its clients and the bridge handler, then loads through the current LoadingUrlManager. A load
 * error swaps in a reloading strategy, which onRetry later runs if the network is up. The
 * WebViewClient intercepts special URLs to close, log out, or hand off to native screens, other
 * apps or a store. Page scripts call back through the android object and the sendBase64 handler,
 * and file-chooser callbacks wait for onActivityResult.
 */
package com.dortevex.renvevik.caring.h5;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dranetor.utils.provider.DeviceProvider;
import com.dranetor.utils.provider.TuyaProvider;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.BuildEnv;
import com.dortevex.basiccomp.utils.GsonUtils;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.WebJumpManager;
import com.dortevex.renvevik.help.feedback.utils.CheckPermissionUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.h5.utils.WebViewDataUtil;
import com.dortevex.renvevik.common.utils.CookieUtils;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonActivityWebviewBinding;
import com.dortevex.renvevik.commonmodule.utils.PDFUtils;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.renvevik.share.ShareDialog;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

@Route(path = "/commonweb/web_page")
public class CommonWebViewActivity extends BaseActivity<CommonActivityWebviewBinding, BaseViewModel> {

    private static final String TAG = "CommonWebViewActivity";

    private static final String H5_EXIT_URL = "app://exit";
    private static final String H5_GO_TO_LOGIN_URL = "app://login";
    /**
     * Used only together with H5_GO_TO_LOGIN_URL: a URL must contain both to trigger logout.
     */
    public static final String H5_BATTERY_S1_ERROR_MP = "https://help.vendor.example/plan5_1";
    /**
     * initComp picks one of these two as alexaCode depending on BuildEnv.sIsMp, and any URL
     * containing it is handed to the bind screen.
     */
    public static final String H5_ALEXA_CODE_CI = "https://ci.vendor.example/?code";
    public static final String H5_ALEXA_CODE_MP = "https://api.vendor.example/?code";

    /**
     * LiveEventBus key posted with true on logout, so subscribers to this key are told to refresh.
     */
    public static final String EVENT_REFRESH_WIDGET = "eventRefreshWidget";

    private BridgeWebView mWebView;
    private LinearLayout mContentLayout;
    private ProgressBar mProgressBar;
    private View mErrorView;

    // 上传文件变量
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Each upload callback is held from the chooser call until onActivityResult and is set to null
     * once it has been given a value.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    /**
     * Two fixed strategies: the initial one loads urlText and the reloading one calls
     * WebView.reload(). mLoadingUrlManager points at one of them.
     */
    private final LoadingUrlManager INITIAL_LOADING_MANAGER = new InitialLoadingUrlManager();
    private final LoadingUrlManager RELOADING_MANAGER = new ReloadingUrlManager();

    /**
     * loadUrl(String) sets this to INITIAL_LOADING_MANAGER and onReceivedError sets it to
     * RELOADING_MANAGER. onRetry uses whichever is current and does nothing while it is still
     * null.
     */
    private LoadingUrlManager mLoadingUrlManager;
    // Scheme that opens the upgrade list
    private String mUrlString = "renvevik://app/upgrade";

    /**
     * Marker prefix picked in initComp; shouldOverrideUrlLoading sends URLs containing it to the
     * bind flow.
     */
    public String alexaCode;


    @Autowired(name = "title")
    String titleText;

    @Autowired(name = "url")
    String urlText;

    @Autowired(name = "ABOUT_EUFY_WEB")
    boolean eufyWeb;

    /**
     * Epoch seconds taken when initComp ran. It stays 0 when monkey builds finish first, and
     * onDestroy uses that to skip the time report.
     */
    public long startShowTime = 0;
    @Autowired(name = "ADVERTISEMENT_ID")
    String advertId;

    /**
     * Cookie map from CookieUtils, reused for the cookie sync, getAppParams and
     * getAppCookieParams.
     */
    public Map<String, String> httpHeaders = new HashMap<>();

    private static final String GOOGLE_FORUM_SHORT_URL_FALLBACK_URL = "browser_fallback_url";
    private static final int FILECHOOSER_RESULTCODE = 1;
    private static final int STORAGE_PERMISSION_REQUEST_CODE = 111;

    /**
     * Bitmap decoded from the page's base64 image and held across the permission request until
     * showShareDialog uses it.
     */
    private Bitmap mShareBitmap = null;

    private static final String SCHEME_KEY = "scheme=";
    /**
     * Bridge handler name the page calls with base64 image data.
     */
    private static final String JS_FUNCTION_SEND_BASE64 = "sendBase64";


    /**
     * Decodes the base64 string into mShareBitmap, then asks for storage permission, so the share
     * dialog opens only after the grant. If the bytes are not an image, decodeByteArray yields
     * null and showShareDialog returns without showing anything.
     */
    private void saveShareImage(String base64,CallBackFunction callBackFunction){
        LogUtil.d(TAG,"get share img");
        byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
        mShareBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        requestStoragePermission();
    }

    /**
     * Clears the token first, then tells widgets to refresh and notifies the DeviceProvider and
     * TuyaProvider services fetched from ARouter. It then starts the login screen and finishes
     * this activity through HandlerUtils.
     */
    private void exitAndGoToLogin() {
        EufySpHelper.clearToken(this);
        LiveEventBus.get(EVENT_REFRESH_WIDGET, Boolean.class).post(true);

        DeviceProvider mDeviceProvider = (DeviceProvider) ARouter.getInstance().build("/device/DeviceProvider/path").navigation();
        mDeviceProvider.hanlderMessage("EVENT_KEY_DELETE_ACCOUT");

        TuyaProvider mTuyaProvider = (TuyaProvider) ARouter.getInstance()
                .build("/tuya/TuyaProvider/path")
                .navigation();

        mTuyaProvider.logoutAccount();
        Utils.startActivity("/account/login");
        HandlerUtils.waitMinuteFinishActivity(this);
    }

    /**
     * @Description 从intent url中获取scheme
     */
    private String getIntentScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String[] params = url.split(";");
        String scheme = "";
        int index = 0;
        if (params.length > 0) {

            for (String param : params) {
                index = param.indexOf(SCHEME_KEY);
                if (index != -1) {
                    scheme = param.substring(index + SCHEME_KEY.length(), param.length());
                }
            }

        }

        return scheme;
    }

    /**
     * @Description Opens a non-http URL in an app that can handle its intent scheme
     */
    private Boolean shouldOverrideUrlLoadingByApp(WebView view, String url) {
        // Web schemes stay in the WebView; the "http" prefix test already covers "https".
        if (TextUtils.isEmpty(url) || url.startsWith("http")
                || url.startsWith("https") || url.startsWith("ftp")) {
            return false;
        }

        LogUtil.d(TAG, "shouldOverrideUrlLoadingByApp url = " + url);

        // Without a scheme= part there is nothing to dispatch, so the caller goes on to its
        // fallback handling.
        String scheme = getIntentScheme(url);
        if (TextUtils.isEmpty(scheme)){
            return false;
        }
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            LogUtil.e(TAG, "URISyntaxException: ",
                    e.getLocalizedMessage());
            return false;
        }
        // Adding BROWSABLE and clearing the component and selector make the page-supplied intent
        // resolve only to activities that accept browser links, not to a named component.
        intent.addCategory("android.intent.category.BROWSABLE");
        intent.setComponent(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            intent.setSelector(null);
        }
        List<ResolveInfo> resolves = getPackageManager().queryIntentActivities(intent, 0);
        // Only when some applications can process such intent, the jump is made
        LogUtil.d(TAG, "shouldOverrideUrlLoadingByApp resolves.size = " + resolves.size());
        // startActivityIfNeeded with request code -1 starts the target without expecting a result.
        // Returning true tells the caller the URL was handled.
        if (resolves.size() > 0) {
            try {
                startActivityIfNeeded(intent, -1);
            } catch (ActivityNotFoundException e) {
                LogUtil.e(TAG, "ActivityNotFoundException: ",
                        e.getLocalizedMessage());
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.common_activity_webview;
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // Monkey test builds close the screen before anything loads, leaving startShowTime at 0.
        if (BuildEnv.sIsMonkey) {
            finish();
            return;
        }

        startShowTime = System.currentTimeMillis() / 1000;
        if (BuildEnv.sIsMp) {
            alexaCode = H5_ALEXA_CODE_MP;
        } else {
            alexaCode = H5_ALEXA_CODE_CI;
        }

        // An empty URL is replaced here, so InitialLoadingUrlManager's own empty-URL fallback is
        // reached only when loadUrl(String) is later called with an empty value.
        if (TextUtils.isEmpty(urlText)) {
            urlText = "http://www.baidu.com";
        }


        // Accept third-party cookies in the web view
        CookieManager.getInstance().setAcceptThirdPartyCookies(mBinding.webView,true);

        // Cookies are read and synced for urlText before the first load starts.
        httpHeaders = CookieUtils.getCookieMap(this);

        CookieUtils.syncCookie(this, urlText, httpHeaders);

        // Start initializing the webview interface
        LogUtil.d(this, "initComp() urlText = " + urlText);
        loadUrl(urlText);
    }

    /**
     * Strategy installed after a load error: retrying reloads the current page instead of starting
     * over from urlText.
     */
    private class ReloadingUrlManager extends BaseLoadingUrlManager {
        private ReloadingUrlManager() {
            super();
        }

        @Override
        public void loadUrl() {
            mWebView.reload();
        }
    }

    /**
     * Shared retry logic: with a network, it shows the content layout and runs the subclass
     * loadUrl(); without one, it shows the error view with the no-network prompt.
     */
    private abstract class BaseLoadingUrlManager implements LoadingUrlManager {
        @Override
        public void loadUrlIfNetworkAvailable() {
            if (NetworkUtils.isNetworkAvailable()) {
                showContentLayout();
                loadUrl();
            } else {
                // A missing title falls back to the app name string, so the error view always has
                // a heading.
                if (TextUtils.isEmpty(titleText)) {
                    titleText = getString(R.string.RenveVik);
                }
                // Reads the prompt through mLoadingUrlManager rather than this, which gives the
                // same resource because neither subclass overrides it.
                showErrorView(titleText,
                        getString(mLoadingUrlManager.getNoNetworkErrorPrompt()));
            }
        }

        @Override
        public int getNoNetworkErrorPrompt() {
            return R.string.common_network_disconnect;
        }

        @Override
        public int getLoadingErrorPrompt() {
            return R.string.help_chat_failed_open;
        }
    }

    /**
     * Loads urlText, or the official website string when urlText is empty, and exposes this
     * activity to page scripts as the "android" object.
     */
    private class InitialLoadingUrlManager extends BaseLoadingUrlManager {
        private InitialLoadingUrlManager() {
            super();
        }

        @Override
        public void loadUrl() {
            mWebView.loadUrl(TextUtils.isEmpty(urlText) ? getString(R.string.renvevik_official_website) : urlText);
            mWebView.addJavascriptInterface(CommonWebViewActivity.this, "android");
        }
    }

    /**
     * Strategy for how the current page is loaded or reloaded and which error prompts go with it;
     * the prompts are string resource ids.
     */
    interface LoadingUrlManager {
        int getLoadingErrorPrompt();

        int getNoNetworkErrorPrompt();

        void loadUrl();

        void loadUrlIfNetworkAvailable();
    }

    /**
     * Stores the URL and rebuilds the WebView settings and clients. It then resets to the initial
     * strategy, so a later retry starts from this URL, and loads.
     */
    public void loadUrl(String url) {
        this.urlText = url;
        initWebView();
        mLoadingUrlManager = INITIAL_LOADING_MANAGER;
        mLoadingUrlManager.loadUrl();
    }

    /**
     * @Description Page title setting
     */
    private void setPageTitle(String title) {
        // Skips empty titles and any title containing "http", such as a page title that is just a
        // URL, so the header keeps its previous text.
        if (!TextUtils.isEmpty(title) && !title.contains("http")) {
            titleText = title;
            mBinding.getHeaderInfo().titleTv.set(titleText);
        }
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void setTitle(String title) {
        setPageTitle(title);
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String getAppParams() {
        LogUtil.d(TAG, "getAppParams()");
        String jsonResult = WebViewDataUtil.getAppParams(this, httpHeaders);
        LogUtil.d(TAG, "jsonResult=" + jsonResult);
        return jsonResult;
    }


    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String getAppCookieParams() {
        LogUtil.d(TAG, "getAppCookieParams()");
        // Refills the cookie map if it is null or empty, then returns it as JSON.
        if (httpHeaders == null || httpHeaders.isEmpty()) {
            httpHeaders = CookieUtils.getCookieMap(this);
        }
        return GsonUtils.toJson(httpHeaders, false);
    }

    /**
     * Binds the view references and configures settings, progress, URL routing, file choosing and
     * the bridge handler. Every loadUrl(String) calls this, so each call replaces the previous
     * clients.
     */
    public void initWebView() {
        mContentLayout = mBinding.container;
        mProgressBar = mBinding.progressBar;
        mWebView = (BridgeWebView) mBinding.webView;

        // 设置 WebView 属性
        WebSettings settings = mWebView.getSettings();
        // File and content URLs can be loaded, but on Jelly Bean and later, file pages may not
        // read other file or cross-origin URLs.
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }

        settings.setLoadsImagesAutomatically(true);

        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);

        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);

        settings.setDisplayZoomControls(false);

        settings.setLoadWithOverviewMode(true);// 页面自适应
        settings.setUseWideViewPort(true);

        settings.setCacheMode(NetworkUtils.isNetworkAvailable() ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_CACHE_ELSE_NETWORK);

        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);

        // Overrides the mode set above, so the effective mode is LOAD_DEFAULT online and
        // LOAD_CACHE_ELSE_NETWORK offline.
        settings.setCacheMode(NetworkUtils.isNetworkAvailable() ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // Needed for page scripts, the JS bridge and the android interface.
        settings.setJavaScriptEnabled(true);

        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);// 支持插件

        settings.setNeedInitialFocus(true);

        settings.setSaveFormData(true);

        settings.setSupportMultipleWindows(false);

        // The chrome client set after the WebViewClient replaces this one; that client repeats
        // this progress handling and adds file choosing.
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




        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.info(TAG, "onPageFinished");
                // Set the title of page
                String title = view.getTitle();
                // The page's own title overrides the routed title unless setPageTitle rejects it.
                setPageTitle(title);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtil.info(TAG, "onPageStarted");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtil.e(TAG, "onReceivedError   errorCode:", String.valueOf(errorCode), "  desc:",
                        description);
                // Switching strategy here makes the next onRetry reload the failed page instead of
                // loading urlText again.
                mLoadingUrlManager = RELOADING_MANAGER;
                if (TextUtils.isEmpty(titleText)) {
                    titleText = getString(R.string.RenveVik);
                }
                showErrorView(titleText,
                        getString(mLoadingUrlManager.getLoadingErrorPrompt()));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.info(TAG, "shouldOverrideUrlLoading():" + url);

                // Checks run in this order and the first match wins. For example, a PDF URL that
                // also contains alexaCode opens the manual screen.
                if (url.contains(H5_EXIT_URL)) {
                    finish();
                    return true;
                }

                if(url.contains(H5_BATTERY_S1_ERROR_MP) && url.contains(H5_GO_TO_LOGIN_URL)){
                    exitAndGoToLogin();
                    return true;
                }

                // The upgrade scheme opens the native upgrade list and closes this page.
                if (url.contains(mUrlString)) {
                    // Jump to new UI
                    LogUtil.info(TAG, "H5_ALEXA_CODE:" + url);
                    Utils.startActivity("/caring/get_upgrade_list");
                    finish();
                    return true;
                }

                // H5 accesses PDF addresses
                if (PDFUtils.isPdfFile(url)) {
                    // The PDF URL is passed as pdf_file_url to the manual screen, and the WebView
                    // does not load it.
                    Bundle bundle = new Bundle();
                    bundle.putString("pdf_file_url", url);
                    Utils.startActivity("/help/device_help/manual", bundle);
                    return true;
                }

                // Intercept bind address
                if (url.contains(alexaCode)) {
                    LogUtil.info(TAG, "H5_ALEXA_CODE:" + url);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("alexa_bind_evident",true);
                    bundle.putString("alexa_bind_url",url);
                    Utils.startActivity("/alexabind/alexa_bind_navigation", bundle);
                    finish();
                    return true;
                }

                // Open intent:// links in a matching app, else load their fallback URL
                if (!TextUtils.isEmpty(url) && url.startsWith("intent://")) {
                    try {
                        // An app that can handle the scheme takes priority; otherwise the intent's
                        // fallback extra is used.
                        if (shouldOverrideUrlLoadingByApp(view, url)) {
                            return true;
                        }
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
                // Store links go to an outside app through WebJumpManager instead of the WebView.
                if(WebJumpManager.INSTANCE.isMarketLink(url)){
                    WebJumpManager.INSTANCE.openUrlInBrowser(url, CommonWebViewActivity.this);
                    return true;
                }


                // Everything else is left to BridgeWebViewClient's default handling.
                return super.shouldOverrideUrlLoading(view, url);

            }
        });

        // The openFileChooser overloads carry no @Override because older WebViews find them by
        // signature, while onShowFileChooser serves Lollipop and later. Each one stores its
        // callback and opens a chooser for any openable file with FILECHOOSER_RESULTCODE.
        mWebView.setWebChromeClient (new WebChromeClient(){
            public void openFileChooser( ValueCallback<Uri> uploadMsg ) {
                LogUtil.d(TAG,"openFileChoose(ValueCallback<Uri> uploadMsg)");
                mUploadMessage = uploadMsg;

                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                CommonWebViewActivity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);

            }

            public void openFileChooser( ValueCallback<Uri> uploadMsg, String acceptType ) {
                LogUtil.d(TAG,"openFileChoose( ValueCallback uploadMsg, String acceptType )");
                mUploadMessage = uploadMsg;

                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                CommonWebViewActivity.this.startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);

            }

            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtil.d(TAG, "ProgressChanged++  " + newProgress);
                // The bar shows the current value below 100 and hides from 100 on, so it
                // disappears when the page completes.
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }

            // For Android4.1 or above
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

                LogUtil.d(TAG,"openFileChoose(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                CommonWebViewActivity.this.startActivityForResult( Intent.createChooser( intent, "File Browser" ), FILECHOOSER_RESULTCODE );

            }

            // For Android above 5.0
            public boolean onShowFileChooser( WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                LogUtil.d(TAG,"onShowFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
                mUploadCallbackAboveL = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                CommonWebViewActivity.this.startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE);
                // Returning true commits the WebView to waiting for filePathCallback, which
                // onActivityResultAboveL answers.
                return true;
            }

        });


        //注册前端调用原生的方法
        registerJSHandler();
    }

    private void registerJSHandler(){
        // Page calls to sendBase64 pass the base64 string and the response function on to
        // saveShareImage.
        mWebView.registerHandler(JS_FUNCTION_SEND_BASE64,
                (data, function) -> saveShareImage(data, function)
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only file-chooser results are handled here; exceptions during delivery are logged and
        // swallowed.
        if(requestCode==FILECHOOSER_RESULTCODE){
            try{
                // No pending callback means no file request is open, so the result is ignored.
                if (null == mUploadMessage && null == mUploadCallbackAboveL){
                    // Invalid
                    return;
                }
                // A cancelled or empty pick gives null, which tells the WebView nothing was
                // chosen.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                // The array callback takes priority; the single-URI callback is used only when no
                // array callback is pending.
                if (mUploadCallbackAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, data);
                } else if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
            }
            catch (Exception promblem){
                LogUtil.d(this,promblem.getMessage());
            }
        }
    }

    @TargetApi(21)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILECHOOSER_RESULTCODE || mUploadCallbackAboveL == null) {
            return;
        }
        // The result stays null on cancel or missing data. For example, a two-file multi-select
        // with no data URI gives a two-element array, but a data URI, if present, replaces the
        // clip items with one entry.
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null){
                        // Return path of data
                        results = new Uri[]{Uri.parse(dataString)};
                    }

            }
        }

        // The value is delivered once and the callback cleared, so a later chooser request starts
        // fresh.
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }


    @Override
    public void onBackPressed() {
        // Back walks the web history first, and the content layout is shown again before going
        // back.
        if (mWebView != null && mWebView.canGoBack()) {
            LogUtil.d(this,"onBackPressed() mWebView.canGoBack():"+mWebView.canGoBack());
            showContentLayout();
            mWebView.goBack();
        } else {
            LogUtil.d(this,"onBackPressed()");
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Blanks the page, clears history and detaches the view before destroy(), then drops
            // the reference so later null checks skip it.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            if (mWebView.getParent() != null) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        // Dwell time is in whole seconds: with startShowTime 1000 and now 1065, pastSecond is 65.
        // eufyWeb takes precedence; only otherwise, with an advert id such as "A1", does the log
        // event get "A1,65".
        if (startShowTime > 0){
            long currentSeconds = System.currentTimeMillis() / 1000;
            long pastSecond = currentSeconds - startShowTime;
            if (eufyWeb){
                EufyEventReport.reportViewEvent("SLIDE_MENU", "SLIDE_MENU_EUFY_WEBSITE_TIME",
                        String.valueOf(pastSecond));
            }else if (!TextUtils.isEmpty(advertId)){
                EufyEventReport.reportLogEvent("OMC_ACTIVITY_PAGE","OMC_ACTIVITY_PAGE_TIME", advertId + "," + pastSecond);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onRetry() {
        // Retry delegates to the current strategy: an initial load of urlText, or a reload after a
        // load error.
        super.onRetry();
        if (mLoadingUrlManager != null) {
            mLoadingUrlManager.loadUrlIfNetworkAvailable();
        }
    }

    @Override
    protected void initHeaderInfo(CommonActivityWebviewBinding binding) {
        HeaderInfo headerInfo;
        if (TextUtils.isEmpty(titleText)) {
        }

        // The start icon goes through onBackPressed, so web history is used first; the end icon
        // closes the screen at once.
        headerInfo = new HeaderInfo(this) {
            @Override
            public void onStartIconClick2() {
                onBackPressed();
            }

            @Override
            public void onEndIconClick2() {
                finish();
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endIconRes.set(R.drawable.ic_icon_outline_close);
        // Tints the right header icon with the theme's brand colour attribute.
        VectorDrawableUtils.setSvgDrawableColor(mBinding.header.rightIcon, ThemeAttrValueUtil.getThemeResourceId(R.attr.brand));

        headerInfo.titleTv.set(titleText);
        headerInfo.titleVisible.set(View.VISIBLE);
        mBinding.setHeaderInfo(headerInfo);
        LogUtil.d(this, "initHeaderInfo() titleText = " + titleText);
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    // ==============================================================================================

    @PermissionSuccess(requestCode = STORAGE_PERMISSION_REQUEST_CODE)
    private void showShareDialog(){
        // PermissionGen calls this after the storage grant; there is nothing to share if decoding
        // failed or no image arrived.
        if(mShareBitmap == null){
            return;
        }
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.showDialog(this,mShareBitmap,"");
    }

    private void requestStoragePermission(){
        // The grant is routed back to showShareDialog through STORAGE_PERMISSION_REQUEST_CODE.
        PermissionGen.with(this)
                .addRequestCode(STORAGE_PERMISSION_REQUEST_CODE)
                .permissions(CheckPermissionUtils.STORAGE_PERMISSIONS)
                .request();
    }
}
