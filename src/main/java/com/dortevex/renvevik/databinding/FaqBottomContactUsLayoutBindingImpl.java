/*
 * Renders the contact-us strip from a ContactUsViewModel. Its supportVisibility value sets the
 * visibility of the second contact text and of a plain view, and its onClick handler is shared by
 * all three contact texts. setViewModel and changes to the observed ObservableInt set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings takes and clears those
 * bits, reads the model and applies only the updates whose bits are set. The bits are 0x1 for the
 * observable, 0x2 for the model and 0x4 for a full invalidation.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel;

public class FaqBottomContactUsLayoutBindingImpl extends FaqBottomContactUsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 5 to 7. Slots 0 to 4 hold the root and the views written by
        // bindings below, which need no entry here.
        sViewsWithIds.put(R.id.rl_tips, 5);
        sViewsWithIds.put(R.id.tv_need_some_help, 6);
        sViewsWithIds.put(R.id.tv_need_some_help_tips, 7);
    }
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Kept across passes so a new model only replaces the target inside the same listener object
     * instead of allocating a new one.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public FaqBottomContactUsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FaqBottomContactUsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed supportVisibility, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.contactTextOne.setTag(null);
        this.contactTextTwo.setTag(null);
        this.tipsLayout.setTag(null);
        this.contactTextThree.setTag(null);
        // The plain View in slot 2, whose visibility follows supportVisibility together with
        // contactTextTwo.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // runs the binding processor
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x7 and 0x6, so the first pass sets both visibility
                // and click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the viewModel variable id; any other id returns false so the caller knows it was
        // not taken.
        if (15 == variableId) {
            setViewModel((com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSupportVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSupportVisibility(androidx.databinding.ObservableInt ViewModelSupportVisibility, int fieldId) {
        // Only fieldId 0 sets 0x1. That bit is inside mask 0x7 but not 0x6, so a visibility change
        // recomputes visibility and leaves the listeners alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports property 15 to any callbacks registered on this binding before the rebind is
        // requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelSupportVisibility = null;
        com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel viewModel = mViewModel;
        int viewModelSupportVisibilityGet = 0;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x7 is the observable, model and invalidation bits together, and any one of them
        // means visibility may have changed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.supportVisibility
                    viewModelSupportVisibility = viewModel.supportVisibility;
                }
                // Points the slot-0 listener at the current model's observable, or at nothing when
                // it is null, so a replaced model's field stops setting 0x1.
                updateRegistration(0, viewModelSupportVisibility);

                // With a null model or field, visibility stays 0, the value of View.VISIBLE.
                if (viewModelSupportVisibility != null) {
                    // read viewModel.supportVisibility.get()
                    viewModelSupportVisibilityGet = viewModelSupportVisibility.get();
                }
        }
        // Mask 0x6 leaves out 0x1, so a change to supportVisibility alone does not rebuild
        // listeners.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the listener stays null, and the three texts get a null click
                // listener below.
                if (viewModel != null) {
                    // read (viewModel::onClick)
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three contact texts share one listener instance.
            this.contactTextOne.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.contactTextTwo.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.contactTextThree.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a supportVisibility of 8 (View.GONE) hides both contactTextTwo and
            // mboundView2, and 0 shows them.
            this.contactTextTwo.setVisibility(viewModelSupportVisibilityGet);
            this.mboundView2.setVisibility(viewModelSupportVisibilityGet);
        }
    }
    /**
     * Holds the current model and forwards each click to its onClick. setValue returns null for a
     * null model, so there is then no listener to install.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ContactUsViewModel value;
        public OnClickListenerImpl setValue(ContactUsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // bits of pending rebinds; all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
