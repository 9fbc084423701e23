/*
 * Declares the four click handlers a Genie homepage view calls on its host, each receiving the
 * view that was clicked.
 */
package com.dortevex.renvevik.genie.vaction;

import android.view.View;

import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;

public interface GenieHomepageViewAction extends BaseViewAction {

    void doMoreWithAlex(View view);

    void signInWithAmazon(View view);

    void clickPandora(View view);

    void clickSpotify(View view);

}
