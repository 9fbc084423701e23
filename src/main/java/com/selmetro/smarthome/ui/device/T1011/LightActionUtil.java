/*
 * Compares light configuration trees for equality, and refreshes those trees from the status a
 * device reports. The compare overloads descend from LightAction through plain and color light
 * options to mode-specific options and leaf values such as brightness, color temperature, on/off
 * and RGB points. A second set of overloads checks a configured option against a reported status.
 * The convert methods write status values into an existing option tree, creating any missing node,
 * so a caller can refresh an action in place and then compare it with another.
 */
package com.selmetro.smarthome.ui.device.T1011;

import com.selmetro.smarthome.model.ColorLightOption;
import com.selmetro.smarthome.model.ColorLightSetting;
import com.selmetro.smarthome.model.ColorLightStatus;
import com.selmetro.smarthome.model.ColorModeLightOption;
import com.selmetro.smarthome.model.ColorTempOption;
import com.selmetro.smarthome.model.DefaultSetting;
import com.selmetro.smarthome.model.FlowColorOption;
import com.selmetro.smarthome.model.FlowModeLightOption;
import com.selmetro.smarthome.model.FlowSpeedOption;
import com.selmetro.smarthome.model.LightAction;
import com.selmetro.smarthome.model.LightOption;
import com.selmetro.smarthome.model.LightStatus;
import com.selmetro.smarthome.model.LuminousOption;
import com.selmetro.smarthome.model.OnOffOption;
import com.selmetro.smarthome.model.RobotDeviceStatus;
import com.selmetro.smarthome.model.WhiteModeLightOption;
import com.dortevex.devicefunction.model.bulb.t1013.ColorModeStatus;
import com.dortevex.devicefunction.model.bulb.t1013.FlowModeStatus;
import com.dortevex.core.netscene.respond.ColorPoint;

public class LightActionUtil {

    /**
     * Equal when both actions are null, or when both exist and their light, plug and color light
     * options all match; one null and one non-null stays false because same starts out false.
     */
    public static boolean compare(LightAction one, LightAction two) {
        boolean same = false;
        if (one == null && two == null) same = true;
        if (one != null && two != null) {
            same = compare(one.light_option, two.light_option) && compare(one.plug_option, two.plug_option);
            same = same && compare(one.color_light_option, two.color_light_option);
        }
        return same;
    }

    public static boolean compare(LightOption one, LightOption two) {
        boolean same = false;
        if (one == null && two == null) same = true;
        if (one != null && two != null) {
            // Brightness and color temperature are checked first; on/off is only reached when both
            // already match.
            same = compare(one.luminous_option, two.luminous_option) && compare(one.color_temp_option, two.color_temp_option);
            same = same && compare(one.onoff_option, two.onoff_option);
        }
        return same;
    }

    public static boolean compare(ColorLightOption one, ColorLightOption two) {
        boolean same = false;
        if (one == null && two == null) same = true;
        if (one != null && two != null) {
            same = one.on_off == two.on_off;
            same = same && one.mode == two.mode;

            // On/off and mode must match before any mode-specific comparison; options stored for
            // the modes not in use are never compared, so two white-mode options with different
            // color_mode_option values still count as equal.
            if (!same) {
                return false;
            }

            // mode: 0 = white, 1 = color, 2 = flow
            switch (one.mode) {
                // A mode outside 0 to 2 matches no case, so the result rests on on_off and mode
                // alone and stays true.
                case 0:
                    same = same && compare(one.white_mode_option, two.white_mode_option);
                    break;
                case 1:
                    same = same && compare(one.color_mode_option, two.color_mode_option);
                    break;
                case 2:
                    same = same && compare(one.flow_mode_option, two.flow_mode_option);
                    break;
            }
        }
        return same;
    }

    /**
     * RGB channels are compared first, then the nested brightness option, where both null counts
     * as a match.
     */
    public static boolean compare(ColorModeLightOption one, ColorModeLightOption two) {
        boolean same = false;
        if (one == null && two == null) same = true;
        if (one != null && two != null) {
            same = one.red == two.red;
            same = same && one.green == two.green;
            same = same && one.blue == two.blue;
            same = same && compare(one.luminous_option, two.luminous_option);
        }
        return same;
    }

    public static boolean compare(FlowModeLightOption one, FlowModeLightOption two) {
        boolean same = false;
        if (one == null && two == null) same = true;
        if (one != null && two != null) {
            // Colors, brightness and switch speed must all match; any one of them null on only one
            // side makes the flow options unequal.
            same = compare(one.color_option, two.color_option)
                    && compare(one.luminous_option, two.luminous_option);
            same = same && compare(one.speed_option, two.speed_option);
        }
        return same;
    }

    public static boolean compare(FlowColorOption one, FlowColorOption two) {
        boolean same = false;
        if (one == null && two == null) same = true;
        if (one != null && two != null) {
            // All four color points must match; a point present on one side and null on the other
            // makes the whole option unequal.
            same = compare(one.point_a, two.point_a)
                    && compare(one.point_b, two.point_b);

            same = same && compare(one.point_c, two.point_c);
            same = same && compare(one.point_d, two.point_d);
        }
        return same;
    }

    public static boolean compare(WhiteModeLightOption one, WhiteModeLightOption two) {
        boolean same = false;
        if (one == null && two == null) same = true;
        if (one != null && two != null) {
            same = compare(one.color_temp_option, two.color_temp_option)
                    && compare(one.luminous_option, two.luminous_option);
        }

        return same;
    }

    public static boolean compare(ColorTempOption one, ColorTempOption two) {
        // Unlike the overloads above, this leaf check starts at true and returns early when both
        // are null, while one null and one non-null falls to the else branch and gives false.
        boolean same = true;
        if (one == null && two == null) return same;
        if (one != null && two != null) {
            same = one.color_temp == two.color_temp;
        } else {
            same = false;
        }
        return same;
    }

    public static boolean compare(LuminousOption one, LuminousOption two) {
        boolean same = true;
        if (one == null && two == null) return same;
        if (one != null && two != null) {
            same = one.luminous == two.luminous;
        } else {
            same = false;
        }
        return same;
    }

    public static boolean compare(OnOffOption one, OnOffOption two) {
        boolean same = true;
        if (one == null && two == null) return same;
        if (one != null && two != null) {
            same = one.on_off == two.on_off;
        } else {
            same = false;
        }
        return same;
    }

    /**
     * Reads the red, green and blue fields directly, while converToRGBOption copies them through
     * getters.
     */
    public static boolean compare(ColorPoint one, ColorPoint two) {
        boolean same = false;
        if (one == null && two == null) same = true;
        if (one != null && two != null) {
            same = one.red == two.red;
            same = same && one.green == two.green;
            same = same && one.blue == two.blue;
        }
        return same;
    }

    public static boolean compare(FlowSpeedOption one, FlowSpeedOption two) {
        boolean same = true;
        if (one == null && two == null) return same;
        if (one != null && two != null) {
            same = one.switch_time == two.switch_time;
        } else {
            same = false;
        }
        return same;
    }


    /**
     * Every sub-option of the configured side must exist: for example, an option with a null
     * luminous_option never matches a status, even one reporting brightness 0, because the null
     * check fails before any value is compared.
     */
    public static boolean compare(LightOption option, LightStatus status) {
        boolean same = false;
        if (option == null && status == null) same = true;
        if (option != null && status != null) {
            same = (option.color_temp_option != null && option.color_temp_option.color_temp == status.color_temp);
            same = same && (option.luminous_option != null && option.luminous_option.luminous == status.luminous);
            same = same && (option.onoff_option != null && option.onoff_option.on_off == status.on_off);
        }
        return same;
    }

    /**
     * Checks a configured color light against the reported status, starting from the same on/off
     * and mode gate as the option-to-option overload.
     */
    public static boolean compare(ColorLightOption option, ColorLightStatus status) {
        boolean same = false;
        if (option == null && status == null) same = true;
        if (option != null && status != null) {
            same = option.on_off == status.getOn_off();
            same = same && (option.mode == status.getMode());

            if (!same) return false;

            // Only white (0) and color (1) modes compare any detail; for flow mode (2) or any
            // other value, matching on/off and mode is enough to return true.
            switch (option.mode) {
                case 0:
                    // White mode reads color temperature and brightness straight from the
                    // top-level ColorLightStatus rather than from a nested status object.
                    same = same && compare(option.white_mode_option, status);
                    break;
                case 1:
                    // Color mode compares against the nested ColorModeStatus, so a null nested
                    // status against a non-null color_mode_option yields false.
                    same = same && compare(option.color_mode_option, status.getColorModeStatus());
                    break;

            }
        }
        return same;
    }

    public static boolean compare(WhiteModeLightOption option, ColorLightStatus status) {
        boolean same = false;
        if (option == null && status == null) same = true;
        if (option != null && status != null) {
            // Both sub-options must be present and equal to the status values; a missing color
            // temperature or brightness option counts as a mismatch.
            same = (option.color_temp_option != null && option.color_temp_option.color_temp == status.getColorTemp());
            same = same && (option.luminous_option != null && option.luminous_option.luminous == status.getLum());
        }
        return same;
    }

    public static boolean compare(ColorModeLightOption option, ColorModeStatus status) {
        boolean same = false;
        if (option == null && status == null) same = true;
        if (option != null && status != null) {
            same = option.red == status.getRed();
            same = same && option.green == status.getGreen();
            same = same && option.blue == status.getBlue();
            // Brightness is read from the nested color mode status, and a null luminous_option is
            // a mismatch.
            same = same && (option.luminous_option != null && option.luminous_option.luminous == status.getLum());
        }

        return same;

    }

    public static boolean compare(DefaultSetting one, DefaultSetting two) {
        boolean same = false;
        if (one == null && two == null) same = true;
        if (one != null && two != null) {
            // The flag, device id and id are checked in turn, then both nested settings; each step
            // runs only while everything before it matched.
            same = one.is_default == two.is_default;
            same = same && compare(one.device_id, two.device_id);
            same = same && compare(one.id, two.id);
            same = same && compare(one.light_setting, two.light_setting);
            same = same && compare(one.color_light_setting, two.color_light_setting);
        }
        return same;
    }

    public static boolean compare(DefaultSetting.LightSetting one, DefaultSetting.LightSetting two) {
        boolean same = false;
        if (one == null && two == null) same = true;
        if (one != null && two != null) {
            // Only color temperature and brightness are compared; no on/off value is part of this
            // setting.
            same = one.color_temp == two.color_temp;
            same = same && one.luminous == two.luminous;
        }
        return same;
    }

    public static boolean compare(ColorLightSetting one, ColorLightSetting two) {
        boolean same = false;
        if (one == null && two == null) same = true;
        if (one != null && two != null) {
            // Unlike the ColorLightOption comparison, both the white and color mode options are
            // compared whatever the mode is.
            same = one.mode == two.mode;
            same = same && compare(one.white_mode_option, two.white_mode_option);
            same = same && compare(one.color_mode_option, two.color_mode_option);
        }
        return same;
    }

    /**
     * Null-safe string equality: both null are equal, exactly one null is unequal, otherwise
     * String.equals decides.
     */
    public static boolean compare(String oldValue, String newKey) {
        boolean same = true;
        if (oldValue == null && newKey == null) return true;
        if (oldValue == null || newKey == null) {
            return false;
        }
        same = oldValue.equals(newKey);
        return same;
    }

    /**
     * Writes the device status into the given action in place and returns that same action,
     * creating one if it is null; a null status returns null and leaves the passed action
     * untouched.
     */
    public static LightAction convertToLightAction(LightAction lightAction, RobotDeviceStatus status) {
        if (status == null) return null;
        lightAction = lightAction == null ? new LightAction() : lightAction;
        // Plain light status wins: color light status is only used when no plain light status is
        // reported, and the option for the branch not taken keeps its earlier value.
        if (status.getLightStatus() != null) {
            lightAction.light_option = lightAction.light_option == null ? new LightOption() : lightAction.light_option;
            // Because the status is non-null here, convertToLightOption hands back the same
            // instance it was given.
            lightAction.light_option = convertToLightOption(lightAction.light_option, status.getLightStatus());
        } else if (status.getColorLightStatus() != null) {
            lightAction.color_light_option = lightAction.color_light_option == null ? new ColorLightOption() : lightAction.color_light_option;
            lightAction.color_light_option = convertToColorLightOption(lightAction.color_light_option, status.getColorLightStatus());
        }

        return lightAction;
    }

    /**
     * Overwrites brightness, color temperature and on/off from the status, reusing existing
     * sub-option objects and creating only the missing ones; it returns null only when the status
     * is null.
     */
    public static LightOption convertToLightOption(LightOption option, LightStatus status) {
        if (status == null) return null;
        option = option == null ? new LightOption() : option;

        option.luminous_option = option.luminous_option == null ? new LuminousOption() : option.luminous_option;
        option.luminous_option.luminous = status.luminous;

        option.color_temp_option = option.color_temp_option == null ? new ColorTempOption() : option.color_temp_option;
        option.color_temp_option.color_temp = status.color_temp;

        option.onoff_option = option.onoff_option == null ? new OnOffOption() : option.onoff_option;
        option.onoff_option.on_off = status.on_off;

        return option;
    }

    public static ColorLightOption convertToColorLightOption(ColorLightOption option, ColorLightStatus status) {
        if (status == null) return null;
        option = option == null ? new ColorLightOption() : option;

        // On/off and mode are copied first because the switch below picks the sub-option to
        // refresh from the newly copied mode.
        option.on_off = status.getOn_off();
        option.mode = status.getMode();

        // Only the sub-option for the current mode is refreshed; options for the other modes keep
        // whatever they held, and an unknown mode copies nothing beyond on/off and mode.
        switch (option.mode) {
            case 0:
                option.white_mode_option = option.white_mode_option == null ? new WhiteModeLightOption() : option.white_mode_option;
                option.white_mode_option = converToWhiteModeLightOption(option.white_mode_option, status);
                break;
            case 1:
                option.color_mode_option = option.color_mode_option == null ? new ColorModeLightOption() : option.color_mode_option;
                // If the nested color mode status is null, the converter returns null and
                // color_mode_option is set to null even though an instance was just created; the
                // flow branch below behaves the same way.
                option.color_mode_option = converToColorModeLightOption(option.color_mode_option, status.getColorModeStatus());
                break;
            case 2:
                option.flow_mode_option = option.flow_mode_option == null ? new FlowModeLightOption() : option.flow_mode_option;
                option.flow_mode_option = converToFlowModeLightOption(option.flow_mode_option, status.getFlowModeStatus());
                break;
        }
        return option;
    }

    /**
     * Fills the white-mode option from the top-level status fields, reusing or creating the color
     * temperature and brightness sub-options.
     */
    public static WhiteModeLightOption converToWhiteModeLightOption(WhiteModeLightOption option, ColorLightStatus status) {
        if (status == null) return null;

        option = option == null ? new WhiteModeLightOption() : option;

        option.color_temp_option = option.color_temp_option == null ? new ColorTempOption() : option.color_temp_option;
        option.color_temp_option.color_temp = status.getColorTemp();

        option.luminous_option = option.luminous_option == null ? new LuminousOption() : option.luminous_option;
        option.luminous_option.luminous = status.getLum();

        return option;
    }

    /**
     * Copies the RGB channels and brightness from the color mode status into the given option or a
     * new one.
     */
    public static ColorModeLightOption converToColorModeLightOption(ColorModeLightOption option, ColorModeStatus status) {
        if (status == null) return null;

        option = option == null ? new ColorModeLightOption() : option;
        option.red = status.getRed();
        option.green = status.getGreen();
        option.blue = status.getBlue();

        option.luminous_option = option.luminous_option == null ? new LuminousOption() : option.luminous_option;
        option.luminous_option.luminous = status.getLum();

        return option;
    }

    /**
     * Fills speed and brightness into existing or new sub-options, then rebuilds all four color
     * points.
     */
    public static FlowModeLightOption converToFlowModeLightOption(FlowModeLightOption option, FlowModeStatus status) {
        if (status == null) return null;

        option = option == null ? new FlowModeLightOption() : option;

        option.speed_option = option.speed_option == null ? new FlowSpeedOption() : option.speed_option;
        option.speed_option.switch_time = status.getSwitchTime();

        option.luminous_option = option.luminous_option == null ? new LuminousOption() : option.luminous_option;
        option.luminous_option.luminous = status.getLum();

        option.color_option = option.color_option == null ? new FlowColorOption() : option.color_option;
        // Each point is passed a null target, so every call builds a fresh ColorPoint rather than
        // sharing objects with the status; a null point in the status leaves that point null.
        option.color_option.point_a = converToRGBOption(null, status.getPointA());
        option.color_option.point_b = converToRGBOption(null, status.getPointB());
        option.color_option.point_c = converToRGBOption(null, status.getPointC());
        option.color_option.point_d = converToRGBOption(null, status.getPointD());

        return option;
    }

    /**
     * Copies red, green and blue into the given point, or into a new one when it is null; a null
     * source returns null.
     */
    public static ColorPoint converToRGBOption(ColorPoint option, ColorPoint status) {
        if (status == null) return null;

        option = option == null ? new ColorPoint() : option;

        option.red = status.getRed();
        option.green = status.getGreen();
        option.blue = status.getBlue();

        return option;
    }
}
