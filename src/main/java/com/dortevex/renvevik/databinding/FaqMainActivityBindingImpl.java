/*
 * Drives the FAQ main screen by passing its two variables down to included layouts: HeaderInfo to
 * the header binding and ContactUsViewModel to the contact-us binding. In mDirtyFlags, 0x1 and 0x2
 * mark changes reported by those two child bindings, 0x4 the model, 0x10 HeaderInfo and 0x20 a
 * full invalidation. executeBindings snapshots and clears the bits, forwards only the changed
 * variables and then runs both children's pending bindings. invalidateAll and hasPendingBindings
 * also cover both children.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel;

public class FaqMainActivityBindingImpl extends FaqMainActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 receive the bindings of the included header and contact-us layouts, both
        // placed under the root in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout","faq_bottom_contact_us_layout"},
            new int[] {2,3},
            new int[] {com.dortevex.renvevik.R.layout.common_header_layout, com.dortevex.renvevik.R.layout.faq_bottom_contact_us_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id loading lands in slot 1 and becomes dividerView in the constructor
        // below.
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.rl_Device_Guidance, 4);
        sViewsWithIds.put(R.id.tv_Device_Guidance, 5);
        sViewsWithIds.put(R.id.tv_More, 6);
        sViewsWithIds.put(R.id.my_device, 7);
    }

    public FaqMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FaqMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slots 0 and 1 for watching the header and contact-us
        // bindings, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[2]
            , (FaqBottomContactUsLayoutBinding) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Both included bindings are linked to this one as their container before the first pass.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.bottomContactBinding);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // runs the binding processor
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside both masks 0x30 and 0x24, so the first pass forwards both
                // variables.
                mDirtyFlags = 0x20L;
        }
        headerBinding.invalidateAll();
        // Both children are invalidated as well so the whole screen redraws together.
        bottomContactBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        // Pending work in either child counts as pending here, because executeBindings runs both.
        if (bottomContactBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the same id that FaqBottomContactUsLayoutBindingImpl uses for its viewModel; ids
        // other than 15 and 48 return false.
        if (15 == variableId) {
            setViewModel((ContactUsViewModel) variable);
        }
        else if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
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
                return onChangeHeaderBinding((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomContactBinding((FaqBottomContactUsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomContactBinding(FaqBottomContactUsLayoutBinding BottomContactBinding, int fieldId) {
        // 0x2, like 0x1, is in neither mask, so a reported child change forwards no variable and
        // only leads to the children's own passes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ContactUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set during the pass for the next one.
            mDirtyFlags = 0;
        }
        ContactUsViewModel viewModel = mViewModel;
        HeaderInfo headerInfo = mHeaderInfo;

        // For example, setHeaderInfo alone leaves flags at 0x10: 0x10 & 0x30 is nonzero, so the
        // header gets the value, while 0x10 & 0x24 is 0, so the model is not sent again.
        if ((dirtyFlags & 0x30L) != 0) {

            this.headerBinding.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // A null model is passed on as is, and on its next pass the contact-us binding clears
            // its click listeners and sets visibility to 0.
            this.bottomContactBinding.setViewModel(viewModel);
        }
        // Children run after their variables are set, so the new values appear in this same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(bottomContactBinding);
    }
    // bits of pending rebinds; all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
