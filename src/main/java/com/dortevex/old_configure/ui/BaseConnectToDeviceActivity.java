/*
 * Shared base for pages that list scanned device access points and connect the phone to the one
 * the user taps. initComp binds the ConnectDeviceViewModel and hands it the subclass's
 * RecyclerView, with this activity as the tap callback, then runs the Wi‑Fi environment check.
 * Scans start from the PermissionGen success callback or from the header refresh icon. A tap
 * reaches onConnectWifiClicked2, which stops if mobile data is connected and otherwise shows a
 * progress dialog while ConfigModelManager joins the chosen SSID. Success goes to the subclass
 * through onConnectSuccess, failure shows a dialog or toast, and both are reported with the
 * product code.
 */
package com.dortevex.old_configure.ui;

import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ui.ani.ImageRotateTools;
import com.weldelia.eufyutils.utils.net.NetworkUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.renvevik.configure.model.ScannedWifiInfo;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.OnConnectApWifiListener;
import com.dortevex.old_configure.viewmodel.ConnectDeviceViewModel;
import com.dortevex.old_configure.wifi.WiFiConnecter;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * Subclasses supply the layout binding type T and implement setHeaderInfo, bindViewModel,
 * getRecyclerView and onConnectSuccess; the view model type is fixed to ConnectDeviceViewModel.
 */
public abstract class BaseConnectToDeviceActivity<T extends ViewDataBinding> extends BaseActivity<T, ConnectDeviceViewModel>
        implements HeaderInfo.HeaderInfoClickCallback ,
        IOnConnectWifiClickedCallback {

    /**
     * Assigned from the ConfigModelManager singleton in initComp; the permission callbacks and the
     * connect flow dereference it, so they rely on initComp having run first.
     */
    private ConfigModelManager configModelManager = null;

    /**
     * Disables the refresh icon for as long as it spins and re-enables it when the animation ends,
     * so taps during the spin are ignored; the view must be an ImageView or the cast throws
     * ClassCastException.
     */
    private void rotateAndDisable(final View refreshView) {
        ImageRotateTools.startRotationWithListener((ImageView) refreshView, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                refreshView.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                refreshView.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Stores the new model in mViewModel before returning it, so the other methods here can read
     * it.
     */
    @Override
    protected ConnectDeviceViewModel initViewModel() {
        mViewModel = new ConnectDeviceViewModel(this);
        return  mViewModel;
    }

    public abstract void setHeaderInfo(HeaderInfo headerInfo);

    /**
     * 将 mViewModel 绑定到子类的 binding
     */
    public abstract void bindViewModel(ConnectDeviceViewModel viewModel);
    /**
     * 获得 binding 中的 RecyclerView
     */
    public abstract RecyclerView getRecyclerView();


    /**
     * PermissionGen calls this when request code 100 is denied, reached through the forwarding in
     * onRequestPermissionsResult; it only shows the permission warning.
     */
    @PermissionFail(requestCode = 100)
    public void doFailSomething(){
        LogUtil.d(TAG, "request permission failed....");
        configModelManager.showPermissionWarning(this);
    }

    /**
     * A grant alone does not start a scan: startScan runs only if WiFiConnecter.checkGpsPermission
     * also passes, otherwise the same warning as the failure path is shown.
     */
    @PermissionSuccess(requestCode = 100)
    public void doSomething(){
        LogUtil.d(TAG, "PermissionSuccess....");
        if(WiFiConnecter.checkGpsPermission(this)){
            LogUtil.d(TAG, "checkPermission ok");
            mViewModel.startScan();
        }else{
            configModelManager.showPermissionWarning(this);
        }
    }

    /**
     * The manager is fetched before anything else because the later calls and callbacks use it;
     * the list is then handed to the view model and given a linear layout, fixed size and no
     * nested scrolling.
     */
    @Override
    protected void initComp(@Nullable Bundle savedInstanceState) {
        configModelManager = ConfigModelManager.getInstance();
        bindViewModel(mViewModel);
        mViewModel.setupApDeviceListView2(getRecyclerView(), this);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        getRecyclerView().setHasFixedSize(true);
        getRecyclerView().setNestedScrollingEnabled(false);
        configModelManager.checkWifiEnvironment(this);
    }

    @Override
    protected void initHeaderInfo(T binding) {    //设置 header 的基本信息
        HeaderInfo  headerInfo = new HeaderInfo(this);   //headerInfo对象
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);// 左边返回按钮图标
        headerInfo.endIconRes.set(R.drawable.adddevice_icon_refresh);   //右边刷新按钮图标
        headerInfo.setCallback(this);  //设置header Info的回调
        setHeaderInfo(headerInfo);  //setHeaderInfo
    }

    public void onTitleClicked(View view) {

    }

    @Override
    public void onStartIconClicked(View view) {
        finish();//返回
    }

    /**
     * The spin starts either way; the null check only skips the scan while the view model does not
     * exist yet.
     */
    @Override
    public void onEndIconClicked(View view) {
        rotateAndDisable(view);  //动画
        if (mViewModel != null){
            mViewModel.startScan();  //开始扫描wifi
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Called when a scanned access point is tapped in the list set up by setupApDeviceListView2;
     * taps are ignored while the page is finishing or when the entry is null or has an empty SSID.
     */
    @Override
    public void onConnectWifiClicked2(ScannedWifiInfo scanResult) {
        if (isFinishing()) {
            return;
        }

        if (scanResult == null || TextUtils.isEmpty(scanResult.getSsid())) {
            return;
        }
        LogUtil.d(this, "onConnectWifiClicked() scanResult.SSID = " + scanResult.getSsid());

        // With mobile data connected, an explanatory single-button dialog is shown and the method
        // returns before any progress dialog or connection attempt.
        if(NetworkUtils.isMobileNetworkConnected(Utils.getContext())){

            LogUtil.e(this, "onConnectWifiClicked() mobile net work");
            EufyDialog.Builder builder = new EufyDialog.Builder();
            builder.setDescribeText(Utils.getContext().getString(R.string.add_dev_connect_mobile_network_connect))
                    .setSingleBtnText(R.string.common_ok_all_caps);
            builder.builder(mContext).show();
            return;
        }

        // 连接设备 AP 热点
        showDialog();
        // The progress dialog shown just above is dismissed first in both listener callbacks, so
        // each path must keep that call.
        configModelManager.connectApWifi(scanResult.getSsid(), new OnConnectApWifiListener() {
            @Override
            public void onConnectError(int code, String msg) {
                dismissDialog();
                // Dialogs and reporting are skipped when the context is null or finishing, so
                // nothing is built on a closed page.
                if (mContext != null && !mContext.isFinishing()) {
                    // Code 3000 gets a dialog whose button opens the system Wi‑Fi settings, with
                    // the target SSID filled into both placeholders; 3002 gets a fixed string; any
                    // other code, for example 3001, shows the listener's own msg as a toast.
                    if (3000 == code) {
                        EufyDialog.Builder dialogBuilder = new EufyDialog.Builder();
                        dialogBuilder.setDescribeText(
                                mContext.getString(R.string.add_dev_connect_to_device_dialog_connect_failed_666_666,
                                        scanResult.getSsid(), scanResult.getSsid()))
                                .setSingleBtnText(R.string.add_dev_connect_to_device_dialog_go_to_setting)
                                .setListener(new EufyDialog.SimpleEufyDialogClickListener() {
                                    @Override
                                    public void onSingleBtnClick(EufyDialog dialog, View v) {
                                        super.onSingleBtnClick(dialog, v);
                                        NetworkUtils.openWifiSettings(mContext);
                                    }
                                });
                        dialogBuilder.builder(mContext).show();
                    } else if (3002 == code) {
                        ToastUtils.showShort(getString(R.string.add_dev_connect_to_device_token_failed));
                    } else {
                        ToastUtils.showShort(msg);
                    }
                    // The phone's current SSID is reported next to the target SSID; it stays the
                    // empty string when no Wi‑Fi info or SSID is available.
                    final WifiInfo curWifiInfo = NetworkUtils.getWifiInfo();
                    String ssid = "";
                    if (null != curWifiInfo && !TextUtils.isEmpty(curWifiInfo.getSSID())) {
                        ssid = curWifiInfo.getSSID();
                    }

                    RenveVikGaEventImpl.reportConnectDeviceApFailed(
                            configModelManager.getProductCode(),
                            ssid, scanResult.getSsid(), String.valueOf(code));

                }

            }

            @Override
            public void onConnectSuccess() {
                dismissDialog();
                // Qualified with the outer class because an unqualified call would resolve to the
                // anonymous listener's own onConnectSuccess and recurse.
                BaseConnectToDeviceActivity.this.onConnectSuccess();
                RenveVikGaEventImpl.reportConnectDeviceApSuccess(
                        configModelManager.getProductCode(),
                        scanResult.getSsid());
            }
        });
    }

    /**
     * 连接成功的回调
     */
    public abstract void onConnectSuccess();
}
