package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.schedule.model.EditDialogModel;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

/**
 * Binds an EditDialogModel and a click listener to the bulb schedule dialog. The dirty bits are
 * 0x1 bulbDuration, 0x2 flagEnabled, 0x4 modeEdit, 0x8 listener, 0x10 model and 0x20 full rebind.
 */
public class DialogEditBulbScheduleLayoutBindingImpl extends DialogEditBulbScheduleLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have ids but no expressions, so they take slots 16 to 20 after the 16 bound
        // views. That makes 21 slots, the count passed to mapBindings.
        sViewsWithIds.put(R.id.dialog_device_icon, 16);
        sViewsWithIds.put(R.id.dialog_device_name, 17);
        sViewsWithIds.put(R.id.dialog_white_cb, 18);
        sViewsWithIds.put(R.id.dialog_color_cb, 19);
        sViewsWithIds.put(R.id.dialog_bulb_mask, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows
     * it to 0x20.
     */
    private long mDirtyFlags = -1L;
    public DialogEditBulbScheduleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogEditBulbScheduleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable fields are tracked. Their local ids 0 to 2 match the updateRegistration
        // calls and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.CheckBox) bindings[19]
            , (com.dortevex.renvevik.bulb.ui.widget.rollingview.BulbPaletteView) bindings[15]
            , (com.dortevex.renvevik.bulb.ui.widget.rollingview.ColorTempBlockRing) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[18]
            );
        this.dialogTemperatureBar.setTag(null);
        this.dialogTemperatureTypeCrt.setTag(null);
        this.dialogTemperatureTypeCtv.setTag(null);
        this.gsDeviceSchedule.setTag(null);
        this.gsStatusDuration.setTag(null);
        this.gsStatusIntervalName.setTag(null);
        this.gsStatusLight.setTag(null);
        this.tvScheduleDurationFrom.setTag(null);
        this.tvScheduleDurationTo.setTag(null);
        this.tvScheduleHue.setTag(null);
        this.tvTemperatureScheduleHue.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        // The field name does not follow its slot. mboundView2 is taken from bindings[8], because
        // bindings[2] is tvScheduleHue.
        this.mboundView2 = (android.widget.LinearLayout) bindings[8];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x28, 0x30, 0x31, 0x32,
                // 0x34, 0x37), so this one bit refreshes every view.
                mDirtyFlags = 0x20L;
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
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit is read only by mask 0x28, so only the click wiring is redone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.dortevex.renvevik.schedule.model.EditDialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Every model-derived mask includes 0x10, so swapping the model recomputes all values
            // and re-registers all three observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the slots passed to updateRegistration for bulbDuration,
        // flagEnabled and modeEdit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBulbDuration((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelFlagEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelModeEdit((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBulbDuration(androidx.databinding.ObservableInt ModelBulbDuration, int fieldId) {
        // Only fieldId 0 marks the duration dirty. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFlagEnabled(androidx.databinding.ObservableBoolean ModelFlagEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelModeEdit(androidx.databinding.ObservableInt ModelModeEdit, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // runs sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        EditDialogModel model = mModel;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        // The wrapper is reused across passes. With a null listener it stays null, so every
        // clickable view ends up with no listener.
        if ((dirtyFlags & 0x28L) != 0 && listener != null) {
            if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
        }
        int bulbDurationProgress = 0;
        java.lang.String deviceType = null;
        int paletteVisibility = 0;
        int temperatureRingVisibility = 0;
        int colorOptionsVisibility = 0;
        int flagEnabledGoneVisibility = 0;
        int flagEnabledShownVisibility = 0;
        boolean modeNotTwo = false;
        int modeOneVisibility = 0;
        int modeTwoVisibility = 0;

        // 0x37 is any model-derived bit: 0x1, 0x2, 0x4, 0x10 or 0x20.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableInt modelBulbDuration = null;
                if (model != null) {
                    // read model.bulbDuration
                    modelBulbDuration = model.bulbDuration;
                }
                // Slot 0 is pointed at the bulbDuration held now, so a replaced ObservableInt is
                // the one that marks 0x1.
                updateRegistration(0, modelBulbDuration);
                if (modelBulbDuration != null) {
                    // read model.bulbDuration.get()
                    bulbDurationProgress = modelBulbDuration.get();
                }
                // The bar runs 5 above the stored duration. A duration of 10 gives progress 15,
                // and a null model or field gives 5.
                bulbDurationProgress += 5;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (model != null) {
                    // read model.deviceType
                    deviceType = model.deviceType;
                }
                boolean supportsColor = ProductsConstantsUtils.supportsColor(deviceType);
                boolean isHb1 = ProductsConstantsUtils.isHb1(deviceType);
                if ((dirtyFlags & 0x30L) != 0) {
                    if (supportsColor) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= isHb1 ? 0x800000L : 0x400000L;
                }
                // The colour option rows use INVISIBLE and keep their space, while the palette
                // uses GONE and gives up its space.
                colorOptionsVisibility = supportsColor ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                paletteVisibility = supportsColor ? android.view.View.VISIBLE : android.view.View.GONE;
                temperatureRingVisibility = isHb1 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean modelFlagEnabled = null;
                if (model != null) {
                    // read model.flagEnabled
                    modelFlagEnabled = model.flagEnabled;
                }
                updateRegistration(1, modelFlagEnabled);
                boolean flagEnabled = false;
                if (modelFlagEnabled != null) {
                    // read model.flagEnabled.get()
                    flagEnabled = modelFlagEnabled.get();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    // A null model or field counts as false. That shows mboundView1 and hides
                    // mboundView2.
                    if (flagEnabled) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                flagEnabledGoneVisibility = flagEnabled ? android.view.View.GONE : android.view.View.VISIBLE;
                flagEnabledShownVisibility = flagEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableInt modelModeEdit = null;
                if (model != null) {
                    // read model.modeEdit
                    modelModeEdit = model.modeEdit;
                }
                updateRegistration(2, modelModeEdit);
                int modeEdit = 0;
                if (modelModeEdit != null) {
                    // read model.modeEdit.get()
                    modeEdit = modelModeEdit.get();
                }
                // With no model, modeEdit is 0. Both duration views are then GONE and modeNotTwo
                // is true.
                boolean modeIsOne = 1 == modeEdit;
                modeNotTwo = 2 != modeEdit;
                boolean modeIsTwo = 2 == modeEdit;
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= modeIsOne ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    // Bit 0x200000 (mode is not 2) is what gates the isBulb lookup below.
                    dirtyFlags |= modeNotTwo ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= modeIsTwo ? 0x8000L : 0x4000L;
                }
                modeOneVisibility = modeIsOne ? android.view.View.VISIBLE : android.view.View.GONE;
                modeTwoVisibility = modeIsTwo ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        boolean isBulb = false;
        if ((dirtyFlags & 0x200000L) != 0) {
            // This reads model.deviceType directly. The local deviceType is filled only when 0x30
            // is dirty, so a modeEdit-only change (0x4) would leave it null.
            isBulb = ProductsConstantsUtils.isBulb(model != null ? model.deviceType : deviceType);
        }
        java.lang.String confirmButtonText = null;
        if ((dirtyFlags & 0x34L) != 0) {
            // Mode 2 always gives "done". Mode 1 on a device where isBulb is true gives "next".
            if (!modeNotTwo) {
                isBulb = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= isBulb ? 0x2000L : 0x1000L;
            }
            // "next" while a further step follows, "done" otherwise
            confirmButtonText = gsStatusDuration.getResources().getString(isBulb ? R.string.common_next : R.string.common_done);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // The bar is set only when the duration or the whole binding changed. Other updates
            // leave any manual drag in place.
            dialogTemperatureBar.setProgress(bulbDurationProgress);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.dialogTemperatureTypeCrt.setVisibility(paletteVisibility);
            this.dialogTemperatureTypeCtv.setVisibility(temperatureRingVisibility);
            this.mboundView11.setVisibility(colorOptionsVisibility);
            this.mboundView12.setVisibility(colorOptionsVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // One wrapper serves all six clickable views. It forwards to whatever listener was
            // last set.
            this.gsDeviceSchedule.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.gsStatusDuration.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.gsStatusIntervalName.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.gsStatusLight.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvScheduleHue.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvTemperatureScheduleHue.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The confirm label is written to gsStatusDuration, the same view that gets the click
            // wrapper.
            TextViewBindingAdapter.setText(this.gsStatusDuration, confirmButtonText);
            this.tvScheduleDurationFrom.setVisibility(modeTwoVisibility);
            this.tvScheduleDurationTo.setVisibility(modeOneVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView1.setVisibility(flagEnabledGoneVisibility);
            this.mboundView2.setVisibility(flagEnabledShownVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value. The caller then installs no listener instead of a wrapper
         * whose onClick would throw.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever views hold this wrapper, because setValue(null) makes the
            // caller install null instead.
            this.value.onClick(arg0);
        }
    }
}
