/*
 * Declares the views and three bindable variables of the scene detail screen: a click proxy from
 * SceneDetailActivity, header info and a SceneDetailModel. Subclasses implement the three setters,
 * and the getters only return the stored fields. The static inflate and bind methods resolve
 * R.layout.scene_activty_detail through ViewDataBinding. Its mapper checks the root tag and builds
 * SceneActivtyDetailBindingImpl.
 */
package com.dortevex.renvevik.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.ui.widget.SwitchView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;
import com.dortevex.renvevik.scene.R;
import com.dortevex.renvevik.scene.SceneDetailActivity;
import com.dortevex.renvevik.scene.viewmodel.SceneDetailModel;

/**
 * 场景详情页面
 */
public abstract class SceneActivtyDetailBinding extends ViewDataBinding {
    /**
     * The included new-style header, exposed as a binding rather than a view.
     */
    @NonNull
    public final CommonNewHeaderLayoutBinding headerLayout;
    @NonNull
    public final ConstraintLayout holder;
    @NonNull
    public final LinearLayout idSceneDetailMap;
    @NonNull
    public final TextView idSceneDetailMapName;
    @NonNull
    public final TextView idSceneDetailName;
    @NonNull
    public final TextView removeDetailScene;
    @NonNull
    public final TextView sceneDetailRepeatLabel;
    @NonNull
    public final SwitchView sceneDetailRepeatSwitch;
    @NonNull
    public final TextView sceneDetailRepeatTxt;
    /**
     * There are two separate lists here, the scene's tasks and the timeline; this class only holds
     * references to them and sets no adapters.
     */
    @NonNull
    public final RecyclerView sceneDetailTaskList;
    @NonNull
    public final RecyclerView timeLineList;
    @NonNull
    public final TextView timeLineListLabel;
    @Bindable
    protected SceneDetailActivity.ClickProxy mClick;
    @Bindable
    protected HeaderInfo mHeaderInfo;
    @Bindable
    protected SceneDetailModel mViewModel;

    /**
     * The parameters arrive in the order in which a subclass casts them from its mapped bindings
     * array, and each one is stored once in a final field.
     */
    protected SceneActivtyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonNewHeaderLayoutBinding headerLayout, ConstraintLayout holder,
        LinearLayout idSceneDetailMap, TextView idSceneDetailMapName, TextView idSceneDetailName,
        TextView removeDetailScene, TextView sceneDetailRepeatLabel,
        SwitchView sceneDetailRepeatSwitch, TextView sceneDetailRepeatTxt,
        RecyclerView sceneDetailTaskList, RecyclerView timeLineList, TextView timeLineListLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.holder = holder;
        this.idSceneDetailMap = idSceneDetailMap;
        this.idSceneDetailMapName = idSceneDetailMapName;
        this.idSceneDetailName = idSceneDetailName;
        this.removeDetailScene = removeDetailScene;
        this.sceneDetailRepeatLabel = sceneDetailRepeatLabel;
        this.sceneDetailRepeatSwitch = sceneDetailRepeatSwitch;
        this.sceneDetailRepeatTxt = sceneDetailRepeatTxt;
        this.sceneDetailTaskList = sceneDetailTaskList;
        this.timeLineList = timeLineList;
        this.timeLineListLabel = timeLineListLabel;
    }

    /**
     * These abstract setters are the only way this class offers to change the three variables; the
     * base class itself keeps no other state for them.
     */
    public abstract void setClick(@Nullable SceneDetailActivity.ClickProxy t);

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    public abstract void setViewModel(@Nullable SceneDetailModel viewModel);

    @Nullable
    public SceneDetailActivity.ClickProxy getClick() {
        return mClick;
    }

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    @Nullable
    public SceneDetailModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SceneActivtyDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that use the default component forward to the deprecated versions, and all
        // of them pass the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SceneActivtyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SceneActivtyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SceneActivtyDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SceneActivtyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_activty_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SceneActivtyDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return (SceneActivtyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_activty_detail, null, false, component);
    }

    @Deprecated
    public static SceneActivtyDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with the mapper's IllegalArgumentException when the view is the root of a
        // different layout.
        return (SceneActivtyDetailBinding)ViewDataBinding.bind(component, view, R.layout.scene_activty_detail);
    }
}
