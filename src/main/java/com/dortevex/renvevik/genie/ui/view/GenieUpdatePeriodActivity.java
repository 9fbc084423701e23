/*
 * Lets the user edit a Genie device's auto-upgrade time window. checkLaunchParams looks up the
 * device by the deviceId extra, and initData copies its stored start and end times into two time
 * wheels. The header's end-icon click sends them through GenieModel with enable_auto true. Only a
 * response with res_code 1 writes the wheel values back into the device's UpgradeSettingBean and
 * closes the page. A failure or any other code shows a toast and leaves the page open for another
 * try.
 */
package com.dortevex.renvevik.genie.ui.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.bean.GenieExtBean;
import com.dortevex.core.netscene.request.GenieUpgradeSettingRequest;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.databinding.GenieActivityUpdatePeriodBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.genie.Genie;
import com.dortevex.renvevik.genie.model.GenieModel;

@Route(path = "/genie/update_period")
public class GenieUpdatePeriodActivity extends BaseActivity<GenieActivityUpdatePeriodBinding, BaseViewModel> {
    /**
     * Set from the "deviceId" string extra; null when the extra is absent.
     */
    @Autowired(name = "deviceId")
    String deviceId;

    private Genie device;
    private GenieModel model;

    @Override
    protected boolean checkLaunchParams() {
        // device is used without null checks in initData and submitPeriod, so it must be resolved
        // here. The cast throws ClassCastException if the id belongs to a device that is not a
        // Genie.
        device = (Genie) DeviceManager.getInstance().getDeviceById(deviceId);
        return device != null;
    }

    @Override
    protected int getLayoutId(final @Nullable Bundle savedInstanceState) {
        return R.layout.genie_activity_update_period;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected void setupBinding(final GenieActivityUpdatePeriodBinding binding) {
        // The end-icon click runs the base handling first, then submits the window with
        // auto-upgrade enabled; no caller passes enable_auto as false.
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();
                submitPeriod(true);
            }
        };
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        // The header title shows the save text in the brand attribute color, beside a back-arrow
        // start icon.
        headerInfo.title.set(getString(R.string.common_save));
        headerInfo.titleColor.set(R.attr.brand);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initData(@Nullable final Bundle savedInstanceState) {
        // Created here so it exists before any submit; this one instance serves every request from
        // the page.
        model = new GenieModel();
        // Read straight from the device, so a null UpgradeSettingBean would throw here.
        GenieExtBean.UpgradeSettingBean upgradeSetting = device.getUpgradeSetting();
        // endTimeWheel is the wheel under the Start label and holds the start time; startTimeWheel,
        // under End, holds the end time (the layout's ids say so). submitPeriod and onSuccess pair
        // them the same way.
        binding.endTimeWheel.setHourAndMinute(upgradeSetting.getStart_hour(), upgradeSetting.getStart_minute());
        binding.startTimeWheel.setHourAndMinute(upgradeSetting.getEnd_hour(), upgradeSetting.getEnd_minute());
    }

    private void submitPeriod(final boolean enable_auto) {
        // Builds the request from the wheels at click time, using the same wheel pairing as
        // initData. The callbacks show a loading indicator on start and hide it on both failure
        // and success.
        GenieUpgradeSettingRequest request = new GenieUpgradeSettingRequest();
        request.device_id = device.getId();
        request.enable_auto = enable_auto;
        request.start_hour = binding.endTimeWheel.getSelectedHour();
        request.start_minute = binding.endTimeWheel.getSelectedMin();
        request.end_hour = binding.startTimeWheel.getSelectedHour();
        request.end_minute = binding.startTimeWheel.getSelectedMin();

        model.updateUpgradeSetting(request, new NetCallback<BaseRespond>() {
            @Override
            public void onStart() {
                showLoading3();
            }

            @Override
            public void onFail(final int errorCode, final String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(final BaseRespond data) {
                hideLoading();
                // Only res_code 1 counts as accepted. The local bean is then updated from the
                // wheels, read again rather than taken from the request fields, and the page
                // closes. Any other code shows the server's message and keeps the page open.
                if (data.res_code == 1) {
                    GenieExtBean.UpgradeSettingBean upgradeSetting = device.getUpgradeSetting();
                    upgradeSetting.setStart_hour(binding.endTimeWheel.getSelectedHour());
                    upgradeSetting.setStart_minute(binding.endTimeWheel.getSelectedMin());
                    upgradeSetting.setEnd_hour(binding.startTimeWheel.getSelectedHour());
                    upgradeSetting.setEnd_minute(binding.startTimeWheel.getSelectedMin());

                    // Close current page
                    finish();
                } else {
                    ToastUtils.showShort(data.message);
                }
            }
        });
    }

}
