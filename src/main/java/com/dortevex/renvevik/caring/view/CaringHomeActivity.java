/*
 * Builds the caring home screen, whose layout depends on whether the user has devices and
 * accessories. initData resizes the header icon, and then updateLayoutByDevices picks either the
 * no-device view or the main view. The main view has an accessory carousel with a dot indicator
 * and a For You list, and it asks the view model to refresh. The view model answers through
 * CaringCallBack (onStart2, onContentLoaded, onError), and the adapters report taps through
 * ICaringMainPageListener, which route to other screens with Utils.navigate. onRestart reloads the
 * accessories and keeps the carousel page where it can.
 */
package com.dortevex.renvevik.caring.view;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.bean.CaringContent;
import com.dortevex.core.netscene.constant.ConfigConstants;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.adapter.AccessoriesUltraPagerAdapter;
import com.dortevex.renvevik.caring.adapter.CaringUltraScaleYTransformer;
import com.dortevex.renvevik.caring.adapter.ForYouAdapter;
import com.dortevex.renvevik.caring.adapter.ICaringMainPageListener;
import com.dortevex.renvevik.caring.dialog.CaringHomeTipsDialog;
import com.dortevex.renvevik.caring.utils.CaringControlUtils;
import com.dortevex.renvevik.caring.viewmodel.CaringViewModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.commonmodule.widget.ultraviewpager.UltraViewPager;
import com.dortevex.renvevik.databinding.ActivityCaringHomeBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.main.menu.caring.model.BaseRobovacAccessoriesData;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/caring/main")
public class CaringHomeActivity extends BaseActivity<ActivityCaringHomeBinding, CaringViewModel>
        implements CaringViewModel.CaringCallBack, ICaringMainPageListener {

    private ForYouAdapter forYouAdapter;
    private AccessoriesUltraPagerAdapter ultraPagerAdapter;
    /**
     * This list is handed to forYouAdapter through setContents, and onContentLoaded refills this
     * same list in place.
     */
    private List<CaringContent> contentList = new ArrayList<>();
    /**
     * Replaced by updateLayoutByDevices and refilled in place by onRestart. Its order sets the
     * carousel positions and the order of deviceIds in onAccessoryClick.
     */
    private List<BaseRobovacAccessoriesData> accessoryList = new LinkedList<>();
    /**
     * Set in onCreate and passed to trackActivityUseTime when the activity finishes.
     */
    private long startTime;

    /**
     * Creates the For You adapter with this activity as its tap listener and gives it contentList,
     * which stays empty until onContentLoaded fills it.
     */
    private void initForYouList() {
        forYouAdapter = new ForYouAdapter(this);
        forYouAdapter.setMainPageListener(this);

        mBinding.forYouRecyclerView.setAdapter(forYouAdapter);
        forYouAdapter.setContents(contentList);
        mBinding.forYouRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Sets the carousel to scroll horizontally without looping, then attaches an adapter over the
     * current accessoryList object. It must run after accessoryList has been assigned, because the
     * adapter keeps the list it was given.
     */
    private void initAccessoriesPager() {

        mBinding.accessoriesViewPager.setInfiniteLoop(false);
        mBinding.accessoriesViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        mBinding.accessoriesViewPager.setMultiScreen(0.9f);
        mBinding.accessoriesViewPager.setChildViewLayoutParamsVerb(13);
        mBinding.accessoriesViewPager.setPageTransformer(false, new CaringUltraScaleYTransformer());

        ultraPagerAdapter = new AccessoriesUltraPagerAdapter(this, accessoryList);
        ultraPagerAdapter.setMainPageListener(this);
        mBinding.accessoriesViewPager.setAdapter(ultraPagerAdapter);

        mBinding.accessoriesViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Redraws the dots with the selected page marked. With looping off, i stays below
            // size, and the modulo keeps the index in range; for example, size 3 and i 2 give
            // position 2.
            @Override
            public void onPageSelected(int i) {
                LogUtil.d(logTag, "onPageSelected i = " + i);
                int size = 0;
                if (!ListUtils.isEmpty(accessoryList)) {
                    size = accessoryList.size();
                }
                updateIndicator(mBinding.accessoriesIndicator, size, i % size);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * With no devices, only the no-device view is shown. Otherwise the upgrade block is shown for
     * UK-region users and the activity-only block for all other users. The accessory list then
     * sets the page size sent to the view model (4 with no accessories, 3 with some), the top
     * banner (44dp with v1, or 150dp with v2) and whether the carousel is shown. Only the device
     * branch builds the For You list and calls refresh, so content loads only for users with
     * devices.
     */
    private void updateLayoutByDevices() {
        if (ListUtils.isEmpty(DeviceManager.getInstance().getDevices())) { // no devices.
            mBinding.noDeviceBinding.noDeviceRoot.setVisibility(View.VISIBLE);

            mBinding.viewTop.setVisibility(View.GONE);
            mBinding.headerBgView.setVisibility(View.GONE);
            mBinding.nestedScrollView.setVisibility(View.GONE);
        } else {

            boolean canUpgrade = CaringControlUtils.isUkRegion();
            mBinding.llActivityUpgrade.setVisibility(canUpgrade ? View.VISIBLE : View.GONE);
            mBinding.onlyActivityLayout.setVisibility(canUpgrade ? View.GONE : View.VISIBLE);


            // The field is replaced here, so initAccessoriesPager, which runs later in this
            // branch, builds its adapter on the new list.
            accessoryList = CaringViewModel.loadAccessories();
            if (ListUtils.isEmpty(accessoryList)) {
                viewModel.setPageSize(4L);
                mBinding.llNoDevice.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.viewTop.getLayoutParams();
                layoutParams.height = SizeUtils.dp2px(44.0f);
                mBinding.viewTop.setLayoutParams(layoutParams);
                mBinding.viewTop.setBackground(getResources().getDrawable(R.drawable.img_caring_top_v1));

                mBinding.accessoriesViewPager.setVisibility(View.GONE);
                mBinding.accessoriesIndicator.setVisibility(View.GONE);
            } else {
                viewModel.setPageSize(3L);
                mBinding.llNoDevice.setVisibility(View.GONE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.viewTop.getLayoutParams();
                layoutParams.height = SizeUtils.dp2px(150.0f);
                mBinding.viewTop.setLayoutParams(layoutParams);
                mBinding.viewTop.setBackground(getResources().getDrawable(R.drawable.img_caring_top_v2));

                mBinding.accessoriesViewPager.setVisibility(View.VISIBLE);
                mBinding.accessoriesIndicator.setVisibility(View.VISIBLE);

                initAccessoriesPager();
                // Dots are drawn only for two or more accessories; with a single accessory the
                // indicator is hidden.
                if (accessoryList.size() > 1) {
                    updateIndicator(mBinding.accessoriesIndicator,
                            ListUtils.isEmpty(accessoryList) ? 0 : accessoryList.size(), 0);
                } else {
                    mBinding.accessoriesIndicator.setVisibility(View.GONE);
                }
            }

            initForYouList();

            // request content list
            viewModel.refresh();
        }
    }

    /**
     * Rebuilds the indicator with one dot per page, each with 2dp margins, and disables only the
     * dot at position. A size of zero or less, or a position outside 0 to pagerSize-1, returns
     * without touching the existing dots; for example, size 3 with position 3 leaves the indicator
     * as it was.
     */
    private void updateIndicator(LinearLayout indicator, int pagerSize, int position) {
        if (pagerSize <= 0 || position < 0 || pagerSize - 1 < position) {
            return;
        }
        int normalMargin = SizeUtils.dp2px(2.0f);
        // 有多个页面
        ImageView[] dotView = new ImageView[pagerSize];
        // Old dots are removed first so that repeated calls do not pile up extra dots.
        indicator.removeAllViews();
        for (int i = 0; i < pagerSize; i++) {
            ImageView dot = new ImageView(activity);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(normalMargin, normalMargin, normalMargin, normalMargin);
            dot.setImageResource(R.drawable.device_help_article_indicator_bg);
            indicator.addView(dot, params);
            dotView[i] = dot;
        }
        dotView[position].setEnabled(false);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_caring_home;
    }

    @Override
    protected CaringViewModel createViewModel() {
        return new CaringViewModel(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Makes the status bar transparent and lets the layout draw under it. setStatusBarColor
        // needs Lollipop, hence the version check. These window settings are applied before
        // super.onCreate runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);

        startTime = System.currentTimeMillis();
    }

    /**
     * The device check runs once, here. So the tips icon, its tap handler and the tint of both
     * header icons reflect whether devices existed when the screen was built. The tips icon and
     * the light header background are set only for users with devices, and the back icon takes the
     * brand colour otherwise.
     */
    @Override
    protected void setupBinding(ActivityCaringHomeBinding binding) {
        super.setupBinding(binding);

        boolean isUserDevice = !ListUtils.isEmpty(DeviceManager.getInstance().getDevices());

        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                if (isUserDevice) {
                    CaringHomeTipsDialog.show2(activity);
                }
            }
        };

        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);

        VectorDrawableUtils.setTintColor(binding.headerBinding.leftIcon,
                isUserDevice ? R.color.c2_light : R.color.brand);

        // only show tips icon when user has device.
        if (isUserDevice) {
            headerInfo.endIconRes.set(R.drawable.ic_icon_outline_tips);
            VectorDrawableUtils.setTintColor(binding.headerBinding.rightIcon, R.color.c2_light);

            headerInfo.backgroundColor.set(R.attr.c2_light);
        }

        headerInfo.endText.set(getString(R.string.caringhome_title_page));
        headerInfo.visibility.set(View.VISIBLE);

        binding.setHeaderInfo(headerInfo);
    }

    /**
     * Clears the caring new-tips flag, enlarges the header end icon to 24dp with a 6dp right
     * margin, and lays out the page. It then shows the home tips dialog when SpHelper still
     * reports it as pending, and calls disableCaringHomeTips right after.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

        SpHelper.disableCaringNewTips(this);

        // resize header end icon
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.headerBinding.rightIcon
                .getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(24.0f);
        layoutParams.height = SizeUtils.dp2px(24.0f);
        layoutParams.rightMargin = SizeUtils.dp2px(6.0f);
        mBinding.headerBinding.rightIcon.setLayoutParams(layoutParams);

        updateLayoutByDevices();

        if (SpHelper.getCaringHomeTips(activity)) {
            CaringHomeTipsDialog.show2(activity);
            SpHelper.disableCaringHomeTips(activity);
        }
    }

    protected void onLoadData() {

    }

    /** -----------------------main page listener--------------------------------*/

    /**
     * Opens the accessories list at the clicked item.
     *
     * @param position current index
     */
    @Override
    public void onAccessoryClick(int position) {

        GATrackerTools.getInstance().trackCaringMainClick("AccessoriesMain");

        LogUtil.d(this, "onAccessoriesItemClick() position = " + position);

        // Ids are collected in carousel order so that the passed index points at the tapped
        // accessory; for example, position 1 of accessories A, B, C sends index 1 with the ids A,
        // B, C.
        String[] deviceIds = new String[accessoryList.size()];
        for (int i = 0; i < accessoryList.size(); i++) {
            deviceIds[i] = accessoryList.get(i).getDeviceId();
        }

        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        bundle.putStringArray("deviceIds", deviceIds);
        bundle.putString("preActivity", "CaringMain");
        Utils.navigate("/menu/accessories/list", bundle);
    }

    /**
     * Always stops the shimmer. A null or empty result keeps the content already shown instead of
     * clearing it; otherwise contentList is refilled in place and given to the adapter again.
     */
    @Override
    public void onContentLoaded(List<CaringContent> dataList) {

        LogUtil.d(this, "onContentCallbackSuccess " + dataList);

        mBinding.forYouRecyclerView.hideShimmerAdapter();

        if (dataList != null && !dataList.isEmpty()) {
            contentList.clear();
            contentList.addAll(dataList);
            forYouAdapter.setContents(contentList);
        }
    }

    /**
     * Ignores positions outside contentList. Otherwise it opens the web page whose URL comes from
     * formatting ConfigConstants.foryouDetailUrl with the item's id.
     */
    @Override
    public void onContentClick(int position) {
        LogUtil.d(this, "onForYouItemClick() position = " + position);
        if (position < 0 || position >= contentList.size()) {
            return;
        }

        GATrackerTools.getInstance().trackCaringMainClick("ForYouDetail");

        CaringContent content = contentList.get(position);
        String url = String.format(ConfigConstants.foryouDetailUrl, content.id);
        LogUtil.d(this, "onForYouItemClick() url = " + url);
        Bundle bundle = new Bundle();
        bundle.putString("entry_page", "CaringMain");
        bundle.putString("url", url);
        Utils.navigate("/caring/web_page", bundle);
    }

    /**
     * Called when a load starts; the shimmer placeholder stays until onContentLoaded or onError
     * hides it.
     */
    @Override
    public void onStart2() {
        mBinding.forYouRecyclerView.showShimmerAdapter();
    }

    /**
     * Stops the shimmer, shows the empty-content layout and shows a generic failure toast.
     */
    @Override
    public void onError(int code, String msg) {
        mBinding.forYouRecyclerView.hideShimmerAdapter();
        mBinding.emptyContentLayout.setVisibility(View.VISIBLE);

        EufyToast.showResource(CaringHomeActivity.this, R.string.common_failed);
    }

    public void onAddDevice(View view) {
        Utils.navigate("/confiure/products_page");
    }

    /**
     * Opens the activities web page with the navbar shown and a localized title.
     */
    public void onActivitiesClick(View view) {

        GATrackerTools.getInstance().trackCaringMainClick("ActivityMain");

        Bundle bundle = new Bundle();
        bundle.putString("entry_page", "CaringMain");
        bundle.putBoolean("hideNavbar", false);
        bundle.putString("title", getString(R.string.activity_title_activities));
        bundle.putString("url", ConfigConstants.activityUrl);
        Utils.navigate("/caring/web_page", bundle);
    }

    public void onUpgradeClick(View view) {
        GATrackerTools.getInstance().trackCaringMainClick("UpgradeMain");
        Utils.navigate("/caring/get_upgrade_list");
    }

    /**
     * Opens the full For You web page. It passes whether SpHelper says the content tips guide
     * should show, together with that guide's message.
     */
    public void onForYouMorelClick(View view) {

        GATrackerTools.getInstance().trackCaringMainClick("ForYouMain");

        Bundle bundle = new Bundle();
        bundle.putString("entry_page", "CaringMain");
        bundle.putString("url", ConfigConstants.foryouUrl);
        bundle.putBoolean("isShowHeaderEndIconGuide", SpHelper.getCaringContentTips(activity));
        bundle.putString("guideMsg", getString(R.string.content_msg_new));
        Utils.navigate("/caring/web_page", bundle);
    }

    /**
     * Hides the empty-content layout, then asks the view model to load again; onStart2 and the
     * callbacks that follow redraw the list.
     */
    public void onForYouRefresh(View view) {
        mBinding.emptyContentLayout.setVisibility(View.GONE);
        viewModel.refresh();
    }


    /**
     * Rebuilds the carousel on returning from another screen, since the accessories may have
     * changed in the meantime. Nothing happens when the list is empty, so a screen built without
     * accessories keeps its no-accessory layout. Otherwise the list is refilled in place and a new
     * adapter is attached.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        if (ListUtils.isEmpty(accessoryList)) {
            return;
        }

        LogUtil.d(this, "onRestart() size = " + accessoryList.size());

        int currentPage = mBinding.accessoriesViewPager.getCurrentItem();

        accessoryList.clear();
        accessoryList.addAll(CaringViewModel.loadAccessories());
        ultraPagerAdapter = new AccessoriesUltraPagerAdapter(this, accessoryList);
        ultraPagerAdapter.setMainPageListener(this);
        mBinding.accessoriesViewPager.setAdapter(ultraPagerAdapter);
        // picked item may be deleted
        currentPage = accessoryList.size() - 1 < currentPage ? 0 : currentPage;
        // The page was reset to 0 just above if it lies past the new end. For example, page 2 of 3
        // items with one deleted leaves 2 items; the last index is 1, which is below 2, so the
        // carousel goes to page 0.
        mBinding.accessoriesViewPager.setCurrentItem(currentPage);

        if (accessoryList.size() > 1) {
            // Same rule as the first layout: dots only for two or more pages, here marking the
            // restored page.
            mBinding.accessoriesIndicator.setVisibility(View.VISIBLE);
            updateIndicator(mBinding.accessoriesIndicator, !ListUtils.isEmpty(accessoryList) ?
                    accessoryList.size() : 0, currentPage);
        } else {
            mBinding.accessoriesIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Logs time on screen only when the activity is finishing, not on every pause, using startTime
     * from onCreate.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (isFinishing()) {
            GATrackerTools.getInstance().trackActivityUseTime("CaringMain", "Sidebar", startTime);
        }
    }
}
