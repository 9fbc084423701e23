/*
 * Keeps five header views in step with a HeaderInfo model through Android data binding.
 * setHeaderInfo and the per-field change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, rereads just the
 * fields whose masks match, re-registers their observers and then writes the views. Start icon,
 * title colour, end colour, end text, background and subtitle visibility each drive one view,
 * while title and endIconRes together decide titleText's visibility. One cached
 * OnClickListenerImpl forwards clicks on both icons and titleText to the current HeaderInfo.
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
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

/**
 * Binds a HeaderInfo to the five header views. Each observable field of HeaderInfo owns one dirty
 * bit, from 0x1 (startIconRes) up to 0x80 (endIconRes). 0x100 marks a new HeaderInfo and 0x200 a full
 * rebind. Every update mask contains 0x300, so either of those two bits refreshes every view.
 */
public class CommonHeaderLayoutBindingImpl extends CommonHeaderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null: the layout has no included layouts and no extra id-only views, so mapBindings
        // fills the array only from the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Created lazily the first time a non-null HeaderInfo is bound, then rebound on each later
     * bind instead of being allocated again.
     */
    private OnClickListenerImpl mHeaderInfoOnTipsIconClickKotlinAndroidViewViewOnClickListener;
    
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Instantiates a new Common header layout binding impl.
     *
     * @param bindingComponent the binding component
     * @param root the root
     */
    public CommonHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views into an array that the private constructor
        // then picks apart by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching the eight cases in onFieldChange and the
        // updateRegistration ids 0 to 7.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.leftIcon.setTag(null);
        this.titleText.setTag(null);
        this.headerLayout.setTag(null);
        this.rightIcon.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views reflect mHeaderInfo, which is still null here,
        // before any field change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: 0x200 alone is enough because every mask tested in
        // executeBindings contains it, so all blocks run.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a pending full rebind; only executeBindings puts the
            // flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // headerInfo is the only variable this layout declares; any other id returns false so the
        // caller knows the value was not taken.
        if (BR.headerInfo == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 startIconRes, 1 titleColor, 2
        // endColor, 3 endText, 4 backgroundColor, 5 title, 6 visibility, 7 endIconRes. Returning
        // true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIconVisibility((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCountValue((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeBadgeValue((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSubtitle((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeColorValue((ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTrailingValue((ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVisibilityFlag((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIconVisibility(ObservableField<Integer> HeaderInfoObserverField, int fieldId) {
        // ObservableField reports a new value with BR._all; any other id is ignored and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountValue(ObservableField<Integer> HeaderInfoObserverCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 1 is titleColor, so only the 0x302 read and the titleText colour write
                    // rerun.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeValue(ObservableField<Integer> HeaderInfoObserverBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> HeaderInfoObserverSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 3 is endText; 0x8 reruns only the subtitleText text update.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorValue(ObservableField<Integer> HeaderInfoObserverColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> HeaderInfoObserverTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 5 is the title; 0x20 reruns both the title text block and the 0x3a0
                    // visibility logic, since the title also decides whether titleText shows.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrailingValue(ObservableField<Integer> HeaderInfoObserverTrailing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityFlag(ObservableField<Integer> HeaderInfoObserverVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 7 is endIconRes; 0x80 updates rightIcon and can also flip titleText's
                    // visibility.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        // Set outside the lock; the next executeBindings pass copies it once into a local.
        mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // 0x100 is in every block mask, so a new HeaderInfo, or null, rereads every field and
            // moves all eight registrations to the new object's fields.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's own headerInfo property; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving during this pass sets fresh bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so every block in this pass works on the same HeaderInfo even if
        // setHeaderInfo runs meanwhile.
        HeaderInfo headerInfo = mHeaderInfo;
        ObservableField<Integer> headerInfoIcon = null;
        Integer headerInfoIconValue = null;
        boolean headerInfoIconNull = false;
        int headerInfoIconInt = 0;
        int leftIconVisibility = 0;
        ObservableField<Integer> headerInfoColorAttr = null;
        int headerInfoColorAttrInt = 0;
        ObservableField<Integer> headerInfoTextColorAttr = null;
        int headerInfoTextColorAttrInt = 0;
        ObservableField<String> headerInfoEndText = null;
        String headerInfoEndTextValue = null;
        ObservableField<Integer> headerInfoBackground = null;
        int headerInfoBackgroundInt = 0;
        ObservableField<String> headerInfoTitle = null;
        String headerInfoTitleValue = null;
        View.OnClickListener headerInfoOnTipsIconClickKotlinAndroidViewViewOnClickListener = null;
        ObservableField<Integer> headerInfoVisibility = null;
        int headerInfoVisibilityInt = 0;
        ObservableField<Integer> headerInfoTrailingValue = null;
        Integer headerInfoTrailingValueValue = null;
        boolean headerInfoTrailingValueNull = false;
        int rightIconVisibility = 0;
        int headerInfoTrailingValueInt = 0;
        boolean headerInfoTitleNotNull = false;
        boolean titleTextShown = false;
        int titleTextVisibility = 0;

        // 0x3ff is the eight field bits plus 0x100 and 0x200; with none of them set no field is
        // read and no view is written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: startIconRes holding null gives safeUnbox 0 and an INVISIBLE leftIcon; a
            // resource id gives VISIBLE with that id.
            if ((dirtyFlags & 0x301L) != 0) {

                        if (headerInfo != null) {
                            // read headerInfo.startIconRes
                            headerInfoIcon = headerInfo.startIconRes;
                        }
                        // Points slot 0 at the current field, dropping any earlier one, so later
                        // changes to it arrive as localFieldId 0; with no HeaderInfo the field is
                        // null and nothing is observed.
                        updateRegistration(0, headerInfoIcon);


                        if (headerInfoIcon != null) {
                            // read headerInfo.startIconRes.value
                            headerInfoIconValue = headerInfoIcon.get();
                        }


                        // read ViewDataBinding.safeUnbox(headerInfo.startIconRes.value)
                        headerInfoIconInt = ViewDataBinding.safeUnbox(headerInfoIconValue);


                        // read headerInfo.startIconRes.value == null
                        headerInfoIconNull = (headerInfoIconValue) == (null);
                    if((dirtyFlags & 0x301L) != 0) {
                        if(headerInfoIconNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read headerInfo.startIconRes.value == null ? View.INVISIBLE : View.VISIBLE
                        leftIconVisibility = ((headerInfoIconNull) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // A null titleColor field or value unboxes to 0, and that 0 is what setTextColorAttr
            // receives.
            if ((dirtyFlags & 0x302L) != 0) {



                        if (headerInfo != null) {
                            // read headerInfo.titleColor
                            headerInfoColorAttr = headerInfo.titleColor;
                        }
                        updateRegistration(1, headerInfoColorAttr);


                        // read ViewDataBinding.safeUnbox(headerInfo.titleColor.value)
                        headerInfoColorAttrInt = ViewDataBinding.safeUnbox(headerInfoColorAttr != null ? headerInfoColorAttr.get() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {



                        if (headerInfo != null) {
                            // read headerInfo.endColor
                            headerInfoTextColorAttr = headerInfo.endColor;
                        }
                        updateRegistration(2, headerInfoTextColorAttr);


                        // read ViewDataBinding.safeUnbox(headerInfo.endColor.value)
                        headerInfoTextColorAttrInt = ViewDataBinding.safeUnbox(headerInfoTextColorAttr != null ? headerInfoTextColorAttr.get() : null);
            }
            // Read only for endText or a rebind; a null field leaves the subtitle text null.
            if ((dirtyFlags & 0x308L) != 0) {



                        if (headerInfo != null) {
                            // read headerInfo.endText
                            headerInfoEndText = headerInfo.endText;
                        }
                        updateRegistration(3, headerInfoEndText);


                        if (headerInfoEndText != null) {
                            // read headerInfo.endText.value
                            headerInfoEndTextValue = headerInfoEndText.get();
                        }
            }
            if ((dirtyFlags & 0x310L) != 0) {



                        if (headerInfo != null) {
                            // read headerInfo.backgroundColor
                            headerInfoBackground = headerInfo.backgroundColor;
                        }
                        updateRegistration(4, headerInfoBackground);


                        // read ViewDataBinding.safeUnbox(headerInfo.backgroundColor.value)
                        headerInfoBackgroundInt = ViewDataBinding.safeUnbox(headerInfoBackground != null ? headerInfoBackground.get() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {



                        if (headerInfo != null) {
                            // read headerInfo.title
                            headerInfoTitle = headerInfo.title;
                        }
                        updateRegistration(5, headerInfoTitle);


                        if (headerInfoTitle != null) {
                            // read headerInfo.title.value
                            headerInfoTitleValue = headerInfoTitle.get();
                        }
            }
            // The listener depends only on the HeaderInfo object, not its field values, so it is
            // rebound only for a new HeaderInfo or a full rebind. With a null HeaderInfo the local
            // stays null and the three views get a null listener.
            if ((dirtyFlags & 0x300L) != 0) {


                if (headerInfo != null) {
                    // read (HeaderInfo) -> headerInfo::onClick


                    if (mHeaderInfoOnTipsIconClickKotlinAndroidViewViewOnClickListener == null) {
                        mHeaderInfoOnTipsIconClickKotlinAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    headerInfoOnTipsIconClickKotlinAndroidViewViewOnClickListener = mHeaderInfoOnTipsIconClickKotlinAndroidViewViewOnClickListener.bindHeaderInfo(headerInfo);
                }
            }
            // The unboxed value goes straight to setVisibility; a null value becomes 0, which
            // equals View.VISIBLE.
            if ((dirtyFlags & 0x340L) != 0) {



                        if (headerInfo != null) {
                            // read headerInfo.visibility
                            headerInfoVisibility = headerInfo.visibility;
                        }
                        updateRegistration(6, headerInfoVisibility);


                        // read ViewDataBinding.safeUnbox(headerInfo.visibility.value)
                        headerInfoVisibilityInt = ViewDataBinding.safeUnbox(headerInfoVisibility != null ? headerInfoVisibility.get() : null);
            }
            // Runs for title (0x20) as well as endIconRes (0x80), because titleText's visibility
            // needs to know whether endIconRes is null.
            if ((dirtyFlags & 0x3a0L) != 0) {



                        if (headerInfo != null) {
                            // read headerInfo.endIconRes
                            headerInfoTrailingValue = headerInfo.endIconRes;
                        }
                        updateRegistration(7, headerInfoTrailingValue);


                        if (headerInfoTrailingValue != null) {
                            // read headerInfo.endIconRes.value
                            headerInfoTrailingValueValue = headerInfoTrailingValue.get();
                        }


                        // read headerInfo.endIconRes.value == null
                        headerInfoTrailingValueNull = (headerInfoTrailingValueValue) == (null);
                    if((dirtyFlags & 0x3a0L) != 0) {
                        if(headerInfoTrailingValueNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // 0x380 leaves out the title bit, so rightIcon's visibility and image change
                    // only with endIconRes or a rebind.
                    if((dirtyFlags & 0x380L) != 0) {
                        if(headerInfoTrailingValueNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x380L) != 0) {

                        // read headerInfo.endIconRes.value == null ? View.INVISIBLE : View.VISIBLE
                        rightIconVisibility = ((headerInfoTrailingValueNull) ? (View.INVISIBLE) : (View.VISIBLE));
                        // read ViewDataBinding.safeUnbox(headerInfo.endIconRes.value)
                        headerInfoTrailingValueInt = ViewDataBinding.safeUnbox(headerInfoTrailingValueValue);
                    }
            }
        }

        // The title is read again here because the 0x320 block may have been skipped, for example
        // when only endIconRes changed (0x80).
        if ((dirtyFlags & 0x8000L) != 0) {

                    if (headerInfo != null) {
                        // read headerInfo.title
                        headerInfoTitle = headerInfo.title;
                    }
                    // Registering slot 5 here keeps the title observed even in passes where the
                    // 0x320 block did not run.
                    updateRegistration(5, headerInfoTitle);


                    if (headerInfoTitle != null) {
                        // read headerInfo.title.value
                        headerInfoTitleValue = headerInfoTitle.get();
                    }


                    // read headerInfo.title.value != null
                    headerInfoTitleNotNull = (headerInfoTitleValue) != (null);
        }
        // Example: endIconRes null and title "Home" gives VISIBLE; any non-null endIconRes gives
        // INVISIBLE whatever the title; a null title gives INVISIBLE too.
        if ((dirtyFlags & 0x3a0L) != 0) {

                    // the end text only shows when there is no end icon
                    titleTextShown = ((headerInfoTrailingValueNull) ? (headerInfoTitleNotNull) : (false));
                if((dirtyFlags & 0x3a0L) != 0) {
                    if(titleTextShown) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // INVISIBLE rather than GONE, so a hidden title still keeps its space in the
                    // layout.
                    titleTextVisibility = ((titleTextShown) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The same listener, or null, goes to all three views, so every click reaches the one
            // bound HeaderInfo.
            this.leftIcon.setOnClickListener(headerInfoOnTipsIconClickKotlinAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(headerInfoOnTipsIconClickKotlinAndroidViewViewOnClickListener);
            this.rightIcon.setOnClickListener(headerInfoOnTipsIconClickKotlinAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.rightIcon.setVisibility(rightIconVisibility);
            // rightIcon follows endIconRes, while leftIcon follows startIconRes. A null value sets
            // image resource 0.
            HeaderInfo.setImageRes(this.rightIcon, headerInfoTrailingValueInt);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The adapter only replaces the text when its content differs from what the view
            // already shows.
            TextViewBindingAdapter.setText(this.titleText, headerInfoTitleValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // titleText takes titleColor, while subtitleText takes endColor.
            HeaderInfo.setTextColorAttr(this.titleText, headerInfoColorAttrInt);
        }
        if ((dirtyFlags & 0x3a0L) != 0) {

            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // A null backgroundColor arrives here as 0 after safeUnbox.
            HeaderInfo.setBackground(this.headerLayout, headerInfoBackgroundInt);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // With a null startIconRes the icon is made INVISIBLE and also given resource 0.
            this.leftIcon.setVisibility(leftIconVisibility);
            HeaderInfo.setImageRes(this.leftIcon, headerInfoIconInt);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, headerInfoEndTextValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // subtitleText's colour comes from endColor (slot 2), independent of the title colour.
            HeaderInfo.setTextColorAttr(this.subtitleText, headerInfoTextColorAttrInt);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Driven by the visibility field (slot 6); nothing else here hides subtitleText.
            this.subtitleText.setVisibility(headerInfoVisibilityInt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The HeaderInfo clicks are sent to; overwritten on every bind.
         */
        private HeaderInfo value;
        public OnClickListenerImpl bindHeaderInfo(HeaderInfo value) {
            this.value = value;
            // Returns null for a null HeaderInfo, so the views are left with no listener instead
            // of one with no target.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        // Passes the clicked view on to HeaderInfo.onClick; one instance serves leftIcon,
        // titleText and rightIcon.
        this.value.onClick( arg0 ); 
        }
    } 
}
