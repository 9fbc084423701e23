/*
 * Tracks pending work in a dirty-flag word: 0x1 and 0x2 mark whole-object changes in the included
 * header and contact-us bindings, 0x4 marks new header info, and invalidateAll sets 16 (0x10).
 * executeBindings clears the flags under the lock and pushes header info into the header binding
 * when 0x4 or 0x10 is set. It then runs both included bindings. The constructor takes its views
 * from an eight-slot array that mapBindings fills using the include and view-id tables.
 */
package com.dortevex.renvevik.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.help.faq.viewmodel.DeviceFaqViewModel;

public class DeviceDetailFaqActivityBindingImpl extends DeviceDetailFaqActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The view in slot 0 contains the two includes, whose bindings land in slots 4 and 5 of
        // the mapped array.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"common_header_layout", "faq_bottom_contact_us_layout"}, new int[]{4, 5}, new int[]{R.layout.common_header_layout, R.layout.faq_bottom_contact_us_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.no_faq, 3);
        viewIdMap.put(R.id.edit_scrollview, 6);
        viewIdMap.put(R.id.faqs, 7);
    }

    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces it with 16.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public DeviceDetailFaqActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    private DeviceDetailFaqActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes contactContainer, 2 faqContainer, 3 noFaqView, 6 the scroll view and 7
        // the list, and slot 1 is kept here as rootLayout. The 2 is the count of observed local
        // fields, ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2, (CommonHeaderLayoutBinding) bindings[4], (FaqBottomContactUsLayoutBinding) bindings[5], (NestedScrollView) bindings[6], (RecyclerView) bindings[7], (RelativeLayout) bindings[2], (View) bindings[3], (RelativeLayout) bindings[0]);
        this.faqContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.contactContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, then invalidates both included bindings so the whole
            // screen rebinds.
            dirtyFlags = 16;
        }
        headerLayout.invalidateAll();
        bottomContactUsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomContactUsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.headerInfo = HeaderInfo;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(com.dortevex.renvevik.commonmodule.BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public void setFaqViewModel(@Nullable DeviceFaqViewModel FaqViewModel) {
        // Only stores the model: it sets no dirty bit and requests no rebind.
        this.faqViewModel = FaqViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than headerInfo and faqViewModel, so callers can tell the
        // variable is not used here.
        boolean variableSet = true;
        if (com.dortevex.renvevik.commonmodule.BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (com.dortevex.renvevik.BR.faqViewModel == variableId) {
            setFaqViewModel((DeviceFaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
            case 1:
                return onChangeContactUs((FaqBottomContactUsLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Field id 0 means the whole included binding changed; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContactUs(FaqBottomContactUsLayoutBinding contactUs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting the flags under the lock keeps any change made during binding for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeaderInfo headerInfo = this.headerInfo;

        // 0x14 is 0x4 | 0x10, so only new header info or a full invalidate pushes it down, and 0x1
        // alone does not.
        if ((dirtyFlags & 0x14L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        // Runs after the header info is set, so the included header binds the new value in this
        // same pass.
        executeBindingsOn(headerLayout);
        executeBindingsOn(bottomContactUsLayout);
    }
}
