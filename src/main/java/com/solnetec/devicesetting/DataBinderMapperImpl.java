/*
 * Maps this module's 18 data binding layouts to their binding classes for the Android data binding
 * runtime. An R.layout id is first turned into a local id from 1 to 18 through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that local id then checks the root view's tag and builds
 * the matching binding, and unknown ids give null. getLayoutId goes from a tag string to an
 * R.layout id, and convertBrIdToString goes from a BR id to a variable name, each using a nested
 * table that loads on first use. collectDependencies lists the mappers of other modules so their
 * layouts resolve too. All tables are static, filled once in static initializers, and only read
 * after that.
 */
package com.solnetec.devicesetting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnetec.devicesetting.databinding.ActivityAmountOfWaterSettingBindingImpl;
import com.solnetec.devicesetting.databinding.ActivityAutoProhibitedAreasSettingBindingImpl;
import com.solnetec.devicesetting.databinding.ActivityBatteryS1ErrorEntryBindingImpl;
import com.solnetec.devicesetting.databinding.ActivityBatteryS1ErrorWebviewBindingImpl;
import com.solnetec.devicesetting.databinding.ActivityCompontBaseStationSetBindingImpl;
import com.solnetec.devicesetting.databinding.ActivityDeepCleanAlongWallBindingImpl;
import com.solnetec.devicesetting.databinding.ActivityIntelligentFollowBindingImpl;
import com.solnetec.devicesetting.databinding.ActivityLabSettingBindingImpl;
import com.solnetec.devicesetting.databinding.ActivityWifiManagerBindingImpl;
import com.solnetec.devicesetting.databinding.AdapterWifiManagerBindingImpl;
import com.solnetec.devicesetting.databinding.DialogAutoProhibitedAreasBindingImpl;
import com.solnetec.devicesetting.databinding.DialogBatteryS1ErrorGuidanceBindingImpl;
import com.solnetec.devicesetting.databinding.DialogCleanModeCompBindingImpl;
import com.solnetec.devicesetting.databinding.LayoutDeepCleanAlongWallViewBindingImpl;
import com.solnetec.devicesetting.databinding.LayoutErrorRightViewBindingImpl;
import com.solnetec.devicesetting.databinding.LayoutIntelligentFollowDescBindingImpl;
import com.solnetec.devicesetting.databinding.LayoutLibSettingItemBindingImpl;
import com.solnetec.devicesetting.databinding.LayoutSwitchViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 18 with no gaps and start at 1 because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads 0 as "not this module's layout". Adding a layout
   * needs the next free number here, an entry in the static block, a case in the switch and a key
   * in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYAMOUNTOFWATERSETTING = 1;

  private static final int LAYOUT_ACTIVITYAUTOPROHIBITEDAREASSETTING = 2;

  private static final int LAYOUT_ACTIVITYBATTERYS1ERRORENTRY = 3;

  private static final int LAYOUT_ACTIVITYBATTERYS1ERRORWEBVIEW = 4;

  private static final int LAYOUT_ACTIVITYCOMPONTBASESTATIONSET = 5;

  private static final int LAYOUT_ACTIVITYDEEPCLEANALONGWALL = 6;

  private static final int LAYOUT_ACTIVITYINTELLIGENTFOLLOW = 7;

  private static final int LAYOUT_ACTIVITYLABSETTING = 8;

  private static final int LAYOUT_ACTIVITYWIFIMANAGER = 9;

  private static final int LAYOUT_ADAPTERWIFIMANAGER = 10;

  private static final int LAYOUT_DIALOGAUTOPROHIBITEDAREAS = 11;

  private static final int LAYOUT_DIALOGBATTERYS1ERRORGUIDANCE = 12;

  private static final int LAYOUT_DIALOGCLEANMODECOMP = 13;

  private static final int LAYOUT_LAYOUTDEEPCLEANALONGWALLVIEW = 14;

  private static final int LAYOUT_LAYOUTERRORRIGHTVIEW = 15;

  private static final int LAYOUT_LAYOUTINTELLIGENTFOLLOWDESC = 16;

  private static final int LAYOUT_LAYOUTLIBSETTINGITEM = 17;

  private static final int LAYOUT_LAYOUTSWITCHVIEW = 18;

  /**
   * Keys are R.layout resource ids and values are the local ids above; the initial capacity of 18
   * matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Runs once at class load, so the table is complete before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.devicesetting.R.layout.activity_amount_of_water_setting, LAYOUT_ACTIVITYAMOUNTOFWATERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.devicesetting.R.layout.activity_auto_prohibited_areas_setting, LAYOUT_ACTIVITYAUTOPROHIBITEDAREASSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.devicesetting.R.layout.activity_battery_s1_error_entry, LAYOUT_ACTIVITYBATTERYS1ERRORENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.devicesetting.R.layout.activity_battery_s1_error_webview, LAYOUT_ACTIVITYBATTERYS1ERRORWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.devicesetting.R.layout.activity_compont_base_station_set, LAYOUT_ACTIVITYCOMPONTBASESTATIONSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.devicesetting.R.layout.activity_deep_clean_along_wall, LAYOUT_ACTIVITYDEEPCLEANALONGWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.devicesetting.R.layout.activity_intelligent_follow, LAYOUT_ACTIVITYINTELLIGENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.devicesetting.R.layout.activity_lab_setting, LAYOUT_ACTIVITYLABSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.devicesetting.R.layout.activity_wifi_manager, LAYOUT_ACTIVITYWIFIMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.devicesetting.R.layout.adapter_wifi_manager, LAYOUT_ADAPTERWIFIMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.devicesetting.R.layout.dialog_auto_prohibited_areas, LAYOUT_DIALOGAUTOPROHIBITEDAREAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.devicesetting.R.layout.dialog_battery_s1_error_guidance, LAYOUT_DIALOGBATTERYS1ERRORGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.devicesetting.R.layout.dialog_clean_mode_comp, LAYOUT_DIALOGCLEANMODECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.devicesetting.R.layout.layout_deep_clean_along_wall_view, LAYOUT_LAYOUTDEEPCLEANALONGWALLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.devicesetting.R.layout.layout_error_right_view, LAYOUT_LAYOUTERRORRIGHTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.devicesetting.R.layout.layout_intelligent_follow_desc, LAYOUT_LAYOUTINTELLIGENTFOLLOWDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.devicesetting.R.layout.layout_lib_setting_item, LAYOUT_LAYOUTLIBSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.devicesetting.R.layout.layout_switch_view, LAYOUT_LAYOUTSWITCHVIEW);
  }

  /**
   * Builds a new list with fresh mapper instances on every call, so the runtime can also resolve
   * layouts and BR ids owned by the dependency modules; the capacity of 11 equals the number of
   * adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galnolor.aiot_sdk.DataBinderMapperImpl());
    result.add(new com.galnolor.mqtt.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.weldelia.eufycommon.DataBinderMapperImpl());
    result.add(new com.dortevex.config_net.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.common.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.commonmodule.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.device.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.scene.DataBinderMapperImpl());
    result.add(new com.dortevex.green_lantern.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for a layout this mapper does not own. For a layout it does own, it returns a new
   * binding only if the root view's tag equals the exact string expected for that layout, and
   * otherwise it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.activity_lab_setting maps to 8 and reaches the LAYOUT_ACTIVITYLABSETTING
    // case; any id not put in the static block gets 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag cannot be matched against the expected string, so the method
      // fails fast with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its one tag string; a tag belonging to another layout, or any other
      // value, throws IllegalArgumentException that includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAMOUNTOFWATERSETTING: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and falls through to the throw.
          if ("layout/activity_amount_of_water_setting_0".equals(tag)) {
            return new ActivityAmountOfWaterSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_amount_of_water_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOPROHIBITEDAREASSETTING: {
          if ("layout/activity_auto_prohibited_areas_setting_0".equals(tag)) {
            return new ActivityAutoProhibitedAreasSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_prohibited_areas_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTERYS1ERRORENTRY: {
          if ("layout/activity_battery_s1_error_entry_0".equals(tag)) {
            return new ActivityBatteryS1ErrorEntryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery_s1_error_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTERYS1ERRORWEBVIEW: {
          if ("layout/activity_battery_s1_error_webview_0".equals(tag)) {
            return new ActivityBatteryS1ErrorWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery_s1_error_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPONTBASESTATIONSET: {
          if ("layout/activity_compont_base_station_set_0".equals(tag)) {
            return new ActivityCompontBaseStationSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_compont_base_station_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEEPCLEANALONGWALL: {
          if ("layout/activity_deep_clean_along_wall_0".equals(tag)) {
            return new ActivityDeepCleanAlongWallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deep_clean_along_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTELLIGENTFOLLOW: {
          if ("layout/activity_intelligent_follow_0".equals(tag)) {
            return new ActivityIntelligentFollowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_intelligent_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABSETTING: {
          if ("layout/activity_lab_setting_0".equals(tag)) {
            return new ActivityLabSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIMANAGER: {
          if ("layout/activity_wifi_manager_0".equals(tag)) {
            return new ActivityWifiManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWIFIMANAGER: {
          if ("layout/adapter_wifi_manager_0".equals(tag)) {
            return new AdapterWifiManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_wifi_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTOPROHIBITEDAREAS: {
          if ("layout/dialog_auto_prohibited_areas_0".equals(tag)) {
            return new DialogAutoProhibitedAreasBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auto_prohibited_areas is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBATTERYS1ERRORGUIDANCE: {
          if ("layout/dialog_battery_s1_error_guidance_0".equals(tag)) {
            return new DialogBatteryS1ErrorGuidanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_battery_s1_error_guidance is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLEANMODECOMP: {
          if ("layout/dialog_clean_mode_comp_0".equals(tag)) {
            return new DialogCleanModeCompBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clean_mode_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEEPCLEANALONGWALLVIEW: {
          if ("layout/layout_deep_clean_along_wall_view_0".equals(tag)) {
            return new LayoutDeepCleanAlongWallViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_deep_clean_along_wall_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORRIGHTVIEW: {
          if ("layout/layout_error_right_view_0".equals(tag)) {
            return new LayoutErrorRightViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_right_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINTELLIGENTFOLLOWDESC: {
          if ("layout/layout_intelligent_follow_desc_0".equals(tag)) {
            return new LayoutIntelligentFollowDescBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_intelligent_follow_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIBSETTINGITEM: {
          if ("layout/layout_lib_setting_item_0".equals(tag)) {
            return new LayoutLibSettingItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_lib_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSWITCHVIEW: {
          if ("layout/layout_switch_view_0".equals(tag)) {
            return new LayoutSwitchViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_switch_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, because every known id either returns a binding
    // or throws above.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id through InnerLayoutIdLookup. Example:
   * "layout/activity_wifi_manager_0" gives R.layout.activity_wifi_manager, while null or an
   * unknown tag gives 0, the same "not found" value INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before the conversion to int, because unboxing a missing (null)
    // Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id; for example, 16 gives "mViewModel". Ids outside 0 to 27
   * return null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles layouts inflated into several root views. The switch has no cases, so for any input
   * that passes the empty-array and tag checks it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null here, before views[0] is read, which would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Keeps BR ids 0 to 27 with their names in a nested class, so the table is built only when
   * convertBrIdToString first touches InnerBrLookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0, "_all", is the data binding id used to signal a change to every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "apDeviceViewModel");
      sKeys.put(3, "applianceCode");
      sKeys.put(4, "bleViewModel");
      sKeys.put(5, "click");
      sKeys.put(6, "configDeviceModel");
      sKeys.put(7, "connectToDeviceViewModel");
      sKeys.put(8, "diffName");
      sKeys.put(9, "feedbackText");
      sKeys.put(10, "headerInfo");
      sKeys.put(11, "iconUrl");
      sKeys.put(12, "isShowAdd");
      sKeys.put(13, "isSwitchGenie");
      sKeys.put(14, "language");
      sKeys.put(15, "localName");
      sKeys.put(16, "mViewModel");
      sKeys.put(17, "model");
      sKeys.put(18, "modelName");
      sKeys.put(19, "position");
      sKeys.put(20, "productName");
      sKeys.put(21, "productVM");
      sKeys.put(22, "robovacProducts");
      sKeys.put(23, "selected");
      sKeys.put(24, "selectedPosition");
      sKeys.put(25, "titleText");
      sKeys.put(26, "uiMode");
      sKeys.put(27, "viewModel");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Each key is the same string
   * getDataBinder checks for that layout, so the two tables and the switch must be changed
   * together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_amount_of_water_setting_0", com.solnetec.devicesetting.R.layout.activity_amount_of_water_setting);
      sKeys.put("layout/activity_auto_prohibited_areas_setting_0", com.solnetec.devicesetting.R.layout.activity_auto_prohibited_areas_setting);
      sKeys.put("layout/activity_battery_s1_error_entry_0", com.solnetec.devicesetting.R.layout.activity_battery_s1_error_entry);
      sKeys.put("layout/activity_battery_s1_error_webview_0", com.solnetec.devicesetting.R.layout.activity_battery_s1_error_webview);
      sKeys.put("layout/activity_compont_base_station_set_0", com.solnetec.devicesetting.R.layout.activity_compont_base_station_set);
      sKeys.put("layout/activity_deep_clean_along_wall_0", com.solnetec.devicesetting.R.layout.activity_deep_clean_along_wall);
      sKeys.put("layout/activity_intelligent_follow_0", com.solnetec.devicesetting.R.layout.activity_intelligent_follow);
      sKeys.put("layout/activity_lab_setting_0", com.solnetec.devicesetting.R.layout.activity_lab_setting);
      sKeys.put("layout/activity_wifi_manager_0", com.solnetec.devicesetting.R.layout.activity_wifi_manager);
      sKeys.put("layout/adapter_wifi_manager_0", com.solnetec.devicesetting.R.layout.adapter_wifi_manager);
      sKeys.put("layout/dialog_auto_prohibited_areas_0", com.solnetec.devicesetting.R.layout.dialog_auto_prohibited_areas);
      sKeys.put("layout/dialog_battery_s1_error_guidance_0", com.solnetec.devicesetting.R.layout.dialog_battery_s1_error_guidance);
      sKeys.put("layout/dialog_clean_mode_comp_0", com.solnetec.devicesetting.R.layout.dialog_clean_mode_comp);
      sKeys.put("layout/layout_deep_clean_along_wall_view_0", com.solnetec.devicesetting.R.layout.layout_deep_clean_along_wall_view);
      sKeys.put("layout/layout_error_right_view_0", com.solnetec.devicesetting.R.layout.layout_error_right_view);
      sKeys.put("layout/layout_intelligent_follow_desc_0", com.solnetec.devicesetting.R.layout.layout_intelligent_follow_desc);
      sKeys.put("layout/layout_lib_setting_item_0", com.solnetec.devicesetting.R.layout.layout_lib_setting_item);
      sKeys.put("layout/layout_switch_view_0", com.solnetec.devicesetting.R.layout.layout_switch_view);
    }
  }
}
