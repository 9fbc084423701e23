/*
 * Shows Bluetooth devices found by a discovery scan, leaving out any whose ad value matches an
 * entry in the history result. setDiscoveryResult hides the progress bar, picks between the empty
 * label and the list from num, filters, then binds a new adapter over the filtered list.
 * notifyAdapter refreshes that adapter and needs it to exist first. No model is used, so
 * getModelClass returns null.
 */
package com.selmetro.smarthome.mvp.presenter.eufygenie.impl;

import android.content.Context;
import android.view.View;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.BluetoothSetupAdapter;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieBTHistory;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieBTHistoryListBean;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.eufygenie.IGenieBluetoothHistoryPresenter;
import com.selmetro.smarthome.mvp.viewdelegate.eufygenie.impl.GenieBluetoothSetupViewDelegateImpl;

import java.util.Iterator;

public class GenieBluetoothSetupPresenterImpl extends BasePresenter<GenieBluetoothSetupViewDelegateImpl, BaseModel>
        implements IGenieBluetoothHistoryPresenter {
    private BluetoothSetupAdapter adapter;
    @Override
    public Class<GenieBluetoothSetupViewDelegateImpl> getViewDelegateClass() {
        return GenieBluetoothSetupViewDelegateImpl.class;
    }

    @Override
    public Class<BaseModel> getModelClass() {
        return null;
    }

    /**
     * discoveryListBean.list is changed in place, so the caller's bean loses the filtered entries;
     * a null historyListBean skips filtering entirely.
     */
    public void setDiscoveryResult(Context context, GenieBTHistoryListBean discoveryListBean, GenieBTHistoryListBean historyListBean) {
        mViewDelegate.setVisibility(View.GONE, R.id.pb_search);
        mViewDelegate.setVisibility(View.VISIBLE, (discoveryListBean.num == 0
                ? R.id.tv_no_device_found : R.id.lv_bluetooth_setup));
        mViewDelegate.setVisibility(View.GONE, discoveryListBean.num == 0
                ? R.id.lv_bluetooth_setup : R.id.tv_no_device_found);
        if (discoveryListBean.num != 0) {
            if (historyListBean!=null) {
                // Drop discovered devices that are already in the history
                Iterator<GenieBTHistory> iterator1 = discoveryListBean.list.iterator();
                while (iterator1.hasNext()) {
                    GenieBTHistory genieBTHistory1 = iterator1.next();
                    for (GenieBTHistory genieBTHistory2 : historyListBean.list) {
                        if (genieBTHistory1.ad.equals(genieBTHistory2.ad)) {
                            iterator1.remove();
                            // One match is enough to drop the device, so the inner scan stops
                            // there and the outer iteration continues.
                            break;
                        }
                    }
                }
            }
            // Visibility was first chosen from num before filtering, so if every discovered device
            // was already in the history the label is shown again here; the adapter is still bound
            // to the now-empty list.
            if (discoveryListBean.list.isEmpty()) {
                mViewDelegate.setVisibility(View.VISIBLE, R.id.tv_no_device_found);
                mViewDelegate.setVisibility(View.GONE, R.id.lv_bluetooth_setup);
            }
            adapter =
                    new BluetoothSetupAdapter(context, R.layout.list_item_bluetooth_device,
                            discoveryListBean.list);
            mViewDelegate.setAdapterViewAdapter(adapter, R.id.lv_bluetooth_setup);
        }
    }

    /**
     * Needs a prior setDiscoveryResult with a non-zero num; until then adapter is null.
     */
    public void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }
}
