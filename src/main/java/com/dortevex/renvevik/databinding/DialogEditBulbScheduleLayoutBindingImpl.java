/*
 * Binds the bulb schedule dialog's views to an EditDialogModel and a BulbSettingDialogHelper.
 * Setters and observable-field callbacks only OR bits into mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears the mask, recomputes only the values
 * whose bits are set, and pushes them to the views. Each of the model's three observable fields is
 * re-registered under a fixed local id (0, 1, 2) whenever it is read, which lets onFieldChange map
 * a change callback back to its bit. Every click goes through one reused OnClickListenerImpl that
 * forwards to the handler.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.schedule.BulbSettingDialogHelper;
import com.dortevex.renvevik.schedule.model.EditDialogModel;

/**
 * The bulb schedule action dialog: page one (on or off) while model.enabled is false, page two
 * (brightness, white or colour) while it is true; model.value drives the brightness bar, and the
 * handler takes the clicks. Dirty bits: 0x1 model.initialValue, 0x2 model.value, 0x4
 * model.enabled, 0x8 model, 0x10 handler, 0x20 full rebind.
 */
public class DialogEditBulbScheduleLayoutBindingImpl extends DialogEditBulbScheduleLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no expressions, so they take slots 8, 9 and 12 to 16. The other
        // slots in the 17-entry array belong to views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_icon, 8);
        sViewsWithIds.put(R.id.device_name, 9);
        sViewsWithIds.put(R.id.dialog_white_cb, 12);
        sViewsWithIds.put(R.id.dialog_color_cb, 13);
        sViewsWithIds.put(R.id.touch_layout, 14);
        sViewsWithIds.put(R.id.color_temp_ring, 15);
        sViewsWithIds.put(R.id.color_picker_view, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogEditBulbScheduleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, and it must exceed the highest slot used, which
        // is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogEditBulbScheduleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding tracks, matching local ids 0, 1 and 2
        // in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[5]
            , (com.dortevex.renvevik.bulb.ui.widget.rollingview.BulbPaletteView) bindings[16]
            , (com.dortevex.renvevik.bulb.ui.widget.rollingview.ColorTempBlockRing) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the tags that marked the views with expressions once mapBindings has found them,
        // so the views no longer carry binding markers.
        this.brightnessBar.setTag(null);
        this.dialogEndDone.setTag(null);
        this.dialogEndNext.setTag(null);
        this.dialogLayoutOff.setTag(null);
        this.dialogLayoutOn.setTag(null);
        this.dialogStartBack.setTag(null);
        this.dialogStartCancel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Every mask tested in executeBindings (0x2f, 0x29,
                // 0x2a, 0x2c, 0x30) contains 0x20, so the next pass refreshes every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the two ids that the matching setters pass to notifyPropertyChanged. Any
        // other id returns false, so the caller can tell that this layout has no such variable.
        if (31 == variableId) {
            setModel((EditDialogModel) variable);
        }
        else if (59 == variableId) {
            setHandler((BulbSettingDialogHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EditDialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Because 0x8 is in the 0x29, 0x2a and 0x2c masks, a new model re-reads all three
            // fields and re-registers them. That also moves the change listeners off the previous
            // model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        // Only schedules executeBindings, so several setter calls in a row fold into one view
        // update.
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable BulbSettingDialogHelper Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x10 appears only in the 0x30 masks, so changing the handler re-sets the click
            // listeners without re-reading the model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. An unknown id returns false, and no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelInitialValue((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelValue((ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelInitialValue(ObservableInt ModelInitialValue, int fieldId) {
        // A field id of 0 is the whole-value notification that ObservableInt.set sends. Returning
        // true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelValue(ObservableInt ModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnabled(ObservableBoolean ModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditDialogModel model = mModel;
        BulbSettingDialogHelper handler = mHandler;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        // These defaults are used only when their block runs with a null model or field. Skipped
        // blocks leave them unused, because the apply steps below test the same masks.
        boolean modelInitialValueInt1 = false;
        boolean modelInitialValueInt2 = false;
        int modelValueGet = 0;
        int modelEnabledViewGONEViewVISIBLE = 0;
        int modelEnabledViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 covers initialValue, model and a full rebind.
            if ((dirtyFlags & 0x29L) != 0) {

                    ObservableInt modelInitialValue = null;
                    int modelInitialValueGet = 0;
                    if (model != null) {
                        // read model.initialValue
                        modelInitialValue = model.initialValue;
                    }
                    // Re-registers local id 0 on whatever field is current. A null model passes
                    // null, which leaves id 0 watching nothing.
                    updateRegistration(0, modelInitialValue);


                    // With a null model or field the value stays 0, which equals neither 1 nor 2.
                    // Both the on and off rows then show as unselected.
                    if (modelInitialValue != null) {
                        // read model.initialValue.get()
                        modelInitialValueGet = modelInitialValue.get();
                    }


                    // read model.initialValue.get() == 1
                    modelInitialValueInt1 = (modelInitialValueGet) == (1);
                    // read model.initialValue.get() == 2
                    modelInitialValueInt2 = (modelInitialValueGet) == (2);
            }
            // 0x2a covers value, model and a full rebind. A null model or field puts the
            // brightness bar at 0.
            if ((dirtyFlags & 0x2aL) != 0) {

                    ObservableInt modelValue = null;
                    if (model != null) {
                        // read model.value
                        modelValue = model.value;
                    }
                    updateRegistration(1, modelValue);


                    if (modelValue != null) {
                        // read model.value.get()
                        modelValueGet = modelValue.get();
                    }
            }
            // 0x2c covers enabled, model and a full rebind. A null model reads as false, so
            // mboundView1 is shown and mboundView4 is hidden.
            if ((dirtyFlags & 0x2cL) != 0) {

                    ObservableBoolean modelEnabled = null;
                    boolean modelEnabledGet = false;
                    if (model != null) {
                        // read model.enabled
                        modelEnabled = model.enabled;
                    }
                    updateRegistration(2, modelEnabled);


                    if (modelEnabled != null) {
                        // read model.enabled.get()
                        modelEnabledGet = modelEnabled.get();
                    }

                    // read model.enabled.get() ? View.GONE : View.VISIBLE
                    modelEnabledViewGONEViewVISIBLE = ((modelEnabledGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.enabled.get() ? View.VISIBLE : View.GONE
                    modelEnabledViewVISIBLEViewGONE = ((modelEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // The listener object is created once and reused; setValue only swaps its target.
                // A null handler leaves the listener null, which removes the click listeners from
                // all six views.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1

            this.brightnessBar.setProgress(modelValueGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.dialogEndDone.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.dialogEndNext.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.dialogLayoutOff.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.dialogLayoutOn.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.dialogStartBack.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.dialogStartCancel.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        // For example, initialValue 2 selects dialogLayoutOff and deselects dialogLayoutOn, while
        // 1 does the reverse.
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            this.dialogLayoutOff.setSelected(modelInitialValueInt2);
            this.dialogLayoutOn.setSelected(modelInitialValueInt1);
        }
        // The two containers always get opposite visibilities, so exactly one page shows after
        // each pass.
        if ((dirtyFlags & 0x2cL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(modelEnabledViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(modelEnabledViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BulbSettingDialogHelper value;
        public OnClickListenerImpl setValue(BulbSettingDialogHelper value) {
            this.value = value;
            // Returns null for a null target, so a view is never given a forwarder with nothing to
            // forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view itself, so one handler method can tell the six buttons
            // apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.initialValue
        flag 1 (0x2L): model.value
        flag 2 (0x4L): model.enabled
        flag 3 (0x8L): model
        flag 4 (0x10L): handler
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
