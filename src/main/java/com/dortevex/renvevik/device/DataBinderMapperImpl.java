/*
 * Resolves layout ids and layout tag strings to binding objects for this module, which registers a
 * single list-item layout. Unknown ids give null or 0, so the mappers returned by
 * collectDependencies, which cover the other modules, can answer instead. Binding variable ids are
 * turned back into names through a fixed table.
 */
package com.dortevex.renvevik.device;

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

  /**
   * Maps the layout resource id to a local case number. SparseIntArray.get returns 0 for absent
   * keys, which is why the lookups below test for a value above 0.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    LAYOUT_IDS.put(com.dortevex.renvevik.R.layout.item_robovac_product, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.commonmodule.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The view tag must equal the layout's tag string exactly; a tagged view with any other
          // tag throws instead of falling through to null.
          if ("layout/item_robovac_product_0".equals(tag)) {
            return new com.dortevex.renvevik.device.databinding.ItemRobovacProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_robovac_product is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every input; for the registered layout it also throws when the first view
    // has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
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
    // A null or unknown tag gives 0, which means not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 8 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return  tmpVal;
  }

  /**
   * Held in a nested class, so the table is built only when it is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "applianceCode");
      sKeys.put(2, "headerInfo");
      sKeys.put(3, "iconUrl");
      sKeys.put(4, "model");
      sKeys.put(5, "modelName");
      sKeys.put(6, "productName");
      sKeys.put(7, "robovacProducts");
      sKeys.put(8, "titleText");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_robovac_product_0", com.dortevex.renvevik.R.layout.item_robovac_product);
    }
  }
}
