/*
 * Declares the three view handles of the live photo privacy agreement layout, plus static methods
 * that inflate the layout or bind an existing view to it. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_live_photo_privacy_agreement and
 * returns the binding typed as this class. A subclass resolves the views and passes them to the
 * protected constructor. No variables are declared, so the binding only gives typed access to
 * ctlTitle, ivBack and tvContent.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class ActivityLivePhotoPrivacyAgreementBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ctlTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvContent;

    /**
     * Stores the views as given and passes _localFieldCount to ViewDataBinding unchanged.
     */
    protected ActivityLivePhotoPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       ConstraintLayout ctlTitle, ImageView ivBack, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctlTitle = ctlTitle;
        this.ivBack = ivBack;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ActivityLivePhotoPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLivePhotoPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLivePhotoPrivacyAgreementBinding>inflateInternal(inflater, R.layout.activity_live_photo_privacy_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLivePhotoPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is not attached and gets no layout parameters from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLivePhotoPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLivePhotoPrivacyAgreementBinding>inflateInternal(inflater, R.layout.activity_live_photo_privacy_agreement, null, false, component);
    }

    public static ActivityLivePhotoPrivacyAgreementBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_live_photo_privacy_agreement, since that layout id
        // is what bind receives.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLivePhotoPrivacyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLivePhotoPrivacyAgreementBinding) bind(component, view, R.layout.activity_live_photo_privacy_agreement);
    }
}
