/*
 * Manages the share entries of a single device, picked out by deviceId from the owner's device
 * list. setDeviceId must be called before anything else, since every lookup matches on it.
 * isDataEmpty parses and stores shareListBean, viewBindData copies the matching device's
 * share_list into dataList for the adapter, and refreshShare edits dataList and then calls
 * refreshAndSaveToSP. That method writes dataList back into shareListBean and caches the whole
 * bean as JSON under the given key. Agree and remove requests are built from a share entry and
 * sent through the model.
 */
package com.selmetro.smarthome.mvp.presenter.impl;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.activity.AddMemberActivity;
import com.selmetro.smarthome.mvp.adapter.ShareAdapter;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.bean.request.RequestDeviceRequestBody;
import com.selmetro.smarthome.mvp.model.bean.response.DeviceShareBean;
import com.selmetro.smarthome.mvp.model.bean.response.ShareAndAcceptListBean;
import com.selmetro.smarthome.mvp.model.bean.response.ShareBean;
import com.selmetro.smarthome.mvp.model.impl.ShareModelImpl;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.ISharePresenter;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.mvp.utils.cache.CacheUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.ShareViewDelegateImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SharePresenterImpl
    extends
    BasePresenter<ShareViewDelegateImpl, ShareModelImpl>
    implements ISharePresenter
{
    /**
     * Each lookup below finds the device entry whose device_info.id equals this value.
     */
    private String                    deviceId;

    private ShareAndAcceptListBean    shareListBean;
    private List<DeviceShareBean>     dataList;
    private ShareAdapter              adapter;

    @Override
    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    @Override
    public Class<ShareViewDelegateImpl> getViewDelegateClass()
    {
        return ShareViewDelegateImpl.class;
    }

    @Override
    public Class<ShareModelImpl> getModelClass()
    {
        return ShareModelImpl.class;
    }

    @Override
    public boolean isDataEmpty(String data)
    {
        // The parse result is kept in the field, and later methods edit and re-cache it.
        shareListBean = JsonUtil.fromJsonToObject(data, ShareAndAcceptListBean.class);

        if (shareListBean != null && shareListBean.my_device_list != null && shareListBean.my_device_list.size() > 0)
        {
            for (ShareBean bean : shareListBean.my_device_list)
            {
                // The first device with a matching id decides the result. equals is called on the
                // data's id, so a null deviceId matches nothing and the method returns true.
                if (bean.device_info.id.equals(deviceId))
                {
                    if (bean.share_list == null || bean.share_list.size() <= 0)
                        return true;
                    else return false;
                }
            }
        }

        // A failed parse, no devices, or no matching device all count as empty.
        return true;
    }

    @Override
    public int getEmptyMessageId()
    {
        return R.string.device_share_not_shared_with_anyone;
    }

    @Override
    public void viewBindData(String data)
    {
        dataList = new ArrayList<DeviceShareBean>();

        // Stops at the first match. If no device matches, dataList stays empty, but the adapter
        // and footer are still set up.
        for (ShareBean bean : shareListBean.my_device_list)
        {
            if (bean.device_info.id.equals(deviceId))
            {
                if (bean.share_list != null && bean.share_list.size() > 0)
                    dataList.addAll(bean.share_list);
                break;
            }
        }

        adapter = new ShareAdapter(RenveVikAPP.context(), R.layout.list_item_share, dataList);
        mViewDelegate.setAdapterViewAdapter(adapter, R.id.lv_share);
        // The footer is added after the adapter has been installed on lv_share.
        mViewDelegate.addFooter();
    }

    @Override
    public void refreshData(String data)
    {
        // The response is parsed into a local variable, so the shareListBean field is not updated
        // here. If no device matches, dataList keeps its old contents but the adapter is still
        // notified.
        ShareAndAcceptListBean shareListBean = JsonUtil.fromJsonToObject(data, ShareAndAcceptListBean.class);

        for (ShareBean bean : shareListBean.my_device_list)
        {
            if (bean.device_info.id.equals(deviceId))
            {
                // Clearing and refilling the existing list in place lets the adapter see the new
                // entries.
                dataList.clear();
                dataList.addAll(bean.share_list);
                break;
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshAndSaveToSP(String shareListKey)
    {
        for (ShareBean bean : shareListBean.my_device_list)
        {
            if (bean.device_info.id.equals(deviceId))
            {
                // This assigns the dataList object itself, so later edits to dataList also show in
                // shareListBean.
                bean.share_list = dataList;
                break;
            }
        }

        // The whole bean, including every device, is serialized and stored under shareListKey.
        CacheUtil.putString(shareListKey, JsonUtil.toJson(shareListBean));
    }

    @Override
    public void refreshShare(String shareListKey, DeviceShareBean bean)
    {
        Iterator<DeviceShareBean> it = dataList.iterator();
        while (it.hasNext())
        {
            DeviceShareBean tempDeviceShareBean = it.next();
            // Entries are matched on share id, and only the first match is changed.
            if (tempDeviceShareBean.id.equals(bean.id))
            {
                // An incoming status of 2 removes the entry. Any other status sets the local
                // entry's status to 1. For example, an update with id "a" and status 0 leaves "a"
                // in the list with status 1.
                if( bean.status == 2 )
                    it.remove();
                else tempDeviceShareBean.status = 1;

                break;
            }
        }

        // An incoming status of 1 marks the device as shared.
        if( bean.status == 1 )
        {
            for(ShareBean shareBean : shareListBean.my_device_list)
            {
                if( shareBean.device_info.id.equals(deviceId) )
                {
                    shareBean.is_shared = true;
                    break;
                }
            }
        }

        // When no entries remain, the empty view is shown and is_shared is set to false. This
        // overrides a true value set just above.
        if( dataList.size() <= 0 )
        {
            createEmptyView(getEmptyMessageId());

            for(ShareBean shareBean : shareListBean.my_device_list)
            {
                if( shareBean.device_info.id.equals(deviceId) )
                {
                    shareBean.is_shared = false;
                    break;
                }
            }
        }
        else adapter.notifyDataSetChanged();

        // The result is cached after every update, whichever branch ran.
        refreshAndSaveToSP(shareListKey);
    }

    @Override
    public void gotoAddMember(AppCompatActivity activity)
    {
        Intent intent = new Intent(activity.getApplicationContext(), AddMemberActivity.class);
        intent.putExtra("deviceId", deviceId);
        activity.startActivity(intent);
    }

    @Override
    public void passiveAgreeShare(int responseCode, DeviceShareBean ds, OnResponseListener onResponseListener)
    {
        // The request body carries only the device id and receiver copied from the entry. It is
        // sent as JSON, and responseCode passes through to the model.
        RequestDeviceRequestBody deviceRequestBody = new RequestDeviceRequestBody();
        deviceRequestBody.device_id = ds.device_id;
        deviceRequestBody.receiver = ds.receiver;
        mModel.passiveAgreeShare(responseCode, JsonUtil.toJson(deviceRequestBody), onResponseListener);
    }

    @Override
    public void activeRemoveShare(int responseCode, DeviceShareBean ds, OnResponseListener onResponseListener)
    {
        RequestDeviceRequestBody deviceRequestBody = new RequestDeviceRequestBody();
        deviceRequestBody.device_id = ds.device_id;
        deviceRequestBody.receiver = ds.receiver;
        mModel.activeRemoveShare(responseCode, JsonUtil.toJson(deviceRequestBody), onResponseListener);
    }
}
