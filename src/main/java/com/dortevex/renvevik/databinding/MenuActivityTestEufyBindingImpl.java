/*
 * Connects one screen layout to a single click listener and keeps every other view of it reachable
 * as a typed field. The public constructor maps the inflated tree into a 143-slot array. The
 * private constructor hands the typed views to the base class, clears their tags and calls
 * invalidateAll. setClick and invalidateAll set bits in mDirtyFlags under the object's lock and
 * then request a rebind. executeBindings later takes and clears those bits, and when the click bit
 * or the full-rebind bit is set it installs the current listener on all 79 clickable views. Header
 * info and app version are only stored.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class MenuActivityTestEufyBindingImpl extends MenuActivityTestEufyBinding  {

    /**
     * Null tells mapBindings that the layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that is needed only as a field its own fixed slot, from 80 to 142, in
        // the bindings array. Slot 0 is left for the root and slots 1 to 79 for the views that
        // receive the click listener. For example, R.id.tvStationConnect lands in slot 142, the
        // last of the 143 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDeViceId, 80);
        sViewsWithIds.put(R.id.tvCmd, 81);
        sViewsWithIds.put(R.id.tvCmdString, 82);
        sViewsWithIds.put(R.id.tvDeviceState, 83);
        sViewsWithIds.put(R.id.tvCleaningArea, 84);
        sViewsWithIds.put(R.id.tvCleaningTime, 85);
        sViewsWithIds.put(R.id.tvRecived, 86);
        sViewsWithIds.put(R.id.llDP151, 87);
        sViewsWithIds.put(R.id.tvDeviceSwitch, 88);
        sViewsWithIds.put(R.id.llDP152, 89);
        sViewsWithIds.put(R.id.tvDP153, 90);
        sViewsWithIds.put(R.id.llDP154, 91);
        sViewsWithIds.put(R.id.tvMopMode, 92);
        sViewsWithIds.put(R.id.tvCleanCarpet, 93);
        sViewsWithIds.put(R.id.tvCleanType, 94);
        sViewsWithIds.put(R.id.tvCleanExtent, 95);
        sViewsWithIds.put(R.id.llDP155, 96);
        sViewsWithIds.put(R.id.llDP156, 97);
        sViewsWithIds.put(R.id.tvReturnClean, 98);
        sViewsWithIds.put(R.id.llDP157, 99);
        sViewsWithIds.put(R.id.tvDisturb, 100);
        sViewsWithIds.put(R.id.llDP158, 101);
        sViewsWithIds.put(R.id.tvSuction, 102);
        sViewsWithIds.put(R.id.llDP159, 103);
        sViewsWithIds.put(R.id.tvBoostIQ, 104);
        sViewsWithIds.put(R.id.llDP160, 105);
        sViewsWithIds.put(R.id.tvFindDevice, 106);
        sViewsWithIds.put(R.id.llDP166, 107);
        sViewsWithIds.put(R.id.tvLogOpen, 108);
        sViewsWithIds.put(R.id.llDP169, 109);
        sViewsWithIds.put(R.id.tvProductName, 110);
        sViewsWithIds.put(R.id.tvSn, 111);
        sViewsWithIds.put(R.id.tvMac, 112);
        sViewsWithIds.put(R.id.tvsoftWare, 113);
        sViewsWithIds.put(R.id.tvHardware, 114);
        sViewsWithIds.put(R.id.tvWifiName, 115);
        sViewsWithIds.put(R.id.tvWifiIP, 116);
        sViewsWithIds.put(R.id.llDP173, 117);
        sViewsWithIds.put(R.id.tvDustCollecting, 118);
        sViewsWithIds.put(R.id.tvClearWaterAdding, 119);
        sViewsWithIds.put(R.id.tvStationState, 120);
        sViewsWithIds.put(R.id.tvWasteWaterRecycling, 121);
        sViewsWithIds.put(R.id.tvDisinfectantMaking, 122);
        sViewsWithIds.put(R.id.tvDirtyWaterlevel, 123);
        sViewsWithIds.put(R.id.tvCleanWaterlevel, 124);
        sViewsWithIds.put(R.id.tvIsWashing, 125);
        sViewsWithIds.put(R.id.tvWashMode, 126);
        sViewsWithIds.put(R.id.tvWashDuration, 127);
        sViewsWithIds.put(R.id.tvIsDrying, 128);
        sViewsWithIds.put(R.id.tvDryMode, 129);
        sViewsWithIds.put(R.id.tvDryDuration, 130);
        sViewsWithIds.put(R.id.llDP161, 131);
        sViewsWithIds.put(R.id.tvVolumeLeve, 132);
        sViewsWithIds.put(R.id.llDP176, 133);
        sViewsWithIds.put(R.id.tvChildSwitch, 134);
        sViewsWithIds.put(R.id.llDP178, 135);
        sViewsWithIds.put(R.id.tvTipsCode, 136);
        sViewsWithIds.put(R.id.tvWarnCode, 137);
        sViewsWithIds.put(R.id.tvErrorCode, 138);
        sViewsWithIds.put(R.id.tvStartState, 139);
        sViewsWithIds.put(R.id.tvDrying, 140);
        sViewsWithIds.put(R.id.tvSweepAndDragState, 141);
        sViewsWithIds.put(R.id.tvStationConnect, 142);
    }
    // bit 0x1: click changed; 0x8: full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout taken from slot 0. The base constructor takes no parameter for it, so it
     * is kept here and its tag is cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and fills an array of 143 slots, indices 0 to 142.
     * Any slot added to sViewsWithIds must stay below this count, so the count has to grow with
     * the highest slot used.
     */
    public MenuActivityTestEufyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 143, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type in the order the base constructor declares its
     * parameters. If the layout puts a different widget type at a slot, the cast throws
     * ClassCastException. The 0 passed first is the local field count, so no observable fields are
     * watched.
     */
    private MenuActivityTestEufyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[76]
            , (android.widget.Button) bindings[77]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[73]
            , (android.widget.Button) bindings[74]
            , (android.widget.Button) bindings[75]
            , (android.widget.Button) bindings[78]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[62]
            , (android.widget.Button) bindings[61]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[79]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[70]
            , (android.widget.Button) bindings[69]
            , (android.widget.Button) bindings[72]
            , (android.widget.Button) bindings[71]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[68]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[67]
            , (android.widget.Button) bindings[65]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[66]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[64]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[58]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[131]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.LinearLayout) bindings[133]
            , (android.widget.LinearLayout) bindings[135]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[113]
            );
        // mapBindings finds these views through tags set in the layout. Setting them to null
        // afterwards frees each view's tag for other uses. Only the root and slots 1 to 79 are
        // cleared here.
        this.btAddDetergent.setTag(null);
        this.btAutoDisinfectant.setTag(null);
        this.btCleanModeMop.setTag(null);
        this.btCleanModeSweep.setTag(null);
        this.btCleanModeSweepMop.setTag(null);
        this.btDustCollectionConfig.setTag(null);
        this.btMopDryingConfig.setTag(null);
        this.btMopWashConfig.setTag(null);
        this.btOneKeyConfig.setTag(null);
        this.btnAutoRaise.setTag(null);
        this.btnAvoid.setTag(null);
        this.btnBack.setTag(null);
        this.btnBoostIQOff.setTag(null);
        this.btnBoostIQOn.setTag(null);
        this.btnBrake.setTag(null);
        this.btnChildSwitchOff.setTag(null);
        this.btnChildSwitchOn.setTag(null);
        this.btnContinueClean.setTag(null);
        this.btnDeleteDevice.setTag(null);
        this.btnDeviceOff.setTag(null);
        this.btnDeviceOn.setTag(null);
        this.btnDisturbOff.setTag(null);
        this.btnDisturbOn.setTag(null);
        this.btnExtentNarrow.setTag(null);
        this.btnExtentNormal.setTag(null);
        this.btnFastMapping.setTag(null);
        this.btnFindDeviceOff.setTag(null);
        this.btnFindDeviceOn.setTag(null);
        this.btnForward.setTag(null);
        this.btnGoCollectDust.setTag(null);
        this.btnGoDry.setTag(null);
        this.btnGoRemoveScale.setTag(null);
        this.btnGoSelfCleaning.setTag(null);
        this.btnGotoClean.setTag(null);
        this.btnIgnore.setTag(null);
        this.btnLeft.setTag(null);
        this.btnLogOpenOff.setTag(null);
        this.btnLogOpenOn.setTag(null);
        this.btnMopModeHigh.setTag(null);
        this.btnMopModeLow.setTag(null);
        this.btnMopModeMiddle.setTag(null);
        this.btnPauseClean.setTag(null);
        this.btnReturnCleanOff.setTag(null);
        this.btnReturnCleanOn.setTag(null);
        this.btnRight.setTag(null);
        this.btnSelectRoomClean.setTag(null);
        this.btnSelfMaintain.setTag(null);
        this.btnSpotClean.setTag(null);
        this.btnStartClean.setTag(null);
        this.btnStartFast.setTag(null);
        this.btnStartGoto.setTag(null);
        this.btnStartHome.setTag(null);
        this.btnStartRC.setTag(null);
        this.btnStartRoom.setTag(null);
        this.btnStartSpot.setTag(null);
        this.btnStartZone.setTag(null);
        this.btnStopClean.setTag(null);
        this.btnStopHome.setTag(null);
        this.btnSuctionMax.setTag(null);
        this.btnSuctionQuiet.setTag(null);
        this.btnSuctionStandard.setTag(null);
        this.btnSuctionTurbd.setTag(null);
        this.btnVolumeLeve.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDP151.setTag(null);
        this.tvDP152.setTag(null);
        this.tvDP154.setTag(null);
        this.tvDP155.setTag(null);
        this.tvDP156.setTag(null);
        this.tvDP157.setTag(null);
        this.tvDP158.setTag(null);
        this.tvDP159.setTag(null);
        this.tvDP160.setTag(null);
        this.tvDP161.setTag(null);
        this.tvDP166.setTag(null);
        this.tvDP169.setTag(null);
        this.tvDP173.setTag(null);
        this.tvDP174.setTag(null);
        this.tvDP176.setTag(null);
        this.tvDP178.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from the root
        // returns this object.
        setRootTag(root);
        // Runs last because every field must be assigned before a rebind is scheduled. It replaces
        // the initial -1 with 0x8, so the first executeBindings installs mClick on all clickable
        // views. That listener is still null unless setClick is called before the pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x8 alone makes executeBindings do everything that 0x1 would,
        // so dropping a pending 0x1 loses nothing.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Only schedules executeBindings, and is called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, when the flags are -1 and then 0x8, until
            // executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 15 goes to setClick, 58 to setHeaderInfo and 6 to
        // setAppVersion. Any other id returns false, telling the caller this layout has no such
        // variable. A value of the wrong type for a known id throws ClassCastException from the
        // cast instead of returning false.
        boolean variableSet = true;
        if (15 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (58 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (6 == variableId) {
            setAppVersion((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written outside the lock and the bit is set inside it.
        // notifyPropertyChanged(15) tells listeners registered on this binding that variable 15
        // changed, and requestRebind schedules the pass. For example, flags 0 become 0x1, then 0x1
        // & 0x9 is nonzero, so every listener is reinstalled.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Stores the value without setting a dirty bit, notifying or requesting a rebind.
     */
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
    }
    /**
     * Like setHeaderInfo, this only assigns the field.
     */
    @Override
    public void setAppVersion(@Nullable java.lang.String AppVersion) {
        this.mAppVersion = AppVersion;
    }

    /**
     * The local field count is 0, so no observable is registered and no field change can ever mark
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setClick that arrives while views are
        // being updated therefore sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mClick is read once, so every view in this pass gets the same listener even if setClick
        // replaces it midway.
        android.view.View.OnClickListener click = mClick;

        // 0x9 is the click bit 0x1 combined with the full-rebind bit 0x8. After construction the
        // flags are 0x8, 0x8 & 0x9 is nonzero, and all 79 views get the listener. With flags 0 no
        // view is touched. A null click is passed through as is, which sets each view's listener
        // to null.
        if ((dirtyFlags & 0x9L) != 0) {
                this.btAddDetergent.setOnClickListener(click);
                this.btAutoDisinfectant.setOnClickListener(click);
                this.btCleanModeMop.setOnClickListener(click);
                this.btCleanModeSweep.setOnClickListener(click);
                this.btCleanModeSweepMop.setOnClickListener(click);
                this.btDustCollectionConfig.setOnClickListener(click);
                this.btMopDryingConfig.setOnClickListener(click);
                this.btMopWashConfig.setOnClickListener(click);
                this.btOneKeyConfig.setOnClickListener(click);
                this.btnAutoRaise.setOnClickListener(click);
                this.btnAvoid.setOnClickListener(click);
                this.btnBack.setOnClickListener(click);
                this.btnBoostIQOff.setOnClickListener(click);
                this.btnBoostIQOn.setOnClickListener(click);
                this.btnBrake.setOnClickListener(click);
                this.btnChildSwitchOff.setOnClickListener(click);
                this.btnChildSwitchOn.setOnClickListener(click);
                this.btnContinueClean.setOnClickListener(click);
                this.btnDeleteDevice.setOnClickListener(click);
                this.btnDeviceOff.setOnClickListener(click);
                this.btnDeviceOn.setOnClickListener(click);
                this.btnDisturbOff.setOnClickListener(click);
                this.btnDisturbOn.setOnClickListener(click);
                this.btnExtentNarrow.setOnClickListener(click);
                this.btnExtentNormal.setOnClickListener(click);
                this.btnFastMapping.setOnClickListener(click);
                this.btnFindDeviceOff.setOnClickListener(click);
                this.btnFindDeviceOn.setOnClickListener(click);
                this.btnForward.setOnClickListener(click);
                this.btnGoCollectDust.setOnClickListener(click);
                this.btnGoDry.setOnClickListener(click);
                this.btnGoRemoveScale.setOnClickListener(click);
                this.btnGoSelfCleaning.setOnClickListener(click);
                this.btnGotoClean.setOnClickListener(click);
                this.btnIgnore.setOnClickListener(click);
                this.btnLeft.setOnClickListener(click);
                this.btnLogOpenOff.setOnClickListener(click);
                this.btnLogOpenOn.setOnClickListener(click);
                this.btnMopModeHigh.setOnClickListener(click);
                this.btnMopModeLow.setOnClickListener(click);
                this.btnMopModeMiddle.setOnClickListener(click);
                this.btnPauseClean.setOnClickListener(click);
                this.btnReturnCleanOff.setOnClickListener(click);
                this.btnReturnCleanOn.setOnClickListener(click);
                this.btnRight.setOnClickListener(click);
                this.btnSelectRoomClean.setOnClickListener(click);
                this.btnSelfMaintain.setOnClickListener(click);
                this.btnSpotClean.setOnClickListener(click);
                this.btnStartClean.setOnClickListener(click);
                this.btnStartFast.setOnClickListener(click);
                this.btnStartGoto.setOnClickListener(click);
                this.btnStartHome.setOnClickListener(click);
                this.btnStartRC.setOnClickListener(click);
                this.btnStartRoom.setOnClickListener(click);
                this.btnStartSpot.setOnClickListener(click);
                this.btnStartZone.setOnClickListener(click);
                this.btnStopClean.setOnClickListener(click);
                this.btnStopHome.setOnClickListener(click);
                this.btnSuctionMax.setOnClickListener(click);
                this.btnSuctionQuiet.setOnClickListener(click);
                this.btnSuctionStandard.setOnClickListener(click);
                this.btnSuctionTurbd.setOnClickListener(click);
                this.btnVolumeLeve.setOnClickListener(click);
                // These 16 text views in slots below 80 share the buttons' listener. Android
                // passes the clicked view to onClick, which is how one listener tells all 79
                // sources apart.
                this.tvDP151.setOnClickListener(click);
                this.tvDP152.setOnClickListener(click);
                this.tvDP154.setOnClickListener(click);
                this.tvDP155.setOnClickListener(click);
                this.tvDP156.setOnClickListener(click);
                this.tvDP157.setOnClickListener(click);
                this.tvDP158.setOnClickListener(click);
                this.tvDP159.setOnClickListener(click);
                this.tvDP160.setOnClickListener(click);
                this.tvDP161.setOnClickListener(click);
                this.tvDP166.setOnClickListener(click);
                this.tvDP169.setOnClickListener(click);
                this.tvDP173.setOnClickListener(click);
                this.tvDP174.setOnClickListener(click);
                this.tvDP176.setOnClickListener(click);
                this.tvDP178.setOnClickListener(click);
        }
    }
}
