/*
 * Binds the FAQ detail screen. It copies a question and an answer from the detail view model into
 * two text views. It switches between a scroll view and a web view based on an observable boolean,
 * and it passes header info to an included header binding. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose bits are set. The included header binding
 * is invalidated, checked for pending work, given the lifecycle owner and executed together with
 * this one.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.help.faq.viewmodel.FAQDetailViewModel;

public class FaqSearchDetailActivityBindingImpl extends FaqSearchDetailActivityBinding  {

    /**
     * Slot 0, the root, includes the header layout, and that layout's binding is placed at index 5
     * of the nine-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {5},
            new int[] {R.layout.common_header_layout});
        // Views found by id rather than by binding tag, each mapped to its index in the bindings
        // array: divider to 6, iv_Like to 7 and iv_Dislike to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.iv_Like, 7);
        sViewsWithIds.put(R.id.iv_Dislike, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the inflated tree and fills a nine-element array, indexes 0 to 8, which
     * the private constructor then unpacks.
     */
    public FaqSearchDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FaqSearchDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to super is the number of observed local fields: 0 is the included header
        // binding and 1 is the visiH5 boolean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.webkit.WebView) bindings[4]
            );
        // Registers the included header binding as local field 0, so its changes arrive through
        // onFieldChange.
        setContainedBinding(this.commonHeaderLayout);
        // Clears the tags that mapBindings used to locate these bound views.
        this.editScrollview.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.root.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask tested in executeBindings (0x12,
                // 0x14, 0x18) includes it, so all three groups of views are refreshed. Assigning
                // instead of OR-ing drops the other pending bits, but every bit those masks test
                // is covered by 0x10.
                mDirtyFlags = 0x10L;
        }
        // The header binding is invalidated too, so a full refresh also reaches the header views.
        commonHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any dirty bit set, or when the included header binding
        // still has work of its own.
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
        boolean variableSet = true;
        // Routes a variable id to its typed setter: 58 goes to header info, 120 to visiH5 and 53
        // to the view model. Any other id returns false, and a value of the wrong type throws
        // ClassCastException on the cast.
        if (58 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (120 == variableId) {
            setVisiH5((ObservableBoolean) variable);
        }
        else if (53 == variableId) {
            setFaqDetailViewModel((FAQDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // 0x4 marks header info, and only the 0x14 branch of executeBindings reads it. Changes
            // made inside the HeaderInfo object are not observed, so only calling this setter
            // again updates the header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setVisiH5(@Nullable ObservableBoolean VisiH5) {
        // Moves the observation of local field 1 from the old boolean to the new one, so later set
        // calls on it reach onChangeVisiH5.
        updateRegistration(1, VisiH5);
        this.mVisiH5 = VisiH5;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public void setFaqDetailViewModel(@Nullable FAQDetailViewModel FaqDetailViewModel) {
        this.mFaqDetailViewModel = FaqDetailViewModel;
        synchronized(this) {
            // 0x8 marks the view model. The question and answer are read from its faq field only
            // when executeBindings sees this bit or 0x10. The view model itself is not observed,
            // so replacing its faq needs this setter to be called again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from an observed field by its local id. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVisiH5((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
        // Only field id 0, a whole-object change, sets bit 0x1. Any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisiH5(ObservableBoolean VisiH5, int fieldId) {
        // ObservableBoolean reports its value change with field id 0. That sets the same 0x2 bit
        // as setVisiH5, so a set on the boolean re-runs only the visibility branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of having them wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works on one set of values.
        androidx.databinding.ObservableBoolean visiH5 = mVisiH5;
        java.lang.String faqDetailViewModelFaqBeanQuestion = null;
        boolean visiH5Get = false;
        int visiLocalHtmlEditscrollviewAndroidVISIBLEWebviewAndroidGONE = 0;
        int visiLocalHtmlEditscrollviewAndroidVISIBLEWebviewAndroidGONE0 = 0;
        com.dortevex.renvevik.help.faq.viewmodel.FAQDetailViewModel faqDetailViewModel = mFaqDetailViewModel;
        com.dortevex.core.netscene.respond.GetDeviceFaqV2Response.FaqsBean faqDetailViewModelFaqBean = null;
        HeaderInfo headerInfo = mHeaderInfo;
        java.lang.String faqDetailViewModelFaqBeanAnswer = null;

        // 0x12 means visiH5 (0x2) or a full refresh (0x10). For example, after only setVisiH5 the
        // flags are 0x2: 0x2 & 0x12 is non-zero, while 0x2 & 0x18 and 0x2 & 0x14 are zero, so only
        // the two visibilities change.
        if ((dirtyFlags & 0x12L) != 0) {



                // A null boolean leaves visiH5Get false, so the scroll view is shown and the web
                // view is gone.
                if (visiH5 != null) {
                    // read visiH5.get()
                    visiH5Get = visiH5.get();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(visiH5Get) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read visiH5.get() ? View.VISIBLE : View.GONE
                visiLocalHtmlEditscrollviewAndroidVISIBLEWebviewAndroidGONE = ((visiH5Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read visiH5.get() ? View.GONE : View.VISIBLE
                visiLocalHtmlEditscrollviewAndroidVISIBLEWebviewAndroidGONE0 = ((visiH5Get) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null view model or a null faq leaves the question and answer null, and setText
                // then receives null.
                if (faqDetailViewModel != null) {
                    // read faqDetailViewModel.faqBean
                    faqDetailViewModelFaqBean = faqDetailViewModel.faq;
                }


                if (faqDetailViewModelFaqBean != null) {
                    // read faqDetailViewModel.faqBean.answer
                    faqDetailViewModelFaqBeanAnswer = faqDetailViewModelFaqBean.getAnswer();
                    // read faqDetailViewModel.faqBean.question
                    faqDetailViewModelFaqBeanQuestion = faqDetailViewModelFaqBean.getQuestion();
                }
        }

        if ((dirtyFlags & 0x12L) != 0) {

            // The two views are exclusive: true shows the web view and hides the scroll view, and
            // false does the reverse.
            this.editScrollview.setVisibility(visiLocalHtmlEditscrollviewAndroidVISIBLEWebviewAndroidGONE0);
            this.webview.setVisibility(visiLocalHtmlEditscrollviewAndroidVISIBLEWebviewAndroidGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The question goes to the text view at index 1 and the answer to the one at index 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, faqDetailViewModelFaqBeanQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, faqDetailViewModelFaqBeanAnswer);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        // Runs the header binding's pending work in the same pass, including any header info set
        // just above.
        executeBindingsOn(commonHeaderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
