/*
 * Finds the feedback screen's views, records which inputs changed as bits in mDirtyFlags, and
 * copies current values into the views when bindings run. Setters and observable-change callbacks
 * set bits and request a rebind. executeBindings then snapshots and clears the mask under a lock,
 * re-registers the view model's observables, and updates only the views whose inputs changed. It
 * also pushes header info into the included header binding and attaches three click listeners. A
 * click comes back through _internalCallbackOnClick with a source id that selects which activity
 * method to call.
 */
package com.dortevex.green_lantern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.green_lantern.BR;
import com.dortevex.green_lantern.PromptFeedbackActivity;
import com.dortevex.green_lantern.viewmodel.PromptFeedbackViewModel;

public class ActivityPromptFeedbackBindingImpl extends ActivityPromptFeedbackBinding implements com.dortevex.green_lantern.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 18 binding slots. Slot 0, the root, includes common_header_layout, whose
        // binding occupies slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {6},
            new int[] {com.dortevex.renvevik.commonmodule.R.layout.common_header_layout});
        // These views have ids but no expressions. mapBindings places them in slots 7 through 17
        // so the constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.green_lantern.R.id.scroll_view, 7);
        sViewsWithIds.put(com.dortevex.green_lantern.R.id.cl_description_input, 8);
        sViewsWithIds.put(com.dortevex.green_lantern.R.id.tv_description, 9);
        sViewsWithIds.put(com.dortevex.green_lantern.R.id.et_description, 10);
        sViewsWithIds.put(com.dortevex.green_lantern.R.id.cl_media_upload, 11);
        sViewsWithIds.put(com.dortevex.green_lantern.R.id.tv_media, 12);
        sViewsWithIds.put(com.dortevex.green_lantern.R.id.rv_media_upload, 13);
        sViewsWithIds.put(com.dortevex.green_lantern.R.id.tv_log_upload, 14);
        sViewsWithIds.put(com.dortevex.green_lantern.R.id.upload_checkbox, 15);
        sViewsWithIds.put(com.dortevex.green_lantern.R.id.cl_contact, 16);
        sViewsWithIds.put(com.dortevex.green_lantern.R.id.iv_contact, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This text view has no id field on the binding and shows the view model's feedbackLenPrompt
     * text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityPromptFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 18 slots, indexed as in the
        // static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPromptFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 covers slot 0, the header binding, and slots 1 to 3 for the view model's
        // account, feedbackLenPrompt and showUploadLog observables, matching onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[6]
            , (com.dortevex.renvevik.commonmodule.widget.ScrollConflictEditText) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[15]
            );
        // Clears the tags mapBindings used to locate each bound view, so those views carry no
        // leftover marker.
        this.clLogUpload.setTag(null);
        // Registers the header as a child binding so its change notifications reach onFieldChange
        // slot 0.
        setContainedBinding(this.commonHeaderLayout);
        this.ivEditContact.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContact.setTag(null);
        this.tvSubmit.setTag(null);
        // Stores this binding on the root view, so a later lookup for the root returns this
        // instance instead of creating a new one.
        setRootTag(root);
        // listeners
        mCallback4 = new com.dortevex.green_lantern.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.dortevex.green_lantern.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dortevex.green_lantern.generated.callback.OnClickListener(this, 2);
        // Runs last, after the listeners exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x80 is part of every mask executeBindings
                // tests except activity's, so one pass refreshes everything; for example, 0x80 &
                // 0xce is non-zero.
                mDirtyFlags = 0x80L;
        }
        // The nested header is invalidated too, so it rebinds even if its own flags were clear.
        commonHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the header binding has any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. It returns false for ids this layout does not declare, so a generic
        // caller can tell the variable was not accepted.
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((PromptFeedbackActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PromptFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x10 is covered only by mask 0x90, so a header change refreshes just the header
            // binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable PromptFeedbackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings includes 0x20. The activity is instead read at click
            // time, so changing it updates no views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PromptFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 lies in masks 0xc2, 0xc4 and 0xc8, so a new view model re-reads and
            // re-registers all three observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so the header binding also observes lifecycle-aware
        // data.
        super.setLifecycleOwner(lifecycleOwner);
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a tracked slot to its handler. It returns true only when that handler marked
        // something dirty, which tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFeedbackLenPrompt((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelShowUploadLog((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeaderLayout(CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
        // Only a whole-object change, BR._all, marks the header dirty. Changes to a single
        // property id are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        // ObservableField notifies with BR._all when its value is set, so setting account lands
        // here and marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackLenPrompt(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelFeedbackLenPrompt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUploadLog(androidx.databinding.ObservableBoolean ViewModelShowUploadLog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowUploadLogViewVISIBLEViewGONE = 0;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        com.dortevex.green_lantern.viewmodel.PromptFeedbackViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        java.lang.String viewModelAccountGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelFeedbackLenPrompt = null;
        java.lang.CharSequence viewModelFeedbackLenPromptGet = null;
        androidx.databinding.ObservableBoolean viewModelShowUploadLog = null;
        boolean viewModelShowUploadLogGet = false;

        // 0xce is 0x80 | 0x40 | 0x08 | 0x04 | 0x02, so this block runs on a full invalidate, a new
        // view model, or a change in any of its three observables.
        if ((dirtyFlags & 0xceL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.account;
                    }
                    // Moves slot 1's change listener onto the current observable. A null view
                    // model passes null, which drops the old registration.
                    updateRegistration(1, viewModelAccount);


                    // With no view model or a null field, viewModelAccountGet stays null and
                    // tvContact's text is set to null.
                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedbackLenPrompt
                        viewModelFeedbackLenPrompt = viewModel.feedbackLenPrompt;
                    }
                    updateRegistration(2, viewModelFeedbackLenPrompt);


                    if (viewModelFeedbackLenPrompt != null) {
                        // read viewModel.feedbackLenPrompt.get()
                        viewModelFeedbackLenPromptGet = viewModelFeedbackLenPrompt.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showUploadLog
                        viewModelShowUploadLog = viewModel.showUploadLog;
                    }
                    updateRegistration(3, viewModelShowUploadLog);


                    // If the view model or the observable is null, the value stays false, so the
                    // log upload section resolves to GONE.
                    if (viewModelShowUploadLog != null) {
                        // read viewModel.showUploadLog.get()
                        viewModelShowUploadLogGet = viewModelShowUploadLog.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelShowUploadLogGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.showUploadLog.get() ? View.VISIBLE : View.GONE
                    viewModelShowUploadLogViewVISIBLEViewGONE = ((viewModelShowUploadLogGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Visibility is written only when the view model or showUploadLog changed, or on a full
        // invalidate.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.clLogUpload.setVisibility(viewModelShowUploadLogViewVISIBLEViewGONE);
        }
        // 0x90 means header info changed or everything was invalidated.
        if ((dirtyFlags & 0x90L) != 0) {

            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        // The listeners depend on no variable, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivEditContact.setOnClickListener(mCallback3);
            this.tvContact.setOnClickListener(mCallback2);
            this.tvSubmit.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // text, which avoids a redundant update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFeedbackLenPromptGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact, viewModelAccountGet);
        }
        // Runs after the header info has been pushed above, so the header's own pass sees the new
        // value.
        executeBindingsOn(commonHeaderLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.dortevex.green_lantern.PromptFeedbackActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // mActivity is read once into a local, so all branches use the same reference. While it is
        // null, clicks do nothing.
        activityJavaLangObjectNull = (activity) != (null);
        switch(sourceId) {
            // Ids 1 and 2 come from tvContact and ivEditContact, and both open the rename dialog.
            // Id 3 comes from tvSubmit and submits the feedback.
            case 1: {
                if (activityJavaLangObjectNull) {
                    activity.showRenameDialog();
                }
                break;
            }
            case 2: {
                if (activityJavaLangObjectNull) {
                    activity.showRenameDialog();
                }
                break;
            }
            case 3: {
                if (activityJavaLangObjectNull) {
                    activity.submitFeedback();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeaderLayout
        flag 1 (0x2L): viewModel.account
        flag 2 (0x4L): viewModel.feedbackLenPrompt
        flag 3 (0x8L): viewModel.showUploadLog
        flag 4 (0x10L): headerInfo
        flag 5 (0x20L): activity
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.showUploadLog.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showUploadLog.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
