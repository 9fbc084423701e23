/*
 * Maps this module's seven data-bound layouts to their binding classes, so the data binding
 * runtime can build the right binding for an inflated view. getDataBinder turns a layout resource
 * id into a small local constant through layoutIdMap, checks the root view's tag string, and
 * constructs the matching binding. getLayoutId does the reverse lookup, from a tag string to a
 * resource id. convertBrIdToString turns bindable property ids into names. collectDependencies
 * returns the mappers of the modules this one builds on, so ids this class does not know can be
 * looked up there. All lookup tables are static and filled once, when their class is loaded.
 */
package com.dranetor.map.operate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranetor.map.operate.databinding.ActivityMapManagerBindingImpl;
import com.dranetor.map.operate.databinding.ActivityMapSelectBindingImpl;
import com.dranetor.map.operate.databinding.AdapterMapSelectBindingImpl;
import com.dranetor.map.operate.databinding.DialogMapRecoverBindingImpl;
import com.dranetor.map.operate.databinding.DialogMapSaveBindingImpl;
import com.dranetor.map.operate.databinding.TempDialogMapManagerEditBindingImpl;
import com.dranetor.map.operate.databinding.ViewMapManagerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYMAPMANAGER = 1;

  private static final int LAYOUT_ACTIVITYMAPSELECT = 2;

  private static final int LAYOUT_ADAPTERMAPSELECT = 3;

  private static final int LAYOUT_DIALOGMAPRECOVER = 4;

  private static final int LAYOUT_DIALOGMAPSAVE = 5;

  private static final int LAYOUT_TEMPDIALOGMAPMANAGEREDIT = 6;

  private static final int LAYOUT_VIEWMAPMANAGERITEM = 7;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; the capacity of 7
   * matches the seven entries put below.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(7);

  static {
    layoutIdMap.put(R.layout.activity_map_manager, LAYOUT_ACTIVITYMAPMANAGER);
    layoutIdMap.put(R.layout.activity_map_select, LAYOUT_ACTIVITYMAPSELECT);
    layoutIdMap.put(R.layout.adapter_map_select, LAYOUT_ADAPTERMAPSELECT);
    layoutIdMap.put(R.layout.dialog_map_recover, LAYOUT_DIALOGMAPRECOVER);
    layoutIdMap.put(R.layout.dialog_map_save, LAYOUT_DIALOGMAPSAVE);
    layoutIdMap.put(R.layout.temp_dialog_map_manager_edit, LAYOUT_TEMPDIALOGMAPMANAGEREDIT);
    layoutIdMap.put(R.layout.view_map_manager_item, LAYOUT_VIEWMAPMANAGERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not in the map, so get returns 0, the whole
    // branch is skipped and the method returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag means the view did not come from a data-bound layout, and it is rejected with a
      // RuntimeException before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAPMANAGER: {
          // The tag must match this exact string; a known layout with a different tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/activity_map_manager_0".equals(tag)) {
            return new ActivityMapManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSELECT: {
          if ("layout/activity_map_select_0".equals(tag)) {
            return new ActivityMapSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAPSELECT: {
          if ("layout/adapter_map_select_0".equals(tag)) {
            return new AdapterMapSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_map_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAPRECOVER: {
          if ("layout/dialog_map_recover_0".equals(tag)) {
            return new DialogMapRecoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map_recover is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAPSAVE: {
          if ("layout/dialog_map_save_0".equals(tag)) {
            return new DialogMapSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map_save is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPDIALOGMAPMANAGEREDIT: {
          if ("layout/temp_dialog_map_manager_edit_0".equals(tag)) {
            return new TempDialogMapManagerEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_dialog_map_manager_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAPMANAGERITEM: {
          if ("layout/view_map_manager_item_0".equals(tag)) {
            return new ViewMapManagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_map_manager_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in layoutIdMap.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and only for null; this method
    // builds no binding, so it either returns null or throws.
    int localizedLayoutId = layoutIdMap.get(layoutId);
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByName.get(tag);
    // An unknown tag yields a null Integer, which is mapped to 0 here rather than unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 17, for example 18, are not in the table, so null is returned.
    String tmpVal = InnerBrLookup.brNameById.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added; the list keeps the order in which they
    // are added.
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
   * As a nested holder class, it is initialised on first access, so the id-to-name table is built
   * only when convertBrIdToString is first called. Id 0 is "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> brNameById = new SparseArray<String>(18);

    static {
      brNameById.put(0, "_all");
      brNameById.put(1, "applianceCode");
      brNameById.put(2, "click");
      brNameById.put(3, "diffName");
      brNameById.put(4, "headerInfo");
      brNameById.put(5, "iconUrl");
      brNameById.put(6, "isShowAdd");
      brNameById.put(7, "language");
      brNameById.put(8, "localName");
      brNameById.put(9, "model");
      brNameById.put(10, "modelName");
      brNameById.put(11, "position");
      brNameById.put(12, "productName");
      brNameById.put(13, "selected");
      brNameById.put(14, "selectedPosition");
      brNameById.put(15, "titleText");
      brNameById.put(16, "uiMode");
      brNameById.put(17, "uiModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of layoutIdMap, keyed by tag string; the "layout/..._0" keys are the same strings
     * that getDataBinder checks against the view tag.
     */
    static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(7);

    static {
      layoutIdByName.put("layout/activity_map_manager_0", R.layout.activity_map_manager);
      layoutIdByName.put("layout/activity_map_select_0", R.layout.activity_map_select);
      layoutIdByName.put("layout/adapter_map_select_0", R.layout.adapter_map_select);
      layoutIdByName.put("layout/dialog_map_recover_0", R.layout.dialog_map_recover);
      layoutIdByName.put("layout/dialog_map_save_0", R.layout.dialog_map_save);
      layoutIdByName.put("layout/temp_dialog_map_manager_edit_0", R.layout.temp_dialog_map_manager_edit);
      layoutIdByName.put("layout/view_map_manager_item_0", R.layout.view_map_manager_item);
    }
  }
}
