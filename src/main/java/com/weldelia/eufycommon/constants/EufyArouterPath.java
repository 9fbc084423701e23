/*
 * Collects the ARouter route strings that screens in several modules are registered and opened
 * under; each constant is implicitly public static final, so callers refer to it by name instead
 * of repeating the literal path.
 */
package com.weldelia.eufycommon.constants;

/**
 * Each path uses the two-level /group/name form ARouter expects, where the first segment is the
 * route group; changing a value breaks any target registered under the old string.
 */
public interface EufyArouterPath {

  /**
   * ****************************
   *                    HOME
   * ****************************
   */

  /**
   * 主页
   */
  String EUFY_HOME_MAIN_NEW = "/eufy/home/activity/main";







  /**
   * ****************************
   *                    eufy_ui 组件
   * ****************************
   */

  /**
   * eufy_ui组件主页
   */
  String EUFY_UI_MAIN = "/eufy_ui/activity/main";

  /**
   * eufy_ui组件信息详情页
   */
  String EUFY_UI_DETAILS = "/eufy_ui/activity/details";




  /**
   * appmodule 模块 MainActivity的ARouter路径
   */
  String AROUTER_PATH_EUFY_MAIN_ACTIVITY = "/appmodule/activity/MainActivity";


  /**
   * eufycommon 模块 PrivacyActivity的ARouter路径
   */
  String AROUTER_PATH_ACTIVITY_PRIVACY = "/eufycommon/activity/privacy";


  /**
   *  eufylifecommon module SensitiveInfoActivity 的ARouter路径
   */
  String AROUTER_PATH_ACTIVITY_SENSITIVE_INFO = "/eufylifecommon/activity/sensitiveInfo";

}
