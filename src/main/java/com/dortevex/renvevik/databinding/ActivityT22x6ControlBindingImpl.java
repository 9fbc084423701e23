/*
 * Connects an inflated control screen to a T22X6RobovacViewModel. The constructor resolves 47
 * views from the root. executeBindings then copies the view model's cleanTime, area, areaUnit and
 * workStatus strings into four text views, and switches ivAddZone and ivCount on or off from
 * isIdle. The shared state is the long bitmask mDirtyFlags: setViewModel, invalidateAll and the
 * five onChange handlers each set their own bit under the object's lock and then ask for a rebind.
 * executeBindings takes and clears the mask and refreshes only the views whose masks it hits.
 * Field listeners are attached by updateRegistration during a pass, so field changes reach
 * onFieldChange only after a pass has run with a non-null view model.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranetor.map.ui.R;

/**
 * mViewModel, which this class writes and reads, is declared in ActivityT22x6ControlBinding. So
 * are the public view fields the constructor passes up.
 */
public class ActivityT22x6ControlBindingImpl extends ActivityT22x6ControlBinding {

    /**
     * Null because the layout has no included layouts to bind; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view's resource id to its slot in the bindings array handed to the private
        // constructor. Only slots 7 to 46 appear here. Slots 0 to 6 are the views whose tags the
        // constructor clears after mapBindings has filled them.
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids come from the R classes of several packages, so renaming an id in any of those
        // resources breaks this table at compile time.
        sViewsWithIds.put(R.id.rl_title, 7);
        sViewsWithIds.put(com.galnolor.eufy.ota.R.id.iv_back, 8);
        sViewsWithIds.put(com.selmetro.smarthome.R.id.iv_setting, 9);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_function, 10);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.line_function, 11);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_clean_type, 12);
        sViewsWithIds.put(com.selmetro.smarthome.R.id.iv_battery, 13);
        sViewsWithIds.put(com.selmetro.smarthome.R.id.tv_battery, 14);
        sViewsWithIds.put(com.selmetro.smarthome.R.id.mapView, 15);
        sViewsWithIds.put(com.selmetro.smarthome.R.id.ll_menu, 16);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_video, 17);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.line_video, 18);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_custom, 19);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_go_wash, 20);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_dry, 21);
        sViewsWithIds.put(R.id.tv_tip, 22);
        sViewsWithIds.put(com.selmetro.smarthome.R.id.rl_clean_area, 23);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.view_space, 24);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_map_name, 25);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ll_clean_param, 26);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ll_empty_map, 27);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_create_map, 28);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ll_remind, 29);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_remind, 30);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_remind_close, 31);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ll_error, 32);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_error, 33);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.btn_error_close, 34);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.robovac_count_layout, 35);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.rl_tab, 36);
        sViewsWithIds.put(com.selmetro.smarthome.R.id.tabView, 37);
        sViewsWithIds.put(com.selmetro.smarthome.R.id.iv_station, 38);
        sViewsWithIds.put(com.dranetor.map.operate.R.id.iv_map, 39);
        sViewsWithIds.put(com.selmetro.smarthome.R.id.rl_bottom, 40);
        sViewsWithIds.put(com.selmetro.smarthome.R.id.iv_start, 41);
        sViewsWithIds.put(com.selmetro.smarthome.R.id.tv_mode, 42);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ll_goHome, 43);
        sViewsWithIds.put(com.selmetro.smarthome.R.id.iv_go_home_station, 44);
        sViewsWithIds.put(com.selmetro.smarthome.R.id.iv_going_home, 45);
        sViewsWithIds.put(com.selmetro.smarthome.R.id.iv_go_home, 46);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * mboundView2, mboundView3 and mboundView4 receive the cleanTime, area and areaUnit text in
     * executeBindings. mboundView0 is the root RelativeLayout from slot 0 and only has its tag
     * cleared.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * The count 47 must exceed the highest slot used (46 for iv_go_home). A view added with a
     * higher slot needs this number raised, or mapBindings has no room for it.
     */
    public ActivityT22x6ControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityT22x6ControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order exactly, since each slot
        // is handed over by position. The 5 is the number of observable fields this binding
        // tracks, matching local field ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.dortevex.renvevik.robovac.ui.view.mopping.views.MoppingBatteryView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (com.dranetor.map.ui.views.MapView) bindings[15]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[35]
            , (com.dortevex.renvevik.robovac.ui.view.mopping.views.CleanModeTabView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[24]
            );
        // Tags are cleared only on views that mapBindings located by tag rather than by the id
        // table.
        this.ivAddZone.setTag(null);
        this.ivCount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvStatus.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // finds this object.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is contained in every mask executeBindings tests (0x61, 0x62, 0x64,
                // 0x68, 0x70), so the next pass refreshes every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, for example right after setViewModel and before the
            // scheduled pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 119 is accepted; it is the same id setViewModel passes to notifyPropertyChanged.
        // Any other id returns false and the value is ignored. A value of the wrong type fails the
        // cast with ClassCastException.
        if (119 == variableId) {
            setViewModel((com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T22X6RobovacViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T22X6RobovacViewModel ViewModel) {
        // Bit 0x20 is part of every group mask, so the next pass re-reads all five fields from the
        // new model and moves every listener registration onto it. With a null model, all four
        // texts become null and the two icons get alpha 0.5.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration for the changed object.
        // Returning true tells the library a dirty bit was set and a rebind is needed; false means
        // nothing changed for this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCleanTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWorkStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsIdle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAreaUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArea(androidx.databinding.ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        // Reacts only to fieldId 0, the id data binding uses when the whole value of the
        // observable field changed.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelCleanTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCleanTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelWorkStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelIsIdle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsIdle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelAreaUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelAreaUnit, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the mask under the lock. A change that arrives while the pass runs
        // then sets fresh bits and triggers another pass, rather than being wiped by the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelArea = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCleanTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWorkStatus = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsIdle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAreaUnit = null;
        java.lang.String viewModelArea1 = null;
        com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T22X6RobovacViewModel viewModel = mViewModel;
        java.lang.String viewModelCleanTime1 = null;
        java.lang.String viewModelWorkStatus1 = null;
        boolean viewModelIsIdleGet = false;
        java.lang.Boolean viewModelIsIdleGet1 = null;
        java.lang.String viewModelAreaUnit1 = null;
        float viewModelIsIdleGetAlpha = 0f;

        // 0x7f covers bits 0 to 6, every bit that setters and handlers put into mDirtyFlags.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a new area value sets 0x1. Of the masks 0x61, 0x62, 0x64, 0x68 and 0x70,
            // only 0x61 contains it, so only mboundView3 is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.area
                        viewModelArea = viewModel.area;
                    }
                    // Runs even when viewModelArea is null. This removes the listener from a field
                    // of a replaced or cleared view model, so its later changes no longer mark
                    // this binding dirty.
                    updateRegistration(0, viewModelArea);

                    if (viewModelArea != null) {
                        // read viewModel.area.get()
                        viewModelArea1 = viewModelArea.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cleanTime
                        viewModelCleanTime = viewModel.cleanTime;
                    }
                    updateRegistration(1, viewModelCleanTime);

                    if (viewModelCleanTime != null) {
                        // read viewModel.cleanTime.get()
                        viewModelCleanTime1 = viewModelCleanTime.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workStatus
                        viewModelWorkStatus = viewModel.workStatus;
                    }
                    updateRegistration(2, viewModelWorkStatus);

                    if (viewModelWorkStatus != null) {
                        // read viewModel.workStatus.get()
                        viewModelWorkStatus1 = viewModelWorkStatus.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isIdle
                        viewModelIsIdle = viewModel.isIdle;
                    }
                    updateRegistration(3, viewModelIsIdle);

                    if (viewModelIsIdle != null) {
                        // read viewModel.isIdle.get()
                        viewModelIsIdleGet1 = viewModelIsIdle.get();
                    }


                    // safeUnbox turns a null Boolean into false. A missing view model or an unset
                    // isIdle therefore shows the icons as disabled.
                    viewModelIsIdleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsIdleGet1);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsIdleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read (viewModel.isIdle.get()) ? 1.0f : 0.5f
                    viewModelIsIdleGetAlpha = viewModelIsIdleGet ? 1.0f : 0.5f;
            }


            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areaUnit
                        viewModelAreaUnit = viewModel.areaUnit;
                    }
                    updateRegistration(4, viewModelAreaUnit);

                    if (viewModelAreaUnit != null) {
                        // read viewModel.areaUnit.get()
                        viewModelAreaUnit1 = viewModelAreaUnit.get();
                    }
            }
        }
        // When isIdle is true, both icons are clickable at full opacity 1.0. Otherwise they ignore
        // taps and are drawn half transparent at 0.5.
        if ((dirtyFlags & 0x68L) != 0) {

            this.ivAddZone.setClickable(viewModelIsIdleGet);
            this.ivCount.setClickable(viewModelIsIdleGet);
            // View.setAlpha exists only from API level 11, so older platforms keep only the
            // clickable change.
            if (getBuildSdkInt() >= 11) {

                this.ivAddZone.setAlpha(viewModelIsIdleGetAlpha);
                this.ivCount.setAlpha(viewModelIsIdleGetAlpha);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, which avoids needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCleanTime1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelArea1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAreaUnit1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // tvStatus is a public field of the parent; the text comes from the view model's
            // workStatus field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelWorkStatus1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.area
        flag 1 (0x2L): viewModel.cleanTime
        flag 2 (0x4L): viewModel.workStatus
        flag 3 (0x8L): viewModel.isIdle
        flag 4 (0x10L): viewModel.areaUnit
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): (viewModel.isIdle.get()) ? 1.0f : 0.5f
        flag 8 (0x100L): (viewModel.isIdle.get()) ? 1.0f : 0.5f
    flag mapping end*/
}
