/*
 * Shows the list of modification records and offers a delete-all action in the title bar.
 * isDataEmpty parses and keeps the record list, and viewBindData then binds a copy of it to the
 * list view. The delete-all action appears only once the success view exists and is hidden
 * whenever there is nothing to show. After the model deletes everything, refreshAndSaveToSP
 * empties the list, the cache entry and the screen together.
 */
package com.selmetro.smarthome.mvp.presenter.impl;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.ModifiedRecordAdapter;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.bean.response.ModifiedRecordBean;
import com.selmetro.smarthome.mvp.model.bean.response.ModifiedRecordListBean;
import com.selmetro.smarthome.mvp.model.impl.ModifiedRecordModelImpl;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.IModifiedRecordPresenter;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.mvp.utils.cache.CacheUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.ModifiedRecordViewDelegateImpl;

import java.util.ArrayList;
import java.util.List;

public class ModifiedRecordPresenterImpl extends BasePresenter<ModifiedRecordViewDelegateImpl, ModifiedRecordModelImpl> implements IModifiedRecordPresenter {


    private ModifiedRecordListBean modifiedRecordListBean;
    private ModifiedRecordAdapter adapter;
    private List<ModifiedRecordBean> dataList;

    @Override
    public Class<ModifiedRecordViewDelegateImpl> getViewDelegateClass() {
        return ModifiedRecordViewDelegateImpl.class;
    }

    @Override
    public Class<ModifiedRecordModelImpl> getModelClass() {
        return ModifiedRecordModelImpl.class;
    }

    @Override
    public boolean isDataEmpty(String json) {
        boolean retValue = true;
        modifiedRecordListBean = JsonUtil.fromJsonToObject(json, ModifiedRecordListBean.class);
        // An empty result also hides the title-bar action, so delete-all is never offered when
        // there are no records.
        if (modifiedRecordListBean != null && modifiedRecordListBean.update_logs != null && modifiedRecordListBean.update_logs.size() > 0) {
            retValue = false;
        }
        if (retValue) {
            mViewDelegate.hideTitleBarRight();
        }
        return retValue;
    }

    @Override
    public int getEmptyMessageId() {
        return R.string.robo_schedule_modifications_no_schedule_modifications;
    }

    @Override
    public void createSuccessView(int layoutId, Object listener) {
        // Once the base has built the success view, the title-bar action becomes delete-all, wired
        // to the caller's listener.
        super.createSuccessView(layoutId, listener);
        mViewDelegate.showTitleBarRight(R.string.notifications_delete_all, listener);
    }

    @Override
    public void viewBindData(String json) {
        // Reads the bean that isDataEmpty stored; the json argument is ignored.
        dataList = new ArrayList<>();
        dataList.addAll(modifiedRecordListBean.update_logs);
        adapter = new ModifiedRecordAdapter(RenveVikAPP.context(), R.layout.list_item_modified_record, dataList);
        mViewDelegate.setAdapterViewAdapter(adapter, R.id.lv_modified_record);
    }

    @Override
    public void refreshData(String json) {
        ModifiedRecordListBean modifiedRecordListBean = JsonUtil.fromJsonToObject(json, ModifiedRecordListBean.class);
        // Refills dataList in place so the adapter bound in viewBindData sees the change.
        // viewBindData must therefore have run first.
        dataList.clear();
        dataList.addAll(modifiedRecordListBean.update_logs);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshAndSaveToSP(String cacheKey) {
        // After all records are deleted, the list empties, the cache entry for the key becomes an
        // empty string, the empty view replaces the list and the title-bar action is hidden.
        dataList.clear();
        CacheUtil.putString(cacheKey, "");
        createEmptyView(getEmptyMessageId());
        mViewDelegate.hideTitleBarRight();
    }

    @Override
    public void deleteAllRecords(int viewId, String deviceId, OnResponseListener listener) {
        mModel.deleteAllRecords(viewId, deviceId, listener);
    }
}
