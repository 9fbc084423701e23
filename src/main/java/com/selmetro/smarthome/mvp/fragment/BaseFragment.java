/*
 * Base for fragments whose page is built by a presenter and loaded from one service URL, with a
 * cache keyed by that URL plus the user id. The constructor creates the presenter by reflection
 * and reads the subclass's FragmentConfig. onCreateView builds the root, an optional title bar,
 * the content and the first (loading) view. initData fires request id 10000 once. For that id,
 * onBefore shows cached data early, onSuccess stores the response, and onAfter fills the layout
 * from the cache or shows an error view.
 */
package com.selmetro.smarthome.mvp.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.utils.cache.CacheUtil;
import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.utils.UserInfoUtils;

public abstract class BaseFragment<T extends BaseViewDelegate, M extends BaseModel, P extends BasePresenter<T, M>>
        extends Fragment implements View.OnClickListener, OnResponseListener {
    protected P mPresenter;
    protected FragmentConfig fragmentConfig;
    /**
     * Stops initData from repeating the load; onClick clears it when the user asks to reload.
     */
    protected boolean isLoaded;
    /**
     * Becomes true after cached content is shown in onBefore and is passed to refreshLayout, so
     * the presenter knows whether a cached layout is already on screen.
     */
    private boolean isShowCache;

    /**
     * 继承的Activity当需要使用的时候需要重写该方法
     * 返回一个FragmentConfig，告诉底层类如何初始化页面
     */
    public abstract FragmentConfig initFragmentConfig();


    /**
     * Runs inside the superclass constructor before subclass field initializers, so
     * getPresenterClass and initFragmentConfig must not depend on subclass fields. Reflection
     * failures are printed and leave mPresenter null.
     */
    public BaseFragment() {
        try {
            mPresenter = getPresenterClass().newInstance();
            fragmentConfig = initFragmentConfig();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public abstract Class<P> getPresenterClass();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are built in this order: root, title bar, content area, then the first layout from
        // the config.
        mPresenter.createRootView();
        if (fragmentConfig.titleBarBuilder != null)
            mPresenter.initTitleBar(fragmentConfig.titleBarBuilder);
        mPresenter.createContentView(R.color.background_bottom_grey);
        mPresenter.createFirstView(fragmentConfig.firstLayoutId, this);
        return mPresenter.getRootView();
    }

    /**
     * 按需请求网络数据，不需要每次可能不需要每次都请求
     * 继承的Activity可以示需要是否调用，不调用不会进行网络请求
     */
    public void initData() {
        // Only the first call sends request 10000; later calls do nothing until onClick resets the
        // flag.
        if (!isLoaded) {
            mPresenter.initData(10000, fragmentConfig.service, "", this);
            isLoaded = true;
        }
    }

    @Override
    public void onClick(View v) {
        // The reload button's id is looked up by the name bt_load_again in the app's package. The
        // first view is then shown again and the load repeated.
        if (v.getId() == getResources().getIdentifier("bt_load_again", "id", getActivity().getPackageName())) {
            isLoaded = false;
            mPresenter.createFirstView(fragmentConfig.firstLayoutId, this);
            initData();
        }
    }

    @Override
    public void onBefore(int id) {
        if (id == 10000) {
            //判断有无缓存内容
            String cache = CacheUtil.getAsString(fragmentConfig.service.concat(UserInfoUtils.getuidDatabase()));
            if (!TextUtils.isEmpty(cache)) {
                // Cached content is shown early only if the presenter finds data in it.
                if (!mPresenter.isDataEmpty(cache)) {
                    if (mPresenter != null) {
                        // The first early display passes false, and the flag is then set for later
                        // calls.
                        mPresenter.refreshLayout(isShowCache, false, fragmentConfig.successLayoutId, cache, this);
                        isShowCache = true;
                    }
                }
            }
        }
    }

    @Override
    public void onSuccess(String json, int id) {
        if (id == 10000) {
            // Only the first-load response is cached here; subclasses cache their own refresh ids
            // themselves.
            CacheUtil.putString(fragmentConfig.service.concat(UserInfoUtils.getuidDatabase()), json);
        }
    }

    @Override
    public void onAfter(boolean result, int id) {
        if (id == 10000) {
            // Reads back from the cache, which holds the new response after a success or older
            // data after a failure; with nothing cached the error view is shown.
            String json = CacheUtil.getAsString(fragmentConfig.service.concat(UserInfoUtils.getuidDatabase()));
            if (TextUtils.isEmpty(json)) {
                if (mPresenter != null) {
                    mPresenter.createErrorView(this);
                }
            } else {
                if (mPresenter != null) {
                    // result tells refreshLayout whether the request itself succeeded, even though
                    // the data comes from the cache.
                    mPresenter.refreshLayout(isShowCache, result, fragmentConfig.successLayoutId, json, this);
                }
            }
            //model都执行完回调后
            if (mPresenter != null)
                mPresenter.hideTitleProgressBar();
        }
    }

    /**
     * Built once in the BaseFragment constructor; each setter returns the config for chaining.
     */
    public static class FragmentConfig {

        private String service;
        /**
         * By default the loading layout is shown until the first response arrives.
         */
        private int firstLayoutId = R.layout.layout_loading;
        private int successLayoutId;

        private TitleBar.Builder titleBarBuilder;

        public FragmentConfig setTitleBarBuilder(TitleBar.Builder titleBarBuilder) {
            this.titleBarBuilder = titleBarBuilder;
            return this;
        }

        public FragmentConfig setFirstLayoutId(int firstLayoutId) {
            this.firstLayoutId = firstLayoutId;
            return this;
        }

        public FragmentConfig setService(String service) {
            this.service = service;
            return this;
        }

        public FragmentConfig setSuccessLayoutId(int successLayoutId) {
            this.successLayoutId = successLayoutId;
            return this;
        }

        public String getService() {
            return service;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter and sets it to null, so callbacks guarded by null checks skip it
        // after destruction.
        if (mPresenter != null) {
            mPresenter.clear();
            mPresenter = null;
        }
    }
}
