/*
 * Shows the care accessories of one robovac as swipeable pages and handles the reset and purchase
 * requests that come from each page. checkLaunchParams looks up the device and its accessory data
 * by the injected deviceId and fails the launch check if either is missing. initData then builds
 * the pager at the injected index and registers for device updates. A confirmed reset stores the
 * accessory in pendingAccessories, sends the command and starts a 10-second timeout; onDataChanged
 * ends the wait once the device reports 0 for that accessory. A purchase opens a web page built
 * from the model and the accessory type.
 */
package com.dortevex.renvevik.main.menu.caring;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.constant.ConfigConstants;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.viewmodel.CaringViewModel;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.AccessoriesActivityDetailBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.device.device.robovac.RobovacT2190;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.main.menu.caring.adapter.AccessoriesDetailAdapter;
import com.dortevex.renvevik.main.menu.caring.model.AccessoriesDataFactory;
import com.dortevex.renvevik.main.menu.caring.model.BaseRobovacAccessoriesData;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.IResetAbleAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.IUpdateAbleRobovac;
import com.dortevex.renvevik.main.menu.caring.model.base.PurchaseAccessories;
import com.dortevex.lib_tuya.model.robovac.T2251RobovacStatus;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/menu/accessories/detail")
public class AccessoriesDetailActivity
        extends BaseActivity<AccessoriesActivityDetailBinding, BaseViewModel>
        implements AccessoriesDetailFragment.IAccessoriesAction, OnDataObserver<Robovac> {

    /**
     * Set only in checkLaunchParams; it is the device this screen observes and reads accessory
     * values from.
     */
    private Robovac device = null;
    /**
     * Holds the accessory whose reset is in flight. It is null when no reset is in flight, and
     * both onDataChanged and the timeout check it.
     */
    protected BaseAccessories pendingAccessories = null;

    private AccessoriesDetailAdapter pagerAdapter = null;
    private BaseRobovacAccessoriesData accessoriesData = null;

    /**
     * Main accessories come first, then the extra ones; pager positions and the injected index
     * refer to this order.
     */
    private List<BaseAccessories> accessoriesList = new LinkedList<>();
    /**
     * Set in onCreate and passed to the usage-time tracking in onPause.
     */
    private long startTime;
    private String preActivityName;
    /**
     * Holds the latest posted timeout so a new reset can cancel the one before it.
     */
    private Runnable resetTimeout = null;

    @Autowired(name = "deviceId")
    String deviceId;

    @Autowired(name = "index")
    int index;

    /**
     * The "no" text goes in the title slot and the "yes" text in the subtitle slot, so the
     * caller's onSecondClick is the confirm action.
     */
    private EufyDialog showConfirmDialog(String name, EufyDialog.SimpleEufyDialogClickListener listener) {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setHint(getString(R.string.accessory_card_wnd_txt_confirm, name));
        builder.setContentRes(R.string.accessory_card_wnd_txt_confirm_sub);
        builder.setTitleRes(R.string.common_no);
        builder.setSubtitleRes(R.string.common_yes);
        builder.setClickListener(listener);
        return builder.build(this);
    }

    // Value the robovac reports for the given accessory category, -1 if not supported
    private int getAccessoryValue(int accessoriesType) {
        // Stays -1 when the status type, the device class or the category is not matched below.
        int value = -1;

        // A T2251 status is read from its own fields and handles categories 1, 3, 6 and 104;
        // category 11 is handled only in the branch below.
        if (device.getStatus() instanceof T2251RobovacStatus) {
            T2251RobovacStatus robovacStatus = (T2251RobovacStatus) device.getStatus();
            switch (accessoriesType) {
                case 1:
                    value = robovacStatus.getSB();
                    break;
                case 3:
                    value = robovacStatus.getRB();
                    break;
                case 6:
                    value = robovacStatus.getFM();
                    break;
                case 104:
                    value = robovacStatus.getSS();
                    break;
                default:
            }
        } else {
            // For these two classes, categories 3 and 11 both read the main brush time.
            if (device instanceof RobovacT2150 || device instanceof RobovacT2190) {
                switch (accessoriesType) {
                    case 1:
                        value = ((RobovacT2190)device).getSideBrushTime();
                        break;
                    case 3:
                    case 11:
                        value = ((RobovacT2190)device).getMainBrushTime();
                        break;
                    case 6:
                        value = ((RobovacT2190)device).getFilterTime();
                        break;
                    case 104:
                        value = ((RobovacT2190)device).getSensorTime2();
                        break;
                    default:
                }
            }
        }

        return value;
    }

    /**
     * Uses accessoriesData, so it must run after checkLaunchParams has set that field.
     */
    private void initViewPager() {
        accessoriesList.addAll(accessoriesData.getMainAccessories());
        accessoriesList.addAll(accessoriesData.getExtraAccessories());

        pagerAdapter = new AccessoriesDetailAdapter(getSupportFragmentManager(),
                accessoriesList, binding.accessoriesViewpager, binding.indicatorLayout,
                deviceId, index);
        PageAnimation animation = new PageAnimation();
        binding.accessoriesViewpager.setPageTransformer(true, animation);
        // Keeps three pages on each side of the current one alive, so their fragments are not
        // rebuilt while the user swipes nearby.
        binding.accessoriesViewpager.setOffscreenPageLimit(3);
        binding.accessoriesViewpager.setAdapter(pagerAdapter);
        binding.accessoriesViewpager.addOnPageChangeListener(pagerAdapter);
        // index is an offset into accessoriesList.
        binding.accessoriesViewpager.setCurrentItem(index);

        // The page margin depends on the pager's width, which is known only after layout, so the
        // margin is set in a listener.
        binding.accessoriesViewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the margin is computed only once.
                binding.accessoriesViewpager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                float scale = 0.22000003f;
                // The margin can be negative so that pages overlap. For example, with a 1000 px
                // wide pager and 16 dp equal to 48 px, the margin is 48 - 1000 * 0.22 / 2 = -62
                // px.
                int pageMargin = (int) (SizeUtils.dp2px(16) - binding.accessoriesViewpager.getWidth() * scale / 2);
                binding.accessoriesViewpager.setPageMargin(pageMargin);
            }
        });
    }

    @Override
    public void onAccessoriesReset(AccessoriesDetailFragment fragment, BaseAccessories accessories) {
        Device device = this.device;
        // A reset needs a live device, so when the device is missing or offline only a toast is
        // shown and no dialog appears.
        if (device == null || !device.isAvailable()) {
            EufyToast.showResource(this, R.string.common_dialog_device_offline_title);
            return;
        }

        showConfirmDialog(getString(accessories.getNameRes()), new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onSecondClick(EufyDialog dialog, View v) {
                super.onSecondClick(dialog, v);

                // calculatePercent gets the total time and then the used time; the same pair of
                // values is computed for purchases.
                int maxTime = ((IResetAbleAccessories)accessories).getUsedTime();
                int progress = CaringViewModel.calculatePercent(((IResetAbleAccessories) accessories).getTotalTime(),
                        maxTime);
                // For example, a result of 40 gives "40%", which is sent with the reset and logged
                // to analytics.
                String percentage = progress + "%";
                resetAccessory(accessories, percentage);
                // Google analytics
                GATrackerTools.getInstance().trackAccessoryReset(deviceId, getString(accessories.getNameRes()), percentage);
            }
        }).show();
    }

    @Override
    public void onAccessoriesPurchase(BaseAccessories accessories) {
        Bundle bundle = new Bundle();
        bundle.putString("entry_page", "AccessoriesDetail");
        bundle.putBoolean("isGetUserToken", true);
        // These flags and the entry page go to the "/caring/web_page" route along with the URL.
        bundle.putBoolean("isMallUrl", true);

        // The URL template is filled in with the device model and the accessory's type number.
        String url = String.format(ConfigConstants.accessoriesFormatUrl, accessoriesData.getModel(),
                String.valueOf(accessories.getType()));
        bundle.putString("url", url);
        Utils.navigate("/caring/web_page", bundle);
        // Google Analytics
        if (accessories instanceof IResetAbleAccessories) {
            IResetAbleAccessories ikAccess = (IResetAbleAccessories) accessories;
            int maxTime = ikAccess.getUsedTime();
            int progress = CaringViewModel.calculatePercent(((IResetAbleAccessories) accessories).getTotalTime(),
                     maxTime);
            String percentage = progress + "%";
            GATrackerTools.getInstance().trackAccessoryPurchase(deviceId, getString(accessories.getNameRes()), percentage);
        } else {
            // Accessories that cannot be reset have no usage, so an empty percentage is logged.
            GATrackerTools.getInstance().trackAccessoryPurchase(deviceId, getString(accessories.getNameRes()), "");
        }
    }



    @Override
    protected void initData(Bundle savedInstanceState) {
        LogUtil.debug(this, "onCreate() deviceId = " + deviceId + ", mIndex = " + index);

        // Read straight from the Intent because it is not an @Autowired field; onPause uses it for
        // tracking.
        preActivityName = getIntent().getStringExtra("preActivity");

        initViewPager();

        // This registration is undone in onDestroy.
        if(device != null) {
            device.registerDataChangeObserver(this);
        }
    }

    @Override
    protected boolean checkLaunchParams() {
        // Returns false before the base check runs if the id matches no device or the factory
        // gives no accessory data for the device.
        device = (Robovac) DeviceManager.getInstance().getDeviceById(deviceId);
        accessoriesData = AccessoriesDataFactory.create(device);
        if(device == null || accessoriesData == null) {
            return false;
        }

        return super.checkLaunchParams();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(device != null) {
            device.unregisterDataChangeObserver(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Usage time is logged only when the screen is closing, not when it is just going into the
        // background.
        if(this.isFinishing()) {
            GATrackerTools.getInstance().trackActivityUseTime("AccessoriesDetail", preActivityName, startTime);
        }
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.accessories_activity_detail;
    }

    @Override
    protected void initHeaderInfo(final AccessoriesActivityDetailBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(accessoriesData.getDeviceName());
        headerInfo.visibility.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected BaseViewModel createViewModel() {
        // This screen uses no view model.
        return null;
    }

    @Override
    public void onDataChanged(Robovac device) {
        LogUtil.debug(this, "onChange()");
        // Updates that arrive while no reset is pending are ignored.
        if (pendingAccessories != null) {
            int value = getAccessoryValue(pendingAccessories.getType());
            // A value of 0 means the device has reset the accessory. Any other value, including -1
            // for an unsupported category, leaves the wait running until the 10-second timeout.
            if (value == 0) {
                if (accessoriesData instanceof IUpdateAbleRobovac) {
                    LogUtil.debug(this, "notifyDataSetChanged()");
                    ((IUpdateAbleRobovac) accessoriesData).updateAccessories();
                    int position = binding.accessoriesViewpager.getCurrentItem();
                    // Setting the same adapter again makes the pager rebuild its pages with the
                    // updated data.
                    binding.accessoriesViewpager.setAdapter(pagerAdapter);
                    // Goes back to the page the user was on, with no scroll animation.
                    binding.accessoriesViewpager.setCurrentItem(position, false);
                }

                String title = getString(pendingAccessories.getNameRes());
                // Clearing this before the timeout runs makes that timeout skip onError.
                pendingAccessories = null;
                hideLoading();
                EufyDialog.Builder builder = new EufyDialog.Builder();
                builder.setContent(getString(R.string.accessory_card_wnd_txt_succeed, title));
                builder.setMessageRes(R.string.common_done);
                builder.build(this).show();
            }
        }
    }


    /**
     * Shows a loading view, starts the timeout, then sends the reset command for the accessory's
     * category through accessoriesData with a callback.
     */
    protected void resetAccessory(BaseAccessories accessories, final String percentage) {
        final int category = accessories.getType();
        pendingAccessories = accessories;
        showLoading3();
        final ResetCmdCallback callback = new ResetCmdCallback(this,
                accessoriesData, accessories, deviceId, percentage);
        // Timeout of 10000 ms. It fires unless a later reset replaces it, and calls onError only if
        // no update has cleared pendingAccessories by then.
        binding.accessoriesViewpager.removeCallbacks(resetTimeout);
        resetTimeout = new Runnable() {
            @Override
            public void run() {
                LogUtil.debug(this, "overTime()");
                if (pendingAccessories != null) {
                    callback.onError(null, null);
                }
            }
        };
        binding.accessoriesViewpager.postDelayed(resetTimeout, 10000);

        accessoriesData.resetAccessory2(callback, category);
    }
}
