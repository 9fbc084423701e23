/*
 * Congratulations screen shown after a device is added. Pressing Done checks the Wi-Fi signal
 * strength recorded by DeviceAddSuccessActivity. A weak signal opens a shared alert-dialog screen,
 * observes its close event to store the don't-remind choice, and sets alertShown; the next resume
 * then goes to the device list. A stronger signal goes straight to the device list and refreshes
 * devices and groups. On the first resume, it may also offer a dialog that switches the app's
 * launcher logo.
 */
package com.dortevex.old_configure.ui;

import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils;
import android.os.Bundle;
import android.view.View;

import com.dranetor.ui.widget.dialog.EufyConfirmDialog;
import com.dranetor.utils.manager.LauncherManager;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.config_net.databinding.AddDeviceActivityCongratsBinding;
import com.dortevex.core2.storage.db.table.UserBean;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.common.utils.WeakSignalUtils;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

@Route(path = "/configure/congrats")
public class DeviceAddCongratsActivity extends BaseActivity<AddDeviceActivityCongratsBinding, BaseViewModel> {

    // Intent extra
    @Autowired(name = "deviceId")
    public String deviceId;
    /**
     * Injected by the router from the extra named product_code. It decides whether the logo dialog
     * applies.
     */
    @Autowired(name = "product_code")
    public String productCode = null;

    /**
     * Set once the weak-signal alert has been launched. It blocks repeated Done clicks and makes
     * onResume forward to the device list.
     */
    private boolean alertShown = false;

    /** Set once the Mach logo dialog has been offered on this screen. */
    private boolean machLogoDialogChecked = false;

    /**
     * Returns early unless the product check passes and the current launcher is not already the
     * target activity. Submit reports a click event and switches the launcher to that activity;
     * cancel only logs.
     */
    private void showMachLogoDialog() {
        LogUtil.msg(productCode);
        if (!ProductTypeUtils.isTuyaWetDryVacCleanerProduct(productCode))
            return;
        LogUtil.msg(productCode);

        if(LauncherManager.INSTANCE.getLauncher(mContext).equals("com.dortevex.renvevik.main.MachWelcomeActivity")) {
            return;
        }

        LogUtil.msg(productCode);
        EufyConfirmDialog.Builder builder = new EufyConfirmDialog.Builder();
        builder.setTitle(getString(R.string.change_mach_logo_title));
        builder.setMessageText(getString(R.string.change_mach_logo_contnet));
        builder.setTipsText(getString(R.string.change_mach_logo_later_content));
        builder.setImageRes(R.drawable.ic_launcher_mach);
        builder.setSubmitText(getString(R.string.change_mach_logo_agree));
        builder.setCancelText(getString(R.string.change_mach_logo_not_agree));
        builder.setCancelable(true);
        builder.setWidthRatio(0.9f);
        builder.setLayoutId(-1);
        builder.setListener(new EufyConfirmDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
                LogUtil.msg("cancel");
            }

            @Override
            public void onSubmit() {
                LogUtil.msg("report mach");
                EufyEventReport.reportClickEvent("MACH", "MACH_POP_UP_CHANGE_LOGO", "");
                LauncherManager.INSTANCE.switchLauncher(mContext, "com.dortevex.renvevik.main.MachWelcomeActivity");
            }
        });

        EufyConfirmDialog dialog = builder.create(this);
        dialog.show();
    }

    @Override
    protected void initHeaderInfo(AddDeviceActivityCongratsBinding binding) {

    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.add_device_activity_congrats;
    }

    /**
     * Back presses are ignored; this screen is left only through Done.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Bound as a click handler. Once the alert has been launched, later clicks do nothing.
     */
    public void onDoneClick(View view) {
        if (alertShown) {
            return;
        }

        // For example, a signal of -70 is at or below -65 and takes the alert path, while -60 goes
        // straight to the device list.
        if (DeviceAddSuccessActivity.getWifiRssi() <= -65) {
            // The observer is tied to this screen's lifecycle. Each close event stores the user's
            // don't-remind choice for this user and device.
            LiveEventBus.get("alertDialogChannelEventClose", Boolean.class).observe(mContext, dontRemindMe -> {
                LogUtil.d(DeviceAddCongratsActivity.this, "onChanged() dontRemindMe = " + dontRemindMe);

                // 存储确定按钮对应事件的时间戳
                WeakSignalUtils.markTimeToEnablePromptWeakSignal(UserBean.getUserBean().id, deviceId, dontRemindMe);
            });

            Bundle args = new Bundle();
            args.putInt("icon_res_id", R.drawable.bulb_img_signal);
            args.putString("title", mContext.getString(R.string.bulb_signal_weak_dialog_title));
            args.putString("describe", mContext.getString(R.string.bulb_signal_weak_dialog_content));
            args.putBoolean("visible_dont_remind_me", true);

            Utils.startActivity("/common/dialog/alert", args);
            // Set after launching the alert, so the resume that follows closing the dialog
            // continues to the device list.
            alertShown = true;
        } else {
            Bundle args = new Bundle();
            args.putString("FIND_DEVICE_ID", deviceId);

            Utils.startActivity("/main/device_list", args);

            // Refreshes devices and groups so the new device can appear on the list opened with
            // FIND_DEVICE_ID.
            DeviceManager.getInstance().queryDevicesAndGroups();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume while alertShown is true, which is how the weak-signal path
        // reaches the device list.
        if (alertShown) {
            Bundle args = new Bundle();
            args.putString("FIND_DEVICE_ID", deviceId);
            Utils.startActivity("/main/device_list", args);
            DeviceManager.getInstance().queryDevicesAndGroups();
        }

        // Runs only on the first resume.
        if (!machLogoDialogChecked) {
            machLogoDialogChecked = true;
            showMachLogoDialog();
        }
    }
}
