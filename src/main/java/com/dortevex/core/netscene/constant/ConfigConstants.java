/*
 * Builds the app's server addresses once, when the class is first loaded. The environment flag
 * picks test or online hosts, and for the cloud and Amazon addresses a system property, when set,
 * replaces the fixed host. Static fields initialize in source order, so each helper's inputs and
 * each base address have to sit above the fields that read them.
 */
package com.dortevex.core.netscene.constant;

import com.dortevex.basiccomp.utils.BuildEnv;

public class ConfigConstants {

  // 1: test environment, 2: online environment
  private static int environment = BuildEnv.sIsMp ? 2 : 1;

  /**
   * A set renvevik.cloudUrl value X becomes X/v1/, or X followed by v1/ if X already ends in a
   * slash. When unset, the address is the fixed host, which already ends in v1/.
   */
  public static String homeApiUrl = cloudUrl("v1/", getHomeApiUrl());
  public static String eufyApiUrl = cloudUrl("v1/", getEufyApiUrl());

  /**
   * The log address gets no path added, and the fixed log hosts have no trailing slash, but an
   * override still gains one.
   */
  public static String logUrl = cloudUrl("", getLogUrl());

  /**
   * Login with Amazon's authorize page and token endpoint hosts: the sign-in stand-in on this
   * machine (system property renvevik.amazonUrl) before the fixed hosts.
   */
  public static String amazonAuthorizeUrl = amazonUrl("https://www.amazon.com/");
  public static String amazonApiUrl = amazonUrl("https://api.amazon.com/");

  private static String amazonUrl(String fixed) {
    String url = System.getProperty("renvevik.amazonUrl", "");
    return url.isEmpty() ? fixed : (url.endsWith("/") ? url : url + "/");
  }

  /**
   * The cloud stand-in on this machine (system property renvevik.cloudUrl) before the fixed host;
   * unset, the fixed host.
   */
  private static String cloudUrl(String path, String fixed) {
    String url = System.getProperty("renvevik.cloudUrl", "");
    return url.isEmpty() ? fixed : (url.endsWith("/") ? url : url + "/") + path;
  }

  private static String getLogUrl() {
    switch (environment) {
      case 1:
        return "https://log-ci.homeapp.example";//测试日志服务器
      case 2:
        return "https://log.homeapp.example";//发布时日志服务器
      default:
        // environment only ever holds 1 or 2 here, so this branch is reached only if the flag
        // changes. Thrown during static setup, the exception would stop the class from loading.
        throw new IllegalArgumentException("未知的环境变量:" + environment);
    }
  }

  private static String getHomeApiUrl() {
    switch (environment) {
      case 1:
        return "https://zhome-ci.homeapp.example/v1/";
      case 2:
        return "https://home-api.homeapp.example/v1/";
      default:
        throw new IllegalArgumentException("未知的环境变量:" + environment);
    }
  }

  private static String getEufyApiUrl() {
    switch (environment) {
      case 1:
        return "https://api-ci.vendor.example/v1/";
      case 2:
        return "https://api-prod.vendor.example/v1/";
      default:
        throw new IllegalArgumentException("未知的环境变量:" + environment);
    }
  }

  /**
   * Must stay above foryouUrl and the other h5 addresses, which are built from it as the class
   * loads.
   */
  private static String renveVikUrl = getRenveVikUrl();

  private static String getRenveVikUrl() {
    switch (environment) {
      case 1:
        return "https://zhome-ci.homeapp.example/renvevik/";
      case 2:
        return "https://home-api.homeapp.example/renvevik/";
      default:
        throw new IllegalArgumentException("未知的环境变量:" + environment);
    }
  }

  /**
   * h5页面地址
   *
   * @see #getRenveVikUrl()
   */
  public static String foryouUrl = renveVikUrl + "foryou/";
  /**
   * Filled with String.format and an integer content id; for example, 42 ends the address with
   * details.html?contentId=42.
   */
  public static String foryouDetailUrl = renveVikUrl + "foryou/details.html?contentId=%1$d";
  public static String activityUrl = renveVikUrl + "activity/";

  //--------------------------------------shopping---------------------------------------------------------
  private static String shoppingUrl = getShoppingUrl();
  public static final String accessoriesUrl = shoppingUrl + "accessories";//商品列表页
  public static final String ordersUrl = shoppingUrl + "orders";//商品订单页
  /**
   * Has two string placeholders, filled in order with String.format.
   */
  public static final String accessoriesFormatUrl =
      shoppingUrl + "accessories/%1$s/%2$s";//商品详情页

  private static String getShoppingUrl() {
    switch (environment) {
      case 1:
        return "https://shopping-ci.homeapp.example/";
      case 2:
        return "https://shopping.homeapp.example/";
      default:
        throw new IllegalArgumentException("未知的环境变量:" + environment);
    }
  }
}
