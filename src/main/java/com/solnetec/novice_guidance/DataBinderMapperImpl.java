/*
 * Routes binding requests for this module's eight layouts to their binding classes. A layout
 * resource id is first turned into a local index through layoutIndexMap, then the root view's tag
 * string must equal the expected layout tag before the matching binding is built; getLayoutId goes
 * the other way, from tag string to resource id. Ids it does not own yield null or 0, and
 * collectDependencies lists mappers of other modules that can take those. The two nested holder
 * classes keep their lookup tables unloaded until first use.
 */
package com.solnetec.novice_guidance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnetec.novice_guidance.databinding.ActivityNewGuideBindingImpl;
import com.solnetec.novice_guidance.databinding.DialogNpsAmazonReviewBindingImpl;
import com.solnetec.novice_guidance.databinding.DialogNpsGoToAmazonReviewBindingImpl;
import com.solnetec.novice_guidance.databinding.DialogSetPetModeBindingImpl;
import com.solnetec.novice_guidance.databinding.DialogSomeActionGuidanceBindingImpl;
import com.solnetec.novice_guidance.databinding.DialogStartCreateMapGuidanceBindingImpl;
import com.solnetec.novice_guidance.databinding.DialogStartNoviceGuidanceBindingImpl;
import com.solnetec.novice_guidance.databinding.ItemNewGuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not from this module.
   */
  private static final int LAYOUT_ACTIVITYNEWGUIDE = 1;

  private static final int LAYOUT_DIALOGNPSAMAZONREVIEW = 2;

  private static final int LAYOUT_DIALOGNPSGOTOAMAZONREVIEW = 3;

  private static final int LAYOUT_DIALOGSETPETMODE = 4;

  private static final int LAYOUT_DIALOGSOMEACTIONGUIDANCE = 5;

  private static final int LAYOUT_DIALOGSTARTCREATEMAPGUIDANCE = 6;

  private static final int LAYOUT_DIALOGSTARTNOVICEGUIDANCE = 7;

  private static final int LAYOUT_ITEMNEWGUIDE = 8;

  /**
   * Capacity 8 matches the eight layouts put below.
   */
  private static final SparseIntArray layoutIndexMap = new SparseIntArray(8);

  static {
    layoutIndexMap.put(R.layout.activity_new_guide, LAYOUT_ACTIVITYNEWGUIDE);
    layoutIndexMap.put(R.layout.dialog_nps_amazon_review, LAYOUT_DIALOGNPSAMAZONREVIEW);
    layoutIndexMap.put(R.layout.dialog_nps_go_to_amazon_review, LAYOUT_DIALOGNPSGOTOAMAZONREVIEW);
    layoutIndexMap.put(R.layout.dialog_set_pet_mode, LAYOUT_DIALOGSETPETMODE);
    layoutIndexMap.put(R.layout.dialog_some_action_guidance, LAYOUT_DIALOGSOMEACTIONGUIDANCE);
    layoutIndexMap.put(R.layout.dialog_start_create_map_guidance, LAYOUT_DIALOGSTARTCREATEMAPGUIDANCE);
    layoutIndexMap.put(R.layout.dialog_start_novice_guidance, LAYOUT_DIALOGSTARTNOVICEGUIDANCE);
    layoutIndexMap.put(R.layout.item_new_guide, LAYOUT_ITEMNEWGUIDE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.dialog_set_pet_mode maps to 4 and reaches the pet-mode case; an id from
    // another module gives 0 and falls through to return null.
    int localizedLayoutId = layoutIndexMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The check needs the layout-name tag on the root view; without it no case can be matched,
      // so a RuntimeException is thrown.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWGUIDE: {
          // Matching is exact, and any other tag throws IllegalArgumentException instead of
          // returning null, so a view paired with the wrong layout id fails at once.
          if ("layout/activity_new_guide_0".equals(tag)) {
            return new ActivityNewGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNPSAMAZONREVIEW: {
          if ("layout/dialog_nps_amazon_review_0".equals(tag)) {
            return new DialogNpsAmazonReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nps_amazon_review is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNPSGOTOAMAZONREVIEW: {
          if ("layout/dialog_nps_go_to_amazon_review_0".equals(tag)) {
            return new DialogNpsGoToAmazonReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nps_go_to_amazon_review is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETPETMODE: {
          if ("layout/dialog_set_pet_mode_0".equals(tag)) {
            return new DialogSetPetModeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_pet_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSOMEACTIONGUIDANCE: {
          if ("layout/dialog_some_action_guidance_0".equals(tag)) {
            return new DialogSomeActionGuidanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_some_action_guidance is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTARTCREATEMAPGUIDANCE: {
          if ("layout/dialog_start_create_map_guidance_0".equals(tag)) {
            return new DialogStartCreateMapGuidanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_start_create_map_guidance is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTARTNOVICEGUIDANCE: {
          if ("layout/dialog_start_novice_guidance_0".equals(tag)) {
            return new DialogStartNoviceGuidanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_start_novice_guidance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWGUIDE: {
          if ("layout/item_new_guide_0".equals(tag)) {
            return new ItemNewGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_guide is invalid. Received: " + tag);
        }
      }
    }
    // Null marks the layout as not one of this module's eight.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexMap.get(layoutId);
    // This module has no multi-view root layouts, so after the tag check every path returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_new_guide_0" yields R.layout.item_new_guide; an unknown tag, like a
    // null one, yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added, each covering the layouts of its own module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galnolor.aiot_sdk.DataBinderMapperImpl());
    result.add(new com.galnolor.eufy.ota.DataBinderMapperImpl());
    result.add(new com.galnolor.mqtt.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.weldelia.eufycommon.DataBinderMapperImpl());
    result.add(new com.dortevex.config_net.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.common.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.commonmodule.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.device.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 26 fits ids 0 through 25, with 0 named _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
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
      sKeys.put(25, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder checks, so getLayoutId and getDataBinder agree
     * on which tag belongs to which layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_new_guide_0", R.layout.activity_new_guide);
      sKeys.put("layout/dialog_nps_amazon_review_0", R.layout.dialog_nps_amazon_review);
      sKeys.put("layout/dialog_nps_go_to_amazon_review_0", R.layout.dialog_nps_go_to_amazon_review);
      sKeys.put("layout/dialog_set_pet_mode_0", R.layout.dialog_set_pet_mode);
      sKeys.put("layout/dialog_some_action_guidance_0", R.layout.dialog_some_action_guidance);
      sKeys.put("layout/dialog_start_create_map_guidance_0", R.layout.dialog_start_create_map_guidance);
      sKeys.put("layout/dialog_start_novice_guidance_0", R.layout.dialog_start_novice_guidance);
      sKeys.put("layout/item_new_guide_0", R.layout.item_new_guide);
    }
  }
}
