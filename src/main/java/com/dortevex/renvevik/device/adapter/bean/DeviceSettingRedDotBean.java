/*
 * Describes a settings row that can show a red dot, used for the firmware update and voice setting
 * entries. bindData fills the list_item_device_setting layout with the title, dot visibility,
 * empty status, enabled state, optional background and a tinted right arrow. onItemClick opens
 * firmware update or voice settings for the bound device; any other route does nothing. The dot
 * flag can be changed with setRedDot and is shown after the next bindData.
 */
package com.dortevex.renvevik.device.adapter.bean;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.adapter.CommonViewHolder;
import com.dortevex.renvevik.caring.adapter.IMultiType;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.device.CommonDeviceSwitchClass;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.device.genie.Genie;

public class DeviceSettingRedDotBean implements IMultiType {

    protected final boolean enabled;
    protected final Device device;
    protected final String route;
    protected final String title;
    /**
     * The initial value comes from the constructor's show argument.
     */
    protected boolean redDot = false;

    /** The row's background drawable; 0 keeps the layout's. */
    protected int itemBackground = 0;

    public void setItemBackground(int itemBackground) {
        this.itemBackground = itemBackground;
    }

    public DeviceSettingRedDotBean(Device device, String title, String route, boolean enabled, boolean show) {
        this.device = device;
        this.title = title;
        this.route = route;
        this.enabled = enabled;
        this.redDot = show;
    }

    @Override
    public void bindData(CommonViewHolder holder, com.dortevex.renvevik.caring.adapter.IMultiType IMultiType, int position) {
        holder.setTextString(title, R.id.text_item_name);
        // The dot is shown or hidden on every bind, so a recycled view never keeps a stale dot.
        holder.setVisibilityViews(redDot, R.id.image_red_dot);
        holder.setTextString("", R.id.text_item_status);
        holder.setEnabledViews(enabled, R.id.text_item_name, R.id.text_item_status);
        holder.setItemEnabled(enabled);
        if (itemBackground != 0) {
            holder.getItemView().setBackgroundResource(itemBackground);
        }
        TextView textSetting = (TextView) holder.findViewById(R.id.text_item_status);
        Drawable drawable = VectorDrawableUtils.getTintedDrawable(com.dortevex.renvevik.device.R.drawable.ic_icon_outline_right2, ThemeAttrValueUtil.getAttrData(com.dortevex.renvevik.device.R.attr.t3));
        DrawableUtil.setCompoundDrawable(textSetting, drawable, 16, 3);
    }

    @Override
    public void onItemLongClick(Activity activity, int i) {

    }

    @Override
    public int getViewType() {
        return R.layout.list_item_device_setting;
    }

    @Override
    public void onItemClick(Activity activity, int i) {
        // The route must be non-null, since a switch on a null String throws NullPointerException.
        // No default branch exists, so unlisted routes are ignored.
        switch (route) {
            case "/device_settings/ota_upgrade":
                openFirmwareUpdate();
                break;
            case "/robovac/voice_setting":
                ARouterUtils.startRouteWithDeviceId("/robovac/voice_setting", device.getId());
                break;
        }
    }

    private void openFirmwareUpdate() {
        // Genie devices use their own firmware screen, reached with the id in a bundle under
        // "deviceId"; all other devices go through the common OTA entry.
        if (device instanceof Genie) {
            Bundle bundle = new Bundle();
            bundle.putString("deviceId", device.getId());
            Utils.navigate("/genie/firmware_update", bundle);
        } else {
            CommonDeviceSwitchClass.entryToOtaUpgrade(device.getId());
        }
    }

    public boolean isRedDot() {
        return redDot;
    }

    public void setRedDot(boolean redDot) {
        // Only updates the flag; the adapter must rebind the row before the dot changes on screen.
        this.redDot = redDot;
    }
}
