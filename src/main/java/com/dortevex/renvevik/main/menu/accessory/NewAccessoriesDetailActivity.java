/*
 * Accessory detail screen for one device: it parses the device's accessory data off the UI thread,
 * then shows each accessory as a page in a scaled, overlapping view pager. Purchase taps open a
 * web page, with the link chosen by region and SKU. A reset is confirmed in a dialog, sent through
 * the view model with this activity as command callback, and then waits on three outcomes that
 * share mResettingAccessories: a device data change showing zero used time, a command error, or a
 * ten-second timeout. Each outcome clears that field so only one of them finishes the reset, and
 * usage and reset results are reported to GATrackerTools.
 */
package com.dortevex.renvevik.main.menu.accessory;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.constant.ConfigConstants;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.CaringControlUtils;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil;
import com.dortevex.renvevik.databinding.AccessoriesActivityDetailBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.main.menu.accessory.adapter.NewAccessoriesDetailAdapter;
import com.dortevex.renvevik.main.menu.accessory.helper.AccessoriesParseHelper;
import com.dortevex.renvevik.main.menu.accessory.listener.OnAccessoriesParseListener;
import com.dortevex.renvevik.main.menu.accessory.model.base.BaseAccessoriesData;
import com.dortevex.renvevik.main.menu.accessory.model.info.NewAccessoriesInfo;
import com.dortevex.renvevik.main.menu.accessory.viewmodel.NewAccessoriesDetailVModel;
import com.dortevex.renvevik.main.menu.caring.AccessoriesDetailFragment;
import com.dortevex.renvevik.main.menu.caring.PageAnimation;
import com.dortevex.renvevik.main.menu.caring.adapter.AccessoriesDetailAdapter;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.IResetAbleAccessories;
import com.dortevex.renvevik.newcaring.viewmodel.NewCaringViewModel;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/setting/accessories/detail")
public class NewAccessoriesDetailActivity extends
        BaseActivity<AccessoriesActivityDetailBinding, NewAccessoriesDetailVModel> implements
        AccessoriesDetailFragment.IAccessoriesAction, OnDataObserver<Device>,
        ICmdCallback, OnAccessoriesParseListener
{

    /**
     * Reset timeout in milliseconds (10 s).
     */
    private static final int DELAY_TIME = 10*1000;

    @Autowired(name = "deviceId")
    String mDeviceId;
    /**
     * Page the pager jumps to once its first layout is done.
     */
    @Autowired(name = "index")
    int mIndex;
    private BaseAccessoriesData mAccessoriesData = null;
    private Device mDevice = null;
    private AccessoriesDetailAdapter mAdapter = null;
    /**
     * Page data for the adapter: the main list followed by the second list, in that order.
     */
    private final List<BaseAccessories> mDataList = new LinkedList<>();
    /**
     * Non-null only while a sent reset awaits confirmation; onDataChanged, the timeout runnable
     * and onError all test it, and each clears it to end the wait.
     */
    private BaseAccessories mResettingAccessories = null;
    /**
     * Usage percentage string captured when the reset was sent, reported with the reset result.
     */
    private String mLastResetProgress = null;
    /**
     * Kept so a pending timeout can be cancelled before re-arming it and in onDestroy.
     */
    private Runnable mResetTimeoutRunnable = null;

    private boolean isResetSuccessful;
    private String preActivity;
    private long startTime;

    @Override
    protected void initComp(Bundle savedInstanceState)
    {
        LogUtil.d(this, "onCreate() deviceId = " + mDeviceId + ", mIndex = " + mIndex);
        preActivity = getIntent().getStringExtra("preActivity");
        if (mDevice != null)
        {
            mDevice.registerDataChangeObserver(this);
        }
    }

    /**
     * Returns false without starting the parse when no device matches mDeviceId; otherwise parsing
     * is asynchronous and ends in onParseCompleted or onParseFailed.
     */
    @Override
    protected boolean initData()
    {
        LogUtil.e(TAG,"initData");
        mDevice = DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (mDevice == null)
        {
            return false;
        }
        AccessoriesParseHelper.getInstance().parseAccessoriesFromFile(mDeviceId,this);
        return super.initData();
    }

    @Override
    public void onAccessoriesPurchase(BaseAccessories ac)
    {
        // Only NewAccessoriesInfo carries a SKU; other accessories, or an empty SKU, open nothing
        // and are not tracked.
        if (!(ac instanceof NewAccessoriesInfo))
        {
            return;
        }
        String SKU = ((NewAccessoriesInfo)ac).getmSKU();
        if(TextUtils.isEmpty(SKU)){
            return;
        }
        String url = ac.getNotDtcUrl();
        // In the US region with a non-empty direct url, that url opens without a user token or
        // mall flag; otherwise the variant url is formatted from the SKU, for example "Ab12"
        // yields "ab12" and "AB12", plus the product code.
        if (CaringControlUtils.isUSRegion() && !TextUtils.isEmpty(url))
        {
            goToPurchaseLink(false, false, ac.getNotDtcUrl());
        }
        else
        {
            goToPurchaseLink(true, true,
                    String.format(ConfigConstants.variantUrl, SKU.toLowerCase(), SKU.toUpperCase(),
                            mAccessoriesData.getProductCode()));
        }

        // Resettable accessories are tracked with their usage percentage; others are tracked with
        // an empty string.
        if(ac instanceof IResetAbleAccessories){
            IResetAbleAccessories accessories = (IResetAbleAccessories) ac;
            String usedTime = NewCaringViewModel.getAccessoriesProgress(
                    accessories.getTotalTime(), accessories.getUsedTime()) + "%";
            GATrackerTools.getInstance().trackAccessoryPurchase(mDeviceId, getString(ac.getNameRes()), usedTime);
        }else {
            GATrackerTools.getInstance().trackAccessoryPurchase(mDeviceId, getString(ac.getNameRes()), "");
        }

    }

    @Override
    public void onAccessoriesReset(AccessoriesDetailFragment fragment, final BaseAccessories accessories)
    {
        // A null or offline device gets only a toast; no dialog is shown and no command is sent.
        if (mDevice == null || !mDevice.isOnline())
        {
            EufyToast.showResource(this, R.string.common_dialog_device_offline_title);
            return;
        }

        createResetDialog(getString(accessories.getNameRes()), new EufyDialog.SimpleEufyDialogClickListener(){
            @Override
            public void onRightBtnClick(EufyDialog dialog, View view)
            {
                super.onRightBtnClick(dialog, view);

                // The cast requires every accessory offered for reset to implement
                // IResetAbleAccessories.
                String usedTime = NewCaringViewModel.getAccessoriesProgress(((IResetAbleAccessories)accessories).getTotalTime(),
                        ((IResetAbleAccessories)accessories).getUsedTime()) + "%";
                sendRestCmd(accessories, usedTime);
                GATrackerTools.getInstance().trackAccessoryReset(mDeviceId, getString(accessories.getNameRes()), usedTime);
            }
        }).show();
    }

    /**
     * Returns the built dialog without showing it; the right "yes" button runs the listener's
     * reset action.
     */
    private EufyDialog createResetDialog(String name, EufyDialog.SimpleEufyDialogClickListener listener)
    {
        return new EufyDialog.Builder()
                .setTitleText(getString(R.string.accessory_card_wnd_txt_confirm, name))
                .setDescribeText(R.string.accessory_card_wnd_txt_confirm_sub)
                .setLeftBtnText(R.string.common_no)
                .setRightBtnText(R.string.common_yes)
                .setListener(listener)
                .builder(this);
    }

    /**
     * Reports nothing unless a reset is in progress, so it must run before mResettingAccessories
     * is cleared.
     */
    private void sendAccessoryResetResultEvent(){
        if(mResettingAccessories != null){
            GATrackerTools.getInstance().trackAccessoryResetResult(mDeviceId, getString(mResettingAccessories.getNameRes()),
                    mLastResetProgress, isResetSuccessful);
        }
    }

    @Override
    public void onDataChanged(Device entity)
    {
        LogUtil.d(this, "onChange()");
        // A zero used time for the accessory being reset is taken as the device's confirmation
        // that the reset took effect.
        if (mResettingAccessories != null
                && mViewModel.getUsedTime(mResettingAccessories.getType()) == 0)
        {
            if (mAccessoriesData != null)
            {
                mAccessoriesData.updateAccessories();
            }
            // Setting the adapter again rebuilds the pages with the refreshed data and resets the
            // position, so the current page is saved first and restored without animation.
            int index = mBinding.accessoriesViewpager.getCurrentItem();
            mBinding.accessoriesViewpager.setAdapter(mAdapter);
            mBinding.accessoriesViewpager.setCurrentItem(index, false);

            String name = getString(mResettingAccessories.getNameRes());
            // Cleared before the success dialog so a still-pending timeout finds null and does not
            // report a failure.
            mResettingAccessories = null;

            dismissDialog();
            new EufyDialog.Builder()
                    .setDescribeText(getString(R.string.accessory_card_wnd_txt_succeed, name))
                    .setSingleBtnText(R.string.common_done)
                    .builder(this).show();
        }
    }

    private void applyAccessoriesData(BaseAccessoriesData accessoriesData){
        mAccessoriesData = accessoriesData;
        // A null parse result closes the screen the same way as a parse failure.
        if(mAccessoriesData == null){
            onBackPressed();
            return;
        }
        initHeaderInfo(mBinding);
        initViewPager();
    }

    private void initViewPager()
    {
        mDataList.addAll(mAccessoriesData.getMainList());
        mDataList.addAll(mAccessoriesData.getSecondList());

        mAdapter = new NewAccessoriesDetailAdapter(getSupportFragmentManager(),
                mDataList, mBinding.accessoriesViewpager, mBinding.indicatorLayout,
                mDeviceId, mIndex);
        PageAnimation animation = new PageAnimation();
        mBinding.accessoriesViewpager.setPageTransformer(true, animation);
        // Keeps three pages on each side alive, so the overlapping neighbours stay drawn while
        // scaled.
        mBinding.accessoriesViewpager.setOffscreenPageLimit(3);
        mBinding.accessoriesViewpager.setAdapter(mAdapter);
        mBinding.accessoriesViewpager.addOnPageChangeListener(mAdapter);
        mBinding.accessoriesViewpager.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        // Width is only known after layout, so the margin is set on the first
                        // layout pass and the listener removed to run just once; with a 1000 px
                        // pager and 48 px for 16 dp, the margin is 48 - 110 = -62 px.
                        mBinding.accessoriesViewpager.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        // Negative margin so neighbouring pages overlap the scaled-down side pages
                        mBinding.accessoriesViewpager
                                .setPageMargin((int) (SizeUtils.dp2px(16.0f) - mBinding.accessoriesViewpager.getWidth() * 0.22000003f / 2.0f));
                        mBinding.accessoriesViewpager.setCurrentItem(mIndex);
                    }
                });
    }

    private void sendRestCmd(BaseAccessories accessories, String usedTime)
    {
        int type = accessories.getType();

        // Both fields are set before the command goes out so that onDataChanged and the timeout
        // can recognise this reset.
        mLastResetProgress = usedTime;
        mResettingAccessories = accessories;

        showDialog();
        // If no confirmation arrives within DELAY_TIME, the reset is reported as failed. A timer
        // from an earlier reset is cancelled first; a timer does nothing once mResettingAccessories is null.
        mBinding.accessoriesViewpager.removeCallbacks(mResetTimeoutRunnable);
        mResetTimeoutRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                LogUtil.d(this,"overTime()");
                if (mResettingAccessories != null)
                {
                    onError(null, null);
                }
            }
        };
        mBinding.accessoriesViewpager.postDelayed(mResetTimeoutRunnable, DELAY_TIME);

        // The outcome returns through onSuccess or onError on this activity; confirmation of the
        // new used time comes through onDataChanged.
        mViewModel.resetAccessory(this, type);
    }

    @Override
    public void onParseCompleted(final BaseAccessoriesData accessoriesData) {
        // The parse listener may be called off the main thread, so binding and pager setup are
        // posted to the UI thread.
        runOnUiThread(()-> applyAccessoriesData(accessoriesData));

    }

    @Override
    public void onParseFailed(String errorCode, String msg) {
        onBackPressed();
    }

    @Override
    protected void onDestroy()
    {
        // Cancels any pending timeout so it cannot run onError after the activity is destroyed.
        mBinding.accessoriesViewpager.removeCallbacks(mResetTimeoutRunnable);
        super.onDestroy();
        if (mDevice != null)
        {
            mDevice.unregisterDataChangeObserver(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LanguageUtil.applyLocale(this);
        // Restarted on every onStart, so each visible span is reported separately in onStop.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        GATrackerTools.getInstance().trackActivityUseTime("AccessoriesDetail", preActivity, startTime);
    }

    @Override
    public void onSuccess()
    {
        // Only records and reports success; the progress dialog stays open until onDataChanged
        // sees zero used time or the timeout fires.
        isResetSuccessful = true;
        sendAccessoryResetResultEvent();
    }

    /**
     * Reached from a failed command and from the timeout, which passes null for both arguments.
     */
    @Override
    public void onError(String errorCode, String msg)
    {
        LogUtil.d(this, "onError() errorCode:" + errorCode + ", msg:" + msg);
        isResetSuccessful = false;
        sendAccessoryResetResultEvent();
        // Cleared so later data changes are no longer taken as a successful reset.
        mResettingAccessories = null;
        dismissDialog();
        EufyToast.showResource(this, R.string.accessory_card_wnd_txt_failed);
    }

    /**
     * Every purchase page is opened with entry_page "AccessoriesDetail"; the two flags come from
     * the region and SKU choice in onAccessoriesPurchase.
     */
    private void goToPurchaseLink(boolean isGetUserToken, boolean isMallUrl, String url)
    {
        Bundle bundle = new Bundle();
        bundle.putString("entry_page", "AccessoriesDetail");
        bundle.putBoolean("isGetUserToken", isGetUserToken);
        bundle.putBoolean("isMallUrl", isMallUrl);
        bundle.putString("url", url);
        Utils.startActivity("/caring/web_page", bundle);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.accessories_activity_detail;
    }

    @Override
    protected NewAccessoriesDetailVModel initViewModel() {
        return new NewAccessoriesDetailVModel(this, mDevice);
    }

    @Override
    protected void initHeaderInfo(AccessoriesActivityDetailBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        // The title is set only once accessory data is present; applyAccessoriesData calls this
        // again after parsing for that reason.
        if (mAccessoriesData != null) {
            headerInfo.titleTv.set(mAccessoriesData.getDeviceName());
        }
        headerInfo.titleVisible.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }
}
