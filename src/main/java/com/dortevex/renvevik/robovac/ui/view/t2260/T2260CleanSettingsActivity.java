/*
 * Shows cleaning settings for the device whose id arrives as the deviceId extra. It displays the
 * auto-return state and the area unit, and two rows open other routed screens with the same device
 * id. The activity registers itself as a data observer on the device in initComp. Device updates
 * and every onResume refresh the auto-return label, and onResume also refreshes the unit label. No
 * view model is created.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.common.utils.UnitsSettingsUtil;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.CleanSettingsT2260Binding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.IRobotSettingService;
import com.dortevex.renvevik.device.device.robovac.RobovacT2260;
import com.dortevex.renvevik.robovac.vmodel.T2260CleanSettingsViewModel;

@Route(path = "/robovac/t2260/clean/settings")
public class T2260CleanSettingsActivity extends BaseActivity<CleanSettingsT2260Binding, T2260CleanSettingsViewModel> implements OnDataObserver {

    /**
     * Looked up in initComp and used until onDestroy, so the observer can be removed from the same
     * device it was added to.
     */
    private RobovacT2260 mRobovac;
    @Autowired(name = "deviceId")
    String mDeviceId;

    /**
     * May be null, and every read treats a null service as auto-return off.
     */
    private IRobotSettingService robotSettingService;

    @Override
    protected void initComp(Bundle savedInstanceState) {
        mRobovac = (RobovacT2260) DeviceManager.getInstance().getDeviceById(mDeviceId);
        robotSettingService = mRobovac.getRobotSettingService();
        // Registered here and removed in onPause while finishing or in onDestroy otherwise, so
        // updates keep arriving across pause and resume.
        mRobovac.registerDataChangeObserver(this);

        mBinding.linearAutoReturnCleaning.setOnClickListener(this);
        mBinding.linearAutoCleaningTimes.setOnClickListener(this);
        mBinding.linearUnitSettings.setOnClickListener(this);
        // Puts the right-arrow icon on the text of each of the three rows.
        DrawableUtil.setCompoundDrawableByRes(mBinding.textAutoReturnCleaning, R.drawable.ic_icon_outline_right2,
                16, 3);
        DrawableUtil.setCompoundDrawableByRes(mBinding.textAutoCleaningTimes, R.drawable.ic_icon_outline_right2,
                16, 3);
        DrawableUtil.setCompoundDrawableByRes(mBinding.textUnitSettings, R.drawable.ic_icon_outline_right2,
                16, 3);
    }

    @Override
    public void onDataChanged(Device changedDevice) {
        // Any change on the device refreshes the label, and changedDevice itself is not inspected.
        boolean isAutoReturnCleaning = robotSettingService != null && robotSettingService.isAutoReturnClean();
        mBinding.textAutoReturnCleaning.setText(isAutoReturnCleaning ? R.string.common_on_all_caps : R.string.common_off_all_caps);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each matched row opens its screen and passes mDeviceId, so the next screen works on the
        // same robot.
        switch (v.getId()){
            case R.id.linear_auto_return_cleaning:
                ARouterUtils.startActivity("/robovac/cleaning_setting", mDeviceId);
                break;
            case R.id.linear_unit_settings:
                ARouterUtils.startActivity("/robovac/units_setting", mDeviceId);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(isFinishing()){
            mRobovac.unregisterDataChangeObserver(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Covers recreation and system destruction, where onPause did not unregister.
        mRobovac.unregisterDataChangeObserver(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so the labels are current when the user returns from the
        // screens opened in onClick.
        boolean isAutoReturnCleaning = robotSettingService != null && robotSettingService.isAutoReturnClean();
        mBinding.textAutoReturnCleaning.setText(isAutoReturnCleaning ? R.string.common_on_all_caps : R.string.common_off_all_caps);
        boolean isSq2m = UnitsSettingsUtil.isAreaMUnits(this, UserBean.getUserBean());
        // common_mm is chosen when UnitsSettingsUtil reports metre area units for the current
        // user, and common_ft2 otherwise.
        mBinding.textUnitSettings.setText(isSq2m ? R.string.common_mm :R.string.common_ft2);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_clean_settings_t2260;
    }

    @Override
    protected void initHeaderInfo(CleanSettingsT2260Binding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this){
            @Override
            public void onStartIconClick2() {
                // The header back icon goes through the normal back handling of this activity.
                T2260CleanSettingsActivity.this.onBackPressed();
            }

            @Override
            public void onEndIconClick2() {
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1_black);
        VectorDrawableUtils.setSvgDrawableColor(binding.headerLayout.leftIcon, R.color.brand);
        headerInfo.titleVisible.set(View.VISIBLE);
        headerInfo.titleTv.set(getString(R.string.setting_cleaning_setting));
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected T2260CleanSettingsViewModel initViewModel() {
        // Returns null because this screen keeps its state in the bound views and the device, not
        // in a view model.
        return null;
    }

}
