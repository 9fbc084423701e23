package com.dortevex.renvevik.caring.h5;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.dortevex.basiccomp.utils.BuildEnv;
import com.dortevex.basiccomp.utils.IOStreamUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.StringUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.WebJumpManager;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.common.utils.CookieUtils;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.PDFUtils;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.ActivityMallWebviewBinding;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.main.menu.caring.adapter.MenuAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/mall/web_page")
public class MallWebViewActivity extends BaseActivity<ActivityMallWebviewBinding, BaseViewModel> {

    //================================================ 变量定义区 ================================================//
    private BridgeWebView mWebView;
    private ProgressBar mProgressBar;
    private NetBroadcastReceive mNetBroadcastReceive;
    private PopupWindow mPopupWindow;
    private View mMaskView;
    private boolean needGoBack;
    private ReferralModel referralModel;

    private boolean isUserTokenGetSuccess = false;
    /**
     * True from onPageStarted until onPageFinished of the current page.
     */
    private boolean isWebViewLoading = false;
    /**
     * Replaced in initComp by the cookie map; when that map is non-empty, InitialLoadingUrlManager
     * sends it as extra request headers.
     */
    private Map<String, String> httpHeaders = new HashMap<>();

    //================================================ H5界面变量定义区 ================================================//
    private String mallJs;
    /**
     * Both host substrings are matched with contains() in shouldOverrideUrlLoading; a password URL
     * also contains the index substring, so the password check must come first.
     */
    public static final String SHOPIFY_H5_INDEX = ".myshopify.com/";
    public static final String SHOPIFY_H5_PASSWORD = ".myshopify.com/password";
    /**
     * These snippets navigate from inside the current page through evaluateJavascript, run by the
     * header cart icon and the popup menu.
     */
    public static final String SHOPIFY_H5_JS_ADDRESS = "window.location.href = '/account/addresses'";
    public static final String SHOPIFY_H5_JS_MY_ORDER = "window.location.href = '/account'";
    public static final String SHOPIFY_H5_JS_CART = "window.location.href = '/cart'";

    //================================================ H5相关变量定义区 ================================================//

    private static final String TAG = "MallWebViewActivity";

    @Autowired(name = "title")
    String titleText;
    @Autowired(name = "url")
    String urlText = "";
    @Autowired(name = "guideMsg")
    String guideMsg = "";

    /**
     * Two strategies share one instance each; mLoadingUrlManager points at one of them. Initial
     * loading requests urlText, while reloading calls WebView.reload() so a retry repeats the page
     * that failed.
     */
    private final LoadingUrlManager INITIAL_LOADING_MANAGER = new InitialLoadingUrlManager();
    private final LoadingUrlManager RELOADING_MANAGER = new ReloadingUrlManager();

    private LoadingUrlManager mLoadingUrlManager;

    /**
     * Request code used both to launch the file chooser and to pick its result out in
     * onActivityResult.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;

    private ValueCallback<Uri> mUploadMessage;

    /**
     * Held from onShowFileChooser until the chooser result arrives, then cleared so the next file
     * request starts with a new callback.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Looked for in each ';'-separated segment of an intent URL by getIntentScheme.
     */
    private static final String SCHEME_KEY = "scheme=";
    private static final String GOOGLE_FORUM_SHORT_URL_FALLBACK_URL = "browser_fallback_url";

    /**
     * Set to the current time at each page start and reset to zero by sendTopH5ActivityUseTime.
     */
    private long useStartTime = 0;

    /**
     * Prefix of the page's cart-count link; the number follows one separator character.
     */
    private static final String H5_CART_URL = "app://cart";

    /**
     * Set when the page navigates to a password URL; the next store index navigation clears it and
     * reloads originUrl.
     */
    private boolean isNeedPassword = false;

    /**
     * Keeps the first url from initComp, because loadUrl overwrites urlText.
     */
    private String originUrl = "";

    //================================================ 初始区 ================================================//

    @Override
    protected void initComp(Bundle bundle) {
        // Leaves at once under monkey testing or with no url; the receiver is then never
        // registered, which unregisterNetBroadcastReceive tolerates through its null check.
        if (BuildEnv.sIsMonkey || TextUtils.isEmpty(urlText)) {
            finish();
        } else {
            registerNetBroadcastReceive();
            // The popup height depends on the WebView's measured height, known only after layout;
            // the listener removes itself so the popup is built once.
            mBinding.webview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mBinding.webview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    initPopupWindow();
                }
            });
            mallJs = EufySpHelper.getShopifyJs(this);
            originUrl = urlText;
            // Cookies are captured before the first load so InitialLoadingUrlManager can send them
            // as headers.
            httpHeaders = CookieUtils.getCookieMap(currentActivity);
            CookieUtils.syncCookie(this, urlText);

            LogUtil.d(this, "initComp() urlText = " + urlText);
            mLoadingUrlManager = INITIAL_LOADING_MANAGER;
            // loadUrl resets the manager to the initial one as well, then rebuilds the WebView
            // settings and clients before loading.
            loadUrl(urlText);
        }
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_mall_webview;
    }

    @Override
    protected void initHeaderInfo(ActivityMallWebviewBinding binding) {
        // The start icon goes through onBackPressed so it shares the WebView history handling in
        // goBackPreviousPage.
        HeaderInfo info = new HeaderInfo(this) {
            @Override
            public void onStartIconClick2() {
                MallWebViewActivity.this.onBackPressed();
            }
        };
        info.startIconRes.set(R.drawable.ic_icon_outline_left1);
        // titleText may still be null here; onPageFinished replaces it with the page title
        // whenever that title is non-empty.
        info.titleTv.set(titleText);
        info.titleVisible.set(View.VISIBLE);

        mBinding.headerLayout.commonHeaderEnd1Icon.setImageDrawable(VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_user, ContextCompat.getColor(this, R.color.brand)));
        mBinding.headerLayout.commonHeaderEnd2Icon.setImageDrawable(VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_cart, ContextCompat.getColor(this, R.color.brand)));
        mBinding.headerLayout.commonHeaderEnd1Icon.setOnClickListener(view -> onUserIconClick(view));
        mBinding.headerLayout.commonHeaderEnd2Icon.setOnClickListener(view -> onCartIconClick(view));
        mBinding.setHeaderInfo(info);
    }

    @Override
    protected BaseViewModel initViewModel() {
        referralModel = new ReferralModel();
        return null;
    }

    private void onUserIconClick(View view) {
        showPop();
    }

    private void onCartIconClick(View view) {
        // Moves the page to its cart from inside the page; the script's return value is only
        // logged.
        mWebView.evaluateJavascript(SHOPIFY_H5_JS_CART, value -> {
            LogUtil.d(TAG, "value=" + value);
        });
    }

    /**
     * Also called from shouldOverrideUrlLoading to reload originUrl. It rebuilds settings and
     * clients each time and forces the initial manager, so a fresh URL is requested even after an
     * error switched to reloading.
     */
    public void loadUrl(String urlText) {
        this.urlText = urlText;
        initWebView();
        mLoadingUrlManager = INITIAL_LOADING_MANAGER;
        mLoadingUrlManager.loadUrl();
    }

    private String getIntentScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String scheme = "";
        String[] split = url.split(";");
        if (split.length > 0) {
            for (String str : split) {
                int schemeIndex = str.indexOf(MallWebViewActivity.SCHEME_KEY);
                if (schemeIndex != -1) {
                    scheme = str.substring(schemeIndex + SCHEME_KEY.length());
                }
            }
        }
        return scheme;
    }


    /**
     * Steps back in WebView history, calling showContentLayout first so an error view left by the
     * failed page is hidden. With no history it calls super.onBackPressed, because this class's
     * own onBackPressed would call back here.
     */
    private void goBackPreviousPage() {
        sendTopH5ActivityUseTime();
        if (mWebView != null && mWebView.canGoBack()) {
            showContentLayout();
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void goBackToFirstPage() {
        sendTopH5ActivityUseTime();
        int index = -1;
        while (mWebView.canGoBackOrForward(index)) {
            index--;
        }
        // canGoBackOrForward 多判断了当前项
        mWebView.goBackOrForward(index + 1);
    }

    private void gotoFeedback(String productCode, String productName) {
        Bundle bundle = new Bundle();
        bundle.putString("product_code", productCode);
        bundle.putString("product_name", productName);
        Utils.startActivity("/help/feedback", bundle);
        RenveVikGaEventImpl.reportHelpClick(RenveVikGaEventImpl.HelpFunctionType.Feedback, productCode, "");
    }

    /**
     * Acts only when a connectivity broadcast finds no network: it shows a toast and the error
     * view, and switches to the reloading manager so onRetry reloads the page.
     */
    public class NetBroadcastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Skips broadcasts arriving after the activity is destroyed or before its binding
            // exists.
            if (isDestroyed() || mBinding == null) {
                return;
            }
            if (!com.weldelia.eufyutils.utils.net.NetworkUtils.isNetworkAvailable(currentActivity)) {
                LogUtil.d(TAG, "networkError");
                EufyToast.showResource(currentActivity, R.string.check_the_network_try_again_tips);
                mLoadingUrlManager = RELOADING_MANAGER;
                showErrorView(titleText, getString(mLoadingUrlManager.getNoNetworkErrorPrompt()));
            }
        }
    }

    /**
     * The popup height is the WebView height plus the triangle dimension. On dismiss the mask
     * fades out over 150 ms; mMaskView is assigned just below, and the listener reads it only when
     * the popup is dismissed.
     */
    private void initPopupWindow() {
        mPopupWindow = new PopupWindow(this);
        mPopupWindow.setContentView(LayoutInflater.from(this).inflate(R.layout.shopify_popupwindow, null));
        mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(
                mBinding.webview.getHeight() +
                        getResources().getDimensionPixelOffset(R.dimen.manual_language_popupwindow_triangle_size)
        );
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.manual_language_pop_add);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mMaskView.animate().alpha(0.f).setDuration(150).start();
            }
        });
        mMaskView = mPopupWindow.getContentView().findViewById(R.id.maskViewBg);
        mMaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        List<String> menuStrings = new LinkedList<>();
        menuStrings.add(getString(R.string.accessory_btn_myorder));
        menuStrings.add(getString(R.string.mall_myaddress));
        menuStrings.add(getString(R.string.common_help));

        BaseQuickAdapter adapter = new MenuAdapter(menuStrings);

        RecyclerView recyclerView = mPopupWindow.getContentView().findViewById(R.id.languageRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the order of menuStrings: 0 runs the orders script, 1 runs the
                // addresses script, 2 opens the feedback route; positions outside 0..2 do nothing
                // and leave the popup open.
                if (position >= 0 && position <= menuStrings.size() - 1) {
                    if (position == 0) {
                        mWebView.evaluateJavascript(SHOPIFY_H5_JS_MY_ORDER, value -> {
                            LogUtil.d(TAG, "value=" + value);
                        });
                    } else if (position == 1) {
                        mWebView.evaluateJavascript(SHOPIFY_H5_JS_ADDRESS, value -> {
                            LogUtil.d(TAG, "value=" + value);
                        });
                    } else {
                        Utils.startActivity("/help/feedback");
                    }
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Anchors the popup at the left and bottom of the user icon's on-screen rectangle, then fades
     * the mask in after a 250 ms delay.
     */
    private void showPop() {
        Rect desR = new Rect();
        mBinding.headerLayout.commonHeaderEnd1Icon.getGlobalVisibleRect(desR);
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, desR.left, desR.bottom);
        mMaskView.animate().alpha(1.f).setDuration(250).setStartDelay(250).start();
    }

    //================================================ H5相关方法区 ================================================//

    private void initWebView() {
        mProgressBar = mBinding.progressBar;
        mWebView = mBinding.webview;
        WebSettings ws = mWebView.getSettings();

        // File and content URLs may load, but on API 16 and above pages loaded from file URLs
        // cannot read other files or reach other origins.
        ws.setAllowFileAccess(true);
        ws.setAllowContentAccess(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // 关闭文件来源页面的 XMLHttpRequest 请求 (XHR) 及跨域访问
            ws.setAllowFileAccessFromFileURLs(false);
            ws.setAllowUniversalAccessFromFileURLs(false);
        }
        ws.setLoadsImagesAutomatically(true);
        ws.setBlockNetworkImage(false);

        ws.setBlockNetworkLoads(false);

        ws.setBuiltInZoomControls(true);
        ws.setSupportZoom(true);
        ws.setDisplayZoomControls(false);
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);


        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setDatabaseEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);

        ws.setJavaScriptEnabled(true);

        ws.setPluginState(WebSettings.PluginState.ON_DEMAND);

        ws.setNeedInitialFocus(true);

        ws.setSaveFormData(true);

        ws.setSupportMultipleWindows(false);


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

        // The calls to super keep BridgeWebViewClient's own handling of page loads and bridge
        // URLs.
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.info(TAG, "onPageFinished");
                isWebViewLoading = false;
                // After each finished page, the stored script runs first, then the asset script
                // shopEvaluate.js.
                if (StringUtils.isNotEmpty(mallJs)) {
                    mWebView.evaluateJavascript(mallJs, value -> {
                        LogUtil.d(TAG, "value=" + value);
                    });
                }
                LogUtil.d(TAG, "read assets js");
                String jsCode = readJS("shopEvaluate.js");
                mWebView.evaluateJavascript(jsCode, value -> {
                    LogUtil.d(TAG, "value=" + value);
                });
                String title = view.getTitle();
                if (StringUtils.isNotEmpty(title)) {
                    // The page's own title replaces the header title whenever it is non-empty.
                    mBinding.getHeaderInfo().titleTv.set(title);
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtil.info(TAG, "onPageStarted");
                isWebViewLoading = true;
                if (mWebView != null) {
                    if (useStartTime > 0) {
                    }
                }
                useStartTime = System.currentTimeMillis();
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtil.e(TAG, "onReceivedError   errorCode:", String.valueOf(errorCode), "  desc:", description);

                // Switching to the reloading manager makes a later retry reload the failed page; a
                // null or empty title falls back to the app name.
                mLoadingUrlManager = RELOADING_MANAGER;
                if (TextUtils.isEmpty(titleText)) {
                    titleText = getString(R.string.RenveVik);
                }
                showErrorView(titleText, getString(mLoadingUrlManager.getLoadingErrorPrompt()));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.info(TAG, "shouldOverrideUrlLoading():" + url);
                //进入password页面时记录状态，之后回到商城页面时重新加载原始地址
                if (url.contains(SHOPIFY_H5_PASSWORD)) {
                    // Example: a navigation to a URL containing "/password" sets the flag. The
                    // next URL containing ".myshopify.com/" clears it, reloads originUrl with
                    // fresh headers and cancels that navigation.
                    isNeedPassword = true;
                } else if (url.contains(SHOPIFY_H5_INDEX) && isNeedPassword) {
                    isNeedPassword = false;
                    MallWebViewActivity.this.loadUrl(originUrl);
                    return true;
                }
                if (url.startsWith(H5_CART_URL)) {
                    // 跳过前缀后的分隔符
                    String cartCount = url.substring(H5_CART_URL.length() + 1);
                    LogUtil.d(TAG, cartCount);
                    int count = Integer.parseInt(cartCount);
                    showCartCount(count);
                    return true;
                }
                // These links are consumed with no further action.
                if (url.startsWith("arrive://open")) {
                    return true;
                }
                // The market intent starts only when some activity resolves it, and the link is
                // consumed either way.
                if (url.startsWith("market://details")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    PackageManager pm = getPackageManager();
                    List<ResolveInfo> resolves = pm.queryIntentActivities(intent, 0);
                    if (resolves.size() > 0) {
                        startActivity(intent);
                    }
                    return true;
                } else if (PDFUtils.isPdfFile(url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pdf_file_url", url);
                    Utils.startActivity("/help/device_help/manual", bundle);
                    return true;

                } else if (!TextUtils.isEmpty(url) && url.startsWith("intent://")) {
                    try {

                        if (shouldOverrideUrlLoadingByApp(view, url)) {
                            return true;
                        }

                        Intent intent;
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            // 获取重定向URL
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
                // Market links not handled above open in an external browser.
                if (WebJumpManager.INSTANCE.isMarketLink(url)) {
                    WebJumpManager.INSTANCE.openUrlInBrowser(url, MallWebViewActivity.this);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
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

            // Opens a chooser for any openable file type and returns true, so the WebView waits
            // for the result that onActivityResultAboveL delivers.
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                LogUtil.d(TAG, "onShowFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
                mUploadCallbackAboveL = filePathCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
                return true;
            }
        });

    }

    /**
     * Reads the asset in 1024-byte chunks and decodes it with the platform default charset. An
     * IOException is logged and null is returned; the stream is closed in both cases.
     */
    private String readJS(String name) {
        InputStream fis = null;
        try {
            fis = getResources().getAssets().open(name);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = fis.read(buffer)) > 0) {
                bos.write(buffer, 0, len);
            }
            return bos.toString();
        } catch (IOException e) {
            LogUtil.d(this, e.getMessage());
        } finally {
            IOStreamUtils.closeQuietly(fis);
        }
        return null;
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Ignores other request codes and results that arrive when no chooser callback is pending.
        if (requestCode != FILECHOOSER_RESULTCODE || mUploadCallbackAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    // Example: picking two files fills results with two URIs from the clip data; a
                    // single pick comes through getDataString, which replaces the array below when
                    // present.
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
        // A cancelled or empty result passes null; the callback is always answered and then
        // cleared, so the WebView can open a new chooser later.
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            try {
                if (null == mUploadMessage && null == mUploadCallbackAboveL) return;
                // This single Uri serves only the mUploadMessage callback; the array callback
                // builds its own results.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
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

//================================================ 功能相关方法 ================================================//

    @Override
    public void onBackPressed() {
        goBackPreviousPage();
    }

    @Override
    public void onDestroy() {
        // Blank content and cleared history come first, then the WebView is detached from its
        // parent before destroy; the receiver is unregistered before the base class teardown.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            if (mWebView.getParent() != null) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        unregisterNetBroadcastReceive();
        super.onDestroy();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retries through the current strategy, which reloads after an error or requests urlText
        // again otherwise.
        if (mLoadingUrlManager != null) {
            mLoadingUrlManager.loadUrlIfNetworkAvailable();
        }
    }

    //================================================ 广播相关方法 ================================================//

    public void registerNetBroadcastReceive() {
        // One receiver instance is kept and registered for connectivity-change broadcasts.
        if (mNetBroadcastReceive == null) {
            mNetBroadcastReceive = new NetBroadcastReceive();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetBroadcastReceive, filter);
    }

    public void unregisterNetBroadcastReceive() {
        if (mNetBroadcastReceive != null) {
            unregisterReceiver(mNetBroadcastReceive);
        }
    }

    private void sendTopH5ActivityUseTime() {
        if (mWebView != null) {
            if (useStartTime > 0) {
                useStartTime = 0;
            }
        }
    }

    /**
     * A load strategy supplies two error-prompt string ids, a loadUrl action, and a retry that
     * loads only when the network is up.
     */
    interface LoadingUrlManager {
        int getLoadingErrorPrompt();

        int getNoNetworkErrorPrompt();

        void loadUrl();

        void loadUrlIfNetworkAvailable();
    }

    private abstract class BaseLoadingUrlManager implements LoadingUrlManager {
        @Override
        public int getLoadingErrorPrompt() {
            return R.string.help_chat_failed_open;
        }

        @Override
        public int getNoNetworkErrorPrompt() {
            return R.string.common_network_disconnect;
        }

        /**
         * On success the content layout is shown before loading. Otherwise the error view uses the
         * prompt of the current mLoadingUrlManager, with the app name as the title when none is
         * set.
         */
        @Override
        public void loadUrlIfNetworkAvailable() {
            if (com.weldelia.eufyutils.utils.net.NetworkUtils.isNetworkAvailable(currentActivity)) {
                showContentLayout();
                loadUrl();
            } else {
                if (TextUtils.isEmpty(titleText)) {
                    titleText = getString(R.string.RenveVik);
                }
                showErrorView(titleText, getString(mLoadingUrlManager.getNoNetworkErrorPrompt()));
            }
        }
    }

    private class InitialLoadingUrlManager extends BaseLoadingUrlManager {
        @Override
        public void loadUrl() {
            // Cookie headers go with the request only when the map is non-empty; an empty urlText
            // falls back to the official website string.
            if (httpHeaders != null && httpHeaders.size() > 0) {
                mWebView.loadUrl(TextUtils.isEmpty(urlText) ? getString(R.string.renvevik_official_website) :
                        urlText, httpHeaders);
            } else {
                mWebView.loadUrl(TextUtils.isEmpty(urlText) ? getString(R.string.renvevik_official_website) :
                        urlText);
            }
        }
    }

    private class ReloadingUrlManager extends BaseLoadingUrlManager {
        @Override
        public void loadUrl() {
            // Repeats the WebView's last request rather than loading urlText.
            mWebView.reload();
        }
    }

    private void showCartCount(int count) {

        // Counts of zero or less hide the badge.
        if (count > 0) {
            mBinding.headerLayout.tvCartCount.setVisibility(View.VISIBLE);
            mBinding.headerLayout.tvCartCount.setText(count + "");
        } else {
            mBinding.headerLayout.tvCartCount.setVisibility(View.GONE);
        }
    }

    /**
     * Tries only URLs not starting with http or ftp that carry a "scheme=" segment. It parses the
     * URL as an intent URI (flag 1 is Intent.URI_INTENT_SCHEME), adds the BROWSABLE category and
     * clears component and selector. The activity is then chosen by action, data and category
     * alone. Returns true only when a matching activity was found and started.
     */
    private Boolean shouldOverrideUrlLoadingByApp(WebView view, String url) {
        Boolean isFull = false;
        if (!TextUtils.isEmpty(url) && !url.startsWith("http") && !url.startsWith("https") && !url.startsWith("ftp")) {
            LogUtil.d(TAG, "shouldOverrideUrlLoadingByApp url = " + url);
            String intentKey = MallWebViewActivity.this.getIntentScheme(url);
            if (TextUtils.isEmpty(intentKey)) {
                return isFull;
            }
            Intent intent;
            try {
                intent = Intent.parseUri(url, 1);
            } catch (URISyntaxException e) {
                LogUtil.e(TAG, "URISyntaxException: ", e.getMessage());
                return isFull;
            }

            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                intent.setSelector(null);
            }
            PackageManager pm = MallWebViewActivity.this.getPackageManager();
            List<ResolveInfo> resolves = pm.queryIntentActivities(intent, 0);
            LogUtil.d(TAG, "shouldOverrideUrlLoadingByApp resolves.size = " + resolves.size());
            if (resolves.size() > 0) {
                try {
                    // Request code -1 asks for no result back; a launch failure is logged and
                    // reported as not handled, so the caller tries the fallback URL.
                    MallWebViewActivity.this.startActivityIfNeeded(intent, -1);
                } catch (ActivityNotFoundException e) {
                    LogUtil.e(TAG, "ActivityNotFoundException: ", e.getMessage());
                    return isFull;
                }

                isFull = true;
            }
        }
        return isFull;
    }


}
