/*
 * Shows one robot's auto-return-clean switch and keeps it in step with the device in both
 * directions. A tap sends the new value through the device controller, and the toggle moves only
 * after the device confirms. Device data pushes reach onDataChanged and reset the toggle to the
 * reported state. The device is looked up from the routed deviceId in checkLaunchParams, and
 * setupBinding, initData and applyAutoReturnClean all dereference it.
 */
package com.dortevex.renvevik.robovac.ui.view;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;
import com.dortevex.renvevik.databinding.RobovacActivityCleaningSettingBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.OnDataObserver;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.robovac.vmodel.MopSettingViewModel;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.lib_tuya.controller.RobovacT2150Controller;

@Route(path = "/robovac/cleaning_setting")
public class CleaningSettingsActivity extends BaseActivity<RobovacActivityCleaningSettingBinding, BaseViewModel> implements OnDataObserver<RobovacT2150>
{

    /**
     * Filled from the intent's "deviceId" extra by the matching ARouter injector; an empty value
     * makes checkLaunchParams fail.
     */
    @Autowired(name = "deviceId")
    String deviceId;

    /**
     * Null until checkLaunchParams finds the id in DeviceManager, which is why onDestroy checks it
     * before unregistering.
     */
    private RobovacT2150 device;

    private void setupSwitch()
    {
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // Height follows the screen width at a 375:145 ratio
        binding.separator.getLayoutParams().height = screenWidth * 145 / 375;
        binding.toggle.setOnStateChangedListener(new SwitchView.OnStateChangedListener()
        {
            @Override
            public void onSwitchOn(SwitchView switchView)
            {
                applyAutoReturnClean(true);
            }

            @Override
            public void onSwitchOff(SwitchView switchView)
            {
                applyAutoReturnClean(false);
            }
        });
    }

    /**
     * device is the one resolved in checkLaunchParams.
     */
    private void applyAutoReturnClean(final boolean autoReturn)
    {
        // The toggle is set to the requested value only in onSuccess. On error only the failure
        // toast is shown, and nothing here moves the toggle back.
        device.getController().setAutoReturnClean(autoReturn, new ICmdCallback()
        {
            @Override
            public void onError(String errorCode, String errorMsg)
            {
                EufyToast.showResource(CleaningSettingsActivity.this, R.string.common_failed);
            }

            @Override
            public void onSuccess()
            {
                binding.toggle.setOpenedAnimated(autoReturn);
            }
        });
    }

    @Override
    protected MopSettingViewModel createViewModel()
    {
        return null;
    }

    @Override
    protected int getLayoutId(Bundle bundle)
    {
        return R.layout.robovac_activity_cleaning_setting;
    }

    @Override
    protected void initData(Bundle bundle)
    {
        setupSwitch();
        // Shows the device's current value before registering, so the first data push can only
        // refresh a state that is already set.
        binding.toggle.setOpenedAnimated(device.isAutoReturnClean2());
        device.registerDataChangeObserver(this);
        binding.summary.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.summary.getPaint().setAntiAlias(true);
        // Clicks arrive at onClick below, which opens the not-performed page only when the clicked
        // view's id is text_cleaning_not_performed.
        binding.summary.setOnClickListener(this);
    }

    @Override
    protected boolean checkLaunchParams()
    {

        if(TextUtils.isEmpty(deviceId)) {
            return false;
        }

        // The cast throws ClassCastException if the id belongs to a device of another class.
        device = (RobovacT2150) DeviceManager.getInstance().getDeviceById(deviceId);
        if(device == null) {
            return false;
        }

        return super.checkLaunchParams();
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v.getId() == R.id.text_cleaning_not_performed) {
            Utils.navigate("/robovac/cleaning_not_performed");
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Null when launch checks failed before the lookup, so there is no observer to remove.
        if (device != null) {
            device.unregisterDataChangeObserver(this);
        }
    }

    @Override
    protected void setupBinding(RobovacActivityCleaningSettingBinding robovacActivityLogBinding)
    {
        HeaderInfo headerInfo = new HeaderInfo(this)
        {
            @Override
            public void onStartIconClick2()
            {
                CleaningSettingsActivity.this.onBackPressed();
            }

            @Override
            public void onEndIconClick2()
            {

            }
        };

        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.visibility.set(View.GONE);
        // Dereferences device, so it must already be resolved. T2250-series product codes get the
        // auto-return title, and any other code gets the general cleaning-settings title.
        headerInfo.endText.set(getString(ProductTypeUtils.isT2250Series(device.getProductCode()) ?
                R.string.robo_auto_return_cleaning : R.string.common_cleaning_settings));

        robovacActivityLogBinding.setHeaderInfo(headerInfo);

    }

    @Override
    public void onDataChanged(RobovacT2150 robovac)
    {
        // Runs on every device data change, so changes made elsewhere also update the toggle.
        binding.toggle.setOpenedAnimated(robovac.isAutoReturnClean2());
    }

}
