/*
 * Turns a product's appliance code into the chain of add-device guide pages the configure flow
 * shows. Each guide is a linked set of AddDeviceMode objects: nextMode leads to the following
 * instruction page, devicePageMode leads to the reset-help page, and routePath names the screen
 * the step leads to. Bulbs get three pages, the Alexa-device code gets the two Genie pages, plugs
 * and switches get two, and robovacs get a single page whose images and texts come from the
 * selected model's RobovacProducts.
 */
package com.dortevex.renvevik.configure.helper;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.configure.model.AddDeviceMode;
import com.dortevex.renvevik.device.model.Products;
import com.dortevex.renvevik.device.model.RobovacProducts;

public class AddDeviceModeHelper {

    // 获取向导模式
    public static AddDeviceMode getAddDeviceMode(Products products) {
        if(products == null) {
            return null;
        }

        AddDeviceMode addMode = null;

        if (ProductsHelper.isBulb(products.applianceCode)) {
            addMode = createBulbMode();
        } else if (ProductsHelper.isSwitch(products.applianceCode)) {
            addMode = createSwitchMode();
        } else if (ProductsHelper.isAlexaDevice(products.applianceCode)) {
            addMode = createGenieMode();
        } else if (ProductsHelper.isPlug(products.applianceCode)) {
            addMode = createPlugMode();
        }else if (ProductsHelper.isCleaning(products.applianceCode)) {
            addMode = createRobovacMode(products);
        }

        return addMode;
    }

    /**
     * The returned first page links through nextMode to the status-check page, which routes to the
     * AP screen and links through devicePageMode to the reset-help page; the reset page reuses the
     * robovac reset image.
     */
    public static AddDeviceMode createBulbMode() {
        AddDeviceMode firstModel = new AddDeviceMode();
        AddDeviceMode secondModel = new AddDeviceMode();

        AddDeviceMode thirdModel = new AddDeviceMode();

        firstModel.titleRes = R.string.add_dev_install_smart_bulb;
        firstModel.imageRes = R.drawable.add_device_bulb_first_step;
        firstModel.descRes = R.string.add_dev_install_smart_bulb_detail;
        firstModel.nextMode = secondModel;

        secondModel.titleRes = R.string.add_dev_check_status_bulb_title;
        secondModel.imageRes = R.drawable.add_device_bulb_second_step;
        secondModel.descRes = R.string.add_dev_check_status_bulb_content;
        secondModel.routePath = "/configure/new/device_ap";
        secondModel.devicePageMode = thirdModel;

        thirdModel.titleRes = R.string.add_dev_how_to_reset_title;
        thirdModel.descRes = R.string.add_dev_how_to_reset_bulb_content;
        thirdModel.imageRes = R.drawable.add_device_robovac_how_to_reset;
        thirdModel.routePath = "/configure/new/device_ap";

        return firstModel;
    }

    /**
     * Starts directly at the status-check page, with no install page before it, and routes to the
     * connect-to-device screen rather than the AP screen used for bulbs and plugs.
     */
    public static AddDeviceMode createGenieMode() {
        AddDeviceMode secondModel = new AddDeviceMode();
        AddDeviceMode thirdModel = new AddDeviceMode();

        secondModel.titleRes = R.string.add_dev_check_status_genie_title;
        secondModel.imageRes = R.drawable.add_device_geni;
        secondModel.descRes = R.string.add_dev_check_status_genie_content;
        secondModel.routePath = "/configure/connect_to_device";
        secondModel.devicePageMode = thirdModel;

        thirdModel.titleRes = R.string.add_dev_how_to_reset_title;
        thirdModel.imageRes = R.drawable.add_device_geni_how_to_reset;
        thirdModel.descRes = R.string.add_dev_how_to_reset_genie_content;
        thirdModel.routePath = "/configure/connect_to_device";

        return secondModel;
    }

    public static AddDeviceMode createPlugMode() {
        AddDeviceMode secondModel = new AddDeviceMode();
        AddDeviceMode thirdModel = new AddDeviceMode();

        secondModel.titleRes = R.string.add_dev_check_status_plug_title;
        secondModel.imageRes = R.drawable.add_device_plug;
        secondModel.descRes = R.string.add_dev_check_status_plug_content;
        secondModel.routePath = "/configure/new/device_ap";
        secondModel.devicePageMode = thirdModel;

        thirdModel.titleRes = R.string.add_dev_how_to_reset_title;
        thirdModel.imageRes = R.drawable.add_device_plug_how_to_reset;
        thirdModel.descRes = R.string.add_dev_how_to_reset_plug_content;
        thirdModel.routePath = "/configure/new/device_ap";

        return secondModel;
    }

    /**
     * Sets generic robovac texts and images, then overrides them when the product carries
     * RobovacProducts; tipText holds the route of the reset-help screen instead of a
     * devicePageMode page.
     */
    public static AddDeviceMode createRobovacMode(Products products) {
        AddDeviceMode model = new AddDeviceMode();

        model.titleRes = R.string.add_dev_check_status_robo_title;
        model.imageRes = R.drawable.add_device_robovac;
        model.descRes = R.string.add_dev_check_status_robo_label_content_bottom;
        model.routePath = "/configure/new/device_ap";
        model.tipText = "/configure/how_to_reset_robo";

        RobovacProducts robovacProducts = products.robovacProducts;
        // RobovacHelper fills these fields: type is the check-status image, status the
        // check-status text, count and position the first and second reset-step texts, and flags
        // the reset image. They land here in imageRes, descRes, step, status and type.
        if (robovacProducts != null) {
            model.imageRes = robovacProducts.type;
            model.descRes = robovacProducts.status;
            model.step = robovacProducts.count;
            model.status = robovacProducts.position;
            model.type = robovacProducts.flags;
        }

        return model;
    }

    /**
     * Same two-page shape as the Genie guide, using switch resources and the connect-to-device
     * route.
     */
    public static AddDeviceMode createSwitchMode() {
        AddDeviceMode secondModel = new AddDeviceMode();
        AddDeviceMode thirdModel = new AddDeviceMode();

        secondModel.titleRes = R.string.add_dev_check_status_switch_title;
        secondModel.imageRes = R.drawable.add_device_switch;
        secondModel.descRes = R.string.add_dev_check_status_switch_content;
        secondModel.routePath = "/configure/connect_to_device";
        secondModel.devicePageMode = thirdModel;

        thirdModel.titleRes = R.string.add_dev_how_to_reset_title;
        thirdModel.imageRes = R.drawable.add_device_switch_how_to_reset;
        thirdModel.descRes = R.string.add_dev_how_to_reset_switch_content;
        thirdModel.routePath = "/configure/connect_to_device";

        return secondModel;
    }
}
