/*
 * Route target page for picking a Wi‑Fi network from a scanned list. initComp binds
 * ChooseNetworkViewModel to the layout, gives it the listAp RecyclerView and then runs the
 * ConfigModelManager Wi‑Fi environment check. checkWifiAndScan runs after PermissionGen reports
 * request code 100 granted and the location check passes, or when the header refresh icon is
 * tapped, while the header back icon finishes the page.
 */
package com.dortevex.old_configure.ui;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranetor.ui.ani.ImageRotateTools;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.AddDeviceChooseNetworkActivityBinding;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.old_configure.ConfigModelManager;
import com.dortevex.old_configure.viewmodel.ChooseNetworkViewModel;
import com.dortevex.old_configure.wifi.WiFiConnecter;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * UI
 * 选择网络页面
 */
@Route(path = "/configure/choose_network")
public class ChooseNetworkActivity extends BaseActivity<AddDeviceChooseNetworkActivityBinding, ChooseNetworkViewModel>
        implements HeaderInfo.HeaderInfoClickCallback {

    /**
     * Assigned in initComp and used by both permission callbacks, which therefore rely on initComp
     * having run first.
     */
    private ConfigModelManager configModelManager = null;

    /**
     * Keeps the refresh icon disabled from animation start to end so taps during the spin are
     * ignored; refreshView must be an ImageView or the cast fails.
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
     * Gives the header a back icon and a refresh icon and makes this activity its callback, so
     * taps arrive in onStartIconClicked and onEndIconClicked.
     */
    @Override
    protected void initHeaderInfo(AddDeviceChooseNetworkActivityBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endIconRes.set(R.drawable.adddevice_icon_refresh);
        headerInfo.setCallback(this);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected ChooseNetworkViewModel initViewModel() {
        mViewModel = new ChooseNetworkViewModel(this);
        return mViewModel;
    }

    @PermissionFail(requestCode = 100)
    public void doFailSomething() {
        LogUtil.d(TAG, "doFailSomething(): request permission failed.");
        configModelManager.showPermissionWarning(this);
    }

    /**
     * Being granted is not enough on its own: checkWifiAndScan runs only if
     * WiFiConnecter.checkGpsPermission also passes, otherwise the same warning as doFailSomething
     * is shown.
     */
    @PermissionSuccess(requestCode = 100)
    public void doSomething() {
        LogUtil.d(TAG, "doSomething(): request permission success ....");
        if (WiFiConnecter.checkGpsPermission(this)) {
            LogUtil.d(TAG, "doSomething(): check  permission ok.");
            mViewModel.checkWifiAndScan();
        } else {
            configModelManager.showPermissionWarning(this); //权限检测处理
        }
    }

    @Override
    protected void initComp(@Nullable Bundle savedInstanceState) {
        configModelManager = ConfigModelManager.getInstance();

        mBinding.setConnectToDeviceViewModel(mViewModel); // bind ViewModel
        // bindWifiList receives the same listAp view that the following lines configure.
        mViewModel.bindWifiList(mBinding.listAp);  //init Aplist

        mBinding.listAp.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listAp.setHasFixedSize(true);  //setHasFixedSize
        mBinding.listAp.setNestedScrollingEnabled(false);
        configModelManager.checkWifiEnvironment(this);
    }

    @Override
    protected int initLayout(@Nullable Bundle savedInstanceState) {
        return R.layout.add_device_choose_network_activity;
    }

    public void onTitleClicked(View view) {

    }

    @Override
    public void onStartIconClicked(View view) {//返回键
        finish();
    }

    @Override
    public void onEndIconClicked(View view) {//刷新键
        rotateAndDisable(view);
        // The spin runs regardless; only the scan is skipped while mViewModel is still null.
        if (mViewModel != null) {
            mViewModel.checkWifiAndScan();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base call runs first, then PermissionGen dispatches request code 100 to doSomething
        // or doFailSomething.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
