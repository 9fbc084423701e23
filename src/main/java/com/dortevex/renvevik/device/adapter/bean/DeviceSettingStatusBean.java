/*
 * Describes a settings row that shows a status string next to its title. bindData fills the
 * list_item_device_setting layout with the title, the status text taken from a string resource, a
 * hidden red dot, the enabled state and a tinted right arrow. onItemClick opens one of four
 * robovac routes for the bound device, and any other route does nothing. Callers can compare the
 * status resource with isStatus, replace it with setStatusRes, and then rebind the row.
 */
package com.dortevex.renvevik.device.adapter.bean;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.adapter.CommonViewHolder;
import com.dortevex.renvevik.caring.adapter.IMultiType;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.commonmodule.utils.DrawableUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.device.Device;

public class DeviceSettingStatusBean implements IMultiType {

    private final boolean enabled;
    private final Device device;
    private final String route;
    private final String title;
    /**
     * The string resource id shown as status text, passed to setTextResource on every bind.
     */
    @StringRes
    private int statusRes;

    public DeviceSettingStatusBean(Device device, String title, String route, boolean enabled, @StringRes int statusRes) {
        this.device = device;
        this.title = title;
        this.route = route;
        this.enabled = enabled;
        this.statusRes = statusRes;
    }

    @Override
    public void bindData(CommonViewHolder holder, com.dortevex.renvevik.caring.adapter.IMultiType IMultiType, int position) {
        holder.setTextString(title, R.id.text_item_name);
        holder.setTextResource(statusRes, R.id.text_item_status);

        holder.setVisibilityViews(false, R.id.image_red_dot);
        holder.setEnabledViews(enabled, R.id.text_item_name, R.id.text_item_status);
        holder.setItemEnabled(enabled);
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
        // The route must be non-null. Three of the four routes pass the id through
        // startRouteWithDeviceId.
        switch (route) {
            case "/robovac/units_setting":
                ARouterUtils.startRouteWithDeviceId("/robovac/units_setting", device.getId());
                break;
            case "/robovac/log_upload":
                uploadLog();
                break;
            case "/robovac/do_not_disturb":
                ARouterUtils.startRouteWithDeviceId("/robovac/do_not_disturb", device.getId());
                break;
            case "/robovac/cleaning_setting":
                ARouterUtils.startRouteWithDeviceId("/robovac/cleaning_setting", device.getId());
                break;
        }
    }

    /**
     * Log upload passes the device id in a bundle under "deviceId" instead of using
     * startRouteWithDeviceId like the other routes.
     */
    private void uploadLog() {
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", device.getId());
        Utils.navigate("/robovac/log_upload", bundle);
    }

    /**
     * Compares resource ids rather than text, so two ids that hold the same words count as
     * different statuses.
     */
    public boolean isStatus(@StringRes int statusRes) {
        return this.statusRes == statusRes;
    }

    public void setStatusRes(@StringRes int status) {
        // The new status appears only after the next bindData.
        this.statusRes = status;
    }
}
