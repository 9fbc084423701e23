/*
 * Backs the help-and-feedback screen, which shows two grids. One grid holds the user's own
 * devices, kept to one per product code and to codes that DeviceUtils reports as cached. The other
 * holds catalog products the user does not own. The base presenter's cycle feeds the catalog JSON
 * through isDataEmpty and then viewBindData, while setMyDevices must fill the owned list
 * beforehand for that list to be split out. Tapping a grid item opens FAQActivity for that device
 * or product. Separate methods start the feedback, chat and call-us screens.
 */
package com.selmetro.smarthome.mvp.presenter.impl;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.activity.FAQActivity;
import com.selmetro.smarthome.mvp.activity.FeedbackActivity;
import com.selmetro.smarthome.mvp.adapter.MyDevicesAdapter;
import com.selmetro.smarthome.mvp.adapter.OtherProductsAdapter;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.bean.response.DeviceBean;
import com.selmetro.smarthome.mvp.model.bean.response.DeviceListBean;
import com.selmetro.smarthome.mvp.model.bean.response.ProductBean;
import com.selmetro.smarthome.mvp.model.bean.response.ProductListBean;
import com.selmetro.smarthome.mvp.model.impl.HelpAndFeedbackModelImpl;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.IHelpAndFeedbackPresenter;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.HelpAndFeedbackViewDelegateImpl;
import com.dortevex.renvevik.help.callus.CallUsActivity;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HelpAndFeedbackPresenterImpl extends BasePresenter<HelpAndFeedbackViewDelegateImpl, HelpAndFeedbackModelImpl> implements IHelpAndFeedbackPresenter {

    /**
     * Set by isDataEmpty and read later by viewBindData, which does not parse its own argument.
     */
    private ProductListBean productListBean;
    private MyDevicesAdapter myDevicesAdapter;
    OtherProductsAdapter otherDeviceAdapter;
    /**
     * Owned devices, at most one entry per product code, filled by setMyDevices. It stays null
     * until a non-empty device payload parses with a device list.
     */
    private List<DeviceBean> myDeviceList;
    /**
     * Catalog products minus those already owned. It is rebuilt on the first bind, then cleared
     * and refilled in place so that otherDeviceAdapter keeps pointing at it.
     */
    private List<ProductBean> otherDeviceList;


    @Override
    public Class<HelpAndFeedbackViewDelegateImpl> getViewDelegateClass() {
        return HelpAndFeedbackViewDelegateImpl.class;
    }

    @Override
    public Class<HelpAndFeedbackModelImpl> getModelClass() {
        return HelpAndFeedbackModelImpl.class;
    }


    @Override
    public void setDeviceHeaderVisibility(List<DeviceBean> myDevices, List<ProductBean> otherProducts) {
        mViewDelegate.setDeviceHeaderVisibility(myDevices, otherProducts);
    }

    @Override
    public void gotoDeviceHelpAndFeedback(AppCompatActivity activity, int id, int position) {
        // The view id picks the source list. The my-devices grid reads the device's nested
        // product, and any other id reads otherDeviceList. Position indexes whichever list was
        // chosen.
        Intent intent = new Intent(activity.getApplicationContext(), FAQActivity.class);
        intent.putExtra("deviceId", id == R.id.nsgv_my_device ? myDeviceList.get(position).product.id : otherDeviceList.get(position).id);
        intent.putExtra("deviceName", id == R.id.nsgv_my_device ? myDeviceList.get(position).product.name : otherDeviceList.get(position).name);
        intent.putExtra("product_code", id == R.id.nsgv_my_device ? myDeviceList.get(position).product.product_code : otherDeviceList.get(position).product_code);
        activity.startActivity(intent);
    }

    @Override
    public void gotoFeedBack(AppCompatActivity activity) {
        // The ifMeEnter flag is sent as true on every entry from this screen.
        Intent intent = new Intent(activity.getApplicationContext(), FeedbackActivity.class).putExtra("ifMeEnter", true);
        activity.startActivity(intent);
    }

    @Override
    public void gotoChat(AppCompatActivity activity) {
        UserInfoUtils.gotoChat(activity);
    }

    @Override
    public void gotoCallUs(AppCompatActivity activity) {
        Intent intent = new Intent(activity.getApplicationContext(), CallUsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void getUserProducts(int viewId, OnResponseListener listener) {
        mModel.getUserProducts(viewId, listener);
    }

    @Override
    public void setMyDevices(String json) {
        // An empty payload, a failed parse or a missing device list leaves myDeviceList as it was,
        // which may still be null.
        if (!TextUtils.isEmpty(json)) {

            DeviceListBean deviceListBean = JsonUtil.fromJsonToObject(json, DeviceListBean.class);
            if (deviceListBean != null && deviceListBean.devices != null) {
                // Reusing and clearing the existing list keeps any adapter already bound to it
                // attached to the new contents.
                if (myDeviceList == null) {
                    myDeviceList = new ArrayList<>();
                } else {
                    myDeviceList.clear();
                }

                // Keeps only the first device per product code, and only codes that DeviceUtils
                // reports as cached. For example, devices with codes X, X and Y, where Y is not
                // cached, yield just the first X.
                for (DeviceBean device : deviceListBean.devices) {
                    boolean isExist = false;
                    for (DeviceBean myDevice : myDeviceList) {
                        if (device.product.product_code.equals(myDevice.product.product_code)) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist && DeviceUtils.ifProductAtCache(device.product.product_code)) {
                        myDeviceList.add(device);
                    }
                }
            }
        }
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
    public void viewBindData(String json) {
        // Works from the bean that isDataEmpty stored, so isDataEmpty must run first on the same
        // payload. The json argument is not read.
        otherDeviceList = new ArrayList<>();
        otherDeviceList.addAll(productListBean.products);

        // Products whose code matches an owned device are dropped, so a product shows in only one
        // grid. The my-devices grid is bound only when setMyDevices produced a list.
        if (myDeviceList != null) {
            for (Iterator<ProductBean> iteratorOther = otherDeviceList.iterator(); iteratorOther.hasNext(); ) {
                ProductBean productBean = iteratorOther.next();
                for (DeviceBean deviceBean : myDeviceList) {
                    if (productBean.product_code.equals(deviceBean.product.product_code)) {
                        iteratorOther.remove();
                        break;
                    }
                }
            }

            myDevicesAdapter = new MyDevicesAdapter(RenveVikAPP.context(), R.layout.list_item_device, myDeviceList);
            mViewDelegate.setAdapterViewAdapter(myDevicesAdapter, R.id.nsgv_my_device);
        }

        setDeviceHeaderVisibility(myDeviceList, otherDeviceList);
        // No adapter is created for an empty list. A later refreshData creates it then and makes
        // the grid visible.
        if (otherDeviceList.size() > 0) {
            otherDeviceAdapter = new OtherProductsAdapter(RenveVikAPP.context(), R.layout.list_item_device, otherDeviceList);
            mViewDelegate.setAdapterViewAdapter(otherDeviceAdapter, R.id.nsgv_other_device);

        }
    }

    @Override
    public void refreshData(String json) {
        // This local parse shadows the field, so the bean stored by isDataEmpty is not replaced.
        ProductListBean productListBean = JsonUtil.fromJsonToObject(json, ProductListBean.class);
        otherDeviceList.clear();
        otherDeviceList.addAll(productListBean.products);
        if (myDeviceList != null) {
            // Owned products are matched here by id, whereas viewBindData matches by product code.
            for (Iterator<ProductBean> iteratorOther = otherDeviceList.iterator(); iteratorOther.hasNext(); ) {
                ProductBean productBean = iteratorOther.next();
                for (DeviceBean deviceBean : myDeviceList) {
                    if (productBean.id.equals(deviceBean.product.id)) {
                        iteratorOther.remove();
                        break;
                    }
                }
            }
        }
        // An existing adapter already holds otherDeviceList, so after the in-place refill a notify
        // is enough.
        if (otherDeviceAdapter != null) {
            otherDeviceAdapter.notifyDataSetChanged();
        } else if (otherDeviceList.size() > 0) {
            otherDeviceAdapter = new OtherProductsAdapter(RenveVikAPP.context(), R.layout.list_item_device, otherDeviceList);
            mViewDelegate.setAdapterViewAdapter(otherDeviceAdapter, R.id.nsgv_other_device);
            // The first bind hid this grid and its heading because it had nothing to show.
            mViewDelegate.setVisibility(View.VISIBLE, R.id.tv_header_other_device, R.id.nsgv_other_device);
        }
    }
}
