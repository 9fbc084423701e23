package com.selmetro.smarthome.mvp.presenter.impl;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.model.impl.AboutModelImpl;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.IAboutPresenter;
import com.selmetro.smarthome.mvp.viewdelegate.impl.AboutViewDelegateImpl;

import java.util.Calendar;

public class AboutPresenterImpl extends BasePresenter<AboutViewDelegateImpl, AboutModelImpl>
        implements IAboutPresenter{

    //----------------------------------------抽象方法实现区-------------------------------------------
    @Override
    public Class<AboutViewDelegateImpl> getViewDelegateClass() {
        return AboutViewDelegateImpl.class;
    }

    @Override
    public Class<AboutModelImpl> getModelClass() {
        return AboutModelImpl.class;
    }

    //----------------------------------------公共方法区-----------------------------------------------
    @Override
    public void setVersionAndCopyright() {
        mViewDelegate.setText(R.id.tv_copyright ,String.format(RenveVikAPP.context().getString(R.string.about_eufy_copy_right_666), Calendar.getInstance().get(Calendar.YEAR))).
        setText(R.id.tv_app_version,String.format(RenveVikAPP.context().getResources().getString(R.string.about_app_version_666), "1.9.1"));
    }
}
