/*
 * Binds the switch controller screen to a SwitchControllerVModel and a HeaderInfo. Setters and
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and reruns only the parts whose masks they hit. isOn
 * drives the switch state and the ON/OFF text and colour, and isWorking drives alpha, clickability
 * and status visibility. The header title fills titleText, while the header info itself goes to
 * the included header binding; the constructor ends with invalidateAll, so the first pass sets
 * every bound view.
 */
package com.dortevex.renvevik.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.smartswitch.vmodel.SwitchControllerVModel;

public class SwitchActivityControllerBindingImpl extends SwitchActivityControllerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven view slots in all; the included common header layout sits inside the view at slot
        // 1, and its binding fills slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"common_header_layout"},
            new int[] {8},
            new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        // These two views are found by id rather than by binding tag: switch_online_tv lands in
        // slot 9 and timer_tv in slot 10, which the constructor hands on as actionButton and
        // timerButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_online_tv, 9);
        sViewsWithIds.put(R.id.timer_tv, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Binding of the included header layout; it is invalidated, checked for pending work and
     * executed together with this binding, and it receives headerInfo.
     */
    @Nullable
    private final CommonHeaderLayoutBinding mcontainer;
    /**
     * Slot 3 of the layout; its clickable and focusable state follows isWorking.
     */
    @NonNull
    private final FrameLayout powerFrame;

    public SwitchActivityControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 11-slot array that the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SwitchActivityControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for isOn, 1 for the header title and 2 for
        // isWorking, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dortevex.renvevik.commonmodule.widget.TextDrawableView) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.dortevex.renvevik.commonmodule.widget.TextDrawableView) bindings[9]
            , (com.dortevex.renvevik.commonmodule.widget.TextDrawableView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag drops the binding marker that mapBindings matched on, once the view
        // has been captured.
        this.contentLayout.setTag(null);
        this.optionsLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mcontainer = (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[8];
        // Registers the header binding as a child of this one.
        setContainedBinding(this.mcontainer);
        this.powerFrame = (android.widget.FrameLayout) bindings[3];
        this.powerFrame.setTag(null);
        this.powerButton.setTag(null);
        this.switchCheckBox.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x20 alone is enough because it is part of
                // every mask executeBindings tests (0x2d, 0x29, 0x2c, 0x30, 0x32).
                mDirtyFlags = 0x20L;
        }
        mcontainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still reported as pending when only the included header has dirty bits.
        if (mcontainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its setter; an unknown id changes nothing and returns false, and
        // an object of the wrong type makes the cast throw ClassCastException.
        if (93 == variableId) {
            setControllerVModel((SwitchControllerVModel) variable);
        }
        else if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHeaderTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelOnline((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatus(androidx.databinding.ObservableBoolean ModelStatus, int fieldId) {
        // ObservableBoolean and ObservableField report a new value with field id 0; any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderTitle(androidx.databinding.ObservableField<java.lang.String> HeaderTitle, int fieldId) {
        // Same rule as above, for the header title slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOnline(androidx.databinding.ObservableBoolean ModelOnline, int fieldId) {
        // Same rule, for the isWorking slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setControllerVModel(@Nullable SwitchControllerVModel ControllerVModel) {
        // Bit 0x8 is in the 0x2d, 0x29 and 0x2c masks, so the next pass rereads isOn and isWorking
        // from the new model and moves slots 0 and 2 onto its fields.
        this.controllerVModel = ControllerVModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding hear of the change right away, but the views only update on
        // the scheduled rebind.
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        // Bit 0x10 hits only the 0x30 and 0x32 masks, so a new header refreshes the header binding
        // and titleText and leaves the switch views untouched.
        this.headerInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwitchControllerVModel controllerVModel = this.controllerVModel;
        HeaderInfo headerInfo = this.headerInfo;
        String headerInfoTitleGet = null;
        ObservableBoolean controllerVModelIsWorking;
        boolean controllerVModelIsWorkingGet;
        float contentAlpha;
        float checkBoxAlpha;
        float statusTextAlpha;
        int statusTextVisibility;
        String onOffText;
        boolean controllerVModelIsOnGet;
        int statusTextColor;
        boolean powerFrameEnabled;

        // 0x2d covers isOn, isWorking, the model and invalidate-all; if none of these is set, the
        // defaults below are never applied, because every later switch-related mask is a subset of
        // 0x2d.
        if ((dirtyFlags & 0x2dL) != 0) {
            ObservableBoolean controllerVModelIsOn;
            if (controllerVModel != null) {
                // read controllerVModel.isOn
                controllerVModelIsOn = controllerVModel.isOn;
            } else {
                controllerVModelIsOn = null;
            }
            // Points slot 0 at the current isOn observable so its later changes come back through
            // onFieldChange; with a null model the slot is given null.
            updateRegistration(0, controllerVModelIsOn);
            if (controllerVModelIsOn != null) {
                // read controllerVModel.isOn.get()
                controllerVModelIsOnGet = controllerVModelIsOn.get();
            } else {
                // A null model or a null isOn reads as off.
                controllerVModelIsOnGet = false;
            }
            if ((dirtyFlags & 0x2dL) != 0) {
                // 0x80 marks that the switch state still needs isWorking; only 0x80 is read again,
                // in the block further down.
                if (controllerVModelIsOnGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (controllerVModelIsOnGet) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            // 0x29 leaves out isWorking, so the text and colour change only with isOn, the model
            // or invalidate-all. For example, on gives common_on_all_caps in brand colour, and off
            // gives common_off_all_caps in plug_today_summery_text_color.
            if ((dirtyFlags & 0x29L) != 0) {
                onOffText = this.statusText.getResources()
                        .getString(controllerVModelIsOnGet ? R.string.common_on_all_caps : R.string.common_off_all_caps);
                if (controllerVModelIsOnGet) {
                    statusTextColor = getColorFromResource(this.statusText, R.color.brand);
                } else {
                    statusTextColor = getColorFromResource(this.statusText, R.color.plug_today_summery_text_color);
                }
            } else {
                onOffText = null;
                statusTextColor = 0;
            }
            // 0x2c leaves out isOn, so the views driven by isWorking are recomputed only when
            // isWorking, the model or invalidate-all changed.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (controllerVModel != null) {
                    // read controllerVModel.isWorking
                    controllerVModelIsWorking = controllerVModel.isWorking;
                } else {
                    controllerVModelIsWorking = null;
                }
                updateRegistration(2, controllerVModelIsWorking);
                if (controllerVModelIsWorking != null) {
                    // read controllerVModel.isWorking.get()
                    controllerVModelIsWorkingGet = controllerVModelIsWorking.get();
                } else {
                    // A missing model or observable reads as not working: views dimmed, status
                    // text hidden, power frame and button not clickable.
                    controllerVModelIsWorkingGet = false;
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (controllerVModelIsWorkingGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                Resources contentResources = this.contentLayout.getResources();
                // getFraction with base and pbase both 1 returns the fraction resource as a plain
                // multiplier for setAlpha.
                contentAlpha = controllerVModelIsWorkingGet
                        ? contentResources.getFraction(R.fraction.common_alpha_enable, 1, 1)
                        : contentResources.getFraction(R.fraction.common_alpha_disable, 1, 1);
                Resources checkBoxResources = this.switchCheckBox.getResources();
                checkBoxAlpha = controllerVModelIsWorkingGet
                        ? checkBoxResources.getFraction(R.fraction.common_alpha_enable, 1, 1)
                        : checkBoxResources.getFraction(R.fraction.common_alpha_disable, 1, 1);
                statusTextAlpha = controllerVModelIsWorkingGet
                        ? this.statusText.getResources().getFraction(R.fraction.common_alpha_enable, 1, 1)
                        : this.statusText.getResources().getFraction(R.fraction.common_alpha_disable, 1, 1);
                // INVISIBLE hides the status text but keeps its layout space.
                statusTextVisibility = controllerVModelIsWorkingGet ? View.VISIBLE : View.INVISIBLE;
                powerFrameEnabled = controllerVModelIsWorkingGet;
            } else {
                // These defaults are never applied, because the 0x2c block below is skipped in
                // this case as well.
                controllerVModelIsWorking = null;
                controllerVModelIsWorkingGet = false;
                statusTextAlpha = 0.0f;
                contentAlpha = 0.0f;
                checkBoxAlpha = 0.0f;
                statusTextVisibility = 0;
                powerFrameEnabled = false;
            }
        } else {
            controllerVModelIsWorking = null;
            onOffText = null;
            controllerVModelIsWorkingGet = false;
            powerFrameEnabled = false;
            statusTextColor = 0;
            controllerVModelIsOnGet = false;
            statusTextAlpha = 0.0f;
            contentAlpha = 0.0f;
            checkBoxAlpha = 0.0f;
            statusTextVisibility = 0;
        }
        // 0x32 covers the header title, the header info and invalidate-all; headerInfoTitleGet
        // stays null when headerInfo or its title is null, which clears titleText.
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> headerInfoTitle;
            if (headerInfo != null) {
                // read headerInfo.title
                headerInfoTitle = headerInfo.title;
            } else {
                headerInfoTitle = null;
            }
            // Points slot 1 at the current title observable, so a new title string alone sets bit
            // 0x2.
            updateRegistration(1, headerInfoTitle);
            if (headerInfoTitle != null) {
                // read headerInfo.title.get()
                headerInfoTitleGet = headerInfoTitle.get();
            }
        }
        // Runs when isOn is true, so the switch can be set even when isWorking was not read above.
        // For example, if only isOn turns true (flags 0x1), the 0x2c block is skipped, this block
        // reads isWorking, and switchChecked then equals it.
        if ((dirtyFlags & 0x80L) != 0) {
            if (controllerVModel != null) {
                // read controllerVModel.isWorking
                controllerVModelIsWorking = controllerVModel.isWorking;
            }
            // Re-points slot 2 at isWorking, since this path can read it without passing through
            // the 0x2c block.
            updateRegistration(2, controllerVModelIsWorking);
            if (controllerVModelIsWorking != null) {
                // read controllerVModel.isWorking.get()
                controllerVModelIsWorkingGet = controllerVModelIsWorking.get();
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (controllerVModelIsWorkingGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // the switch is checked only while it is on and working
        boolean switchChecked = ((dirtyFlags & 0x2dL) != 0)
                ? (controllerVModelIsOnGet ? controllerVModelIsWorkingGet : false) : false;
        // View.setAlpha exists only from SDK 11, so on older builds only the clickable, focusable
        // and visibility changes apply.
        if ((dirtyFlags & 0x2cL) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.contentLayout.setAlpha(contentAlpha);
                this.switchCheckBox.setAlpha(checkBoxAlpha);
                this.statusText.setAlpha(statusTextAlpha);
            }
            // Clickable and focusable on the power frame, and clickable on powerButton, all follow
            // isWorking.
            this.powerFrame.setClickable(powerFrameEnabled);
            this.powerFrame.setFocusable(powerFrameEnabled);
            this.powerButton.setClickable(controllerVModelIsWorkingGet);
            this.statusText.setVisibility(statusTextVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Hands headerInfo to the included binding, whose views update when executeBindingsOn
            // runs at the end.
            this.mcontainer.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // The adapter calls setChecked only when the value differs, so an unchanged state
            // fires no change callback.
            CompoundButtonBindingAdapter.setChecked(this.switchCheckBox, switchChecked);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, onOffText);
            this.statusText.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, headerInfoTitleGet);
        }
        // Runs the header binding's pending work last, after it received the new header info in
        // this pass.
        ViewDataBinding.executeBindingsOn(mcontainer);
    }
    // dirty flag bits: 0x1 isOn, 0x2 header title, 0x4 isWorking,
    // 0x8 view model, 0x10 header info, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
