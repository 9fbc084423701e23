/*
 * Base screen that builds its content from a ViewBinding class and an AndroidViewModel class read
 * from the subclass's generic type arguments. It replaces the layout-id and view-model hooks of
 * BaseActivity, and those hooks throw here. showContentLayout inflates the binding and sets it as
 * the content view, then asks the subclass for its header through initHeader, then obtains the
 * view model. The destroy hook runs from onPause when mIfActivityDestroy is set at that point, and
 * from onDestroy when it is not set then.
 */
package com.dortevex.renvevik.common.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

public abstract class BaseViewBindingActivity<T extends ViewBinding, VM extends AndroidViewModel, H extends ViewBinding> extends BaseActivity<ViewDataBinding, BaseViewModel> {
    /**
     * Filled only by showContentLayout and null until that has run; the same holds for the header
     * binding and the view model below.
     */
    public T contentViewBinding;
    protected H headerViewBinding;
    protected VM viewModel;

    @Override // com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
    protected final BaseViewModel initViewModel() {
        throw new RuntimeException("can not init viewModel in BaseViewBindingActivity");
    }

    @Override // com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
    protected final void initHeaderInfo(ViewDataBinding viewDataBinding) {
        throw new RuntimeException("can not init headerInfo in BaseViewBindingActivity");
    }

    @Override // com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
    protected int initLayout(Bundle bundle) {
        throw new RuntimeException("can not init layout in BaseViewBindingActivity");
    }

    @Override // com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
    protected final boolean isSupportViewBinding() {
        return true;
    }

    @Override // com.dortevex.renvevik.commonmodule.base.activity.BaseActivity
    public final void showContentLayout() {
        // Indexes 0 and 1 must be the binding class and the view model class in the type arguments
        // of the direct superclass. For a class declared as extends
        // BaseCommonHeaderViewBindingActivity<FooBinding, FooViewModel> they are FooBinding and
        // FooViewModel. If the direct superclass is not parameterized, this cast throws a
        // ClassCastException, which the catch below does not handle.
        Class classType = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Class viewModelClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            // Calls the static inflate(LayoutInflater) of the binding class with a null receiver,
            // so that exact signature must exist or NoSuchMethodException follows.
            this.contentViewBinding = (T) ((ViewBinding) classType.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater()));
            setContentView(this.contentViewBinding.getRoot());
            // The header is created after setContentView, so initHeader can reach views of the
            // inflated layout.
            this.headerViewBinding = initHeader();
            // The provider is scoped to this activity, so a configuration change yields the same
            // view model instance rather than a new one.
            ViewModelProvider viewModelProvider = new ViewModelProvider(this);
            this.viewModel = (VM) viewModelProvider.get(viewModelClass);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // On a reflection failure the error is logged and rethrown, since the screen cannot
            // be built without its binding and view model.
            LogUtil.d(this.logTag, e.getMessage());
            throw new RuntimeException(e);
        }
    }

    @Override // com.dortevex.renvevik.commonmodule.base.activity.BaseActivity, android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
        // When mIfActivityDestroy is set, onPause is the path that calls destroy, so it is skipped
        // here.
        if (this.mIfActivityDestroy) {
            return;
        }
        destroy();
    }

    @Override // com.dortevex.renvevik.commonmodule.base.activity.BaseActivity, android.app.Activity
    protected void onPause() {
        super.onPause();
        if (this.mIfActivityDestroy) {
            destroy();
        }
    }

    /**
     * Empty by default; subclasses override it to release what the screen holds.
     */
    public void destroy() {
    }

    /**
     * Called from showContentLayout after the content view is set; its result becomes
     * headerViewBinding.
     */
    protected abstract H initHeader();
}
