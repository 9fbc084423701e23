/*
 * Fills the FAQ detail screen: the question and answer of the model's faq go into two text views,
 * and HeaderInfo is handed to the included header binding. Setters and changes reported by the
 * header binding set bits in mDirtyFlags, then request a rebind. The bits are 0x1 for the header,
 * 0x2 for the model, 0x4 for HeaderInfo and 0x8 for a full invalidation. executeBindings snapshots
 * and clears the bits, updates only the parts whose masks match and then runs the header's own
 * pending bindings. invalidateAll and hasPendingBindings also reach into the header, so the two
 * behave as one unit.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class FaqDetailActivityBindingImpl extends FaqDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 receives the binding of the included common_header_layout, placed under the root
        // in slot 0, and the include table uses the same 8 slots as mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {3},
            new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are the question and answer text views, which are written by bindings and
        // so have no entry here.
        sViewsWithIds.put(R.id.edit_scrollview, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.iv_Like, 6);
        sViewsWithIds.put(R.id.iv_Dislike, 7);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FaqDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FaqDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for watching the header binding, matching case
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Links the header binding to this one as its container before the first pass runs.
        setContainedBinding(this.headerBinding);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // runs the binding processor
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0xa and 0xc, so the first pass writes the texts and
                // the header info.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated as well so it redraws in the same pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings runs it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the viewModel id and 48 the headerInfo id; any other id returns false.
        if (42 == variableId) {
            setViewModel((com.dortevex.renvevik.help.faq.viewmodel.FAQDetailViewModel) variable);
        }
        else if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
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
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderBinding, int fieldId) {
        // Only fieldId 0 sets 0x1, and that bit is in neither 0xa nor 0xc, so no text or header
        // info is rewritten for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.help.faq.viewmodel.FAQDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by setters during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFaqAnswer = null;
        com.dortevex.renvevik.help.faq.viewmodel.FAQDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelFaqQuestion = null;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        com.dortevex.core.netscene.respond.GetDeviceFaqV2Response.FaqsBean viewModelFaq = null;

        // 0xa is the model bit 0x2 plus 0x8. For example, setViewModel alone leaves flags at 0x2:
        // 0x2 & 0xa is nonzero, so the texts refresh, while 0x2 & 0xc is 0, so the header is not
        // given HeaderInfo again.
        if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.faq
                    viewModelFaq = viewModel.faq;
                }

                // A null model or null faq leaves both strings null, and null is what the two text
                // views then receive.
                if (viewModelFaq != null) {
                    // read viewModel.faq.answer
                    viewModelFaqAnswer = viewModelFaq.getAnswer();
                    // read viewModel.faq.question
                    viewModelFaqQuestion = viewModelFaq.getQuestion();
                }
        }
        // 0xc is the HeaderInfo bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            this.headerBinding.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The question goes into the text view in slot 1 and the answer into the one in slot
            // 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFaqQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFaqAnswer);
        }
        // Runs after setHeaderInfo above, so the header shows the new value in this same pass.
        executeBindingsOn(headerBinding);
    }
    // bits of pending rebinds; all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
