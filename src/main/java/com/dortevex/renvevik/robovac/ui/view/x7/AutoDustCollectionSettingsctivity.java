/*
 * Screen that shows and changes a robot vacuum's auto dust collection level. initData looks up the
 * device from the "deviceId" intent extra. initComp then picks the controller, hides the option
 * list and calls setDrawableRight. setDrawableRight wires the three option rows and the on/off
 * switch, then calls initView to show the level the device reports. Options 1–3 send levels 1–3,
 * and switching off sends level 0. Each chosen option is saved in shared preferences under
 * "state", so switching back on restores it. setCollectMode always reports the click, but only
 * sends the command for T218X products.
 */
package com.dortevex.renvevik.robovac.ui.view.x7;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dranetor.ui.widget.SwitchView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.databinding.ActivityAutoDustCollectionSettingsBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.RobovacT218X;
import com.dortevex.renvevik.device.device.robovac.RobovacT2251;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.renvevik.robovac.ui.view.x7.vmodel.AutoDustCollectionViewModel;
import com.dortevex.lib_tuya.controller.RobovacT2182Controller;
import com.dortevex.lib_tuya.controller.RobovacT2251Controller;
import com.dortevex.lib_tuya.controller.SwitchState112;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/robovac/autoDust_collection_settings")
public class AutoDustCollectionSettingsctivity extends BaseActivity<ActivityAutoDustCollectionSettingsBinding, AutoDustCollectionViewModel> {

    /**
     * Set by route injection and then read again from the intent in initData, so the intent extra
     * wins.
     */
    @Autowired(name = "deviceId")
    protected String mDeviceId;

    /**
     * Resolved in initData; initComp and setCollectMode dereference it without a null check, so
     * they expect it to be set.
     */
    protected RobovacT2251 mRobovac;
    protected RobovacT2251Controller mController;
    /**
     * The three frequency rows. setDrawableRight assigns them before any listener or initView can
     * use them.
     */
    protected TextView CountOneTv;
    protected TextView CountTwoTv;
    protected TextView CountThreeTv;

    /**
     * 设置图标
     */
    private void setDrawableRight() {
        // These assignments must come first, because the listeners below and the initView call at
        // the end read these fields.
        CountOneTv = mBinding.autoEmptyFrequencyOption1Time;
        CountTwoTv = mBinding.autoEmptyFrequencyOption2Time;
        CountThreeTv = mBinding.autoEmptyFrequencyOption3Time;
        mBinding.autoEmptyFrequencyOption1Time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks this row with the check icon and clears the other two. It sends level 1
                // and stores 1 so that toggleToOn can restore this choice.
                DrawableUtil.setCompoundDrawableByRes(CountOneTv, R.drawable.ic_icon_outline_select, 24, 3);
                CountTwoTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                CountThreeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                setCollectMode(1);
                EufySpHelper.setInt(AutoDustCollectionSettingsctivity.this, "state", 1);
            }
        });

        mBinding.autoEmptyFrequencyOption2Time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountOneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                CountThreeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                DrawableUtil.setCompoundDrawableByRes(CountTwoTv, R.drawable.ic_icon_outline_select, 24, 3);
                setCollectMode(2);
                EufySpHelper.setInt(AutoDustCollectionSettingsctivity.this, "state", 2);
            }
        });

        mBinding.autoEmptyFrequencyOption3Time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountOneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                CountTwoTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                DrawableUtil.setCompoundDrawableByRes(CountThreeTv, R.drawable.ic_icon_outline_select, 24, 3);
                setCollectMode(3);
                EufySpHelper.setInt(AutoDustCollectionSettingsctivity.this, "state", 3);
            }
        });

        // Turning off sends level 0 but leaves the stored "state" alone, so the last chosen option
        // survives a later switch-on.
        mBinding.mapSwitchSv.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView sv) {
                switchEnable(false);
                setCollectMode(0);
            }

            @Override
            public void toggleToOn(SwitchView sv) {
                switchEnable(true);
                // Defaults to 1 when nothing was stored. For example, a stored 3 matches i == 2,
                // so the third row gets the icon and level 3 is sent.
                int states = EufySpHelper.getInt(AutoDustCollectionSettingsctivity.this, "state", 1);
                TextView[] options = {CountOneTv, CountTwoTv, CountThreeTv};
                for (int i = 0; i < options.length; i++) {
                    if (i == states - 1) {
                        DrawableUtil.setCompoundDrawableByRes(options[i], R.drawable.ic_icon_outline_select, 24, 3);
                    } else {
                        options[i].setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
                setCollectMode(states);
            }
        });
        // Runs last, so the device's reported level sets the first view state.
        initView();
    }

    private void showVisibility() {
        mBinding.mapSwitchSv.setOpened(true);
        mBinding.autoSudtcollectionSettingsLl.setVisibility(View.VISIBLE);
    }

    protected void clickReport(String result) {
        // An empty result is reported as "0", the same value used for "off".
        if (TextUtils.isEmpty(result)) result = "0";
        if (mRobovac != null) {
            EufyEventReport.reportClickEvent("DEVICE_SETTING", "DEVICE_SETTING_AUTO_EMPTY_CONFIG", result, mRobovac.getProductCode(), mRobovac.getId());
        }
    }

    /**
     * Only T218X devices supply a level (their Dp112CollectModeLevel). Any other device yields
     * "0", which initView treats as off.
     */
    protected String collectMode() {
        if (mRobovac instanceof RobovacT218X) {
            return ((RobovacT218X) mRobovac).getStatus().Dp112CollectModeLevel;
        }
        return "0";
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        // T218X products get their controller through the RobovacT218X cast; all others use the
        // RobovacT2251 controller.
        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {
            mController = ((RobovacT218X) mRobovac).getController();
        } else {
            mController = mRobovac.getController();
        }
        // The options stay hidden until initView or the switch shows them.
        mBinding.autoSudtcollectionSettingsLl.setVisibility(View.GONE);
        setDrawableRight();
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_auto_dust_collection_settings;
    }

    @Override
    protected boolean initData() {
        // Returns false, with no device loaded, when the id is missing or empty or when no device
        // has that id.
        mDeviceId = getIntent().getStringExtra("deviceId");
        if (TextUtils.isEmpty(mDeviceId)) {
            return false;
        }
        // The cast throws ClassCastException if the device found is not a RobovacT2251.
        mRobovac = (RobovacT2251) DeviceManager.getInstance().getDeviceById(mDeviceId);
        if (mRobovac == null) {
            return false;
        }
        return super.initData();
    }

    @Override
    protected AutoDustCollectionViewModel initViewModel() {
        return null;
    }

    /**
     * 根据设备当前的集尘等级刷新选中项
     */
    protected void initView() {

        String mode = collectMode();
        // A null or empty level leaves the screen as initComp left it, with the options hidden and
        // no row marked.
        if (mode == null || mode.isEmpty()) {
            return;
        }
        // Maps "1", "2" and "3" to row indexes 0–2, and "0" to 3. Any other string stays at -1.
        // For example, "2" becomes 1, which shows the options and marks the second row.
        int state = -1;

        switch (mode) {
            case "1":
                state = 0;
                break;
            case "2":
                state = 1;
                break;
            case "3":
                state = 2;
                break;
            case "0":
                state = 3;
                break;
            default:
                break;
        }
        // Both 3 (off) and -1 (unknown) fall through to the default branch.
        switch (state) {
            case 0:
                showVisibility();
                CountTwoTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                CountThreeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                DrawableUtil.setCompoundDrawableByRes(CountOneTv, R.drawable.ic_icon_outline_select, 24, 3);
                break;
            case 1:
                showVisibility();
                CountOneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                CountThreeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                DrawableUtil.setCompoundDrawableByRes(CountTwoTv, R.drawable.ic_icon_outline_select, 24, 3);
                break;
            case 2:
                showVisibility();
                CountOneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                CountTwoTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                DrawableUtil.setCompoundDrawableByRes(CountThreeTv, R.drawable.ic_icon_outline_select, 24, 3);
                break;
            default:
                // Hides the options but pre-marks the first row. toggleToOn re-marks the rows from
                // the stored value anyway.
                mBinding.autoSudtcollectionSettingsLl.setVisibility(View.GONE);
                CountTwoTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                CountThreeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                DrawableUtil.setCompoundDrawableByRes(CountOneTv, R.drawable.ic_icon_outline_select, 24, 3);
                break;
        }
    }

    /**
     * 自动集尘等级，集尘关闭时为0
     *
     * @param state 0～3
     */
    protected void setCollectMode(int state) {
        // Values outside 0..3 are dropped with no report and no command.
        if (state < 0 || state > 3) {
            return;
        }
        // The report goes out before the product check, so non-T218X devices are reported but get
        // no command.
        clickReport(String.valueOf(state));

        if (ProductTypeUtils.isT218XDevices(mRobovac.getProductCode())) {

            RobovacT2182Controller controller = ((RobovacT218X) mRobovac).getController();
            // The command carries one entry: the level as a string with mode "CollectMode".
            SwitchState112 switchState = new SwitchState112();
            switchState.setLevel(String.valueOf(state));
            switchState.setMode("CollectMode");
            List<SwitchState112> switchStates = new ArrayList<>();
            switchStates.add(switchState);
            // Neither callback changes the screen, which was already updated before this call.
            controller.switchStateChange112(switchStates, new ICmdCallback() {
                @Override
                public void onError(String code, String message) {
                }

                @Override
                public void onSuccess() {
                }
            });

        }

    }

    /**
     * Keeps the switch position and the option visibility in step.
     */
    protected void switchEnable(boolean isChecked) {
        mBinding.mapSwitchSv.setOpened(isChecked);
        mBinding.autoSudtcollectionSettingsLl.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initHeaderInfo(ActivityAutoDustCollectionSettingsBinding binding) {
        // Header with a left icon and the auto-empty settings title.
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        headerInfo.titleTv.set(getString(R.string.setting_auto_empty_setting));
        headerInfo.titleVisible.set(View.VISIBLE);
        binding.setHeaderInfo(headerInfo);
    }

}
