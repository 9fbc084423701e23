/*
 * Concrete binding for the call-us item. It maps five views, records a change of the CallUsBean in
 * bit 0x1 and a full rebind in 0x2. In executeBindings it writes the bean's phoneRegion to
 * titleText and phoneNum to infoText. Setters only mark flags and request a rebind; the views
 * change only when executeBindings runs.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemCallUsDataBindingImpl extends ItemCallUsDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views take slots 1 to 4 after the root at 0, and the size 5 passed to
        // mapBindings covers them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.phone_icon, 1);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.title_text, 2);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.info_text, 3);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.divider, 4);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCallUsDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCallUsDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Only the root's tag is cleared; the other views were located by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops any pending 0x1, which is harmless because 0x2 alone
                // passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted and other ids return false. A value of the wrong type under id 8
        // throws ClassCastException on the cast.
        if (8 == variableId) {
            setCallUsBean((com.dortevex.renvevik.help.callus.bean.CallUsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallUsBean(@Nullable com.dortevex.renvevik.help.callus.bean.CallUsBean callUsBean) {
        this.mCallUsBean = callUsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 8 as setVariable, so observers of this binding hear about the change
        // before the views are rebound.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing here reacts to
        // field changes.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter running mid-bind sets new bits and schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.help.callus.bean.CallUsBean callUsBean = mCallUsBean;
        java.lang.String callUsBeanPhoneRegion = null;
        java.lang.String callUsBeanPhoneNum = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves both strings null, so both TextViews are set with null.
                if (callUsBean != null) {
                    // read callUsBean.phoneRegion, callUsBean.phoneNum
                    callUsBeanPhoneRegion = callUsBean.phoneRegion;
                    callUsBeanPhoneNum = callUsBean.phoneNum;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, callUsBeanPhoneRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, callUsBeanPhoneNum);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callUsBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
