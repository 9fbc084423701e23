/*
 * Holds a device's light settings and gives four readers that never fail on a missing block. Each
 * reader first replaces a null color_light_setting or light_setting with a freshly built default
 * object, stores it, and only then reads the value.
 */
package com.dortevex.core.netscene.respond;

public class DeviceSetting {
    public ColorLightSetting color_light_setting ;
    public String device_id ;
    public String id;
    public boolean is_default;
    public LightSetting light_setting ;

    /**
     * Side effect: after this call color_light_setting is never null, and toString shows the
     * default object.
     */
    public int getColorLum(){
        if (color_light_setting == null) {
            color_light_setting = new ColorLightSetting();
        }
        return color_light_setting.getLum();
    }

    /**
     * This lazily fills light_setting the same way, then returns its luminous field.
     */
    public int getLightLum(){
        if (light_setting == null) {
            light_setting = new LightSetting();
        }
        return light_setting.luminous;
    }

    /**
     * This shares the lazy default with getColorLum, so calling either one first leaves the same
     * object in place.
     */
    public int getColorBulbColorTemp(){
        if (color_light_setting == null) {
            color_light_setting = new ColorLightSetting();
        }
        return color_light_setting.getColorTemp();
    }

    public int getLightBulbColorTemp(){
        if (light_setting == null) {
            light_setting = new LightSetting();
        }
        return light_setting.color_temp;
    }





    @Override
    public String toString() {
        return "DeviceSetting{" +
                "color_light_setting=" + color_light_setting +
                ", device_id='" + device_id + '\'' +
                ", id='" + id + '\'' +
                ", is_default=" + is_default +
                ", light_setting=" + light_setting +
                '}';
    }
}
