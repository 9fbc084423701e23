package com.selmetro.smarthome.mvp.presenter;

import android.view.View;

import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;

/**
 * Base for presenters that build their own view delegate and optional model by reflection.
 * Subclasses configure them through getViewDelegateClass and getModelClass.
 */
public abstract class BasePresenter<V extends BaseViewDelegate, M extends BaseModel> {

    protected V mViewDelegate;

    protected M mModel;

    public BasePresenter() {
        try {
            // This runs inside the superclass constructor, before subclass fields are initialized.
            // So both class getters must return constants that do not depend on subclass state.
            // The classes need accessible no-arg constructors.
            mViewDelegate = getViewDelegateClass().newInstance();
            // A null model class leaves mModel null, and initData then sends no request.
            if (null == getModelClass()) {
                // 部分页面无model层
            } else {
                mModel = getModelClass().newInstance();
            }
        } catch (InstantiationException e) {
            // These exceptions are only printed, so a failed creation leaves the field null rather
            // than aborting construction.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * get view delegate class to create instance of view delegate
     *
     * @return ViewDelegate.class
     */
    public abstract Class<V> getViewDelegateClass();

    /**
     * get model class to create instance of model
     *
     * @return Model.class
     */
    public abstract Class<M> getModelClass();

    /**
     * get main layout view of class
     */
    public View getRootView() {
        // Unlike the create* methods, this has no null check. Call it only while the delegate
        // exists, before clear().
        return mViewDelegate.getRootView();
    }

    /**
     * create main layout
     */
    public void createRootView() {
        if (null != mViewDelegate) {
            mViewDelegate.createRootView();
        }
    }

    /**
     * init title bar
     */
    public void initTitleBar(TitleBar.Builder builder) {
        // No null check here: this throws after clear() or after a failed creation.
        mViewDelegate.initTitleBar(builder);
    }

    /**
     * create the content view
     */
    public void createContentView(int layoutId) {
        if (null != mViewDelegate) {
            mViewDelegate.createContentView(layoutId);
        }
    }

    /**
     * create the first view
     */
    public void createFirstView(int progressBarId, Object object) {
        if (null != mViewDelegate) {
            mViewDelegate.createFirstView(progressBarId, object);
        }
    }

    /**
     * create the error view
     */
    public void createErrorView(Object object) {
        if (null != mViewDelegate) {
            mViewDelegate.createErrorView(object);
        }
    }

    /**
     * create the empty view(display empty image and text)
     */
    public void createEmptyView(int stringId) {
        if (null != mViewDelegate) {
            mViewDelegate.createEmptyView(stringId);
        }
    }

    /**
     * create the success view(display data)
     */
    public void createSuccessView(int layoutId, Object object) {
        if (null != mViewDelegate) {
            mViewDelegate.createSuccessView(layoutId, object);
        }
    }

    /**
     * hide success title progress bar
     */
    public void hideTitleProgressBar() {
        // No null check here either: only valid while mViewDelegate is set.
        mViewDelegate.hideTitleProgressBar();
    }

    /**
     * initial data to display in view when open page
     * your should do following:
     * 1.get data from internet if there isn't cache
     * 2.first show cache data if there is cache temporarily
     *
     * @param method get or post
     * @param url    url of request
     */
    public void initData(int method, String url, String cookie, final OnResponseListener listener) {
        if (null != mModel) {
            // Does nothing without a model. The listener is passed straight through to the model.
            mModel.request(method, url, cookie, listener, 0);
        }
    }

    /**
     * fresh the whole view when the request success from internet
     * there are two cases of request to fresh:
     * 1.it first calls when open UI view:
     * -- fresh the view bind data
     * 2.pull the listview to call refresh:
     * -- fresh the view bind data
     *
     * @param isShowCache     whether is first request
     * @param success         whether success to get data from internet
     * @param layoutId        main content layout id
     * @param data            data from internet
     * @param switchViewParam param of want to switch view
     */
    public void refreshLayout(boolean isShowCache, boolean success, int layoutId, final String data, Object switchViewParam) {
        // according to get data from internet to judge whether data is empty
        if (isDataEmpty(data)) {
            // display empty view if data is empty
            createEmptyView(getEmptyMessageId());
        } else {
            // whether is used cache at first
            if (isShowCache) {
                // refresh view after request view
                // if load data from internet success,refresh view bind data
                if (success) {
                    // With cache shown first, a failed request leaves the cached content in place.
                    // Nothing is rebound.
                    refreshData(data);
                }
            } else {
                // if success get data from internet at first, switch view to display data
                // then bind data to view
                createSuccessView(layoutId, switchViewParam);
                // The success view must be created before binding, so the bound data lands on the
                // newly created layout.
                viewBindData(data);
            }
        }
    }

    // you should bind recyclerview/listview data in this method for first created
    public void viewBindData(final String data) {
    }

    // refresh and bind recyclerview/listview data in this method
    public void refreshData(final String data) {
    }

    // refresh and save data to SharePreference
    public void refreshAndSaveToSP(String data) {
    }

    // check whether data returned from internet is empty
    public boolean isDataEmpty(String data) {
        // The default is false, so the empty view appears only when a subclass overrides this.
        return false;
    }

    public int getEmptyMessageId() {
        // The default of 0 is passed unchanged to createEmptyView unless overridden.
        return 0;
    }

    // clear resource of current view and model
    public void clear() {
        // After clear(), getRootView, initTitleBar and hideTitleProgressBar will throw. The
        // create* methods become no-ops.
        if (null != mViewDelegate) {
            mViewDelegate = null;
        }

        if (null != mModel) {
            // Pending requests are cancelled before the reference is dropped, since they cannot be
            // reached afterwards.
            mModel.cancelTag();
            mModel = null;
        }
    }
}
