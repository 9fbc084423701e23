/*
 * Lists one robovac's schedules. checkLaunchParams resolves deviceId to a Robovac through
 * DeviceManager and rejects the launch when none is found. createViewModel hands that robovac to
 * the view model, with this activity as its callback, and initData binds the view model and week
 * names and then starts loading. Timers load through the view model's loadTimer, or through
 * TuyaNormalTimerProcess with the view model as receiver when ProductTypeUtils says so. Results
 * come back through the callback methods, which update the loading state, header, banner and
 * toasts.
 */
package com.dortevex.renvevik.robovac.schedule;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.core.netscene.respond.UpdateMsg;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.EufyToast;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.databinding.RobovacActivitySchedulesBinding;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.robovac.schedule.vmodel.RobovacScheduleViewModel;
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import com.dortevex.renvevik.utils.SchedulesUtils;
import com.dortevex.lib_tuya.timer.TuyaNormalTimerProcess;

@Route(path = "/robovac/schedule")
public class RobovacSchedulesActivity extends BaseActivity<RobovacActivitySchedulesBinding, RobovacScheduleViewModel> implements RobovacScheduleViewModel.onSchedulesCallback {

    @Autowired(name = "deviceId")
    String deviceId = null;

    /**
     * Set in checkLaunchParams. createViewModel and the header's history action pass or
     * dereference it, so they depend on that lookup having succeeded.
     */
    private Robovac robovac = null;

    private void loadTimers() {
        showLoading3();

        // The product code held by the view model picks which loader fetches the timers.
        if(!ProductTypeUtils.isTuyaProduct(viewModel.getProductCode())) {
            viewModel.loadTimer(deviceId);
        }else{
            TuyaNormalTimerProcess.getInstance().getDeviceTimerList(deviceId, viewModel);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Shows an error page titled with the schedule string; the error code and message are not
        // displayed.
        showError(getString(R.string.common_schedule));
        hideLoading();
    }

    @Override
    public void onDeviceUpdated(final String deviceId, final UpdateMsg updateMsg) {
        LogUtil.debug(this, "onScheduleModifyLog() deviceId = " + deviceId + ", updateMsg = " + updateMsg);
        // An empty modified-by text hides the banner. Otherwise the same text is computed again
        // and shown.
        if (!TextUtils.isEmpty(SchedulesUtils.getModifiedByText(this, deviceId, updateMsg))) {
            binding.smallYellowTip.setVisibility(View.VISIBLE);
            binding.smallYellowTip.setMessage(SchedulesUtils.getModifiedByText(this, deviceId, updateMsg));
            binding.smallYellowTip.setCloseViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing the banner stores the update message as JSON under this device id
                    // through SpHelper.
                    SpHelper.saveScheduleUpdateMsg(RobovacSchedulesActivity.this, deviceId, new Gson().toJson(updateMsg));
                }
            });
        } else {
            binding.smallYellowTip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setScheduleViewModel(viewModel);
        binding.setWeekNames(getResources().getStringArray(R.array.one_week_array));
        loadTimers();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.robovac_activity_schedules;
    }

    @Override
    protected boolean checkLaunchParams() {
        // The cast assumes the device found for this id is a Robovac; any other device type would
        // throw.
        robovac = (Robovac) DeviceManager.getInstance().getDeviceById(deviceId);

        if (null == robovac) {
            return false;
        }

        return super.checkLaunchParams();
    }

    @Override
    public void onRetry() {
        // Reloads the timers, then lets the base class handle its own retry.
        loadTimers();

        super.onRetry();
    }

    @Override
    protected void initHeaderInfo(RobovacActivitySchedulesBinding dataBinding) {
        HeaderInfo headerInfo = new HeaderInfo(this) {
            @Override
            public void onEndIconClick2() {
                super.onEndIconClick2();

                Bundle bundle = new Bundle();
                // The logs screen receives device_id and product_code under these keys.
                bundle.putString("device_id", RobovacSchedulesActivity.this.deviceId);
                bundle.putString("product_code", viewModel.getProductCode());
                Utils.navigate("/robovac/schedule/logs", bundle);
                // Reports an analytics event tagged ScheduleHistory for this robovac.
                RenveVikGaEventImpl.reportDeviceMainControl(robovac.getProductCode(), robovac.getId(), "ScheduleHistory");
            }
        };

        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);

        headerInfo.endText.set(getString(R.string.common_schedules));

        dataBinding.setHeaderInfo(headerInfo);
    }

    @Override
    protected RobovacScheduleViewModel createViewModel() {
        return new RobovacScheduleViewModel(this, robovac, this);
    }

    @Override
    public void onResponse(BaseRespond respond) {
        showLoadingPage();
        // The history icon is set only once a response arrives, so the header has no end icon
        // before the first successful load.
        binding.getHeaderInfo().endIconRes.set(R.mipmap.common_icon_update_history);

        hideLoading();

        // A non-empty message in the response is shown as a toast.
        if (!TextUtils.isEmpty(respond.message)) {
            EufyToast.showText(this, respond.message);
        }
    }

    @Override
    public void onSaveStart() {
        // Shows the loading indicator when the view model reports that a save has started.
        showLoading3();
    }
}
