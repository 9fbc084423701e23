/*
 * Implements the open-Bluetooth binding with a four-bit dirty mask: HeaderInfo is pushed into the
 * included header, and one click listener on tvAnotherWay passes taps to the click proxy's
 * onClick. Setters set a bit under the lock and request a rebind; executeBindings copies and
 * clears the mask and acts on the bits that are set. Only invalidateAll sets bit 0x8, which drives
 * the one-time listener setup and the first header push. The header binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one.
 */
package com.dortevex.config_net.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.config_net.BR;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;

public class ActivityConfigureOpenBluetoothBindingImpl extends ActivityConfigureOpenBluetoothBinding implements com.dortevex.config_net.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is tvAnotherWay, 2 is the included header and 3 is
        // tvDescribe.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_new_header_layout"},
            new int[] {2},
            new int[] {R.layout.common_new_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // tvDescribe is found by its id and placed in slot 3; unlike the other views, the
        // constructor leaves its tag alone.
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_describe, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ActivityConfigureOpenBluetoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureOpenBluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, matching the single onFieldChange case, which is the header binding.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) bindings[2]
            , (com.dortevex.old_configure.widget.UnderLineTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnotherWay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x8, so the first pass both attaches mCallback19 and pushes
        // HeaderInfo into the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because it is part of both masks tested in executeBindings
                // (0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this mask is zero.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only headerInfo and click are accepted; any other BR id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.dortevex.configure.ui.activity.ConfigureOpenBluetoothActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x4 falls within mask 0xc, so the next pass pushes the new HeaderInfo into the
            // header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dortevex.configure.ui.activity.ConfigureOpenBluetoothActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch tests bit 0x2; the proxy is read at tap time, so this bit only marks the
            // binding as pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the header binding; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommonNewHeaderLayoutBinding HeaderLayout, int fieldId) {
        // A whole-object header change marks bit 0x1, which no branch tests; it keeps the binding
        // pending until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes that arrive during the pass
        // schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;

        // 0xc is 0x8 | 0x4; for example, after setHeaderInfo the mask is 0x4, and 0x4 & 0xc is
        // 0x4, so the header gets the value while the listener branch below is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvAnotherWay.setOnClickListener(mCallback19);
        }
        // Runs the header's pending bindings after its HeaderInfo has been set.
        executeBindingsOn(headerLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.dortevex.configure.ui.activity.ConfigureOpenBluetoothActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;


        // The proxy is read into a local once, so the check and the call see the same object; with
        // no proxy, the tap is dropped. sourceId is not examined, because only one callback exists
        // here.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): click
        flag 2 (0x4L): headerInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
