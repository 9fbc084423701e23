/*
 * Presenter for adding a member. It checks the email through the view delegate and, only when that
 * check passes, asks the model to share the device with the member.
 */
package com.selmetro.smarthome.mvp.presenter.impl;

import com.selmetro.smarthome.mvp.model.impl.AddMemberModelImpl;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.IAddMemberPresenter;
import com.selmetro.smarthome.mvp.viewdelegate.impl.AddMemberViewDelegateImpl;

public class AddMemberPresenterImpl extends BasePresenter<AddMemberViewDelegateImpl, AddMemberModelImpl>
        implements IAddMemberPresenter {

    //----------------------------------------抽象方法实现区-------------------------------------------
    @Override
    public Class<AddMemberViewDelegateImpl> getViewDelegateClass() {
        return AddMemberViewDelegateImpl.class;
    }

    @Override
    public Class<AddMemberModelImpl> getModelClass() {
        return AddMemberModelImpl.class;
    }

    //----------------------------------------公共方法区-----------------------------------------------
    @Override
    public boolean verifyEmail() {
        return mViewDelegate.verifyEmail();
    }

    @Override
    public void activeShareDeviceToMember() {
        // Returns without any model call when the view delegate rejects the email.
        if (!verifyEmail()) {
            return;
        }

        mModel.activeShareDeviceToMember();
    }
}
