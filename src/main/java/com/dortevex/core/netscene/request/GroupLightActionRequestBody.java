/*
 * Builds the request that changes the light state of a group of bulbs. Only the nested Builder can
 * create a body. It collects the group ids, product code, mode, brightness, color temperature,
 * colors, flow speed and on/off state. builder() turns these into either a color_light_option or a
 * light_option, depending on whether ProductTypeUtils treats the product code as special, so each
 * built body has exactly one of the two filled. The getters let callers read back what was set on
 * the builder.
 */
package com.dortevex.core.netscene.request;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.core.netscene.respond.ColorLightOption;
import com.dortevex.core.netscene.respond.ColorModeLightOption;
import com.dortevex.core.netscene.respond.ColorTempOption;
import com.dortevex.core.netscene.respond.FlowColorOption;
import com.dortevex.core.netscene.respond.FlowModeLightOption;
import com.dortevex.core.netscene.respond.FlowSpeedOption;
import com.dortevex.core.netscene.respond.LightOption;
import com.dortevex.core.netscene.respond.LuminousOption;
import com.dortevex.core.netscene.respond.OnOffOption;
import com.dortevex.core.netscene.respond.RGBOption;
import com.dortevex.core.netscene.respond.WhiteModeLightOption;

/**
 * 更新多个灯泡的状态
 */
public class GroupLightActionRequestBody {

    // 普通灯泡光效
    public LightOption light_option = null;

    // 彩色灯泡光效
    public ColorLightOption color_light_option = null;

    // 群组ID
    public String group_id = null;

    // 涂鸦灯泡群组ID
    public String tuya_gruop_id = null;

    @Override
    public String toString() {
        return "GroupLightActionRequestBody{" +
                "color_light_option=" + color_light_option +
                ", group_id='" + group_id + '\'' +
                ", light_option=" + light_option +
                ", tuya_gruop_id='" + tuya_gruop_id + '\'' +
                '}';
    }

    /**
     * Private, so bodies come only from Builder.builder().
     */
    private GroupLightActionRequestBody() {
    }

    /**
     * Holds settings and can build many bodies; each builder() call makes a new body from the
     * current values.
     */
    public static class Builder {

        private String groupId = null;
        private String tuyaGroupId = null;

        private boolean isColorLight = false;
        private String productCode;

        // 色温
        private int colorTemp = 0;
        // 亮度
        private int lum = 0;

        /**
         * 0 white, 1 color, 2 flow, 3 reserved, -1 off; read only for special products.
         */
        private int mode = 0;
        private RGBOption colorOption = null;
        private FlowColorOption flowColorOption = null;

        /**
         * Speed for flow mode, wrapped in a FlowSpeedOption when built.
         */
        private int switchTime = 0;

        /**
         * Kept as 1 or 0 by setOnOff and copied into the body unchanged.
         */
        private int on_off = 0;

        public Builder(String groupId) {
            this.groupId = groupId;
        }

        public GroupLightActionRequestBody builder() {

            GroupLightActionRequestBody body = new GroupLightActionRequestBody();
            body.group_id = groupId;
            body.tuya_gruop_id = tuyaGroupId;

            // Special products get a ColorLightOption whose sub-option depends on mode; all others
            // get the plain LightOption in the else branch.
            if (ProductTypeUtils.isSpecialProduct(productCode)) {
                // body.color_light_option
                ColorLightOption lightOption = new ColorLightOption();
                body.color_light_option = lightOption;
                // The mode is sent as set, except that -1 is sent as 0 with no white option
                // attached; mode 3 sends only mode and on_off.
                lightOption.mode = mode;
                lightOption.on_off = on_off;
                // Mode 0 fills the white option with color temperature and brightness.
                if (mode == 0) {

                    // 白光
                    lightOption.white_mode_option = new WhiteModeLightOption();
                    body.color_light_option.white_mode_option.color_temp_option = new ColorTempOption(colorTemp);
                    body.color_light_option.white_mode_option.luminous_option = new LuminousOption(lum);
                } else if (1 == mode) {

                    // 彩光
                    lightOption.color_mode_option = new ColorModeLightOption();
                    body.color_light_option.color_mode_option.luminous_option = new LuminousOption(lum);
                    // Mode 1 needs setColorOption first; with colorOption null these red, green
                    // and blue reads throw NullPointerException.
                    body.color_light_option.color_mode_option.red = colorOption.red;
                    body.color_light_option.color_mode_option.green = colorOption.green;
                    body.color_light_option.color_mode_option.blue = colorOption.blue;
                } else if (2 == mode) {

                    // 动态
                    lightOption.flow_mode_option = new FlowModeLightOption();
                    // Flow mode takes the flow color option by reference and sends null if none
                    // was set.
                    body.color_light_option.flow_mode_option.luminous_option = new LuminousOption(lum);
                    body.color_light_option.flow_mode_option.speed_option = new FlowSpeedOption(switchTime);
                    body.color_light_option.flow_mode_option.color_option = flowColorOption;
                } else if (3 == mode) {

                    // 保留
                } else if (-1 == mode) {

                    // 关闭
                    lightOption.mode = 0;
                }
            } else {
                // body.light_option
                body.light_option = new LightOption();
                // Brightness is forced to 0 when off: on_off 0 with lum 80 sends 0, while on_off 1
                // sends 80.
                body.light_option.luminous_option = new LuminousOption(on_off != 0 ? lum : 0);
                body.light_option.onoff_option = new OnOffOption(on_off);
                // Only these two product codes also send color temperature; for other plain bulbs
                // color_temp_option stays null.
                if (TextUtils.equals("T1012", productCode)
                        || TextUtils.equals("T1016", productCode)) {
                    body.light_option.color_temp_option = new ColorTempOption(colorTemp);
                }
            }

            return body;
        }

        /**
         * Unlike the other setters this one returns nothing, so it cannot be chained.
         */
        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public Builder setProductCode(String productCode) {
            this.productCode = productCode;
            return this;
        }

        public Builder setTuyaGroupId(String tuyaGroupId) {
            this.tuyaGroupId = tuyaGroupId;
            return this;
        }

        public Builder setColorTemp(int colorTemp) {
            this.colorTemp = colorTemp;
            return this;
        }

        public Builder setLum(int lum) {
            this.lum = lum;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setColorOption(RGBOption colorOption) {
            this.colorOption = colorOption;
            return this;
        }

        public Builder setFlowColorOption(FlowColorOption flowColorOption) {
            this.flowColorOption = flowColorOption;
            return this;
        }

        /**
         * Maps true to 1 and false to 0, the form the option objects take.
         */
        public Builder setOnOff(boolean on_off) {
            this.on_off = on_off ? 1 : 0;
            return this;
        }

        public Builder setSwitchTime(int switchTime) {
            this.switchTime = switchTime;
            return this;
        }

        public int getLum() {
            return lum;
        }

        public int getColorTemp() {
            return colorTemp;
        }

        public int getMode() {
            return mode;
        }

        public int getSwitchTime() {
            return switchTime;
        }

        public boolean isOn() {
            return on_off == 1 ;
        }

        public RGBOption getColorOption() {
            return colorOption;
        }

        public FlowColorOption getFlowColorOption() {
            return flowColorOption;
        }

    }
}
