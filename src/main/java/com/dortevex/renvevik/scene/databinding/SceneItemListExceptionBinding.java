/*
 * Gives typed access to the four views of the scene_item_list_exception layout: a root
 * LinearLayout, an image and two text views. The static inflate and bind methods are the entry
 * points. The short overloads pass DataBindingUtil's default component on to the deprecated longer
 * ones. Those ask ViewDataBinding to inflate or bind that layout and cast the result to this type.
 * The constructor only stores the views it is handed, after the base class has been set up.
 */
package com.dortevex.renvevik.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.scene.R;

public abstract class SceneItemListExceptionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout idSceneEmptyRoot;
    @NonNull
    public final ImageView idSceneListEmptyImg;
    @NonNull
    public final TextView idSceneListState;
    @NonNull
    public final TextView idSceneTryAgain;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, as this layout
     * observes no fields.
     */
    protected SceneItemListExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout idSceneEmptyRoot, ImageView idSceneListEmptyImg, TextView idSceneListState,
        TextView idSceneTryAgain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idSceneEmptyRoot = idSceneEmptyRoot;
        this.idSceneListEmptyImg = idSceneListEmptyImg;
        this.idSceneListState = idSceneListState;
        this.idSceneTryAgain = idSceneTryAgain;
    }

    @NonNull
    public static SceneItemListExceptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SceneItemListExceptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SceneItemListExceptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SceneItemListExceptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the layout resource maps to this binding type; with
        // attachToRoot true the inflated tree is added to root.
        return (SceneItemListExceptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_item_list_exception, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SceneItemListExceptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument overload with no parent and attachToRoot false, so no parent
        // layout params are applied to the root view.
        return (SceneItemListExceptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.scene_item_list_exception, null, false, component);
    }

    @Deprecated
    public static SceneItemListExceptionBinding bind(@NonNull View view, @Nullable Object component) {
        // This three-argument bind resolves to ViewDataBinding's protected static method, since
        // this class declares none with that signature.
        return (SceneItemListExceptionBinding)bind(component, view, R.layout.scene_item_list_exception);
    }
}
