/*
 * Turns a layout resource id and an inflated root view into the matching binding object for
 * fifteen layouts of this module, and answers the reverse and naming lookups asked of a mapper.
 * getDataBinder first turns the resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal that layout's
 * "layout/<name>_0" string before building the binding. getLayoutId maps such a tag back to the
 * resource id through InnerLayoutIdLookup, and convertBrIdToString maps variable ids to names
 * through InnerBrLookup. The two layout tables and the switch must list the same layouts for these
 * answers to agree.
 */
package com.selmetro.smarthome.usercenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.usercenter.databinding.AccountActivityDeleteAccountBindingImpl;
import com.selmetro.smarthome.usercenter.databinding.AccountActivityForgotPwdBindingImpl;
import com.selmetro.smarthome.usercenter.databinding.AccountActivityLocationBindingImpl;
import com.selmetro.smarthome.usercenter.databinding.AccountActivityLogInBindingImpl;
import com.selmetro.smarthome.usercenter.databinding.AccountActivityNewSignUpBindingImpl;
import com.selmetro.smarthome.usercenter.databinding.AccountActivityPhoneSignupBindingImpl;
import com.selmetro.smarthome.usercenter.databinding.AccountActivityResetPasswordOneBindingImpl;
import com.selmetro.smarthome.usercenter.databinding.AccountActivityResetPasswordTwoBindingImpl;
import com.selmetro.smarthome.usercenter.databinding.AccountActivitySignOutBindingImpl;
import com.selmetro.smarthome.usercenter.databinding.AccountActivitySignUpBindingImpl;
import com.selmetro.smarthome.usercenter.databinding.AccountActivityUpdatePwdBindingImpl;
import com.selmetro.smarthome.usercenter.databinding.AccountActivityVerifcodeLoginBindingImpl;
import com.selmetro.smarthome.usercenter.databinding.LocationSearchResultItemLayoutBindingImpl;
import com.selmetro.smarthome.usercenter.databinding.RegionChildItemLayoutBindingImpl;
import com.selmetro.smarthome.usercenter.databinding.RegionItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACCOUNTACTIVITYDELETEACCOUNT = 1;

  private static final int LAYOUT_ACCOUNTACTIVITYFORGOTPWD = 2;

  private static final int LAYOUT_ACCOUNTACTIVITYLOCATION = 3;

  private static final int LAYOUT_ACCOUNTACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACCOUNTACTIVITYNEWSIGNUP = 5;

  private static final int LAYOUT_ACCOUNTACTIVITYPHONESIGNUP = 6;

  private static final int LAYOUT_ACCOUNTACTIVITYRESETPASSWORDONE = 7;

  private static final int LAYOUT_ACCOUNTACTIVITYRESETPASSWORDTWO = 8;

  private static final int LAYOUT_ACCOUNTACTIVITYSIGNOUT = 9;

  private static final int LAYOUT_ACCOUNTACTIVITYSIGNUP = 10;

  private static final int LAYOUT_ACCOUNTACTIVITYUPDATEPWD = 11;

  private static final int LAYOUT_ACCOUNTACTIVITYVERIFCODELOGIN = 12;

  private static final int LAYOUT_LOCATIONSEARCHRESULTITEMLAYOUT = 13;

  private static final int LAYOUT_REGIONCHILDITEMLAYOUT = 14;

  private static final int LAYOUT_REGIONITEMLAYOUT = 15;

  /**
   * Filled once when the class loads; keyed by layout resource id, valued by the local numbers
   * above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // A layout added here also needs a case in getDataBinder and an entry in InnerLayoutIdLookup;
    // without a case, its number matches nothing in the switch and getDataBinder falls through to
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_delete_account, LAYOUT_ACCOUNTACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_forgot_pwd, LAYOUT_ACCOUNTACTIVITYFORGOTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_location, LAYOUT_ACCOUNTACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_log_in, LAYOUT_ACCOUNTACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_new_sign_up, LAYOUT_ACCOUNTACTIVITYNEWSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_phone_signup, LAYOUT_ACCOUNTACTIVITYPHONESIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_reset_password_one, LAYOUT_ACCOUNTACTIVITYRESETPASSWORDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_reset_password_two, LAYOUT_ACCOUNTACTIVITYRESETPASSWORDTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_sign_out, LAYOUT_ACCOUNTACTIVITYSIGNOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_sign_up, LAYOUT_ACCOUNTACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_update_pwd, LAYOUT_ACCOUNTACTIVITYUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_verifcode_login, LAYOUT_ACCOUNTACTIVITYVERIFCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_search_result_item_layout, LAYOUT_LOCATIONSEARCHRESULTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.region_child_item_layout, LAYOUT_REGIONCHILDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.region_item_layout, LAYOUT_REGIONITEMLAYOUT);
  }

  /**
   * Returns a new list on every call, holding five further mappers for layouts that this mapper
   * does not handle itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galnolor.aiot_sdk.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.weldelia.eufycommon.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.commonmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: for R.layout.region_item_layout the lookup gives 15, the case for 15 checks that the
   * tag is "layout/region_item_layout_0", and a RegionItemLayoutBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the resource id is not in the table; all checks are skipped and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag throws here rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's "_0" tag; any other non-null tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTACTIVITYDELETEACCOUNT: {
          // equals is called on the literal, so the comparison works whatever type the tag object
          // is.
          if("layout/account_activity_delete_account_0".equals(tag)) {
            return new AccountActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYFORGOTPWD: {
          if("layout/account_activity_forgot_pwd_0".equals(tag)) {
            return new AccountActivityForgotPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_forgot_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYLOCATION: {
          if("layout/account_activity_location_0".equals(tag)) {
            return new AccountActivityLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYLOGIN: {
          if("layout/account_activity_log_in_0".equals(tag)) {
            return new AccountActivityLogInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_log_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYNEWSIGNUP: {
          if("layout/account_activity_new_sign_up_0".equals(tag)) {
            return new AccountActivityNewSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_new_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYPHONESIGNUP: {
          if("layout/account_activity_phone_signup_0".equals(tag)) {
            return new AccountActivityPhoneSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_phone_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYRESETPASSWORDONE: {
          if("layout/account_activity_reset_password_one_0".equals(tag)) {
            return new AccountActivityResetPasswordOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_reset_password_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYRESETPASSWORDTWO: {
          if("layout/account_activity_reset_password_two_0".equals(tag)) {
            return new AccountActivityResetPasswordTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_reset_password_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYSIGNOUT: {
          if("layout/account_activity_sign_out_0".equals(tag)) {
            return new AccountActivitySignOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_sign_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYSIGNUP: {
          if("layout/account_activity_sign_up_0".equals(tag)) {
            return new AccountActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYUPDATEPWD: {
          if("layout/account_activity_update_pwd_0".equals(tag)) {
            return new AccountActivityUpdatePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_update_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYVERIFCODELOGIN: {
          if("layout/account_activity_verifcode_login_0".equals(tag)) {
            return new AccountActivityVerifcodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_verifcode_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONSEARCHRESULTITEMLAYOUT: {
          if("layout/location_search_result_item_layout_0".equals(tag)) {
            return new LocationSearchResultItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_search_result_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REGIONCHILDITEMLAYOUT: {
          if("layout/region_child_item_layout_0".equals(tag)) {
            return new RegionChildItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for region_child_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REGIONITEMLAYOUT: {
          if("layout/region_item_layout_0".equals(tag)) {
            return new RegionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for region_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  /**
   * Overload for roots made of several views; it builds no binding and returns null in every case,
   * but for a known layout it first throws if views[0] has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/region_item_layout_0" gives
   * R.layout.region_item_layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so an unknown tag yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids outside 0 to 10 give null, since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class, so the table is filled only when that class is first used, on the
   * first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is the "_all" entry; the rest are variable names in alphabetical order, with ids 1 to
      // 10.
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
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Also a nested class, so this map is built only on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same "_0" tag strings that getDataBinder checks, with the same resource ids
     * that INTERNAL_LAYOUT_ID_LOOKUP holds. Passing getLayoutId(tag) to getDataBinder therefore
     * lands on the case that accepts that tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/account_activity_delete_account_0", R.layout.account_activity_delete_account);
      sKeys.put("layout/account_activity_forgot_pwd_0", R.layout.account_activity_forgot_pwd);
      sKeys.put("layout/account_activity_location_0", R.layout.account_activity_location);
      sKeys.put("layout/account_activity_log_in_0", R.layout.account_activity_log_in);
      sKeys.put("layout/account_activity_new_sign_up_0", R.layout.account_activity_new_sign_up);
      sKeys.put("layout/account_activity_phone_signup_0", R.layout.account_activity_phone_signup);
      sKeys.put("layout/account_activity_reset_password_one_0", R.layout.account_activity_reset_password_one);
      sKeys.put("layout/account_activity_reset_password_two_0", R.layout.account_activity_reset_password_two);
      sKeys.put("layout/account_activity_sign_out_0", R.layout.account_activity_sign_out);
      sKeys.put("layout/account_activity_sign_up_0", R.layout.account_activity_sign_up);
      sKeys.put("layout/account_activity_update_pwd_0", R.layout.account_activity_update_pwd);
      sKeys.put("layout/account_activity_verifcode_login_0", R.layout.account_activity_verifcode_login);
      sKeys.put("layout/location_search_result_item_layout_0", R.layout.location_search_result_item_layout);
      sKeys.put("layout/region_child_item_layout_0", R.layout.region_child_item_layout);
      sKeys.put("layout/region_item_layout_0", R.layout.region_item_layout);
    }
  }
}
