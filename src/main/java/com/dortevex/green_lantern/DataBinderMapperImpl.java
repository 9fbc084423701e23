/*
 * Maps data-binding layout resource ids to binding classes for two layouts,
 * activity_prompt_feedback and activity_trouble_shoot. getDataBinder turns the resource id into a
 * local constant through layoutIdMap. It then requires the root view's tag to equal that layout's
 * expected tag before it builds the binding. getLayoutId goes the other way, from tag to resource
 * id. collectDependencies lists the mappers of other libraries, and convertBrIdToString names the
 * binding variable ids.
 */
package com.dortevex.green_lantern;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.green_lantern.databinding.ActivityPromptFeedbackBindingImpl;
import com.dortevex.green_lantern.databinding.ActivityTroubleShootBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPROMPTFEEDBACK = 1;

  private static final int LAYOUT_ACTIVITYTROUBLESHOOT = 2;

  /**
   * SparseIntArray.get returns 0 for missing keys, so the local constants start at 1 and 0 means
   * this mapper does not handle the layout.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(R.layout.activity_prompt_feedback, LAYOUT_ACTIVITYPROMPTFEEDBACK);
    layoutIdMap.put(R.layout.activity_trouble_shoot, LAYOUT_ACTIVITYTROUBLESHOOT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.weldelia.eufycommon.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.commonmodule.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // A layout id that is not in layoutIdMap gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPROMPTFEEDBACK: {
          // Any tag other than this exact string throws IllegalArgumentException instead of
          // returning null.
          if ("layout/activity_prompt_feedback_0".equals(tag)) {
            return new ActivityPromptFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prompt_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTROUBLESHOOT: {
          if ("layout/activity_trouble_shoot_0".equals(tag)) {
            return new ActivityTroubleShootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trouble_shoot is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same value that getDataBinder treats as not handled.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Built on the first getLayoutId call, because a nested holder class is initialized only when
     * it is first used.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_prompt_feedback_0", R.layout.activity_prompt_feedback);
      sKeys.put("layout/activity_trouble_shoot_0", R.layout.activity_trouble_shoot);
    }
  }
  private static class InnerBrLookup {
    /**
     * Index 0 is _all; ids 1 to 11 are the variable names in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "click");
      sKeys.put(3, "diffName");
      sKeys.put(4, "headerInfo");
      sKeys.put(5, "isShowAdd");
      sKeys.put(6, "language");
      sKeys.put(7, "localName");
      sKeys.put(8, "model");
      sKeys.put(9, "selected");
      sKeys.put(10, "titleText");
      sKeys.put(11, "viewModel");
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids with no entry return null.
    return InnerBrLookup.sKeys.get(localId);
  }
}
