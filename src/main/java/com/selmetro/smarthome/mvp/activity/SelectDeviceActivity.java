/*
 * Shows every product from the products service so the user can pick one. The product code from
 * the launching intent is handed to the presenter as the current selection. A tapped row position
 * goes to the presenter, which records the choice and returns.
 */
package com.selmetro.smarthome.mvp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.model.impl.SelectDeviceModelImpl;
import com.selmetro.smarthome.mvp.presenter.impl.SelectDevicePresenterImpl;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.SelectDeviceViewDelegateImpl;

public class SelectDeviceActivity extends BaseActivity<SelectDeviceViewDelegateImpl, SelectDeviceModelImpl, SelectDevicePresenterImpl> implements AdapterView.OnItemClickListener {

    @Override
    public Class<SelectDevicePresenterImpl> getPresenterClass() {
        return SelectDevicePresenterImpl.class;
    }

    @Override
    public void getIntentData(Intent intent) {
        // Calls the presenter, so the presenter must already exist when the intent data is read.
        mPresenter.setSelectDeviceId(intent.getStringExtra("product_code"));
    }

    @Override
    public ActivityConfig initActivityConfig() {
        return new ActivityConfig()
                .setTitleBarBuilder(new TitleBar.Builder().
                        setTitleStringId(R.string.feedback_select_device_item_title))
                .setSuccessLayoutId(R.layout.activity_select_device)
                .setService(ConstantsUtil.URL_GET_ALL_PRODUCTS);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the list position is passed; the presenter maps it to a product.
        mPresenter.selectAndBack(this, position);
    }

}
