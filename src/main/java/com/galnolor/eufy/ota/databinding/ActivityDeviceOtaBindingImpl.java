/*
 * Binds a device firmware-update screen to a view model. It finds forty view slots in the inflated
 * layout and observes twenty sources, seventeen of them view model LiveData and three of them
 * included switch layouts. It then pushes their current values into text, progress, drawable and
 * visibility properties. The setters and onFieldChange each OR one bit into mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the lock and rewrites
 * only the views whose masks match. Eight numbered click listeners all land in
 * _internalCallbackOnClick, which forwards each click to whatever ClickProxy is set when the click
 * happens.
 */
package com.galnolor.eufy.ota.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnolor.eufy.ota.BR;

/**
 * Also serves as the Listener target, so each of the eight OnClickListener instances built in the
 * constructor calls back into this object with its own source id.
 */
public class ActivityDeviceOtaBindingImpl extends ActivityDeviceOtaBinding implements com.galnolor.eufy.ota.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slots host included layouts. The size 40 matches the slot count
     * passed to mapBindings, and each setIncludes call says that the container at slot 4, 14 or 19
     * holds one switch layout whose binding lands in slot 32, 33 or 34.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression are found by id rather than by binding tag and
     * are put into slots 35 to 39, which the constructor hands to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(
            4, new String[] {"layout_auto_upgrade_switch"},
            new int[] {32}, new int[] {com.galnolor.eufy.ota.R.layout.layout_auto_upgrade_switch});
        sIncludes.setIncludes(
            14, new String[] {"layout_auto_upgrade_switch"},
            new int[] {33}, new int[] {com.galnolor.eufy.ota.R.layout.layout_auto_upgrade_switch});
        sIncludes.setIncludes(
            19, new String[] {"layout_auto_upgrade_switch"},
            new int[] {34}, new int[] {com.galnolor.eufy.ota.R.layout.layout_auto_upgrade_switch});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnolor.eufy.ota.R.id.barrier_title, 35);
        sViewsWithIds.put(com.galnolor.eufy.ota.R.id.rcv_condition, 36);
        sViewsWithIds.put(com.galnolor.eufy.ota.R.id.iv_ota_stata, 37);
        sViewsWithIds.put(com.galnolor.eufy.ota.R.id.pag_ota_state, 38);
        sViewsWithIds.put(com.galnolor.eufy.ota.R.id.prompt_tv, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot views without an id are kept under their slot number, which is also their index into
     * the bindings array read in the constructor; for example mboundView10 is bindings[10] and
     * receives the new-version text.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView14;
    @NonNull
    private final android.widget.ProgressBar mboundView16;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView30;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * There is one listener per clickable view, each carrying the source id that
     * _internalCallbackOnClick switches on. They are created once and never replaced, so changing
     * the ClickProxy needs no re-attachment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the tagged views under root and fills an Object[40], creating the three
     * included bindings and adding the id-only views from sViewsWithIds. The private constructor
     * then unpacks that array.
     */
    public ActivityDeviceOtaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The 20 passed to the base is the number of local observable ids, 0 to 19, used by
     * onFieldChange and updateLiveDataRegistration. The casts hand slot views to the base in its
     * parameter order, so slot numbers here and in the static tables have to stay in step with the
     * layout.
     */
    private ActivityDeviceOtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (androidx.constraintlayout.widget.Barrier) bindings[35]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (com.galnolor.eufy.ota.databinding.LayoutAutoUpgradeSwitchBinding) bindings[32]
            , (com.galnolor.eufy.ota.databinding.LayoutAutoUpgradeSwitchBinding) bindings[34]
            , (com.galnolor.eufy.ota.databinding.LayoutAutoUpgradeSwitchBinding) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (org.libpag.PAGView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing each view's tag removes the placeholder tag that mapBindings used to locate it.
        this.btBack.setTag(null);
        this.btRetry.setTag(null);
        this.btStartLater.setTag(null);
        this.btStartOne.setTag(null);
        this.btStartTwo.setTag(null);
        this.ivBack.setTag(null);
        this.ivDeviceIcon.setTag(null);
        // Registers each included binding as contained by this one, so changes inside it are
        // reported back here and its rebinds are driven by this binding's passes.
        setContainedBinding(this.layoutNoUpgrade);
        setContainedBinding(this.layoutSuccess);
        setContainedBinding(this.layoutUpgrading);
        this.llStart.setTag(null);
        // The root and the other id-less slot views are cast from the same array, using the
        // indices listed in the include and id tables.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.core.widget.NestedScrollView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ProgressBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nsvUpdateTip.setTag(null);
        this.retryBtn.setTag(null);
        this.tvFailureReason.setTag(null);
        this.tvOtaState.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpdatesLog.setTag(null);
        this.tvUpgradingProgress.setTag(null);
        this.tvUpgradingTip.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.galnolor.eufy.ota.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.galnolor.eufy.ota.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.galnolor.eufy.ota.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.galnolor.eufy.ota.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.galnolor.eufy.ota.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.galnolor.eufy.ota.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.galnolor.eufy.ota.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.galnolor.eufy.ota.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; until it runs, no text, visibility or listener has been
        // applied.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 22 alone, which also overwrites the all-ones starting
     * value of mDirtyFlags during construction. Every refresh mask in executeBindings includes bit
     * 22, or a branch bit derived from it in the same pass, so the next pass recomputes every view
     * and also re-attaches the click listeners, which only bit 22 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately;
        // hasPendingBindings and executeBindingsOn consult that state.
        layoutNoUpgrade.invalidateAll();
        layoutUpgrading.invalidateAll();
        layoutSuccess.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or any of the three included bindings has unapplied changes.
     * Its own bits are read under the same lock that the setters and change handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoUpgrade.hasPendingBindings()) {
            return true;
        }
        if (layoutUpgrading.hasPendingBindings()) {
            return true;
        }
        if (layoutSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the two layout variables by id. Any other id returns false and changes nothing, while
     * a value of the wrong type for click or viewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.galnolor.eufy.ota.view.DeviceOTAActivity.ClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galnolor.eufy.ota.vm.DeviceOTAViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 20, which no refresh mask in executeBindings tests. The click handlers read mClick
     * at click time, so a new proxy takes effect on the next click even before the rebind runs.
     */
    @Override
    public void setClick(@Nullable com.galnolor.eufy.ota.view.DeviceOTAActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies observers of this binding's own click property, then asks the base class to
        // schedule a pass.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 21 is in every refresh mask, so a new view model, or null, makes the next pass re-read
     * and re-register every LiveData and pass the model to the included bindings. Example: with
     * null, every plain boolean passed to setVisible is false, but btStartTwo receives true,
     * because a missing isSupportOTAUpgrade unboxes to false and its negation selects true.
     */
    @Override
    public void setViewModel(@Nullable com.galnolor.eufy.ota.vm.DeviceOTAViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the three included bindings, so their own LiveData observation follows
     * the same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoUpgrade.setLifecycleOwner(lifecycleOwner);
        layoutUpgrading.setLifecycleOwner(lifecycleOwner);
        layoutSuccess.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local observable id to its handler. Ids 1, 2 and 13 are the included bindings; the
     * rest are view model LiveData registered in executeBindings under the same numbers. An
     * unknown id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNeedShowAutoUpgradeSwitch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutNoUpgrade((com.galnolor.eufy.ota.databinding.LayoutAutoUpgradeSwitchBinding) object, fieldId);
            case 2 :
                return onChangeLayoutUpgrading((com.galnolor.eufy.ota.databinding.LayoutAutoUpgradeSwitchBinding) object, fieldId);
            case 3 :
                return onChangeViewModelUpgradingDescribe((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGetOTAFailTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSupportRetry((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelUpgradingTip((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUpgradingProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelIsSupportOTAUpgrade((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelCurrentVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelGetOTAFailDescribe((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelNewVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelUIState((androidx.lifecycle.LiveData<com.galnolor.eufy.ota.vm.DeviceOTAViewModel.OTAUIState>) object, fieldId);
            case 13 :
                return onChangeLayoutSuccess((com.galnolor.eufy.ota.databinding.LayoutAutoUpgradeSwitchBinding) object, fieldId);
            case 14 :
                return onChangeViewModelUpgradingProgressDescribe((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelIsForceUpgrade((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelIsOTAutoUpgrade((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelDeviceIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelUpgradeLogs((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelLoadState((androidx.lifecycle.LiveData<com.dortevex.renvevik.common.data.CommonState>) object, fieldId);
        }
        // A local id outside 0 to 19 falls through here.
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which is what a LiveData update reports) sets the bit;
     * other field ids return false. Bit 0 is in mask 0x610101, so a change re-runs the support
     * block. That block reads this LiveData only when isSupportOTAUpgrade is true, and only the
     * two switch layouts are refreshed.
     */
    private boolean onChangeViewModelNeedShowAutoUpgradeSwitch(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNeedShowAutoUpgradeSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 only marks this binding dirty, since no refresh mask tests it. The included layout's
     * views are refreshed by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeLayoutNoUpgrade(com.galnolor.eufy.ota.databinding.LayoutAutoUpgradeSwitchBinding LayoutNoUpgrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like layoutNoUpgrade, bit 2 only marks this binding dirty; the included binding refreshes
     * its own views.
     */
    private boolean onChangeLayoutUpgrading(com.galnolor.eufy.ota.databinding.LayoutAutoUpgradeSwitchBinding LayoutUpgrading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpgradingDescribe(androidx.lifecycle.LiveData<java.lang.String> ViewModelUpgradingDescribe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetOTAFailTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetOTAFailTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportRetry(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSupportRetry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpgradingTip(androidx.lifecycle.LiveData<java.lang.String> ViewModelUpgradingTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpgradingProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUpgradingProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 feeds three masks: the no-upgrade layout visibility, the two other switch layouts, and
     * the three start buttons. One change can therefore toggle six views.
     */
    private boolean onChangeViewModelIsSupportOTAUpgrade(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSupportOTAUpgrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentVersion(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetOTAFailDescribe(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetOTAFailDescribe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewVersion(androidx.lifecycle.LiveData<java.lang.String> ViewModelNewVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 selects the refresh under mask 0x601000, which drives the six views tied to the
     * screen state.
     */
    private boolean onChangeViewModelUIState(androidx.lifecycle.LiveData<com.galnolor.eufy.ota.vm.DeviceOTAViewModel.OTAUIState> ViewModelUIState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 works like bits 1 and 2: it marks this binding dirty, and the success layout
     * refreshes itself in executeBindingsOn.
     */
    private boolean onChangeLayoutSuccess(com.galnolor.eufy.ota.databinding.LayoutAutoUpgradeSwitchBinding LayoutSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpgradingProgressDescribe(androidx.lifecycle.LiveData<java.lang.String> ViewModelUpgradingProgressDescribe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsForceUpgrade(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsForceUpgrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 is in masks 0x610101 and 0x610100, so a change re-evaluates isSupportOTAUpgrade and
     * the start buttons. The auto-upgrade value itself is only read when support is true.
     */
    private boolean onChangeViewModelIsOTAutoUpgrade(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOTAutoUpgrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceIcon(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDeviceIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpgradeLogs(androidx.lifecycle.LiveData<java.lang.String> ViewModelUpgradeLogs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 drives only the two panels that follow the load result.
     */
    private boolean onChangeViewModelLoadState(androidx.lifecycle.LiveData<com.dortevex.renvevik.common.data.CommonState> ViewModelLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass. It takes the pending bits, reads each needed LiveData value into a
     * local, derives the visibility booleans, writes only the views whose masks match, and finally
     * runs the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a change arriving while views are being
        // written sets a fresh bit, and the next pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.galnolor.eufy.ota.vm.DeviceOTAViewModel viewModel = mViewModel;
        // Each value starts as null, false or 0, which is what the views receive when the view
        // model or that LiveData is absent.
        java.lang.String viewModelUpgradingDescribeGetValue = null;
        java.lang.String viewModelGetOTAFailTitleGetValue = null;
        boolean viewModelSupportRetryGetValue = false;
        java.lang.String viewModelUpgradingTipGetValue = null;
        int viewModelUpgradingProgressGetValue = 0;
        boolean viewModelIsSupportOTAUpgradeGetValue = false;
        boolean notViewModelIsSupportOTAUpgradeGetValue = false;
        java.lang.String viewModelCurrentVersionGetValue = null;
        java.lang.String viewModelGetOTAFailDescribeGetValue = null;
        java.lang.String viewModelNewVersionGetValue = null;
        boolean isUpgradeSuccess = false;
        boolean isUpgradeFail = false;
        boolean isUpgrading = false;
        boolean hasUpgrade = false;
        boolean isNoUpgrade = false;
        java.lang.String viewModelUpgradingProgressDescribeGetValue = null;
        boolean viewModelIsForceUpgradeGetValue = false;
        int viewModelDeviceIconGetValue = 0;
        java.lang.String viewModelUpgradeLogsGetValue = null;
        boolean isLoadFail = false;
        boolean isLoadSuccess = false;
        boolean viewModelNeedShowAutoUpgradeSwitchGetValue = false;
        boolean viewModelIsOTAutoUpgradeGetValue = false;
        boolean notViewModelIsOTAutoUpgradeGetValue = false;
        boolean showAutoUpgradeSwitch = false;
        boolean showStartTwo = false;
        boolean showStartOneAndLater = false;

        // Each read block runs when its own bit, bit 21 (new view model) or bit 22 (full
        // invalidate) is set; for example 0x600008 is 0x400000 | 0x200000 | 0x8.
        if ((dirtyFlags & 0x600008L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelUpgradingDescribe = null;
            // With no view model the LiveData reference stays null, and passing null to the
            // registration below stops observing whatever was watched before under id 3.
            if (viewModel != null) {
                // read viewModel.upgradingDescribe
                viewModelUpgradingDescribe = viewModel.getUpgradingDescribe();
            }
            // Moves the id-3 observer from any previously watched LiveData to this one, so later
            // updates reach onFieldChange with local id 3.
            updateLiveDataRegistration(3, viewModelUpgradingDescribe);
            if (viewModelUpgradingDescribe != null) {
                viewModelUpgradingDescribeGetValue = viewModelUpgradingDescribe.getValue();
            }
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelGetOTAFailTitle = null;
            if (viewModel != null) {
                // read viewModel.getOTAFailTitle
                viewModelGetOTAFailTitle = viewModel.getOTAFailTitle();
            }
            updateLiveDataRegistration(4, viewModelGetOTAFailTitle);
            if (viewModelGetOTAFailTitle != null) {
                viewModelGetOTAFailTitleGetValue = viewModelGetOTAFailTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSupportRetry = null;
            if (viewModel != null) {
                // read viewModel.supportRetry
                viewModelSupportRetry = viewModel.getSupportRetry();
            }
            updateLiveDataRegistration(5, viewModelSupportRetry);
            // safeUnbox turns a missing LiveData or a null value into false, so btRetry receives
            // false until supportRetry holds true.
            viewModelSupportRetryGetValue = safeUnbox(viewModelSupportRetry != null ? viewModelSupportRetry.getValue() : null);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelUpgradingTip = null;
            if (viewModel != null) {
                // read viewModel.upgradingTip
                viewModelUpgradingTip = viewModel.getUpgradingTip();
            }
            updateLiveDataRegistration(6, viewModelUpgradingTip);
            if (viewModelUpgradingTip != null) {
                viewModelUpgradingTipGetValue = viewModelUpgradingTip.getValue();
            }
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Integer> viewModelUpgradingProgress = null;
            if (viewModel != null) {
                // read viewModel.upgradingProgress
                viewModelUpgradingProgress = viewModel.getUpgradingProgress();
            }
            updateLiveDataRegistration(7, viewModelUpgradingProgress);
            // A missing or null progress unboxes to 0.
            viewModelUpgradingProgressGetValue = safeUnbox(viewModelUpgradingProgress != null ? viewModelUpgradingProgress.getValue() : null);
        }
        // Mask 0x610101 also includes bits 0 and 16, so a change to needShowAutoUpgradeSwitch or
        // isOTAutoUpgrade re-reads isSupportOTAUpgrade, because the derived values depend on both.
        if ((dirtyFlags & 0x610101L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSupportOTAUpgrade = null;
            if (viewModel != null) {
                // read viewModel.isSupportOTAUpgrade
                viewModelIsSupportOTAUpgrade = viewModel.isSupportOTAUpgrade();
            }
            updateLiveDataRegistration(8, viewModelIsSupportOTAUpgrade);
            viewModelIsSupportOTAUpgradeGetValue = safeUnbox(viewModelIsSupportOTAUpgrade != null ? viewModelIsSupportOTAUpgrade.getValue() : null);
            // mark which branch the dependent expressions below have to read
            if ((dirtyFlags & 0x600101L) != 0) {
                if (viewModelIsSupportOTAUpgradeGetValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // The same choice is recorded separately for the start-button expressions: bit 28 when
            // support is true and bit 27 when it is false.
            if ((dirtyFlags & 0x610100L) != 0) {
                if (viewModelIsSupportOTAUpgradeGetValue) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x610100L) != 0) {
                // Bit 25 marks the negation being false, that is, support being true; with bit 28
                // it is one of the two bits the isOTAutoUpgrade block tests.
                notViewModelIsSupportOTAUpgradeGetValue = !viewModelIsSupportOTAUpgradeGetValue;
                if (notViewModelIsSupportOTAUpgradeGetValue) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentVersion = null;
            if (viewModel != null) {
                // read viewModel.currentVersion
                viewModelCurrentVersion = viewModel.getCurrentVersion();
            }
            updateLiveDataRegistration(9, viewModelCurrentVersion);
            if (viewModelCurrentVersion != null) {
                viewModelCurrentVersionGetValue = viewModelCurrentVersion.getValue();
            }
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelGetOTAFailDescribe = null;
            if (viewModel != null) {
                // read viewModel.getOTAFailDescribe
                viewModelGetOTAFailDescribe = viewModel.getOTAFailDescribe();
            }
            updateLiveDataRegistration(10, viewModelGetOTAFailDescribe);
            if (viewModelGetOTAFailDescribe != null) {
                viewModelGetOTAFailDescribeGetValue = viewModelGetOTAFailDescribe.getValue();
            }
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelNewVersion = null;
            if (viewModel != null) {
                // read viewModel.newVersion
                viewModelNewVersion = viewModel.getNewVersion();
            }
            updateLiveDataRegistration(11, viewModelNewVersion);
            if (viewModelNewVersion != null) {
                viewModelNewVersionGetValue = viewModelNewVersion.getValue();
            }
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            androidx.lifecycle.LiveData<com.galnolor.eufy.ota.vm.DeviceOTAViewModel.OTAUIState> viewModelUIState = null;
            if (viewModel != null) {
                // read viewModel.UIState
                viewModelUIState = viewModel.getUIState();
            }
            // Registers the state LiveData under id 12, so each state change comes back through
            // onChangeViewModelUIState.
            updateLiveDataRegistration(12, viewModelUIState);
            com.galnolor.eufy.ota.vm.DeviceOTAViewModel.OTAUIState viewModelUIStateGetValue = null;
            if (viewModelUIState != null) {
                viewModelUIStateGetValue = viewModelUIState.getValue();
            }
            // A null state leaves all five flags false. A set state equals at most one constant,
            // so at most one state group receives true.
            isUpgradeSuccess = (viewModelUIStateGetValue == com.galnolor.eufy.ota.vm.DeviceOTAViewModel.OTAUIState.OTA_UI_STATE_UPGRADE_SUCCESS);
            isUpgradeFail = (viewModelUIStateGetValue == com.galnolor.eufy.ota.vm.DeviceOTAViewModel.OTAUIState.OTA_UI_STATE_UPGRADE_FAIL);
            isUpgrading = (viewModelUIStateGetValue == com.galnolor.eufy.ota.vm.DeviceOTAViewModel.OTAUIState.OTA_UI_STATE_UPGRADING);
            hasUpgrade = (viewModelUIStateGetValue == com.galnolor.eufy.ota.vm.DeviceOTAViewModel.OTAUIState.OTA_UI_STATE_HAS_UPGRADE);
            isNoUpgrade = (viewModelUIStateGetValue == com.galnolor.eufy.ota.vm.DeviceOTAViewModel.OTAUIState.OTA_UI_STATE_NO_UPGRADE);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelUpgradingProgressDescribe = null;
            if (viewModel != null) {
                // read viewModel.upgradingProgressDescribe
                viewModelUpgradingProgressDescribe = viewModel.getUpgradingProgressDescribe();
            }
            updateLiveDataRegistration(14, viewModelUpgradingProgressDescribe);
            if (viewModelUpgradingProgressDescribe != null) {
                viewModelUpgradingProgressDescribeGetValue = viewModelUpgradingProgressDescribe.getValue();
            }
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsForceUpgrade = null;
            if (viewModel != null) {
                // read viewModel.isForceUpgrade
                viewModelIsForceUpgrade = viewModel.isForceUpgrade();
            }
            updateLiveDataRegistration(15, viewModelIsForceUpgrade);
            viewModelIsForceUpgradeGetValue = safeUnbox(viewModelIsForceUpgrade != null ? viewModelIsForceUpgrade.getValue() : null);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            // The icon is an int passed to setDrawable. It is 0 when the LiveData or its value is
            // missing.
            androidx.lifecycle.LiveData<java.lang.Integer> viewModelDeviceIcon = null;
            if (viewModel != null) {
                // read viewModel.deviceIcon
                viewModelDeviceIcon = viewModel.getDeviceIcon();
            }
            updateLiveDataRegistration(17, viewModelDeviceIcon);
            viewModelDeviceIconGetValue = safeUnbox(viewModelDeviceIcon != null ? viewModelDeviceIcon.getValue() : null);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelUpgradeLogs = null;
            if (viewModel != null) {
                // read viewModel.upgradeLogs
                viewModelUpgradeLogs = viewModel.getUpgradeLogs();
            }
            updateLiveDataRegistration(18, viewModelUpgradeLogs);
            if (viewModelUpgradeLogs != null) {
                viewModelUpgradeLogsGetValue = viewModelUpgradeLogs.getValue();
            }
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            androidx.lifecycle.LiveData<com.dortevex.renvevik.common.data.CommonState> viewModelLoadState = null;
            if (viewModel != null) {
                // read viewModel.loadState
                viewModelLoadState = viewModel.getLoadState();
            }
            updateLiveDataRegistration(19, viewModelLoadState);
            com.dortevex.renvevik.common.data.CommonState viewModelLoadStateGetValue = null;
            if (viewModelLoadState != null) {
                viewModelLoadStateGetValue = viewModelLoadState.getValue();
            }
            // Any load state other than success or fail, including null, gives false to both
            // flags, so neither panel receives true.
            isLoadFail = (viewModelLoadStateGetValue == com.dortevex.renvevik.common.data.CommonState.COMMON_STATE_FAIL);
            isLoadSuccess = (viewModelLoadStateGetValue == com.dortevex.renvevik.common.data.CommonState.COMMON_STATE_SUCCESS);
        }
        // Runs only when the support block set bit 24, that is, when isSupportOTAUpgrade is true;
        // otherwise showAutoUpgradeSwitch is false without consulting this value.
        if ((dirtyFlags & 0x1000000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNeedShowAutoUpgradeSwitch = null;
            if (viewModel != null) {
                // read viewModel.needShowAutoUpgradeSwitch
                viewModelNeedShowAutoUpgradeSwitch = viewModel.getNeedShowAutoUpgradeSwitch();
            }
            updateLiveDataRegistration(0, viewModelNeedShowAutoUpgradeSwitch);
            viewModelNeedShowAutoUpgradeSwitchGetValue = safeUnbox(viewModelNeedShowAutoUpgradeSwitch != null ? viewModelNeedShowAutoUpgradeSwitch.getValue() : null);
        }
        // 0x12000000 is bits 28 and 25, and the support block sets both only when
        // isSupportOTAUpgrade is true, so the auto-upgrade value is read only when it can affect
        // the start buttons.
        if ((dirtyFlags & 0x12000000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOTAutoUpgrade = null;
            if (viewModel != null) {
                // read viewModel.isOTAutoUpgrade
                viewModelIsOTAutoUpgrade = viewModel.isOTAutoUpgrade();
            }
            updateLiveDataRegistration(16, viewModelIsOTAutoUpgrade);
            viewModelIsOTAutoUpgradeGetValue = safeUnbox(viewModelIsOTAutoUpgrade != null ? viewModelIsOTAutoUpgrade.getValue() : null);
            // The negation is computed only on the bit-28 side, where the start-one-and-later
            // expression needs it.
            if ((dirtyFlags & 0x10000000L) != 0) {
                notViewModelIsOTAutoUpgradeGetValue = !viewModelIsOTAutoUpgradeGetValue;
            }
        }
        // Example: support true with needShow true gives true; support false gives false whatever
        // needShow holds.
        if ((dirtyFlags & 0x600101L) != 0) {
            // viewModel.isSupportOTAUpgrade ? viewModel.needShowAutoUpgradeSwitch : false
            showAutoUpgradeSwitch = viewModelIsSupportOTAUpgradeGetValue ? viewModelNeedShowAutoUpgradeSwitchGetValue : false;
        }
        // Example: support false gives startTwo true and startOne/later false. Support true with
        // auto false gives startTwo false and startOne/later true; with auto true, startTwo is
        // true and the pair is false. The two groups therefore always receive opposite values.
        if ((dirtyFlags & 0x610100L) != 0) {
            // !viewModel.isSupportOTAUpgrade ? true : viewModel.isOTAutoUpgrade
            showStartTwo = notViewModelIsSupportOTAUpgradeGetValue ? true : viewModelIsOTAutoUpgradeGetValue;
            // viewModel.isSupportOTAUpgrade ? !viewModel.isOTAutoUpgrade : false
            showStartOneAndLater = viewModelIsSupportOTAUpgradeGetValue ? notViewModelIsOTAutoUpgradeGetValue : false;
        }
        // batch finished
        if ((dirtyFlags & 0x400000L) != 0) {
            // Listeners are attached only under bit 22, which only invalidateAll sets, so they are
            // wired on each full invalidate. retryBtn goes through the shared onSingleClick
            // adapter instead of setOnClickListener.
            this.btBack.setOnClickListener(mCallback3);
            this.btRetry.setOnClickListener(mCallback4);
            this.btStartLater.setOnClickListener(mCallback5);
            this.btStartOne.setOnClickListener(mCallback6);
            this.btStartTwo.setOnClickListener(mCallback7);
            this.ivBack.setOnClickListener(mCallback1);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.onSingleClick(this.retryBtn, null, java.lang.Boolean.FALSE, mCallback8);
            this.tvTitle.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            // btRetry follows supportRetry. Its listener is source 4, which calls startOta rather
            // than onRetryClick.
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.btRetry, viewModelSupportRetryGetValue);
        }
        if ((dirtyFlags & 0x610100L) != 0) {
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.btStartLater, showStartOneAndLater);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.btStartOne, showStartOneAndLater);
            // btStartOne and btStartLater share one flag and btStartTwo takes the other, so the
            // buttons switch as the two groups described above.
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.btStartTwo, showStartTwo);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            // Both icon views receive the same drawable value.
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setDrawable(this.ivDeviceIcon, viewModelDeviceIconGetValue);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setDrawable(this.mboundView5, viewModelDeviceIconGetValue);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            // The no-upgrade switch layout follows isSupportOTAUpgrade directly, while the success
            // and upgrading copies also require needShowAutoUpgradeSwitch.
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.layoutNoUpgrade.getRoot(), viewModelIsSupportOTAUpgradeGetValue);
        }
        if ((dirtyFlags & 0x600000L) != 0) {
            // The included bindings receive the view model only on bit 21 or 22. executeBindingsOn
            // at the end of this method applies it in the same pass.
            this.layoutNoUpgrade.setViewModel(viewModel);
            this.layoutSuccess.setViewModel(viewModel);
            this.layoutUpgrading.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x600101L) != 0) {
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.layoutSuccess.getRoot(), showAutoUpgradeSwitch);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.layoutUpgrading.getRoot(), showAutoUpgradeSwitch);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            // llStart and nsvUpdateTip share hasUpgrade, so the start area and the update tip
            // receive the same visibility.
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.llStart, hasUpgrade);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.mboundView13, isUpgrading);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.mboundView19, isUpgradeSuccess);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.mboundView22, isUpgradeFail);
            // Each state maps to its own container, so with one state set, one container receives
            // true and the others false.
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.mboundView4, isNoUpgrade);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.nsvUpdateTip, hasUpgrade);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            // The same new-version string goes to two text views; null is passed through when it
            // is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelNewVersionGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelNewVersionGetValue);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelCurrentVersionGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCurrentVersionGetValue);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            // Receives 0 when the progress is missing; ProgressBar clamps the value to its own
            // range.
            this.mboundView16.setProgress(viewModelUpgradingProgressGetValue);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelGetOTAFailTitleGetValue);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            // mboundView3 follows a successful load and mboundView30 a failed one.
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.mboundView3, isLoadSuccess);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.mboundView30, isLoadFail);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            // mboundView9 is visible only while isForceUpgrade holds true; a missing value counts
            // as false.
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.mboundView9, viewModelIsForceUpgradeGetValue);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            // The failure title and description go to separate text views, each refreshed only by
            // its own bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFailureReason, viewModelGetOTAFailDescribeGetValue);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtaState, viewModelUpgradingDescribeGetValue);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdatesLog, viewModelUpgradeLogsGetValue);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradingProgress, viewModelUpgradingProgressDescribeGetValue);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradingTip, viewModelUpgradingTipGetValue);
        }
        // The included layouts run last, so the view model set above and their own pending changes
        // are applied in this same pass.
        executeBindingsOn(layoutNoUpgrade);
        executeBindingsOn(layoutUpgrading);
        executeBindingsOn(layoutSuccess);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read fresh on each click, and the call is skipped when no ClickProxy is set,
        // so clicks before setClick do nothing. Ids 1 and 3 both go back, and 6 and 7 both start
        // the upgrade.
        switch(sourceId) {
            // Source 8 is retryBtn, attached through onSingleClick; it calls onRetryClick.
            case 8: {
                // localize variables for thread safety
                // click
                com.galnolor.eufy.ota.view.DeviceOTAActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onRetryClick();
                }
                break;
            }
            // Source 3 is btBack; it shares onBackClick with ivBack (source 1).
            case 3: {
                // localize variables for thread safety
                // click
                com.galnolor.eufy.ota.view.DeviceOTAActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onBackClick();
                }
                break;
            }
            // Source 4 is btRetry, which calls startOta.
            case 4: {
                // localize variables for thread safety
                // click
                com.galnolor.eufy.ota.view.DeviceOTAActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.startOta();
                }
                break;
            }
            // Source 5 is btStartLater.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnolor.eufy.ota.view.DeviceOTAActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onStartLaterClick();
                }
                break;
            }
            // Source 6 is btStartOne; it shares onStartUpgradeClick with btStartTwo.
            case 6: {
                // localize variables for thread safety
                // click
                com.galnolor.eufy.ota.view.DeviceOTAActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onStartUpgradeClick();
                }
                break;
            }
            // Source 7 is btStartTwo, the button shown when the one-and-later pair is hidden.
            case 7: {
                // localize variables for thread safety
                // click
                com.galnolor.eufy.ota.view.DeviceOTAActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onStartUpgradeClick();
                }
                break;
            }
            // Source 1 is ivBack.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnolor.eufy.ota.view.DeviceOTAActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onBackClick();
                }
                break;
            }
            // Source 2 is tvTitle, whose click goes to onTitleClick.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnolor.eufy.ota.view.DeviceOTAActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onTitleClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.needShowAutoUpgradeSwitch
        flag 1 (0x2L): layoutNoUpgrade
        flag 2 (0x4L): layoutUpgrading
        flag 3 (0x8L): viewModel.upgradingDescribe
        flag 4 (0x10L): viewModel.getOTAFailTitle
        flag 5 (0x20L): viewModel.supportRetry
        flag 6 (0x40L): viewModel.upgradingTip
        flag 7 (0x80L): viewModel.upgradingProgress
        flag 8 (0x100L): viewModel.isSupportOTAUpgrade
        flag 9 (0x200L): viewModel.currentVersion
        flag 10 (0x400L): viewModel.getOTAFailDescribe
        flag 11 (0x800L): viewModel.newVersion
        flag 12 (0x1000L): viewModel.UIState
        flag 13 (0x2000L): layoutSuccess
        flag 14 (0x4000L): viewModel.upgradingProgressDescribe
        flag 15 (0x8000L): viewModel.isForceUpgrade
        flag 16 (0x10000L): viewModel.isOTAutoUpgrade
        flag 17 (0x20000L): viewModel.deviceIcon
        flag 18 (0x40000L): viewModel.upgradeLogs
        flag 19 (0x80000L): viewModel.loadState
        flag 20 (0x100000L): click
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): null
        flag 23 (0x800000L): viewModel.isSupportOTAUpgrade false, for the auto upgrade switch layouts
        flag 24 (0x1000000L): viewModel.isSupportOTAUpgrade true, for the auto upgrade switch layouts
        flag 25 (0x2000000L): !viewModel.isSupportOTAUpgrade false
        flag 26 (0x4000000L): !viewModel.isSupportOTAUpgrade true
        flag 27 (0x8000000L): viewModel.isSupportOTAUpgrade false, for the start buttons
        flag 28 (0x10000000L): viewModel.isSupportOTAUpgrade true, for the start buttons
    flag mapping end*/
}
