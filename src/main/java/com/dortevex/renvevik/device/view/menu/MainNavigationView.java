/*
 * Builds the app's side navigation drawer, which shows the user's name and avatar text, the app
 * version, menu rows and an optional banner advert. The constructor inflates a data-binding
 * layout, swaps it in as the only child, tints icons from theme attributes and the brand colour,
 * and sets which rows and red dots show from stored flags and region support. The binding field is
 * shared by every method and is set first during construction. It then asks the advert helper for
 * a banner, which is sized to the screen width and shown only if it has not been dismissed. Clicks
 * on rows go to a single listener that navigates by route string.
 */
package com.dortevex.renvevik.device.view.menu;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core2.netscene.respond.Advertisement;
import com.dortevex.core.netscene.respond.EufyWebsiteResponse;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.RenveVikApplication;
import com.dortevex.renvevik.advert.EufyAdvertHelper;
import com.dortevex.renvevik.advert.bean.EufyAdvertBean;
import com.dortevex.renvevik.caring.utils.CaringControlUtils;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.commonmodule.widget.LanguageTextView;
import com.dortevex.renvevik.databinding.MainNavigationViewLayoutBinding;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.utils.ScreenUtils;

import java.math.BigDecimal;

/**
 * 导航栏
 */
public class MainNavigationView extends NavigationView implements View.OnClickListener {

    /**
     * Passes a defStyleAttr of 0, so the theme's default style applies when inflated from XML.
     */
    public MainNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters: initViews creates the binding that setupLayout and the advert callback
     * both read, so it must run first.
     */
    public MainNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        setupLayout(context);
        initAdvertData();
    }

    /**
     * Public so the layout can read it after binding.setViewModel(this); filled in initViews and
     * again in refreshDrawableState.
     */
    public String nickName = null;
    public String avatarText = null;

    private MainNavigationViewLayoutBinding binding = null;

    /**
     * Replaces the view's background with a tinted copy of its current background, so the view
     * must already have a background drawable.
     */
    private void tintBackground(View view, int color) {
        view.setBackground(VectorDrawableUtils.tintDrawable(view.getBackground(), color));
    }

    /**
     * Icons and the advert cancel button get the t1 theme colour, and arrows and the divider get
     * t3. Both are read again on each call, so calling it again picks up the current theme values.
     */
    private void tintThemeViews() {

        int t1 = ThemeAttrValueUtil.getAttrData(R.attr.t1);
        tintBackground(binding.aboutEufyIcon, t1);
        tintBackground(binding.shareIcon, t1);
        tintBackground(binding.smartIntegrationIcon, t1);
        tintBackground(binding.widgetIcon, t1);
        tintBackground(binding.languageIcon, t1);
        tintBackground(binding.customIcon, t1);
        tintBackground(binding.darkModeIcon, t1);
        tintBackground(binding.visitEufyIcon, t1);
        tintBackground(binding.advertCancel, t1);

        int t3 = ThemeAttrValueUtil.getAttrData(R.attr.t3);
        tintBackground(binding.shareArrow, t3);
        tintBackground(binding.aboutEufyArrow, t3);
        tintBackground(binding.smartIntegrationArrow, t3);
        tintBackground(binding.widgetArrow, t3);
        tintBackground(binding.languageArrow, t3);
        tintBackground(binding.customArrow, t3);
        tintBackground(binding.darkModeArrow, t3);
        tintBackground(binding.visitEufyArrow, t3);
        tintBackground(binding.navigationDivider, t3);
    }

    /**
     * Picks one of three fixed web addresses by exact match on the language code, "de" or "uk";
     * any other value, including null, gets the default address.
     */
    private String getEufyWebsiteUrl(String systemLanguage) {
        if (TextUtils.equals("de", systemLanguage)) {
            return "https://www.brand-site.example/de?utm_source=homeapp&utm_medium=app";
        } else if (TextUtils.equals("uk", systemLanguage)) {
            return "https://www.brand-site.example/uk?utm_source=homeapp&utm_medium=app";
        } else {
            return "https://www.brand-site.example/?utm_source=homeapp&utm_medium=app";
        }
    }

    /**
     * Opens the given url on the shared web page route with the app name as title. The language
     * and the chosen address are only logged; the page opens the url passed in.
     */
    private void openWebPage(String url) {

        Bundle bundle = new Bundle();
        String systemLanguage = AppUtil.getSystemLanguage();

        LogUtil.info(this, "onVisitEufyClicked() systemLanguage is " + systemLanguage + ",renveVikUrl is " + getEufyWebsiteUrl(systemLanguage));
        bundle.putString("url", url);
        bundle.putString("title", RenveVikApplication.getInstance().getString(R.string.app_name));
        Utils.navigate("/common/web_page", bundle);
    }

    /**
     * The banner most recently shown or dismissed; click handling reads it, so it stays null until
     * a banner with an image has arrived.
     */
    private EufyAdvertBean advertBean = null;

    /**
     * Registers a callback with the advert helper; the banner view is built only if the app is in
     * the foreground when the banner is ready.
     */
    private void initAdvertData() {
        EufyAdvertHelper.getInstance().init(new EufyAdvertHelper.RequestAdvertCallBack() {

            @Override
            public void onBannerReady() {
                LogUtil.d(this,"initAdvertData OnCallBackSuccess");
                if (!RenveVikApplication.isAppInBackground()) {
                    initAdvertView();
                }
            }

            @Override
            public void onRequestFailed() {
                LogUtil.warn(this,"initAdvertData OnCallBackFail");
            }
        });
    }

    /**
     * 加载广告视图
     */
    private void initAdvertView() {
        // Sizes the banner to fill the screen width minus its margins, keeping the image's aspect
        // ratio.
        LogUtil.d(this,"initAdvertView");
        EufyAdvertBean eufyAdvertBean = EufyAdvertHelper.getBannerAdvert();
        if (eufyAdvertBean != null && eufyAdvertBean.getImage() != null) {
            // Stored before the dismissed check so the click handlers still see the bean even when
            // the banner stays hidden.
            advertBean = eufyAdvertBean;
            if (eufyAdvertBean.isDismissed()) {
                LogUtil.d(this,"navigationAdvert has click Canceled!");
                return;
            }
            binding.advertLayout.setVisibility(View.VISIBLE);
            // The language arrow is hidden while the banner shows and shown again when the banner
            // is cancelled.
            binding.languageArrow.setVisibility(View.GONE);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.advertLayout.getLayoutParams();
            int navigationWidth = ScreenUtils.getScreenWidth(getContext());
            int layoutWidth = navigationWidth - layoutParams.getMarginStart() - layoutParams.getMarginEnd();
            // The scale is rounded half-up to two decimals. Example: screen 1080 with margins 16
            // and 16 gives 1048; image width 750 gives 1.3973, rounded to 1.40; image height 200
            // then gives 280 pixels.
            BigDecimal bigDecimal = (new BigDecimal(layoutWidth)).divide(new BigDecimal(eufyAdvertBean.getImage().getWidth()), 2, BigDecimal.ROUND_HALF_UP);
            layoutParams.height = (int) (bigDecimal.doubleValue() * eufyAdvertBean.getImage().getHeight());
            LogUtil.d(this,"initAdvertView() " + "layoutParams.height = " + layoutParams.height + ", navigationWidth = " + layoutWidth);
            binding.advertLayout.setLayoutParams(layoutParams);
            binding.advertImage.setImageBitmap(advertBean.getImage());
            // Records a view event tagged with the advert's id once the banner is shown.
            EufyAdvertHelper.recordGaEventAbout(String.valueOf(advertBean.getAdvertisement().realmGet$id()));
        }
    }

    /**
     * Runs only when the context is an Activity, and it casts its own layout params to
     * DrawerLayout's type, so it needs a DrawerLayout parent. It widens the drawer to the full
     * screen width and pushes the header content below the status bar.
     */
    private void setFullScreen(Context context) {
        if (context instanceof Activity) {
            DrawerLayout.LayoutParams result = (DrawerLayout.LayoutParams) getLayoutParams();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
                binding.userInfoRelativeLayout.setPadding(0, statusBarHeight, 0, 0);
            }
            result.width = ScreenUtils.getScreenWidth(context);
            setLayoutParams(result);
        }
    }

    private void initViews(Context context) {
        // Inflated with attachToRoot false; setupLayout adds the root itself after clearing the
        // view's existing children.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                com.dortevex.renvevik.R.layout.main_navigation_view_layout, this, false);

        binding.getRoot().findViewById(com.dortevex.renvevik.R.id.notification_layout).setOnClickListener(this);
        binding.getRoot().findViewById(com.dortevex.renvevik.R.id.help_feedback_layout).setOnClickListener(this);
        binding.getRoot().findViewById(com.dortevex.renvevik.R.id.sharing_layout).setOnClickListener(this);
        binding.getRoot().findViewById(com.dortevex.renvevik.R.id.caring_layout).setOnClickListener(this);
        binding.getRoot().findViewById(com.dortevex.renvevik.R.id.navigation_advert_cancel).setOnClickListener(this);
        // advertLayout gets the same listener twice below; the second call only sets it again.
        binding.advertCancel.setOnClickListener(this);
        binding.advertLayout.setOnClickListener(this);
        binding.timezoneLayout.setOnClickListener(this);
        binding.smartIntegrationLayout.setOnClickListener(this);
        binding.widgetLayout.setOnClickListener(this);
        binding.languageLayout.setOnClickListener(this);
        binding.shareLayout.setOnClickListener(this);
        binding.visitEufyLayout.setOnClickListener(this);
        binding.navigationBack.setOnClickListener(this);
        binding.customLayout.setOnClickListener(this);
        binding.darkModeLayout.setOnClickListener(this);
        binding.aboutEufyLayout.setOnClickListener(this);
        binding.advertLayout.setOnClickListener(this);

        // Seeds the name and avatar text before setViewModel so the first binding pass shows them.
        UserBean userBean = UserBean.getUserBean();
        nickName = userBean.realmGet$nick_name();
        avatarText = Utils.getAvatarText(userBean.realmGet$nick_name());
        binding.setViewModel(this);

        PackageManager manager = context.getPackageManager();
        try {
            // The version name becomes the binding title; if the package lookup fails, the title
            // is left unset and only the stack trace is printed.
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            binding.setTitle(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void setupLayout(Context context) {
        // Clears whatever children the NavigationView already holds so the inflated layout is the
        // only content.
        removeAllViews();
        addView(binding.getRoot());
        // Width and params are known only after the first layout, so full-screen sizing waits
        // until then. The listener removes itself first because setLayoutParams starts another
        // layout, and this keeps the sizing to one run.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // gets called after layout has been done
                MainNavigationView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setFullScreen(getContext());
            }
        });

        tintThemeViews();

        Resources resources = getResources();
        // These four icons use the fixed brand colour, applied after the theme tint.
        int brand = resources.getColor(R.color.brand);
        tintBackground(binding.getRoot().findViewById(com.dortevex.renvevik.R.id.notification_icon), brand);
        tintBackground(binding.getRoot().findViewById(com.dortevex.renvevik.R.id.help_feedback_icon), brand);
        tintBackground(binding.getRoot().findViewById(com.dortevex.renvevik.R.id.share_icon), brand);
        tintBackground(binding.getRoot().findViewById(com.dortevex.renvevik.R.id.caring_icon), brand);
        VectorDrawableUtils.setTint(binding.advertCancel, R.color.brand);

        // Red dot flags come from stored preferences; the custom and caring checks pass a fixed
        // key string.
        boolean shouldShowCustomRedDot = SpHelper.getCustomeHomepageTips(context, "2.5.5");
        binding.customHomepageTips.setVisibility(shouldShowCustomRedDot ? View.VISIBLE : View.GONE);

        boolean shouldShowDarkModeRedDot = SpHelper.getDarkModeTips(context);
        binding.tipDarkMode.setVisibility(shouldShowDarkModeRedDot ? View.VISIBLE : View.GONE);

        // Region support swaps rows: when supported, caring and smart integration show and sharing
        // hides; when not, the reverse. The caring red dot can show only when caring itself is
        // shown.
        boolean shouldDisplayCaring = CaringControlUtils.isSupportedRegion();

        boolean shouldShowCaringRedDot = SpHelper.getCaringNewTips(context, "2.5.5");

        binding.getRoot().findViewById(com.dortevex.renvevik.R.id.caring_layout).setVisibility(!shouldDisplayCaring ? View.GONE : View.VISIBLE);
        binding.getRoot().findViewById(com.dortevex.renvevik.R.id.caring_red_dot).setVisibility(!shouldDisplayCaring ? View.GONE : (shouldShowCaringRedDot ? View.VISIBLE : View.GONE));
        binding.getRoot().findViewById(com.dortevex.renvevik.R.id.sharing_layout).setVisibility(shouldDisplayCaring ? View.GONE : View.VISIBLE);
        binding.smartIntegrationLayout.setVisibility(!shouldDisplayCaring ? View.GONE : View.VISIBLE);
    }

    /**
     * A loading dialog covers the request for the web address and is dismissed on both success and
     * failure; on failure the server message is shown as a toast.
     */
    private void visitEufyWebsite() {
        // 访问官网
        RenveVikGaEventImpl.reportEufyWebsiteVisit();
        final LoadingDialog dialog = LoadingDialog.createLoadingDialog(getContext());
        dialog.show();
        RetrofitHelper.loadEufyWebsite(new NetCallback<EufyWebsiteResponse>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(EufyWebsiteResponse response) {
                dialog.dismiss();
                openWebPage(response.url);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showShort(msg);
                dialog.dismiss();
            }
        });
    }

    /**
     * Walks the whole view tree and asks each LanguageTextView to reload its text. ViewGroup is
     * checked first, so any container is searched and not updated itself.
     */
    private void refreshLanguageTexts(ViewGroup parent) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ViewGroup) {
                refreshLanguageTexts((ViewGroup) child);
            } else if (child instanceof LanguageTextView){
                ((LanguageTextView) child).updateText();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each case matches an id from the main app's R class. Rows that lead to a new screen
        // navigate by route string; some also clear their red dot or log an analytics event.
        switch (v.getId()) {

            case com.dortevex.renvevik.R.id.notification_layout:
                // notification
                Utils.navigate("/menu/notifications");
                break;
            case com.dortevex.renvevik.R.id.help_feedback_layout:
                // help feedback
                Bundle bundle = new Bundle();
                // Tells the help screen which page opened it.
                bundle.putString("entry_page", "SidebarPage");
                Utils.navigate("/help/faq_main", bundle);
                break;
            case com.dortevex.renvevik.R.id.navigation_share_layout:
            case com.dortevex.renvevik.R.id.sharing_layout:
                // 共享 or 自定义关怀模式
                Utils.navigate("/main/menu/share");
                break;
            case com.dortevex.renvevik.R.id.caring_layout:
                // Hides the dot only for this view; the stored caring flag is not changed here.
                binding.getRoot().findViewById(com.dortevex.renvevik.R.id.caring_red_dot).setVisibility(GONE);
                Utils.navigate("/caring/main");
                break;
            case com.dortevex.renvevik.R.id.navigation_visit_eufy_layout:
                // 访问官网
                visitEufyWebsite();
                break;
            case com.dortevex.renvevik.R.id.navigation_timezone_layout:
                // 设置时区
                Utils.navigate("/menu/timezone");
                break;
            case com.dortevex.renvevik.R.id.navigation_smart_integration_layout:
                // 配置第三方平台
                Utils.navigate("/menu/smart_integrations");
                break;
            case com.dortevex.renvevik.R.id.navigation_widget_layout:
                // Widget 设置
                Utils.navigate("/menu/widget_settings");
                break;
            case com.dortevex.renvevik.R.id.navigation_language_layout:
                // 多语言设置
                Utils.navigate("/menu/language");
                break;
            case com.dortevex.renvevik.R.id.navigation_custom_layout:
                // 自定义空间界面
                binding.customHomepageTips.setVisibility(GONE);
                Utils.navigate("/menu/custome_homepage");
                RenveVikGaEventImpl.reportCustomHomepageClick();
                break;
            case com.dortevex.renvevik.R.id.navigation_dark_mode_layout:
                // 深色模式
                binding.tipDarkMode.setVisibility(GONE);
                Utils.navigate("/menu/dark_mode");
                // Unlike the custom homepage dot, the dark mode dot is also cleared in
                // preferences, so it stays hidden the next time the drawer is built.
                SpHelper.disableDarkModeTips(getContext());
                RenveVikGaEventImpl.reportDarkModeClick();
                break;
            case com.dortevex.renvevik.R.id.navigation_about_eufy_layout:
                // 关于
                Utils.navigate("/menu/about");
                break;
            case com.dortevex.renvevik.R.id.navigation_back:
                ((DrawerLayout)getParent()).closeDrawer(Gravity.START);
                break;
            case com.dortevex.renvevik.R.id.navigation_advert:
                // 广告页
                if (advertBean == null || advertBean.getAdvertisement().realmGet$url() == null) {
                    break;
                }
                Bundle advertBundle = new Bundle();
                advertBundle.putString("url", advertBean.getAdvertisement().realmGet$url());
                Utils.navigate("/common/web_page", advertBundle);

                EufyAdvertHelper.recordGaEvent(String.valueOf((advertBean.getAdvertisement().realmGet$id())));
                // After the click is recorded, the stored advertisement is deleted.
                Advertisement.deleteUserAdvertisement();
                break;
            case com.dortevex.renvevik.R.id.navigation_advert_cancel:
                // 取消广告
                binding.advertLayout.setVisibility(View.GONE);
                binding.languageArrow.setVisibility(View.VISIBLE);
                // Marks both the local bean and the helper's banner as dismissed, so a later
                // initAdvertView call returns early and the banner stays hidden. This path reads
                // advertBean without a null check, so it relies on the banner having been shown.
                advertBean.setDismissed(true);
                EufyAdvertHelper.getBannerAdvert().setDismissed(true);
                EufyAdvertHelper.recordGaEventLog(String.valueOf(advertBean.getAdvertisement().realmGet$id()));
                Advertisement.deleteUserAdvertisement();
            // The cancel case has no break and falls through here, which only breaks.
            default:
                break;
        }
    }

    /**
     * Reloads the user and writes name and avatar text straight to the views, since the fields are
     * plain and changing them alone does not update the binding.
     */
    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        UserBean userBean = UserBean.getUserBean();
        nickName = userBean.realmGet$nick_name();
        avatarText = Utils.getAvatarText(userBean.realmGet$nick_name());
        binding.tvSetting.setText(nickName);
        binding.title.setText(avatarText);
    }

    public void setNotificationRedDot(boolean isShow) {
        // INVISIBLE, not GONE, so the row keeps its layout when the dot is hidden.
        binding.getRoot().findViewById(com.dortevex.renvevik.R.id.notification_red_dot).setVisibility(isShow? View.VISIBLE: View.INVISIBLE);
    }

    /**
     * 初始化导航视图
     */
    public void initNavContentView(Activity activity) {
        // A null activity is ignored. Otherwise the header's minimum height becomes the screen
        // height minus a 70dp title bar, so it fills the screen and grows when scrolled.
        LogUtil.d(this,"initNavContentView");
        if (activity == null) {
            return;
        }
        //设置导航视图整个屏幕高度作为最小值，滚动时延伸
        float scale = activity.getResources().getDisplayMetrics().density;//获取屏幕密度
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int heightPixels = dm.heightPixels;//整个屏幕的高度
        // Converts 70dp to pixels with rounding. Example: density 3.0 gives 70 × 3 + 0.5 = 210.5,
        // cast to 210; a 2340-pixel screen then gives a minimum height of 2130.
        int titlePixels = (int) (70 * scale + 0.5f);//标题栏的高度
        int targetMinHeight = heightPixels - titlePixels;
        LogUtil.d(this,"windowHeightPixels : " + heightPixels + "; titlePixels : " + titlePixels
                +";targetMinHeight : " + targetMinHeight);
        binding.userInfoLayout.setMinimumHeight(targetMinHeight);
    }

    /**
     * Public entry that re-applies only the theme-attribute tints; the brand-colour icons are not
     * touched.
     */
    public void refreshTints() {
        tintThemeViews();
    }

    /**
     * Public with a View parameter so the layout can bind it as a click handler; it opens the
     * sign-out screen.
     */
    public void onViewAccountClick(View view) {
        Utils.navigate("/account/signout");
        LogUtil.d(this,"onViewAccountClick()");
    }

    /**
     * Re-applies localized text across the whole inflated layout.
     */
    public void refreshLanguage() {
        refreshLanguageTexts((ViewGroup) binding.getRoot());
    }
}
