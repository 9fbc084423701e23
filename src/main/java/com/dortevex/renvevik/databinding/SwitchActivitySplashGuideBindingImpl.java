/*
 * Binds a layout holding an included common header, an RtlViewPager and a row of fourteen
 * indicator dots to two variables: an observable page index and a header info object. Setters and
 * observable callbacks only OR bits into mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later copies and clears those bits in one step and writes the views the bits
 * call for. For a page index from 0 to 13, exactly one dot from dotView2 through dotView15 gets
 * the selected drawable and a 1.2 scale, while the rest get the unselected drawable at 1.0; index
 * 14 hides the whole indicator row. Header info is passed straight into the included header
 * binding, whose own pending work runs at the end of every pass.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dortevex.renvevik.R;

/**
 * Holds the concrete views found in slots 0 through 15 of the mapped array. The header binding in
 * slot 16 and the pager in slot 17 are handed to the superclass constructor instead, and the
 * header is then reached through the inherited headerBinding field.
 */
public class SwitchActivitySplashGuideBindingImpl extends SwitchActivitySplashGuideBinding {

    /**
     * Describes the single include in this layout. Its count of 18 matches the slot count passed
     * to mapBindings, because the constructor reads slots 0 through 17.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    /**
     * Maps a view id to a fixed slot so mapBindings can place that view by its id. Only the pager
     * id is listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(18);
        // The first argument, 0, puts the include under the view in slot 0, the root layout. The
        // three arrays give, in matching positions, the include's layout name, its binding slot 16
        // and its layout resource.
        sIncludedLayouts.setIncludes(0, 
            new String[] {"common_header_layout"}, 
            new int[] {16}, 
            new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 17 is the entry the constructor casts to RtlViewPager and passes to super.
        sViewsWithIds.put(com.dortevex.renvevik.R.id.switch_guide_view_page, 17);
    }
    // bit 0: pageIndex, bit 1: header layout, bit 2: headerInfo, bit 3: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * This row's visibility is the only view property here that depends on hidePageIndex: GONE for
     * index 14, VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout pageIndicatorContainer;
    /**
     * Each dotViewN sits in slot N of the mapped array and stands for page N minus 2. So dotView10
     * is selected at index 8, and dotView15, the last, at index 13.
     */
    @NonNull
    private final android.view.View dotView10;
    @NonNull
    private final android.view.View dotView11;
    @NonNull
    private final android.view.View dotView12;
    @NonNull
    private final android.view.View dotView13;
    @NonNull
    private final android.view.View dotView14;
    @NonNull
    private final android.view.View dotView15;
    /**
     * The fields are declared in string order (10 to 15, then 2 to 9), not page order. Which page
     * a dot shows follows only from its number.
     */
    @NonNull
    private final android.view.View dotView2;
    @NonNull
    private final android.view.View dotView3;
    @NonNull
    private final android.view.View dotView4;
    @NonNull
    private final android.view.View dotView5;
    @NonNull
    private final android.view.View dotView6;
    @NonNull
    private final android.view.View dotView7;
    @NonNull
    private final android.view.View dotView8;
    @NonNull
    private final android.view.View dotView9;

    /**
     * Public entry point. mapBindings walks root and fills an array of 18 slots with the views and
     * the included header binding at slot 16, and the private constructor then reads that array.
     */
    public SwitchActivitySplashGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * Slots 16 and 17 go to super first. setContainedBinding and invalidateAll below both use
     * headerBinding, which only exists once super has stored it.
     */
    private SwitchActivitySplashGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of locally observed fields, matching cases 0 (pageIndex) and 1 (header
        // layout) in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[16]
            , (com.dortevex.renvevik.commonmodule.widget.rtlviewpager.RtlViewPager) bindings[17]
            );
        // Makes this binding the container of the header binding, so the header's rebind requests
        // are routed through this one.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that was used to locate the view while mapping; the
        // same is done for every view read below.
        this.rootLayout.setTag(null);
        this.pageIndicatorContainer = (android.widget.LinearLayout) bindings[1];
        this.pageIndicatorContainer.setTag(null);
        this.dotView10 = (android.view.View) bindings[10];
        this.dotView10.setTag(null);
        this.dotView11 = (android.view.View) bindings[11];
        this.dotView11.setTag(null);
        this.dotView12 = (android.view.View) bindings[12];
        this.dotView12.setTag(null);
        this.dotView13 = (android.view.View) bindings[13];
        this.dotView13.setTag(null);
        this.dotView14 = (android.view.View) bindings[14];
        this.dotView14.setTag(null);
        this.dotView15 = (android.view.View) bindings[15];
        this.dotView15.setTag(null);
        this.dotView2 = (android.view.View) bindings[2];
        this.dotView2.setTag(null);
        this.dotView3 = (android.view.View) bindings[3];
        this.dotView3.setTag(null);
        this.dotView4 = (android.view.View) bindings[4];
        this.dotView4.setTag(null);
        this.dotView5 = (android.view.View) bindings[5];
        this.dotView5.setTag(null);
        this.dotView6 = (android.view.View) bindings[6];
        this.dotView6.setTag(null);
        this.dotView7 = (android.view.View) bindings[7];
        this.dotView7.setTag(null);
        this.dotView8 = (android.view.View) bindings[8];
        this.dotView8.setTag(null);
        this.dotView9 = (android.view.View) bindings[9];
        this.dotView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with bit 3 set, so the first executeBindings() pass writes every view.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding. Bit 3 is inside both masks used in executeBindings() (0x9 and 0xc), so
     * every branch runs. Assigning instead of OR-ing loses nothing for the same reason.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, since its views are rewritten by its own pass, which runs
        // through executeBindingsOn at the end of executeBindings.
        headerBinding.invalidateAll();
        // Only schedules a pass. The views change later, when executeBindings runs, not during
        // this call.
        super.requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the header binding has pending
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is held only while mDirtyFlags is read, so the header's own check does not
            // run under this object's lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * pageIndex may be null. executeBindings() then treats the index as 0, so dotView2 is drawn selected.
     */
    @Override
    public void setPageIndex(@Nullable androidx.databinding.ObservableInt pageIndex) {
        // Moves the change listener for slot 0 from the old observable to the new one. Later set()
        // calls on the new one reach onChangePageIndex through onFieldChange case 0.
        updateRegistration(0, pageIndex);
        this.pageIndex = pageIndex;
        synchronized(this) {
            // Bit 0 alone is enough, because executeBindings() tests 0x9, which covers it.
            mDirtyFlags |= 0x1L;
        }
        // Uses the id that setVariable routes to setPageIndex, so observers of this binding learn
        // that the variable was replaced.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * HeaderInfo is not among the observed fields routed in onFieldChange, so changes inside the object go
     * unseen. Only calling this setter again marks bit 2 and passes the value on to the header.
     */
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the id that setVariable routes to setHeaderInfo.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Generic setter for code that knows only a variable id: 52 goes to setPageIndex and 48 to
     * setHeaderInfo. Any other id leaves all state alone and returns false. A value of the wrong
     * type for a known id fails its cast with ClassCastException before any state changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setPageIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration. A true return tells the base class the change matters and a rebind
     * should follow. Slots other than 0 and 1 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks bit 0. Any other field id returns false and
     * marks nothing. Because executeBindings calls pageIndex.get() again, the new value is picked
     * up on the next pass.
     */
    private boolean onChangePageIndex(androidx.databinding.ObservableInt PageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts to the same field id 0 as onChangePageIndex and ignores every other id.
     */
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings() includes bit 1, so this bit writes no views here. It only
                    // keeps hasPendingBindings() reporting pending work until the next pass clears it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. The bits are copied and cleared together under the
     * lock, so a setter that runs while views are being written sets bits again and causes another
     * pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // pageIndex and headerInfo are each read once into locals, so the whole pass uses one pair
        // of values even if a setter replaces the fields meanwhile.
        androidx.databinding.ObservableInt pageIndex = this.pageIndex;
        // Drawables start null and scales 0. They are written to views only under mask 0x9, the
        // same mask under which every one of them is first assigned.
        android.graphics.drawable.Drawable dotView2bgDg = null;
        android.graphics.drawable.Drawable dotView3bgDg = null;
        android.graphics.drawable.Drawable dotView4bgDg = null;
        android.graphics.drawable.Drawable dotView5bgDg = null;
        android.graphics.drawable.Drawable dotView6bgDg = null;
        android.graphics.drawable.Drawable dotView7bgDg = null;
        android.graphics.drawable.Drawable dotView8bgDg = null;
        android.graphics.drawable.Drawable dotView9bgDg = null;
        android.graphics.drawable.Drawable dotView10bgDg = null;
        android.graphics.drawable.Drawable dotView11bgDg = null;
        android.graphics.drawable.Drawable dotView12bgDg = null;
        android.graphics.drawable.Drawable dotView13bgDg = null;
        android.graphics.drawable.Drawable dotView14bgDg = null;
        android.graphics.drawable.Drawable dotView15bgDg = null;
        float dotView2ScaleXAndroidXBindingAdapterFloatDefaultValue = 0f;
        float dotView3ScaleXAndroidXBindingAdapterFloatDefaultValue = 0f;
        float dotView4ScaleXAndroidXBindingAdapterFloatDefaultValue = 0f;
        float dotView5ScaleXAndroidXBindingAdapterFloatDefaultValue = 0f;
        float dotView6ScaleXAndroidXBindingAdapterFloatDefaultValue = 0f;
        float dotView7ScaleXAndroidXBindingAdapterFloatDefaultValue = 0f;
        float dotView8ScaleXAndroidXBindingAdapterFloatDefaultValue = 0f;
        float dotView9ScaleXAndroidXBindingAdapterFloatDefaultValue = 0f;
        float dotView10ScaleXAndroidXBindingAdapterFloatDefaultValue = 0f;
        float dotView11ScaleXAndroidXBindingAdapterFloatDefaultValue = 0f;
        float dotView12ScaleXAndroidXBindingAdapterFloatDefaultValue = 0f;
        float dotView13ScaleXAndroidXBindingAdapterFloatDefaultValue = 0f;
        float dotView14ScaleXAndroidXBindingAdapterFloatDefaultValue = 0f;
        float dotView15ScaleXAndroidXBindingAdapterFloatDefaultValue = 0f;
        // One flag per dot, true when the page index equals that dot's page, with dotViewN
        // matching index N minus 2. The flags compare against distinct constants, so at most one
        // is true in a pass.
        boolean dotView4bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon = false;
        boolean dotView9bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 = false;
        boolean dotView10bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon = false;
        boolean dotView11bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon = false;
        boolean dotView2bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon = false;
        boolean dotView3bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon = false;
        boolean dotView8bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon = false;
        boolean dotView12bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 = false;
        boolean dotView15bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon = false;
        boolean dotView5bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 = false;
        boolean dotView13bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 = false;
        boolean dotView6bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 = false;
        boolean dotView14bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 = false;
        boolean dotView7bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 = false;
        // An index below 0 or above 14 matches no flag, so every dot is drawn unselected at scale
        // 1.0 and the row stays visible.
        int pageIndexValue = 0;
        // True only for index 14, one past the last dot's page of 13; it hides the row instead of
        // selecting a dot.
        boolean hidePageIndex = false;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = this.headerInfo;
        int headerLayoutRootVISIBLEGONE = 0;

        // Bit 0 (pageIndex replaced or its value changed) or bit 3 (full invalidation) means the
        // indicator is recomputed. A change of headerInfo alone, bit 2, skips all dot work.
        if ((dirtyFlags & 0x9L) != 0) {


                // Worked case: pageIndex holding 5 gives pageIndexValue 5, so only the flag for
                // dotView7 is true and hidePageIndex is false.
                if (pageIndex != null) {
                    // read pageIndex.get()
                    pageIndexValue = pageIndex.get();
                }


                // read 14 == pageIndex.get()
                hidePageIndex = (14 == pageIndexValue);
                // read 2 == pageIndex.get()
                dotView4bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon = (2 == pageIndexValue);
                // read 7 == pageIndex.get()
                dotView9bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 = (7 == pageIndexValue);
                // read 8 == pageIndex.get()
                dotView10bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon = (8 == pageIndexValue);
                // read 9 == pageIndex.get()
                dotView11bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon = (9 == pageIndexValue);
                // read 0 == pageIndex.get()
                dotView2bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon = (pageIndexValue == 0);
                // read 1 == pageIndex.get()
                dotView3bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon = (1 == pageIndexValue);
                // read 6 == pageIndex.get()
                dotView8bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon = (6 == pageIndexValue);
                // read 10 == pageIndex.get()
                dotView12bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 = (10 == pageIndexValue);
                // read 13 == pageIndex.get()
                dotView15bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon = (13 == pageIndexValue);
                // read 3 == pageIndex.get()
                dotView5bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 = (3 == pageIndexValue);
                // read 11 == pageIndex.get()
                dotView13bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 = (11 == pageIndexValue);
                // read 4 == pageIndex.get()
                dotView6bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 = (4 == pageIndexValue);
                // read 12 == pageIndex.get()
                dotView14bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 = (12 == pageIndexValue);
                // read 5 == pageIndex.get()
                dotView7bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 = (5 == pageIndexValue);
            // Each of these checks ORs one of two bit pairs into the local dirtyFlags copy,
            // depending on a flag. The copy is never stored back into mDirtyFlags, so these bits
            // do not affect hasPendingBindings or the next pass.
            if((dirtyFlags & 0x9L) != 0) {
                if(hidePageIndex) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dotView4bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dotView9bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1) {
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dotView10bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dotView11bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dotView2bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon) {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dotView3bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dotView8bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon) {
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dotView12bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dotView15bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dotView5bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dotView13bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1) {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dotView6bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dotView14bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dotView7bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
            // Despite its name, this value is applied only to pageIndicatorContainer; nothing in
            // this method changes the header's visibility.
            if(hidePageIndex) {
                headerLayoutRootVISIBLEGONE = android.view.View.GONE;
            }
            else {
                headerLayoutRootVISIBLEGONE = android.view.View.VISIBLE;
            }

                // the dot of the current page is drawn selected and scaled up
                dotView4bgDg = dotView4bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon ? AppCompatResources.getDrawable(dotView4.getContext(), R.drawable.viewpage_index_select_icon) : AppCompatResources.getDrawable(dotView4.getContext(), R.drawable.viewpage_index_unselect_icon);
                // Worked case: index 2 sets dotView4's flag, so dotView4 gets scale 1.2 while its
                // neighbours dotView3 and dotView5 stay at 1.0. The same value later feeds both
                // setScaleX and setScaleY.
                dotView4ScaleXAndroidXBindingAdapterFloatDefaultValue = dotView4bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon ? 1.2f : 1.0f;
                // Each dot's drawable is fetched through AppCompatResources with that dot's own
                // context on every pass where bit 0 or 3 is set, not only for the dots whose state
                // changed.
                dotView9bgDg = dotView9bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 ? AppCompatResources.getDrawable(dotView9.getContext(), R.drawable.viewpage_index_select_icon) : AppCompatResources.getDrawable(dotView9.getContext(), R.drawable.viewpage_index_unselect_icon);
                dotView9ScaleXAndroidXBindingAdapterFloatDefaultValue = dotView9bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 ? 1.2f : 1.0f;
                dotView10bgDg = dotView10bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon ? AppCompatResources.getDrawable(dotView10.getContext(), R.drawable.viewpage_index_select_icon) : AppCompatResources.getDrawable(dotView10.getContext(), R.drawable.viewpage_index_unselect_icon);
                dotView10ScaleXAndroidXBindingAdapterFloatDefaultValue = dotView10bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon ? 1.2f : 1.0f;
                dotView11bgDg = dotView11bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon ? AppCompatResources.getDrawable(dotView11.getContext(), R.drawable.viewpage_index_select_icon) : AppCompatResources.getDrawable(dotView11.getContext(), R.drawable.viewpage_index_unselect_icon);
                dotView11ScaleXAndroidXBindingAdapterFloatDefaultValue = dotView11bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon ? 1.2f : 1.0f;
                dotView2bgDg = dotView2bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon ? AppCompatResources.getDrawable(dotView2.getContext(), R.drawable.viewpage_index_select_icon) : AppCompatResources.getDrawable(dotView2.getContext(), R.drawable.viewpage_index_unselect_icon);
                dotView2ScaleXAndroidXBindingAdapterFloatDefaultValue = dotView2bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon ? 1.2f : 1.0f;
                dotView3bgDg = dotView3bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon ? AppCompatResources.getDrawable(dotView3.getContext(), R.drawable.viewpage_index_select_icon) : AppCompatResources.getDrawable(dotView3.getContext(), R.drawable.viewpage_index_unselect_icon);
                dotView3ScaleXAndroidXBindingAdapterFloatDefaultValue = dotView3bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon ? 1.2f : 1.0f;
                dotView8bgDg = dotView8bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon ? AppCompatResources.getDrawable(dotView8.getContext(), R.drawable.viewpage_index_select_icon) : AppCompatResources.getDrawable(dotView8.getContext(), R.drawable.viewpage_index_unselect_icon);
                dotView8ScaleXAndroidXBindingAdapterFloatDefaultValue = dotView8bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon ? 1.2f : 1.0f;
                dotView12bgDg = dotView12bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 ? AppCompatResources.getDrawable(dotView12.getContext(), R.drawable.viewpage_index_select_icon) : AppCompatResources.getDrawable(dotView12.getContext(), R.drawable.viewpage_index_unselect_icon);
                dotView12ScaleXAndroidXBindingAdapterFloatDefaultValue = dotView12bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 ? 1.2f : 1.0f;
                dotView15bgDg = dotView15bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon ? AppCompatResources.getDrawable(dotView15.getContext(), R.drawable.viewpage_index_select_icon) : AppCompatResources.getDrawable(dotView15.getContext(), R.drawable.viewpage_index_unselect_icon);
                dotView15ScaleXAndroidXBindingAdapterFloatDefaultValue = dotView15bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon ? 1.2f : 1.0f;
                dotView5bgDg = dotView5bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 ? AppCompatResources.getDrawable(dotView5.getContext(), R.drawable.viewpage_index_select_icon) : AppCompatResources.getDrawable(dotView5.getContext(), R.drawable.viewpage_index_unselect_icon);
                dotView5ScaleXAndroidXBindingAdapterFloatDefaultValue = dotView5bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 ? 1.2f : 1.0f;
                dotView13bgDg = dotView13bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 ? AppCompatResources.getDrawable(dotView13.getContext(), R.drawable.viewpage_index_select_icon) : AppCompatResources.getDrawable(dotView13.getContext(), R.drawable.viewpage_index_unselect_icon);
                dotView13ScaleXAndroidXBindingAdapterFloatDefaultValue = dotView13bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 ? 1.2f : 1.0f;
                dotView6bgDg = dotView6bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 ? AppCompatResources.getDrawable(dotView6.getContext(), R.drawable.viewpage_index_select_icon) : AppCompatResources.getDrawable(dotView6.getContext(), R.drawable.viewpage_index_unselect_icon);
                dotView6ScaleXAndroidXBindingAdapterFloatDefaultValue = dotView6bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 ? 1.2f : 1.0f;
                dotView14bgDg = dotView14bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 ? AppCompatResources.getDrawable(dotView14.getContext(), R.drawable.viewpage_index_select_icon) : AppCompatResources.getDrawable(dotView14.getContext(), R.drawable.viewpage_index_unselect_icon);
                dotView14ScaleXAndroidXBindingAdapterFloatDefaultValue = dotView14bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 ? 1.2f : 1.0f;
                dotView7bgDg = dotView7bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 ? AppCompatResources.getDrawable(dotView7.getContext(), R.drawable.viewpage_index_select_icon) : AppCompatResources.getDrawable(dotView7.getContext(), R.drawable.viewpage_index_unselect_icon);
                dotView7ScaleXAndroidXBindingAdapterFloatDefaultValue = dotView7bgDgViewpageIndexSelectIconViewpageIndexUnselectIcon1 ? 1.2f : 1.0f;
        }
        // Mask 0xc covers bits 2 and 3. A new headerInfo or a full invalidation forwards the value
        // to the header binding, while a pageIndex change alone does not.
        if ((dirtyFlags & 0xcL) != 0) {



                // Only hands the value over. The header's views are written when executeBindingsOn
                // runs at the end of this method.
                headerBinding.setHeaderInfo(headerInfo);
        }
        // Uses the same mask as the block that computes the values, so what is written here is
        // always this pass's result, never the null and 0 starting values.
        if ((dirtyFlags & 0x9L) != 0) {



                // For index 14, GONE takes the row out of the layout entirely instead of only
                // making it invisible.
                pageIndicatorContainer.setVisibility(headerLayoutRootVISIBLEGONE);
            // All 14 backgrounds are written on every such pass, so a dot left selected by the
            // previous index is reset to the unselected drawable here.
            ViewBindingAdapter.setBackground(this.dotView10, dotView10bgDg);
            ViewBindingAdapter.setBackground(this.dotView11, dotView11bgDg);
            ViewBindingAdapter.setBackground(this.dotView12, dotView12bgDg);
            ViewBindingAdapter.setBackground(this.dotView13, dotView13bgDg);
            ViewBindingAdapter.setBackground(this.dotView14, dotView14bgDg);
            ViewBindingAdapter.setBackground(this.dotView15, dotView15bgDg);
            ViewBindingAdapter.setBackground(this.dotView2, dotView2bgDg);
            ViewBindingAdapter.setBackground(this.dotView3, dotView3bgDg);
            ViewBindingAdapter.setBackground(this.dotView4, dotView4bgDg);
            ViewBindingAdapter.setBackground(this.dotView5, dotView5bgDg);
            ViewBindingAdapter.setBackground(this.dotView6, dotView6bgDg);
            ViewBindingAdapter.setBackground(this.dotView7, dotView7bgDg);
            ViewBindingAdapter.setBackground(this.dotView8, dotView8bgDg);
            ViewBindingAdapter.setBackground(this.dotView9, dotView9bgDg);


            // setScaleX and setScaleY exist only from API level 11. Below that, the scales are
            // skipped, and only the backgrounds mark the selected dot.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {

                this.dotView10.setScaleX(dotView10ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView10.setScaleY(dotView10ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView11.setScaleX(dotView11ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView11.setScaleY(dotView11ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView12.setScaleX(dotView12ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView12.setScaleY(dotView12ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView13.setScaleX(dotView13ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView13.setScaleY(dotView13ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView14.setScaleX(dotView14ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView14.setScaleY(dotView14ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView15.setScaleX(dotView15ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView15.setScaleY(dotView15ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView2.setScaleX(dotView2ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView2.setScaleY(dotView2ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView3.setScaleX(dotView3ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView3.setScaleY(dotView3ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView4.setScaleX(dotView4ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView4.setScaleY(dotView4ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView5.setScaleX(dotView5ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView5.setScaleY(dotView5ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView6.setScaleX(dotView6ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView6.setScaleY(dotView6ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView7.setScaleX(dotView7ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView7.setScaleY(dotView7ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView8.setScaleX(dotView8ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView8.setScaleY(dotView8ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView9.setScaleX(dotView9ScaleXAndroidXBindingAdapterFloatDefaultValue);
                this.dotView9.setScaleY(dotView9ScaleXAndroidXBindingAdapterFloatDefaultValue);
            }
        }
        // Runs the header binding's pending work after headerInfo was passed to it above, so the
        // header shows the new value in this same pass. It is called on every pass, whichever bits
        // were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
}
