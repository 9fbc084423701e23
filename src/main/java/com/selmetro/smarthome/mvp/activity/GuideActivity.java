/*
 * First-use guide made of a ViewPager. Each page change tells the presenter and replaces the large
 * and small captions for that page. The system navigation bar is hidden while the screen is set
 * up. Tapping the login button saves a first-use setting and then asks the presenter to open
 * login.
 */
package com.selmetro.smarthome.mvp.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.database.SpHelper;
import com.selmetro.smarthome.mvp.model.impl.GuideModelImpl;
import com.selmetro.smarthome.mvp.presenter.impl.GuidePresenterImpl;
import com.selmetro.smarthome.mvp.viewdelegate.impl.GuideViewDelegateImpl;
import com.selmetro.smarthome.utils.AppUtils;

public class GuideActivity extends BaseActivity<GuideViewDelegateImpl, GuideModelImpl, GuidePresenterImpl> implements ViewPager.OnPageChangeListener {

    @Override
    public Class getPresenterClass() {
        return GuidePresenterImpl.class;
    }

    @Override
    public ActivityConfig initActivityConfig() {
        // Called from initActivityConfig, so the bottom bar is hidden during onCreate before the
        // views are built.
        AppUtils.hideBottomUIMenu(this);
        return new ActivityConfig().setFirstLayoutId(R.layout.activity_guide);
    }

    @Override
    public void initData() {
        // Replaces the base initData, so no service request is made, and only the pager adapter is
        // set up.
        mPresenter.setGuideAdapter();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mPresenter.onPageSelected(position);
        // Runs after the presenter sees the page, so the captions follow the selected position.
        processTv(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.sb_goto_login:
                // Saved before leaving, so the setting is stored even if the login screen fails to
                // open.
                SpHelper.setSettingValue("RenveVikSettings", "EufyHomseIfFirstUse", "1");
                mPresenter.gotoLogin(this);
                break;
            default:
                break;
        }
    }

    /**
     * Positions 0 to 2 each set a pair of caption strings. Any other position leaves the captions
     * as they were. The views are looked up again on every call.
     */
    void processTv(int position) {
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainTv);
        TextView tvBig = (TextView) findViewById(R.id.tvBig);
        TextView tvLittle = (TextView) findViewById(R.id.tvLittle);

        switch (position) {
            case 0:
                tvBig.setText(RenveVikAPP.context().getString(R.string.app_first_use_user_guide_1_1));
                tvLittle.setText(RenveVikAPP.context().getString(R.string.app_first_use_user_guide_1_2));
                break;
            case 1:
                tvBig.setText(RenveVikAPP.context().getString(R.string.app_first_use_user_guide_2_1));
                tvLittle.setText(RenveVikAPP.context().getString(R.string.app_first_use_user_guide_2_2));
                break;
            case 2:
                tvBig.setText(RenveVikAPP.context().getString(R.string.app_first_use_user_guide_3_1));
                tvLittle.setText(RenveVikAPP.context().getString(R.string.app_first_use_user_guide_3_2));
                break;
            default:
                break;
        }
    }

}
