/*
 * Describes one plain navigation row in a device settings list. bindData fills the shared
 * list_item_device_setting layout with the title, an empty status, a hidden red dot, the enabled
 * state, an optional background and a tinted right arrow. onItemClick maps the row's route string
 * to the screen to open for the bound device, with share, help and accessories building their own
 * arguments. Every field is fixed in the constructor except the background, which is set through
 * setItemBackground.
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

public class DeviceSettingBean implements IMultiType {

    /**
     * Applied both to the whole row and to its name and status text views.
     */
    protected final boolean enabled;
    /**
     * Selects the target in onItemClick; it must be non-null, because a switch on a null String
     * throws NullPointerException.
     */
    protected final String route;
    protected final Device device;
    protected final String title;

    /** The row's background drawable; 0 keeps the layout's. */
    protected int itemBackground = 0;

    /**
     * Read on each bindData call, and only a nonzero value is applied, so 0 leaves whatever
     * background the view currently has.
     */
    public void setItemBackground(int itemBackground) {
        this.itemBackground = itemBackground;
    }

    public DeviceSettingBean(Device device, String title, String route, boolean enabled) {
        this.device = device;
        this.title = title;
        this.route = route;
        this.enabled = enabled;
    }

    @Override
    public void bindData(CommonViewHolder holder, com.dortevex.renvevik.caring.adapter.IMultiType IMultiType, int position) {
        holder.setTextString(title, R.id.text_item_name);
        // The status text is cleared explicitly because the row view may be reused from a row that
        // showed a status.
        holder.setTextString("", R.id.text_item_status);

        holder.setVisibilityViews(false, R.id.image_red_dot);
        holder.setEnabledViews(enabled, R.id.text_item_name, R.id.text_item_status);
        holder.setItemEnabled(enabled);
        if (itemBackground != 0) {
            holder.getItemView().setBackgroundResource(itemBackground);
        }
        TextView textSetting = (TextView) holder.findViewById(R.id.text_item_status);
        // A right arrow tinted with the colour of theme attribute t3 is attached to the status
        // text.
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
        // Most targets receive only the device id.
        switch (route) {
            case "/main/menu/share/mine":
                openShare();
                break;
            case "/help/device_help_resources":
                openDeviceHelp();
                break;
            case "/bulb/menu/default_light_state":
                CommonDeviceSwitchClass.entryToDefaultLightState(device);
                break;
            case "/bulb/group/list":
                CommonDeviceSwitchClass.entryToGroupList(device.getId());
                break;
            case "/robovac/manual_control":
                ARouterUtils.startRouteWithDeviceId("/robovac/manual_control", device.getId());
                break;
            case "/robovac/cleaned_history":
                ARouterUtils.startRouteWithDeviceId("/robovac/cleaned_history", device.getId());
                break;
            case "/robovac/mop_setting":
                ARouterUtils.startRouteWithDeviceId("/robovac/mop_setting", device.getId());
                break;
            case "/robovac/maintenance":
                ARouterUtils.startRouteWithDeviceId("/robovac/maintenance", device.getId());
                break;
            // Both accessory routes share one handler; openAccessories navigates to whichever of
            // the two routes this row holds.
            case "/menu/accessories/list":
            case "/setting/accessories/list":
                openAccessories();
                break;
            case "/robovac/find_me":
                ARouterUtils.startRouteWithDeviceId("/robovac/find_me", device.getId());
                break;
            default:
                // Any route not listed above opens the same way, with only the device id.
                ARouterUtils.startRouteWithDeviceId(route, device.getId());
                break;
        }
    }

    /**
     * The help screen receives the product code and name plus the fixed entry page "SettingPage",
     * and no device id.
     */
    private void openDeviceHelp() {
        Bundle bundle = new Bundle();
        bundle.putString("product_code", device.getProductCode());
        bundle.putString("product_name", device.getProductName());
        bundle.putString("entry_page", "SettingPage");
        Utils.navigate("/help/device_help_resources", bundle);
    }

    private void openAccessories() {
        // The accessories screen takes an array of ids; here the array holds only this device.
        String[] devices = new String[1];
        devices[0] = device.getId();
        Bundle bundle = new Bundle();
        bundle.putStringArray("deviceIds", devices);
        bundle.putString("preActivity", "DeviceSetting");
        Utils.navigate(route, bundle);
    }

    private void openShare() {
        // The share screen receives the whole Device object rather than its id.
        CommonDeviceSwitchClass.entryToShareDevice(device);
    }
}
