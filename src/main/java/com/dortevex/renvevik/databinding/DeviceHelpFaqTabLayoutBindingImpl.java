/*
 * Implements the FAQ tab binding by mapping tagged views and one included contact-us layout into
 * an eight-slot array and handing them to the base class. Invalidation, pending checks and rebinds
 * are all forwarded to the included binding. The layout declares no variables, and its one
 * observed local field is the included binding, whose change only raises a dirty bit.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.widget.tagview.TagGroup;

/**
 * faq tab页视图绑定实现
 */

public class DeviceHelpFaqTabLayoutBindingImpl extends DeviceHelpFaqTabLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Eight slots in all. The include sits inside the view at slot 1, and its binding is
        // stored at slot 2, which the constructor casts to FaqBottomContactUsLayoutBinding.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(1, new String[] {"faq_bottom_contact_us_layout"}, new int[] {2}, new int[] {R.layout.faq_bottom_contact_us_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tag_group, 3);
        viewIds.put(R.id.ll_arrow, 4);
        viewIds.put(R.id.iv_arrow, 5);
        viewIds.put(R.id.edit_scrollview, 6);
        viewIds.put(R.id.faqs, 7);
    }


    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public DeviceHelpFaqTabLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private DeviceHelpFaqTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0, which onFieldChange routes to
        // onContactUsChanged.
        super(bindingComponent, root, 1
                , (FaqBottomContactUsLayoutBinding) bindings[2]
                , (NestedScrollView) bindings[6]
                , (RecyclerView) bindings[7]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[0]
                , (TagGroup) bindings[3]
        );


        setContainedBinding(this.faqBottomContactUs);
        // Slot 1 is the container that holds the include, while slot 0 goes to the base class as
        // contentLayout.
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so a full rebind refreshes the contact-us section
        // too.
        faqBottomContactUs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (faqBottomContactUs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContactUsChanged((FaqBottomContactUsLayoutBinding) object, fieldId);


        }
        return false;

    }
    private boolean onContactUsChanged(FaqBottomContactUsLayoutBinding viewmodel, int i) {
        // 0: the whole included binding changed
        if (i == 0) {
            synchronized (this) {
                // Bit 0x1 marks the included binding as changed. Any other field id returns false,
                // so no rebind is requested for it.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Only the included binding has bound values, so running its pending bindings is the whole
        // visible effect of a rebind here.
        ViewDataBinding.executeBindingsOn(faqBottomContactUs);
    }
}
