/*
 * Keeps the header's views in step with a HeaderInfo made of nine observable fields. Dirty bits in
 * mDirtyFlags record what changed: bits 0x1 to 0x100 stand for the fields in local slots 0 to 8,
 * 0x200 for a new HeaderInfo, and 0x400 for invalidateAll. setHeaderInfo and onFieldChange set
 * bits and request a rebind. executeBindings later takes the bits, re-reads only the affected
 * fields, re-registers change listeners on them and pushes the values to the views. The three
 * clickable views share one cached listener that forwards to HeaderInfo.onClick.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.commonmodule.BR;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public class CommonNewHeaderLayoutBindingImpl extends CommonNewHeaderLayoutBinding {

    /**
     * There are no included layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // llContent is mapped to binding index 6 through its id. The other views are found by the
        // tags that the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 6);
    }
    /**
     * Created lazily in executeBindings and reused across rebinds. Only its target HeaderInfo
     * changes.
     */
    private OnClickListenerImpl mHeaderInfoOnClickAndroidViewViewOnClickListener;

    public CommonNewHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are collected into the bindings array, at the indexes used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonNewHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, one per HeaderInfo field handled in
        // onFieldChange. Index 0 is the root ConstraintLayout. Indexes 1 to 5 are the start icon,
        // end icon, red dot, end text and title. Index 6 is llContent.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Clears the tags used to locate the views, so that no leftover binding tag stays on them.
        this.commonHeaderEndIcon.setTag(null);
        this.commonHeaderEndTv.setTag(null);
        this.commonHeaderLayout.setTag(null);
        this.commonHeaderStartIcon.setTag(null);
        this.headerTitle.setTag(null);
        this.viewEndRedDot.setTag(null);
        // Marks the root as belonging to this binding, then schedules a first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing into them. 0x400 on its own satisfies every
                // 0x600-based update mask in executeBindings, so the next pass refreshes all
                // views. It also drops the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the headerInfo variable is known here. Any other id leaves state untouched and
        // returns false.
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x200 forces every field to be re-read and the click listener to be retargeted.
            // This happens even when the same instance is passed again.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInfoRedRodVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeHeaderInfoEndColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeHeaderInfoTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeHeaderInfoTitleTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHeaderInfoBackgroundRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeHeaderInfoStartIconVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeHeaderInfoEndTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeHeaderInfoTitleVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeHeaderInfoEndIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInfoRedRodVisible(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoRedRodVisible, int fieldId) {
        // Only a whole-object notification, which ObservableField sends on set, marks the field
        // dirty. A notification for a specific property id is ignored. The handlers below follow
        // the same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoEndColor(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoEndColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoTitleColor(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoTitleTv(androidx.databinding.ObservableField<java.lang.String> HeaderInfoTitleTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoBackgroundRes(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoBackgroundRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoStartIconVisible(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoStartIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoEndTv(androidx.databinding.ObservableField<java.lang.String> HeaderInfoEndTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoTitleVisible(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 affects both end views, because the end text is shown only when no end icon is
     * set.
     */
    private boolean onChangeHeaderInfoEndIconRes(androidx.databinding.ObservableField<java.lang.Integer> HeaderInfoEndIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below uses this single snapshot of the variable.
        HeaderInfo headerInfo = mHeaderInfo;
        // These defaults apply when HeaderInfo or a field is null: numbers stay 0 and strings stay
        // null.
        int headerInfoRedRodVisibleGetValue = 0;
        int headerInfoEndColorGetValue = 0;
        int headerInfoTitleColorGetValue = 0;
        java.lang.String headerInfoTitleTvGet = null;
        int headerInfoBackgroundResGetValue = 0;
        int headerInfoStartIconVisibleGetValue = 0;
        ObservableField<java.lang.String> headerInfoEndTv = null;
        java.lang.String headerInfoEndTvGet = null;
        OnClickListenerImpl headerInfoOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener headerInfoOnClickAndroidViewViewOnClickListener1 = null;
        int headerInfoTitleVisibleGetValue = 0;
        boolean headerInfoEndIconResGetNull = false;
        int commonHeaderEndIconVisibility = 0;
        int headerInfoEndIconResGetValue = 0;
        boolean headerInfoEndTvGetNotNull = false;
        int commonHeaderEndTvVisibility = 0;

        // 0x7ff covers every bit from 0x1 to 0x400. The derived bits from 0x800 upward are only
        // set inside this method.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each block tests its field's bit together with 0x600, so a new HeaderInfo or
            // invalidateAll re-reads every field. For example, when only titleTv changes,
            // onFieldChange sets 0x8, and only the 0x608 blocks here and below run.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<java.lang.Integer> headerInfoRedRodVisible = null;
                if (headerInfo != null) {
                    // read HeaderInfo.redRodVisible
                    headerInfoRedRodVisible = headerInfo.redRodVisible;
                }
                // Points slot 0's change listener at the current field, or at nothing when
                // HeaderInfo or the field is null. Later sets on the field then reach
                // onFieldChange.
                updateRegistration(0, headerInfoRedRodVisible);
                java.lang.Integer headerInfoRedRodVisibleGet = null;
                if (headerInfoRedRodVisible != null) {
                    headerInfoRedRodVisibleGet = headerInfoRedRodVisible.get();
                }
                // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so an unset
                // visibility field leaves the red dot shown.
                headerInfoRedRodVisibleGetValue = ViewDataBinding.safeUnbox(headerInfoRedRodVisibleGet);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<java.lang.Integer> headerInfoEndColor = null;
                if (headerInfo != null) {
                    // read HeaderInfo.endColor
                    headerInfoEndColor = headerInfo.endColor;
                }
                updateRegistration(1, headerInfoEndColor);
                java.lang.Integer headerInfoEndColorGet = null;
                if (headerInfoEndColor != null) {
                    headerInfoEndColorGet = headerInfoEndColor.get();
                }
                headerInfoEndColorGetValue = ViewDataBinding.safeUnbox(headerInfoEndColorGet);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<java.lang.Integer> headerInfoTitleColor = null;
                if (headerInfo != null) {
                    // read HeaderInfo.titleColor
                    headerInfoTitleColor = headerInfo.titleColor;
                }
                updateRegistration(2, headerInfoTitleColor);
                java.lang.Integer headerInfoTitleColorGet = null;
                if (headerInfoTitleColor != null) {
                    headerInfoTitleColorGet = headerInfoTitleColor.get();
                }
                headerInfoTitleColorGetValue = ViewDataBinding.safeUnbox(headerInfoTitleColorGet);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<java.lang.String> headerInfoTitleTv = null;
                if (headerInfo != null) {
                    // read HeaderInfo.titleTv
                    headerInfoTitleTv = headerInfo.titleTv;
                }
                updateRegistration(3, headerInfoTitleTv);
                if (headerInfoTitleTv != null) {
                    headerInfoTitleTvGet = headerInfoTitleTv.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<java.lang.Integer> headerInfoBackgroundRes = null;
                if (headerInfo != null) {
                    // read HeaderInfo.backgroundRes
                    headerInfoBackgroundRes = headerInfo.backgroundRes;
                }
                updateRegistration(4, headerInfoBackgroundRes);
                java.lang.Integer headerInfoBackgroundResGet = null;
                if (headerInfoBackgroundRes != null) {
                    headerInfoBackgroundResGet = headerInfoBackgroundRes.get();
                }
                headerInfoBackgroundResGetValue = ViewDataBinding.safeUnbox(headerInfoBackgroundResGet);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<java.lang.Integer> headerInfoStartIconVisible = null;
                if (headerInfo != null) {
                    // read HeaderInfo.startIconVisible
                    headerInfoStartIconVisible = headerInfo.startIconVisible;
                }
                updateRegistration(5, headerInfoStartIconVisible);
                java.lang.Integer headerInfoStartIconVisibleGet = null;
                if (headerInfoStartIconVisible != null) {
                    headerInfoStartIconVisibleGet = headerInfoStartIconVisible.get();
                }
                headerInfoStartIconVisibleGetValue = ViewDataBinding.safeUnbox(headerInfoStartIconVisibleGet);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // headerInfoEndTv is declared outside this block because the 0x4000 block below
                // may read it again.
                if (headerInfo != null) {
                    // read HeaderInfo.endTv
                    headerInfoEndTv = headerInfo.endTv;
                }
                updateRegistration(6, headerInfoEndTv);
                if (headerInfoEndTv != null) {
                    headerInfoEndTvGet = headerInfoEndTv.get();
                }
            }
            if ((dirtyFlags & 0x600L) != 0) {
                // Without a HeaderInfo the listener stays null, and the views' click listeners are
                // cleared below.
                if (headerInfo != null) {
                    // reuse the cached listener, creating it on first use
                    headerInfoOnClickAndroidViewViewOnClickListener = ((mHeaderInfoOnClickAndroidViewViewOnClickListener == null) ? (mHeaderInfoOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHeaderInfoOnClickAndroidViewViewOnClickListener);
                    // setValue returns the listener itself, or null when it is given null.
                    headerInfoOnClickAndroidViewViewOnClickListener1 = headerInfoOnClickAndroidViewViewOnClickListener.setValue(headerInfo);
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<java.lang.Integer> headerInfoTitleVisible = null;
                if (headerInfo != null) {
                    // read HeaderInfo.titleVisible
                    headerInfoTitleVisible = headerInfo.titleVisible;
                }
                updateRegistration(7, headerInfoTitleVisible);
                java.lang.Integer headerInfoTitleVisibleGet = null;
                if (headerInfoTitleVisible != null) {
                    headerInfoTitleVisibleGet = headerInfoTitleVisible.get();
                }
                headerInfoTitleVisibleGetValue = ViewDataBinding.safeUnbox(headerInfoTitleVisibleGet);
            }
            // This block also runs for bit 0x40, because a change to the end text can change
            // whether that text is visible, and that depends on the end icon.
            if ((dirtyFlags & 0x740L) != 0) {
                ObservableField<java.lang.Integer> headerInfoEndIconRes = null;
                if (headerInfo != null) {
                    // read HeaderInfo.endIconRes
                    headerInfoEndIconRes = headerInfo.endIconRes;
                }
                updateRegistration(8, headerInfoEndIconRes);
                java.lang.Integer headerInfoEndIconResGet = null;
                if (headerInfoEndIconRes != null) {
                    headerInfoEndIconResGet = headerInfoEndIconRes.get();
                }
                // read HeaderInfo.endIconRes.get() == null
                headerInfoEndIconResGetNull = headerInfoEndIconResGet == null;
                // 0x4000 marks a missing end icon and makes the block after this one read endTv to
                // decide visibility. 0x2000 marks a present icon.
                if (headerInfoEndIconResGetNull) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
                // The icon's own visibility and image are recomputed only for bit 0x100 or the
                // 0x600 bits. A change to endTv alone leaves them untouched.
                if ((dirtyFlags & 0x700L) != 0) {
                    if (headerInfoEndIconResGetNull) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    // end icon is hidden (keeping its space) when no icon resource is set
                    commonHeaderEndIconVisibility = headerInfoEndIconResGetNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    // A null resource becomes 0 here, and that 0 is still passed to setImageRes
                    // below.
                    headerInfoEndIconResGetValue = ViewDataBinding.safeUnbox(headerInfoEndIconResGet);
                }
            }
        }

        // Reached only when the end icon is missing. Example: when endIconRes is set to null while
        // endTv holds text, 0x4000 is set and headerInfoEndTvGetNotNull becomes true. Below, the
        // end text then becomes VISIBLE and the icon INVISIBLE.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (headerInfo != null) {
                // read HeaderInfo.endTv
                headerInfoEndTv = headerInfo.endTv;
            }
            updateRegistration(6, headerInfoEndTv);
            if (headerInfoEndTv != null) {
                headerInfoEndTvGet = headerInfoEndTv.get();
            }
            // read HeaderInfo.endTv.get() != null
            headerInfoEndTvGetNotNull = headerInfoEndTvGet != null;
        }

        // When the end icon is present, headerInfoEndTvGetNotNull keeps its default of false, so
        // the end text is hidden whatever it holds.
        if ((dirtyFlags & 0x740L) != 0) {
            // end text shows only when there is no end icon and the text is set
            boolean headerInfoEndTvShown = headerInfoEndIconResGetNull ? headerInfoEndTvGetNotNull : false;
            if (headerInfoEndTvShown) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            commonHeaderEndTvVisibility = headerInfoEndTvShown ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        // The same listener, or null, goes to both end views and the start icon, so all three
        // forward taps to HeaderInfo.onClick.
        if ((dirtyFlags & 0x600L) != 0) {
            this.commonHeaderEndIcon.setOnClickListener(headerInfoOnClickAndroidViewViewOnClickListener1);
            this.commonHeaderEndTv.setOnClickListener(headerInfoOnClickAndroidViewViewOnClickListener1);
            this.commonHeaderStartIcon.setOnClickListener(headerInfoOnClickAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.commonHeaderEndIcon.setVisibility(commonHeaderEndIconVisibility);
            HeaderInfo.setImageRes(this.commonHeaderEndIcon, headerInfoEndIconResGetValue);
        }
        // The end text is written only for bit 0x40 or the 0x600 bits, while its visibility above
        // follows the wider 0x740 mask.
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.commonHeaderEndTv, headerInfoEndTvGet);
        }
        if ((dirtyFlags & 0x740L) != 0) {
            this.commonHeaderEndTv.setVisibility(commonHeaderEndTvVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // A null endColor reaches setTextColorAttr as 0 through safeUnbox.
            HeaderInfo.setTextColorAttr(this.commonHeaderEndTv, headerInfoEndColorGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            HeaderInfo.setBackground(this.commonHeaderLayout, headerInfoBackgroundResGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The start icon and the title take their visibility straight from the field values,
            // so those fields hold View visibility constants. A null value gives 0, which is
            // VISIBLE.
            this.commonHeaderStartIcon.setVisibility(headerInfoStartIconVisibleGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.headerTitle, headerInfoTitleTvGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.headerTitle.setVisibility(headerInfoTitleVisibleGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            HeaderInfo.setTextColorAttr(this.headerTitle, headerInfoTitleColorGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.viewEndRedDot.setVisibility(headerInfoRedRodVisibleGetValue);
        }
    }
    /**
     * Adapts View.OnClickListener to HeaderInfo.onClick. A single instance is reused and
     * retargeted by setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo value;
        public OnClickListenerImpl setValue(com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the views' listeners instead
            // of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // otherwise.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x400 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
