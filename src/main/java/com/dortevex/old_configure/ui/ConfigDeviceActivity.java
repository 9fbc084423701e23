/*
 * Route target page where the chosen network is configured onto the device, with the work done by
 * ConfigureDeviceModel bound to the layout. initComp hands the view model the root view.
 * connectWifi2 runs after PermissionGen grants request code 100 and the location check passes, and
 * processConfigNext2 runs when the user agrees to continue with a blank password. Both back paths
 * depend on the view model's readiness and sent flags. After a configuration has been sent, back
 * stays on the page and reruns updateSelectedSsid and processIfAddMannuallyEnter2.
 */
package com.dortevex.old_configure.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.AddDeviceConfigDeviceActivityBinding;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.viewmodel.ConfigureDeviceModel;
import com.dortevex.old_configure.wifi.WiFiConnecter;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

@Route(path = "/configure/config_device")
public class ConfigDeviceActivity extends BaseActivity<AddDeviceConfigDeviceActivityBinding, ConfigureDeviceModel> {

    @Override
    protected ConfigureDeviceModel initViewModel() {
        return new ConfigureDeviceModel(this);
    }

    /**
     * Only the right-hand continue button proceeds, by calling processConfigNext2; the cancel
     * button gets no extra action here.
     */
    public void showBlankPasswordDialog() {
        EufyDialog.Builder dialogBuilder = new EufyDialog.Builder();
        dialogBuilder.setDescribeText(R.string.add_dev_edit_wifi_dialog_pwd_blank_confirm)
                .setLeftBtnText(R.string.common_cancel)
                .setRightBtnText(R.string.common_continue)
                .setListener(new EufyDialog.SimpleEufyDialogClickListener(){
                    @Override
                    public void onRightBtnClick(EufyDialog dialog, View v) {
                        super.onRightBtnClick(dialog, v);
                        mViewModel.processConfigNext2();
                    }
                });
        dialogBuilder.builder(this).show();
    }

    @PermissionFail(requestCode = 100)
    public void doFailSomething(){
        LogUtil.d(TAG, "request permission failed....");
        ConfigModelManager.getInstance().showPermissionWarning(this);
    }
    /**
     * connectWifi2 runs only when the grant is followed by a passing
     * WiFiConnecter.checkGpsPermission; otherwise the permission warning is shown.
     */
    @PermissionSuccess(requestCode = 100)
    public void doSomething(){
        LogUtil.d(TAG, "PermissionSuccess....");
        if(WiFiConnecter.checkGpsPermission(this)){
            LogUtil.d(TAG, "checkPermission ok");
            mViewModel.connectWifi2();
        }else{
            ConfigModelManager.getInstance().showPermissionWarning(this);
        }
    }

    @Override
    protected void initComp(@Nullable Bundle savedInstanceState) {
        mBinding.setConfigDeviceModel(mViewModel);
        // The view model gets the view with id root from the inflated layout, after it has been
        // bound to the binding.
        mViewModel.setRoot(findViewById(R.id.root)); // 设置跟布局
    }
    @Override
    protected void initHeaderInfo(AddDeviceConfigDeviceActivityBinding binding) {
    }

    @Override
    protected int initLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.add_device_config_device_activity;
    }


    /**
     * Three outcomes: when not ready to config, the press is consumed and nothing happens; when
     * ready and a configuration was sent, the page stays, the manual Wi‑Fi flag is cleared and the
     * SSID is refreshed; when ready and nothing was sent, the normal back runs.
     */
    @Override
    public void onBackPressed() {
        if (mViewModel.isReadyToConfig()) {
            if (mViewModel.isConfigNetworkSent()) {
                ConfigModelManager.getInstance().setIsManualWifi2(false);
                mViewModel.updateSelectedSsid();
                mViewModel.processIfAddMannuallyEnter2();

                // Cleared last, so a later back press with nothing new sent falls through to super
                // and leaves the page.
                mViewModel.setConfigNetworkSent(false);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Same gating as onBackPressed, for the header back path; the two branches must stay in step.
     */
    @Override
    public void onBack(View v) {
        if (mViewModel.isReadyToConfig()) {
            if (mViewModel.isConfigNetworkSent()) {
                ConfigModelManager.getInstance().setIsManualWifi2(false);
                mViewModel.updateSelectedSsid();
                mViewModel.processIfAddMannuallyEnter2();

                mViewModel.setConfigNetworkSent(false);
            } else {
                super.onBack(v);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base call runs first, then PermissionGen dispatches request code 100 to the
        // annotated methods above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
