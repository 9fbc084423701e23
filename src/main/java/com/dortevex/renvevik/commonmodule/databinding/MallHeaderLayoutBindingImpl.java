/*
 * Keeps a mall header layout in step with a HeaderInfo model. The header has a background
 * container, a clickable start icon and a title whose text, color and visibility come from five
 * observable fields on that model. Setting the model or calling invalidateAll marks bits in
 * mDirtyFlags and schedules a rebind, while a change to any of the five fields arrives through
 * onFieldChange and marks one bit of its own. executeBindings later takes and clears those bits,
 * reads only the values whose bits are set, re-subscribes to the current fields and then pushes
 * each value to its view. mDirtyFlags is updated inside synchronized(this) blocks.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.commonmodule.BR;
import com.dortevex.renvevik.commonmodule.R;

public class MallHeaderLayoutBindingImpl extends MallHeaderLayoutBinding {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views carry no binding expression but still get fields. Each id maps to its slot
     * in the array that mapBindings fills. Slots 0 to 2 hold the root, the start icon and the
     * title.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.common_header_end1_icon, 3);
        sViewsWithIds.put(R.id.common_header_end2_icon, 4);
        sViewsWithIds.put(R.id.tv_cart_count, 5);
    }
    /**
     * One listener is kept across rebinds, and setValue swaps its target instead of creating a new
     * object each time the model changes.
     */
    private OnClickListenerImpl mHeaderInfoOnClickAndroidViewViewOnClickListener;

    /**
     * The 6 passed to mapBindings is the size of the bindings array, one slot for each of the six
     * views handed to the superclass.
     */
    public MallHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MallHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable-field slots this binding can listen to. It matches the
        // localFieldId values 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings found these views through their tags, and the tags are cleared once the
        // views are held in fields.
        this.commonHeaderLayout.setTag(null);
        this.commonHeaderStartIcon.setTag(null);
        this.headerTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first bind to apply every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed. Bit 0x40 is part of every mask
                // tested in executeBindings, such as 0x61, 0x62 and 0x70, so this bit alone makes
                // every block run and every view refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still waiting for executeBindings, including bits set
            // by field changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only headerInfo belongs to this layout. Any other id returns false and leaves the
        // binding untouched, and a value of the wrong type fails at the cast.
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // The field is written before the bit is set so the rebind reads the new model. Bit 0x20
        // is part of every mask, so a new model refreshes all views, and that includes null. With
        // a null model every read falls back to null or 0.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of the binding's own headerInfo property are told first, then a pass of
        // executeBindings is scheduled.
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot n maps to dirty bit 1 <<
        // n. For example, slot 2 (titleTv) sets 0x4. Slots outside 0 to 4 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInfoStartIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeHeaderInfoTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeHeaderInfoTitleTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHeaderInfoBackgroundRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeHeaderInfoTitleVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInfoStartIconRes(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoStartIconRes, int fieldId) {
        // Only BR._all marks the bit and returns true, and a true result makes the base class
        // request a rebind. Any other property id is ignored. The four handlers below follow the
        // same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoTitleColor(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoTitleTv(androidx.databinding.ObservableField<java.lang.String> HeaderInfoTitleTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoBackgroundRes(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoBackgroundRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoTitleVisible(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change that lands during this pass
        // therefore sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so every block in this pass uses the same model.
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        java.lang.String headerInfoTitleTvGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> headerInfoStartIconRes = null;
        java.lang.Integer headerInfoStartIconResGet = null;
        int headerInfoStartIconResValue = 0;
        int headerInfoStartIconVisibility = 0;
        java.lang.Integer headerInfoBackgroundResGet = null;
        int headerInfoBackgroundResValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> headerInfoTitleColor = null;
        java.lang.Integer headerInfoTitleColorGet = null;
        int headerInfoTitleColorValue = 0;
        androidx.databinding.ObservableField<java.lang.String> headerInfoTitleTv = null;
        androidx.databinding.ObservableField<java.lang.Integer> headerInfoBackgroundRes = null;
        OnClickListenerImpl headerInfoOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> headerInfoTitleVisible = null;
        java.lang.Integer headerInfoTitleVisibleGet = null;
        int headerInfoTitleVisibleValue = 0;

        // 0x7f covers bits 0 to 6, so any change to the model or to one of its fields enters here.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask joins a field's own bit with 0x20 and 0x40. For example,
            // titleColor.set(...) gives dirty 0x2, which passes only the 0x62 test, so only the
            // title color is reapplied.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (headerInfo != null) {
                        // read headerInfo.startIconRes
                        headerInfoStartIconRes = headerInfo.startIconRes;
                    }
                    // Moves the slot-0 listener to the current field, or drops it when the model
                    // or field is null. A replaced model then no longer triggers rebinds.
                    updateRegistration(0, headerInfoStartIconRes);


                    // A null field or null content leaves the Integer null, and safeUnbox then
                    // turns it into 0.
                    if (headerInfoStartIconRes != null) {
                        // read headerInfo.startIconRes.get()
                        headerInfoStartIconResGet = headerInfoStartIconRes.get();
                    }


                    // read ViewDataBinding.safeUnbox(headerInfo.startIconRes.get())
                    headerInfoStartIconResValue = androidx.databinding.ViewDataBinding.safeUnbox(headerInfoStartIconResGet);
                // Records in the local copy which side of the null test the icon took: 0x100 for
                // null, 0x80 for a value.
                if((dirtyFlags & 0x61L) != 0) {
                    if(headerInfoStartIconResGet == null) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }


                    // hide the start icon while no icon resource is set
                    headerInfoStartIconVisibility = ((headerInfoStartIconResGet == null) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (headerInfo != null) {
                        // read headerInfo.titleColor
                        headerInfoTitleColor = headerInfo.titleColor;
                    }
                    updateRegistration(1, headerInfoTitleColor);


                    if (headerInfoTitleColor != null) {
                        // read headerInfo.titleColor.get()
                        headerInfoTitleColorGet = headerInfoTitleColor.get();
                    }


                    // read ViewDataBinding.safeUnbox(headerInfo.titleColor.get())
                    headerInfoTitleColorValue = androidx.databinding.ViewDataBinding.safeUnbox(headerInfoTitleColorGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (headerInfo != null) {
                        // read headerInfo.titleTv
                        headerInfoTitleTv = headerInfo.titleTv;
                    }
                    updateRegistration(2, headerInfoTitleTv);


                    // The title text stays null when the model, the field or its value is null.
                    if (headerInfoTitleTv != null) {
                        // read headerInfo.titleTv.get()
                        headerInfoTitleTvGet = headerInfoTitleTv.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (headerInfo != null) {
                        // read headerInfo.backgroundRes
                        headerInfoBackgroundRes = headerInfo.backgroundRes;
                    }
                    updateRegistration(3, headerInfoBackgroundRes);


                    if (headerInfoBackgroundRes != null) {
                        // read headerInfo.backgroundRes.get()
                        headerInfoBackgroundResGet = headerInfoBackgroundRes.get();
                    }


                    // read ViewDataBinding.safeUnbox(headerInfo.backgroundRes.get())
                    headerInfoBackgroundResValue = androidx.databinding.ViewDataBinding.safeUnbox(headerInfoBackgroundResGet);
            }
            // The click listener depends only on the model itself, so mask 0x60 has no field bit
            // and needs no registration.
            if ((dirtyFlags & 0x60L) != 0) {



                    // With a null model the local stays null, and the later setOnClickListener
                    // call removes any click listener.
                    if (headerInfo != null) {
                        // read (headerInfo::onClick)
                        headerInfoOnClickAndroidViewViewOnClickListener = (((mHeaderInfoOnClickAndroidViewViewOnClickListener == null) ? (mHeaderInfoOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHeaderInfoOnClickAndroidViewViewOnClickListener).setValue(headerInfo));
                    }
            }
            // titleVisible follows the same read pattern in slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (headerInfo != null) {
                        // read headerInfo.titleVisible
                        headerInfoTitleVisible = headerInfo.titleVisible;
                    }
                    updateRegistration(4, headerInfoTitleVisible);


                    if (headerInfoTitleVisible != null) {
                        // read headerInfo.titleVisible.get()
                        headerInfoTitleVisibleGet = headerInfoTitleVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(headerInfo.titleVisible.get())
                    headerInfoTitleVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(headerInfoTitleVisibleGet);
            }
        }
        // Views are written only after every value for this pass has been read. Each write is
        // guarded by the same mask as its read block.
        if ((dirtyFlags & 0x68L) != 0) {

            com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo.setBackground(this.commonHeaderLayout, headerInfoBackgroundResValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.commonHeaderStartIcon.setOnClickListener(headerInfoOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A missing icon gives INVISIBLE, which keeps its space in the layout. setImageRes then
            // receives 0, because safeUnbox turns null into 0.
            this.commonHeaderStartIcon.setVisibility(headerInfoStartIconVisibility);
            com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo.setImageRes(this.commonHeaderStartIcon, headerInfoStartIconResValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, headerInfoTitleTvGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The raw int goes straight to setVisibility. A null field unboxes to 0, which is
            // View.VISIBLE, so the title shows by default.
            this.headerTitle.setVisibility(headerInfoTitleVisibleValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo.setTextColorAttr(this.headerTitle, headerInfoTitleColorValue);
        }
    }
    /**
     * Forwards clicks to HeaderInfo.onClick on the model last given to setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo value;
        public OnClickListenerImpl setValue(com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo value) {
            this.value = value;
            // Returns itself only when a model is set, so a null model yields a null listener
            // rather than one whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): headerInfo.startIconRes
        flag 1 (0x2L): headerInfo.titleColor
        flag 2 (0x4L): headerInfo.titleTv
        flag 3 (0x8L): headerInfo.backgroundRes
        flag 4 (0x10L): headerInfo.titleVisible
        flag 5 (0x20L): headerInfo
        flag 6 (0x40L): null
        flag 7 (0x80L): headerInfo.startIconRes.get() == null ? INVISIBLE : VISIBLE
        flag 8 (0x100L): headerInfo.startIconRes.get() == null ? INVISIBLE : VISIBLE
    flag mapping end*/
}
