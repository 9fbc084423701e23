/*
 * Standard device row. Its child views are looked up once, and every clickable child feeds one
 * onClick that dispatches by view id to the base class actions. updateView first reapplies theme
 * colours, then online state, the schedule and firmware icons, name, image and status. It then
 * picks one of four layouts: offline for disabled devices, Genie, a robovac start/stop button, or
 * an on/off switch for every other device. The switch, button image, button layout, divider and
 * mask may be missing from a layout and are null-checked; the other views are required.
 */
package com.dortevex.renvevik.device.adapter.vholder;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.widget.ProgressSwitchView;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.R;
import com.dortevex.renvevik.device.adapter.DevicesListAdapter;
import com.dortevex.renvevik.device.device.genie.Genie;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.device.device.robovac.TuyaRobovac;
import com.dortevex.renvevik.ota.OtaUtils;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

public class NormalDevicesVHolder extends BaseDeviceVHolder {
    /**
     * Its background must be a GradientDrawable, because updateView casts it in order to recolour
     * it.
     */
    protected ViewGroup itemLayout;

    protected ImageView btImg;

    protected TextView deviceName;

    protected TextView deviceStatus;

    /**
     * Optional; shown only for devices that are neither Genie nor Robovac.
     */
    protected ProgressSwitchView switchView;
    /**
     * Optional; its clickable flag follows the online state on each update.
     */
    protected View btLayout;

    protected SimpleDraweeView deviceImage;

    protected ImageView scheduleIcon;
    protected ImageView firmwareDot;
    private View itemDivider;

    /**
     * Built once with default settings and attached to deviceImage in the constructor.
     */
    private GenericDraweeHierarchy hierarchy;

    /**
     * Optional overlay whose background colour shows the online or offline shade.
     */
    private View offlineMask;

    public NormalDevicesVHolder(View itemView, DevicesListAdapter adapter, Activity activity) {
        super(itemView, adapter, activity);
        // Must run before the listener setup, which dereferences the fields it fills.
        bindViews(itemView);
        itemLayout.setOnClickListener(this);
        scheduleIcon.setOnClickListener(this);
        firmwareDot.setOnClickListener(this);
        if (switchView != null) {
            switchView.setOnClickListener(this);
        }
        if (btImg != null) btImg.setOnClickListener(this);
        hierarchy = new GenericDraweeHierarchyBuilder(itemView.getResources())
                .build();
        deviceImage.setHierarchy(hierarchy);
    }

    /**
     * Theme attributes are re-read on every call, so a theme change shows on the next device
     * update without rebinding.
     */
    @Override
    void updateView(Device device) {
        ((GradientDrawable) itemLayout.getBackground()).setColor(ThemeAttrValueUtil.getAttrData(R.attr.c2));
        deviceName.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t1));
        deviceStatus.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t3));
        if (itemDivider != null) {
            itemDivider.setBackgroundColor(ThemeAttrValueUtil.getAttrData(R.attr.c1));
        }


        // Online means isAvailable, which differs from isEnabled (the latter picks the offline
        // layout below). An enabled but unavailable device keeps its normal layout, with a shaded
        // mask and unclickable controls.
        boolean isOnline = device.isAvailable();
        LogUtil.info(this, "onChange(): device is online " + isOnline);
        updateOfflineMask(isOnline);

        if (btImg != null) {
            btImg.setBackgroundResource(isOnline ? R.drawable.common_btn_bg : R.drawable.common_btn_disabled);
            // When offline, only a GradientDrawable image gets the neutral colour; any other
            // drawable keeps its own colours.
            if (!isOnline && btImg.getDrawable() instanceof GradientDrawable) {
                ((GradientDrawable) btImg.getDrawable()).setColor(ThemeAttrValueUtil.getAttrData(R.attr.neutral));
            }
        }

        // Icons are retinted on every update to follow the theme; their visibility is decided
        // next.
        firmwareDot.setImageDrawable(getThemedDrawable(R.drawable.ic_icon_outline_up3));
        scheduleIcon.setImageDrawable(getThemedDrawable(R.drawable.ic_icon_outline_clock));

        if (device.hasTimer()) {
            scheduleIcon.setVisibility(View.VISIBLE);
        } else {
            scheduleIcon.setVisibility(View.GONE);
        }
        // The dot needs all three conditions: available, busy, and OtaUtils.isOtaUnavailable
        // returning true. Tapping it runs onToggleClick.
        if (device.isAvailable() && device.isBusy() && OtaUtils.isOtaUnavailable(device)) {
            firmwareDot.setVisibility(View.VISIBLE);
        } else {
            firmwareDot.setVisibility(View.GONE);
        }

        deviceName.setText(device.getAliasName());

        // A ratio of 1.0 makes the image square.
        deviceImage.setAspectRatio(1.0F);
        deviceImage.setImageResource(ProductsConstantsUtils.getDeviceIcon(device.getProductCode()));

        deviceStatus.setText(device.getStatusTextRes());
        // Reset to VISIBLE on each update because the Genie and offline layouts hide it. Without
        // the reset, a recycled row would keep the previous device's hidden status.
        deviceStatus.setVisibility(View.VISIBLE);

        if (btLayout != null) {
            btLayout.setClickable(isOnline);
        }

        //显示Switch状态
        if (switchView != null) {
            switchView.setClickable(isOnline);
        }

        // Disabled is tested first, so a disabled Genie or Robovac still gets the offline layout.
        if (!device.isEnabled()) {
            showOfflineState();
        } else if (device instanceof Genie) {
            showGenieState();
        } else if (device instanceof Robovac) {
            updateRobovacButton((Robovac) device);
        } else {
            // The switch shows on only when the device is both working and available. For example,
            // a device that reports working while unavailable shows off.
            if (btLayout != null) {
                btLayout.setVisibility(View.VISIBLE);
            }
            if (btImg != null) {
                btImg.setVisibility(View.GONE);
            }
            if (switchView != null) {
                switchView.setVisibility(View.VISIBLE);
                switchView.setCheck(device.hasWorkingDevice() && device.isAvailable());
            }
        }
    }

    /**
     * Clears the mask whatever the availability. INVISIBLE, not GONE, keeps the status and button
     * space in the row.
     */
    public void showGenieState() {
        updateOfflineMask(true);

        scheduleIcon.setVisibility(View.GONE);
        firmwareDot.setVisibility(View.GONE);
        deviceStatus.setVisibility(View.INVISIBLE);
        if (btLayout != null) {
            btLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shades the mask, overriding the shade updateView set earlier from isAvailable.
     */
    public void showOfflineState() {
        updateOfflineMask(false);

        scheduleIcon.setVisibility(View.GONE);
        firmwareDot.setVisibility(View.GONE);
        deviceStatus.setVisibility(View.INVISIBLE);
        if (btLayout != null) {
            btLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * super runs first, so refreshAdapter happens before the action. The switch and the button
     * image both toggle power; they are null-checked because a layout may lack them.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == itemLayout.getId()) {
            onItemClick(v);
        } else if (id == scheduleIcon.getId()) {
            onScheduleClick2();
        } else if (id == firmwareDot.getId()) {
            onToggleClick();
        } else if ((switchView != null && id == switchView.getId())
                || (btImg != null && id == btImg.getId())) {
            togglePower();
        }
    }

    /**
     * Hides the switch and shows the button image, with the end icon while working and the start
     * icon otherwise. For a TuyaRobovac with a weekly or new schedule code, going home counts as
     * working. For other Tuya codes, only running counts; both cases also need available and not
     * paused. For example, a weekly-type robot that is available, not paused and going home shows
     * end, while another Tuya code in the same state shows start.
     */
    public void updateRobovacButton(Robovac robovac) {
        if (btLayout != null) {
            btLayout.setVisibility(View.VISIBLE);
        }
        if (switchView != null) {
            switchView.setVisibility(View.GONE);
        }
        if (btImg != null) {
            btImg.setVisibility(View.VISIBLE);

            boolean isWorking = false;
            if (robovac instanceof TuyaRobovac) {
                TuyaRobovac tuyaRobovac = (TuyaRobovac) robovac;
                if (ProductTypeUtils.isWeeklyScheduleType(tuyaRobovac.getProductCode())
                    || ProductTypeUtils.isNewScheduleType(tuyaRobovac.getProductCode())) {
                    isWorking = tuyaRobovac.isAvailable()
                        && !tuyaRobovac.isPaused()
                        && (tuyaRobovac.getStatus().isRunning() || robovac.isGoingHome());
                } else {
                    isWorking = tuyaRobovac.isAvailable()
                        && !tuyaRobovac.isPaused()
                        && tuyaRobovac.getStatus().isRunning();
                }

                btImg.setImageResource(isWorking
                        ? com.dortevex.renvevik.R.drawable.home_icon_robvac_end
                        : com.dortevex.renvevik.R.drawable.home_icon_robvac_start);
            } else {
                // Non-Tuya robots show end only when available and working and not going home, so
                // a robot heading home shows start.
                btImg.setImageResource(robovac.isAvailable() && robovac.hasWorkingDevice() && !robovac.isGoingHome()
                        ? com.dortevex.renvevik.R.drawable.home_icon_robvac_end
                        : com.dortevex.renvevik.R.drawable.home_icon_robvac_start);
            }
        }
    }

    /**
     * Colour 0 is fully transparent, so online rows get no shade; offline rows use the theme's
     * offline_mask colour. The background must be a GradientDrawable, and a null background is
     * skipped.
     */
    protected void updateOfflineMask(boolean isOnline) {
        if (this.offlineMask != null) {
            GradientDrawable background = (GradientDrawable) this.offlineMask.getBackground();
            if (background != null) {
                background.setColor(isOnline
                        ? 0 : ThemeAttrValueUtil.getAttrData(R.attr.offline_mask));
                this.offlineMask.setBackground(background);
            }
        }
    }

    /**
     * Expose child views to code outside the holder.
     */
    public SimpleDraweeView getDeviceImage() {
        return deviceImage;
    }

    public ViewGroup getItemLayout() {
        return itemLayout;
    }

    public View getOfflineMask() {
        return offlineMask;
    }

    /**
     * Protected so subclasses can extend the lookup. Ids come from the app's R, not the device
     * module's. Both icons start hidden until the first updateView decides their visibility.
     */
    protected void bindViews(View itemView) {
        itemLayout = itemView.findViewById(com.dortevex.renvevik.R.id.item_device);
        deviceName = itemView.findViewById(com.dortevex.renvevik.R.id.device_name);
        deviceStatus = itemView.findViewById(com.dortevex.renvevik.R.id.device_status);
        firmwareDot = itemView.findViewById(com.dortevex.renvevik.R.id.firmware_dot);
        scheduleIcon = itemView.findViewById(com.dortevex.renvevik.R.id.schedule_icon);
        btImg = itemView.findViewById(com.dortevex.renvevik.R.id.bt_img);
        switchView = itemView.findViewById(com.dortevex.renvevik.R.id.sv);
        btLayout = itemView.findViewById(com.dortevex.renvevik.R.id.bt_layout);
        deviceImage = itemView.findViewById(com.dortevex.renvevik.R.id.device_img);
        itemDivider = itemView.findViewById(com.dortevex.renvevik.R.id.item_divider);
        offlineMask = itemView.findViewById(com.dortevex.renvevik.R.id.offline_mask);

        firmwareDot.setVisibility(View.GONE);
        scheduleIcon.setVisibility(View.GONE);
    }
}
