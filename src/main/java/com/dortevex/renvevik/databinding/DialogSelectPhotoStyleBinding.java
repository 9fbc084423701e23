/*
 * An abstract data binding for the dialog_select_photo_style layout that exposes three views: an
 * album button, a take-photo button and a cancel text. It declares no bindable variables. The
 * static inflate and bind overloads either use DataBindingUtil's default component or take one
 * explicitly. All of them delegate to ViewDataBinding with the layout ID, which returns an
 * instance of the concrete subclass.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class DialogSelectPhotoStyleBinding extends ViewDataBinding {

    @NonNull
    public final Button btnGoAlbum;

    @NonNull
    public final Button btnTakePhoto;

    @NonNull
    public final TextView txtCancel;

    /**
     * The subclass passes entries from its bindings array in this order, btnGoAlbum, btnTakePhoto,
     * then txtCancel, so reordering these parameters silently swaps the two buttons.
     */
    protected DialogSelectPhotoStyleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnGoAlbum, Button btnTakePhoto, TextView txtCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoAlbum = btnGoAlbum;
        this.btnTakePhoto = btnTakePhoto;
        this.txtCancel = txtCancel;
    }

    @NonNull
    public static DialogSelectPhotoStyleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectPhotoStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a dialog_select_photo_style layout, because the two-argument
     * bind casts the result to this type.
     */
    public static DialogSelectPhotoStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectPhotoStyleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectPhotoStyleBinding>inflateInternal(inflater, R.layout.dialog_select_photo_style, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogSelectPhotoStyleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller is responsible for adding the
        // root to a container.
        return ViewDataBinding.<DialogSelectPhotoStyleBinding>inflateInternal(inflater, R.layout.dialog_select_photo_style, null, false, component);
    }

    @Deprecated
    public static DialogSelectPhotoStyleBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSelectPhotoStyleBinding)bind(component, view, R.layout.dialog_select_photo_style);
    }
}
