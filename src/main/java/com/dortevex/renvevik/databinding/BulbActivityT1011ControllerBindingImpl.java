/*
 * Binds a controller screen and its included header to two variables, a HeaderInfo and a
 * BulbT1011ControllerVModel. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits. It then reads the header
 * title, the online flag and the power flag, and pushes text, alpha, clickability, click listeners
 * and visibility onto the views. Local observable slots 0, 1 and 2 hold the online flag, the
 * header title and the power flag, and onFieldChange maps each slot to its own dirty bit. The
 * included header binding is invalidated, checked for pending work and executed together with this
 * one.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dortevex.renvevik.bulb.ui.adapter.BulbViewHelper;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class BulbActivityT1011ControllerBindingImpl extends BulbActivityT1011ControllerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen binding slots in all; the included common header layout sits inside
        // the view at slot 1 and takes slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"common_header_layout"},
            new int[]{7},
            new int[]{com.dortevex.renvevik.R.layout.common_header_layout});
        // These views have ids but no binding expressions and use slots 8 to 12, so mapBindings
        // finds them by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.bulb_online_tv, 8);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.bulb_light_progress, 9);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.bulb_view, 10);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.bulb_loading_view, 11);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.alert_view, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Binding of the included header; it receives headerInfo in executeBindings and is executed at
     * the end of every pass.
     */
    @Nullable
    private final CommonHeaderLayoutBinding mboundView7;
    // listeners
    private OnClickListenerImpl mVmodelOnScheduleClickAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first pass that has a view model and is then reused;
     * later passes only change the view model it forwards to.
     */
    private OnClickListenerImpl1 mVmodelOnFavoritesListClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmodelOnAddFavoriteClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and returns the 13-slot array that the private constructor casts into
     * fields.
     */
    public BulbActivityT1011ControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BulbActivityT1011ControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.dortevex.renvevik.commonmodule.dialog.AlertItemView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dortevex.renvevik.commonmodule.widget.TextDrawableView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.dortevex.renvevik.commonmodule.widget.TextDrawableView) bindings[8]
            , (com.dortevex.renvevik.bulb.ui.widget.BulbView) bindings[10]
            , (com.dortevex.renvevik.commonmodule.widget.TextDrawableView) bindings[5]
            , (com.dortevex.renvevik.commonmodule.widget.TextDrawableView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // These views were found through their binding tags; the tags are cleared once the views
        // are held in fields.
        this.bulbT1011Settings.setTag(null);
        this.colorControllerLayout.setTag(null);
        this.groupBurningLayout.setTag(null);
        this.groupFavoriteController.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (CommonHeaderLayoutBinding) bindings[7];
        // Registering the header as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView7);
        this.modeScheduleBtn.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so every view is bound once even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed: 0x40 alone passes every mask tested in
                // executeBindings (0x4a, 0x55, 0x51, 0x48), so this one bit forces a full refresh.
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x8 marks a new headerInfo; it feeds mask 0x48 for the header binding and mask
            // 0x4a for the status text.
            mDirtyFlags |= 0x8L;
        }
        // 48 is the id that setVariable maps to headerInfo, so observers of that property learn of
        // the change.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setVModel(@Nullable com.dortevex.renvevik.bulb.vmodel.BulbT1011ControllerVModel VModel) {
        this.mVmodel = VModel;
        synchronized(this) {
            // Bit 0x10 marks a new view model; it is in masks 0x51 and 0x55, so listeners, alpha,
            // clickability and visibility are all recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setViewHelper(@Nullable BulbViewHelper ViewHelper) {

    }

    /**
     * Dispatches by variable id: 48 is headerInfo, 95 is the view model and 7 is the view helper.
     * Any other id is ignored and false is returned. A value of the wrong type fails its cast with
     * a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (95 == variableId) {
            setVModel((com.dortevex.renvevik.bulb.vmodel.BulbT1011ControllerVModel) variable);
        }
        else if (7 == variableId) {
            setViewHelper((BulbViewHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the online
        // flag, 1 the header title and 2 the power flag.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelNetworkOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmodelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmodelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what an ObservableBoolean or ObservableField reports when set changes its
     * value; any other id returns false, and false means no rebind is needed.
     */
    private boolean onChangeVmodelNetworkOnline(androidx.databinding.ObservableBoolean VmodelNetworkOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in masks 0x51 and 0x55, so going online or offline redoes alpha,
                    // clicks and visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelStatus(androidx.databinding.ObservableField<java.lang.String> VmodelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0x4a, so a title change refreshes just the status
                    // text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelPowerOn(androidx.databinding.ObservableBoolean VmodelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in mask 0x55 but not in 0x51, so a power change recomputes
                    // visibility without touching listeners or alpha.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmodelStatusGet = null;
        androidx.databinding.ObservableBoolean vmodelNetworkOnline = null;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        com.dortevex.renvevik.bulb.vmodel.BulbT1011ControllerVModel vmodel = mVmodel;
        java.lang.String vmodelStatusGetJavaLangObjectNullVmodelStatusGet = null;
        // These defaults hold when their block is skipped; each value is written to a view only
        // under the same mask that computed it.
        int vmodelNetworkOnlineVmodelPowerOnVisibility = 0;
        android.view.View.OnClickListener vmodelOnScheduleClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmodelOnFavoritesListClickAndroidViewViewOnClickListener = null;
        float vmodelNetworkOnlineBulbT1011SettingsAlpha = 0f;
        boolean vmodelNetworkOnlineGet = false;
        float vmodelNetworkOnlineColorControllerLayoutAlpha = 0f;
        androidx.databinding.ObservableBoolean vmodelPowerOn = null;
        boolean vmodelPowerOnGet = false;
        android.view.View.OnClickListener vmodelOnAddFavoriteClickAndroidViewViewOnClickListener = null;

        // Mask 0x4a covers a full refresh, a new headerInfo or a title change; the status text
        // comes from headerInfo.title.
        if ((dirtyFlags & 0x4aL) != 0) {


                if (headerInfo != null) {
                    // read headerInfo.title
                    vmodelStatusGet = headerInfo.title;
                }
            // This runs even when the header or its title is null, so slot 1 drops the observable
            // it held before and follows the current one.
            updateRegistration(1, vmodelStatusGet);


                // A null header or title leaves the text null, and the status view then shows no
                // text.
                if (vmodelStatusGet != null) {
                    // read headerInfo.title.get()
                    vmodelStatusGetJavaLangObjectNullVmodelStatusGet = vmodelStatusGet.get();
                }
        }
        // Mask 0x55 covers a full refresh, a new view model, an online change or a power change;
        // the online flag is read here because both the alpha and click block and the visibility
        // block depend on it.
        if ((dirtyFlags & 0x55L) != 0) {


                // Mask 0x51 leaves out the power bit, so a power change on its own keeps the
                // current listeners.
                if ((dirtyFlags & 0x51L) != 0) {
                    if (vmodel != null) {
                        // With a null view model this local stays null, and the views below are
                        // given no listener.
                        vmodelOnScheduleClickAndroidViewViewOnClickListener = (mVmodelOnScheduleClickAndroidViewViewOnClickListener == null) ? (mVmodelOnScheduleClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmodelOnScheduleClickAndroidViewViewOnClickListener;
                        vmodelOnScheduleClickAndroidViewViewOnClickListener = ((OnClickListenerImpl) vmodelOnScheduleClickAndroidViewViewOnClickListener).setValue(vmodel);
                    }
                    if (vmodel != null) {
                        vmodelOnFavoritesListClickAndroidViewViewOnClickListener = (mVmodelOnFavoritesListClickAndroidViewViewOnClickListener == null) ? (mVmodelOnFavoritesListClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmodelOnFavoritesListClickAndroidViewViewOnClickListener;
                        vmodelOnFavoritesListClickAndroidViewViewOnClickListener = ((OnClickListenerImpl1) vmodelOnFavoritesListClickAndroidViewViewOnClickListener).setValue(vmodel);
                    }
                    if (vmodel != null) {
                        vmodelOnAddFavoriteClickAndroidViewViewOnClickListener = (mVmodelOnAddFavoriteClickAndroidViewViewOnClickListener == null) ? (mVmodelOnAddFavoriteClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmodelOnAddFavoriteClickAndroidViewViewOnClickListener;
                        vmodelOnAddFavoriteClickAndroidViewViewOnClickListener = ((OnClickListenerImpl2) vmodelOnAddFavoriteClickAndroidViewViewOnClickListener).setValue(vmodel);
                    }
                }


                if (vmodel != null) {
                    // read vmodel.networkOnline
                    vmodelNetworkOnline = vmodel.networkOnline;
                }
            // With no view model, slot 0 is cleared and the online flag reads false, which dims
            // the controls and makes them unclickable.
            updateRegistration(0, vmodelNetworkOnline);


                if (vmodelNetworkOnline != null) {
                    // read vmodel.networkOnline.get()
                    vmodelNetworkOnlineGet = vmodelNetworkOnline.get();
                }
            // Bits 0x80 to 0x400 record which branch was taken; of the bits set in this block,
            // only 0x4000, set when online, is tested later, where it gates the power read.
            if((dirtyFlags & 0x51L) != 0) {
                if(vmodelNetworkOnlineGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x55L) != 0) {
                if(vmodelNetworkOnlineGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            if(vmodelNetworkOnlineGet) {
                // getFraction with base 1 and parent base 1 returns the resource value as it is;
                // for example, a resource of 50% yields 0.5f.
                vmodelNetworkOnlineColorControllerLayoutAlpha = this.colorControllerLayout.getResources().getFraction(com.dortevex.renvevik.R.fraction.common_alpha_enable, 1, 1);
                vmodelNetworkOnlineBulbT1011SettingsAlpha = this.bulbT1011Settings.getResources().getFraction(com.dortevex.renvevik.R.fraction.common_alpha_enable, 1, 1);
            }
            else {
                vmodelNetworkOnlineColorControllerLayoutAlpha = this.colorControllerLayout.getResources().getFraction(com.dortevex.renvevik.R.fraction.common_alpha_disable, 1, 1);
                vmodelNetworkOnlineBulbT1011SettingsAlpha = this.bulbT1011Settings.getResources().getFraction(com.dortevex.renvevik.R.fraction.common_alpha_disable, 1, 1);
            }
        }
        // The power flag is read, and slot 2 registered, only on the online branch; when offline,
        // vmodelPowerOnGet keeps its false default.
        if ((dirtyFlags & 0x4000L) != 0) {


                if (vmodel != null) {
                    // read vmodel.powerOn
                    vmodelPowerOn = vmodel.powerOn;
                }
            updateRegistration(2, vmodelPowerOn);


                if (vmodelPowerOn != null) {
                    // read vmodel.powerOn.get()
                    vmodelPowerOnGet = vmodelPowerOn.get();
                }
        }
        if ((dirtyFlags & 0x55L) != 0) {
            // the power state only counts while the device is online
            if(!vmodelNetworkOnlineGet) {
                vmodelPowerOnGet = false;
            }


                if ((dirtyFlags & 0x55L) != 0) {
                    if(vmodelPowerOnGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // Worked cases: online and powered gives VISIBLE; online but off, or offline with
                // power on, gives INVISIBLE, which hides the view but keeps its space in the
                // layout.
                vmodelNetworkOnlineVmodelPowerOnVisibility = ((vmodelPowerOnGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // View.setAlpha exists only from API 11 on, so older builds skip the dimming.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.bulbT1011Settings.setAlpha(vmodelNetworkOnlineBulbT1011SettingsAlpha);
                this.colorControllerLayout.setAlpha(vmodelNetworkOnlineColorControllerLayoutAlpha);
            }
            // setOnClick attaches the listener and makes the view clickable only while online, so
            // taps do nothing while offline; this view forwards to onAddFavoriteClick.
            ViewBindingAdapter.setOnClick(this.bulbT1011Settings, vmodelOnAddFavoriteClickAndroidViewViewOnClickListener, vmodelNetworkOnlineGet);
            // This layout gets no listener here, only its clickable state.
            this.colorControllerLayout.setClickable(vmodelNetworkOnlineGet);
            ViewBindingAdapter.setOnClick(this.groupFavoriteController, vmodelOnFavoritesListClickAndroidViewViewOnClickListener, vmodelNetworkOnlineGet);
            ViewBindingAdapter.setOnClick(this.modeScheduleBtn, vmodelOnScheduleClickAndroidViewViewOnClickListener, vmodelNetworkOnlineGet);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            this.bulbT1011Settings.setVisibility(vmodelNetworkOnlineVmodelPowerOnVisibility);
        }
        // Mask 0x48 covers a full refresh or a new headerInfo; the header binding is handed the
        // same object, even when it is null.
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView7.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Mask 0x4a lets a title change reach this text view without a new headerInfo being
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmodelStatusGetJavaLangObjectNullVmodelStatusGet);
        }
        // The header's pending bindings run after this binding's own, on every pass.
        ViewDataBinding.executeBindingsOn(mboundView7);
    }
    /**
     * Forwards a click to the view model's onScheduleClick; executeBindings sets the value before
     * the listener is attached.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.bulb.vmodel.BulbT1011ControllerVModel value;
        public OnClickListenerImpl setValue(com.dortevex.renvevik.bulb.vmodel.BulbT1011ControllerVModel value) {
            this.value = value;
            // Returning null for a null model gives the caller no listener to attach, rather than
            // one whose click would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onScheduleClick(arg0);
        }
    }
    /**
     * Forwards a click to the view model's onFavoritesListClick, and is attached to the favourite
     * controller view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.bulb.vmodel.BulbT1011ControllerVModel value;
        public OnClickListenerImpl1 setValue(com.dortevex.renvevik.bulb.vmodel.BulbT1011ControllerVModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onFavoritesListClick(arg0);
        }
    }
    /**
     * Forwards a click to the view model's onAddFavoriteClick, and is attached to the settings
     * view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.bulb.vmodel.BulbT1011ControllerVModel value;
        public OnClickListenerImpl2 setValue(com.dortevex.renvevik.bulb.vmodel.BulbT1011ControllerVModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAddFavoriteClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
