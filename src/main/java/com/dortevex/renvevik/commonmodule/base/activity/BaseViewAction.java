/*
 * Calls a screen implements for the loading dialog, the loading page and error display.
 */
package com.dortevex.renvevik.commonmodule.base.activity;

public interface BaseViewAction {

  /**
   * 网络请求加载中
   */
  void showLoading3();

  void hideLoading();

  /**
   * 页面加载中
   */
  void showLoadingPage();

  /**
   * 显示错误
   */
  void showError(String msg);
}
