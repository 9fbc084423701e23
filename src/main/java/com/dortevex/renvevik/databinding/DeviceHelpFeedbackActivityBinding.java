/*
 * Declares the binding contract for the feedback screen. It holds public references to the header
 * include, the scroll view, the email and feedback edit fields, the issue-type group and its
 * warning, the photo controls, the avatar, the device selector and the status image and texts. It
 * also holds three bindable variables. A generated subclass supplies the views from its mapped
 * bindings array and implements the three setters, each of which stores its value, marks it dirty
 * and schedules a rebind. getHeaderInfo is the only member here that reads a variable back.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.ScrollConflictEditText;
import com.dortevex.renvevik.commonmodule.widget.tagview.TagGroup;
import com.dortevex.renvevik.help.feedback.viewmodel.FeedbackViewModel;

/**
 * 反馈页视图绑定
 *
 */
public abstract class DeviceHelpFeedbackActivityBinding extends ViewDataBinding {

    @NonNull
    public final CommonHeaderLayoutBinding header;

    @NonNull
    public final NestedScrollView editScrollView;

    @NonNull
    public final ScrollConflictEditText emailEditText;

    @NonNull
    public final ScrollConflictEditText feedbackEditText;

    @NonNull
    public final TagGroup issueTypeGroup;

    @NonNull
    public final TextView issueTypeWarnText;

    @NonNull
    public final ImageView photoAddButton;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final LinearLayout selectDeviceLayout;

    @NonNull
    public final RecyclerView photoRecyclerView;

    @NonNull
    public final RelativeLayout photoLayout;

    @NonNull
    public final TextView selectDeviceWarnText;

    @NonNull
    public final ImageView deviceImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView hintText;

    /**
     * Hint text; the subclass shows one of two hint views depending on whether this is null.
     */
    @Bindable
    protected String hint;
    /**
     * Passed on to the included header binding when it changes or on a full rebind.
     */
    @Bindable
    protected HeaderInfo headerInfo;
    /**
     * Source of the observable fields, the text watcher, the focus listener and the click target
     * that the subclass binds into the email field, the photo button and the status views.
     */
    @Bindable
    protected FeedbackViewModel viewModel;

    /**
     * Arguments are matched by position to slots in the subclass's bindings array, so their order
     * must stay in step with the casts there.
     */
    protected DeviceHelpFeedbackActivityBinding(Object component, View root, int localFieldCount
            , CommonHeaderLayoutBinding header
            , NestedScrollView editScrollview
            , ScrollConflictEditText emailEdit
            , ScrollConflictEditText feedbackEdit
            , TagGroup issueTypeGroup
            , TextView issueTypeTitle
            , TextView issueTypeWarnText
            , ImageView photoAddButton
            , ImageView userAvatar
            , LinearLayout selectDeviceLayout
            , RecyclerView photoRecyclerView
            , RelativeLayout photoLayout
            , TextView selectDeviceWarnText
            , ImageView deviceImage
            , TextView subtitleText
            , TextView hintText
            , Space viewTv
    ) {
        super(component, root, localFieldCount);
        this.header=header;
        this.editScrollView=editScrollview;
        this.emailEditText=emailEdit;
        this.feedbackEditText=feedbackEdit;
        this.issueTypeGroup=issueTypeGroup;
        this.issueTypeWarnText=issueTypeWarnText;
        this.photoAddButton=photoAddButton;
        this.userAvatar=userAvatar;
        this.selectDeviceLayout=selectDeviceLayout;
        this.photoRecyclerView=photoRecyclerView;
        this.photoLayout=photoLayout;
        this.selectDeviceWarnText=selectDeviceWarnText;
        this.deviceImage=deviceImage;
        this.subtitleText=subtitleText;
        this.hintText=hintText;
    }

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return headerInfo;
    }

    /**
     * The setters are abstract so that the subclass can pair each assignment with its own dirty
     * bit and property-change id.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
    public abstract void setHint(@Nullable String hint);
    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);
}
