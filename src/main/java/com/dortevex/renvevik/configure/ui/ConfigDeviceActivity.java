/*
 * Lets the user confirm which Wi-Fi the device should use, enter one manually, and start
 * configuration. The toolbar back (onBack) and the system back key follow the same view-model
 * checks. Once configuration has started, both are ignored; in manual mode, both leave manual mode
 * and restore the selected network instead of closing; otherwise the screen closes. A granted
 * permission with request code 100 and ready location services lead to connectWifi2.
 * showPasswordBlankDialog lets the user continue with an empty password through proceedConfigNext.
 */
package com.dortevex.renvevik.configure.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.configure.ConfigModelManager;
import com.dortevex.renvevik.configure.viewmodel.ConfigureDeviceModel;
import com.dortevex.renvevik.configure.wifi.WiFiConnecter;
import com.dortevex.renvevik.databinding.AddDeviceConfigDeviceActivityBinding;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

@Route(path = "/configure/config_device")
public class ConfigDeviceActivity extends BaseActivity<AddDeviceConfigDeviceActivityBinding, ConfigureDeviceModel> {

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.add_device_config_device_activity;
    }

    @Override
    protected ConfigureDeviceModel createViewModel() {
        // Unlike the connect screens, this does not assign viewModel itself; it only returns the
        // new instance.
        return new ConfigureDeviceModel(this);
    }

    /**
     * No header is configured for this screen.
     */
    @Override
    protected void initHeaderInfo(AddDeviceConfigDeviceActivityBinding binding) {
    }

    /**
     * Uses the manager singleton directly; this class keeps no field for it.
     */
    @PermissionFail(requestCode = 100)
    public void doFailSomething(){
        LogUtil.debug(logTag, "request permission failed....");
        ConfigModelManager.getInstance().showPermissionDeniedWarning(
                this
        );
    }

    @PermissionSuccess(requestCode =  100)
    public void doSomething(){
        LogUtil.debug(logTag, "PermissionSuccess....");
        // Starts connectWifi2 only when location services are ready; otherwise it shows the same
        // warning as a denied permission.
        if(WiFiConnecter.isLocationServiceReady(this)){
            LogUtil.debug(logTag, "checkPermission ok");
            viewModel.connectWifi2();
        }else{
            ConfigModelManager.getInstance().showPermissionDeniedWarning(this);

        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        // Gives the view model the layout's R.id.root view.
        viewModel.setRootView(findViewById(R.id.root));
    }

    @Override
    public void onBack(View view) {
        // Once configuration has started, the back click is consumed and nothing happens.
        if (viewModel.isConfigNotStarted()) {
            //如果是手动输入模式，返回到连接wifi页面
            if (viewModel.isManualMode()) {
                // Clears the manager's manual flag, refills the selected network, updates the UI
                // and then turns manual mode off. onBackPressed repeats these steps in the same
                // order, so change both together.
                ConfigModelManager.getInstance().setIsManualWifi(false);
                viewModel.fillSelectedWifi();
                viewModel.updateManualModeUi();
                viewModel.setManualMode(false);
            } else {
                super.onBack(view);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Same rules as onBack, applied to the system back key. If only one of the two is changed,
        // the toolbar and the back key will behave differently.
        if (viewModel.isConfigNotStarted()) {
            //如果是手动输入模式，返回到连接wifi页面
            if (viewModel.isManualMode()) {
                ConfigModelManager.getInstance().setIsManualWifi(false);
                viewModel.fillSelectedWifi();
                viewModel.updateManualModeUi();
                viewModel.setManualMode(false);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // delegate the permission result to PermissionGen
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Asks whether to continue with a blank password. The title slot holds the cancel text and the
     * subtitle slot the continue text.
     */
    public void showPasswordBlankDialog() {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.add_dev_edit_wifi_dialog_pwd_blank_confirm);
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.common_continue);
        builder.setClickListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onSecondClick(EufyDialog dialog, View view) {
                super.onSecondClick(dialog, view);
                // Only the second button continues configuration; any other choice does not call
                // proceedConfigNext.
                viewModel.proceedConfigNext();
            }
        });
        builder.build(this).show();
    }
}
