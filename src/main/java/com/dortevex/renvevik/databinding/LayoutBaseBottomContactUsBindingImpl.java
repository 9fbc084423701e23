/*
 * Connects a ContactUsViewModel to a bottom bar made of a LinearLayout root, three text views and
 * a divider view, using the data binding library's dirty-flag scheme. Setting the view model, or a
 * change in its observed supportVisibility field, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values to the
 * views. Bit 0x1 marks the observed int changing, bit 0x2 a new view model, and bit 0x4 a full
 * invalidation. supportVisibility drives the visibility of chat and the divider, and the view
 * model's onClick receives clicks from all three text views through one reused listener.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBaseBottomContactUsBindingImpl extends LayoutBaseBottomContactUsBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views that are
     * mapped by id only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    /**
     * Starts with every bit set, so any check before the first pass sees pending work;
     * invalidateAll in the constructor then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * A cached click listener, created on the first bind with a non-null view model; later binds
     * reuse it and only swap its target.
     */
    private com.dortevex.renvevik.databinding.LayoutBaseBottomContactUsBindingImpl.OnClickListenerImpl renvevikViewModelItemHelpFaqItemViewModelOnItemClickedAndroidViewViewC;

    public LayoutBaseBottomContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five bound views into an array indexed 0 to 4, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutBaseBottomContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, used later as local field id 0 for
        // supportVisibility; indices 3, 1 and 4 become call, chat and feedback.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4]
        );
        // Clears the tags the layout used to mark bound views, which leaves each view's tag slot
        // free.
        this.call.setTag(null);
        this.chat.setTag(null);
        this.feedback.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets listeners and visibility
        // even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which passes both the 0x7 mask and the 0x6 mask in executeBindings, so
            // the next pass refreshes visibility and listeners alike.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id leaves state untouched and returns false,
        // so the caller knows the variable does not belong to this layout.
        if (21 == variableId) {
            setContactUsViewModel((com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContactUsViewModel(@Nullable com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel ContactUsViewModel) {
        this.mContactUsViewModel = ContactUsViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass both re-read visibility and replace the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only observable this binding registers, namely the ObservableInt
        // registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeContactUsViewModelChatVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContactUsViewModelChatVisibility(androidx.databinding.ObservableInt ContactUsViewModelChatVisibility, int fieldId) {
        // Only a change notice with field id 0 sets bit 0x1; returning true asks the base class
        // for a rebind, and false ignores the notice.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the view model or its observable is null; 0 equals View.VISIBLE, so in that
        // case chat and the divider are shown.
        int renvevikViewModelItemHelpFaqItemViewModelChatVisibleVISIBLEInt0 = 0;
        com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel contactUsViewModel = mContactUsViewModel;
        androidx.databinding.ObservableInt contactUsViewModelChatVisibility = null;
        com.dortevex.renvevik.databinding.LayoutBaseBottomContactUsBindingImpl.OnClickListenerImpl contactUsViewModelOnItemClickedAndroidViewViewC = null;

        // Mask 0x7 reacts to any bit. For example, a change to supportVisibility alone gives 0x1,
        // which passes this mask but fails the 0x6 mask below, so only visibility is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



            if (contactUsViewModel != null) {
                // read ContactUsViewModel.chatVisibility
                contactUsViewModelChatVisibility = contactUsViewModel.supportVisibility;
            }
            // Registering on every pass moves observation to the current view model's field;
            // passing null drops the old registration once the view model is cleared.
            updateRegistration(0, contactUsViewModelChatVisibility);


            if (contactUsViewModelChatVisibility != null) {
                // read ContactUsViewModel.chatVisibility.get()
                renvevikViewModelItemHelpFaqItemViewModelChatVisibleVISIBLEInt0 = contactUsViewModelChatVisibility.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the listener stays null, so the three views get
                // setOnClickListener(null) and lose any earlier handler.
                if (contactUsViewModel != null) {
                    // read ContactUsViewModel::onItemClicked
                    contactUsViewModelOnItemClickedAndroidViewViewC = (((renvevikViewModelItemHelpFaqItemViewModelOnItemClickedAndroidViewViewC == null) ? (renvevikViewModelItemHelpFaqItemViewModelOnItemClickedAndroidViewViewC = new com.dortevex.renvevik.databinding.LayoutBaseBottomContactUsBindingImpl.OnClickListenerImpl()) : renvevikViewModelItemHelpFaqItemViewModelOnItemClickedAndroidViewViewC).setValue(contactUsViewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.call.setOnClickListener(contactUsViewModelOnItemClickedAndroidViewViewC);
            this.chat.setOnClickListener(contactUsViewModelOnItemClickedAndroidViewViewC);
            this.feedback.setOnClickListener(contactUsViewModelOnItemClickedAndroidViewViewC);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same value drives both chat and the divider, so the two always show or hide
            // together.
            this.chat.setVisibility(renvevikViewModelItemHelpFaqItemViewModelChatVisibleVISIBLEInt0);
            this.mboundView2.setVisibility(renvevikViewModelItemHelpFaqItemViewModelChatVisibleVISIBLEInt0);
        }
    }

    /**
     * Forwards a click to the view model it holds; one instance serves all three clickable views.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel value;
        public OnClickListenerImpl setValue(com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no listener without a target is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
/* flag mapping
    flag 0 (0x1L): contactUsViewModel.chatVisibility
    flag 1 (0x2L): contactUsViewModel
    flag 2 (0x4L): null
flag mapping end*/
