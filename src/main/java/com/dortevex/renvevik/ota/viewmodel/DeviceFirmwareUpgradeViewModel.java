/*
 * Drives a device's firmware-upgrade screen: it turns a firmware check response into a loading,
 * up-to-date or update-available state and, for updates, one pager page per package with a
 * circular update button. onSuccess posts a good response to the handler as message 2, which calls
 * applyResponse; updateResponse calls it directly. When an update is needed, applyResponse posts
 * message 1 and the handler builds the pages. setRootView must come before onCreate, which finds
 * the views and creates the pager adapter those steps use. Device status changes arrive in
 * onWorkingChanged, which enables or disables each page's button; onDestroy unregisters it and
 * clears the handler.
 */
package com.dortevex.renvevik.ota.viewmodel;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.engine.OnHttpCallback;
import com.dortevex.core.netscene.respond.CheckFirmwareUpgradeResponse;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.AppActivityManager;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.OnWorkingStatusListener;
import com.dortevex.renvevik.device.PrivateHandlerUtils;
import com.dortevex.renvevik.ota.view.DeviceFirmwareUpgradeActivity;
import com.dortevex.renvevik.ota.view.IUpdateClickListener;
import com.dortevex.renvevik.ota.widget.CircleProgressBarView;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * can only disable the bottom update button, the top dot hold region is enabled all the time
 */
public class DeviceFirmwareUpgradeViewModel extends BaseViewModel implements OnHttpCallback<CheckFirmwareUpgradeResponse>, OnWorkingStatusListener, View.OnClickListener {

    /**
     * The constructor's activity, cast; it owns the list of update packages that the pages are
     * built from.
     */
    private DeviceFirmwareUpgradeActivity upgradeActivity;
    /**
     * Last response accepted by applyResponse; message 1 reads its update packages.
     */
    private CheckFirmwareUpgradeResponse firmwareResponse;
    private LayoutInflater layoutInflater;
    private String deviceId = "";

    /**
     * Page i shows the package at index i of upgradeActivity.getUpdatePackages(); onWorkingChanged
     * and the page click listeners rely on that pairing.
     */
    private List<View> pageViews = new ArrayList<>();
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private Device device;

    /**
     * Gates clicks on the page buttons; onWorkingChanged recomputes it as canUpdate() and not
     * locked.
     */
    private boolean updateEnabled = true;
    /**
     * Cached device.isConnected(), set in the constructor and in onWorkingChanged; canUpdate reads
     * it.
     */
    private boolean connected = false;
    /**
     * When true, onWorkingChanged keeps buttons disabled and hides the LAN tip even if the device
     * could update.
     */
    private boolean updateLocked = false;
    private IUpdateClickListener updateListener;
    private LoadingDialog loadingDialog;
    private View loadingView;
    private View noUpdateView;
    private View hasUpdateView;
    private TextView wifiVersionText;
    private TextView mcuVersionText;
    private View rootView;
    private TextView yellowLanTips;

    /**
     * Runs on the looper of the thread that constructs the view model; message 1 builds the pages,
     * message 2 carries a response into applyResponse.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Once the activity is gone, all pending messages are dropped so no view work runs on
            // a dead screen.
            if (!isActivityAlive()) {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                return false;
            }
            switch (message.what) {
                case 1:
                    // Copies the response's packages into the activity's list, then drops those
                    // with an empty version, so page indexes follow the filtered list, not the raw
                    // response.
                    if (firmwareResponse != null && upgradeActivity.getUpdatePackages() != null) {
                        upgradeActivity.getUpdatePackages().clear();
                        upgradeActivity.getUpdatePackages().addAll(firmwareResponse.getUpdate_packages());
                        List<CheckFirmwareUpgradeResponse.UpdatePackagesBean> updatePackages = upgradeActivity.getUpdatePackages();
                        for (Iterator<CheckFirmwareUpgradeResponse.UpdatePackagesBean> iterator = updatePackages.iterator(); iterator.hasNext(); ) {
                            if (TextUtils.isEmpty(iterator.next().getVersion())) {
                                iterator.remove();
                            }
                        }

                        if (layoutInflater == null) {
                            layoutInflater = upgradeActivity.getLayoutInflater();
                        }

                        if (pageViews == null) {
                            pageViews = new ArrayList<>();
                        }
                        // Old pages are discarded; each message 1 rebuilds all of them.
                        pageViews.clear();

                        for (int i = 0; i < updatePackages.size(); i++) {
                            View pageView = layoutInflater.inflate(R.layout.view_fm_update, null);
                            applyIconTints(pageView);
                            // An offline device always gets a disabled button; an online one is
                            // enabled only if canUpdate(), so an online but unconnected product
                            // that is not a room sensor still gets a disabled button.
                            if (getDevice().isOnline()) {
                                setUpdateButtonState(pageView, upgradeActivity.getResources().getString(R.string.common_update), canUpdate() ? CircleProgressBarView.MODE_NO_PROGRESS : CircleProgressBarView.MODE_DISABLED);
                            } else {
                                setUpdateButtonState(pageView, upgradeActivity.getResources().getString(R.string.common_update), CircleProgressBarView.MODE_DISABLED);
                            }

                            // Captured so the click reports this page's package index.
                            final int position = i;
                            pageView.findViewById(R.id.update_progress).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (updateEnabled && updateListener != null) {
                                        updateListener.onItemClick(view, position);
                                    }
                                }
                            });
                            pageViews.add(pageView);
                        }

                        // The dot row appears only with exactly two pages, matching onClick, which
                        // only jumps to page 0 or 1.
                        rootView.findViewById(R.id.dot_layout).setVisibility(pageViews.size() == 2 ? View.VISIBLE : View.GONE);
                        // Set after pageViews is filled so the adapter's count reads the new size.
                        viewPager.setAdapter(pagerAdapter);
                        // Keeps every page attached, so none is destroyed and re-added out of
                        // order: AutofitViewPager takes the current page's child by its index.
                        viewPager.setOffscreenPageLimit(pageViews.size());
                        viewPager.setOnPageChangeListener(new FirmwareUpdatePageChangeListener(upgradeActivity.getUpdatePackages(), pageViews, rootView.findViewById(R.id.left_dot), rootView.findViewById(R.id.right_dot), viewPager));
                        // Always starts on the first package after a rebuild.
                        viewPager.setCurrentItem(0);
                    }
                    break;
                case 2:
                    Object object = message.obj;
                    if (object != null) {
                        applyResponse((CheckFirmwareUpgradeResponse) object);
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * Room sensor products count as updatable whatever their connection; all others need the
     * cached connected flag.
     */
    private boolean canUpdate() {
        if(ProductsConstantsUtils.isRoomSensorType(getDevice().getProductCode())){
            return true;
        }
        return connected;
    }

    private void applyResponse(CheckFirmwareUpgradeResponse response) {

        if (!isActivityAlive()) {
            return;
        }
        try {
            // Products that fail isNonEmptyRobovac lose all MCU data: the response passed in is
            // edited in place, its current MCU version set to empty and every package whose
            // component is MCU, in any case, removed. With the MCU version empty, the no-update
            // branch below then picks the plain current-version label instead of the Wi-Fi label.
            if (!ProductsConstantsUtils.isNonEmptyRobovac(getDevice().getProductCode())) {
                if (response != null) {
                    response.setCurrent_mcu_version("");
                    if (response.getUpdate_packages() != null) {
                        Iterator<CheckFirmwareUpgradeResponse.UpdatePackagesBean> iterator = response.getUpdate_packages().iterator();
                        while (iterator.hasNext()) {
                            if ("MCU".equalsIgnoreCase(iterator.next().getProduct_component())) {
                                iterator.remove();
                            }
                        }
                    }
                }
            }
            LogUtil.d("firmware", "mCheckFirmwareUpgradeResponse = " + response);
            if (response == null) {
                return;
            }

            this.firmwareResponse = response;

            // Pages are built later on the handler; the version labels are filled only in the
            // no-update case.
            if (response.isNeedUpdate()) {
                PrivateHandlerUtils.sendMessage(handler, null, 1);
            } else {
                boolean isMcuVersionEmpty = TextUtils.isEmpty(response.getCurrent_mcu_version());
                String versionText = String.format(isMcuVersionEmpty ? activity.getResources().getString(R.string.firm_update_label_current_version_666) : activity.getResources().getString(R.string.firm_update_label_wifi_version_666), response.getCurrent_version());
                if (ProductsConstantsUtils.isAirPurifierType(getDevice().getProductCode())) {// air purifiers don't show the MCU version
                    mcuVersionText.setVisibility(View.GONE);
                } else {
                    mcuVersionText.setVisibility(isMcuVersionEmpty ? View.GONE : View.VISIBLE);
                }
                mcuVersionText.setText(String.format(activity.getResources().getString(R.string.firm_update_label_mcu_version_666), response.getCurrent_mcu_version()));
                wifiVersionText.setText(versionText);
            }
            // Exactly one of the update and no-update views ends visible; an exception before this
            // point leaves the loading view showing.
            loadingView.setVisibility(View.GONE);
            hasUpdateView.setVisibility(response.isNeedUpdate() ? View.VISIBLE : View.GONE);
            noUpdateView.setVisibility(response.isNeedUpdate() ? View.GONE : View.VISIBLE);

            if (!response.isNeedUpdate()) {
                VectorDrawableUtils.setTint(rootView.findViewById(R.id.image_no_upgrade), ThemeAttrValueUtil.getAttrResourceId(R.attr.c2));
            }

        } catch (Exception e) {
            // Any failure is only logged; the views keep whatever state they had reached.
            LogUtil.d("firmware", "exception = " + e);
        }

    }

    private void setConnected(boolean isOnline) {
        this.connected = isOnline;
    }

    private void applyIconTints(View contentView) {
        VectorDrawableUtils.setTint(contentView.findViewById(R.id.success_img), ThemeAttrValueUtil.getAttrResourceId(R.attr.c2));
        VectorDrawableUtils.setTint(contentView.findViewById(R.id.icon_right), ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
        VectorDrawableUtils.setTint(contentView.findViewById(R.id.icon_left), ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
    }

    public boolean isUpdateLocked() {
        return updateLocked;
    }

    /**
     * Advances the pager one page, for example from page 0 of 2 to page 1, and enables that page's
     * button when canUpdate(); on the last page nothing happens. Page 0 then drops its change log
     * and shows the given version as current.
     */
    public void showNextUpdate(String current_version) {
        if (viewPager != null && pagerAdapter != null) {
            int nextPosition = viewPager.getCurrentItem() + 1;
            if (nextPosition < pagerAdapter.getCount()) {
                viewPager.setCurrentItem(nextPosition);
                setUpdateButtonState(getPageViews().get(nextPosition), upgradeActivity.getResources().getString(R.string.common_update), canUpdate() ? CircleProgressBarView.MODE_NO_PROGRESS : CircleProgressBarView.MODE_DISABLED);

                pageViews.get(0).findViewById(R.id.change_log_tv).setVisibility(View.GONE);
                ((TextView) pageViews.get(0).findViewById(R.id.text_latest_version)).setText(getString2(R.string.dev_more_firmware_update) + "\n" + activity.getString(R.string.firm_update_label_current_version_666, current_version));
            }
        }
    }

    @Override
    public void onSuccess(CheckFirmwareUpgradeResponse response) {

        if (!isActivityAlive()) {
            return;
        }
        // Code 1 shows the loading page and hands the response to the handler as message 2; 401
        // closes every activity; any other code shows the error title.
        if (response.res_code == 1) {
            upgradeActivity.showLoadingPage();
            PrivateHandlerUtils.sendMessage(handler, response, 2);
        } else if (response.res_code == 401) {
            AppActivityManager.getInstance().finishAllActivities();
        } else {
            upgradeActivity.showError(getString2(R.string.firm_update_title));
        }
    }

    /**
     * @param text label shown on the button, or the progress value when in progress mode
     * @param mode one of the CircleProgressBarView states
     */
    public void setUpdateButtonState(final View contentView, final String text, final int mode) {

        // Returns without change when the page has no progress view or the activity is finishing;
        // otherwise the change runs on the UI thread, so callers may be on any thread.
        final CircleProgressBarView progressBarView = contentView.findViewById(R.id.update_progress);
        if (progressBarView == null || activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // In MODE_PROGRESS, text must be an integer string, e.g. "45". MODE_FAILED
                // ignores text and shows the try-again label.
                if (mode == CircleProgressBarView.MODE_NO_PROGRESS) {
                    progressBarView.setOnNoProgress(text);
                } else if (mode == CircleProgressBarView.MODE_FAILED) {
                    progressBarView.setOnProgressFailed(getString2(R.string.firm_update_dialog_try_again));
                } else if (mode == CircleProgressBarView.MODE_DISABLED) {
                    progressBarView.setOnNoProgressDisable(text);
                } else if (mode == CircleProgressBarView.MODE_PROGRESS) {
                    // A mode matching none of these four leaves the button unchanged.
                    progressBarView.setIngProgressAttribute(Integer.valueOf(text));
                }
            }
        });
    }

    /**
     * Skips the handler and applies the response on the calling thread, which must be one that can
     * touch views.
     */
    public void updateResponse(CheckFirmwareUpgradeResponse response) {
        applyResponse(response);
    }

    public void setUpdateClickListener(IUpdateClickListener upgradeClickListener) {
        this.updateListener = upgradeClickListener;
    }

    public void setUpdateEnabled(boolean updateEnabled) {
        this.updateEnabled = updateEnabled;
    }

    /**
     * Read only by onWorkingChanged; setting it does not refresh the buttons until the next status
     * change.
     */
    public void setUpdateLocked(boolean updateLocked) {
        this.updateLocked = updateLocked;
    }

    /**
     * Must be called before onCreate, which looks up every view from it.
     */
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Creates the dialog once and reuses it; any exception while creating or showing it is
     * ignored.
     */
    public void showLoadingDialog() {
        try {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.createLoadingDialog(upgradeActivity);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Stops pending handler work, clears the pages and unregisters from the device; afterwards
     * getDevice returns null, so methods that reach canUpdate can no longer be used.
     */
    @Override
    public void onDestroy() {
        LogUtil.d(this, "onDestroy()");

        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (pageViews != null) {
            pageViews.clear();
        }
        updateListener = null;
        if (device != null) {
            device.removeWorkingStatusListener(this);
            device = null;
        }
        upgradeActivity = null;

    }

    /**
     * The activity must be a DeviceFirmwareUpgradeActivity or the cast throws. With a null device
     * nothing is registered and deviceId stays empty, while later calls that read getDevice()
     * still need a device.
     */
    public DeviceFirmwareUpgradeViewModel(Activity activity, Device device) {

        super(activity);
        this.upgradeActivity = (DeviceFirmwareUpgradeActivity) activity;
        this.device = device;
        if (device != null) {
            device.addWorkingStatusListener(this);
            deviceId = device.getId();
            setConnected(device.isConnected());
            updateEnabled = canUpdate();
        }
    }

    @Override
    public void onWorkingChanged(Device device, boolean isOnline) {

        // True when the device's connection differs from canUpdate(); for room sensors canUpdate()
        // is always true, so only a disconnected sensor sets it, and the branch below never runs
        // for them.
        boolean isConnectChange = device.isConnected() != canUpdate();

        // when the device has just come online while the loading dialog is shown,
        // hide it and switch to the page that has not been updated yet
        if (isConnectChange && device.isConnected()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                hideLoadingDialog();
                // With two pages, jumps to the page other than the first package marked
                // successful, e.g. package 0 done gives page 1.
                if (pageViews.size() == 2) {
                    for (int i = 0; i < pageViews.size(); i++) {
                        if (upgradeActivity.getUpdatePackages().get(i).isUpdateSuccess()) {
                            viewPager.setCurrentItem(i == 0 ? 1 : 0);
                            break;
                        }
                    }
                }
            }
        }

        setConnected(device.isConnected());
        // The LAN tip shows only when the device cannot update and no update has locked the
        // screen.
        yellowLanTips.setVisibility((!canUpdate() && !updateLocked) ? View.VISIBLE : View.GONE);
        updateEnabled = canUpdate() && !updateLocked;
        for (int i = 0; i < pageViews.size(); i++) {
            // 仅刷新非升级状态的item
            View view = pageViews.get(i);
            // Assumes the package list is at least as long as pageViews, which holds while both
            // come from the same message 1 build.
            CheckFirmwareUpgradeResponse.UpdatePackagesBean bean = upgradeActivity.getUpdatePackages().get(i);

            // Finished packages get a blank enabled button and the success mark; packages
            // mid-update are left as they are.
            if (bean.isUpdateSuccess()) {
                setUpdateButtonState(view, "", CircleProgressBarView.MODE_NO_PROGRESS);
                view.findViewById(R.id.success_img).setVisibility(View.VISIBLE);
            } else if (!bean.isUpdate()) {
                setUpdateButtonState(view, upgradeActivity.getResources().getString(R.string.common_update), updateEnabled ? CircleProgressBarView.MODE_NO_PROGRESS : CircleProgressBarView.MODE_DISABLED);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A transport failure shows the same error title as a bad response code.
        if (!isActivityAlive()) {
            return;
        }
        upgradeActivity.showError(getString2(R.string.firm_update_title));
    }

    @Override
    public void onStart4() {
        if (!isActivityAlive()) {
            return;
        }
        upgradeActivity.showError(getString2(R.string.firm_update_title));
    }

    public CheckFirmwareUpgradeResponse getFirmwareResponse() {
        return firmwareResponse;
    }

    public Device getDevice() {
        return device;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public List<View> getPageViews() {
        return pageViews;
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onComplete() {
        if (!isActivityAlive()) {
            return;
        }
        upgradeActivity.showError(getString2(R.string.firm_update_title));
    }

    @Override
    public void onCreate() {
        // Starts in the loading state; applyResponse later switches to one of the two result
        // views.
        hasUpdateView = rootView.findViewById(R.id.has_update);
        noUpdateView = rootView.findViewById(R.id.no_update);
        loadingView = rootView.findViewById(R.id.loading);

        hasUpdateView.setVisibility(View.GONE);
        noUpdateView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);

        wifiVersionText = rootView.findViewById(R.id.wifi_version);
        mcuVersionText = rootView.findViewById(R.id.mcu_version);

        viewPager = rootView.findViewById(R.id.update_view_pager);
        yellowLanTips = rootView.findViewById(R.id.yellow_lan_tips);
        // The LAN tip starts from the connection state cached in the constructor.
        yellowLanTips.setVisibility(canUpdate() ? View.GONE : View.VISIBLE);

        // The adapter reads pageViews live and hands out the prebuilt views instead of inflating,
        // so each page on screen is the same object as its entry in pageViews.
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pageViews.get(position));
                return pageViews.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Only detaches the view; it stays in pageViews and is added again by the next
                // instantiateItem.
                container.removeView((View) object);
            }
        };

    }

    @Override
    public void onClick(View v) {
        // The left and right arrows jump straight to page 0 and page 1, the two-page layout the
        // dots reflect.
        switch (v.getId()) {
            case R.id.icon_left:
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                }
                break;
            case R.id.icon_right:
                if (viewPager != null) {
                    viewPager.setCurrentItem(1);
                }
                break;
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden; exceptions from dismiss
     * are ignored.
     */
    public void hideLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception ex) {
        }
    }

}
