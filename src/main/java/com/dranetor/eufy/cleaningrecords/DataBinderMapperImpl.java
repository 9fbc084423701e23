/*
 * Routes this module's four data-binding layouts to their binding classes. A layout resource id is
 * first turned into an internal code from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag must then equal the expected "layout/<name>_0" string before the matching Impl is
 * built. getLayoutId runs the reverse path from tag string to resource id, and convertBrIdToString
 * turns BR ids into property names. collectDependencies lists the mappers of other modules, which
 * the framework can consult for layouts this one does not know.
 */
package com.dranetor.eufy.cleaningrecords;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCLEANINGRECORDSDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCLEANINGRECORDSLIST = 2;

  private static final int LAYOUT_ITEMCLEANRECORD = 3;

  private static final int LAYOUT_ITEMCLEANRECORDMUS = 4;

  /**
   * Keyed by the public layout resource id, with one LAYOUT_* code per entry. The codes start at 1
   * because SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not one of
   * these four.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cleaning_records_detail, LAYOUT_ACTIVITYCLEANINGRECORDSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cleaning_records_list, LAYOUT_ACTIVITYCLEANINGRECORDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clean_record, LAYOUT_ITEMCLEANRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clean_record_mus, LAYOUT_ITEMCLEANRECORDMUS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not among these four yields 0, skips the whole switch and ends at return
    // null.
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so one of these layouts inflated without a tag fails
      // with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLEANINGRECORDSDETAIL: {
          // Only the exact variant-0 tag is accepted. Any other tag, such as one belonging to a
          // different layout, throws IllegalArgumentException naming the tag it received.
          if ("layout/activity_cleaning_records_detail_0".equals(tag)) {
            return new com.dranetor.eufy.cleaningrecords.databinding.ActivityCleaningRecordsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cleaning_records_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEANINGRECORDSLIST: {
          if ("layout/activity_cleaning_records_list_0".equals(tag)) {
            return new com.dranetor.eufy.cleaningrecords.databinding.ActivityCleaningRecordsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cleaning_records_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLEANRECORD: {
          if ("layout/item_clean_record_0".equals(tag)) {
            return new com.dranetor.eufy.cleaningrecords.databinding.ItemCleanRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clean_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLEANRECORDMUS: {
          if ("layout/item_clean_record_mus_0".equals(tag)) {
            return new com.dranetor.eufy.cleaningrecords.databinding.ItemCleanRecordMusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clean_record_mus is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and there is no case for a multi-view root. So even a
    // known id with a tag ends at return null.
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
    // Reverses the tag check in getDataBinder. For example, the tag layout/item_clean_record_0
    // gives R.layout.item_clean_record, and an unknown tag gives 0 rather than null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 15.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below, and the caller receives them in this
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galnolor.aiot_sdk.DataBinderMapperImpl());
    result.add(new com.galnolor.mqtt.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.weldelia.eufycommon.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.common.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.commonmodule.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.device.DataBinderMapperImpl());
    result.add(new com.dortevex.green_lantern.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR ids 0 to 15 to property names, in alphabetical order with _all at 0.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "applianceCode");
      sKeys.put(3, "click");
      sKeys.put(4, "diffName");
      sKeys.put(5, "headerInfo");
      sKeys.put(6, "iconUrl");
      sKeys.put(7, "isShowAdd");
      sKeys.put(8, "language");
      sKeys.put(9, "localName");
      sKeys.put(10, "model");
      sKeys.put(11, "modelName");
      sKeys.put(12, "productName");
      sKeys.put(13, "selected");
      sKeys.put(14, "titleText");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Holds the same four tag strings that getDataBinder compares against, each mapped back to its
   * layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_cleaning_records_detail_0", R.layout.activity_cleaning_records_detail);
      sKeys.put("layout/activity_cleaning_records_list_0", R.layout.activity_cleaning_records_list);
      sKeys.put("layout/item_clean_record_0", R.layout.item_clean_record);
      sKeys.put("layout/item_clean_record_mus_0", R.layout.item_clean_record_mus);
    }
  }
}
