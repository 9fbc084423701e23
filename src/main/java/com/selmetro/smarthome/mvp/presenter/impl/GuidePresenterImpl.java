/*
 * Drives the first-run guide pager. It feeds a fixed set of images to the pager, and on each page
 * change shows the login button only on the last page and resizes the indicator dots. gotoLogin
 * opens the login screen and finishes the guide activity, so it is not left on the back stack.
 */
package com.selmetro.smarthome.mvp.presenter.impl;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.GuidePagerAdapter;
import com.selmetro.smarthome.mvp.model.impl.GuideModelImpl;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.IGuidePresenter;
import com.selmetro.smarthome.mvp.viewdelegate.impl.GuideViewDelegateImpl;
import com.selmetro.smarthome.ui.start.LoginSignUpActivity;
import com.selmetro.smarthome.utils.DimensionUtils;

public class GuidePresenterImpl extends BasePresenter<GuideViewDelegateImpl, GuideModelImpl>
        implements IGuidePresenter {

    //----------------------------------------变量定义区-----------------------------------------------
    private int[] imgs = new int[]{R.drawable.guide_one, R.drawable.guide_two, R.drawable.guide_three};

    //----------------------------------------抽象方法实现区-------------------------------------------
    @Override
    public Class getViewDelegateClass() {
        return GuideViewDelegateImpl.class;
    }

    @Override
    public Class getModelClass() {
        return GuideModelImpl.class;
    }

    //----------------------------------------公共方法区-----------------------------------------------
    @Override
    public void gotoLogin(AppCompatActivity mAppCompatActivity) {
        Intent intent = new Intent(mAppCompatActivity.getApplicationContext(), LoginSignUpActivity.class);
        mAppCompatActivity.startActivity(intent);
        mAppCompatActivity.finish();
    }
    @Override
    public void onPageSelected(int position) {
        // The login button is visible only when position equals imgs.length - 1, which is position
        // 2 with the three images.
        mViewDelegate.setVisibility(position == imgs.length - 1 ? View.VISIBLE : View.GONE, R.id.sb_goto_login);
        LinearLayout ll_guide = (LinearLayout) mViewDelegate.getView(R.id.ll_guide);
        // The loop count is fixed at 3, so ll_guide needs at least three children, one per image.
        // The selected dot is set to 15dp and every other dot to 10dp, each converted to pixels.
        for (int i = 0; i < 3; i++) {
            if (i == position) {
                ll_guide.getChildAt(i).getLayoutParams().width = DimensionUtils.dip2px(RenveVikAPP.context(), 15.0f);
                ll_guide.getChildAt(i).getLayoutParams().height = DimensionUtils.dip2px(RenveVikAPP.context(), 15.0f);
                ll_guide.getChildAt(i).setBackgroundResource(R.drawable.shape_guide_dot_select);
            } else {
                ll_guide.getChildAt(i).getLayoutParams().width = DimensionUtils.dip2px(RenveVikAPP.context(), 10.0f);
                ll_guide.getChildAt(i).getLayoutParams().height = DimensionUtils.dip2px(RenveVikAPP.context(), 10.0f);
                ll_guide.getChildAt(i).setBackgroundResource(R.drawable.shape_guide_dot_unselect);
            }
            // Setting the edited params back on the view makes it lay itself out again with the
            // new size. Changing the width and height fields alone does not do that.
            ll_guide.getChildAt(i).setLayoutParams(ll_guide.getChildAt(i).getLayoutParams());
        }
    }

    @Override
    public void setGuideAdapter() {
        // The pager uses the same imgs array that onPageSelected measures, so the page count and
        // the last-page check agree.
        GuidePagerAdapter adapter = new GuidePagerAdapter(imgs);
        mViewDelegate.setViewPagerAdapter(adapter, R.id.vp_guide);
    }

}
