/*
 * Binds the "configuring" screen's header data to its views. The private constructor takes the
 * five view slots that mapBindings finds and hands them to the superclass, and it keeps the
 * included header binding for itself. setHeaderInfo and changes to headerInfo.titleTv set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then reads and clears those bits and updates
 * titleTv, the header binding, or both. Invalidation, the lifecycle owner and pending-binding
 * checks are all passed on to the included header, so it refreshes together with this layout.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.config_net.BR;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class AddDevActivityConfigingBindingImpl extends AddDevActivityConfigingBinding {

    /**
     * Puts the common header layout into slot 0 (the root) and stores its binding in slot 2. The
     * size 5 is the total number of slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression: slot 3 is the progress text and slot 4 is the
     * animated image.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included header. This class forwards invalidation, the lifecycle owner and
     * headerInfo to it.
     */
    @Nullable
    private final CommonHeaderLayoutBinding mboundView2;
    // bit 0: headerInfo.titleTv, bit 1: headerInfo, bit 2: rebind everything
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"common_header_layout"},
                new int[] {2},
                new int[] {R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.config_net.R.id.config_progress_text_view, 3);
        sViewsWithIds.put(com.dortevex.config_net.R.id.connecting_gif, 4);
    }

    public AddDevActivityConfigingBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // mapBindings walks the inflated tree once and fills the 5-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddDevActivityConfigingBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // 1 is the number of observable fields tracked; local id 0 is headerInfo.titleTv. The
        // casts rely on the slot layout set in the static block.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (SimpleDraweeView) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.mboundView2 = (CommonHeaderLayoutBinding) bindings[2];
        // Links the header binding to this one, so a rebind that the header requests runs through
        // this binding.
        setContainedBinding(this.mboundView2);
        this.root.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: only bit 2 stays set, and both masks in executeBindings
            // (0x7 and 0x6) include it, so every branch runs.
            mDirtyFlags = 4;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with work still waiting also counts as pending.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only the headerInfo id is accepted. Any other id returns false and changes nothing.
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header then observes LiveData with the same owner as this layout.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId) {
        // 0 is the only local field id registered, through updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInfoTitleTv((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInfoTitleTv(ObservableField<String> HeaderInfoTitleTv, int fieldId) {
        // Only a change reported as BR._all sets bit 0. Any other id returns false and
        // schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        // The rebind is only scheduled here; executeBindings applies the change later.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        java.lang.String headerInfoTitleTvGet = null;
        ObservableField<String> headerInfoTitleTv = null;

        // Example: if only the title field changed, the flags are 0x1. Then 0x1 & 0x7 is nonzero,
        // so the text is re-read, while 0x1 & 0x6 is 0, so the header is not reset.
        if ((dirtyFlags & 0x7L) != 0) {
                if (headerInfo != null) {
                    // read headerInfo.titleTv
                    headerInfoTitleTv = headerInfo.titleTv;
                }
                // Moves the listener for local id 0 to the current titleTv field. A null
                // headerInfo passes null, which removes the listener.
                updateRegistration(0, headerInfoTitleTv);

                if (headerInfoTitleTv != null) {
                    // read headerInfo.titleTv.get()
                    headerInfoTitleTvGet = headerInfoTitleTv.get();
                }
        }
        // Only bit 1 (new headerInfo) or bit 2 (full rebind) reach the header. A title-only change
        // skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null headerInfo or title sets the text to null.
            TextViewBindingAdapter.setText(this.titleTv, headerInfoTitleTvGet);
        }
        // Runs the header's own pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(mboundView2);
    }
}
