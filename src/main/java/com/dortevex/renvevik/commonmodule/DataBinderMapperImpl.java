/*
 * Maps this module's layout resources to their binding classes for Android data binding.
 * getDataBinder turns a layout resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the binding. getLayoutId goes the other way, from a tag
 * to a resource id, through InnerLayoutIdLookup. Layout ids and tags this module does not know
 * give null or 0, leaving them to other mappers such as those returned by collectDependencies.
 * convertBrIdToString turns the variable ids in InnerBrLookup back into names.
 */
package com.dortevex.renvevik.commonmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.databinding.ActivityPrivacyUpdateBindingImpl;
import com.dortevex.renvevik.commonmodule.databinding.CommonActivityAlertDialogBindingImpl;
import com.dortevex.renvevik.commonmodule.databinding.CommonActivityWebviewBindingImpl;
import com.dortevex.renvevik.commonmodule.databinding.CommonAlertDialogLayoutBindingImpl;
import com.dortevex.renvevik.commonmodule.databinding.CommonAmazonInviteDialogBindingImpl;
import com.dortevex.renvevik.commonmodule.databinding.CommonEufyDialogBindingImpl;
import com.dortevex.renvevik.commonmodule.databinding.CommonEufyWifiConnectDialogBindingImpl;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderAccountLayoutBindingImpl;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBindingImpl;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderWhitTipsLayoutBindingImpl;
import com.dortevex.renvevik.commonmodule.databinding.CommonInhadlingDialogBindingImpl;
import com.dortevex.renvevik.commonmodule.databinding.CommonRecycleItemEmptyLayoutBindingImpl;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBindingImpl;
import com.dortevex.renvevik.commonmodule.databinding.InputEufyDialogBindingImpl;
import com.dortevex.renvevik.commonmodule.databinding.RobovacActivityControllerGuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 15 and must stay above zero, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_COMMONACTIVITYALERTDIALOG = 1;

  private static final int LAYOUT_COMMONACTIVITYWEBVIEW = 2;

  private static final int LAYOUT_COMMONALERTDIALOGLAYOUT = 3;

  private static final int LAYOUT_COMMONAMAZONINVITEDIALOG = 4;

  private static final int LAYOUT_COMMONEUFYDIALOG = 5;

  private static final int LAYOUT_COMMONEUFYWIFICONNECTDIALOG = 6;

  private static final int LAYOUT_COMMONHEADERACCOUNTLAYOUT = 7;

  private static final int LAYOUT_COMMONHEADERLAYOUT = 8;

  private static final int LAYOUT_COMMONHEADERWHITTIPSLAYOUT = 9;

  private static final int LAYOUT_COMMONINHADLINGDIALOG = 10;

  private static final int LAYOUT_COMMONRECYCLEITEMEMPTYLAYOUT = 11;

  private static final int LAYOUT_COMMONTITLETV = 12;

  private static final int LAYOUT_ROBOVACACTIVITYCONTROLLERGUIDE = 13;

  private static final int LAYOUT_ACTIVITYPRIVACYUPDATE = 14;

  private static final int LAYOUT_INPUTEUFYDIALOG = 15;

  /**
   * There are fifteen entries in all. A new layout needs a constant, an entry here, a switch case
   * below and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Keys are resource ids and values are local indexes; for example R.layout.common_title_tv
    // maps to 12, which selects the LAYOUT_COMMONTITLETV case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_alert_dialog, LAYOUT_COMMONACTIVITYALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_webview, LAYOUT_COMMONACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_alert_dialog_layout, LAYOUT_COMMONALERTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_amazon_invite_dialog, LAYOUT_COMMONAMAZONINVITEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_eufy_dialog, LAYOUT_COMMONEUFYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_eufy_wifi_connect_dialog, LAYOUT_COMMONEUFYWIFICONNECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_header_account_layout, LAYOUT_COMMONHEADERACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_header_layout, LAYOUT_COMMONHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_header_whit_tips_layout, LAYOUT_COMMONHEADERWHITTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_inhadling_dialog, LAYOUT_COMMONINHADLINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recycle_item_empty_layout, LAYOUT_COMMONRECYCLEITEMEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title_tv, LAYOUT_COMMONTITLETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.robovac_activity_controller_guide, LAYOUT_ROBOVACACTIVITYCONTROLLERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_update, LAYOUT_ACTIVITYPRIVACYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_eufy_dialog, LAYOUT_INPUTEUFYDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Throws RuntimeException when the root view has no tag, and IllegalArgumentException when the
   * tag does not match the layout. Returns null when the layout id is not in this module's table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Trace: layoutId R.layout.common_header_layout gives 8, so the tag must equal
    // "layout/common_header_layout_0"; an unknown id gives 0 and skips straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check only runs for layouts this module owns, so foreign views without tags never
      // reach this throw.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag of any other type or text fails the
      // match and reaches that case's throw rather than falling through to another case.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONACTIVITYALERTDIALOG: {
          if ("layout/common_activity_alert_dialog_0".equals(tag)) {
            return new CommonActivityAlertDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYWEBVIEW: {
          if ("layout/common_activity_webview_0".equals(tag)) {
            return new CommonActivityWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONALERTDIALOGLAYOUT: {
          if ("layout/common_alert_dialog_layout_0".equals(tag)) {
            return new CommonAlertDialogLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_alert_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONAMAZONINVITEDIALOG: {
          if ("layout/common_amazon_invite_dialog_0".equals(tag)) {
            return new CommonAmazonInviteDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_amazon_invite_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONEUFYDIALOG: {
          if ("layout/common_eufy_dialog_0".equals(tag)) {
            return new CommonEufyDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_eufy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONEUFYWIFICONNECTDIALOG: {
          if ("layout/common_eufy_wifi_connect_dialog_0".equals(tag)) {
            return new CommonEufyWifiConnectDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_eufy_wifi_connect_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONHEADERACCOUNTLAYOUT: {
          if ("layout/common_header_account_layout_0".equals(tag)) {
            return new CommonHeaderAccountLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_header_account_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONHEADERLAYOUT: {
          if ("layout/common_header_layout_0".equals(tag)) {
            return new CommonHeaderLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONHEADERWHITTIPSLAYOUT: {
          if ("layout/common_header_whit_tips_layout_0".equals(tag)) {
            return new CommonHeaderWhitTipsLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_header_whit_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONINHADLINGDIALOG: {
          if ("layout/common_inhadling_dialog_0".equals(tag)) {
            return new CommonInhadlingDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_inhadling_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLEITEMEMPTYLAYOUT: {
          if ("layout/common_recycle_item_empty_layout_0".equals(tag)) {
            return new CommonRecycleItemEmptyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_recycle_item_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLETV: {
          if ("layout/common_title_tv_0".equals(tag)) {
            return new CommonTitleTvBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_title_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ROBOVACACTIVITYCONTROLLERGUIDE: {
          if ("layout/robovac_activity_controller_guide_0".equals(tag)) {
            return new RobovacActivityControllerGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for robovac_activity_controller_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYUPDATE: {
          if ("layout/activity_privacy_update_0".equals(tag)) {
            return new ActivityPrivacyUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_update is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTEUFYDIALOG: {
          if ("layout/input_eufy_dialog_0".equals(tag)) {
            return new InputEufyDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for input_eufy_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case either
    // returns or throws.
    return null;
  }

  /**
   * Returns the layout resource id for a known tag, for example "layout/common_title_tv_0" gives
   * R.layout.common_title_tv; a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing entry comes back as null from the HashMap and is turned into 0 here, so the
    // unboxing never sees null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined when several root views are passed.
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
   * Being a nested holder, this class and its map are initialized on first access, i.e. the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the same literal that getDataBinder compares against, so a layout renamed in one
     * table must be renamed in the other or tag lookups and binding creation will disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/common_activity_alert_dialog_0", R.layout.common_activity_alert_dialog);
      sKeys.put("layout/common_activity_webview_0", R.layout.common_activity_webview);
      sKeys.put("layout/common_alert_dialog_layout_0", R.layout.common_alert_dialog_layout);
      sKeys.put("layout/common_amazon_invite_dialog_0", R.layout.common_amazon_invite_dialog);
      sKeys.put("layout/common_eufy_dialog_0", R.layout.common_eufy_dialog);
      sKeys.put("layout/common_eufy_wifi_connect_dialog_0", R.layout.common_eufy_wifi_connect_dialog);
      sKeys.put("layout/common_header_account_layout_0", R.layout.common_header_account_layout);
      sKeys.put("layout/common_header_layout_0", R.layout.common_header_layout);
      sKeys.put("layout/common_header_whit_tips_layout_0", R.layout.common_header_whit_tips_layout);
      sKeys.put("layout/common_inhadling_dialog_0", R.layout.common_inhadling_dialog);
      sKeys.put("layout/common_recycle_item_empty_layout_0", R.layout.common_recycle_item_empty_layout);
      sKeys.put("layout/common_title_tv_0", R.layout.common_title_tv);
      sKeys.put("layout/robovac_activity_controller_guide_0", R.layout.robovac_activity_controller_guide);
      sKeys.put("layout/activity_privacy_update_0", R.layout.activity_privacy_update);
      sKeys.put("layout/input_eufy_dialog_0", R.layout.input_eufy_dialog);
    }
  }
  /**
   * Like the layout holder, this table is built on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Holds four entries, ids 0 to 3, each paired with a variable name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "headerInfo");
      sKeys.put(2, "model");
      sKeys.put(3, "titleText");
    }
  }

    /**
     * SparseArray.get returns null for ids not in the table, so id 2 gives "model" while id 4 or
     * any negative id gives null.
     */
    @Override
    public String convertBrIdToString(int id) {
      return InnerBrLookup.sKeys.get(id);
    }
}
