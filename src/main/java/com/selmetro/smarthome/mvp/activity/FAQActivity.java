/*
 * Shows the FAQ for one product. The title is the device name, and the list comes from a help URL
 * built from the product code. Intent extras are read before the config is built. Because initData
 * is not overridden, the base class requests that URL with id 10000 and caches it. Taps on chat,
 * call or email, and on list items, are passed to the presenter.
 */
package com.selmetro.smarthome.mvp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.CustomViewHolder;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.model.impl.FAQModelImpl;
import com.selmetro.smarthome.mvp.presenter.impl.FAQPresenterImpl;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.FAQViewDelegateImpl;

public class FAQActivity extends BaseActivity<FAQViewDelegateImpl, FAQModelImpl, FAQPresenterImpl> implements AdapterView.OnItemClickListener {
    private String deviceId;
    private String deviceName;
    private String productCode;

    @Override
    public Class<FAQPresenterImpl> getPresenterClass() {
        return FAQPresenterImpl.class;
    }

    @Override
    public void getIntentData(Intent intent) {
        // These extras are read before initActivityConfig, which needs deviceName for the title
        // and productCode for the URL.
        deviceId = intent.getStringExtra("deviceId");
        deviceName = intent.getStringExtra("deviceName");
        productCode = intent.getStringExtra("product_code");
    }

    @Override
    public ActivityConfig initActivityConfig() {
        // If product_code is missing, String.format puts the text "null" into the URL, so the
        // request still runs.
        return new ActivityConfig().setTitleBarBuilder(new TitleBar.Builder().setTitleString(deviceName).setShowProgressBar(false)).setSuccessLayoutId(R.layout.activity_faq).setService(String.format(ConstantsUtil.URL_HELP_FAQ, productCode));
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
                // Passes the device fields along so the feedback screen starts with this device
                // chosen.
                mPresenter.gotoFeedback(this, deviceId, productCode, deviceName);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each row view must carry a CustomViewHolder as its tag, or this cast throws.
        CustomViewHolder viewHolder = (CustomViewHolder) view.getTag();
        mPresenter.onItemClick(viewHolder, position);
    }

}
