/*
 * Shows the list of previously seen Bluetooth devices once a history result arrives, hiding the
 * search progress bar and choosing between the empty-state label and the list. setHistory builds
 * the adapter that notifyAdapter later refreshes, so a setHistory call with a non-zero num must
 * come before notifyAdapter. showProgressbar brings the progress bar back for a new search, and no
 * model is used, so getModelClass returns null.
 */
package com.selmetro.smarthome.mvp.presenter.eufygenie.impl;

import android.content.Context;
import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.BluetoothDevicesAdapter;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieBTHistoryListBean;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.eufygenie.IGenieBluetoothHistoryPresenter;
import com.selmetro.smarthome.mvp.viewdelegate.eufygenie.impl.GenieBluetoothHistoryViewDelegateImpl;

public class GenieBluetoothHistoryPresenterImpl extends BasePresenter<GenieBluetoothHistoryViewDelegateImpl, BaseModel>
        implements IGenieBluetoothHistoryPresenter{
    private BluetoothDevicesAdapter adapter;
    @Override
    public Class<GenieBluetoothHistoryViewDelegateImpl> getViewDelegateClass() {
        return GenieBluetoothHistoryViewDelegateImpl.class;
    }

    @Override
    public Class<BaseModel> getModelClass() {
        return null;
    }

    /**
     * The empty check reads num, not the list size: num 0 shows tv_no_device_found and hides the
     * list, while any other value does the reverse and binds a new adapter over
     * historyListBean.list.
     */
    public void setHistory(Context context, GenieBTHistoryListBean historyListBean) {
        mViewDelegate.setVisibility(View.GONE, R.id.pb_search);
        mViewDelegate.setVisibility(View.VISIBLE, (historyListBean.num == 0
                ? R.id.tv_no_device_found : R.id.lv_bluetooth_history));
        mViewDelegate.setVisibility(View.GONE, historyListBean.num == 0
                ? R.id.lv_bluetooth_history : R.id.tv_no_device_found);
        if (historyListBean.num != 0) {
            adapter = new BluetoothDevicesAdapter(context, R.layout.list_item_bluetooth_device,
                    historyListBean.list);
            mViewDelegate.setAdapterViewAdapter(adapter, R.id.lv_bluetooth_history);
        }
    }

    /**
     * adapter stays null until setHistory has run with a non-zero num, so this must follow such a
     * call.
     */
    public void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }

    public void showProgressbar() {
        mViewDelegate.setVisibility(View.VISIBLE, R.id.pb_search);
    }
}
