/*
 * Binds one robot-vacuum row of the device list: a start/pause button, a recharge button, a
 * suction button and a suction-level panel that folds open under the row. updateView reads the
 * bound device's availability, product code, speed and cleaning/homing state, then redraws the
 * icons and decides which suction rows show. Clicks call the device or its controller, then run
 * updateView again. The static SELECTED_DEVICE_ID is shared by every holder and names the one
 * device whose panel is open. In updateView the panel's visibility is set first,
 * refreshSuctionState may then hide it, and updateMenuBackground reads the visibility that
 * results.
 */
package com.dortevex.renvevik.device.adapter.vholder;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.deviceinteraction.api.BaseController;
import com.dortevex.deviceinteraction.api.robovac.RobovacController;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.adapter.DevicesListAdapter;
import com.dortevex.renvevik.device.device.robovac.AnkerRobovac;
import com.dortevex.renvevik.device.device.robovac.Robovac;
import com.dortevex.renvevik.device.device.robovac.RobovacT2150;
import com.dortevex.renvevik.device.device.robovac.TuyaRobovac;
import com.dortevex.lib_tuya.controller.RobovacTuyaController;

public class ShortCutRobovacVHolder extends NormalDevicesVHolder {

    /**
     * Last bound device that is a Robovac; null until updateView receives one, and kept when a
     * non-Robovac device is bound.
     */
    private Robovac device = null;
    private ImageView suctionsAngle = null;
    private ImageView suctionButton = null;
    /**
     * Shared by all instances; an empty string means no row has its suction panel open. It is
     * compared against Device.getId() in updateView and rewritten on suction clicks.
     */
    public static String SELECTED_DEVICE_ID = "";

    // models offering only standard and max suction
    private static final String [] NO_LEVELS_ROs = { "T2103", "T2150","T2150621" };
    // models with the BoostIQ item right after standard
    private static final String [] BOOST_IQ_1_ROs = { "T2111", "T2106", "T2117", "T2118", "T2120", "T2123", "T2128", "T2132","T2130"};
    // models with turbo and a trailing BoostIQ item
    private static final String [] TURBO_ROs = { "T2250", "T2251", "T2252", "T2253"};
    /**
     * Models that show quiet and turbo in addition to standard and max.
     */
    private static final String [] QUIET_ROs = { "T2190" };

    // models whose recharge button never shows the pause icon
    private static final String [] NO_PAUSE_ROs = { "T2103", "T2105", "T2106", "T2107", "T2111", "T2117", "T2118", "T2128", "T2132","T2130", "T2120", "T2123" };

    /**
     * Models treated differently by the recharge and start/pause icons and by the recharge click:
     * no recharge-pause icon, the pause icon even while going home, and a second tap while homing
     * cancels or sends a command instead of restarting homing.
     */
    private static final String [] REMOTE_CONTROL_ROs = { "T2190","T2191","T2150","T2150621","T2250","T2251","T2252","T2253" };

    private ImageView turningView = null;
    private ImageView chargingBtn = null;
    private ViewGroup suctionsView = null;

    private ViewGroup btn_menu = null;

    // icons
    private ViewGroup suction_quiet_layout = null;
    private ImageView suction_quiet_icon = null;
    private TextView suction_quiet_tv = null;

    private ViewGroup suction_standard_layout = null;
    private ImageView suction_standard_icon = null;
    private TextView suction_standard_tv = null;

    private ViewGroup suction_turb_layout = null;
    private ImageView suction_turb_icon = null;
    private TextView suction_turb_tv = null;

    private ViewGroup suction_boostiq_layout_1 = null;
    private ImageView suction_boostiq_icon_1 = null;
    private TextView suction_boostiq_tv_1 = null;

    private ViewGroup suction_max_layout = null;
    private ImageView suction_max_icon = null;
    private TextView suction_max_tv = null;

    private ViewGroup suction_boostiq_layout_end = null;
    private ImageView suction_boostiq_icon_end = null;
    private TextView suction_boostiq_tv_end = null;

    /**
     * Taken from chargingBtn in the constructor; only used there to read the brand color.
     */
    private Resources res = null;

    // colors
    private final int COLOR_ACTIVE;
    /**
     * Used for the selected suction level and for the suction button while its panel is open.
     */
    private final int COLOR_BRAND;
    /**
     * Set equal to COLOR_ACTIVE, so online and offline branches below choose the same tint;
     * COLOR_BRAND is the only distinct color.
     */
    private final int COLOR_INACTIVE;


    /**
     * Finds every child view once, routes all clickable ones to this holder's onClick, and reads
     * the colors. The colors are final, so the theme in effect at creation is kept for the
     * holder's life.
     */
    public ShortCutRobovacVHolder(View view, DevicesListAdapter adapter, Activity activity) {
        super(view, adapter, activity);
        suctionsAngle =  (ImageView) view.findViewById(com.dortevex.renvevik.R.id.suctions_angle);
        suctionButton = (ImageView) view.findViewById(com.dortevex.renvevik.R.id.bt_suction);
        turningView = (ImageView) view.findViewById(com.dortevex.renvevik.R.id.turn_view);
        chargingBtn = (ImageView) view.findViewById(com.dortevex.renvevik.R.id.bt_charing);

        btn_menu = view.findViewById(com.dortevex.renvevik.R.id.item_menu);
        suctionsView = view.findViewById(com.dortevex.renvevik.R.id.item_suction);
        suction_quiet_layout = view.findViewById(com.dortevex.renvevik.R.id.suction_quiet_layout);
        suction_quiet_icon = view.findViewById(com.dortevex.renvevik.R.id.suction_quiet_icon);
        suction_quiet_tv = view.findViewById(com.dortevex.renvevik.R.id.suction_quiet_tv);

        suction_standard_layout = view.findViewById(com.dortevex.renvevik.R.id.suction_standard_layout);
        suction_standard_icon = view.findViewById(com.dortevex.renvevik.R.id.suction_standard_icon);
        suction_standard_tv = view.findViewById(com.dortevex.renvevik.R.id.suction_standard_tv);

        suction_turb_layout = view.findViewById(com.dortevex.renvevik.R.id.suction_turb_layout);
        suction_turb_icon = view.findViewById(com.dortevex.renvevik.R.id.suction_turb_icon);
        suction_turb_tv = view.findViewById(com.dortevex.renvevik.R.id.suction_turb_tv);

        suction_boostiq_layout_1 = view.findViewById(com.dortevex.renvevik.R.id.suction_boostiq_layout_1);
        suction_boostiq_icon_1 = view.findViewById(com.dortevex.renvevik.R.id.suction_boostiq_icon_1);
        suction_boostiq_tv_1 = view.findViewById(com.dortevex.renvevik.R.id.suction_boostiq_tv_1);

        suction_max_layout = view.findViewById(com.dortevex.renvevik.R.id.suction_max_layout);
        suction_max_icon = view.findViewById(com.dortevex.renvevik.R.id.suction_max_icon);
        suction_max_tv = view.findViewById(com.dortevex.renvevik.R.id.suction_max_tv);

        suction_boostiq_layout_end = view.findViewById(com.dortevex.renvevik.R.id.suction_boostiq_layout_end);
        suction_boostiq_icon_end = view.findViewById(com.dortevex.renvevik.R.id.suction_boostiq_icon_end);
        suction_boostiq_tv_end = view.findViewById(com.dortevex.renvevik.R.id.suction_boostiq_tv_end);

        suctionButton.setOnClickListener(this);

        turningView.setOnClickListener(this);
        chargingBtn.setOnClickListener(this);

        suction_quiet_icon.setOnClickListener(this);
        suction_quiet_tv.setOnClickListener(this);

        suction_standard_icon.setOnClickListener(this);
        suction_standard_tv.setOnClickListener(this);

        suction_turb_icon.setOnClickListener(this);
        suction_turb_tv.setOnClickListener(this);

        suction_boostiq_icon_1.setOnClickListener(this);
        suction_boostiq_tv_1.setOnClickListener(this);

        suction_max_icon.setOnClickListener(this);
        suction_max_tv.setOnClickListener(this);

        suction_boostiq_icon_end.setOnClickListener(this);
        suction_boostiq_tv_end.setOnClickListener(this);

        res = chargingBtn.getResources();
        COLOR_ACTIVE = ThemeAttrValueUtil.getAttrData(com.dortevex.renvevik.device.R.attr.t2);
        COLOR_BRAND = res.getColor(com.dortevex.renvevik.device.R.color.brand);
        COLOR_INACTIVE = COLOR_ACTIVE;
    }

    /**
     * When the device is available and the panel is open, the menu gets a flat color so it joins
     * the panel. Otherwise it gets a rounded shape drawable. The bottom margin is 0 with the panel
     * open and 6dp with it closed.
     */
    private void updateMenuBackground() {
        if (device != null) {
            if (device.isAvailable() && suctionsView.getVisibility() == View.VISIBLE) {
                btn_menu.setBackgroundColor(ThemeAttrValueUtil.getAttrData(com.dortevex.renvevik.device.R.attr.c2));
            } else {
                Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), com.dortevex.renvevik.R.drawable.device_shortcut_item_bottom_white_bg);
                // mutate() gives this view its own drawable state, so setColor does not tint other
                // views that loaded the same resource; the cast requires that resource to be a
                // shape drawable.
                GradientDrawable gradientDrawable = (GradientDrawable) drawable.mutate();
                gradientDrawable.setColor(ThemeAttrValueUtil.getAttrData(com.dortevex.renvevik.device.R.attr.c2));
                btn_menu.setBackground(gradientDrawable);
            }
            int bottomMargin = suctionsView.getVisibility() == View.VISIBLE ? 0 : SizeUtils.dp2px(6.0F);
            // The margin is only applied when the parent is a RelativeLayout; other layout params
            // leave the margin untouched.
            if (btn_menu.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) btn_menu.getLayoutParams()).bottomMargin = bottomMargin;
            }
        }
    }

    /**
     * Can only hide the panel, never show it; showing is decided in updateView from
     * SELECTED_DEVICE_ID. With no device, the button is shown disabled with the standard icon
     * (level 0).
     */
    private void refreshSuctionState() {
        if (device == null) {
            suctionsView.setVisibility(View.GONE);
            suctionsAngle.setVisibility(View.GONE);
            setSuctionIcon(false, 0);
            return;
        } else {
            int level = device.getStatus().getSpeed();
            // Panel items are refreshed only for an available device that is not in remote mode.
            // Otherwise the panel is hidden and the button disabled, even if this row is the
            // selected one.
            if (device.isAvailable() && !isRemoteMode()) {
                updateSuctionItems();
                setSuctionIcon(device.isAvailable(), level);
            } else {
                suctionsView.setVisibility(View.GONE);
                suctionsAngle.setVisibility(View.GONE);
                setSuctionIcon(false, level);
            }
        }
    }

    /**
     * Maps a speed code to an icon: 0 standard, 1 max, 3 turbo, 4 BoostIQ, 5 quiet. Any other
     * value, 2 included, keeps the standard icon. The tint becomes brand only when online and the
     * panel is visible, so it must run after the panel's visibility is final.
     */
    private void setSuctionIcon(boolean isOnline, int level) {
        int suctionIcon = com.dortevex.renvevik.device.R.drawable.ic_icon_solid_suction_standard;
        switch (level) {
            case 0:
                suctionIcon = com.dortevex.renvevik.device.R.drawable.ic_icon_solid_suction_standard;
                break;
            case 1:
                suctionIcon = com.dortevex.renvevik.device.R.drawable.ic_icon_solid_suction_max;
                break;
            case 3:
                suctionIcon = com.dortevex.renvevik.device.R.drawable.ic_icon_solid_suction_turbo;
                break;
            case 4:
                suctionIcon = com.dortevex.renvevik.device.R.drawable.ic_icon_solid_suction_boostiq;
                break;
            case 5:
                suctionIcon = com.dortevex.renvevik.device.R.drawable.ic_icon_solid_suction_quiet;
                break;
        }
        suctionButton.setEnabled(isOnline);
        int color = COLOR_ACTIVE;
        if(!isOnline){
            color = COLOR_INACTIVE;
        }else{
            if(suctionsView.getVisibility() == View.VISIBLE){
                color = COLOR_BRAND;
            }
        }
        suctionButton.setImageDrawable(getVectorDrawable(suctionIcon, color));
    }

    /**
     * Hidden rows are skipped, so visibility must be set before this is called. The icon's current
     * drawable is re-tinted in place rather than reloaded.
     */
    private void updateSuctionItem(ViewGroup container, ImageView icon, TextView textView, @StringRes int textid, int color) {
        if (container.getVisibility() != View.VISIBLE) {
            return;
        }
        Drawable drawable = icon.getDrawable();
        drawable = VectorDrawableUtils.tintDrawable(drawable, color);
        icon.setImageDrawable(drawable);
        textView.setText(textid);
        textView.setTextColor(color);
    }

    /**
     * Standard and max always show. The product code chooses which optional rows show, and the
     * first matching list wins; the lists share no codes. A code found in no list leaves the
     * optional rows as the last bind left them.
     */
    private void updateSuctionItems() {
        String tag = device.getProductCode();
        int level = device.getStatus().getSpeed();
        suction_standard_layout.setVisibility(View.VISIBLE);
        suction_max_layout.setVisibility(View.VISIBLE);
        // Example: "T2190" matches only QUIET_ROs, so quiet, standard, turbo and max are visible.
        // At speed 5, quiet is tinted brand and the others active.
        if (containsModel(NO_LEVELS_ROs, tag)) {
            suction_quiet_layout.setVisibility(View.GONE);
            suction_turb_layout.setVisibility(View.GONE);
            suction_boostiq_layout_1.setVisibility(View.GONE);
            suction_boostiq_layout_end.setVisibility(View.GONE);
        } else if (containsModel(BOOST_IQ_1_ROs, tag)) {
            suction_quiet_layout.setVisibility(View.GONE);
            suction_turb_layout.setVisibility(View.GONE);
            suction_boostiq_layout_1.setVisibility(View.VISIBLE);
            suction_boostiq_layout_end.setVisibility(View.GONE);
        } else if (containsModel(TURBO_ROs, tag)) {
            suction_quiet_layout.setVisibility(View.GONE);
            suction_turb_layout.setVisibility(View.VISIBLE);
            suction_boostiq_layout_1.setVisibility(View.GONE);
            suction_boostiq_layout_end.setVisibility(View.VISIBLE);
        } else if (containsModel(QUIET_ROs, tag)) {
            suction_quiet_layout.setVisibility(View.VISIBLE);
            suction_turb_layout.setVisibility(View.VISIBLE);
            suction_boostiq_layout_1.setVisibility(View.GONE);
            suction_boostiq_layout_end.setVisibility(View.GONE);
        }

        // Each row is tinted brand when the device's current speed equals that row's code. Both
        // BoostIQ rows map to 4, and at most one of them is visible.
        updateSuctionItem(suction_quiet_layout, suction_quiet_icon, suction_quiet_tv, com.dortevex.renvevik.R.string.robo_main_suction_quiet, level == 5 ? COLOR_BRAND : COLOR_ACTIVE);
        updateSuctionItem(suction_standard_layout, suction_standard_icon, suction_standard_tv, com.dortevex.renvevik.R.string.robo_main_suction_standard, level == 0 ? COLOR_BRAND : COLOR_ACTIVE);
        updateSuctionItem(suction_turb_layout, suction_turb_icon, suction_turb_tv, com.dortevex.renvevik.R.string.robo_main_suction_turbo, level == 3 ? COLOR_BRAND : COLOR_ACTIVE);
        updateSuctionItem(suction_boostiq_layout_1, suction_boostiq_icon_1, suction_boostiq_tv_1, com.dortevex.renvevik.R.string.robo_main_boost_tm, level == 4 ? COLOR_BRAND : COLOR_ACTIVE);
        updateSuctionItem(suction_max_layout, suction_max_icon, suction_max_tv, com.dortevex.renvevik.R.string.common_max, level == 1 ? COLOR_BRAND : COLOR_ACTIVE);
        updateSuctionItem(suction_boostiq_layout_end, suction_boostiq_icon_end, suction_boostiq_tv_end, com.dortevex.renvevik.R.string.robo_main_boost_tm, level == 4 ? COLOR_BRAND : COLOR_ACTIVE);
    }

    /**
     * Exact, case-sensitive match. A null array gives false, and a null tag gives false because no
     * entry is null.
     */
    private boolean containsModel(String[] array, String tag) {
        if (array == null) {
            return false;
        }
        for (String model : array) {
            if (TextUtils.equals(model, tag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the recharge-pause icon only while the device is going home and available, and only
     * for models in neither NO_PAUSE_ROs nor REMOTE_CONTROL_ROs. For example, "T2190" always gets
     * the plain recharge icon.
     */
    private Drawable getChargingDrawable() {
        boolean chargeable = false;
        int stateIcon = com.dortevex.renvevik.device.R.drawable.ic_icon_outline_recharge;
        if (device != null) {
            chargeable = device.isAvailable();
            String tag = device.getProductCode();
            if (!(containsModel(NO_PAUSE_ROs, tag) || containsModel(REMOTE_CONTROL_ROs, tag))) {
                if (device.isGoingHome() && chargeable) {
                    stateIcon = com.dortevex.renvevik.device.R.drawable.ic_icon_outline_recharge_pause;
                }
            }
        }
        int color = COLOR_INACTIVE;
        if(chargeable){
            color = COLOR_ACTIVE;
        }
        return getVectorDrawable(stateIcon, color);
    }

    /**
     * Shows the pause icon when the device reports a working device and is available. For models
     * outside REMOTE_CONTROL_ROs it must also not be going home, so a homing "T2105" shows start
     * while a homing "T2250" shows pause.
     */
    private Drawable getStartPauseDrawable() {
        boolean chargeable = false;
        int deviceState = com.dortevex.renvevik.device.R.drawable.ic_icon_outline_start;
        if (device != null) {
            chargeable = device.isAvailable();
            boolean hasWorked = false;
            if (device.hasWorkingDevice() && chargeable) {
                hasWorked = true;
            }
            if (!containsModel(REMOTE_CONTROL_ROs, device.getProductCode())) {
                hasWorked = hasWorked && !device.isGoingHome();
            }
            if (hasWorked) {
                deviceState = com.dortevex.renvevik.device.R.drawable.ic_icon_outline_pause;
            }
        }
        int color = COLOR_INACTIVE;
        if (chargeable) {
            color = COLOR_ACTIVE;
        }
        return getVectorDrawable(deviceState, color);
    }

    /**
     * A true result hides the suction panel and disables the suction button. A null device counts
     * as remote.
     */
    private boolean isRemoteMode() {
        if (device == null) {
            return true;
        }

        // these models use a fixed rule instead of the generic state checks below
        String tag = device.getProductCode();
        // For these codes the panel is hidden unless the device has a working device and is
        // neither cleaning nor going home. Even then it stays hidden only for a paused Tuya
        // robovac. Example: an idle "T2111" that is not Tuya returns false, so the panel can show.
        if ("T2103".equals(tag) || "T2111".equals(tag) || "T2106".equals(tag) || "T2117".equals(tag) || "T2118".equals(tag) || "T2120".equals(tag) || "T2123".equals(tag) || "T2128".equals(tag) || "T2132".equals(tag) ||  "T2130".equals(tag) || "T2150".equals(tag) || "T2150621".equals(tag)) {
            boolean isRemote = true;
            if (device.hasWorkingDevice() && !device.isCleaning() && !device.isGoingHome()) {
                isRemote = device instanceof TuyaRobovac && ((TuyaRobovac) device).isPaused();
            }
            return isRemote;
        }

        // Other models count as remote while cleaning, while recharging (Tuya, read from its
        // status) or going home (others), or while a RobovacT2150 reports remote-control mode;
        // each check runs only if the earlier ones were false.
        boolean isRemote = device.isCleaning();

        if (!isRemote) {
            if (device instanceof TuyaRobovac) {
                isRemote = ((TuyaRobovac) device).getStatus().isRecharging();
            } else {
                isRemote = device.isGoingHome();
            }
        }

        if (!isRemote) {
            if (device instanceof RobovacT2150) {
                isRemote = ((RobovacT2150) device).getStatus().isRemoteControlMode();
            }
        }


        return isRemote;
    }

    /**
     * Sends nothing when there is no device or the speed is already the reported one. The command
     * goes through whichever of the two controller types the device has, with a null callback; any
     * other controller type is ignored.
     */
    private void setSpeed(int speed) {
        if (device == null || speed == device.getStatus().getSpeed()) {
            return;
        }
        BaseController controller = device.getController();
        if (controller instanceof RobovacController) {
            ((RobovacController) controller).speed(speed, null);
        } else if (controller instanceof RobovacTuyaController) {
            ((RobovacTuyaController) controller).speed(speed, null);
        }
    }


    /**
     * Runs the base binding first. Its own icons use this.device, which keeps the previous Robovac
     * if the argument is not one, while the selection and enable state come from the argument.
     */
    @Override
    void updateView(Device device) {
        super.updateView(device);
        if(device instanceof  Robovac){
            this.device = (Robovac) device;
        }

        VectorDrawableUtils.tintImageView(suctionsAngle, ThemeAttrValueUtil.getAttrResourceId(com.dortevex.renvevik.device.R.attr.c1));

        // Opens the panel for the selected device and closes it for every other one;
        // refreshSuctionState below can still close it again.
        if(TextUtils.equals(SELECTED_DEVICE_ID,device.getId())){
            suctionsView.setVisibility(View.VISIBLE);
            suctionsAngle.setVisibility(View.VISIBLE);
            ((GradientDrawable)suctionsView.getBackground()).setColor(ThemeAttrValueUtil.getAttrData(com.dortevex.renvevik.device.R.attr.c1));
        }else{
            suctionsView.setVisibility(View.GONE);
            suctionsAngle.setVisibility(View.GONE);
        }
        boolean onlineStatus = device.isAvailable();
        turningView.setEnabled(onlineStatus);
        chargingBtn.setEnabled(onlineStatus);

        // The icons are built before refreshSuctionState, and the menu background after it,
        // because the suction icon and the menu both read the panel visibility that
        // refreshSuctionState may change.
        turningView.setImageDrawable(getStartPauseDrawable());
        chargingBtn.setImageDrawable(getChargingDrawable());
        refreshSuctionState();
        updateMenuBackground();
    }

    @Override
    public void onClick(View v) {
        // The selection is read before super.onClick runs, so the toggle below compares against
        // its value from before this click.
        String prevId = SELECTED_DEVICE_ID;
        super.onClick(v);
        switch (v.getId()) {
            case com.dortevex.renvevik.R.id.turn_view:
                togglePower();
                break;
            case com.dortevex.renvevik.R.id.bt_charing:
                // Ignored while the device is charging. If a remote-control model is already going
                // home, Tuya devices get goHome2(false) and Anker devices a command with a null
                // argument. Any other case calls goHome2(true).
                if (device != null && !device.isCharging()) {
                    if (containsModel(REMOTE_CONTROL_ROs, device.getProductCode()) && device.isGoingHome()) {
                        if (device instanceof TuyaRobovac) {
                            ((TuyaRobovac) device).goHome2(false, null);
                        } else if (device instanceof AnkerRobovac) {
                            ((AnkerRobovac) device).sendCommand(null);
                        }
                    } else {
                        device.goHome2(true,null);
                    }
                }
                break;
            case com.dortevex.renvevik.R.id.bt_suction:
                // Toggles this row's panel. If the selection is empty or names another device, it
                // becomes this device's id; if it already names this device, it is cleared.
                // Example: prev "A" on row "A" gives "", prev "B" gives "A". Only this row rebinds
                // here; other rows see the new value on their next updateView.
                SELECTED_DEVICE_ID = TextUtils.isEmpty(prevId) || (!TextUtils.isEmpty(prevId) && !TextUtils.equals(prevId,device.getId())) ? device.getId() : "";
                updateView(device);
                break;

            case com.dortevex.renvevik.R.id.suction_quiet_icon:
            case com.dortevex.renvevik.R.id.suction_quiet_tv:
                // Choosing a level keeps this row selected and redraws before sending the command.
                // The highlight follows the device's reported speed, so it changes only after the
                // device's status changes.
                SELECTED_DEVICE_ID = device.getId();
                updateView(device);
                setSpeed(5);
                break;

            case com.dortevex.renvevik.R.id.suction_standard_icon:
            case com.dortevex.renvevik.R.id.suction_standard_tv:
                SELECTED_DEVICE_ID = device.getId();
                updateView(device);
                setSpeed(0);
                break;

            case com.dortevex.renvevik.R.id.suction_turb_icon:
            case com.dortevex.renvevik.R.id.suction_turb_tv:
                SELECTED_DEVICE_ID = device.getId();
                updateView(device);
                setSpeed(3);
                break;

            case com.dortevex.renvevik.R.id.suction_boostiq_icon_1:
            case com.dortevex.renvevik.R.id.suction_boostiq_tv_1:
            case com.dortevex.renvevik.R.id.suction_boostiq_icon_end:
            case com.dortevex.renvevik.R.id.suction_boostiq_tv_end:
                // Both BoostIQ rows send the same speed code, 4.
                SELECTED_DEVICE_ID = device.getId();
                updateView(device);
                setSpeed(4);
                break;

            case com.dortevex.renvevik.R.id.suction_max_icon:
            case com.dortevex.renvevik.R.id.suction_max_tv:
                SELECTED_DEVICE_ID = device.getId();
                updateView(device);
                setSpeed(1);
                break;

            default:
                break;
        }
    }
}
