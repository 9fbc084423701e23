/*
 * Connects the controller screen's layout to its click handlers. The constructor maps the inflated
 * view tree into 71 slots, hands the typed views to the base binding, clears their binding tags
 * and builds thirteen click listeners, each holding a source id. Binding runs through the
 * dirty-flag word: invalidateAll sets the full-rebind bit 0x8, and executeBindings snapshots and
 * clears the flags under the object lock and, when that bit is set, attaches each listener to its
 * view. A click routes back into _internalCallbackOnClick, which reads the click proxy current at
 * that moment and calls one of its methods. The header info and view model are stored but not read
 * by this class.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class WebdryvacActivityT2770ControllerBindingImpl extends WebdryvacActivityT2770ControllerBinding implements com.dortevex.renvevik.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to a fixed slot in the bindings array, so
     * mapBindings can place those views in slots 14 to 70.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 14 because slots 0 to 13 hold the root and the thirteen views that
        // get click listeners. Each slot listed here must stay unique and below the array size of
        // 71 passed to mapBindings.
        sViewsWithIds.put(R.id.fl_center, 14);
        sViewsWithIds.put(R.id.slide_pag_view, 15);
        sViewsWithIds.put(R.id.pag_view, 16);
        sViewsWithIds.put(R.id.fl_bottom, 17);
        sViewsWithIds.put(R.id.ctl_self_cleaning, 18);
        sViewsWithIds.put(R.id.iv_self_clean_icon, 19);
        sViewsWithIds.put(R.id.tv_self_clean_time_left_describe, 20);
        sViewsWithIds.put(R.id.tv_self_clean_time_left, 21);
        sViewsWithIds.put(R.id.customize_progress_bar, 22);
        sViewsWithIds.put(R.id.ctl_self_clean_complete, 23);
        sViewsWithIds.put(R.id.iv_self_clean_complete, 24);
        sViewsWithIds.put(R.id.tv_self_clean_complete, 25);
        sViewsWithIds.put(R.id.ctl_charging, 26);
        sViewsWithIds.put(R.id.view_charging_value, 27);
        sViewsWithIds.put(R.id.view_charging_time, 28);
        sViewsWithIds.put(R.id.hb_battery_status, 29);
        sViewsWithIds.put(R.id.iv_battery_charging, 30);
        sViewsWithIds.put(R.id.tv_battery_level, 31);
        sViewsWithIds.put(R.id.tv_battery_charging_describe, 32);
        sViewsWithIds.put(R.id.tv_battery_charging_time, 33);
        sViewsWithIds.put(R.id.ctl_charging_complete, 34);
        sViewsWithIds.put(R.id.ic_charging_complete, 35);
        sViewsWithIds.put(R.id.tv_charging_complete, 36);
        sViewsWithIds.put(R.id.ctl_normal_error, 37);
        sViewsWithIds.put(R.id.iv_normal_error_icon, 38);
        sViewsWithIds.put(R.id.tv_normal_error_title, 39);
        sViewsWithIds.put(R.id.rcv_error_solution, 40);
        sViewsWithIds.put(R.id.ctl_bottom, 41);
        sViewsWithIds.put(R.id.ctl_device_state, 42);
        sViewsWithIds.put(R.id.tv_ozone_state, 43);
        sViewsWithIds.put(R.id.rl_dry_state, 44);
        sViewsWithIds.put(R.id.iv_dry_state, 45);
        sViewsWithIds.put(R.id.tv_dry_state, 46);
        sViewsWithIds.put(R.id.view_dividing, 47);
        sViewsWithIds.put(R.id.tv_device_help_tip, 48);
        sViewsWithIds.put(R.id.ctl_device_help, 49);
        sViewsWithIds.put(R.id.rcv_device_help, 50);
        sViewsWithIds.put(R.id.view_gradient, 51);
        sViewsWithIds.put(R.id.iv_main_image_360_rotate, 52);
        sViewsWithIds.put(R.id.ctl_offline_view, 53);
        sViewsWithIds.put(R.id.tv_offline_describe, 54);
        sViewsWithIds.put(R.id.ctl_top_error_tip, 55);
        sViewsWithIds.put(R.id.tv_top_error_describe, 56);
        sViewsWithIds.put(R.id.ctl_title, 57);
        sViewsWithIds.put(R.id.iv_title_center, 58);
        sViewsWithIds.put(R.id.iv_setting_red, 59);
        sViewsWithIds.put(R.id.iv_volume, 60);
        sViewsWithIds.put(R.id.view_title_line_one, 61);
        sViewsWithIds.put(com.selmetro.smarthome.R.id.iv_battery, 62);
        sViewsWithIds.put(R.id.tv_title_battery_level, 63);
        sViewsWithIds.put(R.id.view_title_line_two, 64);
        sViewsWithIds.put(R.id.tv_title_device_state, 65);
        sViewsWithIds.put(R.id.iv_screen_image, 66);
        sViewsWithIds.put(R.id.screen_battery, 67);
        sViewsWithIds.put(R.id.screen_barrier, 68);
        sViewsWithIds.put(R.id.tv_screen_describe, 69);
        sViewsWithIds.put(R.id.seek_bar, 70);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Private slot-1 view with no public field. Its clicks arrive as source id 1, which calls
     * stopSelfClean.
     */
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Every listener field is final and assigned once in the constructor. Its number minus 16
     * gives the source id it reports: mCallback23 reports 7 and mCallback29 reports 13.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks root and returns an array of 71 entries, slots 0 to 70, which the private
     * constructor then casts into typed views.
     */
    public WebdryvacActivityT2770ControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private WebdryvacActivityT2770ControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order exactly. Swapping two
        // entries either throws ClassCastException or binds a field to the wrong view. The 0 means
        // no observable local fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (com.dortevex.renvevik.wetdryvac.widget.SelfCleanProgress) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[14]
            , (com.dortevex.renvevik.wetdryvac.widget.CustomizeBatteryView) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (com.dortevex.renvevik.wetdryvac.widget.CustomizeBatteryView) bindings[62]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[60]
            , (org.libpag.PAGView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.constraintlayout.widget.Barrier) bindings[68]
            , (com.dortevex.renvevik.wetdryvac.widget.CustomizeBatteryView) bindings[67]
            , (android.widget.SeekBar) bindings[70]
            , (com.dortevex.renvevik.wetdryvac.widget.SlidePAGView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[56]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[64]
            , (android.widget.TextView) bindings[4]
            );
        // These fourteen views fill slots 0 to 13. Their tags are cleared so the layout's binding
        // tags do not stay on them after mapping.
        this.ctlScreen.setTag(null);
        this.ivDeviceHelpTip.setTag(null);
        this.ivHideDeviceHelp.setTag(null);
        this.ivNormalErrorClose.setTag(null);
        this.ivOzoneState.setTag(null);
        this.ivSelfCleanCompleteClose.setTag(null);
        this.ivTitleBack.setTag(null);
        this.ivTitleSetting.setTag(null);
        this.ivTopErrorClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvOfflineLearnMore.setTag(null);
        this.tvStartSelfClean.setTag(null);
        this.wetdryStartSelfCleaningTv.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 13);
        mCallback23 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 7);
        mCallback24 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 8);
        mCallback25 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 9);
        mCallback26 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 10);
        mCallback18 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 3);
        mCallback27 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 11);
        mCallback20 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 12);
        mCallback21 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 6);
        // Runs after every listener field is assigned, so the first rebind attaches real listeners
        // rather than nulls.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 instead of OR-ing it in, then schedules a pass. Any pending
     * 0x2 bit is dropped, which changes nothing because executeBindings only tests 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, such as 0x2 after setClickProxy or 0x8 after
     * invalidateAll. It returns false once executeBindings resets the word to 0.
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
     * Dispatches on the binding variable id: 58 is header info, 16 is the click proxy and 117 is
     * the view model. Any other id returns false, so callers can tell this layout has no such
     * variable. A value of the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (16 == variableId) {
            setClickProxy((com.dortevex.renvevik.wetdryvac.view.WetDryVacControllerActivity.ClickProxy) variable);
        }
        else if (117 == variableId) {
            setVModel((com.dortevex.renvevik.wetdryvac.vmodel.WetDryVacControllerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the reference only. No flag is set and executeBindings never reads it, so this
     * triggers no rebind.
     */
    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
    }

    /**
     * Stores the proxy before flagging 0x2 and notifying id 16. No view needs updating, because
     * the listeners read mClickProxy only when a click arrives. A new proxy, or null, therefore
     * takes effect on the next click.
     */
    @Override
    public void setClickProxy(@Nullable com.dortevex.renvevik.wetdryvac.view.WetDryVacControllerActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        // Schedules executeBindings. With only 0x2 set, that pass clears the flags without
        // touching any view.
        super.requestRebind();
    }

    /**
     * Like setHeaderInfo, this only keeps the reference and requests no rebind.
     */
    @Override
    public void setVModel(@Nullable com.dortevex.renvevik.wetdryvac.vmodel.WetDryVacControllerModel VModel) {
        this.mVModel = VModel;
    }

    /**
     * Always false because the binding registers no observable local fields; the constructor
     * passed a count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside one lock. A setter running at the same time either lands
     * before the snapshot or schedules a later pass of its own.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x8 is set only by invalidateAll, so listeners are attached on the first pass and on
        // any full rebind. A pass started by setClickProxy alone skips this block. Setting the
        // same listener again simply replaces it with itself.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ctlScreen.setOnClickListener(mCallback29);
            this.ivDeviceHelpTip.setOnClickListener(mCallback23);
            this.ivHideDeviceHelp.setOnClickListener(mCallback24);
            this.ivNormalErrorClose.setOnClickListener(mCallback21);
            this.ivOzoneState.setOnClickListener(mCallback22);
            this.ivSelfCleanCompleteClose.setOnClickListener(mCallback18);
            this.ivTitleBack.setOnClickListener(mCallback27);
            this.ivTitleSetting.setOnClickListener(mCallback28);
            this.ivTopErrorClose.setOnClickListener(mCallback26);
            // The only view here reached through the private slot-1 reference instead of a public
            // field.
            this.mboundView1.setOnClickListener(mCallback17);
            this.tvOfflineLearnMore.setOnClickListener(mCallback25);
            this.tvStartSelfClean.setOnClickListener(mCallback19);
            this.wetdryStartSelfCleaningTv.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClickProxy into a local before the null check, so a concurrent
        // setClickProxy(null) cannot clear it between the check and the call. With no proxy set, a
        // click does nothing. Source ids match the constructor: 1 is mboundView1 and 13 is
        // ctlScreen.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dortevex.renvevik.wetdryvac.view.WetDryVacControllerActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.stopSelfClean();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.dortevex.renvevik.wetdryvac.view.WetDryVacControllerActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.ctlScreenClick();
                }
                break;
            }
            // Case 7 comes from ivDeviceHelpTip and passes true. Case 8 comes from
            // ivHideDeviceHelp and passes false, so both views share one proxy method.
            case 7: {
                // localize variables for thread safety
                com.dortevex.renvevik.wetdryvac.view.WetDryVacControllerActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.showOrHideDeviceHelp(true);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.dortevex.renvevik.wetdryvac.view.WetDryVacControllerActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.showOrHideDeviceHelp(false);
                }
                break;
            }
            // Case 9 comes from tvOfflineLearnMore.
            case 9: {
                // localize variables for thread safety
                com.dortevex.renvevik.wetdryvac.view.WetDryVacControllerActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.leanMore();
                }
                break;
            }
            // Case 10 comes from ivTopErrorClose.
            case 10: {
                // localize variables for thread safety
                com.dortevex.renvevik.wetdryvac.view.WetDryVacControllerActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.topErrorClose();
                }
                break;
            }
            // Case 2 comes from ivSelfCleanCompleteClose. It calls selfCleanComplete rather than a
            // separate close method.
            case 2: {
                // localize variables for thread safety
                com.dortevex.renvevik.wetdryvac.view.WetDryVacControllerActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.selfCleanComplete();
                }
                break;
            }
            // Case 3 (tvStartSelfClean) and case 4 (wetdryStartSelfCleaningTv) both call
            // startSelfClean, so either view triggers the same action.
            case 3: {
                // localize variables for thread safety
                com.dortevex.renvevik.wetdryvac.view.WetDryVacControllerActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.startSelfClean();
                }
                break;
            }
            // Case 11 comes from ivTitleBack.
            case 11: {
                // localize variables for thread safety
                com.dortevex.renvevik.wetdryvac.view.WetDryVacControllerActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.back();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dortevex.renvevik.wetdryvac.view.WetDryVacControllerActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.startSelfClean();
                }
                break;
            }
            // Case 12 comes from ivTitleSetting. It is the only case that forwards the clicked
            // view itself to the proxy.
            case 12: {
                // localize variables for thread safety
                com.dortevex.renvevik.wetdryvac.view.WetDryVacControllerActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.setting(callbackArg_0);
                }
                break;
            }
            // Case 5 comes from ivNormalErrorClose and maps to bottomErrorClose.
            case 5: {
                // localize variables for thread safety
                com.dortevex.renvevik.wetdryvac.view.WetDryVacControllerActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.bottomErrorClose();
                }
                break;
            }
            // Case 6 comes from ivOzoneState.
            case 6: {
                // localize variables for thread safety
                com.dortevex.renvevik.wetdryvac.view.WetDryVacControllerActivity.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.ozoneClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): clickProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
