/*
 * Binds the T2150 controller screen's views to a T2150RobovacViewModel and feeds three included
 * layouts, one header and two alert dialogs, from separate variables. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings() later takes and
 * clears those bits, re-reads just the view-model fields whose masks match, re-registers each
 * observable it reads, and writes text, compound drawables, battery progress and visibility.
 * Include models are handed over in the same pass, and the includes then run their own pending
 * bindings. The lock on this instance guards mDirtyFlags, which the callbacks and the binding pass
 * share.
 */
package com.dortevex.renvevik.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.AlertModel;
import com.dortevex.renvevik.robovac.vmodel.T2150RobovacViewModel;

/**
 * Binding for the T2150 controller screen. Flag bits 0x1 to 0x800 track the twelve observed slots.
 * Bits 0x1000 to 0x8000 track the four variables (alert, header, secondaryAlert, viewModel). Bit
 * 0x10000 is the full rebind that invalidateAll() requests.
 */
public class RobovacActivityT2150ControllerBindingImpl extends RobovacActivityT2150ControllerBinding  {

    /**
     * Both tables are static, built once in the initializer below and shared by every instance;
     * mapBindings reads them to fill the binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 36 matches the array size passed to mapBindings: indices 0 to 9 hold the tagged
        // bound views, 10 to 12 the includes, and 13 to 35 the views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The header include sits under bound view 0 and lands at binding index 10.
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {10}, new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        // Both dialog includes sit under bound view 1 and use the same layout, so only their
        // indices tell them apart: index 11 becomes commonAlertDialogLayout and 12 becomes
        // secondaryAlertDialogLayout.
        sIncludes.setIncludes(1, new String[] {"common_alert_dialog_layout", "common_alert_dialog_layout"}, new int[] {11, 12}, new int[] {com.dortevex.renvevik.R.layout.common_alert_dialog_layout, com.dortevex.renvevik.R.layout.common_alert_dialog_layout});
        sViewsWithIds = new SparseIntArray();
        // These views have no expressions; each id maps to the binding index that the constructor
        // casts and hands to the base class.
        sViewsWithIds.put(com.dortevex.renvevik.R.id.anim_layout, 13);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.sofa_view, 14);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.charging_handle, 15);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.rubbish_icon, 16);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.spot_img, 17);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.robovac_icon, 18);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.robovac_status_layout, 19);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.clean_layout, 20);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.units_switch_title, 21);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.bottom_layout, 22);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.bottom_index_view, 23);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.robovac_bottom_start, 24);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.robovac_bottom_middle, 25);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.robovac_bottom_end, 26);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.image_bottom_end, 27);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.robovac_bottom_end_text, 28);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.bottom_layout_top_start_layout, 29);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.robovac_top_start, 30);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.robovac_path_start, 31);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.robovac_path_start_tv, 32);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.robovac_top_end, 33);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_layout, 34);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_view, 35);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bound view 1 is the parent of both dialog includes per sIncludes; executeBindings() writes
     * nothing to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bound views 2 to 5 only get visibility writes: 2 from sweepEnabled, 3 from fanSpeed being
     * zero, 4 from controlLocked and 5 from dndEnabled.
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RobovacActivityT2150ControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once, using the two static tables, and returns an
        // array of 36 entries that the private constructor casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private RobovacActivityT2150ControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of local observable slots, ids 0 to 11, which must cover every id given
        // to updateRegistration and handled in onFieldChange. The arguments must follow the base
        // constructor's parameter order exactly, since each array entry is cast to the type
        // expected at that position.
        super(bindingComponent, root, 12
            , (com.dortevex.renvevik.commonmodule.databinding.CommonAlertDialogLayoutBinding) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.dortevex.renvevik.robovac.ui.widget.Battery) bindings[7]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (View) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[34]
            , (View) bindings[35]
            , (android.widget.ImageView) bindings[27]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonAlertDialogLayoutBinding) bindings[12]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (View) bindings[18]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
            , (android.widget.TextView) bindings[21]
            );
        // Views found by binding tags have those tags cleared once captured, so getTag() on them
        // returns null afterwards.
        this.battery.setTag(null);
        this.textView.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.statusText.setTag(null);
        // Registering the three includes ties them to this binding. hasPendingBindings() and executeBindings() then cover them as
        // well.
        setContainedBinding(this.commonAlertDialogLayout);
        setContainedBinding(this.commonHeaderLayout);
        setContainedBinding(this.secondaryAlertDialogLayout);
        // setRootTag stores this binding on the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // mDirtyFlags starts at -1L, but invalidateAll() replaces it with 0x10000 and schedules
        // the first pass, so views are filled before any variable is set. With no view model,
        // texts are null and views 2, 4 and 5 go GONE. View 3 goes VISIBLE because a missing
        // fanSpeed counts as zero, and the offline alert icon is shown.
        invalidateAll();
    }

    /**
     * Requests a full rebind. Plain assignment replaces any partial flags, which is enough because
     * 0x10000 is in every mask in executeBindings(). Each include gets the same request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The includes are invalidated too, so their own views refresh on the next pass along with
        // this binding's.
        commonAlertDialogLayout.invalidateAll();
        commonHeaderLayout.invalidateAll();
        secondaryAlertDialogLayout.invalidateAll();
        // requestRebind schedules executeBindings() rather than running it, so several
        // invalidations before the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first; each include is asked
        // afterwards, outside the lock, since each guards its own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonAlertDialogLayout.hasPendingBindings()) {
            return true;
        }
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        if (secondaryAlertDialogLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by the slot id given to updateRegistration in executeBindings(). Ids and cases must stay
     * aligned, or a change sets the wrong bit. Handler names don't describe the fields: slot 4
     * holds cleanArea, 7 cleanTime, 8 stateText, 9 mopLevel, 10 fanSpeed and 11 dndEnabled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSweepEnabledLevel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOnlineFlags((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAlertDialog((com.dortevex.renvevik.commonmodule.databinding.CommonAlertDialogLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelControlLocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCleanMode((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeHeader((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
            case 6 :
                return onChangeSecondaryAlertDialog((com.dortevex.renvevik.commonmodule.databinding.CommonAlertDialogLayoutBinding) object, fieldId);
            case 7 :
                return onChangeViewModelCleanTime((androidx.databinding.ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelMStateText((androidx.databinding.ObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelMopLevelA((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelFanSpeedKcal((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelDndEnabledOnly((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot id returns false, which tells the base class no rebind is needed.
        return false;
    }
        /**
         * Only field id 0, the notice that the whole observed object changed, sets a bit; other
         * ids return false. Returning true has the base class schedule a rebind, so the bit is
         * picked up on the next pass.
         */
        private boolean onChangeAlertDialog(com.dortevex.renvevik.commonmodule.databinding.CommonAlertDialogLayoutBinding AlertDialog, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeHeader(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding Header, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeSecondaryAlertDialog(com.dortevex.renvevik.commonmodule.databinding.CommonAlertDialogLayoutBinding SecondaryAlertDialog, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x100 is tested in executeBindings() with mask 0x18100, so a stateText change refreshes only the
         * status text.
         */
        private boolean onChangeViewModelMStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelMStateText, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x200 matches mask 0x18200, which both re-reads mopLevel and sets the battery
         * progress.
         */
        private boolean onChangeViewModelMopLevelA(androidx.databinding.ObservableInt ViewModelMopLevelA, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x400 matches only mask 0x18400, so a fanSpeed change recomputes just bound view 3's
         * visibility.
         */
        private boolean onChangeViewModelFanSpeedKcal(androidx.databinding.ObservableInt ViewModelFanSpeedKcal, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x8 reaches only mask 0x18008, refreshing bound view 4 and nothing else.
         */
        private boolean onChangeViewModelControlLocked(androidx.databinding.ObservableBoolean ViewModelControlLocked, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x800 reaches only mask 0x18800, refreshing bound view 5 and nothing else.
         */
        private boolean onChangeViewModelDndEnabledOnly(androidx.databinding.ObservableBoolean ViewModelDndEnabledOnly, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            return false;
        }
        /**
         * Example: when cleanTime changes, 0x80 is set. In executeBindings() 0x80 & 0x18f9b is
         * nonzero, but only the 0x18080 block re-reads cleanTime and re-registers slot 7, and only
         * titleText is written.
         */
        private boolean onChangeViewModelCleanTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCleanTime, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x1 reaches only mask 0x18001 and so only bound view 2's visibility.
         */
        private boolean onChangeViewModelIsSweepEnabledLevel(androidx.databinding.ObservableBoolean ViewModelIsSweepEnabledLevel, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x10 reaches mask 0x18010, which re-reads cleanArea and sets textView.
         */
        private boolean onChangeViewModelCleanMode(androidx.databinding.ObservableField<java.lang.String> ViewModelCleanMode, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x2 reaches mask 0x18002, which re-reads online and resets statusText's end and
         * right drawables.
         */
        private boolean onChangeViewModelOnlineFlags(androidx.databinding.ObservableBoolean ViewModelOnlineFlags, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }

    /**
     * Each setter stores the value, sets its own bit and requests a rebind. A null value is passed
     * on unchanged to the include in executeBindings().
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setPrimaryAlert((com.dortevex.renvevik.commonmodule.dialog.AlertModel) variable);
        }
        else if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (78 == variableId) {
            setSecondaryAlert((com.dortevex.renvevik.commonmodule.dialog.AlertModel) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.dortevex.renvevik.robovac.vmodel.T2150RobovacViewModel) variable);
        }
        else {
            // An id not listed stores nothing and returns false; the listed ids are the same ones
            // each setter passes to notifyPropertyChanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryAlert(@Nullable com.dortevex.renvevik.commonmodule.dialog.AlertModel Alert) {
        // Bit 0x1000 appears only in mask 0x11000, so a new primary alert updates just the first
        // dialog include and re-reads no view-model field.
        this.mPrimaryAlert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged informs observers of this binding as an Observable; the view
        // update itself comes from the rebind that follows.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo Header) {
        // Bit 0x2000 appears only in mask 0x12000, so only the header include gets the new
        // HeaderInfo.
        this.mHeaderInfo = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setSecondaryAlert(@Nullable com.dortevex.renvevik.commonmodule.dialog.AlertModel SecondaryAlert) {
        // Bit 0x4000 appears only in mask 0x14000, so only the second dialog include gets the new
        // model.
        this.mSecondaryAlert = SecondaryAlert;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.robovac.vmodel.T2150RobovacViewModel ViewModel) {
        // Bit 0x8000 is in all nine view-model masks, so a new view model re-reads every field and
        // moves each of the nine slot registrations to its observables. The include models are
        // left as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        AlertModel alert = mPrimaryAlert;
        HeaderInfo header = mHeaderInfo;
        AlertModel secondaryAlert = mSecondaryAlert;
        T2150RobovacViewModel viewModel = mViewModel;
        // A default reaches a view only when its block ran and found no view model or observable.
        // When the block is skipped, the write below with the same mask is skipped too.
        int viewModelIsSweepEnabledLevelViewVISIBLEV = 0;
        Drawable viewModelOnlineAlertIcon = null;
        String viewModelCleanArea = null;
        String viewModelCleanTime = null;
        String viewModelStateText = null;
        int viewModelFanSpeedKcalgetValueViewVISIBLEViewG = 0;
        int viewModelControlLockedViewVISIBLEViewGON = 0;
        int viewModelDndEnabledOnlyViewVISIBLEViewGON = 0;
        int viewModelMopLevel = 0;

        // 0x18f9b is the union of the nine view-model masks below, so all reads are skipped when
        // only an include variable changed. For example, setPrimaryAlert leaves 0x1000, and 0x1000
        // & 0x18f9b is 0.
        if ((dirtyFlags & 0x18f9bL) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableBoolean viewModelSweepEnabled = null;
                boolean viewModelIsSweepEnabledLevel = false;
                if (viewModel != null) {
                    // read viewModel.sweepEnabled
                    viewModelSweepEnabled = viewModel.sweepEnabled;
                }
                // Registration runs each time this block runs, even with a null view model. A null
                // observable removes the listener from the slot's previous observable, so a
                // replaced view model no longer triggers slot 0.
                updateRegistration(0, viewModelSweepEnabled);
                if (viewModelSweepEnabled != null) {
                    viewModelIsSweepEnabledLevel = viewModelSweepEnabled.get();
                }
                if(viewModelIsSweepEnabledLevel) {
                        dirtyFlags |= 0x400000L;
                    viewModelIsSweepEnabledLevelViewVISIBLEV = View.VISIBLE;
                } else {
                        dirtyFlags |= 0x200000L;
                    viewModelIsSweepEnabledLevelViewVISIBLEV = View.GONE;
                }
            }

            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableBoolean viewModelOnlineField = null;
                boolean viewModelOnline = false;
                if (viewModel != null) {
                    // read viewModel.online
                    viewModelOnlineField = viewModel.online;
                }
                updateRegistration(1, viewModelOnlineField);
                if (viewModelOnlineField != null) {
                    viewModelOnline = viewModelOnlineField.get();
                }
                // When online, the drawable stays null, which the writes below use to clear an
                // icon left from an offline pass.
                if(viewModelOnline) {
                        dirtyFlags |= 0x1000000L;
                    viewModelOnlineAlertIcon = null;
                } else {
                        dirtyFlags |= 0x800000L;
                    // offline: show the alert icon beside the state text
                    viewModelOnlineAlertIcon = AppCompatResources.getDrawable(this.statusText.getContext(), com.dortevex.renvevik.R.drawable.common_icon_dialog_alert);
                }
            }

            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableBoolean viewModelControlLocked = null;
                boolean viewModelControlLocked1 = false;
                if (viewModel != null) {
                    // read viewModel.controlLocked
                    viewModelControlLocked = viewModel.controlLocked;
                }
                updateRegistration(3, viewModelControlLocked);
                if (viewModelControlLocked != null) {
                    viewModelControlLocked1 = viewModelControlLocked.get();
                }
                if(viewModelControlLocked1) {
                        dirtyFlags |= 0x40000L;
                    viewModelControlLockedViewVISIBLEViewGON = View.VISIBLE;
                } else {
                        dirtyFlags |= 0x20000L;
                    viewModelControlLockedViewVISIBLEViewGON = View.GONE;
                }
            }

            // cleanArea goes to textView below; a missing view model or a null field value writes
            // null text.
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<String> viewModelCleanAreaField = null;
                if (viewModel != null) {
                    // read viewModel.cleanArea
                    viewModelCleanAreaField = viewModel.cleanArea;
                }
                updateRegistration(4, viewModelCleanAreaField);
                if (viewModelCleanAreaField != null) {
                    viewModelCleanArea = viewModelCleanAreaField.get();
                }
            }

            // cleanTime goes to titleText below, with null text when the view model or field is
            // missing.
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField<String> viewModelCleanTime1 = null;
                if (viewModel != null) {
                    // read viewModel.cleanTime
                    viewModelCleanTime1 = viewModel.cleanTime;
                }
                updateRegistration(7, viewModelCleanTime1);
                if (viewModelCleanTime1 != null) {
                    viewModelCleanTime = viewModelCleanTime1.get();
                }
            }

            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<String> viewModelMStateText = null;
                if (viewModel != null) {
                    // read viewModel.stateText
                    viewModelMStateText = viewModel.stateText;
                }
                updateRegistration(8, viewModelMStateText);
                if (viewModelMStateText != null) {
                    viewModelStateText = viewModelMStateText.get();
                }
            }

            // mopLevel stays 0 without a view model or observable, and the battery widget then
            // receives 0 as its progress.
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableInt viewModelMopLevelField = null;
                if (viewModel != null) {
                    // read viewModel.mopLevel
                    viewModelMopLevelField = viewModel.mopLevel;
                }
                updateRegistration(9, viewModelMopLevelField);
                if (viewModelMopLevelField != null) {
                    viewModelMopLevel = viewModelMopLevelField.get();
                }
            }

            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableInt viewModelFanSpeed = null;
                if (viewModel != null) {
                    // read viewModel.fanSpeed
                    viewModelFanSpeed = viewModel.fanSpeed;
                }
                updateRegistration(10, viewModelFanSpeed);
                // A missing observable counts as 0, so the view shows. For example, fanSpeed 0
                // gives VISIBLE and fanSpeed 3 gives GONE.
                boolean viewModelFanSpeedIsZero = (viewModelFanSpeed != null ? viewModelFanSpeed.get() : 0) == 0;
                if(viewModelFanSpeedIsZero) {
                        dirtyFlags |= 0x100000L;
                    viewModelFanSpeedKcalgetValueViewVISIBLEViewG = View.VISIBLE;
                } else {
                        dirtyFlags |= 0x80000L;
                    viewModelFanSpeedKcalgetValueViewVISIBLEViewG = View.GONE;
                }
            }

            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableBoolean viewModelDndEnabled = null;
                boolean viewModelDndEnabledOnly = false;
                if (viewModel != null) {
                    // read viewModel.dndEnabled
                    viewModelDndEnabled = viewModel.dndEnabled;
                }
                updateRegistration(11, viewModelDndEnabled);
                if (viewModelDndEnabled != null) {
                    viewModelDndEnabledOnly = viewModelDndEnabled.get();
                }
                if(viewModelDndEnabledOnly) {
                        dirtyFlags |= 0x4000000L;
                    viewModelDndEnabledOnlyViewVISIBLEViewGON = View.VISIBLE;
                } else {
                        dirtyFlags |= 0x2000000L;
                    viewModelDndEnabledOnlyViewVISIBLEViewGON = View.GONE;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11000L) != 0) {
            // Mask 0x11000 is setPrimaryAlert's bit plus the full-rebind bit, so the first
            // dialog's model is pushed only on those two events.
            this.commonAlertDialogLayout.setAlertModel(alert);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // The battery widget's progress is set from mopLevel.
            this.battery.setProgress(viewModelMopLevel);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelCleanArea);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelCleanTime);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            this.commonHeaderLayout.setHeaderInfo(header);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // Both the end and the right compound drawable of statusText get the same value: the
            // alert icon while offline, or null while online.
            TextViewBindingAdapter.setDrawableEnd(this.statusText, viewModelOnlineAlertIcon);
            TextViewBindingAdapter.setDrawableRight(this.statusText, viewModelOnlineAlertIcon);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelStateText);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            this.mboundView2.setVisibility(viewModelIsSweepEnabledLevelViewVISIBLEV);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            this.mboundView3.setVisibility(viewModelFanSpeedKcalgetValueViewVISIBLEViewG);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            this.mboundView4.setVisibility(viewModelControlLockedViewVISIBLEViewGON);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.mboundView5.setVisibility(viewModelDndEnabledOnlyViewVISIBLEViewGON);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            this.secondaryAlertDialogLayout.setAlertModel(secondaryAlert);
        }
        // The includes run their pending bindings last, after their models were set above, so
        // those models reach the included views in this same pass.
        executeBindingsOn(commonAlertDialogLayout);
        executeBindingsOn(commonHeaderLayout);
        executeBindingsOn(secondaryAlertDialogLayout);
    }
}
