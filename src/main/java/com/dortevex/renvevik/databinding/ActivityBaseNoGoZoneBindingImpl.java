/*
 * Binds the no-go-zone screen to a HeaderInfo and a T2320ForbiddenVModel. The constructor maps the
 * inflated views into a 13-slot array. Setters and observable callbacks set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits and updates only the
 * views the bits cover. Four ObservableBoolean fields of the view model drive the visibility of
 * the empty-map panel and three zone views, and one observable OnClickListener is shared by those
 * three views. The included header layout receives the HeaderInfo and is invalidated, checked and
 * executed together with this binding, so both move in step.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBaseNoGoZoneBindingImpl extends ActivityBaseNoGoZoneBinding  {

    /**
     * Tells mapBindings that the root view in slot 0 includes common_header_layout and that its
     * binding goes into slot 5; the 13 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0, new String[] {"common_header_layout"}, new int[] {5}, new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        // Views reached by resource id instead of by binding tag, each with its slot in the
        // bindings array. Slots 1 to 4 are absent here and from sIncludes, so those views are
        // found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.map_view, 6);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_empty_map, 7);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_empty_map_desc, 8);
        // This id is taken from the map UI module's R class, not this app's; slot 9 is filled only
        // if the layout has a view with that id.
        sViewsWithIds.put(com.dranetor.map.ui.R.id.ll_bottom, 9);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_no_go_wall, 10);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_no_go_zoom, 11);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_no_mop_wall, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBaseNoGoZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 13-element array indexed by the slots
        // registered above; the private constructor then casts each slot to its view type, so a
        // layout whose view types differ fails here with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBaseNoGoZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, 0 to 5, that this binding can hold listeners
        // on; it matches the cases in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dranetor.map.ui.views.MapView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find the tagged views and the root;
        // setRootTag then stores this binding on the root view so it can be looked up from that
        // view.
        this.clEmptyMap.setTag(null);
        // Links the header binding to this one, so a rebind the header requests is scheduled
        // through this binding rather than separately.
        setContainedBinding(this.commonHeaderLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noGoZoneWall.setTag(null);
        this.noGoZoneZoom.setTag(null);
        this.noMopZoneWall.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view before anything has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so the next pass
                // recomputes every value whether or not the view model or header info changed.
                // Assigning instead of OR-ing loses nothing, because 0x100 covers all the other
                // bits.
                mDirtyFlags = 0x100L;
        }
        // The header is invalidated as well, because executeBindings pushes headerInfo down only
        // when its own bits match and relies on the header's flags for everything else.
        commonHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the included header still has
        // unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Entry point for callers that only know variable ids. 58 and 119 route to the typed
        // setters. Any other id returns false, so the caller can tell that this layout has no such
        // variable. A value of the wrong type fails in the cast.
        boolean variableSet = true;
        // 58: headerInfo
        if (58 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        // 119: viewModel
        else if (119 == variableId) {
            setViewModel((com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320ForbiddenVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // The field is written before the bit is set, so a pass that sees 0x40 reads the new
        // value; notifyPropertyChanged(58) then tells listeners on this binding that headerInfo
        // changed.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320ForbiddenVModel ViewModel) {
        // Bit 0x80 is part of all five view-model masks but not of the header mask 0x140. A new
        // view model therefore causes all five observable reads to run again and moves their
        // listeners to the new model's fields, while headerInfo is not pushed again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the header, so lifecycle-aware values inside it are observed
        // under this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowNoMopZone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmptyMap((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowNoGoWall((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowNoGoZone((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
        // fieldId 0 means the whole object changed. Any other property id is ignored and returns
        // false, so no rebind follows for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean and ObservableField report a value change with fieldId 0, so every set()
     * on the registered field reaches this branch and marks bit 0x2.
     */
    private boolean onChangeViewModelShowNoMopZone(androidx.databinding.ObservableBoolean ViewModelShowNoMopZone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyMap(androidx.databinding.ObservableBoolean ViewModelShowEmptyMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNoGoWall(androidx.databinding.ObservableBoolean ViewModelShowNoGoWall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNoGoZone(androidx.databinding.ObservableBoolean ViewModelShowNoGoZone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320ForbiddenVModel viewModel = mViewModel;
        int viewModelShowNoMopZoneViewVISIBLEViewGONE = 0;
        int viewModelShowEmptyMapViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelClickListener = null;
        int viewModelShowNoGoWallViewVISIBLEViewGONE = 0;
        int viewModelShowNoGoZoneViewVISIBLEViewGONE = 0;

        // 0x1be is invalidate-all, the view model and its five observable fields; when only the
        // header (0x1) or headerInfo (0x40) changed, all observable reads below are skipped.
        if ((dirtyFlags & 0x1beL) != 0) {

            // Example: after showNoMopZone.set(true), dirtyFlags holds 0x2, which matches 0x182.
            // The field is read again as true, and noMopZoneWall becomes VISIBLE. A null view
            // model or a null field leaves the value false, so the view becomes GONE.
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowNoMopZone = null;
                    boolean viewModelShowNoMopZoneGet = false;

                    if (viewModel != null) {
                        // read viewModel.showNoMopZone
                        viewModelShowNoMopZone = viewModel.showNoMopZone;
                    }
                    // Points slot 1 at whichever observable was just read, so a field of a
                    // replaced view model no longer triggers this binding; with null the slot
                    // holds no listener.
                    updateRegistration(1, viewModelShowNoMopZone);

                    if (viewModelShowNoMopZone != null) {
                        // read viewModel.showNoMopZone.get()
                        viewModelShowNoMopZoneGet = viewModelShowNoMopZone.get();
                    }
                    if((dirtyFlags & 0x182L) != 0) {
                        if(viewModelShowNoMopZoneGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // read viewModel.showNoMopZone.get() ? View.VISIBLE : View.GONE
                    viewModelShowNoMopZoneViewVISIBLEViewGONE = ((viewModelShowNoMopZoneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listener ends up null when the view model or its field is null, which removes
            // click handling from all three zone views at once.
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelClickListener1 = null;

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener1 = viewModel.clickListener;
                    }
                    updateRegistration(2, viewModelClickListener1);

                    if (viewModelClickListener1 != null) {
                        // read viewModel.clickListener.get()
                        viewModelClickListener = viewModelClickListener1.get();
                    }
            }
            // Same read-register-get sequence for the empty-map panel, using slot 3 and bit 0x8.
            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowEmptyMap = null;
                    boolean viewModelShowEmptyMapGet = false;

                    if (viewModel != null) {
                        // read viewModel.showEmptyMap
                        viewModelShowEmptyMap = viewModel.showEmptyMap;
                    }
                    updateRegistration(3, viewModelShowEmptyMap);

                    if (viewModelShowEmptyMap != null) {
                        // read viewModel.showEmptyMap.get()
                        viewModelShowEmptyMapGet = viewModelShowEmptyMap.get();
                    }
                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelShowEmptyMapGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // read viewModel.showEmptyMap.get() ? View.VISIBLE : View.GONE
                    viewModelShowEmptyMapViewVISIBLEViewGONE = ((viewModelShowEmptyMapGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 4 and bit 0x10 control the no-go wall view.
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowNoGoWall = null;
                    boolean viewModelShowNoGoWallGet = false;

                    if (viewModel != null) {
                        // read viewModel.showNoGoWall
                        viewModelShowNoGoWall = viewModel.showNoGoWall;
                    }
                    updateRegistration(4, viewModelShowNoGoWall);

                    if (viewModelShowNoGoWall != null) {
                        // read viewModel.showNoGoWall.get()
                        viewModelShowNoGoWallGet = viewModelShowNoGoWall.get();
                    }
                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelShowNoGoWallGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // read viewModel.showNoGoWall.get() ? View.VISIBLE : View.GONE
                    viewModelShowNoGoWallViewVISIBLEViewGONE = ((viewModelShowNoGoWallGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 5 and bit 0x20 control the no-go zone view.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowNoGoZone = null;
                    boolean viewModelShowNoGoZoneGet = false;

                    if (viewModel != null) {
                        // read viewModel.showNoGoZone
                        viewModelShowNoGoZone = viewModel.showNoGoZone;
                    }
                    updateRegistration(5, viewModelShowNoGoZone);

                    if (viewModelShowNoGoZone != null) {
                        // read viewModel.showNoGoZone.get()
                        viewModelShowNoGoZoneGet = viewModelShowNoGoZone.get();
                    }
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelShowNoGoZoneGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // read viewModel.showNoGoZone.get() ? View.VISIBLE : View.GONE
                    viewModelShowNoGoZoneViewVISIBLEViewGONE = ((viewModelShowNoGoZoneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its own mask matches, so a change to one observable
        // leaves the other views untouched.
        if ((dirtyFlags & 0x188L) != 0) {
            this.clEmptyMap.setVisibility(viewModelShowEmptyMapViewVISIBLEViewGONE);
        }
        // 0x140 is invalidate-all plus headerInfo, so a change in the view model does not push the
        // header info down again.
        if ((dirtyFlags & 0x140L) != 0) {
            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The same listener instance is attached to all three views.
            this.noGoZoneWall.setOnClickListener(viewModelClickListener);
            this.noGoZoneZoom.setOnClickListener(viewModelClickListener);
            this.noMopZoneWall.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.noGoZoneWall.setVisibility(viewModelShowNoGoWallViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.noGoZoneZoom.setVisibility(viewModelShowNoGoZoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.noMopZoneWall.setVisibility(viewModelShowNoMopZoneViewVISIBLEViewGONE);
        }
        // Runs the header's pending bindings right after its HeaderInfo was set, so the header and
        // this screen update in the same pass.
        executeBindingsOn(commonHeaderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeaderLayout
        flag 1 (0x2L): viewModel.showNoMopZone
        flag 2 (0x4L): viewModel.clickListener
        flag 3 (0x8L): viewModel.showEmptyMap
        flag 4 (0x10L): viewModel.showNoGoWall
        flag 5 (0x20L): viewModel.showNoGoZone
        flag 6 (0x40L): headerInfo
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.showNoGoWall.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showNoGoWall.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showNoGoZone.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.showNoGoZone.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.showEmptyMap.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showEmptyMap.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.showNoMopZone.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.showNoMopZone.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
