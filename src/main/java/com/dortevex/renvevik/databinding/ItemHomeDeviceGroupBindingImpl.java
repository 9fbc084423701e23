/*
 * Keeps the home device group row in step with six variables through a dirty-bit mask. Each setter
 * stores its value, ORs one bit into mDirtyFlags under the object lock, notifies listeners and
 * requests a rebind. executeBindings later takes and clears the mask, and writes only the views
 * whose bits are set. isMultiLayout is also registered as an observable, so a change inside it
 * reaches onFieldChange, sets the same bit and triggers a rebind. Every read or write of
 * mDirtyFlags happens inside synchronized(this), so a setter's OR and the take-and-clear in
 * executeBindings cannot interleave.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeDeviceGroupBindingImpl extends ItemHomeDeviceGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout singleLayoutView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout multiLayoutView;

    public ItemHomeDeviceGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so mapBindings finds the 11 views by their binding tags alone;
        // the slot order is what the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHomeDeviceGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single observable, isMultiLayout, at local id 0. Slot
        // order: 0 flRoot, 1 single layout, 2 and 3 group icon and name, 4 state, 5 switch, 6
        // multi layout, and 7 to 10 the multi icon, switch, name and state.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag each mapped view carried for lookup, now that the view is held in a
        // field.
        this.flRoot.setTag(null);
        this.ivGroupIcon.setTag(null);
        this.ivMultiGroupIcon.setTag(null);
        this.ivMultiSwitch.setTag(null);
        this.ivSwitch.setTag(null);
        this.singleLayoutView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.singleLayoutView.setTag(null);
        this.multiLayoutView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.multiLayoutView.setTag(null);
        this.tvGroupName.setTag(null);
        this.tvGroupState.setTag(null);
        this.tvMultiGroupName.setTag(null);
        this.tvMultiGroupState.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x40, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is inside every mask tested in
                // executeBindings (0x41, 0x42, 0x44, 0x48, 0x50, 0x60), which makes any other bits
                // redundant. For example, 0x40 & 0x48 is nonzero, so the icons are reloaded.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x40 from invalidateAll, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. A value of the wrong type fails at the cast
        // with ClassCastException, and an unknown id leaves the binding untouched and returns
        // false.
        if (38 == variableId) {
            setDeviceState((String) variable);
        }
        else if (65 == variableId) {
            setIsDeviceWork((Boolean) variable);
        }
        else if (68 == variableId) {
            setIsMultiLayout((androidx.databinding.ObservableBoolean) variable);
        }
        else if (60 == variableId) {
            setIconDrawableId((Integer) variable);
        }
        else if (36 == variableId) {
            setDeviceName((String) variable);
        }
        else if (69 == variableId) {
            setIsOnline((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceName(@Nullable String DeviceName) {
        this.mDeviceName = DeviceName;
        synchronized(this) {
            // Bit 0x10 is read only by the 0x50 test, so this updates the two name views and
            // nothing else. For example, 0x10 & 0x42 is zero, so the state text stays as it was.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setDeviceState(@Nullable String DeviceState) {
        this.mDeviceState = DeviceState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIconDrawableId(@Nullable Integer IconDrawableId) {
        this.mIconDrawableId = IconDrawableId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setIsDeviceWork(@Nullable Boolean IsDeviceWork) {
        this.mIsDeviceWork = IsDeviceWork;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsMultiLayout(@Nullable androidx.databinding.ObservableBoolean IsMultiLayout) {
        // Registers the new ObservableBoolean at local id 0 before storing it, dropping the
        // listener on any previous one, so later set() calls on it arrive at onFieldChange.
        updateRegistration(0, IsMultiLayout);
        this.mIsMultiLayout = IsMultiLayout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsOnline(@Nullable Boolean IsOnline) {
        this.mIsOnline = IsOnline;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 is registered, so any other id reports no change.
                return onChangeIsMultiLayout((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsMultiLayout(androidx.databinding.ObservableBoolean IsMultiLayout, int fieldId) {
        // fieldId 0 is the whole-object id that ObservableBoolean.set reports; returning true lets
        // the base class request a rebind for bit 0x1.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Takes and clears the mask in one locked step. A setter that runs during the pass
            // then sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so every view written in this pass uses the same
        // values.
        java.lang.String deviceState = mDeviceState;
        java.lang.Boolean isDeviceWork = mIsDeviceWork;
        androidx.databinding.ObservableBoolean isMultiLayout = mIsMultiLayout;
        java.lang.Integer iconDrawableId = mIconDrawableId;
        java.lang.String deviceName = mDeviceName;
        java.lang.Boolean isOnline = mIsOnline;

        boolean androidBaseDataBindingViewAdaptersViewBooleanIsMultiLayoutFalseIsMultiLayoutTrueCast = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDeviceWork = false;
        int androidxDatabindingViewDataBindingSafeUnboxIconDrawableId = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsOnline = false;
        boolean androidBaseDataBindingViewAdaptersViewBooleanIsMultiLayoutFalse = false;

        // safeUnbox turns a null Boolean into false and a null Integer into 0, so unset variables
        // never throw here.
        if ((dirtyFlags & 0x44L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isDeviceWork)
                    androidxDatabindingViewDataBindingSafeUnboxIsDeviceWork = androidx.databinding.ViewDataBinding.safeUnbox(isDeviceWork);
        }
        if ((dirtyFlags & 0x41L) != 0) {

                    // read androidx.databinding.ObservableBoolean.get()
                    androidBaseDataBindingViewAdaptersViewBooleanIsMultiLayoutFalse = (isMultiLayout) != null ? isMultiLayout.get() : false;


                // read !androidBaseDataBindingViewAdaptersViewBooleanIsMultiLayoutFalse
                androidBaseDataBindingViewAdaptersViewBooleanIsMultiLayoutFalseIsMultiLayoutTrueCast = !androidBaseDataBindingViewAdaptersViewBooleanIsMultiLayoutFalse;
        }
        if ((dirtyFlags & 0x48L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(iconDrawableId)
                    androidxDatabindingViewDataBindingSafeUnboxIconDrawableId = androidx.databinding.ViewDataBinding.safeUnbox(iconDrawableId);
        }
        // A null isOnline unboxes to false, which disables all eight icon, switch and text views.
        if ((dirtyFlags & 0x60L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isOnline)
                androidxDatabindingViewDataBindingSafeUnboxIsOnline = androidx.databinding.ViewDataBinding.safeUnbox(isOnline);
        }

        if ((dirtyFlags & 0x60L) != 0) {

                this.ivGroupIcon.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsOnline);
                this.ivMultiGroupIcon.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsOnline);
                this.ivMultiSwitch.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsOnline);
                this.ivSwitch.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsOnline);
                this.tvGroupName.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsOnline);
                this.tvGroupState.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsOnline);
                this.tvMultiGroupName.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsOnline);
                this.tvMultiGroupState.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsOnline);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // Both icons take the same id; when iconDrawableId is null the helper receives 0.
                com.dortevex.renvevik.help.feedback.viewmodel.FeedbackViewModel.setImageViewResource(this.ivGroupIcon, androidxDatabindingViewDataBindingSafeUnboxIconDrawableId);
                com.dortevex.renvevik.help.feedback.viewmodel.FeedbackViewModel.setImageViewResource(this.ivMultiGroupIcon, androidxDatabindingViewDataBindingSafeUnboxIconDrawableId);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // isDeviceWork drives the selected state of both switch images.
                this.ivMultiSwitch.setSelected(androidxDatabindingViewDataBindingSafeUnboxIsDeviceWork);
                this.ivSwitch.setSelected(androidxDatabindingViewDataBindingSafeUnboxIsDeviceWork);
        }
        if ((dirtyFlags & 0x41L) != 0) {

                com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.singleLayoutView, androidBaseDataBindingViewAdaptersViewBooleanIsMultiLayoutFalseIsMultiLayoutTrueCast);
                com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.multiLayoutView, androidBaseDataBindingViewAdaptersViewBooleanIsMultiLayoutFalse);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // Name and state are written to both the single and multi text views whichever
                // layout is visible, so toggling isMultiLayout needs no rewrite of the text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, deviceName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultiGroupName, deviceName);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupState, deviceState);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultiGroupState, deviceState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isMultiLayout
        0x2L: deviceState
        0x4L: isDeviceWork
        0x8L: iconDrawableId
        0x10L: deviceName
        0x20L: isOnline
        0x40L: all views (invalidateAll)
    */
}
