/*
 * Lets the user choose between two area-unit options, m2View (stored as true) and ft2View (stored
 * as false). The choice is kept through SpHelper and not sent to the robot: each tap on an option
 * saves it, and the screen is then redrawn from the stored value, so what is shown is always what
 * was saved. updateUnitsSelection restyles both options so that exactly one carries the selected
 * background and check icon. The launch still needs a known TuyaRobovac for the deviceId.
 */
package com.dortevex.renvevik.robovac.ui.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.RtlUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.RobovacActivityUnitsSettingBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.TuyaRobovac;
import com.dortevex.renvevik.robovac.vmodel.MopSettingViewModel;

@Route(path = "/robovac/units_setting")
public class UnitsSettingsActivity extends BaseActivity<RobovacActivityUnitsSettingBinding, BaseViewModel> {


    /**
     * Written by UnitsSettingsActivity$$ARouter$$Autowired.inject from the intent extra;
     * package-private so that class can set it.
     */
    @Autowired(name = "deviceId")
    String deviceId;

    private TuyaRobovac device;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.robovac_activity_units_setting;
    }

    @Override
    protected MopSettingViewModel createViewModel() {
        return new MopSettingViewModel();
    }

    @Override
    protected void initData(Bundle bundle) {
        // The selection shown on opening comes from the stored flag, not from the device.
        updateUnitsSelection(SpHelper.isAreaMUnits2(this));
    }

    @Override
    protected boolean checkLaunchParams() {
        // Rejects a null or empty id or an unknown device; the cast throws ClassCastException if
        // the id maps to a robot that is not a TuyaRobovac.
        if (TextUtils.isEmpty(deviceId)) return false;
        device = (TuyaRobovac) DeviceManager.getInstance().getDeviceById(deviceId);
        if (device == null) return false;
        return super.checkLaunchParams();
    }

    @Override
    protected void setupBinding(RobovacActivityUnitsSettingBinding binding) {
        HeaderInfo info = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
            }
            @Override
            public void onStartIconClick2() {
                onBackPressed();
            }
        };

        info.startIconRes.set(R.drawable.ic_icon_outline_left1);
        info.visibility.set(View.GONE);
        info.endText.set(getString(R.string.common_unit_settings));
        binding.setHeaderInfo(info);
    }

    @Override
    public void onClick(View view) {
        // The base handling runs first; a click on any view other than the two options saves
        // nothing and only redraws the current choice.
        super.onClick(view);
        if (view == binding.m2View) {
            SpHelper.saveAreaUnits2(view.getContext(), true);
        } else if (view == binding.ft2View) {
            SpHelper.saveAreaUnits2(view.getContext(), false);
        }
        // Re-reads the stored flag rather than trusting which view was tapped, so the UI matches
        // what SpHelper actually holds.
        updateUnitsSelection(SpHelper.isAreaMUnits2(this));
    }

    public void updateUnitsSelection(boolean isMetric)
    {
        // Example: isMetric true makes m2View the selected view and ft2View the unselected one;
        // false swaps them.
        TextView selected = isMetric ? binding.m2View : binding.ft2View;
        TextView unSelected = isMetric ? binding.ft2View : binding.m2View;
        selected.setBackgroundResource(R.drawable.robovac_mop_setting_selected_bg);
        // The two branches differ only in DrawableUtil's final argument, 1 in right-to-left
        // layouts and 3 otherwise, so the check icon's placement follows the layout direction.
        if (RtlUtil.isRtl())
        {
            DrawableUtil.setCompoundDrawableByRes(selected, R.drawable.ic_icon_outline_select, 24, 1);
        }
        else
        {
            DrawableUtil.setCompoundDrawableByRes(selected, R.drawable.ic_icon_outline_select, 24, 3);
        }

        unSelected.setBackgroundResource(R.drawable.robovac_mop_setting_unselected_bg);
        // Zero resource ids remove all four compound drawables, clearing any check icon left from
        // an earlier selection.
        unSelected.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);


    }


}
