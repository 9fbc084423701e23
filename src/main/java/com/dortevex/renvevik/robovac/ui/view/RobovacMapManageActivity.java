/*
 * Lets the user switch map management on or off for a RobovacT2260 found by the routed deviceId.
 * initData looks up and casts the device. initComp then registers this activity as a data
 * observer, sets the switch from the device status and listens for toggles. Each toggle sends
 * openMapManage through the device controller. Status pushes arrive through onDataChanged until
 * onDestroy unregisters the observer.
 */
package com.dortevex.renvevik.robovac.ui.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dranetor.ui.widget.SwitchView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.databinding.RobovacActivityMapManageBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;

@Route(path = "/robovac/map_manage")
public class RobovacMapManageActivity extends BaseActivity<RobovacActivityMapManageBinding, BaseViewModel>
    implements OnDataObserver<RobovacT2260>, SwitchView.OnStateChangedListener {

    /**
     * Filled by ARouter injection from the route's deviceId extra; initData treats a null or empty
     * value as a failed start.
     */
    @Autowired(name = "deviceId")
    String mDeviceId;
    private RobovacT2260 mRobovac;

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.robovac_activity_map_manage;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // Dereferences mRobovac without a check, so it depends on initData having resolved the
        // device first; this registration is paired with the unregister in onDestroy.
        mRobovac.registerDataChangeObserver(this);
        mBinding.mapManageSv.setOpened(mRobovac.getStatus().isMapManageOpen());
        mBinding.mapManageSv.setOnStateChangedListener(this);
    }

    @Override
    protected void onDestroy() {
        // mRobovac stays null when initData returned early for a missing id or unknown device, so
        // there is nothing to unregister then.
        if (mRobovac != null) {
            mRobovac.unregisterDataChangeObserver(this);
        }
        super.onDestroy();
    }

    @Override
    protected boolean initData() {
        if(TextUtils.isEmpty(mDeviceId)){
            return false;
        }

        Device device = DeviceManager.getInstance().getDeviceById(mDeviceId);
        if(device == null){
            return false;
        }
        // The cast assumes the id belongs to a T2260; any other device type throws
        // ClassCastException here.
        mRobovac = (RobovacT2260) device;
        return super.initData();
    }

    @Override
    public void toggleToOff(SwitchView v) {
        sendCmd(false);
    }

    @Override
    public void toggleToOn(SwitchView v) {
        sendCmd(true);
    }

    @Override
    protected void initHeaderInfo(RobovacActivityMapManageBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onStartIconClick2() {
                RobovacMapManageActivity.this.onBackPressed();
            }

            @Override
            public void onEndIconClick2() {
            }
        };
        headerInfo.startIconRes.set(R.drawable.common_icon_back);
        headerInfo.titleVisible.set(View.GONE);
        headerInfo.titleTv.set("地图管理");
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    public void onDataChanged(RobovacT2260 t) {
        // Keeps the switch in step with the map-management state the device reports, including
        // changes made outside this screen.
        mBinding.mapManageSv.setOpened(t.getStatus().isMapManageOpen());
    }

    private void sendCmd(final boolean open){
        mRobovac.getController().openMapManage(open, new ICmdCallback() {
            @Override
            public void onSuccess() {
                // The switch is forced to the requested value only after the device acknowledges;
                // on error it is left untouched and a generic failure toast is shown instead.
                mBinding.mapManageSv.setOpened(open);
            }

            @Override
            public void onError(String code, String msg) {
                EufyToast.showResource(RobovacMapManageActivity.this, R.string.common_failed);
            }
        });
    }
}
