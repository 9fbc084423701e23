/*
 * Declares typed handles for the sweeper clean record item: a SwipeMenuLayout root, the content
 * ConstraintLayout, a background view, date and parameter text views, and a delete icon. It
 * carries no bindable variables, so callers fill the views directly through these fields. The
 * static inflate and bind overloads route to the deprecated overloads that take an explicit
 * binding component, supplying the default component when none is given. The result for
 * item_sweeper_clean_record is cast to this type.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;

public abstract class ItemSweeperCleanRecordBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout ctlContent;

    @NonNull
    public final ImageView ivDelete;

    /**
     * The swipe container is the layout root, at slot 0 in the subclass's binding array.
     */
    @NonNull
    public final SwipeMenuLayout swmRoot;

    @NonNull
    public final TextView tvCleanParams;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final View viewBackground;

    /**
     * All six views are stored as final fields, so each binding instance refers to the views of
     * the one layout it was created with.
     */
    protected ItemSweeperCleanRecordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout ctlContent, ImageView ivDelete,
            SwipeMenuLayout swmRoot, TextView tvCleanParams, TextView tvDate, View viewBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctlContent = ctlContent;
        this.ivDelete = ivDelete;
        this.swmRoot = swmRoot;
        this.tvCleanParams = tvCleanParams;
        this.tvDate = tvDate;
        this.viewBackground = viewBackground;
    }

    @NonNull
    public static ItemSweeperCleanRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSweeperCleanRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSweeperCleanRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemSweeperCleanRecordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_sweeper_clean_record, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemSweeperCleanRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated row is also added to root.
        return (ItemSweeperCleanRecordBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_sweeper_clean_record, root, attachToRoot, bindingComponent);
    }

    public static ItemSweeperCleanRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSweeperCleanRecordBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps an already inflated row, identified by the layout id.
        return (ItemSweeperCleanRecordBinding)bind(bindingComponent, view, R.layout.item_sweeper_clean_record);
    }
}
