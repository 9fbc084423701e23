/*
 * Builds the chain of on-screen setup steps shown while adding a device, choosing one of five
 * builders from the product's appliance type string. Each builder returns fresh AddDeviceMode
 * objects. Their title, image and guide fields hold Android resource ids, and a step links to the
 * next step through nextAddDeviceMode, to a reset screen through howToReset, and to the route to
 * open next through nextPath. The robovac builder instead names a reset route in howToResetPath
 * and lets the product's robovac data override its defaults. Unrecognised types produce null, so
 * callers must handle a missing mode.
 */
package com.dortevex.old_configure.helper;

import com.dortevex.config_net.R;
import com.dortevex.core2.netscene.config.model.AddDeviceMode;
import com.dortevex.renvevik.device.model.Products;
import com.dortevex.renvevik.device.model.RobovacProducts;

/**
 * @description 可根据产品类型获取对应的配网设备模式、相关的说明
 */
public class AddDeviceModeHelper {

    /**
     * 根据配网穿梭的产品类型，返回配网相关参数配置说明
     */
    public static AddDeviceMode getAddDeviceMode(Products products){
        // Stays null when no branch matches, so an unknown appliance type yields null just as a
        // null product does.
        AddDeviceMode addDeviceMode = null;
        if (products == null){
            return null;
        }

        // Branches are tested in order and the first match wins. All but the last compare
        // getRealAppliance(), while the Mach check reads the applianceCode field. Both "Cleaning"
        // and "Mach" reach the robovac builder, which needs the Products object.
        if (ProductsHelper.isBulb(products.getRealAppliance()))
            addDeviceMode = createBulbMode();
        else if (ProductsHelper.isSwitch(products.getRealAppliance()))
            addDeviceMode = createSwitchMode();
        else if (ProductsHelper.isAlexaDevice(products.getRealAppliance()))
            addDeviceMode = createGenieMode();
        else if (ProductsHelper.isPlug(products.getRealAppliance()))
            addDeviceMode = createPlugMode();
        else if (ProductsHelper.isCleaning(products.getRealAppliance()))
            addDeviceMode = createRobovacMode(products);
        else if (ProductsHelper.isMach(products.applianceCode))
            addDeviceMode = createRobovacMode(products);

        return addDeviceMode;
    }

    /**
     * Matches a bare type string against only the bulb, switch, Alexa and plug types. "Cleaning"
     * and "Mach" return null here because the robovac builder needs a Products instance.
     */
    public static AddDeviceMode getAddDeviceModeByType(String type){
        AddDeviceMode addDeviceMode = null;

        if (ProductsHelper.isBulb(type))
            addDeviceMode = createBulbMode();
        else if (ProductsHelper.isSwitch(type))
            addDeviceMode = createSwitchMode();
        else if (ProductsHelper.isAlexaDevice(type))
            addDeviceMode = createGenieMode();
        else if (ProductsHelper.isPlug(type))
            addDeviceMode = createPlugMode();

        return addDeviceMode;
    }

    /**
     * bulb
     */
    public static AddDeviceMode createBulbMode(){
        // Bulbs get two steps. The first only points on to the second through nextAddDeviceMode,
        // and only the second carries the route and the reset screen.
        AddDeviceMode addDeviceMode = new AddDeviceMode();
        AddDeviceMode addDeviceModeStep2 = new AddDeviceMode();
        AddDeviceMode howToResetMode = new AddDeviceMode();

        addDeviceMode.titleRes = R.string.add_dev_install_smart_bulb;
        addDeviceMode.drawableRes = R.drawable.add_device_bulb_first_step;
        addDeviceMode.guideRes = R.string.add_dev_install_smart_bulb_detail;
        addDeviceMode.nextAddDeviceMode = addDeviceModeStep2;

        addDeviceModeStep2.titleRes = R.string.add_dev_check_status_bulb_title;
        addDeviceModeStep2.drawableRes = R.drawable.add_device_bulb_second_step;
        addDeviceModeStep2.guideRes = R.string.add_dev_check_status_bulb_content;
        // Step two and its reset screen lead to the same device AP route, so the flow continues
        // the same way whether or not the user opens the reset help.
        addDeviceModeStep2.nextPath = "/configure/new/device_ap";
        addDeviceModeStep2.howToReset = howToResetMode;

        howToResetMode.titleRes = R.string.add_dev_how_to_reset_title;
        howToResetMode.guideRes = R.string.add_dev_how_to_reset_bulb_content;
        howToResetMode.drawableRes = R.drawable.add_device_robovac_how_to_reset;
        howToResetMode.nextPath = "/configure/new/device_ap";

        return addDeviceMode;
    }

    /**
     * Amazon Alexa
     */
    public static AddDeviceMode createGenieMode(){
        // A single status-check step leads to the connect_to_device route, and its reset screen
        // leads to the same route.
        AddDeviceMode addDeviceMode = new AddDeviceMode();
        AddDeviceMode howToResetMode = new AddDeviceMode();

        addDeviceMode.titleRes = R.string.add_dev_check_status_genie_title;
        addDeviceMode.drawableRes = R.drawable.add_device_geni;
        addDeviceMode.guideRes = R.string.add_dev_check_status_genie_content;
        addDeviceMode.nextPath = "/configure/connect_to_device";
        addDeviceMode.howToReset = howToResetMode;

        howToResetMode.titleRes = R.string.add_dev_how_to_reset_title;
        howToResetMode.drawableRes = R.drawable.add_device_geni_how_to_reset;
        howToResetMode.guideRes = R.string.add_dev_how_to_reset_genie_content;
        howToResetMode.nextPath = "/configure/connect_to_device";

        return addDeviceMode;
    }

    /**
     * Wifi Plug
     */
    public static AddDeviceMode createPlugMode(){
        // Same one-step shape as the Alexa mode, but both screens continue to the device AP route.
        AddDeviceMode addDeviceMode = new AddDeviceMode();
        AddDeviceMode howToResetMode = new AddDeviceMode();

        addDeviceMode.titleRes = R.string.add_dev_check_status_plug_title;
        addDeviceMode.drawableRes = R.drawable.add_device_plug;
        addDeviceMode.guideRes = R.string.add_dev_check_status_plug_content;
        addDeviceMode.nextPath = "/configure/new/device_ap";
        addDeviceMode.howToReset = howToResetMode;

        howToResetMode.titleRes = R.string.add_dev_how_to_reset_title;
        howToResetMode.drawableRes = R.drawable.add_device_plug_how_to_reset;
        howToResetMode.guideRes = R.string.add_dev_how_to_reset_plug_content;
        howToResetMode.nextPath = "/configure/new/device_ap";

        return addDeviceMode;
    }

    /**
     * Robovac
     */
    public static AddDeviceMode createRobovacMode(Products products){
        // These defaults cover products without robovac data. Reset help is reached through the
        // howToResetPath route rather than a linked howToReset mode, which is not set here.
        AddDeviceMode addDeviceMode = new AddDeviceMode();

        addDeviceMode.titleRes = R.string.add_dev_check_status_robo_title;
        addDeviceMode.drawableRes = R.drawable.add_device_robovac;
        addDeviceMode.guideRes = R.string.add_dev_check_status_robo_label_content_bottom;
        addDeviceMode.nextPath = "/configure/new/device_ap";
        addDeviceMode.howToResetPath = "/configure/how_to_reset_robo";

        RobovacProducts robovacProducts = products.robovacProducts;
        //load configure description (RobovacHelper's fields: type check image, status check text,
        // count/position reset steps 1 and 2, flags reset image; it keeps no step 3)
        if (robovacProducts != null) {
            // A non-null robovacProducts replaces the default image and guide text and supplies
            // the reset step texts and step two icon. The title and both routes keep the values
            // set above.
            addDeviceMode.drawableRes = robovacProducts.type;
            addDeviceMode.guideRes = robovacProducts.status;

            addDeviceMode.howToResetStep1TextRes = robovacProducts.count;
            addDeviceMode.howToResetStep2TextRes = robovacProducts.position;

            addDeviceMode.howToResetStep2IconRes = robovacProducts.flags;
        }

        return addDeviceMode;
    }

    /**
     * Switch
     */
    public static AddDeviceMode createSwitchMode(){
        // Same one-step shape as the Alexa mode, with both the check screen and the reset screen
        // routed to connect_to_device.
        AddDeviceMode addDeviceMode = new AddDeviceMode();
        AddDeviceMode howToResetMode = new AddDeviceMode();

        addDeviceMode.titleRes = R.string.add_dev_check_status_switch_title;
        addDeviceMode.drawableRes = R.drawable.add_device_switch;
        addDeviceMode.guideRes = R.string.add_dev_check_status_switch_content;
        addDeviceMode.nextPath = "/configure/connect_to_device";
        addDeviceMode.howToReset = howToResetMode;

        howToResetMode.titleRes = R.string.add_dev_how_to_reset_title;
        howToResetMode.drawableRes = R.drawable.add_device_switch_how_to_reset;
        howToResetMode.guideRes = R.string.add_dev_how_to_reset_switch_content;
        howToResetMode.nextPath = "/configure/connect_to_device";

        return addDeviceMode;
    }
}
