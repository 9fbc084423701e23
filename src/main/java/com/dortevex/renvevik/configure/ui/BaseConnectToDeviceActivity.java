/*
 * Lets the user pick the device's access-point network from a list and join it, then hands off to
 * network selection. initData binds the view model to the subclass's RecyclerView and checks the
 * Wi-Fi environment. Scans start from the refresh icon, or from a granted permission with request
 * code 100 once location services are ready. A tap on a listed network reaches onWifiClicked,
 * which refuses on mobile data, shows a loading view and asks ConfigModelManager to join the
 * access point by SSID. The listener then either calls the subclass's navigateToChooseNetwork or
 * shows an error and reports the failure.
 */
package com.dortevex.renvevik.configure.ui;

import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.configure.ConfigModelManager;
import com.dortevex.renvevik.configure.OnConnectApWifiListener;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.configure.viewmodel.ConnectDeviceViewModel;
import com.dortevex.renvevik.configure.wifi.WiFiConnecter;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public abstract class BaseConnectToDeviceActivity<T extends ViewDataBinding> extends BaseActivity<T, ConnectDeviceViewModel>
        implements HeaderInfo.HeaderInfoClickCallback, IOnConnectWifiClickedCallback {

    /**
     * Shared manager singleton. It stays null until initData runs, so the permission callbacks and
     * onWifiClicked depend on initData having run first.
     */
    private ConfigModelManager configModelManager = null;

    @Override
    protected ConnectDeviceViewModel createViewModel() {
        // Assigns the inherited viewModel field as well as returning it, so code in this class can
        // read viewModel directly.
        viewModel = new ConnectDeviceViewModel(this);
        return viewModel;
    }

    /**
     * initData calls this several times in a row, so subclasses should return the same
     * RecyclerView instance on each call.
     */
    public abstract RecyclerView getRecyclerView();

    /**
     * 连接热点后跳转到选择网络页面
     */
    public abstract void navigateToChooseNetwork();


    /**
     * Called at the start of initData, before the list is set up, to give the subclass's data
     * binding the view model.
     */
    public abstract void bindViewModel(ConnectDeviceViewModel vm);


    /**
     * Receives the header built in initHeaderInfo, with back and refresh icons and this activity
     * as the click callback.
     */
    public abstract void bindHeaderInfo(HeaderInfo headerInfo);


    @Override
    protected void initHeaderInfo(T binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endIconRes.set(R.drawable.adddevice_icon_refresh);
        headerInfo.setCallback(this);
        bindHeaderInfo(headerInfo);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        configModelManager = ConfigModelManager.getInstance();
        bindViewModel(viewModel);
        // Passes this activity along with the list, and this activity implements onWifiClicked for
        // network taps. The layout manager is attached after the view model has set up the list.
        viewModel.setupApDeviceListView2(getRecyclerView(), this);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // Fixed size tells the RecyclerView its own size does not change with item content, and
        // nested scrolling is off so it does not take part in a parent's scroll.
        getRecyclerView().setHasFixedSize(true);
        getRecyclerView().setNestedScrollingEnabled(false);

        // Runs last, after the view model is bound and the list is configured.
        configModelManager.checkWifiEnvironment(this);
    }

    public void onTitleClicked(View view) {

    }

    @Override
    public void onStartIconClicked(View view) {
        finish();
    }

    /**
     * PermissionGen calls this when request code 100 is denied. It receives the result only
     * because onRequestPermissionsResult forwards it.
     */
    @PermissionFail(requestCode = 100)
    public void doFailSomething(){
        LogUtil.debug(logTag, "request permission failed....");
        configModelManager.showPermissionDeniedWarning(this
        );
    }

    @PermissionSuccess(requestCode =  100)
    public void doSomething(){
        LogUtil.debug(logTag, "PermissionSuccess....");
        // A granted permission is not enough on its own. A scan starts only when location services
        // are ready; otherwise the same denied warning as a refused permission is shown.
        if(WiFiConnecter.isLocationServiceReady(this)){
            LogUtil.debug(logTag, "checkPermission ok");
            viewModel.scanWifiNetworks();
        }else{
            configModelManager.showPermissionDeniedWarning(this);

        }
    }

    /**
     * Spins the refresh icon and keeps it disabled for the length of the animation, so it can't be
     * tapped again mid-spin. The cast requires the header's end-icon view to be an ImageView.
     */
    private void rotateAndDisable(final View iconEnd) {
        ImageRotateTools.startRotation((ImageView) iconEnd, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                iconEnd.setEnabled(false);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                iconEnd.setEnabled(true);
            }
        });
    }


    @Override
    public void onEndIconClicked(View view) {
        // The rotation is only visual. The scan request is separate and does not wait for the
        // animation to end, and the icon still spins when viewModel is null.
        rotateAndDisable(view);
        if (viewModel != null) {
            viewModel.scanWifiNetworks();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // delegate the permission result to PermissionGen
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onWifiClicked(final ScannedWifiInfo wifiInfo) {
        // Ignores taps on a closing activity or a null entry before any dialog, loading view or
        // connection attempt.
        if (isFinishing() || wifiInfo == null) {
            return;
        }

        LogUtil.debug(this, "onConnectWifiClicked() scanResult.SSID = " + wifiInfo.getSsid());
        // 处于移动网络状态下， 停止当前流程
        if (NetworkUtils.isMobileNetwork(Utils.getAppContext())) {
            LogUtil.error(this, "onConnectWifiClicked() mobile net work");
            // On mobile data, shows a one-button dialog and returns without a loading view or a
            // connection attempt.
            EufyDialog.Builder builder = new EufyDialog.Builder();
            builder.setContent(Utils.getAppContext().getString(R.string.add_dev_connect_mobile_network_connect));
            builder.setMessageRes(R.string.common_ok_all_caps);
            builder.build(activity).show();
            return;
        }
        // The loading view stays up until one of the listener callbacks below hides it.
        showLoading3();

        configModelManager.connectApWifi(wifiInfo.getSsid(), new OnConnectApWifiListener() {
            @Override
            public void onApWifiConnected() {
                // Hides loading before navigating, then reports success with the device product
                // code and the joined SSID.
                hideLoading();
                navigateToChooseNetwork();
                RenveVikGaEventImpl.reportConnectDeviceApSuccess(configModelManager.getDeviceProductCode(), wifiInfo.getSsid());
            }

            @Override
            public void onApWifiError(int apConnectErrorCode, String errorMsg) {
                hideLoading();
                // The activity may have finished while the join was running. In that case no
                // dialog or toast is shown, and no failure is reported either.
                if (activity != null && !activity.isFinishing()) {
                    // Error code 3000 gets a dialog that names the SSID twice and has a button to
                    // open the system Wi-Fi settings. Code 3002 shows the token-failure text, and
                    // any other code shows the listener's errorMsg as a toast.
                    if (3000 == apConnectErrorCode) {
                        EufyDialog.Builder builder = new EufyDialog.Builder();
                        builder.setContent(activity.getString(R.string.add_dev_connect_to_device_dialog_connect_failed_666_666, wifiInfo.getSsid(), wifiInfo.getSsid()));
                        builder.setMessageRes(R.string.add_dev_connect_to_device_dialog_go_to_setting);
                        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
                            @Override
                            public void onThirdClick(EufyDialog dialog, View view) {
                                super.onThirdClick(dialog, view);
                                NetworkUtils.openWifiSettings(activity);
                            }
                        });
                        builder.build(activity).show();
                    } else if (3002 == apConnectErrorCode) {
                        ToastUtils.showShort(getString(R.string.add_dev_connect_to_device_token_failed));
                    } else {
                        ToastUtils.showShort(errorMsg);
                    }

                    // 记录错误日志
                    WifiInfo currentWifi = NetworkUtils.getWifiInfo();
                    // Defaults to an empty string when there is no current Wi-Fi info or its SSID
                    // is empty, so the report never receives null for the current network.
                    String curSSID = "";
                    if (currentWifi != null && !TextUtils.isEmpty(currentWifi.getSSID())) {
                        curSSID = currentWifi.getSSID();
                    }
                    // Reports product code, current SSID, target SSID and the error code as text;
                    // for example, 3002 is sent as "3002".
                    RenveVikGaEventImpl.reportConnectDeviceApFailed(configModelManager.getDeviceProductCode(), curSSID, wifiInfo.getSsid(), String.valueOf(apConnectErrorCode));
                }

            }
        });
    }


}
