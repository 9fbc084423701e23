/*
 * Binds the add-device page. It maps 13 view slots, including the header include at 7 and a
 * common_title_tv include at 8. It drives view visibility from isSwitchGenie and the title text
 * from headerInfo.titleTv. Each setter ORs one bit into mDirtyFlags and requests a rebind. The
 * titleTv ObservableField is registered as local slot 1, so a new value sets bit 0x2 and triggers
 * a rebind without headerInfo being set again. executeBindings snapshots the flags, computes
 * values under bit masks, then applies them, and always flushes both includes. The includes are
 * contained bindings and receive invalidation, pending checks and the lifecycle owner.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.BR;
import com.dortevex.config_net.R;

public class AddDevicePageActivityBindingImpl extends AddDevicePageActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots. Slot 0, the root, includes the header at slot 7. Slot 1, the inner
        // LinearLayout, includes common_title_tv at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {7},
            new int[] {com.dortevex.renvevik.commonmodule.R.layout.common_header_layout});
        sIncludes.setIncludes(1, 
            new String[] {"common_title_tv"},
            new int[] {8},
            new int[] {com.dortevex.renvevik.commonmodule.R.layout.common_title_tv});
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 12 hold views found only by id, with no expressions; their tags are never
        // cleared.
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.device_opt_ins, 10);
        sViewsWithIds.put(R.id.frame_checkbox, 11);
        sViewsWithIds.put(R.id.cb_status, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The common_title_tv include from slot 8. Its root's visibility and its title text are set in
     * executeBindings.
     */
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding mboundView11;
    /**
     * A button in slot 6 whose visibility follows isSwitchGenie, showing when isSwitchGenie is
     * true, the same as imgSwitchGenie.
     */
    @NonNull
    private final android.widget.Button mboundView6;

    public AddDevicePageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AddDevicePageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the header binding and slot 1 is headerInfo.titleTv.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[9]
            );
        // Clears the marker tags that mapBindings used to find each view that carries an
        // expression.
        this.checkView.setTag(null);
        setContainedBinding(this.headerLayout);
        this.imgSwitchGenie.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.nextButton.setTag(null);
        this.productImg.setTag(null);
        setRootTag(root);
        // Forces the first pass, so visibility and title are applied even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask in executeBindings (0x14, 0x1a, 0x18), so all
                // values are recomputed and applied.
                mDirtyFlags = 0x10L;
        }
        headerLayout.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are checked in turn. An id matching neither variable returns false, and no state
        // changes.
        if (BR.isSwitchGenie == variableId) {
            setIsSwitchGenie((java.lang.Boolean) variable);
        }
        else if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSwitchGenie(@Nullable java.lang.Boolean IsSwitchGenie) {
        this.mIsSwitchGenie = IsSwitchGenie;
        synchronized(this) {
            // Bit 0x4. It selects the visibility block only, not the title or the header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSwitchGenie);
        super.requestRebind();
    }
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x8 falls in both the 0x1a and 0x18 masks, so titleTv is read again, its
            // registration is moved and the header gets the new headerInfo.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        // Both includes must get the owner too, or their LiveData-based expressions would not
        // update.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                // Slot 1 is registered in executeBindings through updateRegistration(1, ...), so
                // the object here is the current titleTv field.
                return onChangeHeaderInfoTitleTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoTitleTv(androidx.databinding.ObservableField<java.lang.String> HeaderInfoTitleTv, int fieldId) {
        // BR._all from the ObservableField means its value changed. Bit 0x2 makes the next pass
        // re-read titleTv without headerInfo being set again.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSwitchGenie = mIsSwitchGenie;
        java.lang.String headerInfoTitleTvGet = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxIsSwitchGenie = false;
        int isSwitchGenieCheckViewAndroidViewViewGONEViewVISIBLE = 0;
        int headerInfoCheckViewAndroidViewViewGONEViewVISIBLE = 0;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        androidx.databinding.ObservableField<java.lang.String> headerInfoTitleTv = null;

        // 0x14 is isSwitchGenie (0x4) plus invalidate-all (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            // safeUnbox turns a null Boolean into false.
            androidxDatabindingViewDataBindingSafeUnboxIsSwitchGenie = androidx.databinding.ViewDataBinding.safeUnbox(isSwitchGenie);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSwitchGenie) {
                        dirtyFlags |= 0x40L | 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

            // These two values are always opposite. With isSwitchGenie true, checkView, nextButton
            // and productImg get GONE while imgSwitchGenie, the title include and mboundView6 get
            // VISIBLE. With false or null, it is the reverse.
            isSwitchGenieCheckViewAndroidViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsSwitchGenie) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            headerInfoCheckViewAndroidViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsSwitchGenie) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1a is titleTv (0x2), headerInfo (0x8) and invalidate-all (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {


            if (headerInfo != null) {
                // read headerInfo.titleTv
                headerInfoTitleTv = headerInfo.titleTv;
            }
            // Moves slot 1's listener to the current titleTv, or drops it when titleTv is null.
            // After a headerInfo swap, the old field's changes then no longer reach this binding.
            updateRegistration(1, headerInfoTitleTv);


            // If either headerInfo or titleTv is null, the title text stays null.
            if (headerInfoTitleTv != null) {
                // read headerInfo.titleTv.get()
                headerInfoTitleTvGet = headerInfoTitleTv.get();
            }
        }
        // 0x18 is headerInfo (0x8) plus invalidate-all (0x10). A change to titleTv alone does not
        // re-send headerInfo to the header.
        if ((dirtyFlags & 0x18L) != 0) {

            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.checkView.setVisibility(isSwitchGenieCheckViewAndroidViewViewGONEViewVISIBLE);
            this.imgSwitchGenie.setVisibility(headerInfoCheckViewAndroidViewViewGONEViewVISIBLE);
            this.mboundView11.getRoot().setVisibility(headerInfoCheckViewAndroidViewViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(headerInfoCheckViewAndroidViewViewGONEViewVISIBLE);
            this.nextButton.setVisibility(isSwitchGenieCheckViewAndroidViewViewGONEViewVISIBLE);
            this.productImg.setVisibility(isSwitchGenieCheckViewAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The value may be null; the include receives it as is.
            this.mboundView11.setTitleText(headerInfoTitleTvGet);
        }
        // Both includes are flushed on every pass. Each one does work only if it has pending
        // bindings of its own.
        executeBindingsOn(headerLayout);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): headerInfo.titleTv
        flag 2 (0x4L): isSwitchGenie
        flag 3 (0x8L): headerInfo
        flag 4 (0x10L): invalidate all
        flags 5-10 (0x20L-0x400L): set by the isSwitchGenie branches
    flag mapping end*/
}
