/*
 * Maps the three layouts of this module to their binding classes for the data binding library, and
 * lists the mappers of the modules it depends on. A layout resource id is first turned into a
 * small local code through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's
 * tag against the expected layout tag before it builds a binding. getLayoutId works the other way,
 * from a tag string to a layout id, and convertBrIdToString turns a numeric variable id into its
 * name.
 */
package com.dortevex.renvevik.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.common.databinding.CommonActivityAlertDialogBindingImpl;
import com.dortevex.renvevik.common.databinding.CustomizeBannerViewBindingImpl;
import com.dortevex.renvevik.common.databinding.ItemBannerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means "not
   * a layout of this module".
   */
  private static final int LAYOUT_COMMONACTIVITYALERTDIALOG = 1;

  private static final int LAYOUT_CUSTOMIZEBANNERVIEW = 2;

  private static final int LAYOUT_ITEMBANNERVIEW = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_alert_dialog, LAYOUT_COMMONACTIVITYALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customize_banner_view, LAYOUT_CUSTOMIZEBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_view, LAYOUT_ITEMBANNERVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is another module's mapper, so layouts from those modules can be resolved as well
    // as the three here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.weldelia.eufycommon.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.commonmodule.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module yields 0 here, so the method falls through and returns null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag on the root names the layout variant, for example "layout/item_banner_view_0".
      // Without a tag the variant cannot be checked, so the method throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONACTIVITYALERTDIALOG: {
          // Only the _0 variant is accepted. A view with the right layout id but any other tag
          // gets an IllegalArgumentException rather than a binding of the wrong shape.
          if ("layout/common_activity_alert_dialog_0".equals(tag)) {
            return new CommonActivityAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMIZEBANNERVIEW: {
          if ("layout/customize_banner_view_0".equals(tag)) {
            return new CustomizeBannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customize_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERVIEW: {
          if ("layout/item_banner_view_0".equals(tag)) {
            return new ItemBannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "no layout" value used above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 9, since SparseArray.get gives null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this only insists on a tag; no case builds a binding from several views,
    // so the method returns null either way.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Id 0 is the library's "_all" entry; the other nine are variable names keyed by their numeric
     * ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "diffName");
      sKeys.put(3, "headerInfo");
      sKeys.put(4, "isShowAdd");
      sKeys.put(5, "language");
      sKeys.put(6, "localName");
      sKeys.put(7, "model");
      sKeys.put(8, "selected");
      sKeys.put(9, "titleText");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the check in getDataBinder: each tag string maps back to the layout resource it
     * belongs to.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/common_activity_alert_dialog_0", R.layout.common_activity_alert_dialog);
      sKeys.put("layout/customize_banner_view_0", R.layout.customize_banner_view);
      sKeys.put("layout/item_banner_view_0", R.layout.item_banner_view);
    }
  }
}
