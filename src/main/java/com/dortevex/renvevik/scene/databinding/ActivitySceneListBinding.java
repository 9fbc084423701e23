/*
 * Declares the view references and the headerInfo variable for the scene-list screen, which shows
 * either the scene list or an empty-state page. Subclasses supply setHeaderInfo. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_scene_list, so the concrete object is chosen by the module's mapper.
 */
package com.dortevex.renvevik.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.scene.R;

/**
 * 场景列表
 * 1.场景列表
 * 2.空显示页面
 */
public abstract class ActivitySceneListBinding extends ViewDataBinding {
    /**
     * This is the binding of the included header layout, not a plain view; the Impl forwards
     * headerInfo to it.
     */
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;
    @NonNull
    public final LinearLayout idSceneAdd;
    /**
     * The included empty-state layout, also exposed as its own binding.
     */
    @NonNull
    public final SceneItemListExceptionBinding idSceneEmptyContainer;
    @NonNull
    public final RecyclerView idSceneList;
    @Bindable
    protected HeaderInfo mHeaderInfo;

    protected ActivitySceneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonHeaderLayoutBinding headerLayout, LinearLayout idSceneAdd,
        SceneItemListExceptionBinding idSceneEmptyContainer, RecyclerView idSceneList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.idSceneAdd = idSceneAdd;
        this.idSceneEmptyContainer = idSceneEmptyContainer;
        this.idSceneList = idSceneList;
    }

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    @NonNull
    public static ActivitySceneListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent and delegate to
        // the deprecated versions below that take a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySceneListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySceneListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySceneListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySceneListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scene_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySceneListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root is inflated detached and gets no layout params from a
        // container.
        return (ActivitySceneListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scene_list, null, false, component);
    }

    @Deprecated
    public static ActivitySceneListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout and carry its layout tag;
        // DataBinderMapperImpl.getDataBinder throws otherwise.
        return (ActivitySceneListBinding)ViewDataBinding.bind(component, view, R.layout.activity_scene_list);
    }
}
