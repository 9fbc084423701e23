/*
 * Lists the Wi-Fi networks the device can be set up on, after the phone has joined the device's
 * access point. initData binds ChooseNetworkViewModel, hands it the listAp RecyclerView and then
 * checks the Wi-Fi environment. The list reloads when the refresh icon is tapped, or when
 * permission request code 100 is granted and location services are ready. The header's back icon
 * finishes the activity.
 */
package com.dortevex.renvevik.configure.ui;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.configure.ConfigModelManager;
import com.dortevex.renvevik.configure.viewmodel.ChooseNetworkViewModel;
import com.dortevex.renvevik.configure.wifi.WiFiConnecter;
import com.dortevex.renvevik.databinding.AddDeviceChooseNetworkActivityBinding;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

@Route(path = "/configure/choose_network")
public class ChooseNetworkActivity extends BaseActivity<AddDeviceChooseNetworkActivityBinding, ChooseNetworkViewModel> implements HeaderInfo.HeaderInfoClickCallback{

    /**
     * Set in initData; the permission callbacks use it, so they depend on initData having run.
     */
    private ConfigModelManager configModelManager = null;

    @Override
    protected void initData(Bundle savedInstanceState) {
        configModelManager = ConfigModelManager.getInstance();
        binding.setViewModel(viewModel);

        // The view model configures listAp first, and the layout manager and scroll flags are
        // applied afterwards.
        viewModel.setupRecyclerView(binding.listAp);
        binding.listAp.setLayoutManager(new LinearLayoutManager(this));
        binding.listAp.setHasFixedSize(true);
        binding.listAp.setNestedScrollingEnabled(false);

        // Runs after the binding and list are ready, so the view model is already in place when
        // the check starts.
        configModelManager.checkWifiEnvironment(this);
    }

    @Override
    protected ChooseNetworkViewModel createViewModel() {
        // Stored in viewModel as well as returned, so onEndIconClicked and doSomething can reach
        // it.
        viewModel = new ChooseNetworkViewModel(this);
        return viewModel;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.add_device_choose_network_activity;
    }

    @Override
    protected void initHeaderInfo(AddDeviceChooseNetworkActivityBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.endIconRes.set(R.drawable.adddevice_icon_refresh);
        // This activity is the header callback, which routes the back icon to onStartIconClicked
        // and refresh to onEndIconClicked.
        headerInfo.setCallback(this);
        binding.setHeaderInfo(headerInfo);
    }

    public void onTitleClicked(View view) {
    }

    @Override
    public void onStartIconClicked(View view) {
        finish();
    }

    /**
     * Called by PermissionGen when request code 100 is denied. It reaches here only because
     * onRequestPermissionsResult forwards results.
     */
    @PermissionFail(requestCode = 100)
    public void doFailSomething(){
        LogUtil.debug(logTag, "doFailSomething(): request permission failed.");
        configModelManager.showPermissionDeniedWarning(
            this
        );
    }

    @PermissionSuccess(requestCode =  100)
    public void doSomething(){
        LogUtil.debug(logTag, "doSomething(): request permission success ....");
        // Reloads only when location services are ready as well; otherwise the denied warning is
        // shown even though permission was granted.
        if(WiFiConnecter.isLocationServiceReady(this)){
            LogUtil.debug(logTag, "doSomething(): check  permission ok.");
            viewModel.reloadWifiList();
        }else{
            configModelManager.showPermissionDeniedWarning(this);

        }
    }

    /**
     * Disables the refresh icon while it spins, and re-enables it when the animation ends. The
     * cast requires the end-icon view to be an ImageView.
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
        rotateAndDisable(view);
        // The null check guards only the reload; the icon spins either way.
        if (viewModel != null) {
            viewModel.reloadWifiList();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // delegate the permission result to PermissionGen
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
