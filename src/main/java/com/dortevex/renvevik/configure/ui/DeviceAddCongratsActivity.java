/*
 * Shown after a device is added; deviceId comes from the intent. Done opens the device list, which
 * focuses that device, and refreshes devices and groups. When the phone's Wi-Fi signal is -65 or
 * weaker, Done first opens a weak-signal alert; onResume then does the navigation when the user
 * returns. The system back key is ignored, so only Done leaves.
 */
package com.dortevex.renvevik.configure.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.utils.WeakSignalUtils;
import com.dortevex.renvevik.databinding.AddDeviceActivityCongratsBinding;
import com.dortevex.renvevik.device.DeviceManager;

@Route(path = "/configure/congrats")
public class DeviceAddCongratsActivity extends BaseActivity<AddDeviceActivityCongratsBinding, BaseViewModel> {

    @Autowired(name = "deviceId")
    public String deviceId;

    /**
     * Set once the weak-signal alert has been opened. It makes onResume navigate and makes Done
     * ignore further taps.
     */
    private boolean dialogShown = false;

    @Override
    protected void onResume() {
        super.onResume();

        // Before the alert the flag is false, so the first onResume does nothing. On return from
        // the alert it goes to the device list with FIND_DEVICE_ID.
        if (dialogShown) {
            Bundle bundle = new Bundle();
            bundle.putString("FIND_DEVICE_ID", deviceId);
            Utils.navigate("/main/device_list", bundle);
            DeviceManager.getInstance().queryDevicesAndGroups();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.add_device_activity_congrats;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected void initHeaderInfo(AddDeviceActivityCongratsBinding binding) {

    }

    @Override
    public void onBackPressed() {
        //不响应back键
    }

    public void onDoneClick(View view) {
        if (dialogShown) {
            return;
        }
        // Example: -70 is ≤ -65, so the alert is shown; -50 goes straight to the device list.
        final int rssi = DeviceAddSuccessActivity.getWifiRssi();
        if (rssi <= -65) {
            // listen for the weak signal dialog being closed
            LiveEventBus
                    .get("alertDialogChannelEventClose", Boolean.class)
                    .observe(activity, new Observer<Boolean>() {
                        @Override
                        public void onChanged(@Nullable Boolean dontRemindMe) {
                            LogUtil.debug(DeviceAddCongratsActivity.this, "onChanged() dontRemindMe = " + dontRemindMe);
                            WeakSignalUtils.updateWeakSignalExpiry(UserBean.getUserBean().realmGet$id(), deviceId, dontRemindMe);
                        }
                    });
            Bundle bundle = new Bundle();
            bundle.putInt("icon_res_id", R.drawable.bulb_img_signal);
            bundle.putString("title", activity.getString(R.string.bulb_signal_weak_dialog_title));
            bundle.putString("describe", activity.getString(R.string.bulb_signal_weak_dialog_content));
            // Shows the don't-remind option on the alert; its choice comes back through the close
            // event above.
            bundle.putBoolean("visible_dont_remind_me", true);
            Utils.navigate("/common/dialog/alert", bundle);
            // Set after navigating, so a second tap returns early instead of adding another
            // observer and alert.
            dialogShown = true;
        } else {
            // The same navigation and refresh that onResume performs after the alert.
            Bundle bundle = new Bundle();
            bundle.putString("FIND_DEVICE_ID", deviceId);
            Utils.navigate("/main/device_list", bundle);
            DeviceManager.getInstance().queryDevicesAndGroups();
        }
    }
}
