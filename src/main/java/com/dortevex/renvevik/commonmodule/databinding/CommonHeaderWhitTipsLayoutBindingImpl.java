/*
 * Binds a HeaderInfo to a header built on a RelativeLayout with two icons and two text views,
 * using deferred updates: change callbacks and setHeaderInfo only set bits in mDirtyFlags and
 * request a rebind, and executeBindings later takes those bits, rereads the matching fields,
 * re-registers their observers and writes the views. Unlike CommonHeaderLayoutBindingImpl there is
 * no title colour slot, and rightIcon receives only the shared click listener. Here endIconRes,
 * together with the title, only decides whether titleView is visible. Clicks on titleView and both
 * icons reach HeaderInfo.onClick through one cached OnClickListenerImpl.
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
 * Bits 0x1 to 0x40 map to slots 0 to 6: startIconRes, endColor, endText, backgroundColor,
 * title, visibility and endIconRes. 0x80 marks a new HeaderInfo and 0x100 a full rebind. Every update
 * mask contains 0x180.
 */
public class CommonHeaderWhitTipsLayoutBindingImpl extends CommonHeaderWhitTipsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null: there are no included layouts and no id-only views, so only tagged views are
        // mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Created lazily for the first non-null HeaderInfo and rebound afterwards rather than
     * reallocated.
     */
    private OnClickListenerImpl mHeaderInfoOnTipsIconClickKotlinAndroidViewViewOnClickListener;
    
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Instantiates a new Common header white tips layout binding impl.
     *
     * @param bindingComponent the binding component
     * @param root the root
     */
    public CommonHeaderWhitTipsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: index 0 is the container, 1 leftIcon, 2 titleView, 3 subtitleView and
        // 4 rightIcon, as the private constructor passes them to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonHeaderWhitTipsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots, matching cases 0 to 6 in onFieldChange and the updateRegistration
        // ids.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are set even before any HeaderInfo arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 outright; every block mask contains it, so the next pass rewrites
                // every view.
                mDirtyFlags = 0x100L;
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
        // headerInfo is the only declared variable; other ids return false so the caller knows
        // this binding did not take them.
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
        // Returning true makes the framework schedule executeBindings; an unknown slot returns
        // false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIconVisibility((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBadgeValue((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSubtitle((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeColorValue((ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTrailingValue((ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVisibilityFlag((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIconVisibility(ObservableField<Integer> HeaderInfoObserverField, int fieldId) {
        // ObservableField announces a new value with BR._all; other ids cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeValue(ObservableField<Integer> HeaderInfoObserverBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 1 is endColor, so 0x2 reruns the colour block that feeds both text
                    // views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> HeaderInfoObserverSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorValue(ObservableField<Integer> HeaderInfoObserverColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> HeaderInfoObserverTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 4 is the title; 0x10 reruns the title text and also the 0x1d0
                    // visibility logic.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrailingValue(ObservableField<Integer> HeaderInfoObserverTrailing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 5 is the visibility field; 0x20 reruns only subtitleView's visibility.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityFlag(ObservableField<Integer> HeaderInfoObserverVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 6 is endIconRes; 0x40 only affects titleView's visibility, since
                    // rightIcon shows no image here.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        // Set outside the lock; the next pass reads it once into a local.
        mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // 0x80 is in every block mask, so a new HeaderInfo, or null, rereads all fields and
            // moves all seven registrations to the new object's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock so a change made during this pass triggers a new pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy keeps every block of this pass on the same HeaderInfo.
        HeaderInfo headerInfo = mHeaderInfo;
        ObservableField<Integer> headerInfoIcon = null;
        Integer headerInfoIconValue = null;
        boolean headerInfoIconNull = false;
        int headerInfoIconInt = 0;
        int leftIconVisibility = 0;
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
        boolean headerInfoTitleNotNull = false;
        boolean titleViewShown = false;
        int titleViewVisibility = 0;

        // 0x1ff is the seven field bits plus 0x80 and 0x100; with none set, no field is read and
        // no view is written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a null startIconRes gives 0 from safeUnbox and an INVISIBLE leftIcon; a
            // resource id gives VISIBLE with that image.
            if ((dirtyFlags & 0x181L) != 0) {

                        if (headerInfo != null) {
                            // read headerInfo.startIconRes
                            headerInfoIcon = headerInfo.startIconRes;
                        }
                        // Points slot 0 at the current field so later changes arrive as
                        // localFieldId 0; with no HeaderInfo nothing is observed.
                        updateRegistration(0, headerInfoIcon);


                        if (headerInfoIcon != null) {
                            // read headerInfo.startIconRes.value
                            headerInfoIconValue = headerInfoIcon.get();
                        }


                        // read ViewDataBinding.safeUnbox(headerInfo.startIconRes.value)
                        headerInfoIconInt = ViewDataBinding.safeUnbox(headerInfoIconValue);


                        // read headerInfo.startIconRes.value == null
                        headerInfoIconNull = (headerInfoIconValue) == (null);
                    if((dirtyFlags & 0x181L) != 0) {
                        if(headerInfoIconNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read headerInfo.startIconRes.value == null ? View.INVISIBLE : View.VISIBLE
                        leftIconVisibility = ((headerInfoIconNull) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x182L) != 0) {



                        if (headerInfo != null) {
                            // read headerInfo.endColor
                            headerInfoTextColorAttr = headerInfo.endColor;
                        }
                        // A null endColor field or value unboxes to 0 before reaching
                        // setTextColorAttr.
                        updateRegistration(1, headerInfoTextColorAttr);


                        // read ViewDataBinding.safeUnbox(headerInfo.endColor.value)
                        headerInfoTextColorAttrInt = ViewDataBinding.safeUnbox(headerInfoTextColorAttr != null ? headerInfoTextColorAttr.get() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {



                        if (headerInfo != null) {
                            // read headerInfo.endText
                            headerInfoEndText = headerInfo.endText;
                        }
                        updateRegistration(2, headerInfoEndText);


                        // A null field or value leaves subtitleView's text null.
                        if (headerInfoEndText != null) {
                            // read headerInfo.endText.value
                            headerInfoEndTextValue = headerInfoEndText.get();
                        }
            }
            if ((dirtyFlags & 0x188L) != 0) {



                        if (headerInfo != null) {
                            // read headerInfo.backgroundColor
                            headerInfoBackground = headerInfo.backgroundColor;
                        }
                        // Slot 3 follows backgroundColor; a missing value reaches setBackground as
                        // 0.
                        updateRegistration(3, headerInfoBackground);


                        // read ViewDataBinding.safeUnbox(headerInfo.backgroundColor.value)
                        headerInfoBackgroundInt = ViewDataBinding.safeUnbox(headerInfoBackground != null ? headerInfoBackground.get() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {



                        if (headerInfo != null) {
                            // read headerInfo.title
                            headerInfoTitle = headerInfo.title;
                        }
                        updateRegistration(4, headerInfoTitle);


                        if (headerInfoTitle != null) {
                            // read headerInfo.title.value
                            headerInfoTitleValue = headerInfoTitle.get();
                        }
            }
            // The listener depends only on the HeaderInfo object, so only a new HeaderInfo or a
            // full rebind rebinds it; a null HeaderInfo leaves the local null and the views
            // without a listener.
            if ((dirtyFlags & 0x180L) != 0) {


                if (headerInfo != null) {
                    // read (HeaderInfo) -> headerInfo::onClick


                    if (mHeaderInfoOnTipsIconClickKotlinAndroidViewViewOnClickListener == null) {
                        mHeaderInfoOnTipsIconClickKotlinAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    headerInfoOnTipsIconClickKotlinAndroidViewViewOnClickListener = mHeaderInfoOnTipsIconClickKotlinAndroidViewViewOnClickListener.bindHeaderInfo(headerInfo);
                }
            }
            // The unboxed value goes straight to setVisibility, so a null value becomes 0, which
            // equals View.VISIBLE.
            if ((dirtyFlags & 0x1a0L) != 0) {



                        if (headerInfo != null) {
                            // read headerInfo.visibility
                            headerInfoVisibility = headerInfo.visibility;
                        }
                        updateRegistration(5, headerInfoVisibility);


                        // read ViewDataBinding.safeUnbox(headerInfo.visibility.value)
                        headerInfoVisibilityInt = ViewDataBinding.safeUnbox(headerInfoVisibility != null ? headerInfoVisibility.get() : null);
            }
            // 0x1d0 joins title (0x10) and endIconRes (0x40) with both rebind bits, because
            // titleView's visibility depends on both fields.
            if ((dirtyFlags & 0x1d0L) != 0) {



                        if (headerInfo != null) {
                            // read headerInfo.endIconRes
                            headerInfoTrailingValue = headerInfo.endIconRes;
                        }
                        updateRegistration(6, headerInfoTrailingValue);


                        if (headerInfoTrailingValue != null) {
                            // read headerInfo.endIconRes.value
                            headerInfoTrailingValueValue = headerInfoTrailingValue.get();
                        }


                        // read headerInfo.endIconRes.value == null
                        headerInfoTrailingValueNull = (headerInfoTrailingValueValue) == (null);
                    if((dirtyFlags & 0x1d0L) != 0) {
                        if(headerInfoTrailingValueNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
            }
        }

        // The title is read again because the 0x190 block may have been skipped, for example when
        // only endIconRes changed (0x40).
        if ((dirtyFlags & 0x4000L) != 0) {

                    if (headerInfo != null) {
                        // read headerInfo.title
                        headerInfoTitle = headerInfo.title;
                    }
                    // Registering slot 4 here keeps the title observed in passes where the 0x190
                    // block was skipped.
                    updateRegistration(4, headerInfoTitle);


                    if (headerInfoTitle != null) {
                        // read headerInfo.title.value
                        headerInfoTitleValue = headerInfoTitle.get();
                    }


                    // read headerInfo.title.value != null
                    headerInfoTitleNotNull = (headerInfoTitleValue) != (null);
        }
        // Example: endIconRes null and title "Home" gives VISIBLE; a non-null endIconRes gives
        // INVISIBLE whatever the title; a null title also gives INVISIBLE.
        if ((dirtyFlags & 0x1d0L) != 0) {

                    // the title only shows when there is no trailing value
                    titleViewShown = ((headerInfoTrailingValueNull) ? (headerInfoTitleNotNull) : (false));
                if((dirtyFlags & 0x1d0L) != 0) {
                    if(titleViewShown) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // INVISIBLE rather than GONE, so a hidden title keeps its place in the
                    // RelativeLayout.
                    titleViewVisibility = ((titleViewShown) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // One listener, or null, for all three views, so every click goes to the same bound
            // HeaderInfo.
            this.titleView.setOnClickListener(headerInfoOnTipsIconClickKotlinAndroidViewViewOnClickListener);
            this.leftIcon.setOnClickListener(headerInfoOnTipsIconClickKotlinAndroidViewViewOnClickListener);
            this.rightIcon.setOnClickListener(headerInfoOnTipsIconClickKotlinAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The adapter only replaces the text when its content differs from what the view
            // already shows.
            TextViewBindingAdapter.setText(this.titleView, headerInfoTitleValue);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            this.titleView.setVisibility(titleViewVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Title and subtitle share endColor, so one change (0x2) recolours both.
            HeaderInfo.setTextColorAttr(this.titleView, headerInfoTextColorAttrInt);
            HeaderInfo.setTextColorAttr(this.subtitleView, headerInfoTextColorAttrInt);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The background goes on the root container, behind all four child views.
            HeaderInfo.setBackground(this.container, headerInfoBackgroundInt);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null startIconRes leaves leftIcon INVISIBLE with resource 0.
            this.leftIcon.setVisibility(leftIconVisibility);
            HeaderInfo.setImageRes(this.leftIcon, headerInfoIconInt);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Runs only for endText or a rebind; the subtitle's colour is set in the endColor
            // block above.
            TextViewBindingAdapter.setText(this.subtitleView, headerInfoEndTextValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Only the visibility field hides subtitleView; a missing value leaves it VISIBLE.
            this.subtitleView.setVisibility(headerInfoVisibilityInt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The HeaderInfo that receives clicks; replaced on every bind.
         */
        private HeaderInfo value;
        public OnClickListenerImpl bindHeaderInfo(HeaderInfo value) {
            this.value = value;
            // Returns null for a null HeaderInfo so the views get no listener rather than one with
            // no target.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
        // Hands the clicked view to HeaderInfo.onClick; the same instance serves titleView,
        // leftIcon and rightIcon.
        this.value.onClick( arg0 ); 
        }
    } 
}
