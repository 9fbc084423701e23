/*
 * All four view actions do nothing, so calls made through this object have no visible effect.
 */
package com.dortevex.renvevik.caring.vaction;

import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;

public class CommonVAction implements BaseViewAction {

    @Override
    public void showLoading3() {

    }

    @Override
    public void showLoadingPage() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

}
