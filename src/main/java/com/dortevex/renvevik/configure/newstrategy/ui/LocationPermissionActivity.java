/*
 * Shown when location service or location permission is missing before Wi-Fi selection, and closes
 * itself once the setup environment is ready. ConfigModelManager.checkWifiEnvironment returns
 * false when nothing more is needed. The screen asks it again after a GPS change from the view
 * model, on the done button, and after the permission is granted, and finishes on false.
 */
package com.dortevex.renvevik.configure.newstrategy.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.configure.ConfigModelManager;
import com.dortevex.renvevik.configure.newstrategy.vmodel.LocationPermissionVModel;
import com.dortevex.renvevik.databinding.AddDeviceActivityLocationPermissionBinding;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

@Route(path = "/configure/new/get_location_permissio")
public class LocationPermissionActivity extends BaseActivity<AddDeviceActivityLocationPermissionBinding, LocationPermissionVModel> implements LocationPermissionVModel.GPS_Interface {

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.add_device_activity_location_permission;
    }

    @Override
    protected LocationPermissionVModel createViewModel() {
        return new LocationPermissionVModel(this, this);
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    public void onGpsStateChanged(boolean gpsOpen) {
        // Logs at error level even though this is a normal state report.
        LogUtil.error(this, "gpsOpen ? ", String.valueOf(gpsOpen));
        // Turning GPS off does nothing; the screen stays open.
        if (gpsOpen) {
            boolean envOk = ConfigModelManager.getInstance().checkWifiEnvironment(this);
            if (!envOk) {
                finish();
            }
        }
    }

    @Override
    protected void initHeaderInfo(AddDeviceActivityLocationPermissionBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endText.set(getString(R.string.add_dev_input_wifi_title));
        headerInfo.visibility.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

    /**
     * Lets the user retry the check by hand after fixing settings outside the app.
     */
    public void onDoneClick(View view) {
        //检测定位权限和GPS是否开启
        boolean envOk = ConfigModelManager.getInstance().checkWifiEnvironment(this);
        if (!envOk) {
            finish();
        }
    }

    @PermissionSuccess(requestCode = 100)
    public void onSuccessResult() {
        LogUtil.debug(this, "onSuccessResult()");

        // A granted permission is not enough by itself; the screen closes only if the whole
        // environment check now passes.
        boolean envOk = ConfigModelManager.getInstance().checkWifiEnvironment(this);
        if (!envOk) {
            //已经满足定位开启的环境
            finish();
        }
    }

    @PermissionFail(requestCode = 100)
    public void onFailResult() {
        LogUtil.debug(this, "onFailResult()");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes results to PermissionGen so the code-100 handlers above are called.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        LogUtil.debug(this, "onRequestPermissionsResult()");
    }
}
