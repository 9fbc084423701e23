/*
 * Connects the sign-in screen's view delegate class to the presenter base with no model, since
 * getModelClass returns null, and adds no behaviour of its own.
 */
package com.selmetro.smarthome.mvp.presenter.eufygenie.impl;

import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.eufygenie.ISignIWAmazonPresenter;
import com.selmetro.smarthome.mvp.viewdelegate.eufygenie.impl.SignIWAmazonViewDelegateImpl;

public class SignIWAmazonPresenterImpl extends BasePresenter<SignIWAmazonViewDelegateImpl,BaseModel>
        implements ISignIWAmazonPresenter {
    @Override
    public Class<SignIWAmazonViewDelegateImpl> getViewDelegateClass() {
        return SignIWAmazonViewDelegateImpl.class;
    }

    @Override
    public Class<BaseModel> getModelClass() {
        return null;
    }
}
