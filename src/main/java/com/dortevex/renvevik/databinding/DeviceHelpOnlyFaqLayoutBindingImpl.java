/*
 * Binds the FAQ-only layout: four slots are filled from the view tree, and the contact-us layout
 * inside the inner linear layout is kept as a nested binding. There are no variables, so each pass
 * only clears the dirty bits and runs the nested binding's pass. The nested binding's pending work
 * also counts as pending here.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceHelpOnlyFaqLayoutBindingImpl extends DeviceHelpOnlyFaqLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the scroll view at the root, slot 1 the linear layout holding the include at
        // slot 2, and slot 3 the list found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"faq_bottom_contact_us_layout"}, new int[] {2}, new int[] {com.dortevex.renvevik.R.layout.faq_bottom_contact_us_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.faqs, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeviceHelpOnlyFaqLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceHelpOnlyFaqLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.databinding.FaqBottomContactUsLayoutBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.faqBottomContactUs);
        this.scrollView.setTag(null);
        // This holds slot 1, the linear layout that contains the include; slot 0 went to
        // scrollView.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, but nothing reads it, because executeBindings clears
                // every bit without checking any.
                mDirtyFlags = 0x2L;
        }
        faqBottomContactUs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (faqBottomContactUs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled here: the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFaqBottomContactUs((com.dortevex.renvevik.databinding.FaqBottomContactUsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaqBottomContactUs(com.dortevex.renvevik.databinding.FaqBottomContactUsLayoutBinding FaqBottomContactUs, int fieldId) {
        // Field 0 of the nested binding sets 0x1, which keeps hasPendingBindings true until the
        // next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bit selects any work here; clearing under the lock keeps this reset consistent with
        // the other writers of mDirtyFlags, which also lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(faqBottomContactUs);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faqBottomContactUs
    flag mapping end*/
}
