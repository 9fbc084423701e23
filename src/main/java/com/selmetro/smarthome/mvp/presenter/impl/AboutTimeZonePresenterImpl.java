/*
 * Presenter for the time-zone about screen. It only gives BasePresenter its view delegate and
 * model classes, and adds no behaviour or state of its own beyond those two class objects.
 */
package com.selmetro.smarthome.mvp.presenter.impl;

import com.selmetro.smarthome.mvp.model.impl.AboutTimeZoneModelImpl;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.IAboutTimeZonePresenter;
import com.selmetro.smarthome.mvp.viewdelegate.impl.AboutTimeZoneViewDelegateImpl;

public class AboutTimeZonePresenterImpl extends BasePresenter<AboutTimeZoneViewDelegateImpl, AboutTimeZoneModelImpl>
        implements IAboutTimeZonePresenter {

    //----------------------------------------抽象方法实现区-------------------------------------------
    @Override
    public Class<AboutTimeZoneViewDelegateImpl> getViewDelegateClass() {
        return AboutTimeZoneViewDelegateImpl.class;
    }

    @Override
    public Class<AboutTimeZoneModelImpl> getModelClass() {
        return AboutTimeZoneModelImpl.class;
    }
}
