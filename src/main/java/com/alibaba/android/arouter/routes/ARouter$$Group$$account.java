/*
 * Maps twelve "/account/..." paths to activity classes in the router's route table. The router
 * passes its table to loadInto, which adds one RouteMeta per path. Each entry's map key and path
 * argument are the same string, and each names "account" as its group. An optional map declares
 * the typed parameters each screen accepts. Entries are independent, so adding a route takes one
 * more put whose key, path and group agree.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.account.location.LocationActivity;
import com.dortevex.renvevik.account.login.LogInActivity;
import com.dortevex.renvevik.account.login.VerifCodeLogInActivity;
import com.dortevex.renvevik.account.password.forgot.ForgotPwdActivity;
import com.dortevex.renvevik.account.password.forgot.PhoneResetPwdOneActivity;
import com.dortevex.renvevik.account.password.forgot.PhoneResetPwdTwoActivity;
import com.dortevex.renvevik.account.password.update.UpdatePhonePwdActivity;
import com.dortevex.renvevik.account.password.update.UpdatePwdActivity;
import com.dortevex.renvevik.account.signout.DeleteAccountActivity;
import com.dortevex.renvevik.account.signout.SignOutActivity;
import com.dortevex.renvevik.account.signup.PhoneSignUpActivity;
import com.dortevex.renvevik.account.signup.SignUpActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state, so calling loadInto twice just puts the same twelve keys again with equal
 * entries.
 */
public class ARouter$$Group$$account implements IRouteGroup {
  /**
   * Only writes to atlas, and Map.put replaces any earlier RouteMeta under the same path, so
   * whichever loader runs last wins for a shared key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Parameter map values are ARouter TypeKind ordinals
    atlas.put("/account/delete", RouteMeta.build(RouteType.ACTIVITY, DeleteAccountActivity.class, "/account/delete", "account", null, -1, Integer.MIN_VALUE));
    // The double-brace HashMap is an anonymous subclass whose initializer fills the parameter
    // types; in TypeKind order 8 is String, so account_email is declared a string.
    atlas.put("/account/forgotpwd", RouteMeta.build(RouteType.ACTIVITY, ForgotPwdActivity.class, "/account/forgotpwd", "account", new HashMap<String, Integer>() {{put("account_email", 8); }}, -1, Integer.MIN_VALUE));
    // Ordinal 3 is int, so account_from is typed int while account_region stays a string; the
    // declared type decides how a URI query value is converted when the route is opened from a
    // URI.
    atlas.put("/account/location", RouteMeta.build(RouteType.ACTIVITY, LocationActivity.class, "/account/location", "account", new HashMap<String, Integer>() {{put("account_region", 8); put("account_from", 3); }}, -1, Integer.MIN_VALUE));
    // The keys only declare names and types; nothing here requires a caller to supply them.
    atlas.put("/account/login", RouteMeta.build(RouteType.ACTIVITY, LogInActivity.class, "/account/login", "account", new HashMap<String, Integer>() {{put("account_region", 8); put("account", 8); }}, -1, Integer.MIN_VALUE));
    // Ordinal 0 is boolean, so un_subscribe_flag is the one boolean among four string parameters.
    atlas.put("/account/phone_signup", RouteMeta.build(RouteType.ACTIVITY, PhoneSignUpActivity.class, "/account/phone_signup", "account", new HashMap<String, Integer>() {{put("account_country_code", 8); put("account_phone", 8); put("un_subscribe_flag", 0); put("account_country", 8); }}, -1, Integer.MIN_VALUE));
    // Here account_inputable is boolean and the other three are strings, including
    // account_activity_path.
    atlas.put("/account/reset_pwd_one", RouteMeta.build(RouteType.ACTIVITY, PhoneResetPwdOneActivity.class, "/account/reset_pwd_one", "account", new HashMap<String, Integer>() {{put("account_inputable", 0); put("account_activity_path", 8); put("account_phone", 8); put("account_region", 8); }}, -1, Integer.MIN_VALUE));
    // Shares account_activity_path and account_phone with reset_pwd_one and adds account_token;
    // each route declares its own keys, so both maps must be edited to rename a shared one.
    atlas.put("/account/reset_pwd_two", RouteMeta.build(RouteType.ACTIVITY, PhoneResetPwdTwoActivity.class, "/account/reset_pwd_two", "account", new HashMap<String, Integer>() {{put("account_activity_path", 8); put("account_phone", 8); put("account_token", 8); }}, -1, Integer.MIN_VALUE));
    // A null map declares no typed parameters; the trailing -1 and Integer.MIN_VALUE fill
    // RouteMeta's priority and extra slots, identical in every entry here.
    atlas.put("/account/signout", RouteMeta.build(RouteType.ACTIVITY, SignOutActivity.class, "/account/signout", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/signup", RouteMeta.build(RouteType.ACTIVITY, SignUpActivity.class, "/account/signup", "account", new HashMap<String, Integer>() {{put("account_region", 8); put("account", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/account/update_phone_pwd", RouteMeta.build(RouteType.ACTIVITY, UpdatePhonePwdActivity.class, "/account/update_phone_pwd", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/updatepwd", RouteMeta.build(RouteType.ACTIVITY, UpdatePwdActivity.class, "/account/updatepwd", "account", null, -1, Integer.MIN_VALUE));
    // The parameter maps are HashMaps, so the order of the put calls fixes no iteration order.
    atlas.put("/account/verification_code_login", RouteMeta.build(RouteType.ACTIVITY, VerifCodeLogInActivity.class, "/account/verification_code_login", "account", new HashMap<String, Integer>() {{put("account_phone", 8); put("account_region", 8); }}, -1, Integer.MIN_VALUE));
  }
}
