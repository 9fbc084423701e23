/*
 * Binds the T2276 control screen's views to a T2276ControlViewModel and a ClickProxy. It turns
 * LiveData values into visibility, alpha, text, images and selection state, and routes eleven view
 * clicks to the proxy. Each observed LiveData has a local id from 0 to 22 with a matching bit in
 * mDirtyFlags. onFieldChange sets that bit, setClick and setViewModel set bits 23 and 24,
 * invalidateAll sets bit 25, and each then asks for a rebind. executeBindings later takes and
 * clears the bits under the object lock, re-reads only the LiveData whose masks match, and writes
 * only the views whose masks match.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

/**
 * Implements the Listener interface so that every OnClickListener wrapper built in the constructor
 * can call back into _internalCallbackOnClick with its own fixed source id.
 */
public class ActivityT2276ControlBindingImpl extends ActivityT2276ControlBinding implements com.dortevex.renvevik.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to bind, so mapBindings receives no include
     * information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 25 to 43 of the bindings array. These are views that the superclass
     * receives as fields but that executeBindings never writes. mapBindings finds them by id
     * rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards, so every instance shares the
        // same table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location_pagView, 25);
        sViewsWithIds.put(R.id.pv_map_loading, 26);
        sViewsWithIds.put(R.id.tv_map_loading, 27);
        sViewsWithIds.put(R.id.view_space, 28);
        sViewsWithIds.put(R.id.tv_map_name, 29);
        sViewsWithIds.put(R.id.tv_clean_time_unit, 30);
        sViewsWithIds.put(R.id.view_line_one, 31);
        sViewsWithIds.put(R.id.tv_clean_area_unit, 32);
        sViewsWithIds.put(R.id.tv_no_map_tip, 33);
        // Slot 34 is looked up with an id from com.selmetro.smarthome.R, not this package's R, so
        // the lookup depends on the id values held by that class.
        sViewsWithIds.put(com.selmetro.smarthome.R.id.tabView, 34);
        sViewsWithIds.put(R.id.ctl_bottom, 35);
        // Slot 36 also takes its id from com.selmetro.smarthome.R, like slot 34 above.
        sViewsWithIds.put(com.selmetro.smarthome.R.id.iv_bottom_bg, 36);
        sViewsWithIds.put(R.id.iv_logo, 37);
        sViewsWithIds.put(R.id.barrier_device_state, 38);
        sViewsWithIds.put(R.id.ctl_state, 39);
        sViewsWithIds.put(R.id.iv_function, 40);
        sViewsWithIds.put(R.id.view_title_line_one, 41);
        sViewsWithIds.put(R.id.view_title_line_two, 42);
        sViewsWithIds.put(R.id.barrier_title, 43);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Source id 6. It is set on ivMapManager, and a click there calls showMapManager on the
     * current proxy.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 9. It is set on tvCharging, and a click calls recharging on the proxy.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Source id 11. It is set on ivSetting, and a click calls setting on the proxy.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 10. It is set on ivBack, and a click calls back on the proxy.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source id 4. It is set on ivCleanCount, and a click calls setCleanCount on the proxy.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Source id 7. It is set on tvMode, and a click calls showCleanModeDig on the proxy.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Source id 5. It is set on ivAddZone, and a click calls addAddZone on the proxy.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source id 8. It is set on ivStart, and a click calls start on the proxy.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 2. It is set on robovacTosaoIv, and a click calls collectDust on the proxy.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Source id 3. It is set on ivSelfCleaning, and a click calls selfCleaning on the proxy.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    /**
     * mapBindings walks the root's view tree into an array of 44 slots. Slots 0 to 24 are found
     * through the layout's binding tags and slots 25 to 43 through sViewsWithIds. The filled array
     * is then handed to the private constructor.
     */
    public ActivityT2276ControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes it to the superclass, whose fields (clRootView,
     * ivStart, mapView and the rest) this class then uses. A slot whose view type no longer
     * matches the layout makes its cast throw ClassCastException.
     */
    private ActivityT2276ControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of local observable field ids and matches cases 0 to 22 in
        // onFieldChange. Observing another LiveData needs this count, a new case and a new dirty
        // bit together.
        super(bindingComponent, root, 23
            , (androidx.constraintlayout.widget.Barrier) bindings[38]
            , (androidx.constraintlayout.widget.Barrier) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (com.dortevex.renvevik.robovac.ui.view.mopping.views.MoppingBatteryView) bindings[23]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (org.libpag.PAGView) bindings[25]
            , (com.dranetor.map.ui.views.MapView) bindings[7]
            , (android.view.View) bindings[18]
            , (org.libpag.PAGView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.dortevex.renvevik.robovac.ui.view.mopping.views.CleanModeTabView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            );
        // Clears the tag on each of the 25 views that executeBindings writes, so the tags
        // mapBindings used to find them do not stay on the views.
        this.clMapLoading.setTag(null);
        this.clRootView.setTag(null);
        this.ivAddZone.setTag(null);
        this.ivBack.setTag(null);
        this.ivBattery.setTag(null);
        this.ivCleanCount.setTag(null);
        this.ivCleanType.setTag(null);
        this.ivMapManager.setTag(null);
        this.ivSelfCleaning.setTag(null);
        this.ivSetting.setTag(null);
        this.ivStart.setTag(null);
        this.llEmptyMap.setTag(null);
        this.llLocation.setTag(null);
        this.mapView.setTag(null);
        this.offlineMask.setTag(null);
        this.rlCleanArea.setTag(null);
        this.robovacTosaoIv.setTag(null);
        this.tvBattery.setTag(null);
        this.tvCharging.setTag(null);
        this.tvCleanArea.setTag(null);
        this.tvCleanTime.setTag(null);
        this.tvCreateMap.setTag(null);
        this.tvMode.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTip.setTag(null);
        // Stores this binding on the root view, which is how the binding can later be found again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback16 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 1);
        // mCallback16 (declared above) has source id 1, goes to tvCreateMap and calls
        // fastBuildMap. The numbers in the field names differ from the source ids, so match a
        // listener to its action through the id passed here and the case with that number in
        // _internalCallbackOnClick.
        mCallback12 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 9);
        mCallback13 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 11);
        mCallback11 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 8);
        mCallback17 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 3);
        // Runs last, after every listener exists, so the first pass sees bit 25 and attaches them.
        // mDirtyFlags starts as all ones from its initializer and is replaced here by 0x2000000.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are dropped and only bit 25 remains. That loses
     * nothing, because bit 25 is part of every 0x3… mask in executeBindings: the next pass
     * re-reads every LiveData and writes every view. It is also the only bit that attaches the
     * click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000l;
        }
        // requestRebind schedules a pass instead of running executeBindings now, so several
        // changes made in a row are written to the views together.
        requestRebind();
    }

    /**
     * True when any bit is set. This includes bit 23 from setClick alone, even though a pass
     * caused only by that bit writes no view.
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
     * Ids 15 and 119 select the click proxy and the view model. Passing an object of another type
     * for either id throws from the cast. Any other id changes nothing and returns false, so the
     * caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setClick((com.dortevex.renvevik.robovac.ui.view.t2080.view.T2276ControlActivity.ClickProxy) variable);
        }
        else if (119 == variableId) {
            setViewModel((com.dortevex.renvevik.robovac.ui.view.t2080.vmodel.T2276ControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 23 and notifies property 15. No view depends on this bit, because each listener
     * reads mClick when it is clicked, so a new proxy takes effect on the very next click without
     * a rebind.
     */
    @Override
    public void setClick(@Nullable com.dortevex.renvevik.robovac.ui.view.t2080.view.T2276ControlActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x800000l;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 24 is in every 0x3… mask, so the next pass re-reads every LiveData from the new view
     * model, moves each registration to the new objects and rewrites every view. With null, every
     * registration is dropped and values fall back: for example offlineMask becomes VISIBLE and
     * ivSelfCleaning's alpha becomes 0.3.
     */
    @Override
    public void setViewModel(@Nullable com.dortevex.renvevik.robovac.ui.view.t2080.vmodel.T2276ControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000l;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits, with the local id it was registered under. The id
     * picks the handler, and the cast matches the LiveData type registered for that id. Each
     * handler returns true only for fieldId 0, which asks for a rebind; an unknown id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCleanCountClickable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOnline((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMBatteryValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMDeviceState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMMapLoadState((androidx.lifecycle.MutableLiveData<com.dortevex.renvevik.robovac.ui.view.t2080.data.MapLoadState>) object, fieldId);
            case 5 :
                return onChangeViewModelMCleanArea((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCleanModeTip((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsCanRollAutoClean((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelMIsContinue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsCanCollectDust((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelCleanCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelIsRelocating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelStartState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelShowCleanCount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelMBatteryCharging((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelMCleanTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelIsDeviceIdle((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelMMapBitmap((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 18 :
                return onChangeViewModelIsRelocating1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelMSweepAndDragState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelMRecharging((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelIsShowCleanModeTip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelCurrentUICleanMode((androidx.lifecycle.LiveData<com.dranetor.map.edit.bean.CleanModeEnum>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notice that a LiveData change arrives as. Sets bit 0x1, which
     * is 1 shifted left by local id 0. That bit drives only the setViewAlphaEnable call on
     * ivCleanCount.
     */
    private boolean onChangeViewModelCleanCountClickable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCleanCountClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2. A true isOnline hides offlineMask with GONE; false or null shows it with
     * VISIBLE.
     */
    private boolean onChangeViewModelIsOnline(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4. This reruns the battery read, so ivBattery gets the value and charging flag
     * and tvBattery gets the getBatteryDescribe text. The tvCharging drawable is not recomputed,
     * because its mask 0x3104100 lacks 0x4.
     */
    private boolean onChangeViewModelMBatteryValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMBatteryValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which rewrites only tvStatus's text. A null state string shows as empty text.
     */
    private boolean onChangeViewModelMDeviceState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMDeviceState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10. The load state feeds three views: clMapLoading on LOADING, llEmptyMap on
     * EMPTY and mapView on SUCCESS. The last two also need isRelocating to be false.
     */
    private boolean onChangeViewModelMMapLoadState(androidx.lifecycle.MutableLiveData<com.dortevex.renvevik.robovac.ui.view.t2080.data.MapLoadState> ViewModelMMapLoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which writes tvCleanArea through setIntText, with a null area shown as 0.
     */
    private boolean onChangeViewModelMCleanArea(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMCleanArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which rewrites tvTip's text only. tvTip's visibility follows bit 0x200000
     * instead.
     */
    private boolean onChangeViewModelCleanModeTip(androidx.lifecycle.LiveData<java.lang.String> ViewModelCleanModeTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80. ivSelfCleaning's alpha becomes 1.0 when the value is true and 0.3 when it is
     * false or null.
     */
    private boolean onChangeViewModelIsCanRollAutoClean(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCanRollAutoClean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100. isContinue is one of three inputs to getReChargingDrawable for tvCharging's
     * top drawable, together with charging (0x4000) and recharging (0x100000).
     */
    private boolean onChangeViewModelMIsContinue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsContinue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200. robovacTosaoIv's alpha becomes 1.0 when the value is true and 0.3 when it is
     * false or null.
     */
    private boolean onChangeViewModelIsCanCollectDust(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCanCollectDust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400. The count, with null as 0, goes through getCleanCountDrawable, and the
     * resulting resource is set on ivCleanCount.
     */
    private boolean onChangeViewModelCleanCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCleanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800. Id 11 is registered to isRelocating only while the load state is EMPTY. Its
     * bit reruns the map-load read and the empty-map check, so llEmptyMap reacts to relocation.
     */
    private boolean onChangeViewModelIsRelocating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRelocating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x1000. ivStart is selected only when startState equals 1; null unboxes to 0 and
     * leaves it unselected.
     */
    private boolean onChangeViewModelStartState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStartState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2000, which drives only ivCleanCount's visibility.
     */
    private boolean onChangeViewModelShowCleanCount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCleanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4000. The bit is in both the battery mask 0x3004004 and the charging-drawable
     * mask 0x3104100, so one change updates ivBattery and tvCharging.
     */
    private boolean onChangeViewModelMBatteryCharging(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMBatteryCharging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8000, which writes tvCleanTime through setIntText, with null shown as 0.
     */
    private boolean onChangeViewModelMCleanTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMCleanTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10000, which drives the setViewAlphaEnable call on ivAddZone.
     */
    private boolean onChangeViewModelIsDeviceIdle(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDeviceIdle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20000. rlCleanArea is shown when the map bitmap is non-null and hidden when it is
     * null.
     */
    private boolean onChangeViewModelMMapBitmap(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewModelMMapBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40000. This is the same isRelocating LiveData as id 11. The bit reruns the
     * map-load read (mask 0x3040810), llLocation and the mapView check, but not mask 0x3000810, so
     * it does not touch llEmptyMap. Example: relocating true makes llLocation VISIBLE and hides
     * mapView.
     */
    private boolean onChangeViewModelIsRelocating1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRelocating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80000. The state, with null as 0, goes through getSweepAndDragDrawable, and the
     * result is set on ivCleanType.
     */
    private boolean onChangeViewModelMSweepAndDragState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMSweepAndDragState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100000. Recharging is one of the three inputs to tvCharging's top drawable.
     */
    private boolean onChangeViewModelMRecharging(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMRecharging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200000, which drives tvTip's visibility only.
     */
    private boolean onChangeViewModelIsShowCleanModeTip(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowCleanModeTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400000. zone shows ivAddZone; auto shows ivSelfCleaning and robovacTosaoIv. Any
     * other mode, or null, hides all three.
     */
    private boolean onChangeViewModelCurrentUICleanMode(androidx.lifecycle.LiveData<com.dranetor.map.edit.bean.CleanModeEnum> ViewModelCurrentUICleanMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads and unboxes the LiveData values named by the dirty bits
     * into locals, then writes those locals to the views whose masks match. Bits above 25 are
     * added only to the local copy, to carry which branch a derived comparison took into later
     * steps.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change that arrives while views are
        // being written sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so the whole pass uses one view model even if setViewModel runs
        // at the same time.
        com.dortevex.renvevik.robovac.ui.view.t2080.vmodel.T2276ControlViewModel viewModel = mViewModel;
        // Each local keeps its default when viewModel or its LiveData is null, and that default is
        // what its view then receives. For example, tvBattery gets null text and ivCleanCount gets
        // resource 0.
        java.lang.String viewModelGetBatteryDescribeMBatteryValue = null;
        java.lang.String viewModelMDeviceStateGetValue = null;
        java.lang.String viewModelCleanModeTipGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRelocating = null;
        java.lang.Boolean viewModelIsRelocatingGetValue = null;
        int viewModelIsRelocatingVisibility = 0;
        int viewModelIsOnlineVisibility = 0;
        int viewModelMBatteryValueValue = 0;
        boolean viewModelMBatteryChargingValue = false;
        int viewModelMCleanAreaValue = 0;
        int viewModelMCleanTimeValue = 0;
        boolean viewModelCleanCountClickableValue = false;
        boolean viewModelShowCleanCountValue = false;
        boolean viewModelIsDeviceIdleValue = false;
        boolean viewModelIsShowCleanModeTipValue = false;
        boolean viewModelMIsContinueValue = false;
        boolean viewModelMRechargingValue = false;
        int viewModelGetCleanCountDrawable = 0;
        int viewModelGetReChargingDrawable = 0;
        int viewModelGetSweepAndDragDrawable = 0;
        float viewModelIsCanRollAutoCleanAlpha = 0.0f;
        float viewModelIsCanCollectDustAlpha = 0.0f;
        boolean viewModelStartStateInt1 = false;
        boolean viewModelMMapBitmapNotNull = false;
        boolean viewModelCurrentUICleanModeZone = false;
        boolean viewModelCurrentUICleanModeAuto = false;
        boolean viewModelMapLoadStateEMPTY = false;
        boolean viewModelMapLoadStateLOADING = false;
        boolean viewModelMapLoadStateSUCCESS = false;
        boolean emptyMapVisible = false;
        boolean mapViewVisible = false;

        // Mask 0x37fffff covers bits 0 to 22 plus 24 and 25 and leaves out bit 23, so a pass
        // caused only by setClick reads nothing.
        if ((dirtyFlags & 0x37fffffl) != 0) {

                // Each block pairs its field's own bit with 0x3000000 (view model changed or
                // invalidateAll). Each fetches the LiveData, re-registers it under its id and
                // unboxes the value, with null as false or 0.
                if ((dirtyFlags & 0x3000001l) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCleanCountClickable = null;
                        if (viewModel != null) {
                            // read viewModel.cleanCountClickable
                            viewModelCleanCountClickable = viewModel.cleanCountClickable();
                        }
                        // Registers before reading, so the binding observes the LiveData it just
                        // fetched. Passing null drops the observer for id 0.
                        updateLiveDataRegistration(0, viewModelCleanCountClickable);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cleanCountClickable.getValue())
                        viewModelCleanCountClickableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCleanCountClickable != null ? viewModelCleanCountClickable.getValue() : null);
                }
                // Example: isOnline true gives GONE for offlineMask; false or null gives VISIBLE.
                if ((dirtyFlags & 0x3000002l) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOnline = null;
                        if (viewModel != null) {
                            // read viewModel.isOnline
                            viewModelIsOnline = viewModel.isOnline();
                        }
                        updateLiveDataRegistration(1, viewModelIsOnline);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOnline.getValue())
                        boolean viewModelIsOnlineValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOnline != null ? viewModelIsOnline.getValue() : null);
                    if((dirtyFlags & 0x3000002l) != 0) {
                        if(viewModelIsOnlineValue) {
                                dirtyFlags |= 0x8000000l;
                        }
                        else {
                                dirtyFlags |= 0x4000000l;
                        }
                    }
                        // read viewModel.isOnline.getValue() ? View.GONE : View.VISIBLE
                        viewModelIsOnlineVisibility = ((viewModelIsOnlineValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The mask includes the charging bit 0x4000 because ivBattery's updateData takes
                // both the battery value and the charging flag. The describe text is recomputed
                // only on 0x3000004.
                if ((dirtyFlags & 0x3004004l) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMBatteryValue = null;
                        if (viewModel != null) {
                            // read viewModel.mBatteryValue
                            viewModelMBatteryValue = viewModel.getMBatteryValue();
                        }
                        updateLiveDataRegistration(2, viewModelMBatteryValue);
                        if((dirtyFlags & 0x3000004l) != 0) {
                                // getBatteryDescribe receives the LiveData itself, not its unboxed
                                // value, and its string goes to tvBattery.
                                if (viewModel != null) {
                                    // read viewModel.getBatteryDescribe(viewModel.mBatteryValue)
                                    viewModelGetBatteryDescribeMBatteryValue = viewModel.getBatteryDescribe(viewModelMBatteryValue);
                                }
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mBatteryValue.getValue())
                        viewModelMBatteryValueValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMBatteryValue != null ? viewModelMBatteryValue.getValue() : null);
                }
                // The state string is kept as-is, null included, and goes straight to tvStatus.
                if ((dirtyFlags & 0x3000008l) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> viewModelMDeviceState = null;
                        if (viewModel != null) {
                            // read viewModel.mDeviceState
                            viewModelMDeviceState = viewModel.getMDeviceState();
                        }
                        updateLiveDataRegistration(3, viewModelMDeviceState);

                        if (viewModelMDeviceState != null) {
                            // read viewModel.mDeviceState.getValue()
                            viewModelMDeviceStateGetValue = viewModelMDeviceState.getValue();
                        }
                }
                // Mask 0x3040810 joins the load-state bit with both isRelocating ids, because both
                // derived visibilities combine load state with relocation. The state is
                // re-registered under id 4 whichever of these bits fired.
                if ((dirtyFlags & 0x3040810l) != 0) {
                        androidx.lifecycle.LiveData<com.dortevex.renvevik.robovac.ui.view.t2080.data.MapLoadState> viewModelMMapLoadState = null;
                        com.dortevex.renvevik.robovac.ui.view.t2080.data.MapLoadState viewModelMMapLoadStateGetValue = null;
                        if (viewModel != null) {
                            // read viewModel.mMapLoadState
                            viewModelMMapLoadState = viewModel.getMMapLoadState();
                        }
                        updateLiveDataRegistration(4, viewModelMMapLoadState);

                        if (viewModelMMapLoadState != null) {
                            // read viewModel.mMapLoadState.getValue()
                            viewModelMMapLoadStateGetValue = viewModelMMapLoadState.getValue();
                        }
                        // Compares with ==, so a null state matches none of EMPTY, LOADING or
                        // SUCCESS. This runs only when the load state, id 11 or the view model
                        // changed.
                        if((dirtyFlags & 0x3000810l) != 0) {
                                // read viewModel.mMapLoadState.getValue() == MapLoadState.MAP_LOAD_STATE_EMPTY
                                viewModelMapLoadStateEMPTY = (viewModelMMapLoadStateGetValue) == (com.dortevex.renvevik.robovac.ui.view.t2080.data.MapLoadState.MAP_LOAD_STATE_EMPTY);
                            if((dirtyFlags & 0x3000810l) != 0) {
                                // A true EMPTY puts bit 0x2000000000 on the local flags. That bit
                                // makes the block further down read isRelocating for llEmptyMap;
                                // it never reaches mDirtyFlags.
                                if(viewModelMapLoadStateEMPTY) {
                                        dirtyFlags |= 0x2000000000l;
                                }
                                else {
                                        dirtyFlags |= 0x1000000000l;
                                }
                            }
                        }
                        // LOADING needs only the load-state bit, because clMapLoading ignores
                        // relocation.
                        if((dirtyFlags & 0x3000010l) != 0) {
                                // read viewModel.mMapLoadState.getValue() == MapLoadState.MAP_LOAD_STATE_LOADING
                                viewModelMapLoadStateLOADING = (viewModelMMapLoadStateGetValue) == (com.dortevex.renvevik.robovac.ui.view.t2080.data.MapLoadState.MAP_LOAD_STATE_LOADING);
                        }
                        // The mask includes 0x40000 (id 18), so a relocation change re-tests
                        // SUCCESS before mapView is decided.
                        if((dirtyFlags & 0x3040010l) != 0) {
                                // read viewModel.mMapLoadState.getValue() == MapLoadState.MAP_LOAD_STATE_SUCCESS
                                viewModelMapLoadStateSUCCESS = (viewModelMMapLoadStateGetValue) == (com.dortevex.renvevik.robovac.ui.view.t2080.data.MapLoadState.MAP_LOAD_STATE_SUCCESS);
                            if((dirtyFlags & 0x3040010l) != 0) {
                                // A true SUCCESS puts bit 0x800000000 on the local flags, which
                                // makes the block further down read isRelocating for mapView.
                                if(viewModelMapLoadStateSUCCESS) {
                                        dirtyFlags |= 0x800000000l;
                                }
                                else {
                                        dirtyFlags |= 0x400000000l;
                                }
                            }
                        }
                }
                // The area is unboxed with null as 0 and goes to tvCleanArea.
                if ((dirtyFlags & 0x3000020l) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMCleanArea = null;
                        if (viewModel != null) {
                            // read viewModel.mCleanArea
                            viewModelMCleanArea = viewModel.getMCleanArea();
                        }
                        updateLiveDataRegistration(5, viewModelMCleanArea);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mCleanArea.getValue())
                        viewModelMCleanAreaValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMCleanArea != null ? viewModelMCleanArea.getValue() : null);
                }
                // The tip string keeps null as-is and goes to tvTip's text.
                if ((dirtyFlags & 0x3000040l) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> viewModelCleanModeTip = null;
                        if (viewModel != null) {
                            // read viewModel.cleanModeTip
                            viewModelCleanModeTip = viewModel.getCleanModeTip();
                        }
                        updateLiveDataRegistration(6, viewModelCleanModeTip);

                        if (viewModelCleanModeTip != null) {
                            // read viewModel.cleanModeTip.getValue()
                            viewModelCleanModeTipGetValue = viewModelCleanModeTip.getValue();
                        }
                }
                // Example: a true value gives alpha 1.0; false or null gives 0.3 on
                // ivSelfCleaning.
                if ((dirtyFlags & 0x3000080l) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCanRollAutoClean = null;
                        if (viewModel != null) {
                            // read viewModel.isCanRollAutoClean
                            viewModelIsCanRollAutoClean = viewModel.isCanRollAutoClean();
                        }
                        updateLiveDataRegistration(7, viewModelIsCanRollAutoClean);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanRollAutoClean.getValue())
                        boolean viewModelIsCanRollAutoCleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanRollAutoClean != null ? viewModelIsCanRollAutoClean.getValue() : null);
                    if((dirtyFlags & 0x3000080l) != 0) {
                        if(viewModelIsCanRollAutoCleanBoolean) {
                                dirtyFlags |= 0x20000000l;
                        }
                        else {
                                dirtyFlags |= 0x10000000l;
                        }
                    }

                            // read viewModel.isCanRollAutoClean.getValue() ? 1.0f : 0.3f
                            viewModelIsCanRollAutoCleanAlpha = ((viewModelIsCanRollAutoCleanBoolean) ? (1.0f) : (0.3f));
                }
                // isContinue and recharging are read together under one mask, because both feed
                // getReChargingDrawable; they are registered under ids 8 and 20.
                if ((dirtyFlags & 0x3104100l) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMIsContinue = null;
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMRecharging = null;
                        if (viewModel != null) {
                            // read viewModel.mIsContinue
                            viewModelMIsContinue = viewModel.getMIsContinue();
                            // read viewModel.mRecharging
                            viewModelMRecharging = viewModel.getMRecharging();
                        }
                        updateLiveDataRegistration(8, viewModelMIsContinue);
                        updateLiveDataRegistration(20, viewModelMRecharging);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mIsContinue.getValue())
                        viewModelMIsContinueValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsContinue != null ? viewModelMIsContinue.getValue() : null);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mRecharging.getValue())
                        viewModelMRechargingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMRecharging != null ? viewModelMRecharging.getValue() : null);
                }
                // Example: a true value gives alpha 1.0 on robovacTosaoIv; false or null gives
                // 0.3.
                if ((dirtyFlags & 0x3000200l) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCanCollectDust = null;
                        if (viewModel != null) {
                            // read viewModel.isCanCollectDust
                            viewModelIsCanCollectDust = viewModel.isCanCollectDust();
                        }
                        updateLiveDataRegistration(9, viewModelIsCanCollectDust);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanCollectDust.getValue())
                        boolean viewModelIsCanCollectDustBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanCollectDust != null ? viewModelIsCanCollectDust.getValue() : null);
                    if((dirtyFlags & 0x3000200l) != 0) {
                        if(viewModelIsCanCollectDustBoolean) {
                                dirtyFlags |= 0x80000000l;
                        }
                        else {
                                dirtyFlags |= 0x40000000l;
                        }
                    }

                            // read viewModel.isCanCollectDust.getValue() ? 1.0f : 0.3f
                            viewModelIsCanCollectDustAlpha = ((viewModelIsCanCollectDustBoolean) ? (1.0f) : (0.3f));
                }
                // Without a view model the drawable stays 0, and that 0 is what ivCleanCount is
                // given.
                if ((dirtyFlags & 0x3000400l) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCleanCount = null;
                        if (viewModel != null) {
                            // read viewModel.cleanCount
                            viewModelCleanCount = viewModel.cleanCount();
                        }
                        updateLiveDataRegistration(10, viewModelCleanCount);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cleanCount.getValue())
                        int viewModelCleanCountValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCleanCount != null ? viewModelCleanCount.getValue() : null);

                        if (viewModel != null) {
                            // read viewModel.getCleanCountDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cleanCount.getValue()))
                            viewModelGetCleanCountDrawable = viewModel.getCleanCountDrawable(viewModelCleanCountValue);
                        }
                }
                // Example: startState 1 selects ivStart; 0, 2 or null leave it unselected.
                if ((dirtyFlags & 0x3001000l) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStartState = null;
                        if (viewModel != null) {
                            // read viewModel.startState
                            viewModelStartState = viewModel.getStartState();
                        }
                        updateLiveDataRegistration(12, viewModelStartState);

                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.startState.getValue()) == 1
                            viewModelStartStateInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelStartState != null ? viewModelStartState.getValue() : null)) == (1);
                }
                // The value, with null as false, decides only ivCleanCount's visibility.
                if ((dirtyFlags & 0x3002000l) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCleanCount = null;
                        if (viewModel != null) {
                            // read viewModel.showCleanCount
                            viewModelShowCleanCount = viewModel.showCleanCount();
                        }
                        updateLiveDataRegistration(13, viewModelShowCleanCount);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCleanCount.getValue())
                        viewModelShowCleanCountValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCleanCount != null ? viewModelShowCleanCount.getValue() : null);
                }
                // The outer mask includes the battery bit 0x4, so updateData receives a fresh
                // charging flag when only the battery value changed.
                if ((dirtyFlags & 0x3104104l) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMBatteryCharging = null;
                        if (viewModel != null) {
                            // read viewModel.mBatteryCharging
                            viewModelMBatteryCharging = viewModel.getMBatteryCharging();
                        }
                        updateLiveDataRegistration(14, viewModelMBatteryCharging);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mBatteryCharging.getValue())
                        viewModelMBatteryChargingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMBatteryCharging != null ? viewModelMBatteryCharging.getValue() : null);
                    if((dirtyFlags & 0x3104100l) != 0) {
                            // Arguments are in the order charging, recharging, isContinue. The
                            // latter two come from the block above, which runs under the same mask
                            // 0x3104100, so they are current here.
                            if (viewModel != null) {
                                // read viewModel.getReChargingDrawable(viewModel.mBatteryCharging.getValue(), viewModel.mRecharging.getValue(), viewModel.mIsContinue.getValue())
                                viewModelGetReChargingDrawable = viewModel.getReChargingDrawable(viewModelMBatteryChargingValue, viewModelMRechargingValue, viewModelMIsContinueValue);
                            }
                    }
                }
                // The time is unboxed with null as 0 for tvCleanTime.
                if ((dirtyFlags & 0x3008000l) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMCleanTime = null;
                        if (viewModel != null) {
                            // read viewModel.mCleanTime
                            viewModelMCleanTime = viewModel.getMCleanTime();
                        }
                        updateLiveDataRegistration(15, viewModelMCleanTime);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mCleanTime.getValue())
                        viewModelMCleanTimeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMCleanTime != null ? viewModelMCleanTime.getValue() : null);
                }
                // The value, with null as false, goes to setViewAlphaEnable on ivAddZone.
                if ((dirtyFlags & 0x3010000l) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDeviceIdle = null;
                        if (viewModel != null) {
                            // read viewModel.isDeviceIdle
                            viewModelIsDeviceIdle = viewModel.isDeviceIdle();
                        }
                        updateLiveDataRegistration(16, viewModelIsDeviceIdle);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeviceIdle.getValue())
                        viewModelIsDeviceIdleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceIdle != null ? viewModelIsDeviceIdle.getValue() : null);
                }
                // Reads the bitmap only to test it for null; the bitmap itself goes to no view
                // here.
                if ((dirtyFlags & 0x3020000l) != 0) {
                        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelMMapBitmap = null;
                        if (viewModel != null) {
                            // read viewModel.mMapBitmap
                            viewModelMMapBitmap = viewModel.getMMapBitmap();
                        }
                        updateLiveDataRegistration(17, viewModelMMapBitmap);

                        // read viewModel.mMapBitmap.getValue() != null
                        viewModelMMapBitmapNotNull = (viewModelMMapBitmap != null ? viewModelMMapBitmap.getValue() : null) != (null);
                }
                // Uses the method-scope locals declared at the top, which the SUCCESS block below
                // also fills. Example: relocating true makes llLocation VISIBLE; false or null
                // makes it GONE.
                if ((dirtyFlags & 0x3040000l) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isRelocating
                            viewModelIsRelocating = viewModel.isRelocating();
                        }
                        updateLiveDataRegistration(18, viewModelIsRelocating);

                        if (viewModelIsRelocating != null) {
                            // read viewModel.isRelocating.getValue()
                            viewModelIsRelocatingGetValue = viewModelIsRelocating.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRelocating.getValue())
                        boolean viewModelIsRelocatingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRelocatingGetValue);
                    if((dirtyFlags & 0x3040000l) != 0) {
                        if(viewModelIsRelocatingBoolean) {
                                dirtyFlags |= 0x200000000l;
                        }
                        else {
                                dirtyFlags |= 0x100000000l;
                        }
                    }

                            // read viewModel.isRelocating.getValue() ? View.VISIBLE : View.GONE
                            viewModelIsRelocatingVisibility = ((viewModelIsRelocatingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The state, with null as 0, picks ivCleanType's drawable through the view model.
                if ((dirtyFlags & 0x3080000l) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMSweepAndDragState = null;
                        if (viewModel != null) {
                            // read viewModel.mSweepAndDragState
                            viewModelMSweepAndDragState = viewModel.getMSweepAndDragState();
                        }
                        updateLiveDataRegistration(19, viewModelMSweepAndDragState);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mSweepAndDragState.getValue())
                        int viewModelMSweepAndDragStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMSweepAndDragState != null ? viewModelMSweepAndDragState.getValue() : null);

                        if (viewModel != null) {
                            // read viewModel.getSweepAndDragDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mSweepAndDragState.getValue()))
                            viewModelGetSweepAndDragDrawable = viewModel.getSweepAndDragDrawable(viewModelMSweepAndDragStateValue);
                        }
                }
                // The value, with null as false, shows or hides tvTip.
                if ((dirtyFlags & 0x3200000l) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowCleanModeTip = null;
                        if (viewModel != null) {
                            // read viewModel.isShowCleanModeTip
                            viewModelIsShowCleanModeTip = viewModel.isShowCleanModeTip();
                        }
                        updateLiveDataRegistration(21, viewModelIsShowCleanModeTip);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowCleanModeTip.getValue())
                        viewModelIsShowCleanModeTipValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowCleanModeTip != null ? viewModelIsShowCleanModeTip.getValue() : null);
                }
                // Compares the enum with ==. A null mode sets both booleans false, which hides
                // ivAddZone, ivSelfCleaning and robovacTosaoIv.
                if ((dirtyFlags & 0x3400000l) != 0) {
                        androidx.lifecycle.LiveData<com.dranetor.map.edit.bean.CleanModeEnum> viewModelCurrentUICleanMode = null;
                        com.dranetor.map.edit.bean.CleanModeEnum viewModelCurrentUICleanModeGetValue = null;
                        if (viewModel != null) {
                            // read viewModel.currentUICleanMode
                            viewModelCurrentUICleanMode = viewModel.getCurrentUICleanMode();
                        }
                        updateLiveDataRegistration(22, viewModelCurrentUICleanMode);

                        if (viewModelCurrentUICleanMode != null) {
                            // read viewModel.currentUICleanMode.getValue()
                            viewModelCurrentUICleanModeGetValue = viewModelCurrentUICleanMode.getValue();
                        }
                                // read viewModel.currentUICleanMode.getValue() == CleanModeEnum.zone
                                viewModelCurrentUICleanModeZone = (viewModelCurrentUICleanModeGetValue) == (com.dranetor.map.edit.bean.CleanModeEnum.zone);
                                // read viewModel.currentUICleanMode.getValue() == CleanModeEnum.auto
                                viewModelCurrentUICleanModeAuto = (viewModelCurrentUICleanModeGetValue) == (com.dranetor.map.edit.bean.CleanModeEnum.auto);
                }
        }
            // Runs only when the load state is EMPTY. It registers isRelocating under id 11 so
            // that relocation changes also set bit 0x800. emptyMapVisible becomes the negation of
            // relocating, with null counted as not relocating.
            if ((dirtyFlags & 0x2000000000l) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRelocatingForEmptyMap = null;
                    if (viewModel != null) {
                        // read viewModel.isRelocating
                        viewModelIsRelocatingForEmptyMap = viewModel.isRelocating();
                    }
                    updateLiveDataRegistration(11, viewModelIsRelocatingForEmptyMap);

                    // read !viewModel.isRelocating.getValue()
                    emptyMapVisible = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRelocatingForEmptyMap != null ? viewModelIsRelocatingForEmptyMap.getValue() : null);
            }
            // Runs only when the load state is SUCCESS. It re-registers isRelocating under id 18
            // and sets mapViewVisible to the negation of relocating, with null counted as not
            // relocating.
            if ((dirtyFlags & 0x800000000l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isRelocating
                        viewModelIsRelocating = viewModel.isRelocating();
                    }
                    updateLiveDataRegistration(18, viewModelIsRelocating);

                    if (viewModelIsRelocating != null) {
                        // read viewModel.isRelocating.getValue()
                        viewModelIsRelocatingGetValue = viewModelIsRelocating.getValue();
                    }
                    boolean viewModelIsRelocatingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRelocatingGetValue);
                if((dirtyFlags & 0x3040000l) != 0) {
                    if(viewModelIsRelocatingBoolean) {
                            dirtyFlags |= 0x200000000l;
                    }
                    else {
                            dirtyFlags |= 0x100000000l;
                    }
                }

                    // read !viewModel.isRelocating.getValue()
                    mapViewVisible = !viewModelIsRelocatingBoolean;
            }
            // read viewModel.mMapLoadState.getValue() == MapLoadState.MAP_LOAD_STATE_SUCCESS && !viewModel.isRelocating.getValue()
            if (((dirtyFlags & 0x3040010l) == 0) || !viewModelMapLoadStateSUCCESS) {
                    mapViewVisible = false;
            }
            // read viewModel.mMapLoadState.getValue() == MapLoadState.MAP_LOAD_STATE_EMPTY && !viewModel.isRelocating.getValue()
            if (((dirtyFlags & 0x3000810l) == 0) || !viewModelMapLoadStateEMPTY) {
                    emptyMapVisible = false;
            }
            // clMapLoading is visible exactly when the state is LOADING, whatever the relocation
            // value.
            if ((dirtyFlags & 0x3000010l) != 0) {
                    com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.clMapLoading, viewModelMapLoadStateLOADING);
            }
            // Gated only by bit 25, so listeners are attached once per invalidateAll. setViewModel
            // and setClick do not reattach them, and no other code shown here sets them.
            if ((dirtyFlags & 0x2000000l) != 0) {
                    this.ivAddZone.setOnClickListener(mCallback8);
                    this.ivBack.setOnClickListener(mCallback11);
                    this.ivCleanCount.setOnClickListener(mCallback9);
                    this.ivMapManager.setOnClickListener(mCallback12);
                    this.ivSelfCleaning.setOnClickListener(mCallback15);
                    this.ivSetting.setOnClickListener(mCallback13);
                    this.ivStart.setOnClickListener(mCallback14);
                    this.robovacTosaoIv.setOnClickListener(mCallback17);
                    this.tvCharging.setOnClickListener(mCallback10);
                    this.tvCreateMap.setOnClickListener(mCallback16);
                    this.tvMode.setOnClickListener(mCallback7);
            }
            // isDeviceIdle drives ivAddZone through setViewAlphaEnable, apart from its visibility,
            // which follows the clean mode.
            if ((dirtyFlags & 0x3010000l) != 0) {
                    com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setViewAlphaEnable(this.ivAddZone, viewModelIsDeviceIdleValue);
            }
            // One mode change writes three views' visibility together, from the two comparisons
            // made on the same value.
            if ((dirtyFlags & 0x3400000l) != 0) {
                    com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.ivAddZone, viewModelCurrentUICleanModeZone);
                    com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.ivSelfCleaning, viewModelCurrentUICleanModeAuto);
                    com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.robovacTosaoIv, viewModelCurrentUICleanModeAuto);
            }
            if ((dirtyFlags & 0x3004004l) != 0) {
                    // Called as a static adapter with the battery value and charging flag, so a
                    // change in either bit updates ivBattery.
                    com.dortevex.renvevik.robovac.ui.view.mopping.views.MoppingBatteryView.updateData(this.ivBattery, viewModelMBatteryValueValue, viewModelMBatteryChargingValue);
            }
            if ((dirtyFlags & 0x3000400l) != 0) {
                    // The static FeedbackViewModel.setImageViewResource applies the drawable
                    // resource from getCleanCountDrawable to ivCleanCount.
                    com.dortevex.renvevik.help.feedback.viewmodel.FeedbackViewModel.setImageViewResource(this.ivCleanCount, viewModelGetCleanCountDrawable);
            }
            if ((dirtyFlags & 0x3000001l) != 0) {
                    // ivCleanCount is written three times by independent bits: image (0x400),
                    // alpha-enable (0x1) and visibility (0x2000).
                    com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setViewAlphaEnable(this.ivCleanCount, viewModelCleanCountClickableValue);
            }
            if ((dirtyFlags & 0x3002000l) != 0) {
                    com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.ivCleanCount, viewModelShowCleanCountValue);
            }
            if ((dirtyFlags & 0x3080000l) != 0) {
                    // ivCleanType's image follows the sweep-and-drag state through the same static
                    // adapter as ivCleanCount.
                    com.dortevex.renvevik.help.feedback.viewmodel.FeedbackViewModel.setImageViewResource(this.ivCleanType, viewModelGetSweepAndDragDrawable);
            }
            if ((dirtyFlags & 0x3000080l) != 0) {
                // View.setAlpha exists only from API 11, so the call is guarded by the build SDK
                // level.
                if(getBuildSdkInt() >= 11) {

                    this.ivSelfCleaning.setAlpha(viewModelIsCanRollAutoCleanAlpha);
                }
            }
            if ((dirtyFlags & 0x3001000l) != 0) {
                    // Selection toggles with startState, so a later value other than 1 clears it
                    // again.
                    this.ivStart.setSelected(viewModelStartStateInt1);
            }
            if ((dirtyFlags & 0x3000810l) != 0) {
                    // emptyMapVisible here is EMPTY and not relocating, as derived above.
                    com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.llEmptyMap, emptyMapVisible);
            }
            if ((dirtyFlags & 0x3040000l) != 0) {
                    // llLocation uses setVisibility directly, getting GONE when not relocating.
                    this.llLocation.setVisibility(viewModelIsRelocatingVisibility);
            }
            if ((dirtyFlags & 0x3040010l) != 0) {
                    // mapViewVisible here is SUCCESS and not relocating, as derived above.
                    com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.mapView, mapViewVisible);
            }
            // offlineMask shows while offline or while the online value is null.
            if ((dirtyFlags & 0x3000002l) != 0) {
                    this.offlineMask.setVisibility(viewModelIsOnlineVisibility);
            }
            if ((dirtyFlags & 0x3020000l) != 0) {
                    // rlCleanArea follows only whether a map bitmap exists.
                    com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.rlCleanArea, viewModelMMapBitmapNotNull);
            }
            if ((dirtyFlags & 0x3000200l) != 0) {
                // The same API 11 guard as for ivSelfCleaning's alpha.
                if(getBuildSdkInt() >= 11) {

                    this.robovacTosaoIv.setAlpha(viewModelIsCanCollectDustAlpha);
                }
            }
            if ((dirtyFlags & 0x3000004l) != 0) {
                    // TextViewBindingAdapter.setText skips the write when the new text equals the
                    // current text.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBattery, viewModelGetBatteryDescribeMBatteryValue);
            }
            if ((dirtyFlags & 0x3104100l) != 0) {
                    // The drawable resource from getReChargingDrawable becomes tvCharging's top
                    // compound drawable.
                    com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setDrawableTop(this.tvCharging, viewModelGetReChargingDrawable);
            }
            if ((dirtyFlags & 0x3000020l) != 0) {
                    // The unboxed int goes through setIntText, so a null area shows as 0.
                    com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setIntText(this.tvCleanArea, viewModelMCleanAreaValue);
            }
            if ((dirtyFlags & 0x3008000l) != 0) {
                    // The unboxed int goes through setIntText, so a null time shows as 0.
                    com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setIntText(this.tvCleanTime, viewModelMCleanTimeValue);
            }
            if ((dirtyFlags & 0x3000008l) != 0) {
                    // A direct setText; a null state string shows as empty text.
                    this.tvStatus.setText(viewModelMDeviceStateGetValue);
            }
            // Visibility and text of tvTip follow separate bits, so the tip text can change while
            // it is hidden.
            if ((dirtyFlags & 0x3200000l) != 0) {
                    com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.tvTip, viewModelIsShowCleanModeTipValue);
            }
            if ((dirtyFlags & 0x3000040l) != 0) {
                    this.tvTip.setText(viewModelCleanModeTipGetValue);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick once, checks it for null and calls one proxy method. With no
        // proxy set, the click is ignored. The cases are not in numeric order, so find an action
        // by its source id.
        switch(sourceId) {
            // Source id 1, from tvCreateMap.
            case 1: {
                // localize variables for thread safety
                // click.fastBuildMap()
                com.dortevex.renvevik.robovac.ui.view.t2080.view.T2276ControlActivity.ClickProxy clickProxy = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickProxy) != (null);
                if (clickJavaLangObjectNull) {



                    clickProxy.fastBuildMap();
                }
                break;
            }
            // Source id 5, from ivAddZone.
            case 5: {
                // localize variables for thread safety
                // click.addAddZone()
                com.dortevex.renvevik.robovac.ui.view.t2080.view.T2276ControlActivity.ClickProxy clickProxy = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickProxy) != (null);
                if (clickJavaLangObjectNull) {



                    clickProxy.addAddZone();
                }
                break;
            }
            // Source id 9, from tvCharging.
            case 9: {
                // localize variables for thread safety
                // click.recharging()
                com.dortevex.renvevik.robovac.ui.view.t2080.view.T2276ControlActivity.ClickProxy clickProxy = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickProxy) != (null);
                if (clickJavaLangObjectNull) {



                    clickProxy.recharging();
                }
                break;
            }
            // Source id 2, from robovacTosaoIv.
            case 2: {
                // localize variables for thread safety
                // click.collectDust()
                com.dortevex.renvevik.robovac.ui.view.t2080.view.T2276ControlActivity.ClickProxy clickProxy = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickProxy) != (null);
                if (clickJavaLangObjectNull) {



                    clickProxy.collectDust();
                }
                break;
            }
            // Source id 6, from ivMapManager.
            case 6: {
                // localize variables for thread safety
                // click.showMapManager()
                com.dortevex.renvevik.robovac.ui.view.t2080.view.T2276ControlActivity.ClickProxy clickProxy = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickProxy) != (null);
                if (clickJavaLangObjectNull) {



                    clickProxy.showMapManager();
                }
                break;
            }
            // Source id 10, from ivBack.
            case 10: {
                // localize variables for thread safety
                // click.back()
                com.dortevex.renvevik.robovac.ui.view.t2080.view.T2276ControlActivity.ClickProxy clickProxy = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickProxy) != (null);
                if (clickJavaLangObjectNull) {



                    clickProxy.back();
                }
                break;
            }
            // Source id 4, from ivCleanCount.
            case 4: {
                // localize variables for thread safety
                // click.setCleanCount()
                com.dortevex.renvevik.robovac.ui.view.t2080.view.T2276ControlActivity.ClickProxy clickProxy = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickProxy) != (null);
                if (clickJavaLangObjectNull) {



                    clickProxy.setCleanCount();
                }
                break;
            }
            // Source id 7, from tvMode.
            case 7: {
                // localize variables for thread safety
                // click.showCleanModeDig()
                com.dortevex.renvevik.robovac.ui.view.t2080.view.T2276ControlActivity.ClickProxy clickProxy = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickProxy) != (null);
                if (clickJavaLangObjectNull) {



                    clickProxy.showCleanModeDig();
                }
                break;
            }
            // Source id 3, from ivSelfCleaning.
            case 3: {
                // localize variables for thread safety
                // click.selfCleaning()
                com.dortevex.renvevik.robovac.ui.view.t2080.view.T2276ControlActivity.ClickProxy clickProxy = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickProxy) != (null);
                if (clickJavaLangObjectNull) {



                    clickProxy.selfCleaning();
                }
                break;
            }
            // Source id 11, from ivSetting.
            case 11: {
                // localize variables for thread safety
                // click.setting()
                com.dortevex.renvevik.robovac.ui.view.t2080.view.T2276ControlActivity.ClickProxy clickProxy = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickProxy) != (null);
                if (clickJavaLangObjectNull) {



                    clickProxy.setting();
                }
                break;
            }
            // Source id 8, from ivStart.
            case 8: {
                // localize variables for thread safety
                // click.start()
                com.dortevex.renvevik.robovac.ui.view.t2080.view.T2276ControlActivity.ClickProxy clickProxy = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickProxy) != (null);
                if (clickJavaLangObjectNull) {



                    clickProxy.start();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): viewModel.cleanCountClickable
        flag 1 (0x2l): viewModel.isOnline
        flag 2 (0x4l): viewModel.mBatteryValue
        flag 3 (0x8l): viewModel.mDeviceState
        flag 4 (0x10l): viewModel.mMapLoadState
        flag 5 (0x20l): viewModel.mCleanArea
        flag 6 (0x40l): viewModel.cleanModeTip
        flag 7 (0x80l): viewModel.isCanRollAutoClean
        flag 8 (0x100l): viewModel.mIsContinue
        flag 9 (0x200l): viewModel.isCanCollectDust
        flag 10 (0x400l): viewModel.cleanCount
        flag 11 (0x800l): viewModel.isRelocating
        flag 12 (0x1000l): viewModel.startState
        flag 13 (0x2000l): viewModel.showCleanCount
        flag 14 (0x4000l): viewModel.mBatteryCharging
        flag 15 (0x8000l): viewModel.mCleanTime
        flag 16 (0x10000l): viewModel.isDeviceIdle
        flag 17 (0x20000l): viewModel.mMapBitmap
        flag 18 (0x40000l): viewModel.isRelocating
        flag 19 (0x80000l): viewModel.mSweepAndDragState
        flag 20 (0x100000l): viewModel.mRecharging
        flag 21 (0x200000l): viewModel.isShowCleanModeTip
        flag 22 (0x400000l): viewModel.currentUICleanMode
        flag 23 (0x800000l): click
        flag 24 (0x1000000l): viewModel
        flag 25 (0x2000000l): null
    flag mapping end*/
}
