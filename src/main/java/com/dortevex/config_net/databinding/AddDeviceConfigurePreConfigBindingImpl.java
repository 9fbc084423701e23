/*
 * Binds a device-configuration screen to a ConfigureDeviceModel. The model's observable fields
 * drive the visibility, text and checkbox state of the views, and four click listeners forward
 * taps to model methods. A 9-bit dirty mask records what changed: setters and observable callbacks
 * set bits under the instance lock. executeBindings takes and clears that mask, re-reads only the
 * affected observables and writes only the affected views. Bit 7 (model replaced) and bit 8 (full
 * invalidation) are part of every mask tested, so either one refreshes every view. Observables are
 * registered again on each refresh so that later changes call back through onFieldChange.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.config_net.BR;
import com.dortevex.config_net.R;
import com.dortevex.old_configure.viewmodel.ConfigureDeviceModel;

public class AddDeviceConfigurePreConfigBindingImpl extends AddDeviceConfigurePreConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that carry no bound expression to slots 11–15 of the 16-slot view
        // array built by mapBindings. Slots 0–10 hold the views that the bindings write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ssidLayout, 11);
        sViewsWithIds.put(R.id.spinner, 12);
        sViewsWithIds.put(R.id.ssidSpinner, 13);
        sViewsWithIds.put(R.id.passwordLayout, 14);
        sViewsWithIds.put(R.id.passwordTv, 15);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // variables
    private OnClickListenerImpl mConfigDeviceModelOnCheckViewClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mConfigDeviceModelOnConfigDeviceBtClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mConfigDeviceModelOnIfShowSsidPasswordClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mConfigDeviceModelOnMannaullyTextClickedAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the mask with 0x100.
     */
    private long mDirtyFlags = -1L;
    /**
     * Collects the 16 views of the inflated layout into an array, then hands it to the private
     * constructor.
     */
    public AddDeviceConfigurePreConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AddDeviceConfigurePreConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable slots this binding can listen to. It matches
        // registration ids 0–6 in executeBindings and the cases in onFieldChange. The array
        // indexes must agree with the slots in sViewsWithIds.
        super(bindingComponent, root, 7
            , (LinearLayout) bindings[6]
            , (Button) bindings[9]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[14]
            , (EditText) bindings[15]
            , (CheckBox) bindings[7]
            , (RelativeLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
        );
        // Clearing each bound view's tag removes the marker used to locate it while mapping,
        // freeing the tag for other use.
        this.checkView.setTag(null);
        this.configBt.setTag(null);
        this.hiddenSsid.setTag(null);
        this.ifShowPasswd.setTag(null);
        this.macAddress.setTag(null);
        this.manualTv.setTag(null);
        // The root and the first LinearLayout are held here rather than in the superclass;
        // mboundView1 later receives the wifi list visibility.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.savePasswordChkbox.setTag(null);
        this.warnTxt.setTag(null);
        this.warningLayout.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 8. Every mask tested in executeBindings includes 0x100 (for
     * example 0x100 & 0x181 = 0x100), so the next pass re-reads every observable and rewrites
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters, so a bit set concurrently is either seen here or set
        // before the next pass clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the configDeviceModel id is accepted. Any other id changes nothing and returns false,
     * so the caller can tell the variable was not handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.configDeviceModel == variableId) {
            setConfigDeviceModel((com.dortevex.old_configure.viewmodel.ConfigureDeviceModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, which may be null, and sets bit 7. Every refresh mask contains 0x80, so a
     * replaced model makes the next pass re-read all fields and rebuild all listeners.
     */
    @Override
    public void setConfigDeviceModel(@Nullable com.dortevex.old_configure.viewmodel.ConfigureDeviceModel ConfigDeviceModel) {
        this.mConfigDeviceModel = ConfigDeviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.configDeviceModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration, so case 5 is the
        // ssidTipVisibility observable whatever its handler is named. A true result is what
        // schedules a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeConfigDeviceModelPreSpinnerVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeConfigDeviceModelPreHiddenSsidVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeConfigDeviceModelPreWarnText((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeConfigDeviceModelIfSavePass((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeConfigDeviceModelMacAddressText((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeConfigDeviceModelMannualTvVisibility((ObservableInt) object, fieldId);
            case 6 :
                return onChangeConfigDeviceModelPreWarnVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the single bit for its slot (slot n sets 1 << n, so slot 4 sets 0x10), but
     * only for a whole-object change notification. A notification for any other property id is
     * ignored and returns false.
     */
    private boolean onChangeConfigDeviceModelPreSpinnerVisibility(ObservableInt ConfigDeviceModelPreSpinnerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigDeviceModelPreHiddenSsidVisibility(ObservableInt ConfigDeviceModelPreHiddenSsidVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigDeviceModelPreWarnText(ObservableField<java.lang.String> ConfigDeviceModelPreWarnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigDeviceModelIfSavePass(ObservableBoolean ConfigDeviceModelIfSavePass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigDeviceModelMacAddressText(ObservableField<java.lang.String> ConfigDeviceModelMacAddressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigDeviceModelMannualTvVisibility(ObservableInt ConfigDeviceModelMannualTvVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, the highest observable bit. Bits 7 and 8 come only from
     * setConfigDeviceModel and invalidateAll.
     */
    private boolean onChangeConfigDeviceModelPreWarnVisibility(ObservableInt ConfigDeviceModelPreWarnVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared inside the lock. A change that arrives while views are
        // being written therefore sets bits in the new, empty mask and triggers another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one instance even if
        // setConfigDeviceModel runs meanwhile.
        com.dortevex.old_configure.viewmodel.ConfigureDeviceModel configDeviceModel = mConfigDeviceModel;
        // These defaults apply when the model or an observable is null: 0 for visibilities (which
        // is View.VISIBLE), null for texts and false for the checkbox. With no model, every bound
        // view is shown, the two texts receive null and the checkbox is unchecked.
        int androidxDatabindingViewDataBindingSafeUnboxConfigDeviceModelPreWarnVisibility = 0;
        java.lang.String configDeviceModelMacAddressTextGet = null;
        boolean configDeviceModelIfSavePassGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxConfigDeviceModelPreSpinnerVisibility = 0;
        OnClickListenerImpl configDeviceModelOnCheckViewClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 configDeviceModelOnConfigDeviceBtClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 configDeviceModelOnIfShowSsidPasswordClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 configDeviceModelOnMannaullyTextClickedAndroidViewViewOnClickListener = null;
        java.lang.String configDeviceModelPreWarnTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxConfigDeviceModelIfSavePassGet = false;
        ObservableField<java.lang.String> configDeviceModelMacAddressText = null;
        int androidxDatabindingViewDataBindingSafeUnboxConfigDeviceModelSsidTipVisibility = 0;
        ObservableInt configDeviceModelSsidTipVisibility = null;
        ObservableField<java.lang.String> configDeviceModelPreWarnText = null;
        ObservableInt configDeviceModelPreSpinnerVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxConfigDeviceModelPreHiddenSsidVisibility = 0;
        ObservableInt configDeviceModelPreWarnVisibility = null;
        ObservableBoolean configDeviceModelIfSavePass = null;
        ObservableInt configDeviceModelPreHiddenSsidVisibility = null;

        // 0x1ff is the union of all nine bits, so the read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the wifi list bit (0x1) plus the model bit (0x80) plus the invalidation bit
            // (0x100). Each block below follows the same pattern with its own bit; for example,
            // 0x184 is the warning text.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (configDeviceModel != null) {
                        // read configDeviceModel.wifiListVisibility
                        configDeviceModelPreSpinnerVisibility = configDeviceModel.wifiListVisibility;
                    }
                    // Points slot 0 at the current observable, replacing a listener left on an
                    // earlier model's observable. Passing null drops the slot's listener, so a
                    // null model stops callbacks for it.
                    updateRegistration(0, configDeviceModelPreSpinnerVisibility);


                    // A null observable leaves the default 0 in place, which shows the view.
                    if (configDeviceModelPreSpinnerVisibility != null) {
                        // read configDeviceModel.wifiListVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxConfigDeviceModelPreSpinnerVisibility = configDeviceModelPreSpinnerVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (configDeviceModel != null) {
                        // read configDeviceModel.manualSsidVisibility
                        configDeviceModelPreHiddenSsidVisibility = configDeviceModel.manualSsidVisibility;
                    }
                    updateRegistration(1, configDeviceModelPreHiddenSsidVisibility);


                    if (configDeviceModelPreHiddenSsidVisibility != null) {
                        // read configDeviceModel.manualSsidVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxConfigDeviceModelPreHiddenSsidVisibility = configDeviceModelPreHiddenSsidVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (configDeviceModel != null) {
                        // read configDeviceModel.warningText
                        configDeviceModelPreWarnText = configDeviceModel.warningText;
                    }
                    updateRegistration(2, configDeviceModelPreWarnText);


                    if (configDeviceModelPreWarnText != null) {
                        // read configDeviceModel.warningText.get()
                        configDeviceModelPreWarnTextGet = configDeviceModelPreWarnText.get();
                    }
            }
            // Listeners depend only on the model reference, so they are rebuilt only when bit 7 or
            // bit 8 is set, never for an observable change alone.
            if ((dirtyFlags & 0x180L) != 0) {



                    // Each listener object is created once per binding and reused, with setModel
                    // pointing it at the current model. When the model is null, this block is
                    // skipped and all four locals stay null, which removes the click handlers
                    // below.
                    if (configDeviceModel != null) {
                        // read (configDeviceModel)::onSavePasswordCheckClick
                        configDeviceModelOnCheckViewClickedAndroidViewViewOnClickListener = ((mConfigDeviceModelOnCheckViewClickedAndroidViewViewOnClickListener == null) ? (mConfigDeviceModelOnCheckViewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mConfigDeviceModelOnCheckViewClickedAndroidViewViewOnClickListener).setModel(configDeviceModel);
                        // read (configDeviceModel)::onConfigDeviceClicked
                        configDeviceModelOnConfigDeviceBtClickedAndroidViewViewOnClickListener = ((mConfigDeviceModelOnConfigDeviceBtClickedAndroidViewViewOnClickListener == null) ? (mConfigDeviceModelOnConfigDeviceBtClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mConfigDeviceModelOnConfigDeviceBtClickedAndroidViewViewOnClickListener).setModel(configDeviceModel);
                        // read (configDeviceModel)::onPasswordVisibilityClicked
                        configDeviceModelOnIfShowSsidPasswordClickedAndroidViewViewOnClickListener = ((mConfigDeviceModelOnIfShowSsidPasswordClickedAndroidViewViewOnClickListener == null) ? (mConfigDeviceModelOnIfShowSsidPasswordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mConfigDeviceModelOnIfShowSsidPasswordClickedAndroidViewViewOnClickListener).setModel(configDeviceModel);
                        // read (configDeviceModel)::onManualConfigClicked
                        configDeviceModelOnMannaullyTextClickedAndroidViewViewOnClickListener = ((mConfigDeviceModelOnMannaullyTextClickedAndroidViewViewOnClickListener == null) ? (mConfigDeviceModelOnMannaullyTextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mConfigDeviceModelOnMannaullyTextClickedAndroidViewViewOnClickListener).setModel(configDeviceModel);
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (configDeviceModel != null) {
                        // read configDeviceModel.savePasswordChecked
                        configDeviceModelIfSavePass = configDeviceModel.savePasswordChecked;
                    }
                    updateRegistration(3, configDeviceModelIfSavePass);


                    if (configDeviceModelIfSavePass != null) {
                        // read configDeviceModel.savePasswordChecked.get()
                        configDeviceModelIfSavePassGet = configDeviceModelIfSavePass.get();
                    }
                    // The value is already a primitive boolean, so it passes through unchanged.
                    androidxDatabindingViewDataBindingSafeUnboxConfigDeviceModelIfSavePassGet = androidx.databinding.ViewDataBinding.safeUnbox(configDeviceModelIfSavePassGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (configDeviceModel != null) {
                        // read configDeviceModel.macAddressText
                        configDeviceModelMacAddressText = configDeviceModel.macAddressText;
                    }
                    updateRegistration(4, configDeviceModelMacAddressText);


                    if (configDeviceModelMacAddressText != null) {
                        // read configDeviceModel.macAddressText.get()
                        configDeviceModelMacAddressTextGet = configDeviceModelMacAddressText.get();
                    }
            }
            // Slot 5 reads ssidTipVisibility; its value is applied to manualTv below.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (configDeviceModel != null) {
                        // read configDeviceModel.ssidTipVisibility
                        configDeviceModelSsidTipVisibility = configDeviceModel.ssidTipVisibility;
                    }
                    updateRegistration(5, configDeviceModelSsidTipVisibility);


                    if (configDeviceModelSsidTipVisibility != null) {
                        // read configDeviceModel.ssidTipVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxConfigDeviceModelSsidTipVisibility = configDeviceModelSsidTipVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (configDeviceModel != null) {
                        // read configDeviceModel.warningVisibility
                        configDeviceModelPreWarnVisibility = configDeviceModel.warningVisibility;
                    }
                    updateRegistration(6, configDeviceModelPreWarnVisibility);


                    if (configDeviceModelPreWarnVisibility != null) {
                        // read configDeviceModel.warningVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxConfigDeviceModelPreWarnVisibility = configDeviceModelPreWarnVisibility.get();
                    }
            }
        }
        // The write phase repeats the read-phase masks, so each view is written only when its
        // source was re-read in this pass.
        if ((dirtyFlags & 0x180L) != 0) {

            // A null listener removes the view's click handler.
            this.checkView.setOnClickListener(configDeviceModelOnCheckViewClickedAndroidViewViewOnClickListener);
            this.configBt.setOnClickListener(configDeviceModelOnConfigDeviceBtClickedAndroidViewViewOnClickListener);
            this.ifShowPasswd.setOnClickListener(configDeviceModelOnIfShowSsidPasswordClickedAndroidViewViewOnClickListener);
            this.manualTv.setOnClickListener(configDeviceModelOnMannaullyTextClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.hiddenSsid.setVisibility(androidxDatabindingViewDataBindingSafeUnboxConfigDeviceModelPreHiddenSsidVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.macAddress, configDeviceModelMacAddressTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // manualTv is written under two different masks: its visibility comes from
            // ssidTipVisibility (0x1a0) and its click listener from the model block (0x180).
            this.manualTv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxConfigDeviceModelSsidTipVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The wifi list visibility is applied to the inner LinearLayout rather than to any of
            // the named views.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxConfigDeviceModelPreSpinnerVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.savePasswordChkbox, androidxDatabindingViewDataBindingSafeUnboxConfigDeviceModelIfSavePassGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.warnTxt, configDeviceModelPreWarnTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // With the default 0 from a null model, the warning layout becomes visible while
            // warnTxt receives null text.
            this.warningLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxConfigDeviceModelPreWarnVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dortevex.old_configure.viewmodel.ConfigureDeviceModel value;
        /**
         * Stores the model and returns this listener, or null when the model is null, so the
         * caller can pass the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setModel(com.dortevex.old_configure.viewmodel.ConfigureDeviceModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the click to the model's save-password handler. The listener is only installed
         * on a view while setModel returned non-null.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.onSavePasswordCheckClick(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onConfigDeviceClicked for configBt.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dortevex.old_configure.viewmodel.ConfigureDeviceModel value;
        public OnClickListenerImpl1 setModel(com.dortevex.old_configure.viewmodel.ConfigureDeviceModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onConfigDeviceClicked(view); 
        }
    }
    /**
     * Same pattern, forwarding to onPasswordVisibilityClicked for ifShowPasswd.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dortevex.old_configure.viewmodel.ConfigureDeviceModel value;
        public OnClickListenerImpl2 setModel(com.dortevex.old_configure.viewmodel.ConfigureDeviceModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onPasswordVisibilityClicked(view); 
        }
    }
    /**
     * Same pattern, forwarding to onManualConfigClicked for manualTv.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dortevex.old_configure.viewmodel.ConfigureDeviceModel value;
        public OnClickListenerImpl3 setModel(com.dortevex.old_configure.viewmodel.ConfigureDeviceModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onManualConfigClicked(view); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): configDeviceModel.wifiListVisibility
        flag 1 (0x2L): configDeviceModel.manualSsidVisibility
        flag 2 (0x4L): configDeviceModel.warningText
        flag 3 (0x8L): configDeviceModel.savePasswordChecked
        flag 4 (0x10L): configDeviceModel.macAddressText
        flag 5 (0x20L): configDeviceModel.ssidTipVisibility
        flag 6 (0x40L): configDeviceModel.warningVisibility
        flag 7 (0x80L): configDeviceModel
        flag 8 (0x100L): null
    flag mapping end*/
}
