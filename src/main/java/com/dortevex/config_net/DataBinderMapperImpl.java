/*
 * Maps this module's layout resources to their binding classes so the data binding runtime can
 * build a binding object for an inflated view. A layout resource ID is first turned into a local
 * number from 1 to 58 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that
 * number, checks the root view's tag string and constructs the matching binding implementation.
 * getLayoutId goes the other way, from a tag string back to a resource ID, and convertBrIdToString
 * turns a numeric variable ID into its name. collectDependencies returns nine further mappers for
 * layouts and variables that belong to other modules. All tables are static and filled once at
 * class initialization, and they agree only while every layout appears with the same name in the
 * lookup array, the switch and the tag map.
 */
package com.dortevex.config_net;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.databinding.ActivityBleSearchBindingImpl;
import com.dortevex.config_net.databinding.ActivityBleSearchV4BindingImpl;
import com.dortevex.config_net.databinding.ActivityConfigureFailBindingImpl;
import com.dortevex.config_net.databinding.ActivityConfigureOpenBluetoothBindingImpl;
import com.dortevex.config_net.databinding.ActivityConfigureOtherResolutionBindingImpl;
import com.dortevex.config_net.databinding.ActivityConfigureScanFaqBindingImpl;
import com.dortevex.config_net.databinding.ActivityConfigureSearchDeviceBindingImpl;
import com.dortevex.config_net.databinding.ActivityConfiguringBindingImpl;
import com.dortevex.config_net.databinding.ActivityConfiguringFailV4BindingImpl;
import com.dortevex.config_net.databinding.ActivityConfiguringSuccessBindingImpl;
import com.dortevex.config_net.databinding.ActivityConfiguringV4BindingImpl;
import com.dortevex.config_net.databinding.ActivityConnectRobotWifiBindingImpl;
import com.dortevex.config_net.databinding.ActivityGoWifiSettingBindingImpl;
import com.dortevex.config_net.databinding.ActivityMlKitScanningBindingImpl;
import com.dortevex.config_net.databinding.ActivityOtherSolutionsBindingImpl;
import com.dortevex.config_net.databinding.ActivityPermissionCheckBindingImpl;
import com.dortevex.config_net.databinding.ActivityProductListBindingImpl;
import com.dortevex.config_net.databinding.ActivityProductResetBindingImpl;
import com.dortevex.config_net.databinding.ActivityProductResetTwoBindingImpl;
import com.dortevex.config_net.databinding.ActivityWifiInputBindingImpl;
import com.dortevex.config_net.databinding.AddDevActivityConfigingBindingImpl;
import com.dortevex.config_net.databinding.AddDevActivityConfigingT2260BindingImpl;
import com.dortevex.config_net.databinding.AddDevActivitySaveWifiBindingImpl;
import com.dortevex.config_net.databinding.AddDevActivityScanDeviceApBindingImpl;
import com.dortevex.config_net.databinding.AddDeviceActivityCongratsBindingImpl;
import com.dortevex.config_net.databinding.AddDeviceActivityGuideBindingImpl;
import com.dortevex.config_net.databinding.AddDeviceActivityHowtoResetRoboBindingImpl;
import com.dortevex.config_net.databinding.AddDeviceActivityInputWifiBindingImpl;
import com.dortevex.config_net.databinding.AddDeviceActivityInputWifiDualBindingImpl;
import com.dortevex.config_net.databinding.AddDeviceActivityLocationPermissionBindingImpl;
import com.dortevex.config_net.databinding.AddDeviceChooseNetworkActivityBindingImpl;
import com.dortevex.config_net.databinding.AddDeviceConfigDeviceActivityBindingImpl;
import com.dortevex.config_net.databinding.AddDeviceConfigurePreConfigBindingImpl;
import com.dortevex.config_net.databinding.AddDeviceConnectBluetoothBindingImpl;
import com.dortevex.config_net.databinding.AddDeviceDualSearchDeviceBindingImpl;
import com.dortevex.config_net.databinding.AddDeviceDualStep1BindingImpl;
import com.dortevex.config_net.databinding.AddDeviceDualStep2BindingImpl;
import com.dortevex.config_net.databinding.AddDeviceDualWifiListBindingImpl;
import com.dortevex.config_net.databinding.AddDevicePageActivityBindingImpl;
import com.dortevex.config_net.databinding.AddDeviceSuccessActivityBindingImpl;
import com.dortevex.config_net.databinding.AgainEmptyDevicePageBindingImpl;
import com.dortevex.config_net.databinding.ConfigActivityFailedBindingImpl;
import com.dortevex.config_net.databinding.ConfigureNetworkConfiguringProcessingBindingImpl;
import com.dortevex.config_net.databinding.ConfigureNetworkStepBindingImpl;
import com.dortevex.config_net.databinding.ConnectToDeviceActivityBindingImpl;
import com.dortevex.config_net.databinding.GenieActivityChooseLanguageBindingImpl;
import com.dortevex.config_net.databinding.ItemApDeviceBindingImpl;
import com.dortevex.config_net.databinding.ItemBleDeviceBindingImpl;
import com.dortevex.config_net.databinding.ItemDualApDeviceBindingImpl;
import com.dortevex.config_net.databinding.ItemProductBeanBindingImpl;
import com.dortevex.config_net.databinding.ItemProductBeanViewPagerBindingImpl;
import com.dortevex.config_net.databinding.ItemProductBindingImpl;
import com.dortevex.config_net.databinding.ItemProductBleDeviceBindingImpl;
import com.dortevex.config_net.databinding.ItemProductCategoryBindingImpl;
import com.dortevex.config_net.databinding.ItemProductHelpBindingImpl;
import com.dortevex.config_net.databinding.ItemProductTypeBindingImpl;
import com.dortevex.config_net.databinding.ItemRobovacProductBindingImpl;
import com.dortevex.config_net.databinding.ItemWifiDeviceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. Every field is static and instances hold no
 * state of their own, so separate instances behave identically and share the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as "not a layout of this module". Each number must be unique, since it
   * selects exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYBLESEARCH = 1;

  private static final int LAYOUT_ACTIVITYBLESEARCHV4 = 2;

  private static final int LAYOUT_ACTIVITYCONFIGUREFAIL = 3;

  private static final int LAYOUT_ACTIVITYCONFIGUREOPENBLUETOOTH = 4;

  private static final int LAYOUT_ACTIVITYCONFIGUREOTHERRESOLUTION = 5;

  private static final int LAYOUT_ACTIVITYCONFIGURESCANFAQ = 6;

  private static final int LAYOUT_ACTIVITYCONFIGURESEARCHDEVICE = 7;

  private static final int LAYOUT_ACTIVITYCONFIGURING = 8;

  private static final int LAYOUT_ACTIVITYCONFIGURINGFAILV4 = 9;

  private static final int LAYOUT_ACTIVITYCONFIGURINGSUCCESS = 10;

  private static final int LAYOUT_ACTIVITYCONFIGURINGV4 = 11;

  private static final int LAYOUT_ACTIVITYCONNECTROBOTWIFI = 12;

  private static final int LAYOUT_ACTIVITYGOWIFISETTING = 13;

  private static final int LAYOUT_ACTIVITYMLKITSCANNING = 14;

  private static final int LAYOUT_ACTIVITYOTHERSOLUTIONS = 15;

  private static final int LAYOUT_ACTIVITYPERMISSIONCHECK = 16;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 17;

  private static final int LAYOUT_ACTIVITYPRODUCTRESET = 18;

  private static final int LAYOUT_ACTIVITYPRODUCTRESETTWO = 19;

  private static final int LAYOUT_ACTIVITYWIFIINPUT = 20;

  /**
   * The numbers follow the layout names in alphabetical order, so inserting a layout in the middle
   * shifts every later number. That shift is harmless as long as the put calls and the case labels
   * refer to these constants and never to literal integers.
   */
  private static final int LAYOUT_ADDDEVACTIVITYCONFIGING = 21;

  private static final int LAYOUT_ADDDEVACTIVITYCONFIGINGT2260 = 22;

  private static final int LAYOUT_ADDDEVACTIVITYSAVEWIFI = 23;

  private static final int LAYOUT_ADDDEVACTIVITYSCANDEVICEAP = 24;

  private static final int LAYOUT_ADDDEVICEACTIVITYCONGRATS = 25;

  /**
   * This constant is named after the add_device_activity_connect_bluetooth layout, but its binding
   * class is AddDeviceConnectBluetoothBindingImpl, which drops "Activity". A search for the class
   * name will not find this constant.
   */
  private static final int LAYOUT_ADDDEVICEACTIVITYCONNECTBLUETOOTH = 26;

  private static final int LAYOUT_ADDDEVICEACTIVITYDUALSEARCHDEVICE = 27;

  private static final int LAYOUT_ADDDEVICEACTIVITYDUALSTEP1 = 28;

  private static final int LAYOUT_ADDDEVICEACTIVITYDUALSTEP2 = 29;

  private static final int LAYOUT_ADDDEVICEACTIVITYDUALWIFILIST = 30;

  private static final int LAYOUT_ADDDEVICEACTIVITYGUIDE = 31;

  private static final int LAYOUT_ADDDEVICEACTIVITYHOWTORESETROBO = 32;

  private static final int LAYOUT_ADDDEVICEACTIVITYINPUTWIFI = 33;

  private static final int LAYOUT_ADDDEVICEACTIVITYINPUTWIFIDUAL = 34;

  private static final int LAYOUT_ADDDEVICEACTIVITYLOCATIONPERMISSION = 35;

  private static final int LAYOUT_ADDDEVICECHOOSENETWORKACTIVITY = 36;

  private static final int LAYOUT_ADDDEVICECONFIGDEVICEACTIVITY = 37;

  private static final int LAYOUT_ADDDEVICECONFIGUREPRECONFIG = 38;

  private static final int LAYOUT_ADDDEVICEPAGEACTIVITY = 39;

  private static final int LAYOUT_ADDDEVICESUCCESSACTIVITY = 40;

  private static final int LAYOUT_AGAINEMPTYDEVICEPAGE = 41;

  private static final int LAYOUT_CONFIGACTIVITYFAILED = 42;

  private static final int LAYOUT_CONFIGURENETWORKCONFIGURINGPROCESSING = 43;

  private static final int LAYOUT_CONFIGURENETWORKSTEP = 44;

  private static final int LAYOUT_CONNECTTODEVICEACTIVITY = 45;

  private static final int LAYOUT_GENIEACTIVITYCHOOSELANGUAGE = 46;

  private static final int LAYOUT_ITEMAPDEVICE = 47;

  private static final int LAYOUT_ITEMBLEDEVICE = 48;

  private static final int LAYOUT_ITEMDUALAPDEVICE = 49;

  private static final int LAYOUT_ITEMPRODUCT = 50;

  private static final int LAYOUT_ITEMPRODUCTBEAN = 51;

  private static final int LAYOUT_ITEMPRODUCTBEANVIEWPAGER = 52;

  private static final int LAYOUT_ITEMPRODUCTBLEDEVICE = 53;

  private static final int LAYOUT_ITEMPRODUCTCATEGORY = 54;

  private static final int LAYOUT_ITEMPRODUCTHELP = 55;

  private static final int LAYOUT_ITEMPRODUCTTYPE = 56;

  private static final int LAYOUT_ITEMROBOVACPRODUCT = 57;

  /**
   * 58 is both the highest local number and the number of layouts this mapper handles. The
   * SparseIntArray and the HashMap capacities below use the same count.
   */
  private static final int LAYOUT_ITEMWIFIDEVICE = 58;

  /**
   * Keys are R.layout resource IDs, which are large and sparse ints, so a SparseIntArray is used
   * instead of an array indexed by ID. The 58 is only a starting capacity, and the array grows if
   * more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Runs once, when the class is initialized and before any getDataBinder call can read the
    // table. A layout that has a switch case but no put here still makes getDataBinder return
    // null, because its lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ble_search, LAYOUT_ACTIVITYBLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ble_search_v4, LAYOUT_ACTIVITYBLESEARCHV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configure_fail, LAYOUT_ACTIVITYCONFIGUREFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configure_open_bluetooth, LAYOUT_ACTIVITYCONFIGUREOPENBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configure_other_resolution, LAYOUT_ACTIVITYCONFIGUREOTHERRESOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configure_scan_faq, LAYOUT_ACTIVITYCONFIGURESCANFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configure_search_device, LAYOUT_ACTIVITYCONFIGURESEARCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuring, LAYOUT_ACTIVITYCONFIGURING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuring_fail_v4, LAYOUT_ACTIVITYCONFIGURINGFAILV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuring_success, LAYOUT_ACTIVITYCONFIGURINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuring_v4, LAYOUT_ACTIVITYCONFIGURINGV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_robot_wifi, LAYOUT_ACTIVITYCONNECTROBOTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_go_wifi_setting, LAYOUT_ACTIVITYGOWIFISETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ml_kit_scanning, LAYOUT_ACTIVITYMLKITSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_solutions, LAYOUT_ACTIVITYOTHERSOLUTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_check, LAYOUT_ACTIVITYPERMISSIONCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_reset, LAYOUT_ACTIVITYPRODUCTRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_reset_two, LAYOUT_ACTIVITYPRODUCTRESETTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_input, LAYOUT_ACTIVITYWIFIINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_dev_activity_configing, LAYOUT_ADDDEVACTIVITYCONFIGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_dev_activity_configing_t2260, LAYOUT_ADDDEVACTIVITYCONFIGINGT2260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_dev_activity_save_wifi, LAYOUT_ADDDEVACTIVITYSAVEWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_dev_activity_scan_device_ap, LAYOUT_ADDDEVACTIVITYSCANDEVICEAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_activity_congrats, LAYOUT_ADDDEVICEACTIVITYCONGRATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_activity_connect_bluetooth, LAYOUT_ADDDEVICEACTIVITYCONNECTBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_activity_dual_search_device, LAYOUT_ADDDEVICEACTIVITYDUALSEARCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_activity_dual_step1, LAYOUT_ADDDEVICEACTIVITYDUALSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_activity_dual_step2, LAYOUT_ADDDEVICEACTIVITYDUALSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_activity_dual_wifi_list, LAYOUT_ADDDEVICEACTIVITYDUALWIFILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_activity_guide, LAYOUT_ADDDEVICEACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_activity_howto_reset_robo, LAYOUT_ADDDEVICEACTIVITYHOWTORESETROBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_activity_input_wifi, LAYOUT_ADDDEVICEACTIVITYINPUTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_activity_input_wifi_dual, LAYOUT_ADDDEVICEACTIVITYINPUTWIFIDUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_activity_location_permission, LAYOUT_ADDDEVICEACTIVITYLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_choose_network_activity, LAYOUT_ADDDEVICECHOOSENETWORKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_config_device_activity, LAYOUT_ADDDEVICECONFIGDEVICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_configure_pre_config, LAYOUT_ADDDEVICECONFIGUREPRECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_page_activity, LAYOUT_ADDDEVICEPAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_success_activity, LAYOUT_ADDDEVICESUCCESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.again_empty_device_page, LAYOUT_AGAINEMPTYDEVICEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_activity_failed, LAYOUT_CONFIGACTIVITYFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_network_configuring_processing, LAYOUT_CONFIGURENETWORKCONFIGURINGPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_network_step, LAYOUT_CONFIGURENETWORKSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connect_to_device_activity, LAYOUT_CONNECTTODEVICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.genie_activity_choose_language, LAYOUT_GENIEACTIVITYCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ap_device, LAYOUT_ITEMAPDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ble_device, LAYOUT_ITEMBLEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dual_ap_device, LAYOUT_ITEMDUALAPDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_bean, LAYOUT_ITEMPRODUCTBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_bean_view_pager, LAYOUT_ITEMPRODUCTBEANVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_ble_device, LAYOUT_ITEMPRODUCTBLEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_category, LAYOUT_ITEMPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_help, LAYOUT_ITEMPRODUCTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_type, LAYOUT_ITEMPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_robovac_product, LAYOUT_ITEMROBOVACPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_device, LAYOUT_ITEMWIFIDEVICE);
  }

  /**
   * Receives the root view of an inflated layout together with that layout's resource ID. For an
   * ID not registered in this module it returns null, meaning this mapper has no binding for it.
   * For a registered ID it either returns a new binding or throws, because each of the 58 numbers
   * has a case that ends in return or throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unregistered IDs, such as a layout from another module, give 0. Registered ones give 1 to
    // 58. Example: R.layout.item_product gives 50, which selects the LAYOUT_ITEMPRODUCT case
    // further down.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the values 1 to 58 are ever stored, so this test is true for exactly the layouts
    // registered in the static block.
    if(localizedLayoutId > 0) {
      // The tag is read only after the ID is known to belong here, so views of other modules'
      // layouts never reach the tag check in this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root carries no tag cannot be matched against the expected tag
        // string. The method therefore stops here with an unchecked exception instead of returning
        // a binding.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/", then the layout name, then "_0". The same
      // strings are the keys of InnerLayoutIdLookup. The comparison calls equals on the string
      // literal, so a tag of some other type simply fails to match instead of causing a
      // ClassCastException.
      switch(localizedLayoutId) {
        // Case labels use the same private constants as the put calls. If a put paired
        // activity_ble_search with LAYOUT_ACTIVITYBLESEARCHV4, this layout would be checked
        // against the v4 tag and the call would throw.
        case  LAYOUT_ACTIVITYBLESEARCH: {
          if ("layout/activity_ble_search_0".equals(tag)) {
            // The component argument is passed to the binding constructor unchanged; this method
            // neither inspects nor replaces it.
            return new ActivityBleSearchBindingImpl(component, view);
          }
          // Any other tag for this layout ends here; for example, "layout/activity_ble_search_1"
          // throws. The message includes the received tag so the mismatched view can be traced.
          // Every later case follows the same accept-or-throw pattern.
          throw new IllegalArgumentException("The tag for activity_ble_search is invalid. Received: " + tag);
        }
        // activity_ble_search_v4 is a layout of its own with its own number, tag and binding
        // class, not a variant of activity_ble_search chosen by this case.
        case  LAYOUT_ACTIVITYBLESEARCHV4: {
          if ("layout/activity_ble_search_v4_0".equals(tag)) {
            return new ActivityBleSearchV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ble_search_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIGUREFAIL: {
          if ("layout/activity_configure_fail_0".equals(tag)) {
            return new ActivityConfigureFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configure_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIGUREOPENBLUETOOTH: {
          if ("layout/activity_configure_open_bluetooth_0".equals(tag)) {
            return new ActivityConfigureOpenBluetoothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configure_open_bluetooth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIGUREOTHERRESOLUTION: {
          if ("layout/activity_configure_other_resolution_0".equals(tag)) {
            return new ActivityConfigureOtherResolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configure_other_resolution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIGURESCANFAQ: {
          if ("layout/activity_configure_scan_faq_0".equals(tag)) {
            return new ActivityConfigureScanFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configure_scan_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIGURESEARCHDEVICE: {
          if ("layout/activity_configure_search_device_0".equals(tag)) {
            return new ActivityConfigureSearchDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configure_search_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIGURING: {
          if ("layout/activity_configuring_0".equals(tag)) {
            return new ActivityConfiguringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuring is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIGURINGFAILV4: {
          if ("layout/activity_configuring_fail_v4_0".equals(tag)) {
            return new ActivityConfiguringFailV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuring_fail_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIGURINGSUCCESS: {
          if ("layout/activity_configuring_success_0".equals(tag)) {
            return new ActivityConfiguringSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuring_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIGURINGV4: {
          if ("layout/activity_configuring_v4_0".equals(tag)) {
            return new ActivityConfiguringV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuring_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTROBOTWIFI: {
          if ("layout/activity_connect_robot_wifi_0".equals(tag)) {
            return new ActivityConnectRobotWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_robot_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOWIFISETTING: {
          if ("layout/activity_go_wifi_setting_0".equals(tag)) {
            return new ActivityGoWifiSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_go_wifi_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMLKITSCANNING: {
          if ("layout/activity_ml_kit_scanning_0".equals(tag)) {
            return new ActivityMlKitScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ml_kit_scanning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERSOLUTIONS: {
          if ("layout/activity_other_solutions_0".equals(tag)) {
            return new ActivityOtherSolutionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_solutions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONCHECK: {
          if ("layout/activity_permission_check_0".equals(tag)) {
            return new ActivityPermissionCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTLIST: {
          if ("layout/activity_product_list_0".equals(tag)) {
            return new ActivityProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTRESET: {
          if ("layout/activity_product_reset_0".equals(tag)) {
            return new ActivityProductResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTRESETTWO: {
          if ("layout/activity_product_reset_two_0".equals(tag)) {
            return new ActivityProductResetTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_reset_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIINPUT: {
          if ("layout/activity_wifi_input_0".equals(tag)) {
            return new ActivityWifiInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_input is invalid. Received: " + tag);
        }
        // "configing" is spelled exactly as in the layout name, and the tag literal and the
        // binding class name use the same spelling. Correcting the spelling in only one of these
        // places would break the match.
        case  LAYOUT_ADDDEVACTIVITYCONFIGING: {
          if ("layout/add_dev_activity_configing_0".equals(tag)) {
            return new AddDevActivityConfigingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_dev_activity_configing is invalid. Received: " + tag);
        }
        // The t2260 layout is separate from add_dev_activity_configing. The longer tag only
        // matches here, so each of the two layouts needs its own constant, put and case.
        case  LAYOUT_ADDDEVACTIVITYCONFIGINGT2260: {
          if ("layout/add_dev_activity_configing_t2260_0".equals(tag)) {
            return new AddDevActivityConfigingT2260BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_dev_activity_configing_t2260 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVACTIVITYSAVEWIFI: {
          if ("layout/add_dev_activity_save_wifi_0".equals(tag)) {
            return new AddDevActivitySaveWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_dev_activity_save_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVACTIVITYSCANDEVICEAP: {
          if ("layout/add_dev_activity_scan_device_ap_0".equals(tag)) {
            return new AddDevActivityScanDeviceApBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_dev_activity_scan_device_ap is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICEACTIVITYCONGRATS: {
          if ("layout/add_device_activity_congrats_0".equals(tag)) {
            return new AddDeviceActivityCongratsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_activity_congrats is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICEACTIVITYCONNECTBLUETOOTH: {
          if ("layout/add_device_activity_connect_bluetooth_0".equals(tag)) {
            // The binding class name differs from the pattern of the layout name: "Activity" is
            // missing between "AddDevice" and "ConnectBluetooth". Renaming either the layout or
            // the class needs this line and its import changed together.
            return new AddDeviceConnectBluetoothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_activity_connect_bluetooth is invalid. Received: " + tag);
        }
        // Here too the binding class drops the "Activity" that the layout name contains. The same
        // holds for the dual step1, dual step2 and dual wifi list cases that follow.
        case  LAYOUT_ADDDEVICEACTIVITYDUALSEARCHDEVICE: {
          if ("layout/add_device_activity_dual_search_device_0".equals(tag)) {
            return new AddDeviceDualSearchDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_activity_dual_search_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICEACTIVITYDUALSTEP1: {
          if ("layout/add_device_activity_dual_step1_0".equals(tag)) {
            return new AddDeviceDualStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_activity_dual_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICEACTIVITYDUALSTEP2: {
          if ("layout/add_device_activity_dual_step2_0".equals(tag)) {
            return new AddDeviceDualStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_activity_dual_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICEACTIVITYDUALWIFILIST: {
          if ("layout/add_device_activity_dual_wifi_list_0".equals(tag)) {
            return new AddDeviceDualWifiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_activity_dual_wifi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICEACTIVITYGUIDE: {
          if ("layout/add_device_activity_guide_0".equals(tag)) {
            return new AddDeviceActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICEACTIVITYHOWTORESETROBO: {
          if ("layout/add_device_activity_howto_reset_robo_0".equals(tag)) {
            return new AddDeviceActivityHowtoResetRoboBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_activity_howto_reset_robo is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICEACTIVITYINPUTWIFI: {
          if ("layout/add_device_activity_input_wifi_0".equals(tag)) {
            return new AddDeviceActivityInputWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_activity_input_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICEACTIVITYINPUTWIFIDUAL: {
          if ("layout/add_device_activity_input_wifi_dual_0".equals(tag)) {
            return new AddDeviceActivityInputWifiDualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_activity_input_wifi_dual is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICEACTIVITYLOCATIONPERMISSION: {
          if ("layout/add_device_activity_location_permission_0".equals(tag)) {
            return new AddDeviceActivityLocationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_activity_location_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICECHOOSENETWORKACTIVITY: {
          if ("layout/add_device_choose_network_activity_0".equals(tag)) {
            return new AddDeviceChooseNetworkActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_choose_network_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICECONFIGDEVICEACTIVITY: {
          if ("layout/add_device_config_device_activity_0".equals(tag)) {
            return new AddDeviceConfigDeviceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_config_device_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICECONFIGUREPRECONFIG: {
          if ("layout/add_device_configure_pre_config_0".equals(tag)) {
            return new AddDeviceConfigurePreConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_configure_pre_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICEPAGEACTIVITY: {
          if ("layout/add_device_page_activity_0".equals(tag)) {
            return new AddDevicePageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_page_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICESUCCESSACTIVITY: {
          if ("layout/add_device_success_activity_0".equals(tag)) {
            return new AddDeviceSuccessActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_success_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_AGAINEMPTYDEVICEPAGE: {
          if ("layout/again_empty_device_page_0".equals(tag)) {
            return new AgainEmptyDevicePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for again_empty_device_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGACTIVITYFAILED: {
          if ("layout/config_activity_failed_0".equals(tag)) {
            return new ConfigActivityFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_activity_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGURENETWORKCONFIGURINGPROCESSING: {
          if ("layout/configure_network_configuring_processing_0".equals(tag)) {
            return new ConfigureNetworkConfiguringProcessingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_network_configuring_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGURENETWORKSTEP: {
          if ("layout/configure_network_step_0".equals(tag)) {
            return new ConfigureNetworkStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_network_step is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTTODEVICEACTIVITY: {
          if ("layout/connect_to_device_activity_0".equals(tag)) {
            return new ConnectToDeviceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connect_to_device_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GENIEACTIVITYCHOOSELANGUAGE: {
          if ("layout/genie_activity_choose_language_0".equals(tag)) {
            return new GenieActivityChooseLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for genie_activity_choose_language is invalid. Received: " + tag);
        }
        // Item layouts go through the same tag check and construction as full screens. This mapper
        // makes no distinction between list rows and whole pages.
        case  LAYOUT_ITEMAPDEVICE: {
          if ("layout/item_ap_device_0".equals(tag)) {
            return new ItemApDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ap_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLEDEVICE: {
          if ("layout/item_ble_device_0".equals(tag)) {
            return new ItemBleDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ble_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUALAPDEVICE: {
          if ("layout/item_dual_ap_device_0".equals(tag)) {
            return new ItemDualApDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dual_ap_device is invalid. Received: " + tag);
        }
        // item_product, item_product_bean and item_product_bean_view_pager are distinct layouts.
        // Matching is on the whole tag string, so a shorter name never accepts a longer tag.
        // Example: if "layout/item_product_bean_0" arrives in this case, the call throws.
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTBEAN: {
          if ("layout/item_product_bean_0".equals(tag)) {
            return new ItemProductBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_bean is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTBEANVIEWPAGER: {
          if ("layout/item_product_bean_view_pager_0".equals(tag)) {
            return new ItemProductBeanViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_bean_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTBLEDEVICE: {
          if ("layout/item_product_ble_device_0".equals(tag)) {
            return new ItemProductBleDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_ble_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCATEGORY: {
          if ("layout/item_product_category_0".equals(tag)) {
            return new ItemProductCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTHELP: {
          if ("layout/item_product_help_0".equals(tag)) {
            return new ItemProductHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTTYPE: {
          if ("layout/item_product_type_0".equals(tag)) {
            return new ItemProductTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROBOVACPRODUCT: {
          if ("layout/item_robovac_product_0".equals(tag)) {
            return new ItemRobovacProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_robovac_product is invalid. Received: " + tag);
        }
        // This is the last of the 58 cases. A new layout needs four matching additions: a
        // constant, a put in the static block, a case in this switch and a key in
        // InnerLayoutIdLookup.
        case  LAYOUT_ITEMWIFIDEVICE: {
          if ("layout/item_wifi_device_0".equals(tag)) {
            return new ItemWifiDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wifi_device is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every registered number has already returned or thrown
    // inside the switch.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views, where the first view supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no first view to take a tag from, so it is answered with null
    // before the lookup, and before views[0] could throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation from resource ID to local number as in the single-view overload, with 0
    // meaning the layout is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // A null result tells the caller that this mapper produced no binding for these views.
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: a tag such as "layout/item_wifi_device_0" becomes
   * R.layout.item_wifi_device. InnerLayoutIdLookup is first touched here, so its map is built only
   * once a tag lookup is actually made.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is this mapper's "not found" value, matching the 0 that the SparseIntArray lookup gives
    // for unregistered IDs. A null tag gets that answer without reaching the map.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer lets an absent key come back as null. Unboxing that null straight into an
    // int would throw a NullPointerException, which is why the next line checks for null first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/item_product_0" gives R.layout.item_product, while "layout/item_product_1"
    // or any tag from another module gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable ID into its name. For example, 25 gives "viewModel" and 0 gives
   * "_all". IDs outside 0 to 25 give null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup here runs its static block, so the name table exists only
    // after the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the modules this one builds on, so their layouts and variable IDs can
   * be resolved as well. The androidx base-adapters mapper comes first. Each call creates a new
   * list holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the nine add calls below. Adding another dependency only makes the
    // list grow and needs no other change.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galnolor.aiot_sdk.DataBinderMapperImpl());
    result.add(new com.galnolor.mqtt.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.weldelia.eufycommon.DataBinderMapperImpl());
    result.add(new com.example.anker.lib_smartrefresh.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.common.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.commonmodule.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.device.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table from variable ID to name. Being a static nested class, it is initialized
   * on its first access, not when DataBinderMapperImpl itself is loaded, and the JVM runs its
   * static block only once.
   */
  private static class InnerBrLookup {
    /**
     * 26 entries with keys 0 through 25. After "_all" at 0, the names are in alphabetical order,
     * so a name added in the middle shifts the keys of every later name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // In the data binding library, ID 0 named "_all" stands for every variable at once rather
      // than a variable declared in a layout.
      sKeys.put(0, "_all");
      sKeys.put(1, "apDeviceViewModel");
      sKeys.put(2, "applianceCode");
      sKeys.put(3, "bleViewModel");
      sKeys.put(4, "click");
      sKeys.put(5, "configDeviceModel");
      sKeys.put(6, "connectToDeviceViewModel");
      sKeys.put(7, "diffName");
      sKeys.put(8, "feedbackText");
      sKeys.put(9, "headerInfo");
      sKeys.put(10, "iconUrl");
      sKeys.put(11, "isShowAdd");
      sKeys.put(12, "isSwitchGenie");
      sKeys.put(13, "language");
      sKeys.put(14, "localName");
      // mViewModel, model and viewModel are three separate names with three separate IDs. A name
      // is found only under its exact spelling and case.
      sKeys.put(15, "mViewModel");
      sKeys.put(16, "model");
      sKeys.put(17, "modelName");
      sKeys.put(18, "position");
      sKeys.put(19, "productName");
      sKeys.put(20, "productVM");
      sKeys.put(21, "robovacProducts");
      sKeys.put(22, "selected");
      sKeys.put(23, "selectedPosition");
      sKeys.put(24, "titleText");
      // 25 is the highest key, so convertBrIdToString(26) returns null.
      sKeys.put(25, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map that only getLayoutId uses. It is initialized lazily on first
   * access, like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity 58 up to a 64-slot table, which at the default 0.75 load factor
     * has a resize threshold of 48. Putting 58 entries therefore causes one internal resize; the
     * number is a sizing hint, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Keys must repeat the tag literals from getDataBinder character for character. A typo here
      // would make getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_ble_search_0", R.layout.activity_ble_search);
      sKeys.put("layout/activity_ble_search_v4_0", R.layout.activity_ble_search_v4);
      sKeys.put("layout/activity_configure_fail_0", R.layout.activity_configure_fail);
      sKeys.put("layout/activity_configure_other_resolution_0", R.layout.activity_configure_other_resolution);
      sKeys.put("layout/activity_configure_scan_faq_0", R.layout.activity_configure_scan_faq);
      sKeys.put("layout/activity_configure_search_device_0", R.layout.activity_configure_search_device);
      // This entry comes after search_device instead of in alphabetical order. Insertion order has
      // no effect on a HashMap, so only the key and the value have to be right.
      sKeys.put("layout/activity_configure_open_bluetooth_0", R.layout.activity_configure_open_bluetooth);
      sKeys.put("layout/activity_configuring_0", R.layout.activity_configuring);
      sKeys.put("layout/activity_configuring_fail_v4_0", R.layout.activity_configuring_fail_v4);
      sKeys.put("layout/activity_configuring_success_0", R.layout.activity_configuring_success);
      sKeys.put("layout/activity_configuring_v4_0", R.layout.activity_configuring_v4);
      sKeys.put("layout/activity_connect_robot_wifi_0", R.layout.activity_connect_robot_wifi);
      sKeys.put("layout/activity_go_wifi_setting_0", R.layout.activity_go_wifi_setting);
      sKeys.put("layout/activity_ml_kit_scanning_0", R.layout.activity_ml_kit_scanning);
      sKeys.put("layout/activity_other_solutions_0", R.layout.activity_other_solutions);
      sKeys.put("layout/activity_permission_check_0", R.layout.activity_permission_check);
      sKeys.put("layout/activity_product_list_0", R.layout.activity_product_list);
      sKeys.put("layout/activity_product_reset_0", R.layout.activity_product_reset);
      sKeys.put("layout/activity_product_reset_two_0", R.layout.activity_product_reset_two);
      sKeys.put("layout/activity_wifi_input_0", R.layout.activity_wifi_input);
      sKeys.put("layout/add_dev_activity_configing_0", R.layout.add_dev_activity_configing);
      sKeys.put("layout/add_dev_activity_configing_t2260_0", R.layout.add_dev_activity_configing_t2260);
      sKeys.put("layout/add_dev_activity_save_wifi_0", R.layout.add_dev_activity_save_wifi);
      sKeys.put("layout/add_dev_activity_scan_device_ap_0", R.layout.add_dev_activity_scan_device_ap);
      sKeys.put("layout/add_device_activity_congrats_0", R.layout.add_device_activity_congrats);
      sKeys.put("layout/add_device_activity_connect_bluetooth_0", R.layout.add_device_activity_connect_bluetooth);
      sKeys.put("layout/add_device_activity_dual_search_device_0", R.layout.add_device_activity_dual_search_device);
      sKeys.put("layout/add_device_activity_dual_step1_0", R.layout.add_device_activity_dual_step1);
      sKeys.put("layout/add_device_activity_dual_step2_0", R.layout.add_device_activity_dual_step2);
      sKeys.put("layout/add_device_activity_dual_wifi_list_0", R.layout.add_device_activity_dual_wifi_list);
      sKeys.put("layout/add_device_activity_guide_0", R.layout.add_device_activity_guide);
      sKeys.put("layout/add_device_activity_howto_reset_robo_0", R.layout.add_device_activity_howto_reset_robo);
      sKeys.put("layout/add_device_activity_input_wifi_0", R.layout.add_device_activity_input_wifi);
      sKeys.put("layout/add_device_activity_input_wifi_dual_0", R.layout.add_device_activity_input_wifi_dual);
      sKeys.put("layout/add_device_activity_location_permission_0", R.layout.add_device_activity_location_permission);
      sKeys.put("layout/add_device_choose_network_activity_0", R.layout.add_device_choose_network_activity);
      sKeys.put("layout/add_device_config_device_activity_0", R.layout.add_device_config_device_activity);
      sKeys.put("layout/add_device_configure_pre_config_0", R.layout.add_device_configure_pre_config);
      sKeys.put("layout/add_device_page_activity_0", R.layout.add_device_page_activity);
      sKeys.put("layout/add_device_success_activity_0", R.layout.add_device_success_activity);
      sKeys.put("layout/again_empty_device_page_0", R.layout.again_empty_device_page);
      sKeys.put("layout/config_activity_failed_0", R.layout.config_activity_failed);
      sKeys.put("layout/configure_network_configuring_processing_0", R.layout.configure_network_configuring_processing);
      sKeys.put("layout/configure_network_step_0", R.layout.configure_network_step);
      sKeys.put("layout/connect_to_device_activity_0", R.layout.connect_to_device_activity);
      sKeys.put("layout/genie_activity_choose_language_0", R.layout.genie_activity_choose_language);
      sKeys.put("layout/item_ap_device_0", R.layout.item_ap_device);
      sKeys.put("layout/item_ble_device_0", R.layout.item_ble_device);
      sKeys.put("layout/item_dual_ap_device_0", R.layout.item_dual_ap_device);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_product_bean_0", R.layout.item_product_bean);
      sKeys.put("layout/item_product_bean_view_pager_0", R.layout.item_product_bean_view_pager);
      sKeys.put("layout/item_product_ble_device_0", R.layout.item_product_ble_device);
      sKeys.put("layout/item_product_category_0", R.layout.item_product_category);
      sKeys.put("layout/item_product_help_0", R.layout.item_product_help);
      sKeys.put("layout/item_product_type_0", R.layout.item_product_type);
      sKeys.put("layout/item_robovac_product_0", R.layout.item_robovac_product);
      // There are 58 puts in all, one per local layout number, so every tag that getDataBinder
      // accepts also has an entry in this map.
      sKeys.put("layout/item_wifi_device_0", R.layout.item_wifi_device);
    }
  }
}
