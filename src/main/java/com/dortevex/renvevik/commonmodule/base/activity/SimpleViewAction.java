/*
 * Implements all four BaseViewAction methods as empty no-ops, so calling any of them changes
 * nothing.
 */
package com.dortevex.renvevik.commonmodule.base.activity;

public class SimpleViewAction implements BaseViewAction {

  @Override
  public void showLoading3() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showLoadingPage() {

  }

  @Override
  public void showError(String msg) {

  }
}
