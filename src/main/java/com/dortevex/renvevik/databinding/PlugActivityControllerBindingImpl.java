/*
 * Pushes a SwitchControllerVModel and a HeaderInfo into the plug controller screen. Setters and
 * field-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the flags, re-registers each observable field whose slot or owner is dirty,
 * and computes text, colours, alphas, visibility and checked state. It writes each view only when
 * that view's mask matches. Bits 0 to 5 are the six observable slots, 6 and 7 the two inputs, 8 a
 * full rebind, and higher bits are set only within a pass. The included header binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.smartswitch.vmodel.SwitchControllerVModel;

public class PlugActivityControllerBindingImpl extends PlugActivityControllerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen view slots. The view at index 1 contains the common header include, and the
        // include's binding is stored at index 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"common_header_layout"},
            new int[] {12},
            new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views are found by resource id at indices 13 to 17. The rest are found
        // through binding tags, which is why only tag-found views get setTag(null) in the
        // constructor.
        sViewsWithIds.put(com.dortevex.renvevik.R.id.plug_online_tv, 13);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.energy_usage, 14);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.kwh, 15);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.middle_line, 16);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.total_runtime, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.FrameLayout switchLayout;
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding headerLayout;

    public PlugActivityControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into 18 slots using the include and id tables built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PlugActivityControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares six local observable slots. Each view is taken from its mapped index and passed
        // in the order the base constructor declares.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dortevex.renvevik.commonmodule.widget.AutoFitTextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (com.dortevex.renvevik.commonmodule.widget.TextDrawableView) bindings[13]
            , (com.dortevex.renvevik.commonmodule.widget.TextDrawableView) bindings[10]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.dortevex.renvevik.commonmodule.widget.TextDrawableView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.dortevex.renvevik.commonmodule.widget.AutoFitTextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mainLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.statusText.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.headerLayout = (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[12];
        // Links the included header binding to this binding as its container.
        setContainedBinding(this.headerLayout);
        this.switchLayout = (android.widget.FrameLayout) bindings[3];
        this.switchLayout.setTag(null);
        this.powerOffButton.setTag(null);
        this.powerCheckBox.setTag(null);
        this.stateText.setTag(null);
        this.toggleButton.setTag(null);
        this.usageLabel.setTag(null);
        this.totalRuntimeText.setTag(null);
        this.kwhText.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll reaches into headerLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 8, which is in every mask executeBindings tests, so the next
                // pass recomputes all views. The header binding keeps its own flags, so it is
                // invalidated separately.
                mDirtyFlags = 0x100L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as well, since executeBindings finishes by
        // running it.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 93 routes to setSwitchController and 48 to setHeaderInfo, the same ids each setter
        // reports to notifyPropertyChanged. An object of the wrong type fails the cast, and any
        // other id returns false.
        if (93 == variableId) {
            setSwitchController((com.dortevex.renvevik.smartswitch.vmodel.SwitchControllerVModel) variable);
        }
        else if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchController(@Nullable SwitchControllerVModel SwitchController) {
        this.mSwitchController = SwitchController;
        synchronized(this) {
            // Bit 7 is in every switch model mask (0x181, 0x182, 0x188, 0x190, 0x192, 0x1a0), so
            // replacing the model re-reads and re-registers all of its fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 6 reaches only masks 0x144 and 0x140, which cover the usage label text and the
            // header layout.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument passed to updateRegistration in executeBindings: 0
        // runtimeText, 1 isOn, 2 headerInfo.endText, 3 unitRes, 4 isWorking, 5 consumptionText.
        // Slot N's handler sets bit N, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onModelLabelChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onPowerChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onHeaderNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onUsageChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onSummaryChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onModelLabelChanged(androidx.databinding.ObservableField<String> ModelLabel, int fieldId) {
        // Only fieldId 0, a change to the observable's whole value, marks the slot dirty. Any
        // other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPowerChanged(androidx.databinding.ObservableBoolean Power, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderNameChanged(androidx.databinding.ObservableField<java.lang.String> HeaderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, registered on switchController.unitRes; sets bit 3.
     */
    private boolean onUsageChanged(androidx.databinding.ObservableInt Usage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, registered on switchController.isWorking; sets bit 4.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSummaryChanged(androidx.databinding.ObservableField<String> Summary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so a field change arriving mid-pass sets a bit
            // for the next pass rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;
        SwitchControllerVModel switchController = mSwitchController;
        java.lang.String headerInfoEndText;

        // Mask 0x144 matches an endText change (bit 2), a replaced headerInfo (bit 6) or a full
        // rebind. The registration is refreshed so that slot 2 follows the current endText field,
        // and it is passed null when headerInfo is null.
        if ((dirtyFlags & 0x144L) != 0) {
            ObservableField<String> headerInfoEndTextField;
            if (headerInfo != null) {
                // read headerInfo.endText
                headerInfoEndTextField = headerInfo.endText;
            } else {
                headerInfoEndTextField = null;
            }
            updateRegistration(2, headerInfoEndTextField);
            if (headerInfoEndTextField != null) {
                headerInfoEndText = headerInfoEndTextField.get();
            } else {
                headerInfoEndText = null;
            }
        } else {
            headerInfoEndText = null;
        }
        // flag added by the second read of the enabled state when it is false
        long enabledFlag = 0x200000L;
        // The defaults assigned here and in the else branches are written to a view only behind a
        // mask that also covers the branch where the real value is computed.
        float mainLayoutAlphaSwitchIsWos = 0f;
        boolean enabled;
        java.lang.String unitsStringRunTimeText;
        int stateTextVisibilityValueOf;
        float powerCheckboxAlphaFractionIsWos1;
        java.lang.String stateTextStringStateTextterIsWosSwitchControlleString;
        boolean isOnValue;
        float stateTextAlphaSwitchIsWos;
        java.lang.String consumptionTextStrConsumptionTextConst;
        ObservableBoolean isEnabledField;
        int totalUsageDataUnits1;
        boolean buttonsEnabled;
        int stateTextColorId;

        // 0x1bb is the union of every switch model mask. When none of those slots, the model or a
        // full rebind is dirty, the whole block is skipped and the locals keep the defaults from
        // the else branch.
        if ((dirtyFlags & 0x1bbL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> runtimeTextField;
                if (switchController != null) {
                    // read switchController.runtimeText
                    runtimeTextField = switchController.runtimeText;
                } else {
                    runtimeTextField = null;
                }
                updateRegistration(0, runtimeTextField);
                if (runtimeTextField != null) {
                    unitsStringRunTimeText = runtimeTextField.get();
                } else {
                    unitsStringRunTimeText = null;
                }
            } else {
                unitsStringRunTimeText = null;
            }
            // Mask 0x192 covers isOn (bit 1), isWorking (bit 4), the model and a full rebind. The
            // checked state depends on both isOn and isWorking, so a change to either re-reads
            // isOn.
            long isOnDirty = dirtyFlags & 0x192L;
            if (isOnDirty != 0) {
                ObservableBoolean isOnField;
                if (switchController != null) {
                    // read switchController.isOn
                    isOnField = switchController.isOn;
                } else {
                    isOnField = null;
                }
                updateRegistration(1, isOnField);
                if (isOnField != null) {
                    isOnValue = isOnField.get();
                } else {
                    isOnValue = false;
                }
                if (isOnDirty != 0) {
                    if (isOnValue) {
                        // Bit 10 records that isOn was read true. Later in the pass it causes
                        // isWorking to be read again for the checked state and the buttons.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    long stateFlags;
                    long colorFlag;
                    if (isOnValue) {
                        stateFlags = dirtyFlags | 0x4000L;
                        colorFlag = 0x1000000L;
                    } else {
                        stateFlags = dirtyFlags | 0x2000L;
                        colorFlag = 0x800000L;
                    }
                    dirtyFlags = stateFlags | colorFlag;
                }
                // Mask 0x182 leaves out isWorking, so the state string and colour change only with
                // isOn, the model or a full rebind. For example, isOn true selects
                // common_normal_c1 and common_on_all_caps.
                if ((dirtyFlags & 0x182L) != 0) {
                    // read switchController.isOn.get() ? common_normal_c1 : plug_today_summery_text_color
                    stateTextColorId = getColorFromResource(this.stateText,
                            isOnValue ? com.dortevex.renvevik.R.color.common_normal_c1
                            : com.dortevex.renvevik.R.color.plug_today_summery_text_color);
                    // read switchController.isOn.get() ? common_on_all_caps : common_off_all_caps
                    stateTextStringStateTextterIsWosSwitchControlleString = this.stateText.getResources()
                            .getString(isOnValue ? com.dortevex.renvevik.R.string.common_on_all_caps
                            : com.dortevex.renvevik.R.string.common_off_all_caps);
                } else {
                    stateTextColorId = 0;
                    stateTextStringStateTextterIsWosSwitchControlleString = null;
                }
            } else {
                stateTextColorId = 0;
                stateTextStringStateTextterIsWosSwitchControlleString = null;
                isOnValue = false;
            }
            // Mask 0x188 covers unitRes (bit 3), the model and a full rebind. A missing field or
            // model yields 0.
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableInt usageTextResField;
                if (switchController != null) {
                    // read switchController.unitRes
                    usageTextResField = switchController.unitRes;
                } else {
                    usageTextResField = null;
                }
                updateRegistration(3, usageTextResField);
                if (usageTextResField != null) {
                    totalUsageDataUnits1 = usageTextResField.get();
                } else {
                    totalUsageDataUnits1 = 0;
                }
            } else {
                totalUsageDataUnits1 = 0;
            }
            // Mask 0x190 covers isWorking, the model and a full rebind. One read of isWorking sets
            // three alphas, the state text visibility, and the clickability of the switch frame
            // and the buttons.
            long enabledDirty = dirtyFlags & 0x190L;
            if (enabledDirty != 0) {
                if (switchController != null) {
                    // read switchController.isWorking
                    isEnabledField = switchController.isWorking;
                } else {
                    isEnabledField = null;
                }
                updateRegistration(4, isEnabledField);
                if (isEnabledField != null) {
                    enabled = isEnabledField.get();
                } else {
                    enabled = false;
                }
                if (enabledDirty != 0) {
                    if (enabled) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x8000L | 0x20000L | 0x80000L | 0x200000L;
                    }
                }
                // read switchController.isWorking.get() ? common_alpha_enable : common_alpha_disable
                mainLayoutAlphaSwitchIsWos = enabled
                        ? this.mainLayout.getResources().getFraction(com.dortevex.renvevik.R.fraction.common_alpha_enable, 1, 1)
                        : this.mainLayout.getResources().getFraction(com.dortevex.renvevik.R.fraction.common_alpha_disable, 1, 1);
                if (enabled) {
                    stateTextAlphaSwitchIsWos = this.stateText.getResources()
                            .getFraction(com.dortevex.renvevik.R.fraction.common_alpha_enable, 1, 1);
                } else {
                    stateTextAlphaSwitchIsWos = this.stateText.getResources()
                            .getFraction(com.dortevex.renvevik.R.fraction.common_alpha_disable, 1, 1);
                }
                // read switchController.isWorking.get() ? View.VISIBLE : View.INVISIBLE
                if (enabled) {
                    stateTextVisibilityValueOf = View.VISIBLE;
                } else {
                    stateTextVisibilityValueOf = View.INVISIBLE;
                }
                if (enabled) {
                    powerCheckboxAlphaFractionIsWos1 = this.powerCheckBox.getResources()
                            .getFraction(com.dortevex.renvevik.R.fraction.common_alpha_enable, 1, 1);
                } else {
                    powerCheckboxAlphaFractionIsWos1 = this.powerCheckBox.getResources()
                            .getFraction(com.dortevex.renvevik.R.fraction.common_alpha_disable, 1, 1);
                }
                buttonsEnabled = enabled;
            } else {
                buttonsEnabled = false;
                stateTextAlphaSwitchIsWos = 0f;
                powerCheckboxAlphaFractionIsWos1 = 0f;
                isEnabledField = null;
                enabled = false;
                stateTextVisibilityValueOf = 0;
            }
            // Mask 0x1a0 covers consumptionText, the model and a full rebind; the result is
            // written to statusText.
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> consumptionTextStr;
                if (switchController != null) {
                    // read switchController.consumptionText
                    consumptionTextStr = switchController.consumptionText;
                } else {
                    consumptionTextStr = null;
                }
                updateRegistration(5, consumptionTextStr);
                if (consumptionTextStr != null) {
                    consumptionTextStrConsumptionTextConst = consumptionTextStr.get();
                } else {
                    consumptionTextStrConsumptionTextConst = null;
                }
            } else {
                consumptionTextStrConsumptionTextConst = null;
            }
        } else {
            mainLayoutAlphaSwitchIsWos = 0f;
            consumptionTextStrConsumptionTextConst = null;
            stateTextColorId = 0;
            isOnValue = false;
            stateTextStringStateTextterIsWosSwitchControlleString = null;
            stateTextAlphaSwitchIsWos = 0f;
            stateTextVisibilityValueOf = 0;
            totalUsageDataUnits1 = 0;
            powerCheckboxAlphaFractionIsWos1 = 0f;
            enabled = false;
            buttonsEnabled = false;
            isEnabledField = null;
            unitsStringRunTimeText = null;
        }
        // the switch is on: the enabled state is read again for the buttons
        if ((dirtyFlags & 0x400L) != 0) {
            // Bit 10 is set only when isOn was read true in this pass. If isWorking was not dirty,
            // buttonsEnabled is still false from the earlier branch, so isWorking is read here and
            // slot 4 is registered again. For example, if only isOn changes to true while
            // isWorking is true, buttonsEnabled becomes true.
            if (switchController != null) {
                isEnabledField = switchController.isWorking;
            }
            updateRegistration(4, isEnabledField);
            if (isEnabledField != null) {
                buttonsEnabled = isEnabledField.get();
            }
            if ((dirtyFlags & 0x190L) != 0) {
                long enabledFlags;
                if (buttonsEnabled) {
                    enabledFlags = dirtyFlags | 0x1000L | 0x10000L | 0x40000L | 0x100000L;
                    enabledFlag = 0x400000L;
                } else {
                    enabledFlags = dirtyFlags | 0x800L | 0x8000L | 0x20000L | 0x80000L;
                }
                dirtyFlags = enabledFlags | enabledFlag;
            }
        }
        // Worked cases for the checked state: isOn false gives false whatever isWorking holds,
        // isOn true with isWorking false gives false, and both true gives true.
        long checkedDirty = dirtyFlags & 0x192L;
        // read switchController.isOn.get() ? switchController.isWorking.get() : false
        boolean powerCheckboxTotalUsageDataIsSwoButtoIsWos = checkedDirty != 0 ? (isOnValue ? buttonsEnabled : false) : false;

        if ((dirtyFlags & 0x190L) != 0) {
            // View.setAlpha exists only from API 11, so older platforms skip the three alpha
            // writes and still get the other updates.
            if (getBuildSdkInt() >= 11) {
                this.mainLayout.setAlpha(mainLayoutAlphaSwitchIsWos);
                this.powerCheckBox.setAlpha(powerCheckboxAlphaFractionIsWos1);
                this.stateText.setAlpha(stateTextAlphaSwitchIsWos);
            }
            // The switch frame follows enabled, while the off and toggle buttons follow
            // buttonsEnabled. Under this mask both hold the same isWorking value.
            this.switchLayout.setClickable(enabled);
            this.switchLayout.setFocusable(enabled);
            this.powerOffButton.setClickable(buttonsEnabled);
            this.stateText.setVisibility(stateTextVisibilityValueOf);
            this.toggleButton.setClickable(buttonsEnabled);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, consumptionTextStrConsumptionTextConst);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The header is passed on only when headerInfo is replaced or on a full rebind. A
            // change to endText alone updates just the usage label.
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if (checkedDirty != 0) {
            CompoundButtonBindingAdapter.setChecked(this.powerCheckBox, powerCheckboxTotalUsageDataIsSwoButtoIsWos);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.stateText, stateTextStringStateTextterIsWosSwitchControlleString);
            this.stateText.setTextColor(stateTextColorId);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.usageLabel, headerInfoEndText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The int overload of setText loads the unitRes value as a string resource id, unlike
            // the String adapter used for the other texts.
            this.totalRuntimeText.setText(totalUsageDataUnits1);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.kwhText, unitsStringRunTimeText);
        }
        // Runs the included header's own pending bindings after it has received the current
        // HeaderInfo.
        executeBindingsOn(headerLayout);
    }
    // dirty flags: bits 0-5 observed fields, bit 6 headerInfo, bit 7 switchController, bit 8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
