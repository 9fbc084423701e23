/*
 * Concrete binding for the choose-language layout. Its constructor maps the inflated tree into
 * slots, stores the views and the included header binding, and marks everything dirty. Changes are
 * recorded as bits in mDirtyFlags under the object lock. requestRebind schedules executeBindings,
 * which takes and clears the flags and pushes mHeaderInfo into the header binding when the header
 * info or a full invalidation is pending. Invalidation, pending checks and the lifecycle owner are
 * all passed on to the included header binding, so it refreshes together with this one.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.config_net.BR;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class GenieActivityChooseLanguageBindingImpl extends GenieActivityChooseLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 1 means the header binding changed, bit 2 means headerInfo was set and bit 4 means a
     * full invalidation; the start value of -1 sets every bit until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}
                , new int[]{1}, new int[]{R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.config_net.R.id.title_tv, 2);
        sViewsWithIds.put(com.dortevex.config_net.R.id.sub_title_tv, 3);
        sViewsWithIds.put(com.dortevex.config_net.R.id.current_language_tv, 4);
        sViewsWithIds.put(com.dortevex.config_net.R.id.next_btn, 5);
    }

    public GenieActivityChooseLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // Six slots: root, included header, title, subtitle, current language and next button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GenieActivityChooseLanguageBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // A local field count of 1 reserves index 0 for watching the header binding, which matches
        // case 0 in onFieldChange. The slot order differs from the argument order: current
        // language is slot 4, the button 5, the subtitle 3 and the title 2.
        super(bindingComponent, root, 1, (CommonHeaderLayoutBinding) bindings[1], (TextView)
                bindings[4], (Button) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        // Registers the header binding as a child so that it follows this binding's rebinds.
        this.setContainedBinding(this.commonHeaderLayout);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        mboundView0.setTag(null);
        this.setRootTag(root);
        // Makes the first executeBindings push mHeaderInfo, still null at this point, to the
        // header.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; bit 4 still triggers the
            // header-info push because executeBindings tests mask 6.
            mDirtyFlags = 4L;
        }

        this.commonHeaderLayout.invalidateAll();

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included header also counts as pending here.
        if (this.commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeCommonHeaderLayout(CommonHeaderLayoutBinding CommonHeaderLayout
            , int fieldId) {
        if (fieldId == BR.commonHeaderLayout) {
            synchronized (this) {
                // This bit is recorded, but the mask 6 used in executeBindings does not test it.
                mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
            default:
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, which marks the variable as not belonging to this
        // layout.
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        // The value is stored before the dirty bit is set and the rebind is requested.
        this.mHeaderInfo = headerInfo;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Reading and clearing the flags inside one lock means a change made during binding
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        HeaderInfo headerInfo = this.mHeaderInfo;

        // Mask 6 covers bits 2 and 4. After setHeaderInfo the flags are 2, and 2 & 6 = 2, so the
        // header gets the value. With only bit 1 set, 1 & 6 = 0 and the push is skipped.
        if ((dirtyFlags & 6L) != 0L) {
            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        // Runs the header's pending bindings now, so both layouts update in the same pass.
        ViewDataBinding.executeBindingsOn(this.commonHeaderLayout);
    }
}
