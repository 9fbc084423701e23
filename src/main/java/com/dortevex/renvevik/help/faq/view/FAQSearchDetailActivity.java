/*
 * Shows one FAQ answer taken from the intent and lets the user rate it or open feedback. initData
 * reads the product code, product name and FaqsBean from the extras and returns whether a bean was
 * found. initViewModel hands that bean, with this activity as callback, to FAQDetailViewModel.
 * initComp binds the view model, draws neutral rating icons, asks for the stored evaluation, and
 * sets up the WebView only when the answer contains an HTML tag. The view model reports rating
 * state through onEvaluationLoaded and onEvaluationChanging, and both redraw the thumbs icons.
 * Like, dislike and feedback clicks send analytics events, and onDestroy reports how many whole
 * seconds the page was open.
 */
package com.dortevex.renvevik.help.faq.view;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.FaqEvaluationResponse;
import com.dortevex.core.netscene.respond.GetDeviceFaqV2Response;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.FaqSearchDetailActivityBinding;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.help.faq.viewmodel.FAQDetailViewModel;
import com.dortevex.renvevik.report.EufyEventReport;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/help/faq_details_show")
public class FAQSearchDetailActivity extends BaseActivity<FaqSearchDetailActivityBinding, FAQDetailViewModel>
        implements FAQDetailViewModel.FAQEvaluationCallback {
    public static final String FAQBEAN_KEY = "faqBean";
    private String product_code = "";
    private String product_name = "";
    private GetDeviceFaqV2Response.FaqsBean faqBean = null;
    /**
     * True when the most recent rating click was dislike. onFeedbackClick reads it to send an
     * extra event.
     */
    private boolean isClickDislike = false;
    /**
     * Set in initComp and read in onDestroy to measure how long the page was open.
     */
    private long startTime = 0;
    /**
     * Bound to the layout through setVisiH5. It becomes true only when the answer looks like HTML.
     */
    ObservableBoolean visiH5 = new ObservableBoolean(false);

    /**
     * 初始化WebView
     */
    private void initView() {
        final WebSettings webSettings = mBinding.webview.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        // 设置允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //webview存储形式 允许本地缓存
        webSettings.setDomStorageEnabled(true);
        //设置适应Html5
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        //设置webview图片视频开启混合加载
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // The WebView cache is not used, so resources the answer references are always fetched
        // again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //兼容暗黑模式
        if (EufySpHelper.getDarkModeType(this) == 3) {
            // Applies only when the stored dark mode type is 3. API 33 and above use algorithmic
            // darkening, API 29 to 32 force dark, and older versions leave the page unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                webSettings.setAlgorithmicDarkeningAllowed(true);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                webSettings.setForceDark(WebSettings.FORCE_DARK_ON);
            }
        }

        //设置文本编码
        mBinding.webview.getSettings().setDefaultTextEncodingName("utf-8");
        setDensity();

        //自适应屏幕
        mBinding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Text is scaled to 300 percent of its normal size.
        mBinding.webview.getSettings().setTextZoom(300);
        mBinding.webview.getSettings().setDefaultFontSize(300);
        String data = faqBean.getAnswer();
        if (!TextUtils.isEmpty(data)) {
            // The first pass halves each run of breaks, rounding up, and the second pass cuts a
            // run left at three down to two. For example, four breaks become two, and five become
            // three and then two.
            data = data.replaceAll("<br><br>", "<br>").replaceAll("<br><br><br>", "<br><br>");
        }
        // initView is reached only when isH5String passed, so data is never empty here. The null
        // base URL means relative links in the answer have no base to resolve against.
        mBinding.webview.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

        /** 下面设置本地可以访问本地图片*/
        mBinding.webview.getSettings().setAllowFileAccess(true);
        mBinding.webview.getSettings().setAllowContentAccess(true);
    }

    /**
     * 判断是否为h5字符串
     */
    private boolean isH5String(String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        int count = 0;
        Pattern pattern = Pattern.compile("<[a-zA-Z]+.*?>");
        Matcher matcher = pattern.matcher(input);
        // The pattern needs "<" followed directly by letters and then the nearest ">". "<p>"
        // counts, while "</p>" and "a < b" do not. Any single match makes the result true.
        while (matcher.find()) {
            count++;
        }
        if (count > 0) {
            return true;
        }
        return false;
    }

    private void setDensity() {
        WebSettings webSettings = mBinding.webview.getSettings();
        DisplayMetrics display = getResources().getDisplayMetrics();
        int densityDpi = display.densityDpi;
        // LOW density maps to CLOSE and MEDIUM to MEDIUM. Every other density, high ones included,
        // keeps the FAR default.
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.FAR;
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
        }
        webSettings.setDefaultZoom(zoomDensity);
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        mBinding.setFaqDetailViewModel(mViewModel);
        // Draws neutral icons until the view model reports the stored evaluation.
        setLikeAndDisLikeIcon(0);
        mViewModel.refreshEvaluation();

        startTime = System.currentTimeMillis();

        mBinding.setVisiH5(visiH5);
        // Without an HTML tag, visiH5 stays false and the WebView is left unconfigured.
        if (faqBean != null && isH5String(faqBean.getAnswer())) {
            visiH5.set(true);
            /** 初始化WebView的设置*/
            initView();
        }
    }

    @Override
    protected boolean initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            product_code = bundle.getString("product_code");
            product_name = bundle.getString("product_name");
            faqBean = bundle.getParcelable(FAQBEAN_KEY);
            LogUtil.d(this, "product_code = " + product_code + ", product_name = " + product_name + ", faqBean = " + faqBean);
            // Returns true only when a FaqsBean was parsed. A missing product_code or product_name
            // key leaves that field null.
            return faqBean != null;
        }
        return false;
    }

    @Override
    protected void initHeaderInfo(FaqSearchDetailActivityBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleTv.set(getString(R.string.help_faq_title));
        headerInfo.titleVisible.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
        mViewModel.setRootView(findViewById(R.id.root));
    }

    @Override
    protected void onDestroy() {
        long endTime = System.currentTimeMillis();
        // Integer division drops the remainder, so 2500 ms reports 2 seconds.
        long time = (endTime - startTime) / 1000;
        if (faqBean != null) {
            // The payload is the FAQ id, a comma, and the seconds.
            EufyEventReport.reportLogEvent("HELP", "HELP_FAQ_TIME", String.valueOf(faqBean.getId() + "," + String.valueOf(time)));
        }
        super.onDestroy();

    }

    public void onDislikeClick(View view) {
        EufyEventReport.reportClickEvent("HELP", "HELP_FAQ_THUMBS_DOWN", faqBean.getId());
        mViewModel.markUnhelpful();
        // Remembered so that a later feedback click also reports the dislike-and-feedback event.
        isClickDislike = true;
    }

    @Override
    public void onEvaluationChanging(int is_helpful) {
        setLikeAndDisLikeIcon(is_helpful);
    }

    @Override
    public void onEvaluationSubmitted(FaqEvaluationResponse response) {

    }

    @Override
    public void onEvaluationError(int code, String error) {
    }

    public void onFeedbackClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("product_code", product_code);
        bundle.putString("product_name", product_name);
        Utils.startActivity("/help/feedback", bundle);

        EufyEventReport.reportClickEvent("HELP", "HELP_FAQ_FEED_BACK_CLICK", faqBean.getId());

        // UnsolvedClick is reported on every feedback click. DislikeAndFeedbackClick is added only
        // when the last rating click was dislike.
        RenveVikGaEventImpl.reportHelpClick(RenveVikGaEventImpl.HelpFunctionType.UnsolvedClick, product_code, faqBean.getId());
        if (isClickDislike) {
            RenveVikGaEventImpl.reportHelpClick(RenveVikGaEventImpl.HelpFunctionType.DislikeAndFeedbackClick, product_code, faqBean.getId());
        }
    }

    @Override
    public void onEvaluationLoaded(int is_helpful) {
        setLikeAndDisLikeIcon(is_helpful);
    }

    public void onLikeClick(View view) {
        EufyEventReport.reportClickEvent("HELP", "HELP_FAQ_THUMBS_UP", faqBean.getId());
        mViewModel.markHelpful();
        // A like clears the dislike flag, so only the last rating click counts.
        isClickDislike = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected FAQDetailViewModel initViewModel() {
        // The activity is passed as the FAQEvaluationCallback, so evaluation results come back
        // through the onEvaluation methods above.
        return new FAQDetailViewModel(this, faqBean, this);
    }

    /**
     * 1 highlights like in the brand color, and 2 highlights dislike in the danger color. Any
     * other value, such as the 0 passed from initComp, leaves both icons neutral.
     */
    public void setLikeAndDisLikeIcon(int is_helpful) {
        if (is_helpful == 1) {
            mBinding.ivLike.setBackgroundResource(R.drawable.faq_like_unlike_round_select_bg);
            mBinding.ivDislike.setBackgroundResource(R.drawable.faq_like_unlike_round_default_bg);
            VectorDrawableUtils.setSvgDrawableColor(mBinding.ivLike, R.drawable.ic_icon_outline_thumbsup, getResources().getColor(R.color.brand));
            VectorDrawableUtils.setSvgDrawableColor(mBinding.ivDislike, R.drawable.ic_icon_outline_thumbsdown, getResources().getColor(R.color.t3_light));
        } else if (is_helpful == 2) {
            mBinding.ivLike.setBackgroundResource(R.drawable.faq_like_unlike_round_default_bg);
            mBinding.ivDislike.setBackgroundResource(R.drawable.faq_like_unlike_round_select_bg);
            VectorDrawableUtils.setSvgDrawableColor(mBinding.ivLike, R.drawable.ic_icon_outline_thumbsup, getResources().getColor(R.color.t3_light));
            VectorDrawableUtils.setSvgDrawableColor(mBinding.ivDislike, R.drawable.ic_icon_outline_thumbsdown, getResources().getColor(R.color.danger));
        } else {
            mBinding.ivLike.setBackgroundResource(R.drawable.faq_like_unlike_round_default_bg);
            mBinding.ivDislike.setBackgroundResource(R.drawable.faq_like_unlike_round_default_bg);
            VectorDrawableUtils.setSvgDrawableColor(mBinding.ivLike, R.drawable.ic_icon_outline_thumbsup, getResources().getColor(R.color.t3_light));
            VectorDrawableUtils.setSvgDrawableColor(mBinding.ivDislike, R.drawable.ic_icon_outline_thumbsdown, getResources().getColor(R.color.t3_light));
        }
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.faq_search_detail_activity;
    }
}
