/*
 * Fills one numbered slot of an already inflated prompt list with a single accessory alarm.
 * generateSpecialView2 walks the accessory string resources in list order and shows the first one
 * not closed within the last seven days. Closing the alarm records a timestamp through
 * EufySpHelper, and later calls compare against that timestamp. Tapping the slot asks the listener
 * for the "Accessory" guide. Icon and text color are read from theme attributes, so they follow
 * the active theme.
 */
package com.dortevex.green_lantern.prompt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;

import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufycommon.util.ResourceUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.green_lantern.R;
import com.dortevex.green_lantern.manager.PromptConfig;

import java.util.List;
import java.util.Locale;

public class AccessoryAlarmPresenter {

    private final Context context;
    private final PromptConfig promptConfig;
    /**
     * String resource ids of accessory names; an entry of 0 is skipped.
     */
    private final List<Integer> accessoryTypes;
    private PromptStatusListener listener;

    public AccessoryAlarmPresenter(Context context,
                            PromptConfig promptConfig,
                            List<Integer> accessoryTypes,
                            PromptStatusListener listener) {
        this.context = context;
        this.promptConfig = promptConfig;
        this.accessoryTypes = accessoryTypes;
        this.listener = listener;
    }

    /**
     * Matches the name against the localized accessory-name strings and returns a theme attribute,
     * not a drawable; the caller resolves it. A name that matches none of them, including null,
     * gets the side brush attribute.
     */
    @AttrRes
    private int getAccessoryIcon(String accessoryName) {
        if (context.getString(R.string.accessory_name_rollingbrush).equals(accessoryName)) {
            return R.attr.icon_green_lantern_accessory_alarm_rolling_brush;
        } else if (context.getString(R.string.accessory_name_filter).equals(accessoryName)) {
            return R.attr.icon_green_lantern_accessory_alarm_filter;
        } else if (context.getString(R.string.accessory_name_sensor).equals(accessoryName)) {
            return R.attr.icon_green_lantern_accessory_alarm_sensors;
        } else if (context.getString(R.string.accessory_name_batterypack).equals(accessoryName)) {
            return R.attr.icon_green_lantern_accessory_alarm_battery_pack;
        } else if (context.getString(R.string.accessory_name_brushguard).equals(accessoryName)) {
            return R.attr.icon_green_lantern_accessory_alarm_brush_guard;
        } else if (context.getString(R.string.accessory_name_moppingcloth).equals(accessoryName)) {
            return R.attr.icon_green_lantern_accessory_alarm_mop_cloth;
        } else {
            return R.attr.icon_green_lantern_accessory_alarm_side_brush;
        }
    }

    /**
     * The sensor accessory gets a wipe message; every other name is formatted into the replace
     * message.
     */
    private String getAccessoryMessage(String accessoryName) {
        if (context.getString(R.string.accessory_name_sensor).equals(accessoryName)) {
            return context.getString(R.string.msg_sensor_wipe);
        } else {
            return context.getString(R.string.msg_accessary_replace, accessoryName);
        }
    }

    private void onGuideClick(View view) {
        if (listener != null) {
            listener.onPromptNeedGuideByType("Accessory");
        }
    }

    /**
     * Hides the slot and stores the current time as the mask timestamp for this product, device
     * and accessory name, which starts the seven-day hold.
     */
    private void onCloseClick(View container, String accessoryName, View v) {
        container.setVisibility(View.GONE);
        EufySpHelper.saveMaskAccessoryAlarm(promptConfig.getProductCode(), promptConfig.getDeviceId(), accessoryName, System.currentTimeMillis());
    }

    /**
     * Returns null only when there are no accessory types, and leaves rootView untouched in that
     * case; otherwise it returns rootView. The slot is made visible first and hidden again if no
     * accessory qualifies.
     */
    public View generateSpecialView2(View rootView, int remainIndex) {
        if (accessoryTypes == null || accessoryTypes.isEmpty()) {
            return null;
        }

        String accessoryName = null;
        // Locale.US keeps the digits ASCII whatever the device locale. For example, remainIndex 2
        // gives "iv_icon2", "tv_tips2", "iv_operate_icon2" and "cl_prompt2", which are resolved to
        // view ids by name.
        String iconId = String.format(Locale.US, "iv_icon%1$d", remainIndex);
        String tipsId = String.format(Locale.US, "tv_tips%1$d", remainIndex);
        String closeId = String.format(Locale.US, "iv_operate_icon%1$d", remainIndex);
        String parentId = String.format(Locale.US, "cl_prompt%1$d", remainIndex);
        View parent = rootView.findViewById(ResourceUtil.INSTANCE.getId(parentId));
        ImageView icon = rootView.findViewById(ResourceUtil.INSTANCE.getId(iconId));
        TextView tipsTv = rootView.findViewById(ResourceUtil.INSTANCE.getId(tipsId));
        ImageView closeIcon = rootView.findViewById(ResourceUtil.INSTANCE.getId(closeId));
        parent.setVisibility(View.VISIBLE);
        parent.setBackgroundResource(R.drawable.white_12dp_shape);

        // Only the first qualifying accessory is shown, so one slot holds at most one alarm.
        for (int i: accessoryTypes) {
            if (i == 0) {
                continue;
            }
            String name = context.getString(i);
            // 7 天内关闭过的配件告警不再显示（8.64E7 毫秒 = 1 天）
            if (EufySpHelper.isAccessoryAlarmMasked(promptConfig.getProductCode(), promptConfig.getDeviceId(), name)) {
                long lastTimestamp = EufySpHelper.getAccessoryAlarmMaskedTimestamp(promptConfig.getProductCode(), promptConfig.getDeviceId(), name);
                // A masked entry whose stored timestamp is not positive is shown again. Example:
                // an alarm closed three days ago gives compareDays 3.0, which is at most 7, so it
                // is skipped; one closed eight days ago gives 8.0 and is shown.
                if (lastTimestamp > 0) {
                    float compareDays = (System.currentTimeMillis() - lastTimestamp) / 8.64E7f;
                    LogUtil.d(this, "generateSpecialView() accessory:" + name + ", days:" + compareDays);
                    if (compareDays <= 7) {
                        continue;
                    }
                }
            }
            tipsTv.setTextColor(ThemeAttrValueUtil.getThemeResourceValue(R.attr.color_text_1));
            tipsTv.setText(getAccessoryMessage(name));
            accessoryName = name;
            break;
        }

        if (TextUtils.isEmpty(accessoryName)) {
            parent.setVisibility(View.GONE);
            return rootView;
        }

        icon.setImageResource(ThemeAttrValueUtil.getThemeResourceId(getAccessoryIcon(accessoryName)));
        int eraseColor = ThemeAttrValueUtil.getThemeResourceValue(R.attr.color_icon_back_stroke);
        Drawable drawable = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_iconl_error_close, eraseColor);
        closeIcon.setImageDrawable(drawable);
        parent.setOnClickListener(this::onGuideClick);
        // The lambda needs an effectively final copy because accessoryName is reassigned in the
        // loop.
        String finalAccessoryName = accessoryName;
        closeIcon.setOnClickListener((v) -> onCloseClick(parent, finalAccessoryName, v));
        return rootView;
    }
}
