/*
 * Shows the device shares offered to the user and keeps that list in step with server responses
 * and a local cache. isDataEmpty parses a response and keeps the bean, and viewBindData then
 * copies that bean's entries into the adapter's backing list, so isDataEmpty must run first.
 * refreshData replaces the list contents from a newer response. refreshShare updates or drops one
 * entry after an accept or removal, then writes the bean back to the cache through
 * refreshAndSaveToSP. Accept and removal requests are built from the share's device id and owner
 * and handed to the model.
 */
package com.selmetro.smarthome.mvp.presenter.impl;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.AcceptListAdapter;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.bean.request.InvitationDeviceRequestBody;
import com.selmetro.smarthome.mvp.model.bean.response.AcceptBean;
import com.selmetro.smarthome.mvp.model.bean.response.ShareAndAcceptListBean;
import com.selmetro.smarthome.mvp.model.impl.AcceptListModelImpl;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.IAcceptListPresenter;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.mvp.utils.cache.CacheUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.AcceptListViewDelegateImpl;
import com.selmetro.smarthome.widgt.ring.RingRefreshView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AcceptListPresenterImpl extends BasePresenter<AcceptListViewDelegateImpl,AcceptListModelImpl>
        implements IAcceptListPresenter {

    //----------------------------------------变量定义区-----------------------------------------------
    private ShareAndAcceptListBean acceptListBean;
    /**
     * Backing list held by the adapter. After viewBindData it is only cleared, refilled or trimmed
     * in place and then the adapter is notified, so it must stay the same instance.
     */
    private List<AcceptBean> acceptList;
    private AcceptListAdapter adapter;

    //----------------------------------------抽象方法实现区-------------------------------------------
    @Override
    public Class<AcceptListViewDelegateImpl> getViewDelegateClass() {
        return AcceptListViewDelegateImpl.class;
    }

    @Override
    public Class<AcceptListModelImpl> getModelClass() {
        return AcceptListModelImpl.class;
    }

    @Override
    public boolean isDataEmpty(String body) {
        // The parsed bean is kept in the field because viewBindData and refreshAndSaveToSP read it
        // later. A null bean, a null list or a zero-length list all count as empty.
        acceptListBean = JsonUtil.fromJsonToObject(body, ShareAndAcceptListBean.class);
        if (acceptListBean != null && acceptListBean.device_share_list != null
                && acceptListBean.device_share_list.size() > 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int getEmptyMessageId() {
        return R.string.device_accept_texthint_not_shared;
    }

    @Override
    public void viewBindData(String body) {
        // This needs isDataEmpty to have returned false for the same body, because acceptListBean
        // and its list are read here directly.
        acceptList = new ArrayList<>();
        acceptList.addAll(acceptListBean.device_share_list);

        adapter = new AcceptListAdapter(RenveVikAPP.context(), R.layout.list_item_accept, acceptList);
        mViewDelegate.setAdapterViewAdapter(adapter, R.id.lv_accept_list);
    }

    @Override
    public void refreshData(String response) {
        // This local variable shadows the field, so the bean kept for refreshAndSaveToSP is not
        // replaced by a refresh.
        ShareAndAcceptListBean acceptListBean=JsonUtil.fromJsonToObject(response, ShareAndAcceptListBean.class);
        acceptList.clear();
        if (acceptListBean != null && acceptListBean.device_share_list != null
                && acceptListBean.device_share_list.size() > 0) {
            acceptList.addAll(acceptListBean.device_share_list);
            adapter.notifyDataSetChanged();
        } else {
            // An empty or unparsable response leaves the list cleared and switches to the empty
            // view instead of notifying the adapter.
            createEmptyView(getEmptyMessageId());
        }
    }
    //----------------------------------------公共方法区-----------------------------------------------
    @Override
    public void activeAcceptShare(int serviceId ,AcceptBean acceptBean, OnResponseListener listener){
        // Only the share's device_id and owner go into the JSON body. removal below builds the
        // same body shape.
        InvitationDeviceRequestBody body = new InvitationDeviceRequestBody();
        body.device_id = acceptBean.device_share.device_id;
        body.owner = acceptBean.device_share.owner;

        mModel.activeAcceptShare(serviceId,JsonUtil.toJson(body), listener);
    }

    @Override
    public void passiveRemoveShare(int serviceId ,AcceptBean acceptBean, OnResponseListener listener){
        InvitationDeviceRequestBody body = new InvitationDeviceRequestBody();
        body.device_id = acceptBean.device_share.device_id;
        body.owner = acceptBean.device_share.owner;

        mModel.passiveRemoveShare(serviceId,JsonUtil.toJson(body), listener);
    }

    @Override
    public void refreshShare(String service, AcceptBean AcceptBean) {
        // Entries are matched on device_id, and the loop stops at the first match. An unmatched
        // bean leaves the list unchanged.
        for(Iterator<AcceptBean> it = acceptList.iterator();it.hasNext();){
            AcceptBean avatar = it.next();
            if(avatar.device_share.device_id.equals(AcceptBean.device_share.device_id)){
                // An incoming status of 2 removes the stored entry. Any other status marks the
                // stored entry as 1, so an incoming 0 also leaves the stored status at 1.
                if(AcceptBean.device_share.status==2){
                    it.remove();
                }else {
                    avatar.device_share.status=1;
                }
                break;
            }
        }
        // Removing the last entry switches to the empty view rather than showing an empty adapter.
        if(acceptList.size()==0){
            createEmptyView(getEmptyMessageId());
        } else {
            adapter.notifyDataSetChanged();
        }
        // The cache is rewritten after every call, even when no entry matched.
        refreshAndSaveToSP(service);
    }

    @Override
    public void refreshAndSaveToSP(String service) {
        // Points the kept bean at the live list, so the JSON stored under the service key reflects
        // the current entries. A bean must already have been parsed by isDataEmpty.
        acceptListBean.device_share_list = acceptList;
        CacheUtil.putString(service, JsonUtil.toJson(acceptListBean));
    }

    @Override
    public void hideRefreshHeader(boolean isRefreshSuccessful) {
        // Ends the pull-to-refresh animation and passes on whether the refresh succeeded.
        RingRefreshView refresh_view = (RingRefreshView) mViewDelegate.getView(R.id.refresh_view);
        refresh_view.stopRefresh(isRefreshSuccessful);
    }
}
