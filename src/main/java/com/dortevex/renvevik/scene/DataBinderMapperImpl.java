/*
 * Maps this module's three data-binding layouts to their binding classes and chains the mappers of
 * the modules it depends on. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local id from 1 to 3. getDataBinder then checks the root view's
 * tag string before building the matching Impl class. getLayoutId goes the other way, from a tag
 * string to a resource id, and convertBrIdToString turns binding variable ids into names. Each of
 * the two nested holders is initialized only when its lookup is first used.
 */
package com.dortevex.renvevik.scene;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.scene.databinding.ActivitySceneListBindingImpl;
import com.dortevex.renvevik.scene.databinding.SceneActivtyDetailBindingImpl;
import com.dortevex.renvevik.scene.databinding.SceneItemListExceptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to mean
   * that the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYSCENELIST = 1;

  private static final int LAYOUT_SCENEACTIVTYDETAIL = 2;

  private static final int LAYOUT_SCENEITEMLISTEXCEPTION = 3;

  /**
   * Keyed by R.layout resource id, with one of the three local ids above as the value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_list, LAYOUT_ACTIVITYSCENELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_activty_detail, LAYOUT_SCENEACTIVTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_item_list_exception, LAYOUT_SCENEITEMLISTEXCEPTION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Ten mappers are added below, which matches the initial capacity; bindings for layouts
    // outside this module are resolved through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galnolor.aiot_sdk.DataBinderMapperImpl());
    result.add(new com.galnolor.mqtt.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.weldelia.eufycommon.DataBinderMapperImpl());
    result.add(new com.selmetro.smarthome.usercenter.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.common.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.commonmodule.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.device.DataBinderMapperImpl());
    result.add(new com.dortevex.schedule.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module yields 0 here and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root must carry a tag; a missing tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSCENELIST: {
          // The tag must match exactly, so a view from another layout that is passed with
          // R.layout.activity_scene_list gets an IllegalArgumentException naming the tag it
          // actually had.
          if("layout/activity_scene_list_0".equals(tag)) {
            return new ActivitySceneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scene_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENEACTIVTYDETAIL: {
          if("layout/scene_activty_detail_0".equals(tag)) {
            return new SceneActivtyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_activty_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENEITEMLISTEXCEPTION: {
          if("layout/scene_item_list_exception_0".equals(tag)) {
            return new SceneItemListExceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_item_list_exception is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same "no layout" value used by the lookup above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null. For a known layout the first view must carry a tag, and
    // every path that does not throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 17 return null, because SparseArray.get yields null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0, "_all", is the id that the bindings' onFieldChange handlers treat as every property
      // having changed.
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // The keys are the same tag strings that getDataBinder checks, so getLayoutId and
      // getDataBinder agree on which tag belongs to which layout.
      sKeys.put("layout/activity_scene_list_0", R.layout.activity_scene_list);
      sKeys.put("layout/scene_activty_detail_0", R.layout.scene_activty_detail);
      sKeys.put("layout/scene_item_list_exception_0", R.layout.scene_item_list_exception);
    }
  }
}
