/*
 * Switches one container between four state views: loading, empty, error and success. The Builder
 * collects layout ids, a retry action and extra click targets; init must then run once on a
 * ViewGroup, inflating the stub container into it and giving each ViewStub its layout. Each show
 * method inflates its stub on first use, attaches click handlers that one time, sets state and
 * calls updateVisibility. A click on an empty or error retry target shows loading and then runs
 * retryAction.
 */
package com.dortevex.old_configure.ui;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.dortevex.config_net.R;

/**
 * 管理各种加载状态的视图：加载中、加载数据为空、加载数据失败、加载成功
 */
public class GLoading implements View.OnClickListener {
    private @interface STATE {
    }

    /**
     * State codes are 1 loading, 2 empty, 3 error and 4 success; updateVisibility compares against
     * them.
     */
    @STATE
    private int state = 1;

    private ViewStub loadingStub, emptyStub, errorStub, successStub;
    /**
     * Each stays null until its show method inflates the stub. Because a ViewStub inflates only
     * once, the field also serves as the already-inflated flag.
     */
    private View loadingView, emptyView, errorView, successView;
    private int loadingLayoutRes, emptyLayoutRes, errorLayoutRes, successLayoutRes;
    private Runnable retryAction;
    private Runnable[] clickActions;
    private int[] clickViewIds;
    private View rootView;
    private int emptyActionId;
    private int errorActionId;

    /**
     * Must run after construction and before any show method, since those inflate the stubs found
     * here. A second call throws because rootView is already set.
     */
    public void init(Context context, View rootView) {
        if (context == null)
            throw new RuntimeException("context can not null!");
        if (rootView == null)
            throw new RuntimeException("root view can not null!");
        if (!(rootView instanceof ViewGroup)) {
            throw new RuntimeException("root view must be a ViewGroup!");
        }
        if (this.rootView != null) {
            throw new RuntimeException("GLoading has been init, can not init again!");
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        boolean needMerge = false;
        if (rootViewGroup instanceof FrameLayout) {
            // FrameLayout 根布局使用 merge 布局，并设置布局过渡动画
            needMerge = true;
            rootViewGroup.setLayoutTransition(new LayoutTransition());
        }
        // 添加状态布局文件
        this.rootView = LayoutInflater.from(context).inflate(needMerge ? R.layout.layout_gloading_merge : R.layout.layout_gloading, rootViewGroup, true);
        // 绑定 ViewStub
        loadingStub = rootViewGroup.findViewById(R.id.view_stub_loading);
        // Layout ids come from the constructor; the Builder leaves any id it was not given at 0.
        loadingStub.setLayoutResource(loadingLayoutRes);
        emptyStub = rootViewGroup.findViewById(R.id.view_stub_load_empty);
        emptyStub.setLayoutResource(emptyLayoutRes);
        errorStub = rootViewGroup.findViewById(R.id.view_stub_load_error);
        errorStub.setLayoutResource(errorLayoutRes);
        successStub = rootViewGroup.findViewById(R.id.view_stub_load_success);
        successStub.setLayoutResource(successLayoutRes);
    }

    /**
     * @param loadingLayoutId    加载中视图布局文件
     * @param emptyLayoutId      数据为空视图布局文件
     * @param errorLayoutId      加载数据错误视图布局文件
     * @param successLayoutId    加载成功视图布局文件
     * @param retryAction        加载数据为空或数据失败时的点击重试回调
     * @param emptyActionId      数据为空布局文件中的可点击视图ID，-1 表示整个视图可点击
     * @param errorActionId      数据错误布局文件中的可点击视图ID，-1 表示整个视图可点击
     * @param clickActions       数据为空布局中其他操作视图的点击回调
     * @param clickViewIds       其他操作视图id
     */
    public GLoading(@LayoutRes int loadingLayoutId, @LayoutRes int emptyLayoutId, @LayoutRes int errorLayoutId, @LayoutRes int successLayoutId,
                    Runnable retryAction, int emptyActionId, int errorActionId, Runnable[] clickActions, int[] clickViewIds) {
        this.loadingLayoutRes = loadingLayoutId;
        this.emptyLayoutRes = emptyLayoutId;
        this.errorLayoutRes = errorLayoutId;
        this.successLayoutRes = successLayoutId;
        this.retryAction = retryAction;
        this.emptyActionId = emptyActionId;
        this.errorActionId = errorActionId;
        this.clickActions = clickActions;
        this.clickViewIds = clickViewIds;
    }

    /**
     * Loading gets no click handler, so taps during loading never trigger a retry.
     */
    public void showLoading() {
        if (loadingView == null)
            loadingView = loadingStub.inflate();
        // 加载中
        state = 1;
        updateVisibility();
    }

    /**
     * With emptyActionId -1, the whole empty view retries unless both clickActions and
     * clickViewIds are set. In that case each listed id gets its own action and the view itself
     * gets no retry. Any other id makes only that child retry, and nothing happens if the child is
     * absent.
     */
    public void showEmpty() {
        if (emptyView == null) {
            emptyView = emptyStub.inflate();
            if (emptyActionId == -1) {
                if (clickActions == null)
                    emptyView.setOnClickListener(this);
                else if (clickViewIds == null)
                    emptyView.setOnClickListener(this);
                else {
                    // 添加了操作视图，挨个添加点击事件
                    int len = clickViewIds.length;
                    // clickViewIds[i] pairs with clickActions[i], and ids missing from the layout
                    // are skipped. For example, with ids {a, b} and actions {r0, r1}, a tap on b
                    // runs r1.
                    for (int i = 0; i < len; i++) {
                        View v = emptyView.findViewById(clickViewIds[i]);
                        if (v == null) continue;
                        final int index = i;
                        if (v != null)
                            v.setOnClickListener(view -> runClickAction(index, view));
                    }
                }
            } else {
                final View v = emptyView.findViewById(emptyActionId);
                if (v != null) v.setOnClickListener(this);
            }
        }
        // 加载数据为空
        state = 2;
        updateVisibility();
    }

    public void showError() {
        if (errorView == null) {
            errorView = errorStub.inflate();
            // Error has no extra action views: -1 makes the whole view retry, otherwise only the
            // child with errorActionId retries.
            if (errorActionId == -1) {
                errorView.setOnClickListener(this);
            } else {
                final View v = errorView.findViewById(errorActionId);
                if (v != null) v.setOnClickListener(this);
            }
        }
        // 加载数据错误
        state = 3;
        updateVisibility();
    }

    public void showSuccess() {
        if (successView == null)
            successView = successStub.inflate();
        // 加载成功
        state = 4;
        updateVisibility();
    }

    /**
     * Views never inflated are left untouched. After showLoading then showSuccess, for example,
     * loading is GONE, success is VISIBLE and the empty and error stubs remain uninflated.
     */
    private void updateVisibility() {
        if (loadingView != null) {
            loadingView.setVisibility((state == 1) ? View.VISIBLE : View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility((state == 2) ? View.VISIBLE : View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility((state == 3) ? View.VISIBLE : View.GONE);
        }
        if (successView != null) {
            successView.setVisibility((state == 4) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * index is a position in clickViewIds, and the action at that same position in clickActions
     * runs.
     */
    private void runClickAction(int index, View v) {
        clickActions[index].run();
    }

    // 内部点击即对应各种状态的重新加载
    @Override
    public void onClick(View v) {
        // Loading is shown before retryAction runs, so a retry that synchronously calls
        // showSuccess or showError still ends in that state.
        showLoading();
        if (retryAction != null) {
            retryAction.run();
        }
    }

    /**
     * Layout ids default to 0 and both action ids to -1. There is no setter for emptyActionId, so
     * every instance built here uses -1 for it.
     */
    public static class Builder {

        // 默认为无，即需要手动设置视图布局
        private int loadingLayout, emptyLayout, errorLayout, successLayout;
        private int emptyActionId = -1, errorActionId = -1;

        private Runnable retryAction;
        private Runnable[] clickActions;
        private int[] clickViewIds;

        /**
         * The arrays and the retry action are handed to the new GLoading as they are, so one
         * Builder can build several instances with the same settings.
         */
        public GLoading build() {
            return new GLoading(loadingLayout, emptyLayout, errorLayout, successLayout,
                    retryAction, emptyActionId, errorActionId, clickActions, clickViewIds);
        }

        public Builder setLoadingLayout(@LayoutRes int loadingLayout) {
            this.loadingLayout = loadingLayout;
            return this;
        }

        public Builder setEmptyLayout(@LayoutRes int emptyLayout) {
            this.emptyLayout = emptyLayout;
            return this;
        }

        public Builder setErrorLayout(@LayoutRes int errorLayout) {
            this.errorLayout = errorLayout;
            return this;
        }

        public Builder setSuccessLayout(@LayoutRes int successLayout) {
            this.successLayout = successLayout;
            return this;
        }

        public Builder setRetryAction(Runnable retryAction) {
            this.retryAction = retryAction;
            return this;
        }

        public Builder setErrorActionId(int errorActionId) {
            this.errorActionId = errorActionId;
            return this;
        }

        public Builder setClickActions(Runnable[] clickActions) {
            this.clickActions = clickActions;
            return this;
        }

        public Builder setClickViewIds(int[] clickViewIds) {
            this.clickViewIds = clickViewIds;
            return this;
        }
    }
}
