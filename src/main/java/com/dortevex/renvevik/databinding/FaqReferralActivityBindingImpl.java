/*
 * Implements the referral FAQ binding by recording which inputs changed in a bit mask,
 * mDirtyFlags, and on the next pass pushing only those inputs into the included header and
 * contact-us layouts. Setters and child change callbacks set bits under the object's lock.
 * executeBindings copies and clears the mask under the same lock, forwards header info and the
 * contact-us view model to the children, and then runs the children's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to all three included
 * bindings so the whole tree stays in step. The fields come from the array built by the
 * constructor, so that mapping must happen before anything else.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.LoadingProgressBinding;
import com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel;
import com.dortevex.renvevik.help.faq.viewmodel.FAQMainViewModel;

public class FaqReferralActivityBindingImpl extends FaqReferralActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: slot 0 is the root, and slots 1 to 3 receive the included
        // header, contact-us and loading layouts, in the same order as the names and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_header_layout", "layout_base_bottom_contact_us", "loading_progress"},
                new int[]{1, 2, 3},
                new int[]{R.layout.common_header_layout, R.layout.layout_base_bottom_contact_us, R.layout.loading_progress});
        // Plain views that need a field: mHelpList goes to slot 4 and tv_read_terms goes to slot
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mHelpList, 4);
        sViewsWithIds.put(R.id.tv_read_terms, 5);
    }

    public FaqReferralActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a six-element array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FaqReferralActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which matches localFieldId cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[1]
            , (com.dortevex.renvevik.databinding.LayoutBaseBottomContactUsBinding) bindings[2]
            , (com.dortevex.renvevik.commonmodule.databinding.LoadingProgressBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on the root LinearLayout before setRootTag stores this binding on the
        // view that was passed in.
        this.root.setTag(null);
        // Registers each included binding with this one as its container.
        setContainedBinding(this.commonHeaderLayout);
        setContainedBinding(this.contactUsLayout);
        setContainedBinding(this.loading);
        setRootTag(root);
        // Starts with the all flag so the first executeBindings pushes both variables, even while
        // they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 0x40 on its own matches both masks in
                // executeBindings (0x60 and 0x48), so both child variables are pushed once.
                mDirtyFlags = 0x40L;
        }
        commonHeaderLayout.invalidateAll();
        contactUsLayout.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this mask is non-zero or if any included binding still has
        // pending bindings, checked in field order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        if (contactUsLayout.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric variable ids to setters: 21 goes to the contact-us view model, 55 to the
        // FAQ view model and 58 to the header info. Any other id returns false so the caller knows
        // the value was not applied.
        boolean variableSet = true;
        if (21 == variableId) {
            setContactUsViewModel((com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel) variable);
        }
        else if (55 == variableId) {
            setFaqViewModel((com.dortevex.renvevik.help.faq.viewmodel.FAQMainViewModel) variable);
        }
        else if (58 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactUsViewModel(@Nullable com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel ContactUsViewModel) {
        // Stores the value, then sets bit 0x8 so the 0x48 test in executeBindings forwards it to
        // contactUsLayout. It then notifies listeners of id 21 and schedules a rebind.
        this.mContactUsViewModel = ContactUsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setFaqViewModel(@Nullable com.dortevex.renvevik.help.faq.viewmodel.FAQMainViewModel FaqViewModel) {
        this.mFaqViewModel = FaqViewModel;
    }
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // Sets bit 0x20. For example, with mDirtyFlags at 0 this gives 0x20; since 0x20 & 0x60 is
        // non-zero, the header is rebound, and since 0x20 & 0x48 is zero, contactUsLayout is left
        // alone.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
        contactUsLayout.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.dortevex.renvevik.commonmodule.databinding.LoadingProgressBinding) object, fieldId);
            case 1 :
                return onChangeCommonHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 2 :
                return onChangeContactUsLayout((com.dortevex.renvevik.databinding.LayoutBaseBottomContactUsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.dortevex.renvevik.commonmodule.databinding.LoadingProgressBinding LoadingProgress, int fieldId) {
        // Only field id 0 marks this binding dirty; other field ids from the loading binding
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactUsLayout(com.dortevex.renvevik.databinding.LayoutBaseBottomContactUsBinding ContactUsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so bits set during this pass are kept for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep both variables fixed for the rest of this pass, even if a setter runs
        // meanwhile.
        com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel mContactUsViewModel = this.mContactUsViewModel;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo mHeaderInfo = this.mHeaderInfo;
        // 0x60 covers headerInfo (0x20) and the all flag (0x40).
        if ((dirtyFlags & 0x60L) != 0) {
            this.commonHeaderLayout.setHeaderInfo(mHeaderInfo);
        }
        // 0x48 covers contactUsViewModel (0x8) and all (0x40). The bits 0x1, 0x2 and 0x4 set by
        // the child callbacks push no variable here.
        if ((dirtyFlags & 0x48L) != 0) {
            this.contactUsLayout.setContactUsViewModel(mContactUsViewModel);
        }
        // Runs the child bindings right after their variables are set, so they see the new values
        // in this same pass.
        executeBindingsOn(commonHeaderLayout);
        executeBindingsOn(contactUsLayout);
        executeBindingsOn(loading);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): commonHeaderLayout
        flag 2 (0x4L): contactUsLayout
        flag 3 (0x8L): contactUsViewModel
        flag 5 (0x20L): headerInfo
        flag 6 (0x40L): all
    flag mapping end*/
}
