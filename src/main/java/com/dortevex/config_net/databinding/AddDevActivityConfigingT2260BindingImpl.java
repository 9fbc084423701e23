/*
 * Binds the T2260 configuring screen's header data to its views. It works like the plain
 * configuring binding, but has seven slots: the two extra id-only text views sit in slots 5 and 6.
 * setHeaderInfo and changes to headerInfo.titleTv set dirty bits and request a rebind.
 * executeBindings consumes the bits to refresh titleTv and pass headerInfo to the included header
 * binding. That binding also gets this class's invalidation, lifecycle owner and pending check.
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

public class AddDevActivityConfigingT2260BindingImpl extends AddDevActivityConfigingT2260Binding {

    /**
     * The common header layout goes into slot 0 (the root), and its binding is stored at slot 2. 7
     * is the total slot count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views: progress text in 3, animated image in 4, received-password text in 5, error
     * text in 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included header. It receives headerInfo and a full invalidation from this
     * class.
     */
    @Nullable
    private final CommonHeaderLayoutBinding mboundView2;
    // bit 0: headerInfo.titleTv, bit 1: headerInfo, bit 2: rebind everything
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"},
                new int[]{2},
                new int[]{R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.config_net.R.id.config_progress_text_view, 3);
        sViewsWithIds.put(com.dortevex.config_net.R.id.connecting_gif, 4);
        sViewsWithIds.put(com.dortevex.config_net.R.id.text_receive_pwd, 5);
        sViewsWithIds.put(com.dortevex.config_net.R.id.text_error, 6);
    }

    public AddDevActivityConfigingT2260BindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Fills the 7-slot array in one walk over the inflated views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AddDevActivityConfigingT2260BindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // Slot 6 (text_error) comes before slot 5 (text_receive_pwd) because the superclass
        // constructor takes the error view first. 1 means one observable field, local id 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (SimpleDraweeView) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
        );
        this.mboundView2 = (CommonHeaderLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        // Only the root and titleTv carry binding expressions, so only their tags are cleared
        // after mapping.
        this.root.setTag(null);
        this.titleTv.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with bit 2 alone, which satisfies both the 0x7 and 0x6 checks in
            // executeBindings.
            mDirtyFlags = 4;
        }
        // Also makes the header rebind fully on its next pass.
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
        // Work still pending in the header keeps this binding pending too.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Returns false for any id except headerInfo, so a caller can tell the variable belongs to
        // no layout here.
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
        // Gives the header the same owner, so both layouts observe LiveData on the same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId) {
        // Local id 0 is the titleTv field registered in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInfoTitleTv((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInfoTitleTv(ObservableField<String> HeaderInfoTitleTv, int fieldId) {
        // Any field id other than BR._all is ignored and returns false.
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
            // Bit 1 marks a new headerInfo object and leads both to a text refresh and to a header
            // update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a change made during this pass sets fresh
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        java.lang.String headerInfoTitleTvGet = null;
        ObservableField<String> headerInfoTitleTv = null;

        // Example: with flags 0x4 after invalidateAll, 0x4 & 0x7 is nonzero, so the title field is
        // read and observed again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (headerInfo != null) {
                    // read headerInfo.titleTv
                    headerInfoTitleTv = headerInfo.titleTv;
                }
                // Replaces whatever field was observed before; null clears the listener.
                updateRegistration(0, headerInfoTitleTv);

                if (headerInfoTitleTv != null) {
                    // read headerInfo.titleTv.get()
                    headerInfoTitleTvGet = headerInfoTitleTv.get();
                }
        }
        // Example: flags 0x1 (title field only) gives 0x1 & 0x6 = 0, so the header keeps its
        // current headerInfo.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Shows null when headerInfo or its titleTv is null.
            TextViewBindingAdapter.setText(this.titleTv, headerInfoTitleTvGet);
        }
        // Runs the header's own pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(mboundView2);
    }
}
