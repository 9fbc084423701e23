/*
 * Resolves layout resource ids and view tags to binding classes for twelve layouts. getDataBinder
 * first turns a layout id into a local case number through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * the root view's tag string before it builds the matching binding. getLayoutId goes the other
 * way, from a tag string back to a layout id, and convertBrIdToString turns a variable id into its
 * name. The three tables are filled once in static initializers and are only read afterwards, and
 * collectDependencies adds mappers from other modules.
 */
package com.selmetro.smarthome.customvoice;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.customvoice.databinding.ActivityVoicePackEditNameBindingImpl;
import com.selmetro.smarthome.customvoice.databinding.ActivityVoicePackGuideBindingImpl;
import com.selmetro.smarthome.customvoice.databinding.ActivityVoicePackUploadBindingImpl;
import com.selmetro.smarthome.customvoice.databinding.ActivityVoiceRecordHistoryBindingImpl;
import com.selmetro.smarthome.customvoice.databinding.ActivityVoiceSelectLanguageBindingImpl;
import com.selmetro.smarthome.customvoice.databinding.ActivityVoiceSelectRobovacBindingImpl;
import com.selmetro.smarthome.customvoice.databinding.DialogVoiceNoiseTestBindingImpl;
import com.selmetro.smarthome.customvoice.databinding.DialogVoicePackTipsBindingImpl;
import com.selmetro.smarthome.customvoice.databinding.ListItemMyVoicePackBindingImpl;
import com.selmetro.smarthome.customvoice.databinding.ListItemVoiceRecordHistoryBindingImpl;
import com.selmetro.smarthome.customvoice.databinding.ListItemVoiceSelectLanguageBindingImpl;
import com.selmetro.smarthome.customvoice.databinding.ListItemVoiceSelectRobovacBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a case number from 1 to 12 for the switch in getDataBinder.
   * Zero is never stored because SparseIntArray.get returns 0 for a missing key, and that 0 is how
   * an unknown layout is detected.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(12);

  static {
    // The numbers given here must match the case labels in getDataBinder. Changing one without the
    // other builds the wrong binding or throws for a valid tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.novice_guidance.R.layout.activity_voice_pack_edit_name, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.novice_guidance.R.layout.activity_voice_pack_guide, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.novice_guidance.R.layout.activity_voice_pack_upload, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.novice_guidance.R.layout.activity_voice_record_history, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.novice_guidance.R.layout.activity_voice_select_language, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.novice_guidance.R.layout.activity_voice_select_robovac, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.novice_guidance.R.layout.dialog_voice_noise_test, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.novice_guidance.R.layout.dialog_voice_pack_tips, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.novice_guidance.R.layout.list_item_my_voice_pack, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.novice_guidance.R.layout.list_item_voice_record_history, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.novice_guidance.R.layout.list_item_voice_select_language, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnetec.novice_guidance.R.layout.list_item_voice_select_robovac, 12);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from outside this table gives 0, so the method skips straight to returning null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout id is known to this mapper, a null tag is an error and not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag ending in _0. For example, the layout id of
      // activity_voice_pack_guide gives case 2, which needs the tag
      // "layout/activity_voice_pack_guide_0". Any other tag throws IllegalArgumentException naming
      // the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_voice_pack_edit_name_0".equals(tag)) {
            return new ActivityVoicePackEditNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_pack_edit_name is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_voice_pack_guide_0".equals(tag)) {
            return new ActivityVoicePackGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_pack_guide is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_voice_pack_upload_0".equals(tag)) {
            return new ActivityVoicePackUploadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_pack_upload is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_voice_record_history_0".equals(tag)) {
            return new ActivityVoiceRecordHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_record_history is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_voice_select_language_0".equals(tag)) {
            return new ActivityVoiceSelectLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_select_language is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_voice_select_robovac_0".equals(tag)) {
            return new ActivityVoiceSelectRobovacBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_select_robovac is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/dialog_voice_noise_test_0".equals(tag)) {
            return new DialogVoiceNoiseTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voice_noise_test is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/dialog_voice_pack_tips_0".equals(tag)) {
            return new DialogVoicePackTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voice_pack_tips is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/list_item_my_voice_pack_0".equals(tag)) {
            return new ListItemMyVoicePackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_voice_pack is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/list_item_voice_record_history_0".equals(tag)) {
            return new ListItemVoiceRecordHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_voice_record_history is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/list_item_voice_select_language_0".equals(tag)) {
            return new ListItemVoiceSelectLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_voice_select_language is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/list_item_voice_select_robovac_0".equals(tag)) {
            return new ListItemVoiceSelectRobovacBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_voice_select_robovac is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws for a known layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several root views, so even a known layout with a tagged
    // first view yields null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reverse of the switch in getDataBinder. For example, "layout/dialog_voice_pack_tips_0" gives
    // the R.layout.dialog_voice_pack_tips id, and an absent tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so any id outside 0 to 13 gives
    // null. For example, 7 gives "language".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the number of mappers added below. These mappers from other
    // modules let their layouts be resolved alongside this one's, and each call creates new
    // instances of all of them.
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
   * Holds the names of the variable ids, with 0 as "_all". As a nested class, the table is not
   * built until convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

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
      sKeys.put(11, "productName");
      sKeys.put(12, "selected");
      sKeys.put(13, "titleText");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, keyed by the same "layout/<name>_0" strings that
   * getDataBinder compares against. It too is built on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_voice_pack_edit_name_0", com.solnetec.novice_guidance.R.layout.activity_voice_pack_edit_name);
      sKeys.put("layout/activity_voice_pack_guide_0", com.solnetec.novice_guidance.R.layout.activity_voice_pack_guide);
      sKeys.put("layout/activity_voice_pack_upload_0", com.solnetec.novice_guidance.R.layout.activity_voice_pack_upload);
      sKeys.put("layout/activity_voice_record_history_0", com.solnetec.novice_guidance.R.layout.activity_voice_record_history);
      sKeys.put("layout/activity_voice_select_language_0", com.solnetec.novice_guidance.R.layout.activity_voice_select_language);
      sKeys.put("layout/activity_voice_select_robovac_0", com.solnetec.novice_guidance.R.layout.activity_voice_select_robovac);
      sKeys.put("layout/dialog_voice_noise_test_0", com.solnetec.novice_guidance.R.layout.dialog_voice_noise_test);
      sKeys.put("layout/dialog_voice_pack_tips_0", com.solnetec.novice_guidance.R.layout.dialog_voice_pack_tips);
      sKeys.put("layout/list_item_my_voice_pack_0", com.solnetec.novice_guidance.R.layout.list_item_my_voice_pack);
      sKeys.put("layout/list_item_voice_record_history_0", com.solnetec.novice_guidance.R.layout.list_item_voice_record_history);
      sKeys.put("layout/list_item_voice_select_language_0", com.solnetec.novice_guidance.R.layout.list_item_voice_select_language);
      sKeys.put("layout/list_item_voice_select_robovac_0", com.solnetec.novice_guidance.R.layout.list_item_voice_select_robovac);
    }
  }
}
