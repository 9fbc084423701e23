/*
 * Binds one control screen's layout to a T2351ControlViewModel and a
 * T2351ControlActivity.ClickProxy. The constructor locates the views once, and the binding then
 * observes thirty-eight LiveData values and pushes each change into view visibility, text, images,
 * alpha and selection. All change tracking runs through one long bitmask, mDirtyFlags. LiveData
 * observers, setViewModel, setClick and invalidateAll set bits in it, and executeBindings takes
 * and clears the mask under the object lock, re-reads only the LiveData whose bits are set and
 * writes only the views those bits drive. Clicks flow the other way: seventeen listeners, each
 * built with a fixed source id, call _internalCallbackOnClick, which forwards to whatever
 * ClickProxy is current. Several view states combine two or three LiveData values, and extra bits
 * above the field range let executeBindings read the second value only when the first leaves the
 * result open.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dranetor.map.edit.bean.CleanModeEnum;
import com.selmetro.smarthome.R;
import com.dortevex.renvevik.common.bindingAdapter.ViewAdapter;
import com.dortevex.renvevik.robovac.ui.view.mopping.views.MoppingBatteryView;
import com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlViewModel;

/**
 * Besides being the binding, the class is the Listener that every callback OnClickListener made in
 * the constructor calls back into. Each listener passes the source id it was created with, and
 * that id is how _internalCallbackOnClick tells the seventeen clickable views apart.
 */
public class ActivityT2351ControlBindingImpl extends ActivityT2351ControlBinding implements com.dortevex.renvevik.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout declares no included layouts; mapBindings receives it unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 48 through 60. These are views that have an id but no binding
     * expression. mapBindings places each one at its slot, and the private constructor hands those
     * slots to the base class; for example, slot 49 becomes the MapView and slot 55 a
     * ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This key is read from com.selmetro.smarthome.R while the rest come from
        // com.dortevex.renvevik.R. Only the resulting int is stored, and a SparseIntArray keeps
        // one slot per key, so two equal id values would leave only the later slot.
        sViewsWithIds.put(R.id.fl_container, 48);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.map_view, 49);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ll_device_error, 50);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ll_new_map_tip, 51);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ll_obstacle_tip, 52);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.rl_count, 53);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.pag_smart_follow, 54);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ctl_bottom, 55);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ctl_operate, 56);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_mode_title, 57);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_start_state, 58);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_remain_time, 59);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_single_task_stop, 60);
    }
    /**
     * Bit layout: bits 0 to 37 belong to the LiveData with the same local field id, so bit n is 1L
     * << n. Bit 38 is the view model variable, bit 39 the click variable and bit 40 invalidateAll.
     * Bits 41 to 52 are set only on the local copy inside executeBindings, to choose which
     * dependent LiveData to read. Starting at all ones marks everything pending; the constructor's
     * invalidateAll then narrows it to bit 40. Every read and write of this field happens under
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This field and its neighbours down to viewMapDivider hold bound views that the base binding
     * does not expose. Each one is taken from a fixed slot in the constructor; for example,
     * tvBattery comes from slot 11 and viewMapDivider from slot 9. After that, only
     * executeBindings updates them.
     */
    @NonNull
    private final android.widget.TextView tvBattery;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupSmartFollow;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupCleaningState;
    @NonNull
    private final android.widget.TextView tvModeAuto;
    @NonNull
    private final android.widget.TextView tvModeRoom;
    @NonNull
    private final android.widget.TextView tvModeZone;
    @NonNull
    private final android.widget.TextView tvCleanStatisticsDes;
    @NonNull
    private final android.widget.TextView tvModeSetting;
    @NonNull
    private final android.widget.ImageView ivChildLock;
    @NonNull
    private final android.widget.ImageView ivNotDisturb;
    @NonNull
    private final android.widget.ImageView ivMute;
    @NonNull
    private final android.widget.ImageView ivCleanType;
    @NonNull
    private final android.view.View viewMapDivider;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener ivModeDesClickListener;
    /**
     * This field and the other listener fields are final and are built once in the constructor,
     * each with its own source id. They read mClick only when tapped, so replacing the ClickProxy
     * needs no rewiring of the views.
     */
    @Nullable
    private final android.view.View.OnClickListener ivMoreModeClickListener;
    @Nullable
    private final android.view.View.OnClickListener tvModeZoneClickListener;
    @Nullable
    private final android.view.View.OnClickListener tvModeClickListener;
    @Nullable
    private final android.view.View.OnClickListener tvModeRoomClickListener;
    @Nullable
    private final android.view.View.OnClickListener offlineMaskClickListener;
    @Nullable
    private final android.view.View.OnClickListener ivMapClickListener;
    @Nullable
    private final android.view.View.OnClickListener tvModeAutoClickListener;
    @Nullable
    private final android.view.View.OnClickListener ctlPauseClickListener;
    @Nullable
    private final android.view.View.OnClickListener ivSettingClickListener;
    @Nullable
    private final android.view.View.OnClickListener ctlBackStationClickListener;
    @Nullable
    private final android.view.View.OnClickListener ivStationOperateClickListener;
    @Nullable
    private final android.view.View.OnClickListener ctlStopSingleTaskClickListener;
    @Nullable
    private final android.view.View.OnClickListener ivAddZoneClickListener;
    @Nullable
    private final android.view.View.OnClickListener ctlStartClickListener;
    @Nullable
    private final android.view.View.OnClickListener tvModeSettingClickListener;
    @Nullable
    private final android.view.View.OnClickListener ivBackClickListener;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 61-slot array: the
     * layout's binding tags fill the lower slots, with slot 0 being the root, and sViewsWithIds
     * fills slots 48 to 60. The private constructor then casts each slot to its view type.
     */
    public ActivityT2351ControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Every cast must agree with the actual view at that slot, and
     * the arguments must follow the base class constructor's parameter order. Otherwise
     * construction throws a ClassCastException or assigns views to the wrong fields.
     */
    private ActivityT2351ControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 38 is the number of observable local fields, matching the LiveData ids 0 to 37 that
        // onFieldChange handles. Observing another LiveData would need a new id beyond 37, and
        // this count would have to grow with it.
        super(bindingComponent, root, 38
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[40]
            , (com.dortevex.renvevik.robovac.ui.view.mopping.views.MoppingBatteryView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[51]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[52]
            , (com.dranetor.map.ui.views.MapView) bindings[49]
            , (android.view.View) bindings[47]
            , (org.libpag.PAGView) bindings[54]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            );
        // Clearing each view's tag removes the binding tag that mapBindings used to find it, which
        // leaves the tag free for other code.
        this.ctlBackStation.setTag(null);
        this.ctlCleanMode.setTag(null);
        this.ctlCleaningState.setTag(null);
        this.ctlPause.setTag(null);
        this.ctlStart.setTag(null);
        this.ctlStopSingleTask.setTag(null);
        this.groupCleanMode.setTag(null);
        this.ivAddZone.setTag(null);
        this.ivBack.setTag(null);
        this.ivBackStation.setTag(null);
        this.ivBattery.setTag(null);
        this.ivCleanWaterLevel.setTag(null);
        this.ivMap.setTag(null);
        this.ivModeDes.setTag(null);
        this.ivMoreMode.setTag(null);
        this.ivPause.setTag(null);
        this.ivSetting.setTag(null);
        this.ivStationOperate.setTag(null);
        this.llCleaningArea.setTag(null);
        this.llDeviceState.setTag(null);
        // Slot 0 is the layout root. Like the other private views, it is assigned here rather than
        // passed to the base class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBattery = (android.widget.TextView) bindings[11];
        this.tvBattery.setTag(null);
        this.groupSmartFollow = (androidx.constraintlayout.widget.Group) bindings[16];
        this.groupSmartFollow.setTag(null);
        this.groupCleaningState = (androidx.constraintlayout.widget.Group) bindings[18];
        this.groupCleaningState.setTag(null);
        this.tvModeAuto = (android.widget.TextView) bindings[20];
        this.tvModeAuto.setTag(null);
        this.tvModeRoom = (android.widget.TextView) bindings[21];
        this.tvModeRoom.setTag(null);
        this.tvModeZone = (android.widget.TextView) bindings[22];
        this.tvModeZone.setTag(null);
        this.tvCleanStatisticsDes = (android.widget.TextView) bindings[35];
        this.tvCleanStatisticsDes.setTag(null);
        this.tvModeSetting = (android.widget.TextView) bindings[38];
        this.tvModeSetting.setTag(null);
        this.ivChildLock = (android.widget.ImageView) bindings[5];
        this.ivChildLock.setTag(null);
        this.ivNotDisturb = (android.widget.ImageView) bindings[6];
        this.ivNotDisturb.setTag(null);
        this.ivMute = (android.widget.ImageView) bindings[7];
        this.ivMute.setTag(null);
        this.ivCleanType = (android.widget.ImageView) bindings[8];
        this.ivCleanType.setTag(null);
        this.viewMapDivider = (android.view.View) bindings[9];
        this.viewMapDivider.setTag(null);
        this.offlineMask.setTag(null);
        this.tvAddCleanParamsTip.setTag(null);
        this.tvCleaningArea.setTag(null);
        this.tvCleaningStatus.setTag(null);
        this.tvCleaningStatusDes.setTag(null);
        this.tvCleaningTime.setTag(null);
        this.tvDeviceStatus.setTag(null);
        this.tvMode.setTag(null);
        this.tvPause.setTag(null);
        this.tvQuickMapDes.setTag(null);
        this.tvReturnStation.setTag(null);
        this.tvSingleTaskStop.setTag(null);
        this.tvSmartFollowDescribe.setTag(null);
        this.tvStartState.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        ivModeDesClickListener = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 10);
        // Source ids run from 1 to 17, one per clickable view, and must match the cases in
        // _internalCallbackOnClick. For example, 10 is ivModeDes, 11 ivMoreMode, 8 tvModeZone, 9
        // tvMode, 7 tvModeRoom, 17 offlineMask, 5 ivMap and 6 tvModeAuto, down to 1 for ivBack.
        ivMoreModeClickListener = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 11);
        tvModeZoneClickListener = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 8);
        tvModeClickListener = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 9);
        tvModeRoomClickListener = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 7);
        offlineMaskClickListener = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 17);
        ivMapClickListener = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 5);
        tvModeAutoClickListener = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 6);
        ctlPauseClickListener = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 15);
        ivSettingClickListener = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 2);
        ctlBackStationClickListener = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 14);
        ivStationOperateClickListener = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 4);
        ctlStopSingleTaskClickListener = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 16);
        ivAddZoneClickListener = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 3);
        ctlStartClickListener = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 12);
        tvModeSettingClickListener = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 13);
        ivBackClickListener = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 1);
        // Called last, after all fields are set, so the first executeBindings sees bit 40. That
        // pass computes every value and attaches every click listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any bits set earlier are dropped. Nothing is lost, because bit
     * 40 is in every value and view-write mask in executeBindings and in the listener mask. The
     * next pass therefore recomputes every value, rewrites every view and reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including bit 39 from setClick, even though no view write
     * depends on that bit alone.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by id. 119 goes to setViewModel and 15 to setClick, each after a cast that
     * throws ClassCastException for a wrong type. Any other id returns false, which tells the
     * caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (119 == variableId) {
            setViewModel((com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlViewModel) variable);
        }
        else if (15 == variableId) {
            setClick((com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 38, which every value block in executeBindings tests. The next pass therefore
     * re-reads every LiveData from the new view model and moves each observer registration over to
     * it. With a null view model, every getter call is skipped, the LiveData references stay null,
     * and every value falls back to false, 0 or null.
     */
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        // Tells anyone observing this binding's viewModel property about the swap; the rebind
        // itself is requested on the next line.
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    /**
     * Sets bit 39, which no block in executeBindings tests, because the listeners read mClick when
     * tapped rather than capturing it. On its own, the rebind requested here therefore changes no
     * view.
     */
    @Override
    public void setClick(@Nullable com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData registered under localFieldId emits. fieldId 0 means the
     * whole value changed. Each case casts the object to the LiveData type it was registered with
     * and sets that id's bit; for example, id 13 sets 1L << 13, which is 0x2000. Returning true
     * asks the base class to schedule a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFastMoppingDescribe((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGetCurrentIsSmartMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceBattery((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowCleaningView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelControlLeftButtonText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentCleanMode((androidx.lifecycle.LiveData<com.dranetor.map.edit.bean.CleanModeEnum>) object, fieldId);
            case 6 :
                return onChangeViewModelDeviceChildLockModeActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowCleanWaterLevel((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelStartEnableClick((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelFastMopping((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelDeviceChargingStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelNoCleanParamsTip((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelDeviceNotDisturbModeActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelCleanStatisticsArea((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelShowControlRightButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelControlSingleStopButtonText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelDeviceCleanType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelShowControlSingleStopButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelEmptyMapData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelCleanStatisticsTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelControlRightButtonText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelPauseDrawableRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelDeviceMute((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelCleanStatisticsDesRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeViewModelShowAddZoneIcon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeViewModelDeviceOnline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeViewModelCleaningStatusDes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeViewModelStationCleanWaterLevelDrawable((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 28 :
                return onChangeViewModelModeAreaShowType((androidx.lifecycle.LiveData<com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlViewModel.ModeAreaShowType>) object, fieldId);
            case 29 :
                return onChangeViewModelMainTitleStringRes((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelShowControlLeftButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeViewModelControlLeftButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 32 :
                return onChangeViewModelShowSmartFollowingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeViewModelSmartFollowDescribeRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 34 :
                return onChangeViewModelStartTextRes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 35 :
                return onChangeViewModelSubCleanStateStringRes((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeViewModelCleanModeDescribe((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 37 :
                return onChangeViewModelShowCleanAreaInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0, bit 0x1: drives the text of tvQuickMapDes, which is read as a string resource
     * id.
     */
    private boolean onChangeViewModelFastMoppingDescribe(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFastMoppingDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, bit 0x2: drives ivModeDes visibility. When the value is true, the mode area show
     * type is also consulted.
     */
    private boolean onChangeViewModelGetCurrentIsSmartMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetCurrentIsSmartMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, bit 0x4: feeds both ivBattery, through MoppingBatteryView.updateData, and the
     * number shown in tvBattery.
     */
    private boolean onChangeViewModelDeviceBattery(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDeviceBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, bit 0x8: one value shows ctlCleaningState and, inverted, groupCleaningState.
     */
    private boolean onChangeViewModelShowCleaningView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCleaningView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, bit 0x10: sets the text of tvReturnStation.
     */
    private boolean onChangeViewModelControlLeftButtonText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelControlLeftButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, bit 0x20: recomputes the ctlCleanMode background and which of the three mode
     * tabs is selected.
     */
    private boolean onChangeViewModelCurrentCleanMode(androidx.lifecycle.LiveData<com.dranetor.map.edit.bean.CleanModeEnum> ViewModelCurrentCleanMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, bit 0x40: sets ivChildLock visibility. It is also in the mute mask
     * 0x14000401040, so it re-evaluates the status divider.
     */
    private boolean onChangeViewModelDeviceChildLockModeActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDeviceChildLockModeActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, bit 0x80: controls only whether ivCleanWaterLevel is visible; its image comes
     * from bit 0x8000000.
     */
    private boolean onChangeViewModelShowCleanWaterLevel(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCleanWaterLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, bit 0x100: sets only the alpha of ctlStart in this binding.
     */
    private boolean onChangeViewModelStartEnableClick(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStartEnableClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, bit 0x200: belongs to the smart follow mask 0x14100000200. A change re-runs that
     * block, and the value itself is re-read only while the smart follow state is hidden.
     */
    private boolean onChangeViewModelFastMopping(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFastMopping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, bit 0x400: shares the battery block with bit 0x4, because
     * MoppingBatteryView.updateData takes both the level and the charging state.
     */
    private boolean onChangeViewModelDeviceChargingStatus(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDeviceChargingStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, bit 0x800: sets the text of tvAddCleanParamsTip, read as a string resource id.
     */
    private boolean onChangeViewModelNoCleanParamsTip(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNoCleanParamsTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, bit 0x1000: sets ivNotDisturb visibility, and through the mute mask also
     * re-evaluates the status divider.
     */
    private boolean onChangeViewModelDeviceNotDisturbModeActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDeviceNotDisturbModeActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, bit 0x2000: sets the text of tvCleaningArea from a String.
     */
    private boolean onChangeViewModelCleanStatisticsArea(androidx.lifecycle.LiveData<java.lang.String> ViewModelCleanStatisticsArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, bit 0x4000: controls ctlPause visibility.
     */
    private boolean onChangeViewModelShowControlRightButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowControlRightButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, bit 0x8000: sets the text of tvSingleTaskStop.
     */
    private boolean onChangeViewModelControlSingleStopButtonText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelControlSingleStopButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16, bit 0x10000: recomputes the ivCleanType image through the view model's
     * getDeviceCleanTypeDrawable.
     */
    private boolean onChangeViewModelDeviceCleanType(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDeviceCleanType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, bit 0x20000: controls ctlStopSingleTask visibility.
     */
    private boolean onChangeViewModelShowControlSingleStopButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowControlSingleStopButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18, bit 0x40000: sets the alpha of ivAddZone and ivMap together.
     */
    private boolean onChangeViewModelEmptyMapData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyMapData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19, bit 0x80000: sets the text of tvCleaningTime from a String.
     */
    private boolean onChangeViewModelCleanStatisticsTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelCleanStatisticsTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20, bit 0x100000: sets the text of tvPause.
     */
    private boolean onChangeViewModelControlRightButtonText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelControlRightButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21, bit 0x200000: sets the image of ivPause.
     */
    private boolean onChangeViewModelPauseDrawableRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPauseDrawableRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 22, bit 0x400000: sets ivMute visibility and starts the mute, not-disturb and
     * child-lock chain that decides the divider.
     */
    private boolean onChangeViewModelDeviceMute(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDeviceMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 23, bit 0x800000: sets the text of tvCleanStatisticsDes.
     */
    private boolean onChangeViewModelCleanStatisticsDesRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCleanStatisticsDesRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 24, bit 0x1000000: shows ivAddZone and, inverted, ivStationOperate.
     */
    private boolean onChangeViewModelShowAddZoneIcon(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAddZoneIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 25, bit 0x2000000: shows llDeviceState when the value is true and offlineMask when
     * it is false or missing.
     */
    private boolean onChangeViewModelDeviceOnline(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDeviceOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 26, bit 0x4000000: sets the text of tvCleaningStatusDes; that view's visibility
     * comes from bit 0x2000000000.
     */
    private boolean onChangeViewModelCleaningStatusDes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCleaningStatusDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 27, bit 0x8000000: sets the image of ivCleanWaterLevel.
     */
    private boolean onChangeViewModelStationCleanWaterLevelDrawable(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStationCleanWaterLevelDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 28, bit 0x10000000: decides which of groupCleanMode, tvAddCleanParamsTip and
     * tvQuickMapDes is visible. It is also in the smart mode mask, so ivModeDes is re-evaluated
     * too.
     */
    private boolean onChangeViewModelModeAreaShowType(androidx.lifecycle.LiveData<com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlViewModel.ModeAreaShowType> ViewModelModeAreaShowType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 29, bit 0x20000000: sets tvDeviceStatus. The value is a String passed straight to
     * the text, not a resource id.
     */
    private boolean onChangeViewModelMainTitleStringRes(androidx.lifecycle.LiveData<java.lang.String> ViewModelMainTitleStringRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 30, bit 0x40000000: controls ctlBackStation visibility.
     */
    private boolean onChangeViewModelShowControlLeftButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowControlLeftButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 31, bit 0x80000000: sets the image of ivBackStation.
     */
    private boolean onChangeViewModelControlLeftButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelControlLeftButtonImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 32, bit 0x100000000: this is 1L << 32, beyond the int range, which is why every
     * mask is a long. Shows groupSmartFollow and gates the tvModeSetting alpha.
     */
    private boolean onChangeViewModelShowSmartFollowingState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSmartFollowingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 33, bit 0x200000000: sets the text of tvSmartFollowDescribe.
     */
    private boolean onChangeViewModelSmartFollowDescribeRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSmartFollowDescribeRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 34, bit 0x400000000: sets the text of tvStartState.
     */
    private boolean onChangeViewModelStartTextRes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStartTextRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 35, bit 0x800000000: sets tvCleaningStatus through TextViewBindingAdapter; the
     * value is a String.
     */
    private boolean onChangeViewModelSubCleanStateStringRes(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubCleanStateStringRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 36, bit 0x1000000000: sets the text of tvMode.
     */
    private boolean onChangeViewModelCleanModeDescribe(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCleanModeDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 37, bit 0x2000000000, the highest field bit: shows llCleaningArea and, inverted,
     * tvCleaningStatusDes.
     */
    private boolean onChangeViewModelShowCleanAreaInfo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCleanAreaInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind the base class schedules after requestRebind, in three phases. First it
     * reads and derives the values whose bits are set. Then it resolves the dependent values
     * chosen by branch bits 41 to 52. Last, it writes only the views whose masks match. Each value
     * and view mask includes bits 40 and 38, so invalidateAll or a new view model rewrites
     * everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. Changes that arrive while this pass runs
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        T2351ControlViewModel viewModel = mViewModel;
        // Booleans and ints start at false and 0, which is also what safeUnbox yields for a null
        // value. A block that does not run leaves its default, and its views are not written in
        // that pass.
        float emptyMapDataAlpha = 0.0F;
        boolean showCleanWaterLevelValue = false;
        LiveData<Boolean> viewModelDeviceNotDisturbModeActive = null;
        LiveData<T2351ControlViewModel.ModeAreaShowType> viewModelModeAreaShowType = null;
        T2351ControlViewModel.ModeAreaShowType viewModelModeAreaShowTypeGetValue = null;
        int cleanModeDescribeValue = 0;
        int controlLeftButtonTextValue = 0;
        boolean cleanModeRoom = false;
        int fastMoppingDescribeValue = 0;
        float startAlpha = 0.0F;
        int noCleanParamsTipValue = 0;
        String cleanStatisticsAreaValue = null;
        int controlSingleStopButtonTextValue = 0;
        int deviceCleanTypeDrawable = 0;
        String cleanStatisticsTimeValue = null;
        int controlRightButtonTextValue = 0;
        boolean showAddZoneIconValue = false;
        int cleanStatisticsDesResValue = 0;
        boolean deviceOnlineValue = false;
        boolean deviceOfflineValue = false;
        int cleaningStatusDesValue = 0;
        int stationCleanWaterLevelDrawableValue = 0;
        String mainTitleValue = null;
        boolean hideAddZoneIcon = false;
        boolean showSmartFollowingStateValue = false;
        int smartFollowDescribeResValue = 0;
        int startTextResValue = 0;
        String subCleanStateValue = null;
        boolean hideCleanAreaInfo = false;
        boolean currentIsSmartModeValue = false;
        int cleanModeViewBackground = 0;
        LiveData<Boolean> viewModelDeviceChildLockModeActive = null;
        Boolean viewModelDeviceNotDisturbModeActiveGetValue = null;
        boolean showControlRightButtonValue = false;
        int pauseDrawableResValue = 0;
        boolean isFastMoppingTip = false;
        boolean showControlLeftButtonValue = false;
        int controlLeftButtonImageValue = 0;
        Boolean viewModelDeviceChildLockModeActiveGetValue = null;
        boolean hideSmartFollowingState = false;
        boolean deviceChargingStatusValue = false;
        boolean cleanModeZone = false;
        boolean showCleanAreaInfoValue = false;
        boolean showCleaningViewValue = false;
        boolean cleanModeAuto = false;
        boolean hideCleaningView = false;
        boolean showControlSingleStopButtonValue = false;
        boolean isAddAreaTip = false;
        boolean deviceNotDisturbModeActiveValue = false;
        boolean isModeShowType = false;
        boolean deviceMuteValue = false;
        boolean deviceChildLockModeActiveValue = false;
        int deviceBatteryValue = 0;
        boolean notFastMopping = false;
        boolean muteOrNotDisturb = false;
        boolean showModeDes = false;
        boolean modeSettingAlphaEnable = false;
        boolean showStatusDivider = false;

        // Skips the whole read phase when only bit 39 is set. 0x17fffffffff covers bits 0 to 38
        // plus bit 40.
        if ((dirtyFlags & 0x17fffffffffL) != 0) {

            // Each block follows the same steps. It fetches the LiveData from the view model,
            // registers it under its local id so later emissions reach onFieldChange, then unboxes
            // the current value, where null becomes false or 0.
            if ((dirtyFlags & 0x14000000001L) != 0) {
                LiveData<Integer> viewModelFastMoppingDescribe = null;
                if (viewModel != null) {
                    viewModelFastMoppingDescribe = viewModel.getFastMoppingDescribe();
                }
                updateLiveDataRegistration(0, viewModelFastMoppingDescribe);
                fastMoppingDescribeValue = ViewDataBinding.safeUnbox(viewModelFastMoppingDescribe != null ? viewModelFastMoppingDescribe.getValue() : null);
            }
            // Besides bit 1, the mask includes bit 28, the mode area show type. A change in either
            // re-runs this block and the smart mode step that depends on it.
            if ((dirtyFlags & 0x14010000002L) != 0) {
                LiveData<Boolean> viewModelCurrentIsSmartMode = null;
                if (viewModel != null) {
                    viewModelCurrentIsSmartMode = viewModel.getCurrentIsSmartMode();
                }
                updateLiveDataRegistration(1, viewModelCurrentIsSmartMode);
                currentIsSmartModeValue = ViewDataBinding.safeUnbox(viewModelCurrentIsSmartMode != null ? viewModelCurrentIsSmartMode.getValue() : null);
                // Branch bits: 0x400000000000 when smart mode is on, which makes the later step
                // read the show type; 0x200000000000 when it is off, in which case showModeDes is
                // false without that read.
                if ((dirtyFlags & 0x14010000002L) != 0) {
                    if (currentIsSmartModeValue) {
                        dirtyFlags |= 0x400000000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
            }
            // Battery level and charging state are fetched together because the battery view takes
            // both; a null level becomes 0.
            if ((dirtyFlags & 0x14000000404L) != 0) {
                LiveData<Integer> viewModelDeviceBattery = null;
                LiveData<Boolean> viewModelDeviceChargingStatus = null;
                if (viewModel != null) {
                    viewModelDeviceBattery = viewModel.getDeviceBattery();
                    viewModelDeviceChargingStatus = viewModel.getDeviceChargingStatus();
                }
                updateLiveDataRegistration(2, viewModelDeviceBattery);
                updateLiveDataRegistration(10, viewModelDeviceChargingStatus);
                Integer viewModelDeviceBatteryGetValue = viewModelDeviceBattery != null ? viewModelDeviceBattery.getValue() : null;
                Boolean viewModelDeviceChargingStatusGetValue = viewModelDeviceChargingStatus != null ? viewModelDeviceChargingStatus.getValue() : null;
                deviceBatteryValue = ViewDataBinding.safeUnbox(viewModelDeviceBatteryGetValue);
                deviceChargingStatusValue = ViewDataBinding.safeUnbox(viewModelDeviceChargingStatusGetValue);
            }
            if ((dirtyFlags & 0x14000000008L) != 0) {
                LiveData<Boolean> viewModelShowCleaningView = null;
                if (viewModel != null) {
                    viewModelShowCleaningView = viewModel.getShowCleaningView();
                }
                updateLiveDataRegistration(3, viewModelShowCleaningView);
                showCleaningViewValue = ViewDataBinding.safeUnbox(viewModelShowCleaningView != null ? viewModelShowCleaningView.getValue() : null);
                // The inverse of the cleaning-view flag. Of ctlCleaningState and
                // groupCleaningState, exactly one is passed true; for example, a true value passes
                // true for ctlCleaningState only.
                hideCleaningView = ViewDataBinding.safeUnbox(Boolean.valueOf(!showCleaningViewValue));
            }
            if ((dirtyFlags & 0x14000000010L) != 0) {
                LiveData<Integer> viewModelControlLeftButtonText = null;
                if (viewModel != null) {
                    viewModelControlLeftButtonText = viewModel.getControlLeftButtonText();
                }
                updateLiveDataRegistration(4, viewModelControlLeftButtonText);
                controlLeftButtonTextValue = ViewDataBinding.safeUnbox(viewModelControlLeftButtonText != null ? viewModelControlLeftButtonText.getValue() : null);
            }
            if ((dirtyFlags & 0x14000000020L) != 0) {
                LiveData<CleanModeEnum> viewModelCurrentCleanMode = null;
                if (viewModel != null) {
                    viewModelCurrentCleanMode = viewModel.getCurrentCleanMode();
                }
                updateLiveDataRegistration(5, viewModelCurrentCleanMode);
                // getCleanModeViewBackground is given the LiveData object itself, not its current
                // value.
                if (viewModel != null) {
                    cleanModeViewBackground = viewModel.getCleanModeViewBackground(viewModelCurrentCleanMode);
                }
                CleanModeEnum viewModelCurrentCleanModeGetValue = null;
                if (viewModelCurrentCleanMode != null) {
                    viewModelCurrentCleanModeGetValue = viewModelCurrentCleanMode.getValue();
                }
                // The mode enum is compared by identity. At most one of the three flags is true,
                // and a null mode selects no tab at all.
                cleanModeAuto = viewModelCurrentCleanModeGetValue == CleanModeEnum.auto;
                cleanModeZone = viewModelCurrentCleanModeGetValue == CleanModeEnum.zone;
                cleanModeRoom = viewModelCurrentCleanModeGetValue == CleanModeEnum.room;
            }
            if ((dirtyFlags & 0x14000000040L) != 0) {
                if (viewModel != null) {
                    viewModelDeviceChildLockModeActive = viewModel.getDeviceChildLockModeActive();
                }
                // The later child-lock step registers the same getter under the same local id 6,
                // so both reads refer to one observed LiveData.
                updateLiveDataRegistration(6, viewModelDeviceChildLockModeActive);
                if (viewModelDeviceChildLockModeActive != null) {
                    viewModelDeviceChildLockModeActiveGetValue = viewModelDeviceChildLockModeActive.getValue();
                }
                deviceChildLockModeActiveValue = ViewDataBinding.safeUnbox(viewModelDeviceChildLockModeActiveGetValue);
            }
            if ((dirtyFlags & 0x14000000080L) != 0) {
                LiveData<Boolean> viewModelShowCleanWaterLevel = null;
                if (viewModel != null) {
                    viewModelShowCleanWaterLevel = viewModel.getShowCleanWaterLevel();
                }
                updateLiveDataRegistration(7, viewModelShowCleanWaterLevel);
                showCleanWaterLevelValue = ViewDataBinding.safeUnbox(viewModelShowCleanWaterLevel != null ? viewModelShowCleanWaterLevel.getValue() : null);
            }
            if ((dirtyFlags & 0x14000000100L) != 0) {
                LiveData<Boolean> viewModelStartEnableClick = null;
                if (viewModel != null) {
                    viewModelStartEnableClick = viewModel.getStartEnableClick();
                }
                updateLiveDataRegistration(8, viewModelStartEnableClick);
                boolean startEnableClickValue = ViewDataBinding.safeUnbox(viewModelStartEnableClick != null ? viewModelStartEnableClick.getValue() : null);
                if ((dirtyFlags & 0x14000000100L) != 0) {
                    if (startEnableClickValue) {
                        dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                // A clickable start gets full opacity and any other state half: true gives 1.0F,
                // and false or null gives 0.5F.
                startAlpha = startEnableClickValue ? 1.0F : 0.5F;
            }
            if ((dirtyFlags & 0x14000000800L) != 0) {
                LiveData<Integer> viewModelNoCleanParamsTip = null;
                if (viewModel != null) {
                    viewModelNoCleanParamsTip = viewModel.getNoCleanParamsTip();
                }
                updateLiveDataRegistration(11, viewModelNoCleanParamsTip);
                noCleanParamsTipValue = ViewDataBinding.safeUnbox(viewModelNoCleanParamsTip != null ? viewModelNoCleanParamsTip.getValue() : null);
            }
            if ((dirtyFlags & 0x14000001000L) != 0) {
                if (viewModel != null) {
                    viewModelDeviceNotDisturbModeActive = viewModel.getDeviceNotDisturbModeActive();
                }
                updateLiveDataRegistration(12, viewModelDeviceNotDisturbModeActive);
                if (viewModelDeviceNotDisturbModeActive != null) {
                    viewModelDeviceNotDisturbModeActiveGetValue = viewModelDeviceNotDisturbModeActive.getValue();
                }
                deviceNotDisturbModeActiveValue = ViewDataBinding.safeUnbox(viewModelDeviceNotDisturbModeActiveGetValue);
            }
            if ((dirtyFlags & 0x14000002000L) != 0) {
                LiveData<String> viewModelCleanStatisticsArea = null;
                if (viewModel != null) {
                    viewModelCleanStatisticsArea = viewModel.getCleanStatisticsArea();
                }
                updateLiveDataRegistration(13, viewModelCleanStatisticsArea);
                // The String passes through unchanged; a null LiveData or value leaves the area
                // text null.
                if (viewModelCleanStatisticsArea != null) {
                    cleanStatisticsAreaValue = viewModelCleanStatisticsArea.getValue();
                }
            }
            if ((dirtyFlags & 0x14000004000L) != 0) {
                LiveData<Boolean> viewModelShowControlRightButton = null;
                if (viewModel != null) {
                    viewModelShowControlRightButton = viewModel.getShowControlRightButton();
                }
                updateLiveDataRegistration(14, viewModelShowControlRightButton);
                showControlRightButtonValue = ViewDataBinding.safeUnbox(viewModelShowControlRightButton != null ? viewModelShowControlRightButton.getValue() : null);
            }
            if ((dirtyFlags & 0x14000008000L) != 0) {
                LiveData<Integer> viewModelControlSingleStopButtonText = null;
                if (viewModel != null) {
                    viewModelControlSingleStopButtonText = viewModel.getControlSingleStopButtonText();
                }
                updateLiveDataRegistration(15, viewModelControlSingleStopButtonText);
                controlSingleStopButtonTextValue = ViewDataBinding.safeUnbox(viewModelControlSingleStopButtonText != null ? viewModelControlSingleStopButtonText.getValue() : null);
            }
            if ((dirtyFlags & 0x14000010000L) != 0) {
                LiveData<Integer> viewModelDeviceCleanType = null;
                if (viewModel != null) {
                    viewModelDeviceCleanType = viewModel.getDeviceCleanType();
                }
                updateLiveDataRegistration(16, viewModelDeviceCleanType);
                // As with the clean mode background, the view model receives the LiveData object
                // rather than an unboxed value.
                if (viewModel != null) {
                    deviceCleanTypeDrawable = viewModel.getDeviceCleanTypeDrawable(viewModelDeviceCleanType);
                }
            }
            if ((dirtyFlags & 0x14000020000L) != 0) {
                LiveData<Boolean> viewModelShowControlSingleStopButton = null;
                if (viewModel != null) {
                    viewModelShowControlSingleStopButton = viewModel.getShowControlSingleStopButton();
                }
                updateLiveDataRegistration(17, viewModelShowControlSingleStopButton);
                showControlSingleStopButtonValue = ViewDataBinding.safeUnbox(viewModelShowControlSingleStopButton != null ? viewModelShowControlSingleStopButton.getValue() : null);
            }
            if ((dirtyFlags & 0x14000040000L) != 0) {
                LiveData<Boolean> viewModelEmptyMapData = null;
                if (viewModel != null) {
                    viewModelEmptyMapData = viewModel.getEmptyMapData();
                }
                updateLiveDataRegistration(18, viewModelEmptyMapData);
                boolean emptyMapDataValue = ViewDataBinding.safeUnbox(viewModelEmptyMapData != null ? viewModelEmptyMapData.getValue() : null);
                if ((dirtyFlags & 0x14000040000L) != 0) {
                    if (emptyMapDataValue) {
                        dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                // An empty map, true, gives 0.5F and anything else 1.0F. The same alpha is later
                // applied to both ivAddZone and ivMap.
                emptyMapDataAlpha = emptyMapDataValue ? 0.5F : 1.0F;
            }
            if ((dirtyFlags & 0x14000080000L) != 0) {
                LiveData<String> viewModelCleanStatisticsTime = null;
                if (viewModel != null) {
                    viewModelCleanStatisticsTime = viewModel.getCleanStatisticsTime();
                }
                updateLiveDataRegistration(19, viewModelCleanStatisticsTime);
                if (viewModelCleanStatisticsTime != null) {
                    cleanStatisticsTimeValue = viewModelCleanStatisticsTime.getValue();
                }
            }
            if ((dirtyFlags & 0x14000100000L) != 0) {
                LiveData<Integer> viewModelControlRightButtonText = null;
                if (viewModel != null) {
                    viewModelControlRightButtonText = viewModel.getControlRightButtonText();
                }
                updateLiveDataRegistration(20, viewModelControlRightButtonText);
                controlRightButtonTextValue = ViewDataBinding.safeUnbox(viewModelControlRightButtonText != null ? viewModelControlRightButtonText.getValue() : null);
            }
            if ((dirtyFlags & 0x14000200000L) != 0) {
                LiveData<Integer> viewModelPauseDrawableRes = null;
                if (viewModel != null) {
                    viewModelPauseDrawableRes = viewModel.getPauseDrawableRes();
                }
                updateLiveDataRegistration(21, viewModelPauseDrawableRes);
                pauseDrawableResValue = ViewDataBinding.safeUnbox(viewModelPauseDrawableRes != null ? viewModelPauseDrawableRes.getValue() : null);
            }
            // The mask joins mute (bit 22), not-disturb (bit 12) and child lock (bit 6). A change
            // to any of the three re-runs this block and the dependent divider steps after the
            // read phase.
            if ((dirtyFlags & 0x14000401040L) != 0) {
                LiveData<Boolean> viewModelDeviceMute = null;
                if (viewModel != null) {
                    viewModelDeviceMute = viewModel.getDeviceMute();
                }
                updateLiveDataRegistration(22, viewModelDeviceMute);
                deviceMuteValue = ViewDataBinding.safeUnbox(viewModelDeviceMute != null ? viewModelDeviceMute.getValue() : null);
                // Branch bit 0x80000000000 (mute off) makes the later step read not-disturb;
                // 0x100000000000 (mute on) already settles the result.
                if ((dirtyFlags & 0x14000401040L) != 0) {
                    if (deviceMuteValue) {
                        dirtyFlags |= 0x100000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x14000800000L) != 0) {
                LiveData<Integer> viewModelCleanStatisticsDesRes = null;
                if (viewModel != null) {
                    viewModelCleanStatisticsDesRes = viewModel.getCleanStatisticsDesRes();
                }
                updateLiveDataRegistration(23, viewModelCleanStatisticsDesRes);
                cleanStatisticsDesResValue = ViewDataBinding.safeUnbox(viewModelCleanStatisticsDesRes != null ? viewModelCleanStatisticsDesRes.getValue() : null);
            }
            if ((dirtyFlags & 0x14001000000L) != 0) {
                LiveData<Boolean> viewModelShowAddZoneIcon = null;
                if (viewModel != null) {
                    viewModelShowAddZoneIcon = viewModel.getShowAddZoneIcon();
                }
                updateLiveDataRegistration(24, viewModelShowAddZoneIcon);
                showAddZoneIconValue = ViewDataBinding.safeUnbox(viewModelShowAddZoneIcon != null ? viewModelShowAddZoneIcon.getValue() : null);
                // The inverse of the add zone flag. Of ivAddZone and ivStationOperate, one is
                // passed true and the other false.
                hideAddZoneIcon = ViewDataBinding.safeUnbox(Boolean.valueOf(!showAddZoneIconValue));
            }
            if ((dirtyFlags & 0x14002000000L) != 0) {
                LiveData<Boolean> viewModelDeviceOnline = null;
                if (viewModel != null) {
                    viewModelDeviceOnline = viewModel.getDeviceOnline();
                }
                updateLiveDataRegistration(25, viewModelDeviceOnline);
                deviceOnlineValue = ViewDataBinding.safeUnbox(viewModelDeviceOnline != null ? viewModelDeviceOnline.getValue() : null);
                // The offline flag is the inverse of online. A null online value therefore counts
                // as offline, and offlineMask is passed true.
                deviceOfflineValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!deviceOnlineValue));
            }
            if ((dirtyFlags & 0x14004000000L) != 0) {
                LiveData<Integer> viewModelCleaningStatusDes = null;
                if (viewModel != null) {
                    viewModelCleaningStatusDes = viewModel.getCleaningStatusDes();
                }
                updateLiveDataRegistration(26, viewModelCleaningStatusDes);
                cleaningStatusDesValue = ViewDataBinding.safeUnbox(viewModelCleaningStatusDes != null ? viewModelCleaningStatusDes.getValue() : null);
            }
            if ((dirtyFlags & 0x14008000000L) != 0) {
                LiveData<Integer> viewModelStationCleanWaterLevelDrawable = null;
                if (viewModel != null) {
                    viewModelStationCleanWaterLevelDrawable = viewModel.getStationCleanWaterLevelDrawable();
                }
                updateLiveDataRegistration(27, viewModelStationCleanWaterLevelDrawable);
                stationCleanWaterLevelDrawableValue = ViewDataBinding.safeUnbox(viewModelStationCleanWaterLevelDrawable != null ? viewModelStationCleanWaterLevelDrawable.getValue() : null);
            }
            if ((dirtyFlags & 0x14010000000L) != 0) {
                if (viewModel != null) {
                    viewModelModeAreaShowType = viewModel.getModeAreaShowType();
                }
                updateLiveDataRegistration(28, viewModelModeAreaShowType);
                if (viewModelModeAreaShowType != null) {
                    viewModelModeAreaShowTypeGetValue = viewModelModeAreaShowType.getValue();
                }
                // The three show types are compared by identity. One value sets at most one flag,
                // and null or any other value clears all three.
                isFastMoppingTip = viewModelModeAreaShowTypeGetValue == T2351ControlViewModel.ModeAreaShowType.MODE_AREA_SHOW_TYPE_FATS_MOPPING_TIP;
                isModeShowType = viewModelModeAreaShowTypeGetValue == T2351ControlViewModel.ModeAreaShowType.MODE_AREA_SHOW_TYPE_MODE;
                isAddAreaTip = viewModelModeAreaShowTypeGetValue == T2351ControlViewModel.ModeAreaShowType.MODE_AREA_SHOW_TYPE_ADD_AREA_TIP;
            }
            if ((dirtyFlags & 0x14020000000L) != 0) {
                LiveData<String> viewModelMainTitleStringRes = null;
                if (viewModel != null) {
                    viewModelMainTitleStringRes = viewModel.getMainTitleStringRes();
                }
                updateLiveDataRegistration(29, viewModelMainTitleStringRes);
                if (viewModelMainTitleStringRes != null) {
                    mainTitleValue = viewModelMainTitleStringRes.getValue();
                }
            }
            if ((dirtyFlags & 0x14040000000L) != 0) {
                LiveData<Boolean> viewModelShowControlLeftButton = null;
                if (viewModel != null) {
                    viewModelShowControlLeftButton = viewModel.getShowControlLeftButton();
                }
                updateLiveDataRegistration(30, viewModelShowControlLeftButton);
                showControlLeftButtonValue = ViewDataBinding.safeUnbox(viewModelShowControlLeftButton != null ? viewModelShowControlLeftButton.getValue() : null);
            }
            if ((dirtyFlags & 0x14080000000L) != 0) {
                LiveData<Integer> viewModelControlLeftButtonImage = null;
                if (viewModel != null) {
                    viewModelControlLeftButtonImage = viewModel.getControlLeftButtonImage();
                }
                updateLiveDataRegistration(31, viewModelControlLeftButtonImage);
                controlLeftButtonImageValue = ViewDataBinding.safeUnbox(viewModelControlLeftButtonImage != null ? viewModelControlLeftButtonImage.getValue() : null);
            }
            // Besides bit 32, the mask includes bit 9 (fast mopping), so a change in either
            // re-runs this block and the alpha step that combines them.
            if ((dirtyFlags & 0x14100000200L) != 0) {
                LiveData<Boolean> viewModelShowSmartFollowingState = null;
                if (viewModel != null) {
                    viewModelShowSmartFollowingState = viewModel.getShowSmartFollowingState();
                }
                updateLiveDataRegistration(32, viewModelShowSmartFollowingState);
                showSmartFollowingStateValue = ViewDataBinding.safeUnbox(viewModelShowSmartFollowingState != null ? viewModelShowSmartFollowingState.getValue() : null);
                hideSmartFollowingState = !showSmartFollowingStateValue;
                // Branch bit 0x1000000000000 when smart follow is hidden leads to the fast mopping
                // read; 0x800000000000 when it is shown leaves modeSettingAlphaEnable false.
                if ((dirtyFlags & 0x14100000200L) != 0) {
                    if (hideSmartFollowingState) {
                        dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x14200000000L) != 0) {
                LiveData<Integer> viewModelSmartFollowDescribeRes = null;
                if (viewModel != null) {
                    viewModelSmartFollowDescribeRes = viewModel.getSmartFollowDescribeRes();
                }
                updateLiveDataRegistration(33, viewModelSmartFollowDescribeRes);
                smartFollowDescribeResValue = ViewDataBinding.safeUnbox(viewModelSmartFollowDescribeRes != null ? viewModelSmartFollowDescribeRes.getValue() : null);
            }
            if ((dirtyFlags & 0x14400000000L) != 0) {
                LiveData<Integer> viewModelStartTextRes = null;
                if (viewModel != null) {
                    viewModelStartTextRes = viewModel.getStartTextRes();
                }
                updateLiveDataRegistration(34, viewModelStartTextRes);
                startTextResValue = ViewDataBinding.safeUnbox(viewModelStartTextRes != null ? viewModelStartTextRes.getValue() : null);
            }
            if ((dirtyFlags & 0x14800000000L) != 0) {
                LiveData<String> viewModelSubCleanStateStringRes = null;
                if (viewModel != null) {
                    viewModelSubCleanStateStringRes = viewModel.getSubCleanStateStringRes();
                }
                updateLiveDataRegistration(35, viewModelSubCleanStateStringRes);
                if (viewModelSubCleanStateStringRes != null) {
                    subCleanStateValue = viewModelSubCleanStateStringRes.getValue();
                }
            }
            if ((dirtyFlags & 0x15000000000L) != 0) {
                LiveData<Integer> viewModelCleanModeDescribe = null;
                if (viewModel != null) {
                    viewModelCleanModeDescribe = viewModel.getCleanModeDescribe();
                }
                updateLiveDataRegistration(36, viewModelCleanModeDescribe);
                cleanModeDescribeValue = ViewDataBinding.safeUnbox(viewModelCleanModeDescribe != null ? viewModelCleanModeDescribe.getValue() : null);
            }
            // 0x16000000000 is bit 37 plus bits 38 and 40. The two highest field bits no longer
            // fall under the 0x14 prefix, which is why this mask and the previous one start with
            // 0x16 and 0x15.
            if ((dirtyFlags & 0x16000000000L) != 0) {
                LiveData<Boolean> viewModelShowCleanAreaInfo = null;
                if (viewModel != null) {
                    viewModelShowCleanAreaInfo = viewModel.getShowCleanAreaInfo();
                }
                updateLiveDataRegistration(37, viewModelShowCleanAreaInfo);
                showCleanAreaInfoValue = ViewDataBinding.safeUnbox(viewModelShowCleanAreaInfo != null ? viewModelShowCleanAreaInfo.getValue() : null);
                hideCleanAreaInfo = ViewDataBinding.safeUnbox(Boolean.valueOf(!showCleanAreaInfoValue));
            }
        }
        // fast mopping is only read while the smart follow state is hidden
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            LiveData<Boolean> viewModelFastMopping = null;
            if (viewModel != null) {
                viewModelFastMopping = viewModel.getFastMopping();
            }
            updateLiveDataRegistration(9, viewModelFastMopping);
            // A null LiveData or value counts as not fast mopping, so notFastMopping becomes true.
            notFastMopping = !ViewDataBinding.safeUnbox(viewModelFastMopping != null ? viewModelFastMopping.getValue() : null);
        }
        // Mute off: re-reads not-disturb. If only bit 22 or bit 6 changed, the not-disturb block
        // above did not run, and its default false would give a wrong result.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (viewModel != null) {
                viewModelDeviceNotDisturbModeActive = viewModel.getDeviceNotDisturbModeActive();
            }
            updateLiveDataRegistration(12, viewModelDeviceNotDisturbModeActive);
            if (viewModelDeviceNotDisturbModeActive != null) {
                viewModelDeviceNotDisturbModeActiveGetValue = viewModelDeviceNotDisturbModeActive.getValue();
            }
            deviceNotDisturbModeActiveValue = ViewDataBinding.safeUnbox(viewModelDeviceNotDisturbModeActiveGetValue);
        }
        // Smart mode on: re-reads the show type. If only bit 1 changed, the show-type block above
        // did not run, and isModeShowType would otherwise stay false.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (viewModel != null) {
                viewModelModeAreaShowType = viewModel.getModeAreaShowType();
            }
            updateLiveDataRegistration(28, viewModelModeAreaShowType);
            if (viewModelModeAreaShowType != null) {
                viewModelModeAreaShowTypeGetValue = viewModelModeAreaShowType.getValue();
            }
            isModeShowType = viewModelModeAreaShowTypeGetValue == T2351ControlViewModel.ModeAreaShowType.MODE_AREA_SHOW_TYPE_MODE;
        }
        if ((dirtyFlags & 0x14000401040L) != 0) {
            // Short-circuit OR. Mute true gives true without consulting not-disturb; mute false
            // with not-disturb true also gives true.
            muteOrNotDisturb = deviceMuteValue ? true : deviceNotDisturbModeActiveValue;
            if ((dirtyFlags & 0x14000401040L) != 0) {
                // Branch bit 0x20000000000 (neither mute nor not-disturb) leads to the child-lock
                // read; 0x40000000000 already settles the divider.
                if (muteOrNotDisturb) {
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x14010000002L) != 0) {
            // For example, smart mode on with show type MODE makes ivModeDes visible, while smart
            // mode off gives false whatever the show type.
            showModeDes = currentIsSmartModeValue ? isModeShowType : false;
        }
        if ((dirtyFlags & 0x14100000200L) != 0) {
            // For example, smart follow hidden with fast mopping false gives true; fast mopping
            // true, or smart follow shown, gives false.
            modeSettingAlphaEnable = hideSmartFollowingState ? notFastMopping : false;
        }
        // Child lock is read here only when mute and not-disturb are both off. This covers passes
        // in which only bit 22 or bit 12 changed and the child-lock block above did not run.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            if (viewModel != null) {
                viewModelDeviceChildLockModeActive = viewModel.getDeviceChildLockModeActive();
            }
            updateLiveDataRegistration(6, viewModelDeviceChildLockModeActive);
            if (viewModelDeviceChildLockModeActive != null) {
                viewModelDeviceChildLockModeActiveGetValue = viewModelDeviceChildLockModeActive.getValue();
            }
            deviceChildLockModeActiveValue = ViewDataBinding.safeUnbox(viewModelDeviceChildLockModeActiveGetValue);
        }
        if ((dirtyFlags & 0x14000401040L) != 0) {
            // The divider is passed true if any of mute, not-disturb or child lock is on; for
            // example, mute false, not-disturb false and child lock true give true.
            showStatusDivider = muteOrNotDisturb ? true : deviceChildLockModeActiveValue;
        }
        // batch finished
        if ((dirtyFlags & 0x14040000000L) != 0) {
            // View writes start here. Each one tests the same mask as the block that produced its
            // value, so views whose inputs did not change keep their current state.
            ViewAdapter.setVisible(this.ctlBackStation, showControlLeftButtonValue);
        }
        // Only bit 40 reaches this block, so listeners are attached after invalidateAll and never
        // on a plain LiveData change. The listener objects are final and read mClick at tap time,
        // so one attachment is enough.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            ViewAdapter.onSingleClick(this.ctlBackStation, null, null, ctlBackStationClickListener);
            ViewAdapter.onSingleClick(this.ctlPause, null, null, ctlPauseClickListener);
            ViewAdapter.onSingleClick(this.ctlStart, null, null, ctlStartClickListener);
            ViewAdapter.onSingleClick(this.ctlStopSingleTask, null, null, ctlStopSingleTaskClickListener);
            ViewAdapter.onSingleClick(this.ivAddZone, null, null, ivAddZoneClickListener);
            ViewAdapter.onSingleClick(this.ivBack, null, null, ivBackClickListener);
            ViewAdapter.onSingleClick(this.ivMap, null, null, ivMapClickListener);
            ViewAdapter.onSingleClick(this.ivModeDes, null, null, ivModeDesClickListener);
            ViewAdapter.onSingleClick(this.ivMoreMode, null, null, ivMoreModeClickListener);
            ViewAdapter.onSingleClick(this.ivSetting, null, null, ivSettingClickListener);
            ViewAdapter.onSingleClick(this.ivStationOperate, null, null, ivStationOperateClickListener);
            // The three mode tabs pass 500 and Boolean.FALSE to ViewAdapter.onSingleClick where
            // the other views pass null for both; how these arguments act is decided inside
            // ViewAdapter.
            ViewAdapter.onSingleClick(this.tvModeAuto, 500, java.lang.Boolean.FALSE, tvModeAutoClickListener);
            ViewAdapter.onSingleClick(this.tvModeRoom, 500, java.lang.Boolean.FALSE, tvModeRoomClickListener);
            ViewAdapter.onSingleClick(this.tvModeZone, 500, java.lang.Boolean.FALSE, tvModeZoneClickListener);
            ViewAdapter.onSingleClick(this.tvModeSetting, null, null, tvModeSettingClickListener);
            // offlineMask gets a plain setOnClickListener instead of going through
            // ViewAdapter.onSingleClick.
            this.offlineMask.setOnClickListener(offlineMaskClickListener);
            ViewAdapter.onSingleClick(this.tvMode, null, null, tvModeClickListener);
        }
        if ((dirtyFlags & 0x14000000020L) != 0) {
            // The background is a resource id from the view model, handed to
            // ViewAdapter.setViewBackgroundRes; the tab selection comes from the three identity
            // checks.
            ViewAdapter.setViewBackgroundRes(this.ctlCleanMode, cleanModeViewBackground);
            ViewAdapter.setSelected(this.tvModeAuto, cleanModeAuto);
            ViewAdapter.setSelected(this.tvModeRoom, cleanModeRoom);
            ViewAdapter.setSelected(this.tvModeZone, cleanModeZone);
        }
        if ((dirtyFlags & 0x14000000008L) != 0) {
            ViewAdapter.setVisible(this.ctlCleaningState, showCleaningViewValue);
            ViewAdapter.setVisible(this.groupCleaningState, hideCleaningView);
        }
        if ((dirtyFlags & 0x14000004000L) != 0) {
            ViewAdapter.setVisible(this.ctlPause, showControlRightButtonValue);
        }
        // View.setAlpha exists only from API level 11, so on older platforms the alpha write is
        // skipped.
        if ((dirtyFlags & 0x14000000100L) != 0 && getBuildSdkInt() >= 11) {
            this.ctlStart.setAlpha(startAlpha);
        }
        if ((dirtyFlags & 0x14000020000L) != 0) {
            ViewAdapter.setVisible(this.ctlStopSingleTask, showControlSingleStopButtonValue);
        }
        if ((dirtyFlags & 0x14010000000L) != 0) {
            // At most one of these three is passed true, because a single show type value sets at
            // most one flag.
            ViewAdapter.setVisible(this.groupCleanMode, isModeShowType);
            ViewAdapter.setVisible(this.tvAddCleanParamsTip, isAddAreaTip);
            ViewAdapter.setVisible(this.tvQuickMapDes, isFastMoppingTip);
        }
        if ((dirtyFlags & 0x14000040000L) != 0 && getBuildSdkInt() >= 11) {
            this.ivAddZone.setAlpha(emptyMapDataAlpha);
            this.ivMap.setAlpha(emptyMapDataAlpha);
        }
        if ((dirtyFlags & 0x14001000000L) != 0) {
            // ivAddZone gets its visibility here and its alpha from the empty map flag; the two
            // are driven by separate bits.
            ViewAdapter.setVisible(this.ivAddZone, showAddZoneIconValue);
            ViewAdapter.setVisible(this.ivStationOperate, hideAddZoneIcon);
        }
        if ((dirtyFlags & 0x14080000000L) != 0) {
            ViewAdapter.setSrcDrawableId(this.ivBackStation, controlLeftButtonImageValue, null);
        }
        if ((dirtyFlags & 0x14000000404L) != 0) {
            // updateData is a static call on MoppingBatteryView that takes the view together with
            // the level and charging state.
            MoppingBatteryView.updateData(this.ivBattery, deviceBatteryValue, deviceChargingStatusValue);
        }
        if ((dirtyFlags & 0x14000000080L) != 0) {
            ViewAdapter.setVisible(this.ivCleanWaterLevel, showCleanWaterLevelValue);
        }
        if ((dirtyFlags & 0x14008000000L) != 0) {
            // The image of ivCleanWaterLevel is updated independently of its visibility, so it can
            // change while the view is not shown.
            ViewAdapter.setSrcDrawableId(this.ivCleanWaterLevel, stationCleanWaterLevelDrawableValue, null);
        }
        if ((dirtyFlags & 0x14010000002L) != 0) {
            ViewAdapter.setVisible(this.ivModeDes, showModeDes);
        }
        if ((dirtyFlags & 0x14000200000L) != 0) {
            ViewAdapter.setSrcDrawableId(this.ivPause, pauseDrawableResValue, null);
        }
        if ((dirtyFlags & 0x16000000000L) != 0) {
            ViewAdapter.setVisible(this.llCleaningArea, showCleanAreaInfoValue);
            ViewAdapter.setVisible(this.tvCleaningStatusDes, hideCleanAreaInfo);
        }
        if ((dirtyFlags & 0x14002000000L) != 0) {
            // The online and offline flags are always opposite, so one of llDeviceState and
            // offlineMask is passed true.
            ViewAdapter.setVisible(this.llDeviceState, deviceOnlineValue);
            ViewAdapter.setVisible(this.offlineMask, deviceOfflineValue);
        }
        if ((dirtyFlags & 0x14000000004L) != 0) {
            // Battery uses ViewAdapter.setIntText rather than TextView.setText(int), which would
            // treat the number as a resource id.
            ViewAdapter.setIntText(this.tvBattery, deviceBatteryValue);
        }
        if ((dirtyFlags & 0x14100000000L) != 0) {
            ViewAdapter.setVisible(this.groupSmartFollow, showSmartFollowingStateValue);
        }
        if ((dirtyFlags & 0x14000800000L) != 0) {
            // TextView.setText(int) treats the value as a string resource id, so this LiveData
            // must hold resource ids, not numbers to display.
            this.tvCleanStatisticsDes.setText(cleanStatisticsDesResValue);
        }
        if ((dirtyFlags & 0x14100000200L) != 0) {
            // The combined smart follow and fast mopping flag goes to
            // ViewAdapter.setViewAlphaEnable on tvModeSetting.
            ViewAdapter.setViewAlphaEnable(this.tvModeSetting, modeSettingAlphaEnable);
        }
        if ((dirtyFlags & 0x14000000040L) != 0) {
            ViewAdapter.setVisible(this.ivChildLock, deviceChildLockModeActiveValue);
        }
        if ((dirtyFlags & 0x14000001000L) != 0) {
            ViewAdapter.setVisible(this.ivNotDisturb, deviceNotDisturbModeActiveValue);
        }
        if ((dirtyFlags & 0x14000400000L) != 0) {
            ViewAdapter.setVisible(this.ivMute, deviceMuteValue);
        }
        if ((dirtyFlags & 0x14000010000L) != 0) {
            ViewAdapter.setSrcDrawableId(this.ivCleanType, deviceCleanTypeDrawable, null);
        }
        if ((dirtyFlags & 0x14000401040L) != 0) {
            // Written whenever mute, not-disturb or child lock changes, using the chained result
            // computed above.
            ViewAdapter.setVisible(this.viewMapDivider, showStatusDivider);
        }
        if ((dirtyFlags & 0x14000000800L) != 0) {
            this.tvAddCleanParamsTip.setText(noCleanParamsTipValue);
        }
        if ((dirtyFlags & 0x14000002000L) != 0) {
            this.tvCleaningArea.setText(cleanStatisticsAreaValue);
        }
        if ((dirtyFlags & 0x14800000000L) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current text and skips
            // the write when they match.
            TextViewBindingAdapter.setText(this.tvCleaningStatus, subCleanStateValue);
        }
        if ((dirtyFlags & 0x14004000000L) != 0) {
            this.tvCleaningStatusDes.setText(cleaningStatusDesValue);
        }
        if ((dirtyFlags & 0x14000080000L) != 0) {
            this.tvCleaningTime.setText(cleanStatisticsTimeValue);
        }
        if ((dirtyFlags & 0x14020000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceStatus, mainTitleValue);
        }
        if ((dirtyFlags & 0x15000000000L) != 0) {
            // Like the other integer text writes below, this one is read as a string resource id.
            this.tvMode.setText(cleanModeDescribeValue);
        }
        if ((dirtyFlags & 0x14000100000L) != 0) {
            this.tvPause.setText(controlRightButtonTextValue);
        }
        if ((dirtyFlags & 0x14000000001L) != 0) {
            this.tvQuickMapDes.setText(fastMoppingDescribeValue);
        }
        if ((dirtyFlags & 0x14000000010L) != 0) {
            this.tvReturnStation.setText(controlLeftButtonTextValue);
        }
        if ((dirtyFlags & 0x14000008000L) != 0) {
            this.tvSingleTaskStop.setText(controlSingleStopButtonTextValue);
        }
        if ((dirtyFlags & 0x14200000000L) != 0) {
            this.tvSmartFollowDescribe.setText(smartFollowDescribeResValue);
        }
        if ((dirtyFlags & 0x14400000000L) != 0) {
            this.tvStartState.setText(startTextResValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a tap by the source id its listener was built with. Each case reads mClick
        // once into a local and calls one ClickProxy method, and does nothing while no ClickProxy
        // is set. Ids without a case are ignored.
        switch(sourceId) {
            // Source 10 is ivModeDes.
            case 10: {
                // localize variables for thread safety
                com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity.ClickProxy click = mClick;
                boolean clickNotNull = (click != null);
                if (clickNotNull) {
                    click.showSmartModeDes();
                }
                break;
            }
            // Source 11 is ivMoreMode. It calls the same showCleanMode as source 9, tvMode.
            case 11: {
                // localize variables for thread safety
                com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity.ClickProxy click = mClick;
                boolean clickNotNull = (click != null);
                if (clickNotNull) {
                    click.showCleanMode();
                }
                break;
            }
            // Source 8 is tvModeZone and passes CleanModeEnum.zone; sources 6 and 7 send auto and
            // room for the other two tabs.
            case 8: {
                // localize variables for thread safety
                com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity.ClickProxy click = mClick;
                boolean clickNotNull = (click != null);
                if (clickNotNull) {
                    click.modeCleanClick(com.dranetor.map.edit.bean.CleanModeEnum.zone);
                }
                break;
            }
            // Source 9 is tvMode.
            case 9: {
                // localize variables for thread safety
                com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity.ClickProxy click = mClick;
                boolean clickNotNull = (click != null);
                if (clickNotNull) {
                    click.showCleanMode();
                }
                break;
            }
            // Source 7 is tvModeRoom.
            case 7: {
                // localize variables for thread safety
                com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity.ClickProxy click = mClick;
                boolean clickNotNull = (click != null);
                if (clickNotNull) {
                    click.modeCleanClick(com.dranetor.map.edit.bean.CleanModeEnum.room);
                }
                break;
            }
            // Source 17 is offlineMask, the one view attached with a plain click listener.
            case 17: {
                // localize variables for thread safety
                com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity.ClickProxy click = mClick;
                boolean clickNotNull = (click != null);
                if (clickNotNull) {
                    click.offlineMaskClick();
                }
                break;
            }
            // Source 5 is ivMap.
            case 5: {
                // localize variables for thread safety
                com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity.ClickProxy click = mClick;
                boolean clickNotNull = (click != null);
                if (clickNotNull) {
                    click.mapOperateClick();
                }
                break;
            }
            // Source 6 is tvModeAuto.
            case 6: {
                // localize variables for thread safety
                com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity.ClickProxy click = mClick;
                boolean clickNotNull = (click != null);
                if (clickNotNull) {
                    click.modeCleanClick(com.dranetor.map.edit.bean.CleanModeEnum.auto);
                }
                break;
            }
            // Source 15 is ctlPause.
            case 15: {
                // localize variables for thread safety
                com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity.ClickProxy click = mClick;
                boolean clickNotNull = (click != null);
                if (clickNotNull) {
                    click.pauseCleanClick();
                }
                break;
            }
            // Source 2 is ivSetting.
            case 2: {
                // localize variables for thread safety
                com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity.ClickProxy click = mClick;
                boolean clickNotNull = (click != null);
                if (clickNotNull) {
                    click.goSetting();
                }
                break;
            }
            // Source 14 is ctlBackStation.
            case 14: {
                // localize variables for thread safety
                com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity.ClickProxy click = mClick;
                boolean clickNotNull = (click != null);
                if (clickNotNull) {
                    click.backStationClick();
                }
                break;
            }
            // Source 4 is ivStationOperate, the view passed true when the add zone icon flag is
            // false.
            case 4: {
                // localize variables for thread safety
                com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity.ClickProxy click = mClick;
                boolean clickNotNull = (click != null);
                if (clickNotNull) {
                    click.stationOperateClick();
                }
                break;
            }
            // Source 16 is ctlStopSingleTask.
            case 16: {
                // localize variables for thread safety
                com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity.ClickProxy click = mClick;
                boolean clickNotNull = (click != null);
                if (clickNotNull) {
                    click.stopSingleTask();
                }
                break;
            }
            // Source 3 is ivAddZone.
            case 3: {
                // localize variables for thread safety
                com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity.ClickProxy click = mClick;
                boolean clickNotNull = (click != null);
                if (clickNotNull) {
                    click.addZone();
                }
                break;
            }
            // Source 12 is ctlStart.
            case 12: {
                // localize variables for thread safety
                com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity.ClickProxy click = mClick;
                boolean clickNotNull = (click != null);
                if (clickNotNull) {
                    click.startClean();
                }
                break;
            }
            // Source 13 is tvModeSetting.
            case 13: {
                // localize variables for thread safety
                com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity.ClickProxy click = mClick;
                boolean clickNotNull = (click != null);
                if (clickNotNull) {
                    click.modeClick();
                }
                break;
            }
            // Source 1 is ivBack.
            case 1: {
                // localize variables for thread safety
                com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity.ClickProxy click = mClick;
                boolean clickNotNull = (click != null);
                if (clickNotNull) {
                    click.back();
                }
                break;
            }
        }
    }
}
