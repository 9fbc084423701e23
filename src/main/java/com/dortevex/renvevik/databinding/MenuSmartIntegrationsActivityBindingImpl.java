/*
 * Binds a HeaderInfo to an activity layout and forwards it into two included child bindings, the
 * common header and a title text. The constructor maps fifteen view slots, registers both children
 * as contained bindings and invalidates everything. The HeaderInfo itself is set through
 * setHeaderInfo. Its endText ObservableField is observed, so changes to that field also trigger a
 * rebind. executeBindings pushes values into the children and then runs their own pending
 * bindings. invalidateAll and hasPendingBindings also reach into both children.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding;

public class MenuSmartIntegrationsActivityBindingImpl extends MenuSmartIntegrationsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes sit inside the view at slot 1. Their bindings land in slots 3 and 4, which
        // the constructor casts to the header and title bindings.
        sIncludes.setIncludes(1, 
            new String[] {"common_header_layout", "common_title_tv"},
            new int[] {3, 4},
            new int[] {R.layout.common_header_layout, R.layout.common_title_tv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.tmall_layout, 6);
        sViewsWithIds.put(R.id.tmall_img, 7);
        sViewsWithIds.put(R.id.view_tianmao, 8);
        sViewsWithIds.put(R.id.google_assistant_layout, 9);
        sViewsWithIds.put(R.id.google_assistant_img, 10);
        sViewsWithIds.put(R.id.view_google, 11);
        sViewsWithIds.put(R.id.amazon_alexa_layout, 12);
        sViewsWithIds.put(R.id.amazon_alexa_img, 13);
        sViewsWithIds.put(R.id.view_amazon, 14);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final CommonTitleTvBinding titleTvBinding;

    public MenuSmartIntegrationsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root. Slots 1, 3 and 4 hold the content layout and the two includes. Slot
        // 2 and slots 5 to 14 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MenuSmartIntegrationsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[13]
            , (RelativeLayout) bindings[12]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[9]
            , (CommonHeaderLayoutBinding) bindings[3]
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            );
        // Marks the header as a child of this binding, so the child's rebind requests go through
        // this binding.
        setContainedBinding(this.headerLayout);
        this.contentLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTvBinding = (CommonTitleTvBinding) bindings[4];
        setContainedBinding(this.titleTvBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks, 0xc and 0xe, so a full invalidation sets the header
                // again and rereads the title text.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, because their own dirty flags decide what
        // executeBindingsOn rewrites in them.
        headerLayout.invalidateAll();
        titleTvBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change that is pending only inside a child still counts as pending for this binding.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (titleTvBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.headerInfo = HeaderInfo;
        synchronized(this) {
            // Both masks match this bit: 0x4 & 0xc = 0x4 and 0x4 & 0xe = 0x4. A new HeaderInfo
            // therefore updates both the header and the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the ObservableField that executeBindings registers. Slot 0 is handled for the
        // header binding.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleBinding((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBinding(ObservableField<String> TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in 0xe but not in 0xc, since 0x2 & 0xc = 0. A changed end text
                    // therefore refreshes only the title and leaves the header binding alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = this.headerInfo;
        String titleBindingGetValue = null;
        ObservableField<String> headerInfoEndText = null;

        if ((dirtyFlags & 0xeL) != 0) {

                if (headerInfo != null) {
                    // read headerInfo.endText
                    headerInfoEndText = headerInfo.endText;
                }
            // This call runs even when headerInfo or endText is null. That way the listener on a
            // field observed earlier is dropped when the reference changes, and one is attached to
            // the current field.
            updateRegistration(1, headerInfoEndText);

            if (headerInfoEndText != null) {
                // read headerInfo.endText.get()
                titleBindingGetValue = headerInfoEndText.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.titleTvBinding.setTitleText(titleBindingGetValue);
        }
        // The children run only after this pass has set their variables above, so they bind this
        // pass's values and not the previous ones.
        executeBindingsOn(headerLayout);
        executeBindingsOn(titleTvBinding);
    }
    /**
     * invalidateAll in the constructor replaces this all-ones start with the invalidate bit 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): headerInfo.endText
        flag 2 (0x4L): headerInfo
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
