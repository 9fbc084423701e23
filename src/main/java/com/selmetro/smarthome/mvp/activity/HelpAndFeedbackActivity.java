/*
 * Help and feedback home screen with two lists. The user's own products come from request id 1,
 * and all products come from the base service request with id 10000. initData starts only the
 * user-products call. When that call finishes, the cached user products are drawn and the
 * all-products request is started. Both cached copies are shown before their requests, so the
 * screen fills before any response arrives. Chat, call and email taps go to the presenter.
 */
package com.selmetro.smarthome.mvp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.model.impl.HelpAndFeedbackModelImpl;
import com.selmetro.smarthome.mvp.presenter.impl.HelpAndFeedbackPresenterImpl;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.selmetro.smarthome.mvp.utils.cache.CacheUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.HelpAndFeedbackViewDelegateImpl;

public class HelpAndFeedbackActivity extends BaseActivity<HelpAndFeedbackViewDelegateImpl, HelpAndFeedbackModelImpl, HelpAndFeedbackPresenterImpl> implements AdapterView.OnItemClickListener {

    @Override
    public Class<HelpAndFeedbackPresenterImpl> getPresenterClass() {
        return HelpAndFeedbackPresenterImpl.class;
    }

    @Override
    public ActivityConfig initActivityConfig() {
        // The service is not requested at start because initData is overridden. It is requested
        // once the user-products call ends.
        return new ActivityConfig().setTitleBarBuilder(new TitleBar.Builder().setTitleStringId(R.string.help_title_help)).setService(ConstantsUtil.URL_GET_ALL_PRODUCTS).setSuccessLayoutId(R.layout.activity_help_and_feedback);
    }

    @Override
    public void initData() {
        // Uses id 1 so the callbacks below can tell this call from the all-products request.
        mPresenter.getUserProducts(1, this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the list's view id so the presenter can tell which list was tapped.
        mPresenter.gotoDeviceHelpAndFeedback(this, parent.getId(), position);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.chat_tv:
                mPresenter.gotoChat(this);
                break;
            case R.id.call_us_tv:
                mPresenter.gotoCallUs(this);
                break;
            case R.id.email_tv:
                mPresenter.gotoFeedBack(this);
                break;
            default:
                break;
        }
    }


    @Override
    public void onBefore(int id) {
        if (id == 1) {
            // This cache key is the URL alone, without the user id the base class appends.
            String json = CacheUtil.getAsString(ConstantsUtil.URL_GET_USER_PRODUCTS);
            if (!TextUtils.isEmpty(json)) {
                mPresenter.setMyDevices(json);
                // Also draws the cached all-products layout early by running the base pre-request
                // step for id 10000.
                super.onBefore(10000);
            }
        }
        // With id 1 the base handler does nothing; it acts only on 10000.
        super.onBefore(id);
    }

    @Override
    public void onSuccess(String json, int id) {
        super.onSuccess(json, id);
        if (id == 1) {
            // Stores the response under the same key that onBefore and onAfter read.
            CacheUtil.putString(ConstantsUtil.URL_GET_USER_PRODUCTS, json);
        }
    }

    @Override
    public void onAfter(boolean result, int id) {
        super.onAfter(result, id);
        if (id == 1) {
            try {
                // Reads the devices from the cache, so a failed call still shows older data. Any
                // exception here is swallowed and also skips the next request.
                mPresenter.setMyDevices(CacheUtil.getAsString(ConstantsUtil.URL_GET_USER_PRODUCTS));
                // Starts the base request with id 10000, whose callbacks cache and draw all
                // products.
                initData(ConstantsUtil.URL_GET_ALL_PRODUCTS);
            } catch (Exception e) {
            }
        }
    }
}
