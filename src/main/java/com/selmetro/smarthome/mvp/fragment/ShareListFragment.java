/*
 * Lists the user's shared devices, using the same service URL, and so the same cache key, as
 * AcceptListFragment. It starts the base class's one-time load in onActivityCreated and opens the
 * share screen for a tapped item through the presenter. Pull-to-refresh uses request id 1; its
 * response refreshes the list, is cached, and ends by hiding the refresh header.
 */
package com.selmetro.smarthome.mvp.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.model.impl.ShareListModelImpl;
import com.selmetro.smarthome.mvp.presenter.impl.ShareListPresenterImpl;
import com.selmetro.smarthome.mvp.utils.ConstantsUtil;
import com.selmetro.smarthome.mvp.utils.cache.CacheUtil;
import com.selmetro.smarthome.mvp.viewdelegate.impl.ShareListViewDelegateImpl;
import com.selmetro.smarthome.utils.UserInfoUtils;
import com.selmetro.smarthome.widgt.refreshlayout.OnRefreshListener;

public class ShareListFragment
        extends BaseFragment<ShareListViewDelegateImpl, ShareListModelImpl, ShareListPresenterImpl>
        implements AdapterView.OnItemClickListener, OnRefreshListener {


    @Override
    public Class<ShareListPresenterImpl> getPresenterClass() {
        return ShareListPresenterImpl.class;
    }

    @Override
    public FragmentConfig initFragmentConfig() {
        return new FragmentConfig().setService(ConstantsUtil.URL_GET_SHARE_DEVICE_LIST)
                .setSuccessLayoutId(R.layout.fragment_share_list);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The base isLoaded flag makes this load happen only once per fragment instance, even if
        // the activity is created again.
        initData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is passed directly, so it must match the presenter's data order.
        mPresenter.gotoShare(getActivity(), position);
    }

    @Override
    public void onRefresh() {
        // Id 1 keeps refreshes apart from the base class's first load, id 10000.
        mPresenter.initData(1, fragmentConfig.getService(), "", this);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onSuccess(String json, int id) {
        // The base call caches only id 10000, so the refresh response is stored here under the
        // same key.
        super.onSuccess(json, id);

        if (id == 1) {
            mPresenter.refreshData(json);
            CacheUtil.putString(fragmentConfig.getService().concat(UserInfoUtils.getuidDatabase()), json);
        }
    }

    @Override
    public void onAfter(boolean result, int id) {
        super.onAfter(result, id);

        // The refresh header is hidden with the request's result, whether it succeeded or not.
        if (id == 1)
            mPresenter.hideRefreshHeader(result);
    }
}
