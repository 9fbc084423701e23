/*
 * Shows the screen for adding a member to a shared device. The base class builds the title bar and
 * a fixed layout, and a tap on the add button asks the presenter to activate the share. No data is
 * loaded when the screen opens.
 */
package com.selmetro.smarthome.mvp.activity;

import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.model.impl.AddMemberModelImpl;
import com.selmetro.smarthome.mvp.presenter.impl.AddMemberPresenterImpl;
import com.selmetro.smarthome.mvp.viewdelegate.impl.AddMemberViewDelegateImpl;

public class AddMemberActivity extends BaseActivity<AddMemberViewDelegateImpl, AddMemberModelImpl, AddMemberPresenterImpl> {

    @Override
    public Class<AddMemberPresenterImpl> getPresenterClass() {
        return AddMemberPresenterImpl.class;
    }

    @Override
    public ActivityConfig initActivityConfig() {
        return new ActivityConfig()
                .setTitleBarBuilder(new TitleBar.Builder().setTitleStringId(R.string.device_share_add_a_member))
                .setFirstLayoutId(R.layout.activity_add_member);
    }

    @Override
    public void onClick(View v) {
        // Runs the base handling first, so the title-bar back button and the retry button still
        // work here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.sb_add_member:
                mPresenter.activeShareDeviceToMember();
                break;
            default:
                break;
        }
    }
}
