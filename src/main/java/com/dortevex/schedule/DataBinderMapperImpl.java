/*
 * Maps this module's layout resources to their binding classes for the data-binding runtime. A
 * view's layout id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The
 * tag on the root view is then checked against the expected "layout/<name>_0" string before the
 * matching Impl is built. getLayoutId goes the other way, from tag to layout id, and
 * convertBrIdToString turns bindable property ids into names. Layouts not listed here yield null
 * or 0, and collectDependencies supplies the mappers of other modules that the runtime can consult
 * instead.
 */
package com.dortevex.schedule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.schedule.databinding.ActivityScheduleDetailBindingImpl;
import com.dortevex.schedule.databinding.ActivityScheduleListBindingImpl;
import com.dortevex.schedule.databinding.ActivityScheduleMapSelectBindingImpl;
import com.dortevex.schedule.databinding.DialogScheduleCleanModeBindingImpl;
import com.dortevex.schedule.databinding.DialogScheduleGuideBindingImpl;
import com.dortevex.schedule.databinding.DialogScheduleTimerSelectorBindingImpl;
import com.dortevex.schedule.databinding.DialogScheduleWeekSelectorBindingImpl;
import com.dortevex.schedule.databinding.ItemMapSelectorBindingImpl;
import com.dortevex.schedule.databinding.ItemScheduleWeeklyBindingImpl;
import com.dortevex.schedule.databinding.ItemSchedultDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean a
   * layout that is not from this module.
   */
  private static final int LAYOUT_ACTIVITYSCHEDULEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYSCHEDULELIST = 2;

  private static final int LAYOUT_ACTIVITYSCHEDULEMAPSELECT = 3;

  private static final int LAYOUT_DIALOGSCHEDULECLEANMODE = 4;

  private static final int LAYOUT_DIALOGSCHEDULEGUIDE = 5;

  private static final int LAYOUT_DIALOGSCHEDULETIMERSELECTOR = 6;

  private static final int LAYOUT_DIALOGSCHEDULEWEEKSELECTOR = 7;

  private static final int LAYOUT_ITEMMAPSELECTOR = 8;

  private static final int LAYOUT_ITEMSCHEDULEWEEKLY = 9;

  private static final int LAYOUT_ITEMSCHEDULTDATA = 10;

  /**
   * Capacity 10 matches the ten layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_detail, LAYOUT_ACTIVITYSCHEDULEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_list, LAYOUT_ACTIVITYSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_map_select, LAYOUT_ACTIVITYSCHEDULEMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_schedule_clean_mode, LAYOUT_DIALOGSCHEDULECLEANMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_schedule_guide, LAYOUT_DIALOGSCHEDULEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_schedule_timer_selector, LAYOUT_DIALOGSCHEDULETIMERSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_schedule_week_selector, LAYOUT_DIALOGSCHEDULEWEEKSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_selector, LAYOUT_ITEMMAPSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_weekly, LAYOUT_ITEMSCHEDULEWEEKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedult_data, LAYOUT_ITEMSCHEDULTDATA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_map_selector gives 8 here, which selects the
    // ItemMapSelectorBindingImpl case; an id from another module gives 0 and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A data-bound root view carries a tag; a view without one cannot be matched to its layout
      // variant, so this throws rather than return null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSCHEDULEDETAIL: {
          // equals is called on the constant, so a tag that is not a String just fails the match
          // and reaches the exception with its value in the message.
          if ("layout/activity_schedule_detail_0".equals(tag)) {
            return new ActivityScheduleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULELIST: {
          if ("layout/activity_schedule_list_0".equals(tag)) {
            return new ActivityScheduleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEMAPSELECT: {
          if ("layout/activity_schedule_map_select_0".equals(tag)) {
            return new ActivityScheduleMapSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_map_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCHEDULECLEANMODE: {
          if ("layout/dialog_schedule_clean_mode_0".equals(tag)) {
            return new DialogScheduleCleanModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_schedule_clean_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCHEDULEGUIDE: {
          if ("layout/dialog_schedule_guide_0".equals(tag)) {
            return new DialogScheduleGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_schedule_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCHEDULETIMERSELECTOR: {
          if ("layout/dialog_schedule_timer_selector_0".equals(tag)) {
            return new DialogScheduleTimerSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_schedule_timer_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCHEDULEWEEKSELECTOR: {
          if ("layout/dialog_schedule_week_selector_0".equals(tag)) {
            return new DialogScheduleWeekSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_schedule_week_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPSELECTOR: {
          if ("layout/item_map_selector_0".equals(tag)) {
            return new ItemMapSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULEWEEKLY: {
          if ("layout/item_schedule_weekly_0".equals(tag)) {
            return new ItemScheduleWeeklyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_weekly is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULTDATA: {
          if ("layout/item_schedult_data_0".equals(tag)) {
            return new ItemSchedultDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedult_data is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every listed case
    // either returns or throws.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views, reading the tag from the first one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the missing-tag check runs; no case builds a binding, so every path
    // of this method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the layout resource id for a root-view tag, or 0 when the tag is null or not one of
   * this module's ten tags; for example "layout/activity_schedule_list_0" gives
   * R.layout.activity_schedule_list.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get yields null for an id not in InnerBrLookup, so callers get null for unknown
   * ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and libraries this one builds on, so the runtime can resolve
   * layouts that this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galnolor.aiot_sdk.DataBinderMapperImpl());
    result.add(new com.galnolor.mqtt.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.weldelia.eufycommon.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.common.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.commonmodule.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.device.DataBinderMapperImpl());
    return result;
  }

  /**
   * Bindable property ids run from 0 to 17 in alphabetical order of the names; id 0, _all, stands
   * for every property at once.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "applianceCode");
      sKeys.put(2, "click");
      sKeys.put(3, "diffName");
      sKeys.put(4, "headerInfo");
      sKeys.put(5, "iconUrl");
      sKeys.put(6, "isShowAdd");
      sKeys.put(7, "language");
      sKeys.put(8, "localName");
      sKeys.put(9, "model");
      sKeys.put(10, "modelName");
      sKeys.put(11, "position");
      sKeys.put(12, "productName");
      sKeys.put(13, "selected");
      sKeys.put(14, "selectedPosition");
      sKeys.put(15, "titleText");
      sKeys.put(16, "uiMode");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each tag string maps to the layout resource id
   * whose case expects that same tag. HashMap.get returns null for other tags, which getLayoutId
   * turns into 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_schedule_detail_0", R.layout.activity_schedule_detail);
      sKeys.put("layout/activity_schedule_list_0", R.layout.activity_schedule_list);
      sKeys.put("layout/activity_schedule_map_select_0", R.layout.activity_schedule_map_select);
      sKeys.put("layout/dialog_schedule_clean_mode_0", R.layout.dialog_schedule_clean_mode);
      sKeys.put("layout/dialog_schedule_guide_0", R.layout.dialog_schedule_guide);
      sKeys.put("layout/dialog_schedule_timer_selector_0", R.layout.dialog_schedule_timer_selector);
      sKeys.put("layout/dialog_schedule_week_selector_0", R.layout.dialog_schedule_week_selector);
      sKeys.put("layout/item_map_selector_0", R.layout.item_map_selector);
      sKeys.put("layout/item_schedule_weekly_0", R.layout.item_schedule_weekly);
      sKeys.put("layout/item_schedult_data_0", R.layout.item_schedult_data);
    }
  }
}
