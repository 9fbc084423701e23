/*
 * Binds a HeaderInfo model to a header row. It pushes eight observable fields into two icons, a
 * title, a subtitle and the background of the containing layout, and sends clicks on the icons and
 * title back to the model. Each observable sits in its own registration slot, and a change to it
 * sets one bit in a shared long dirty mask. Setting a new model, or invalidating, sets bits that
 * force every slot to be read again. Changes only request a rebind; executeBindings later
 * snapshots and clears the mask under the object's lock and updates only the views whose bits are
 * set.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.BR;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public class CommonHeaderAccountLayoutBindingImpl extends CommonHeaderAccountLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Created on the first pass that has a non-null model and reused after that; each pass only
     * replaces the model reference it holds.
     */
    private OnClickListenerImpl mHeaderInfoOnClickAndroidViewViewOnClickListener;

    public CommonHeaderAccountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is given, so the five views are found by their layout tags; slot 0 is the
        // root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonHeaderAccountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots that updateRegistration and onFieldChange use. The
        // casts assume that slots 0 to 4 hold the layout, the right icon, the left icon, the title
        // and the subtitle.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view, so the tags are free after
        // construction.
        this.leftIcon.setTag(null);
        this.titleText.setTag(null);
        this.headerLayout.setTag(null);
        this.rightIcon.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Forces a complete first pass, so the views show the model, or zero and null values if
        // none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough because every branch in executeBindings tests a mask that
                // contains 0x200.
                mDirtyFlags = 0x200L;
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
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // Bit 0x100 makes every field branch run again. That moves the registrations onto the new
        // model's observables and drops those of the old one. A null model unregisters all eight
        // slots and resets the views to 0 or null.
        this.headerInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout. A value of the wrong type fails the cast.
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each cast
        // must match the field registered in that slot. Returning true tells the framework to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoRightIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeInfoTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeInfoSubtitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeInfoSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInfoBackgroundRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeInfoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeInfoSubtitleVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeInfoLeftIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoRightIconRes(androidx.databinding.ObservableField<java.lang.Integer> infoRightIconRes, int fieldId) {
        // ObservableField.set notifies with BR._all, so a plain set marks bit 0x1 for the right
        // icon. Other property ids are ignored; the other seven handlers below follow the same
        // rule for their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoTitleColor(androidx.databinding.ObservableField<java.lang.Integer> infoTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoSubtitleColor(androidx.databinding.ObservableField<java.lang.Integer> infoSubtitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoSubtitle(androidx.databinding.ObservableField<java.lang.String> infoSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBackgroundRes(androidx.databinding.ObservableField<java.lang.Integer> infoBackgroundRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoTitle(androidx.databinding.ObservableField<java.lang.String> infoTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoSubtitleVisibility(androidx.databinding.ObservableField<java.lang.Integer> infoSubtitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoLeftIconRes(androidx.databinding.ObservableField<java.lang.Integer> infoLeftIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and clearing the mask under the lock means a change that arrives
        // during the pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = this.headerInfo;
        int rightIconRes = 0;
        int rightIconVisibility = 0;
        int subtitleColor = 0;
        java.lang.String subtitle = null;
        int backgroundRes = 0;
        java.lang.String title = null;
        OnClickListenerImpl headerInfoOnClick = null;
        int subtitleVisibility = 0;
        int leftIconRes = 0;
        int titleColor = 0;
        int leftIconVisibility = 0;

        // 0x3ff covers bits 0x1 through 0x200. Example: after only the title field changes, the
        // mask is 0x20, so only the 0x320 branch reads a value and only titleText is updated.
        if ((dirtyFlags & 0x3ffL) != 0) {
            long rightIconFlags = dirtyFlags & 0x301L;
            if (rightIconFlags != 0) {
                // endIconRes drives the right icon. Without a model or field, the slot is
                // unregistered and the icon gets resource 0.
                ObservableField<Integer> infoRightIconRes = headerInfo != null ? headerInfo.endIconRes : null;
                updateRegistration(0, infoRightIconRes);
                Integer rightIconResValue = infoRightIconRes != null ? infoRightIconRes.get() : null;
                rightIconRes = ViewDataBinding.safeUnbox(rightIconResValue);
                boolean noRightIcon = rightIconResValue == null;
                if (rightIconFlags != 0) {
                    dirtyFlags |= noRightIcon ? 0x800L : 0x400L;
                }
                // an icon without an image resource is hidden but keeps its space
                rightIconVisibility = noRightIcon ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<Integer> infoTitleColor = headerInfo != null ? headerInfo.titleColor : null;
                updateRegistration(1, infoTitleColor);
                // safeUnbox turns a missing color into 0, and that 0 is still passed to
                // setTextColorAttr.
                titleColor = ViewDataBinding.safeUnbox(infoTitleColor != null ? infoTitleColor.get() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // The model's end fields feed the subtitle: endColor sets its color and endText
                // its text.
                ObservableField<Integer> infoSubtitleColor = headerInfo != null ? headerInfo.endColor : null;
                updateRegistration(2, infoSubtitleColor);
                subtitleColor = ViewDataBinding.safeUnbox(infoSubtitleColor != null ? infoSubtitleColor.get() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> infoSubtitle = headerInfo != null ? headerInfo.endText : null;
                updateRegistration(3, infoSubtitle);
                subtitle = infoSubtitle != null ? infoSubtitle.get() : null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // backgroundColor is passed to setBackground on the layout as backgroundRes; a
                // missing value becomes 0.
                ObservableField<Integer> infoBackgroundRes = headerInfo != null ? headerInfo.backgroundColor : null;
                updateRegistration(4, infoBackgroundRes);
                backgroundRes = ViewDataBinding.safeUnbox(infoBackgroundRes != null ? infoBackgroundRes.get() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> infoTitle = headerInfo != null ? headerInfo.title : null;
                updateRegistration(5, infoTitle);
                title = infoTitle != null ? infoTitle.get() : null;
            }
            // The listener depends only on the model reference, so it is rebuilt only for a new
            // model or a full invalidate. With a null model, headerInfoOnClick stays null and the
            // click listeners are removed below.
            if ((dirtyFlags & 0x300L) != 0 && headerInfo != null) {
                OnClickListenerImpl listener = mHeaderInfoOnClickAndroidViewViewOnClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    mHeaderInfoOnClickAndroidViewViewOnClickListener = listener;
                }
                headerInfoOnClick = listener.setValue(headerInfo);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // The model's visibility field applies to the subtitle only. A missing value
                // becomes 0, which equals View.VISIBLE.
                ObservableField<Integer> infoSubtitleVisibility = headerInfo != null ? headerInfo.visibility : null;
                updateRegistration(6, infoSubtitleVisibility);
                subtitleVisibility = ViewDataBinding.safeUnbox(infoSubtitleVisibility != null ? infoSubtitleVisibility.get() : null);
            }
            long leftIconFlags = dirtyFlags & 0x380L;
            if (leftIconFlags != 0) {
                ObservableField<Integer> infoLeftIconRes = headerInfo != null ? headerInfo.startIconRes : null;
                updateRegistration(7, infoLeftIconRes);
                Integer leftIconResValue = infoLeftIconRes != null ? infoLeftIconRes.get() : null;
                boolean noLeftIcon = leftIconResValue == null;
                leftIconRes = ViewDataBinding.safeUnbox(leftIconResValue);
                if (leftIconFlags != 0) {
                    dirtyFlags |= noLeftIcon ? 0x2000L : 0x1000L;
                }
                // Mirrors the right icon: a null resource makes the left icon INVISIBLE, and
                // setImageRes still receives 0.
                leftIconVisibility = noLeftIcon ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // Both icons and the title share one listener, and the model's onClick receives the
        // clicked view.
        if ((dirtyFlags & 0x300L) != 0) {
                this.leftIcon.setOnClickListener(headerInfoOnClick);
                this.titleText.setOnClickListener(headerInfoOnClick);
                this.rightIcon.setOnClickListener(headerInfoOnClick);
        }
        // Visibility is applied before the image resource, for the left icon here and for the
        // right icon below.
        if ((dirtyFlags & 0x380L) != 0) {
                this.leftIcon.setVisibility(leftIconVisibility);
                com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo.setImageRes(this.leftIcon, leftIconRes);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo.setTextColorAttr(this.titleText, titleColor);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo.setBackground(this.headerLayout, backgroundRes);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                this.rightIcon.setVisibility(rightIconVisibility);
                com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo.setImageRes(this.rightIcon, rightIconRes);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo.setTextColorAttr(this.subtitleText, subtitleColor);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                this.subtitleText.setVisibility(subtitleVisibility);
        }
    }
    /**
     * setValue returns null for a null model, so a listener is installed only while it holds a
     * model to forward clicks to.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo value;
        public OnClickListenerImpl setValue(com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag: one bit per observed field, 0x100 for headerInfo, 0x200 for a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
