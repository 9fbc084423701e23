/*
 * Lists products so the user can pick one, passing the current selection to the adapter.
 * isDataEmpty parses and keeps the product list, and viewBindData binds a copy of it. Picking an
 * item returns its id, name and product code to the calling activity as a RESULT_OK result.
 */
package com.selmetro.smarthome.mvp.presenter.impl;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.SelectDeviceAdapter;
import com.selmetro.smarthome.mvp.model.bean.response.ProductBean;
import com.selmetro.smarthome.mvp.model.bean.response.ProductListBean;
import com.selmetro.smarthome.mvp.model.impl.SelectDeviceModelImpl;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.ISelectDevicePresenter;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.SelectDeviceViewDelegateImpl;

import java.util.ArrayList;
import java.util.List;

public class SelectDevicePresenterImpl extends BasePresenter<SelectDeviceViewDelegateImpl, SelectDeviceModelImpl> implements ISelectDevicePresenter {


    /**
     * The currently selected device id. It is handed to the adapter only at bind time, so it must
     * be set before viewBindData to reach the list.
     */
    private String deviceId;
    private ProductListBean productListBean;
    private SelectDeviceAdapter adapter;
    private List<ProductBean> productList;


    @Override
    public Class<SelectDeviceViewDelegateImpl> getViewDelegateClass() {
        return SelectDeviceViewDelegateImpl.class;
    }

    @Override
    public Class<SelectDeviceModelImpl> getModelClass() {
        return SelectDeviceModelImpl.class;
    }

    @Override
    public void selectAndBack(AppCompatActivity activity, int position) {
        // Position indexes productList. After setting the result, this screen finishes.
        Intent intent = new Intent();
        intent.putExtra("deviceId", productList.get(position).id);
        intent.putExtra("deviceName", productList.get(position).name);
        intent.putExtra("product_code", productList.get(position).product_code);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public boolean isDataEmpty(String json) {
        boolean retValue = true;
        productListBean = JsonUtil.fromJsonToObject(json, ProductListBean.class);
        if (productListBean != null && productListBean.products != null && productListBean.products.size() > 0) {
            retValue = false;
        }
        return retValue;
    }

    @Override
    public int getEmptyMessageId() {
        return R.string.no_product;
    }

    @Override
    public void setSelectDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void viewBindData(String json) {
        // Copies the products from the bean that isDataEmpty parsed; the json argument is not
        // read.
        productList = new ArrayList<>();
        productList.addAll(productListBean.products);
        adapter = new SelectDeviceAdapter(RenveVikAPP.context(), R.layout.list_item_select_device, productList, deviceId);

        mViewDelegate.setAdapterViewAdapter(adapter,R.id.lv_select_device);
    }

    @Override
    public void refreshData(String json) {
        // Refills productList in place for the existing adapter. The selected id that the adapter
        // received at bind time is not updated here.
        ProductListBean productListBean = JsonUtil.fromJsonToObject(json, ProductListBean.class);
        productList.clear();
        productList.addAll(productListBean.products);
        adapter.notifyDataSetChanged();
    }
}
