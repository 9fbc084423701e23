/*
 * A settings-list row for a wet/dry vac device. bindData fills the row's icon, title, status text,
 * red dot and arrow, and onItemClick maps the row's route to navigation or a dialog. Status text
 * appears only on the log-upload row: ON when the log status passed in is 0, and OFF otherwise.
 * The red dot follows the view model only on the help row. Some routes send a click report under
 * DEVICE_SETTING before navigating, and the help click also writes a guide value into the view
 * model first.
 */
package com.dortevex.renvevik.device.adapter.bean;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.caring.adapter.CommonViewHolder;
import com.dortevex.renvevik.caring.adapter.IMultiType;
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.device.CommonDeviceSwitchClass;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.device.device.genie.Genie;
import com.dortevex.renvevik.report.EufyEventReport;
import com.dortevex.renvevik.robovac.ui.view.t2260.RobovacDeviceInfoDialogHelper;
import com.dortevex.renvevik.wetdryvac.vmodel.WetDryDeviceSettingsViewModel;

/**
 * Settings row for a wet/dry vac device; route picks what a click does.
 */
public class WetDeviceSettingBean extends DeviceSettingBean {

    /**
     * Source of the help row's red-dot state and target of the guide value written on a help
     * click, so it must be non-null for the help row.
     */
    private WetDryDeviceSettingsViewModel mViewModel;
    private boolean isShowUpgrade = false;
    /**
     * Log upload status read by bindData: 0 shows ON, and any other value, for example 1, shows
     * OFF.
     */
    private int mLogstatus;
    private Drawable mDrawable;
    private boolean mIsShowrad = false;

    public WetDeviceSettingBean(Device device,
                                WetDryDeviceSettingsViewModel viewModel,
                                int logstatus,
                                Drawable drawable,
                                String title,
                                String route,
                                boolean enabled) {
        super(device, title, route, enabled);
        mLogstatus = logstatus;
        mDrawable = drawable;
        mViewModel = viewModel;
    }



    @Override
    public void bindData(CommonViewHolder holder, IMultiType item, int position) {
        holder.setVisibilityViews(true, com.dortevex.renvevik.R.id.image_item_iv);
        ((ImageView) holder.findViewById(com.dortevex.renvevik.R.id.image_item_iv)).setImageDrawable(mDrawable);
        holder.setTextString(title, com.dortevex.renvevik.R.id.text_item_name);
        // The match uses contains against the localized string, so any title that includes that
        // text anywhere is treated as the log-upload row.
        if (title.contains(StringUtils.getString(R.string.wetvac_log_upload_toggle))) {
            if (mLogstatus == 0) {
                holder.setTextString(StringUtils.getString(com.dortevex.renvevik.R.string.common_on_all_caps), com.dortevex.renvevik.R.id.text_item_status);
            }else {
                holder.setTextString(StringUtils.getString(com.dortevex.renvevik.R.string.common_off_all_caps), com.dortevex.renvevik.R.id.text_item_status);
            }
        } else {
            holder.setTextString("", com.dortevex.renvevik.R.id.text_item_status);
        }

        // Only the help row can show the red dot, and only the log row shows status text; other
        // rows clear them.
        if (title.contains(StringUtils.getString(R.string.menu_help_feedback))) {
            // needShowReadPoint is asked with this device's id, so the dot reflects per-device
            // state kept by the view model.
            holder.setVisibilityViews(mViewModel.needShowReadPoint(device.getId()), com.dortevex.renvevik.R.id.image_red_dot);
        } else {
            holder.setVisibilityViews(false, com.dortevex.renvevik.R.id.image_red_dot);
        }
        // A disabled row dims both the name and the status text and also disables the row as a
        // whole.
        holder.setEnabledViews(enabled, com.dortevex.renvevik.R.id.text_item_name, com.dortevex.renvevik.R.id.text_item_status);
        holder.setItemEnabled(enabled);
        // Sets a right-arrow icon, recoloured with the theme's t3 attribute, as a compound
        // drawable on the status text view.
        DrawableUtil.setCompoundDrawable( (TextView)holder.findViewById(com.dortevex.renvevik.R.id.text_item_status), VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_right2,
                ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3)), 16, 3);
    }

    @Override
    public void onItemClick(Activity activity, int position) {
        // A String switch compares with equals, so a null route throws NullPointerException. A
        // route that matches no case falls out without any effect.
        switch (route) {
            case "/main/menu/share/mine":
                clickReport("DEVICE_SETTING_SHARE");
                onShareSettingsClick();
                break;
            case "/bulb/menu/default_light_state":
                CommonDeviceSwitchClass.entryToDefaultLightState(device);
                break;
            case "/setting/accessories/list":
                clickReport("DEVICE_SETTING_ACCESSORY");
                // onAccessoriesClick routes by route, which here is always
                // "/setting/accessories/list".
                onAccessoriesClick();
                break;
            case "/robovac/find_me":
                clickReport("DEVICE_SETTING_FIND_ROBOT");
                ARouterUtils.startActivity("/robovac/find_me", device.getId());
                break;
            case "/wetdry/log_upload":
                ARouterUtils.startActivity("/wetdry/log_upload", device.getId());
                break;
            case "/robovac/t2260/schedule":
                clickReport("DEVICE_SETTING_SCHEDULE");
                ARouterUtils.startActivity("/robovac/t2260/schedule", device.getId());
                break;
            case "/robovac/t2260/clean/settings":
                ARouterUtils.startActivity("/robovac/t2260/clean/settings", device.getId());
                break;
            case "/robovac/blanketpressurization":
                ARouterUtils.startActivity("/robovac/blanketpressurization", device.getId());
                break;
            case "/robovac/go_there":
                // The event is posted before the go-there page starts, so listeners on
                // MAP_SAVE_EVENT_KEY receive true before navigation begins.
                LiveEventBus.get("MAP_SAVE_EVENT_KEY").post(true);
                ARouterUtils.startActivity("/robovac/go_there", device.getId());
                break;
            case "/robovac/mop_setting":
                ARouterUtils.startActivity("/robovac/mop_setting", device.getId());
                break;
            case "/robovac/cleaned_history":
                clickReport("DEVICE_SETTING_CLEAN_HISTORY");
                ARouterUtils.startActivity("/robovac/cleaned_history", device.getId());
                break;
            case "/robovac/wetdry_cleaning_records":
                ARouterUtils.startActivity("/robovac/wetdry_cleaning_records", device.getId());
                break;
            case "/robovac/cleaning_records":
                clickReport("DEVICE_SETTING_CLEAN_HISTORY");
                ARouterUtils.startActivity("/robovac/cleaning_records", device.getId());
                break;
            case "/robovac/manual_control":
                clickReport("DEVICE_SETTING_MANUAL_CONTROL");
                ARouterUtils.startActivity("/robovac/manual_control", device.getId());
                break;
            case "/help/device_help_resources":
                // Writes 2 as this device's guide value before the click is reported and help is
                // opened.
                mViewModel.setGuideShowValue(device.getId(), 2);
                clickReport("DEVICE_SETTING_HELP");
                onHelpClick();
                break;
            // This case is a plain key, not a router path. It shows the info dialog over the
            // current activity instead of navigating.
            case "deviceInfo":
                showDeviceInfoDialog(activity, device);
                break;
            case "/bulb/group/list":
                CommonDeviceSwitchClass.entryToGroupList(device.getId());
                break;
            case "/robovac/radarcollisionfree":
                ARouterUtils.startActivity("/robovac/radarcollisionfree", device.getId());
                break;
            case "/robovac/panelswitchlight":
                ARouterUtils.startActivity("/robovac/panelswitchlight", device.getId());
                break;
        }
    }

    @Override
    public void onItemLongClick(Activity activity, int position) {

    }

    public void setShowUpgrade(boolean isShow) {
        this.isShowUpgrade = isShow;
    }

    @Override
    public int getViewType() {
        return com.dortevex.renvevik.R.layout.item_wet_vac_device_setting;
    }

    /**
     * Returns without reporting when the element is empty or the device is null. The report
     * carries page DEVICE_SETTING, the element, an empty string, the product code and the device
     * id.
     */
    private void clickReport(String element) {
        if (TextUtils.isEmpty(element)) {
            return;
        }

        if (device != null) {
            EufyEventReport.reportClickEvent("DEVICE_SETTING", element, "", device.getProductCode(), device.getId());
        }

    }

    private void onShareSettingsClick() {
        CommonDeviceSwitchClass.entryToShareDevice(device);
    }

    /**
     * Builds a one-element array holding this device's id under "deviceIds", marks the caller as
     * "DeviceSetting", and starts the row's own route through Utils rather than ARouterUtils.
     */
    private void onAccessoriesClick() {

        String[] strings = new String[1];
        strings[0] = device.getId();

        Bundle bundle = new Bundle();
        bundle.putStringArray("deviceIds", strings);
        bundle.putString("preActivity", "DeviceSetting");
        Utils.startActivity(route, bundle);
    }


    /**
     * Gives the help page the product code, the product name, the device id and a fixed entry-page
     * value.
     */
    private void onHelpClick() {
        Bundle bundle = new Bundle();
        bundle.putString("product_code", device.getProductCode());
        bundle.putString("product_name", device.getProductName());
        bundle.putString("deviceId", device.getId());
        bundle.putString("entry_page", "SettingPage"); // 固定名称
        Utils.startActivity("/help/device_help_resources", bundle);
    }

    /**
     * Genie devices open the genie firmware-update page, with the device id in a bundle; every
     * other device goes through the shared OTA entry, which is given only the id.
     */
    private void onUpdateFirmwareClick() {
        if (device instanceof Genie) {
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", device.getId());
            Utils.startActivity("/genie/firmware_update", bundle);
        } else {
            CommonDeviceSwitchClass.entryToOtaUpgrade(device.getId());
        }
    }

    /**
     * The device parameter shadows the field of the same name; onItemClick passes that field.
     */
    private void showDeviceInfoDialog(Activity activity, Device device) {

        RobovacDeviceInfoDialogHelper dialogHelper = new RobovacDeviceInfoDialogHelper(activity, device);
        dialogHelper.show();
    }

    /**
     * Builds a two-button dialog with the new-firmware message. Only the right button is
     * overridden here, and it starts the firmware update.
     */
    private void showDeviceUpgradeDialog(Activity activity) {

        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setDescribeText(R.string.accessory_msg_fw_new2)
                .setLeftBtnText(com.dortevex.renvevik.R.string.common_cancel)
                .setRightBtnText(R.string.common_update_now).setListener(new EufyDialog.SimpleEufyDialogClickListener() {
            @Override
            public void onRightBtnClick(EufyDialog eufyDialog, View view) {
                // The default right-button handling runs first, then the update flow starts.
                super.onRightBtnClick(eufyDialog, view);
                onUpdateFirmwareClick();
            }
        });
        builder.builder(activity)
                .show();
    }

}
