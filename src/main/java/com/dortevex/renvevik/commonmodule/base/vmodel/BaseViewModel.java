/*
 * Base for view models that hold an Activity, a view-action callback and a model built during
 * construction. The shorter constructors pass null onward, so only the three-argument one does
 * setup. Its last step calls createModel, which by default returns initModel, so a subclass can
 * override either hook; initModel returns null unless overridden. The lifecycle hooks are empty
 * for subclasses to fill. destroy runs release, then disposes the model's subscriptions, then
 * onDestroy.
 */
package com.dortevex.renvevik.commonmodule.base.vmodel;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableInt;

import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;

import java.util.Observable;

public abstract class BaseViewModel<M extends BaseModel, VA extends BaseViewAction> extends Observable implements IBaseViewModel {

    public ObservableInt state = new ObservableInt(0);

    protected M model;

    /**
     * ViewModel持有的Activity实例
     */
    public Activity activity;

    // 事件回调
    public VA viewAction;

    protected final String tag = getClass().getSimpleName();

    public BaseViewModel() {
        this(null);
    }

    public BaseViewModel(Activity activity) {
        this(activity, null);
    }

    public BaseViewModel(Activity activity, VA viewAction) {
        this.activity = activity;
        this.mContext = activity;
        this.viewAction = viewAction;
        // Runs inside the superclass constructor, so an overriding createModel or initModel sees
        // its own subclass's fields before their initializers have run.
        model = createModel();
    }

    /**
     * 在构造函数中创建Model
     */
    protected M createModel() {
        return initModel();
    }

    // The activity and the model step under the names the other view models give them.
    protected Activity mContext;

    protected M initModel() {
        return null;
    }

    protected boolean isActivityAlive() {
        // False with no activity (the no-argument constructor) or once finish has been called on
        // it.
        return activity != null && !activity.isFinishing();
    }

    public M getModel() {
        return model;
    }

    protected String getString2(@StringRes int resId) {
        // Needs a non-null activity; calling it on a view model built without one throws
        // NullPointerException.
        return activity.getString(resId);
    }

    public void disposeModel() {
        // Null when neither initModel is overridden nor setModel called, in which case there is
        // nothing to dispose.
        if (model != null) {
            model.dispose();
        }
    }

    public void onStart3() {

    }

    public void onNewIntent(Intent intent) {
    }

    public void onResume() {
    }

    public void onRestart() {

    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy2() {
    }

    public void onStart() {
    }

    /**
     * Subclasses let go of what they hold here (listeners, observers).
     */
    public void release() {
    }

    public void onDestroy() {
    }

    /**
     * Called once when the screen goes away: releases, ends the model's subscriptions, then
     * onDestroy.
     */
    public void destroy() {
        release();
        disposeModel();
        onDestroy();
    }

    public void setModel(M model) {
        // Replaces the held model without disposing the previous one; disposeModel reaches only
        // the model held at that time.
        this.model = model;
    }
}
