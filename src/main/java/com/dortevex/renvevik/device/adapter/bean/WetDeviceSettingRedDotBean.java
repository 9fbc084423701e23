/*
 * A wet/dry vac settings row with a red dot. bindData shows the icon and title, sets the dot from
 * the redDot flag inherited from the parent, clears the status text and adds an arrow. A click
 * opens one of two voice-setting pages. For either of two OTA routes it instead reports a
 * DEVICE_SETTING_UPDATE click and starts the firmware update, which uses a separate page for Genie
 * devices. Any other route does nothing.
 */
package com.dortevex.renvevik.device.adapter.bean;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.adapter.CommonViewHolder;
import com.dortevex.renvevik.caring.adapter.IMultiType;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.device.CommonDeviceSwitchClass;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.device.genie.Genie;
import com.dortevex.renvevik.report.EufyEventReport;

/**
 * Settings row whose red dot follows redDot; on click it handles the voice-setting and
 * firmware-update paths.
 */
public class WetDeviceSettingRedDotBean extends DeviceSettingRedDotBean {

    private Drawable mDrawable;

    public WetDeviceSettingRedDotBean(Device device, Drawable drawable, String title, String route, boolean enabled, boolean isShowRed) {
        super(device, title, route, enabled, isShowRed);
        mDrawable = drawable;
    }

    @Override
    public void bindData(CommonViewHolder holder, IMultiType item, int position) {
        holder.setVisibilityViews(true, R.id.image_item_iv);
        ((ImageView) holder.findViewById(R.id.image_item_iv)).setImageDrawable(mDrawable);
        holder.setTextString(title, R.id.text_item_name);
        // Visibility comes straight from redDot, so a change made through setRedDot shows up only
        // on the next bind.
        holder.setVisibilityViews(redDot, R.id.image_red_dot);
        // Status text is always empty for this row type; only the arrow icon is drawn in that
        // view.
        holder.setTextString("", R.id.text_item_status);
        holder.setEnabledViews(enabled, R.id.text_item_name, R.id.text_item_status);
        holder.setItemEnabled(enabled);
        DrawableUtil.setCompoundDrawable((TextView) holder.findViewById(R.id.text_item_status), VectorDrawableUtils.changeSvgDrawableColor(com.dortevex.renvevik.device.R.drawable.ic_icon_outline_right2,
                ThemeAttrValueUtil.getThemeResourceValue(com.dortevex.renvevik.device.R.attr.t3)), 16, 3);
    }

    @Override
    public void onItemClick(Activity activity, int position) {
        // A null route throws in this String switch, and routes not listed are ignored.
        switch (route) {
            case "/robovac/voice_setting":
                ARouterUtils.startActivity("/robovac/voice_setting", device.getId());
                break;
            case "/wet_dry_vac_cleaner/setting/voice_setting":
                ARouterUtils.startActivity("/wet_dry_vac_cleaner/setting/voice_setting", device.getId());
                break;
            // Both OTA routes fall through to one handler, which reports first and then starts the
            // update.
            case "/ota/device_ota_path":
            case "/device_settings/ota_upgrade":
                clickReport("DEVICE_SETTING_UPDATE");
                onUpdateFirmwareClick();

                break;
        }
    }


    @Override
    public void onItemLongClick(Activity activity, int position) {

    }

    // 是否显示红点
    @Override
    public boolean isRedDot() {
        return redDot;
    }

    @Override
    public void setRedDot(boolean show) {
        // Changes only the flag; the displayed dot stays as it is until bindData runs again.
        this.redDot = show;
    }

    @Override
    public int getViewType() {
        return R.layout.item_wet_vac_device_setting;
    }

    /**
     * Returns without reporting when the element is empty or the device is null. Otherwise the
     * report carries the DEVICE_SETTING page, the element, an empty string, the product code and
     * the device id.
     */
    private void clickReport(String element) {
        if (TextUtils.isEmpty(element)) {
            return;
        }

        if (device != null) {
            EufyEventReport.reportClickEvent("DEVICE_SETTING", element, "", device.getProductCode(), device.getId());
        }

    }


    /**
     * Genie devices get a bundle with the device id for the genie firmware-update page; every
     * other device goes to the shared OTA entry with its id.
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

}
