/*
 * Keeps the views of the T2320 control screen in step with a T2320RobovacViewModel. The
 * constructor collects the layout's views into a 55-slot array, hands them to the superclass, then
 * marks everything dirty. The view model and fifteen of its observables each own one bit in
 * mDirtyFlags. setViewModel, invalidateAll and the onChange handlers reached through onFieldChange
 * set bits and ask for a rebind; executeBindings later takes and clears those bits, re-reads only
 * the affected observables, re-registers listeners on them and pushes visibility, alpha, enabled,
 * clickable and text values onto the views. Every read and write of mDirtyFlags inside the methods
 * is made under the instance lock.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmetro.smarthome.R;
import com.dortevex.renvevik.common.bindingAdapter.ViewAdapter;
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320RobovacViewModel;

/**
 * Binding for the T2320 control layout; the view fields and mViewModel that it writes to are
 * declared in its superclass.
 */
public class ActivityT2320ControlBindingImpl extends ActivityT2320ControlBinding {

    /**
     * Null, so mapBindings is given no included-layout table; the one nested binding, mboundView8,
     * is instead built by hand in the constructor from slot 18.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 19 to 54 of the bindings array, while views carrying binding
     * tags take slots 0 to 18. A slot here must match the cast used for that index in the private
     * constructor: for example, R.id.mapView at 19 is cast to MapView from bindings[19].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 19);
        sViewsWithIds.put(R.id.ll_menu, 20);
        // Ids come from several R classes; mapBindings matches by id value, so a view whose id
        // differs from the one listed here leaves its slot null.
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_video, 21);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.line_video, 22);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_custom, 23);
        sViewsWithIds.put(com.dranetor.map.ui.R.id.tv_tip, 24);
        sViewsWithIds.put(R.id.rl_clean_area, 25);
        sViewsWithIds.put(R.id.tv_test_state, 26);
        sViewsWithIds.put(R.id.fl_container, 27);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.robovac_count_layout, 28);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.rl_tab, 29);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.img_amount_of_water_base_station, 30);
        sViewsWithIds.put(R.id.tabView, 31);
        sViewsWithIds.put(R.id.iv_blank, 32);
        sViewsWithIds.put(R.id.iv_station, 33);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.rl_count, 34);
        sViewsWithIds.put(R.id.fl_container_save_map, 35);
        sViewsWithIds.put(R.id.rl_bottom, 36);
        sViewsWithIds.put(R.id.iv_bottom_bg, 37);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.cl_start, 38);
        sViewsWithIds.put(R.id.iv_start, 39);
        sViewsWithIds.put(R.id.tv_mode, 40);
        sViewsWithIds.put(R.id.rl_go_home, 41);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ll_goHome, 42);
        sViewsWithIds.put(R.id.iv_go_home_station, 43);
        sViewsWithIds.put(R.id.iv_going_home, 44);
        sViewsWithIds.put(R.id.iv_go_home, 45);
        sViewsWithIds.put(R.id.tv_station_status, 46);
        sViewsWithIds.put(com.dranetor.map.ui.R.id.rl_title, 47);
        sViewsWithIds.put(com.galnolor.eufy.ota.R.id.iv_back, 48);
        sViewsWithIds.put(R.id.iv_setting, 49);
        sViewsWithIds.put(R.id.iv_battery, 50);
        sViewsWithIds.put(R.id.tv_battery, 51);
        sViewsWithIds.put(R.id.cl_control, 52);
        sViewsWithIds.put(R.id.cl_map, 53);
        sViewsWithIds.put(R.id.iv_start_tip, 54);
    }
    /**
     * Dirty bits: 0x1 to 0x4000 stand for the observables with local ids 0 to 14, 0x8000 for the
     * view model variable and 0x10000 for a full invalidation. Starting at -1 sets every bit, so
     * the binding counts as pending before the constructor's invalidateAll narrows it to 0x10000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Nullable because slot 18 may be absent from the inflated layout, in which case no nested
     * binding is made.
     */
    @Nullable
    private final com.dortevex.renvevik.databinding.DeepCleanAlongTipsBinding mboundView8;
    /**
     * mboundView11 to mboundView15 are tagged views with no id, so they are held only here;
     * executeBindings sets their visibility from isOnline, doNotDisturb and isChildLockOn.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.view.View mboundView15;

    /**
     * The 55 passed to mapBindings is the bindings array size. It must stay above the highest slot
     * used here (54).
     */
    public ActivityT2320ControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the bindings array by walking root once, then chains to the private constructor,
        // which reads the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array: slots 0 to 18 hold tagged views, and 19 to 54 hold views
     * matched by id from sViewsWithIds.
     */
    private ActivityT2320ControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable ids the superclass must track, matching cases 0 to
        // 14 in onFieldChange and the ids given to updateRegistration.
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[48]
            , (com.dortevex.renvevik.robovac.ui.view.mopping.views.MoppingBatteryView) bindings[50]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[20]
            , (com.dranetor.map.ui.views.MapView) bindings[19]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.dranetor.ui.widget.CleanView) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[28]
            , (com.dortevex.renvevik.robovac.ui.view.mopping.views.CleanModeTabView) bindings[31]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            );
        // Each tagged view has its binding tag cleared once it is captured, since the tag only
        // served mapBindings in placing the view in the array.
        this.flDeepCleanAlong.setTag(null);
        this.ivAddZone.setTag(null);
        this.ivCount.setTag(null);
        this.ivDustCollection.setTag(null);
        this.ivFunction.setTag(null);
        this.ivMap.setTag(null);
        this.ivMapTop.setTag(null);
        this.ivSelfCleaning.setTag(null);
        this.ivStationOperate.setTag(null);
        this.lineFunction.setTag(null);
        // These five views have no field in the superclass, so they are taken from slots 11 to 15
        // here and kept private.
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        // Slot 18 is bound as its own DeepCleanAlongTipsBinding only when the view is present;
        // otherwise bind is not called and the field stays null.
        this.mboundView8 = bindings[18] != null ? com.dortevex.renvevik.databinding.DeepCleanAlongTipsBinding.bind((android.view.View) bindings[18]) : null;
        this.offlineMask.setTag(null);
        this.rlRootView.setTag(null);
        this.tvStatus.setTag(null);
        // Attaches this binding to root so it can later be looked up from the root view.
        setRootTag(root);
        // Schedules the first full pass; until executeBindings runs, no view holds model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any narrower pending bits; this loses
                // nothing because 0x10000 alone already selects every block.
                mDirtyFlags = 0x10000L;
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
        if (119 == variableId) {
            setViewModel((com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320RobovacViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T2320RobovacViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8000 is in every block mask, so a new model recomputes every value and moves all
            // fifteen registrations to the new model's observables, dropping the old ones.
            mDirtyFlags |= 0x8000L;
        }
        // Tells any listeners on this binding that the view model property changed before the
        // rebind is queued.
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountClickAble((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDoNotDisturb((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsRelocation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsChildLockOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelVolume((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelShowMapEditTop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowCollectDust((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelStationShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelCanRollAutoClean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelCountShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShowRollAutoClean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelCanCollectDust((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelWorkStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelAddZoneShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler follows one pattern: a change of the whole observable sets its own
     * dirty bit (here 0x1 for local id 0) and returns true, while other field ids are ignored.
     */
    private boolean onChangeViewModelCountClickAble(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCountClickAble, int fieldId) {
        // ObservableField, ObservableBoolean and ObservableInt report a plain set with field id 0,
        // so only that id marks the value dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoNotDisturb(androidx.databinding.ObservableBoolean ViewModelDoNotDisturb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnline(androidx.databinding.ObservableBoolean ViewModelIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRelocation(androidx.databinding.ObservableBoolean ViewModelIsRelocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChildLockOn(androidx.databinding.ObservableBoolean ViewModelIsChildLockOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVolume(androidx.databinding.ObservableInt ViewModelVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMapEditTop(androidx.databinding.ObservableBoolean ViewModelShowMapEditTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCollectDust(androidx.databinding.ObservableBoolean ViewModelShowCollectDust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 maps to bit 0x200, that is, 1 shifted left by the id, like every other handler;
     * the handlers appear in a different order from the switch, but the bits still follow the ids.
     */
    private boolean onChangeViewModelCanRollAutoClean(androidx.databinding.ObservableBoolean ViewModelCanRollAutoClean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStationShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStationShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCountShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRollAutoClean(androidx.databinding.ObservableBoolean ViewModelShowRollAutoClean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanCollectDust(androidx.databinding.ObservableBoolean ViewModelCanCollectDust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives both the workStatus read and the tvStatus text, through mask 0x1a000.
     */
    private boolean onChangeViewModelWorkStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddZoneShow(androidx.databinding.ObservableBoolean ViewModelAddZoneShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works from one model even if setViewModel
        // runs meanwhile.
        T2320RobovacViewModel viewModel = mViewModel;
        boolean countClickAble = false;
        float countAlpha = 0.0f;
        int doNotDisturbVisibility = 0;
        int onlineVisibility = 0;
        int offlineMaskVisibility = 0;
        boolean mapEnabled = false;
        int childLockVisibility = 0;
        int functionVisibility = 0;
        int mapVisibility = 0;
        int mapTopVisibility = 0;
        boolean showCollectDust = false;
        boolean stationShow = false;
        float selfCleaningAlpha = 0.0f;
        int countVisibility = 0;
        boolean showRollAutoClean = false;
        float dustCollectionAlpha = 0.0f;
        String workStatus = null;
        int addZoneVisibility = 0;

        // 0x1ffff covers all seventeen tracked bits; with none of them set, nothing is recomputed.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Every block mask is 0x18000 plus one observable bit, so a block runs when its own
            // observable changed, the model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField<Boolean> viewModelCountClickAble = null;
                if (viewModel != null) {
                    // read viewModel.countClickAble
                    viewModelCountClickAble = viewModel.countClickAble;
                }
                // Registers a listener on the observable under local id 0, replacing any earlier
                // one for that id; passing null, as happens with no model, removes it.
                updateRegistration(0, viewModelCountClickAble);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countClickAble.get())
                countClickAble = ViewDataBinding.safeUnbox(viewModelCountClickAble != null ? viewModelCountClickAble.get() : null);
                // Records the chosen branch in the local copy only; bits above 0x10000 are never
                // written back to mDirtyFlags.
                dirtyFlags |= countClickAble ? 0x100000L : 0x80000L;
                // Example: countClickAble holding null or false gives 0.5 alpha and a
                // non-clickable ivCount, while true gives 1.0 and makes it clickable.
                countAlpha = countClickAble ? 1.0f : 0.5f;
            }

            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableBoolean viewModelDoNotDisturb = null;
                if (viewModel != null) {
                    // read viewModel.doNotDisturb
                    viewModelDoNotDisturb = viewModel.doNotDisturb;
                }
                updateRegistration(1, viewModelDoNotDisturb);
                boolean doNotDisturb = viewModelDoNotDisturb != null ? viewModelDoNotDisturb.get() : false;
                dirtyFlags |= doNotDisturb ? 0x1000000L : 0x800000L;
                doNotDisturbVisibility = doNotDisturb ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableBoolean viewModelIsOnline = null;
                if (viewModel != null) {
                    // read viewModel.isOnline
                    viewModelIsOnline = viewModel.isOnline;
                }
                updateRegistration(2, viewModelIsOnline);
                boolean isOnline = viewModelIsOnline != null ? viewModelIsOnline.get() : false;
                // isOnline drives two opposite visibilities: when online, mboundView11 shows and
                // offlineMask is hidden; when offline, including when there is no model, the
                // reverse holds.
                if (isOnline) {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x2000000000L;
                }
                offlineMaskVisibility = isOnline ? View.GONE : View.VISIBLE;
                onlineVisibility = isOnline ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableBoolean viewModelIsRelocation = null;
                if (viewModel != null) {
                    // read viewModel.isRelocation
                    viewModelIsRelocation = viewModel.isRelocation;
                }
                updateRegistration(3, viewModelIsRelocation);
                // read !viewModel.isRelocation.get()
                mapEnabled = !(viewModelIsRelocation != null ? viewModelIsRelocation.get() : false);
            }

            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableBoolean viewModelIsChildLockOn = null;
                if (viewModel != null) {
                    // read viewModel.isChildLockOn
                    viewModelIsChildLockOn = viewModel.isChildLockOn;
                }
                updateRegistration(4, viewModelIsChildLockOn);
                boolean isChildLockOn = viewModelIsChildLockOn != null ? viewModelIsChildLockOn.get() : false;
                dirtyFlags |= isChildLockOn ? 0x4000000L : 0x2000000L;
                childLockVisibility = isChildLockOn ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableInt viewModelVolume = null;
                if (viewModel != null) {
                    // read viewModel.volume
                    viewModelVolume = viewModel.volume;
                }
                updateRegistration(5, viewModelVolume);
                // read viewModel.volume.get() == 0
                boolean volumeIsZero = (viewModelVolume != null ? viewModelVolume.get() : 0) == 0;
                dirtyFlags |= volumeIsZero ? 0x400000L : 0x200000L;
                functionVisibility = volumeIsZero ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableBoolean viewModelShowMapEditTop = null;
                if (viewModel != null) {
                    // read viewModel.showMapEditTop
                    viewModelShowMapEditTop = viewModel.showMapEditTop;
                }
                updateRegistration(6, viewModelShowMapEditTop);
                boolean showMapEditTop = viewModelShowMapEditTop != null ? viewModelShowMapEditTop.get() : false;
                // ivMap and ivMapTop are swapped: when showMapEditTop is true, ivMapTop shows and
                // ivMap is GONE, otherwise the reverse, so exactly one of them is visible after
                // this block runs.
                if (showMapEditTop) {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x8000000000L;
                }
                mapVisibility = showMapEditTop ? View.GONE : View.VISIBLE;
                mapTopVisibility = showMapEditTop ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableBoolean viewModelShowCollectDust = null;
                if (viewModel != null) {
                    // read viewModel.showCollectDust
                    viewModelShowCollectDust = viewModel.showCollectDust;
                }
                updateRegistration(7, viewModelShowCollectDust);
                // Kept as a boolean because it is passed to ViewAdapter.setVisible rather than
                // turned into a visibility constant here.
                showCollectDust = viewModelShowCollectDust != null ? viewModelShowCollectDust.get() : false;
            }

            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<Boolean> viewModelStationShow = null;
                if (viewModel != null) {
                    // read viewModel.stationShow
                    viewModelStationShow = viewModel.stationShow;
                }
                updateRegistration(8, viewModelStationShow);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stationShow.get())
                stationShow = ViewDataBinding.safeUnbox(viewModelStationShow != null ? viewModelStationShow.get() : null);
            }

            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableBoolean viewModelCanRollAutoClean = null;
                if (viewModel != null) {
                    // read viewModel.canRollAutoClean
                    viewModelCanRollAutoClean = viewModel.canRollAutoClean;
                }
                updateRegistration(9, viewModelCanRollAutoClean);
                boolean canRollAutoClean = viewModelCanRollAutoClean != null ? viewModelCanRollAutoClean.get() : false;
                dirtyFlags |= canRollAutoClean ? 0x100000000L : 0x80000000L;
                // ivSelfCleaning is dimmed to 0.3 when canRollAutoClean is false, a stronger dim
                // than the 0.5 used for ivCount; its visibility comes separately from
                // showRollAutoClean.
                selfCleaningAlpha = canRollAutoClean ? 1.0f : 0.3f;
            }

            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<Boolean> viewModelCountShow = null;
                if (viewModel != null) {
                    // read viewModel.countShow
                    viewModelCountShow = viewModel.countShow;
                }
                updateRegistration(10, viewModelCountShow);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countShow.get())
                boolean countShow = ViewDataBinding.safeUnbox(viewModelCountShow != null ? viewModelCountShow.get() : null);
                dirtyFlags |= countShow ? 0x1000000000L : 0x800000000L;
                countVisibility = countShow ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableBoolean viewModelShowRollAutoClean = null;
                if (viewModel != null) {
                    // read viewModel.showRollAutoClean
                    viewModelShowRollAutoClean = viewModel.showRollAutoClean;
                }
                updateRegistration(11, viewModelShowRollAutoClean);
                showRollAutoClean = viewModelShowRollAutoClean != null ? viewModelShowRollAutoClean.get() : false;
            }

            // 0x19000 is 0x18000 plus bit 0x1000 for canCollectDust; as with the 0x1a000 and
            // 0x1c000 masks below, the carry into the next hex digit can hide the pattern.
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableBoolean viewModelCanCollectDust = null;
                if (viewModel != null) {
                    // read viewModel.canCollectDust
                    viewModelCanCollectDust = viewModel.canCollectDust;
                }
                updateRegistration(12, viewModelCanCollectDust);
                boolean canCollectDust = viewModelCanCollectDust != null ? viewModelCanCollectDust.get() : false;
                dirtyFlags |= canCollectDust ? 0x40000L : 0x20000L;
                dustCollectionAlpha = canCollectDust ? 1.0f : 0.3f;
            }

            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableField<String> viewModelWorkStatus = null;
                if (viewModel != null) {
                    // read viewModel.workStatus
                    viewModelWorkStatus = viewModel.workStatus;
                }
                updateRegistration(13, viewModelWorkStatus);
                // workStatus stays null when the model or its field is missing, and that null is
                // passed to tvStatus unchanged.
                if (viewModelWorkStatus != null) {
                    // read viewModel.workStatus.get()
                    workStatus = viewModelWorkStatus.get();
                }
            }

            if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableBoolean viewModelAddZoneShow = null;
                if (viewModel != null) {
                    // read viewModel.addZoneShow
                    viewModelAddZoneShow = viewModel.addZoneShow;
                }
                updateRegistration(14, viewModelAddZoneShow);
                boolean addZoneShow = viewModelAddZoneShow != null ? viewModelAddZoneShow.get() : false;
                dirtyFlags |= addZoneShow ? 0x400000000L : 0x200000000L;
                addZoneVisibility = addZoneShow ? View.VISIBLE : View.GONE;
            }
        }

        // From here on only views are touched; each condition repeats the mask of the block that
        // computed the value it writes.
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.ivAddZone.setVisibility(addZoneVisibility);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // View.setAlpha exists from API 11 onward, so on older builds the alpha is skipped
            // while clickability is still applied.
            if (getBuildSdkInt() >= 11) {
                this.ivCount.setAlpha(countAlpha);
            }
            this.ivCount.setClickable(countClickAble);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            this.ivCount.setVisibility(countVisibility);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.ivDustCollection.setAlpha(dustCollectionAlpha);
            }
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // ivDustCollection gets its alpha from canCollectDust and its visibility from
            // showCollectDust, each under its own bit.
            ViewAdapter.setVisible(this.ivDustCollection, showCollectDust);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.ivFunction.setVisibility(functionVisibility);
            this.lineFunction.setVisibility(functionVisibility);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // The same mapEnabled value enables both map buttons, whichever one is currently
            // visible.
            this.ivMap.setEnabled(mapEnabled);
            this.ivMapTop.setEnabled(mapEnabled);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.ivMap.setVisibility(mapVisibility);
            this.ivMapTop.setVisibility(mapTopVisibility);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.ivSelfCleaning.setAlpha(selfCleaningAlpha);
            }
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            ViewAdapter.setVisible(this.ivSelfCleaning, showRollAutoClean);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            ViewAdapter.setVisible(this.ivStationOperate, stationShow);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.mboundView11.setVisibility(onlineVisibility);
            this.offlineMask.setVisibility(offlineMaskVisibility);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // doNotDisturb shows or hides mboundView12 and mboundView13 together, just as
            // isChildLockOn does for mboundView14 and mboundView15 below.
            this.mboundView12.setVisibility(doNotDisturbVisibility);
            this.mboundView13.setVisibility(doNotDisturbVisibility);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            this.mboundView14.setVisibility(childLockVisibility);
            this.mboundView15.setVisibility(childLockVisibility);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // TextViewBindingAdapter.setText receives workStatus directly, including null.
            TextViewBindingAdapter.setText(this.tvStatus, workStatus);
        }
    }
}
