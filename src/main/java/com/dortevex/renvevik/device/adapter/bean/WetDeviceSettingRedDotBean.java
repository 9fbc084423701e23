package com.dortevex.renvevik.device.adapter.bean;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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
 * Settings row whose red dot follows showRedDot; on click it handles the voice-setting and
 * firmware-update paths.
 */
public class WetDeviceSettingRedDotBean extends DeviceSettingRedDotBean {

    private Drawable mDrawable;

    public WetDeviceSettingRedDotBean(Device device, Drawable drawable, String settingItem, String settingItemRouterPath, boolean isOnline, boolean isShowRed) {
        super(device, settingItem, settingItemRouterPath, isOnline, isShowRed);
        mDrawable = drawable;
    }

    @Override
    public void convert(CommonViewHolder holder, IMultiType item, int position) {
        holder.setVisibility(true, R.id.image_item_iv);
        holder.setImageDrawable(mDrawable, R.id.image_item_iv);
        holder.setText(R.id.text_item_name, settingItem);
        // The dot and an empty status text are set on every bind, so a reused holder never keeps a
        // stale dot or status.
        holder.setVisibility(showRedDot, R.id.image_red_dot);
        holder.setText(R.id.text_item_status, "");
        holder.setEnabled(isOnline, R.id.text_item_name, R.id.text_item_status);
        holder.SetItemViewEnabled(isOnline);
        DrawableUtil.setTextDrawable((TextView) holder.find(R.id.text_item_status), VectorDrawableUtils.changeSvgDrawableColor(com.dortevex.renvevik.device.R.drawable.ic_icon_outline_right2,
                ThemeAttrValueUtil.getThemeResourceValue(com.dortevex.renvevik.device.R.attr.t3)), 16, 3);
    }

    @Override
    public void onItemClick(Activity activity, int position) {
        // Same rule as any String switch: a null path throws, and unmatched paths do nothing.
        switch (settingItemRouterPath) {
            case "/robovac/voice_setting":
                ARouterUtils.startActivity("/robovac/voice_setting", device.getId());
                break;
            case "/wet_dry_vac_cleaner/setting/voice_setting":
                ARouterUtils.startActivity("/wet_dry_vac_cleaner/setting/voice_setting", device.getId());
                break;
            // Both OTA paths share one handler: report first, then start the update.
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
    public boolean isShowRedDot() {
        return showRedDot;
    }

    /**
     * Only stores the flag; the dot changes the next time convert binds this row.
     */
    @Override
    public void setShowRedDot(boolean show) {
        this.showRedDot = show;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_wet_vac_device_setting;
    }

    /**
     * Skips reporting on an empty element or a null device.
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
     * Genie devices use their own firmware route; others go through CommonDeviceSwitchClass.
     */
    private void onUpdateFirmwareClick() {
        if (device instanceof Genie) {
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", device.getId());
            Utils.startActivity("/genie/firmware_update", bundle);
        } else {
            CommonDeviceSwitchClass.switchToUpdateFirmwareActivity(device.getId());
        }
    }

}
