/*
 * View-action contract that lets a view model show and hide a loading indicator.
 */
package com.dortevex.renvevik.bulb.vaction;

import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;

public interface LoadingVAction extends BaseViewAction {
    void showLoading();
    void hideLoading3();
}
