/*
 * Shows the user's own devices as a shareable list and opens sharing for a tapped device.
 * isDataEmpty must run first, because it parses the JSON into shareListBean, and viewBindData then
 * reads that field to fill shareList and create the adapter. refreshData and gotoShare both rely
 * on shareList and the adapter that viewBindData builds. Which screen a tap opens depends only on
 * the device's product code.
 */
package com.selmetro.smarthome.mvp.presenter.impl;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.activity.ShareActivity;
import com.selmetro.smarthome.mvp.adapter.ShareListAdapter;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.model.bean.response.ShareAndAcceptListBean;
import com.selmetro.smarthome.mvp.model.bean.response.ShareBean;
import com.selmetro.smarthome.mvp.model.impl.ShareListModelImpl;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.IShareListPresenter;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.ShareListViewDelegateImpl;
import com.selmetro.smarthome.widgt.ring.RingRefreshView;

import java.util.ArrayList;
import java.util.List;

public class ShareListPresenterImpl
    extends
    BasePresenter<ShareListViewDelegateImpl, ShareListModelImpl>
    implements IShareListPresenter
{
    /**
     * This holds the parse result from isDataEmpty, which viewBindData reads. shareList is the
     * list the adapter displays.
     */
    private ShareAndAcceptListBean shareListBean;
    private List<ShareBean>        shareList;
    private ShareListAdapter       adapter;

    @Override
    public Class<ShareListViewDelegateImpl> getViewDelegateClass()
    {
        return ShareListViewDelegateImpl.class;
    }

    @Override
    public Class<ShareListModelImpl> getModelClass()
    {
        return ShareListModelImpl.class;
    }

    @Override
    public boolean isDataEmpty(String data)
    {
        // The parse result is kept in the field so that viewBindData can use it without parsing
        // again.
        shareListBean = JsonUtil.fromJsonToObject(data, ShareAndAcceptListBean.class);

        // A failed parse, a missing my_device_list and an empty list all count as empty.
        if (shareListBean == null || shareListBean.my_device_list == null || shareListBean.my_device_list.size() <= 0)
            return true;

        return false;
    }

    @Override
    public int getEmptyMessageId()
    {
        return R.string.device_share_texthint_no_device_share;
    }

    @Override
    public void viewBindData(String data)
    {
        // Copies the devices into a list owned by this presenter, so refreshData can clear and
        // refill the same list the adapter holds.
        shareList = new ArrayList<ShareBean>();
        shareList.addAll(shareListBean.my_device_list);

        adapter = new ShareListAdapter(RenveVikAPP.context(), R.layout.list_item_share_list, shareList);
        mViewDelegate.setAdapterViewAdapter(adapter, R.id.lv_share_list);
    }

    @Override
    public void refreshData(String data)
    {
        ShareAndAcceptListBean deviceShareBean = JsonUtil.fromJsonToObject(data, ShareAndAcceptListBean.class);
        // The list is cleared before the check. An empty or unparsable response therefore leaves
        // the list empty and shows the empty view instead of notifying the adapter.
        shareList.clear();
        if( deviceShareBean == null || deviceShareBean.my_device_list == null || deviceShareBean.my_device_list.size() <= 0 )
            createEmptyView(getEmptyMessageId());
        else
        {
            shareList.addAll(deviceShareBean.my_device_list);
            // Notifying the adapter is needed because the list the adapter holds was changed in
            // place.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void gotoShare(FragmentActivity activity, int position)
    {
        // The position must be a valid index into shareList.
        ShareBean deviceShareBean = shareList.get(position);

        // Only the product codes in this list open ShareActivity.
        if(
            "T2103".equals(deviceShareBean.device_info.product.product_code)
         || "T1011".equals(deviceShareBean.device_info.product.product_code)
         || "T1012".equals(deviceShareBean.device_info.product.product_code)
         || "T1201".equals(deviceShareBean.device_info.product.product_code)
         || "T1202".equals(deviceShareBean.device_info.product.product_code)
         || "T1203".equals(deviceShareBean.device_info.product.product_code)
         || "T2107".equals(deviceShareBean.device_info.product.product_code)
         || "T2111".equals(deviceShareBean.device_info.product.product_code)
         || "T1013".equals(deviceShareBean.device_info.product.product_code)
         || "T1604".equals(deviceShareBean.device_info.product.product_code)
         || "T1211".equals(deviceShareBean.device_info.product.product_code)
        )
        {
            Intent intent = new Intent(activity.getApplicationContext(), ShareActivity.class);
            // ShareActivity receives the device id and a display name. The name is the alias when
            // it is non-empty, otherwise the device name.
            intent.putExtra("deviceId", shareList.get(position).device_info.id);
            intent.putExtra("deviceName", TextUtils.isEmpty(shareList.get(position).device_info.alias_name) ? shareList.get(position).device_info.name : shareList.get(position).device_info.alias_name);
            activity.startActivity(intent);
        }
        else if( "T1240".equals(deviceShareBean.device_info.product.product_code) || "T1241".equals(deviceShareBean.device_info.product.product_code) )
        {
            // The dialog message is formatted with the same alias-or-name display name and has
            // only a positive button.
            DialogUtil.showConfirmDialog(activity.getSupportFragmentManager(), new ConfirmDialog.Builder().setMessage(String.format(activity.getString(R.string.eufy_genie_can_not_share), TextUtils.isEmpty(shareList.get(position).device_info.alias_name) ? shareList.get(position).device_info.name : shareList.get(position).device_info.alias_name)).setPositiveTextId(R.string.eh_ok));
        }
    }

    @Override
    public void hideRefreshHeader(boolean mIsHeaderReset)
    {
        // The cast assumes the view with id refresh_view is a RingRefreshView. The flag is passed
        // straight to stopRefresh.
        RingRefreshView view = (RingRefreshView)mViewDelegate.getView(R.id.refresh_view);
        view.stopRefresh(mIsHeaderReset);
    }
}
