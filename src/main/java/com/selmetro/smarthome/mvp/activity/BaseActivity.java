/*
 * Base activity for the MVP screens, where each subclass supplies a presenter class and an
 * ActivityConfig. onCreate reads intent extras, builds the config, then has the presenter build
 * the root, title bar, content and first view before calling initData. When the config names a
 * service, initData requests it with id 10000. The response callbacks cache the JSON under the
 * service plus the user id and redraw from that cache. Subclasses use other request ids for their
 * own calls and pass the rest to these handlers.
 */
package com.selmetro.smarthome.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.listener.OnResponseListener;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.utils.cache.CacheUtil;
import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;
import com.selmetro.smarthome.utils.UserInfoUtils;

public abstract class BaseActivity<V extends BaseViewDelegate, M extends BaseModel, P extends BasePresenter<V, M>> extends com.selmetro.smarthome.ui.base.BaseActivity implements View.OnClickListener, OnResponseListener {
    protected P mPresenter;
    protected ActivityConfig activityConfig;
    private boolean isShowCache;

    /**
     * Runs during construction, before onCreate, so getPresenterClass must not depend on subclass
     * fields. On failure the exception is only printed and mPresenter stays null.
     */
    public BaseActivity() {
        try {
            mPresenter = getPresenterClass().newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public abstract Class<P> getPresenterClass();

    public abstract ActivityConfig initActivityConfig();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launcher intent that reaches a copy not at the root of its task finishes at once, so
        // the task already running is shown instead of a second stack.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        try {
            // Runs before initActivityConfig, so subclasses can use extras in their title or
            // service URL. A RuntimeException is swallowed and leaves those fields at their
            // defaults.
            getIntentData(getIntent());
        } catch (RuntimeException e) {

        }
        activityConfig = initActivityConfig();
        // The order matters: the root view must exist before the title bar, content area and first
        // layout are added to it, and only then is it set as the content view.
        mPresenter.createRootView();
        if (activityConfig.titleBarBuilder != null) {
            mPresenter.initTitleBar(activityConfig.titleBarBuilder.setListener(this));
        }
        mPresenter.createContentView(activityConfig.contentBackgroundColorId);
        mPresenter.createFirstView(activityConfig.firstLayoutId, this);
        setContentView(mPresenter.getRootView());
        initData();
    }

    public void getIntentData(Intent intent) {
    }

    public void initData() {
        initData(activityConfig.service);
    }

    /**
     * An empty or null service, the ActivityConfig default, makes no request. Otherwise the
     * request uses id 10000, which the three callbacks below look for.
     */
    public void initData(String service) {
        if (!TextUtils.isEmpty(service)) {
            mPresenter.initData(10000, service, "", this);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids are looked up by resource name at run time, so these buttons work in any layout that
        // defines them. Back finishes. Load again rebuilds the first view and repeats the request.
        if (v.getId() == getResources().getIdentifier("rl_titlebar_left", "id", getPackageName())) {
            finish();
        } else if (v.getId() == getResources().getIdentifier("bt_load_again", "id", getPackageName())) {
            mPresenter.createFirstView(activityConfig.firstLayoutId, this);
            initData();
        }
    }

    @Override
    public void onBefore(int id) {
        if (id == 10000) {
            // The cache key is the service URL followed by the user id, so each user keeps
            // separate cached data.
            String json = CacheUtil.getAsString(activityConfig.service.concat(UserInfoUtils.getuidDatabase()));
            if (!TextUtils.isEmpty(json)) {
                if (!mPresenter.isDataEmpty(json)) {
                    if (mPresenter != null) {
                        mPresenter.refreshLayout(isShowCache, false, activityConfig.successLayoutId, json, this);
                        // Marks that cached content is on screen, and refreshLayout receives this
                        // on later calls.
                        isShowCache = true;
                    }
                }

            }
        }
    }

    @Override
    public void onSuccess(String json, int id) {
        if (id == 10000) {
            // Only responses to the base request are stored. Subclass request ids are left for the
            // subclass to handle.
            CacheUtil.putString(activityConfig.service.concat(UserInfoUtils.getuidDatabase()), json);
        }
    }

    @Override
    public void onAfter(boolean result, int id) {
        if (id == 10000) {
            // Reads the cache again rather than the response. If a successful response was stored
            // first, it is drawn. Otherwise older cached data is kept, and with no cache at all
            // the error view is shown.
            String json = CacheUtil.getAsString(activityConfig.service.concat(UserInfoUtils.getuidDatabase()));
            if (TextUtils.isEmpty(json)) {
                if (mPresenter != null) {
                    mPresenter.createErrorView(this);
                }
            } else {
                if (mPresenter != null) {
                    mPresenter.refreshLayout(isShowCache, result, activityConfig.successLayoutId, json, this);
                }
            }
            if (mPresenter != null) {
                mPresenter.hideTitleProgressBar();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Clears the presenter and drops the reference so the activity does not keep it after
            // destruction.
            mPresenter.clear();
            mPresenter = null;
        }
    }

    @SuppressLint("NewApi")
    private void setTranslucentStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }


    /**
     * Built fresh in each onCreate. Unset fields keep their defaults: a loading layout first, a
     * grey background, no service, and a success layout id of 0.
     */
    public static class ActivityConfig {
        public int firstLayoutId;
        private TitleBar.Builder titleBarBuilder;
        private String service;
        private int successLayoutId;
        private int contentBackgroundColorId;

        public ActivityConfig() {
            firstLayoutId = R.layout.layout_loading;
            contentBackgroundColorId = R.color.background_bottom_grey;
        }

        public ActivityConfig setTitleBarBuilder(TitleBar.Builder builder) {
            titleBarBuilder = builder;
            return this;
        }

        public ActivityConfig setFirstLayoutId(int firstLayoutId) {
            this.firstLayoutId = firstLayoutId;
            return this;
        }

        public ActivityConfig setService(String service) {
            this.service = service;
            return this;
        }

        public ActivityConfig setSuccessLayoutId(int successLayoutId) {
            this.successLayoutId = successLayoutId;
            return this;
        }

        public ActivityConfig setContentBackgroundColorId(int contentBackgroundColorId) {
            this.contentBackgroundColorId = contentBackgroundColorId;
            return this;
        }

        public String getService() {
            return service;
        }
    }
}
